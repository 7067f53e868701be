package unnamed;

import io.reactivex.internal.schedulers.NonBlockingThread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A {@link ThreadFactory} implementation that creates predictably named daemon {@link Thread}s.
 */
public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {

    /**
     * The factory is itself the AtomicLong that numbers thread names.
     */
    private static final long SERIAL_VERSION = -7789753024099756196L;

    final String prefix;

    final int priority;

    final boolean daemon;

    /**
     * Creates an instance with the default priority (5).
     * @param prefix the name prefix
     */
    public NamedThreadFactory(String prefix) {
        this(prefix, Thread.NORM_PRIORITY, false);
    }

    /**
     * Creates an instance with the given priority.
     * @param prefix the name prefix
     * @param priority the priority of the created Threads
     */
    public NamedThreadFactory(String prefix, int priority) {
        this(prefix, priority, false);
    }

    /**
     * Creates an instance with the given priority and thread type.
     *
     * @param prefix the name prefix
     * @param priority the priority of the created Threads
     * @param daemon whether to create {@link CustomThread}s instead of plain Threads
     */
    public NamedThreadFactory(String prefix, int priority, boolean daemon) {
        this.prefix = prefix;
        this.priority = priority;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        // The counter starts at 0 and increments atomically, so names run "prefix-1", "prefix-2",
        // and so on, unique per factory even under concurrent calls.
        String name = prefix + '-' + incrementAndGet();

        Thread t;
        if (daemon) {
            t = new CustomThread(r, name);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(priority);
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + prefix + "]";
    }

    static final class CustomThread extends Thread implements NonBlockingThread {
        CustomThread(Runnable run, String name) {
            super(run, name);
        }
    }
}
