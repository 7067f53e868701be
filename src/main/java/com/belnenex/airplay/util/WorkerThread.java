package com.belnenex.airplay.util;

/**
 * A background loop with its own thread. Subclasses put the loop in run(), which should return
 * once isRunning() turns false; start() and stop() control it. Not a Thread itself, so that
 * subclasses can name their own stop and run hooks freely.
 */
public abstract class WorkerThread {

    protected volatile boolean running;
    private Thread thread;
    private String name = getClass().getSimpleName();

    /** The loop; runs on the worker thread. */
    protected abstract void run();

    /** Starts the loop once; a second call while it runs does nothing. */
    public synchronized void start() {
        if (thread != null && thread.isAlive()) {
            return;
        }
        running = true;
        thread = new Thread(this::run, name);
        thread.start();
    }

    /** Asks the loop to end and waits up to two seconds for it, unless called from the loop itself. */
    public void stop() {
        running = false;
        interrupt();
        if (Thread.currentThread() != thread) {
            try {
                join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public boolean isRunning() {
        return running;
    }

    public long getId() {
        Thread t = thread;
        return t != null ? t.getId() : -1;
    }

    public void setName(String name) {
        this.name = name;
        Thread t = thread;
        if (t != null) {
            t.setName(name);
        }
    }

    public void interrupt() {
        Thread t = thread;
        if (t != null) {
            t.interrupt();
        }
    }

    public void join(long millis) throws InterruptedException {
        Thread t = thread;
        if (t != null) {
            t.join(millis);
        }
    }
}
