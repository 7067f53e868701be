/*
 * Runs tasks on one ScheduledExecutorService obtained from bp0.a, through three paths. b and c
 * build a zo0 via scheduleActual, scheduleDirect builds a yo0, and schedulePeriodically builds a
 * ro0 or an xo0. Each path passes the runnable through es0.b0, submits it at once when the delay
 * is zero or less and schedules it otherwise, and gives the returned Future to the wrapper. A
 * RejectedExecutionException is reported to es0.Y. The volatile disposed flag is shared by c,
 * dispose, shutdownGracefully and t.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledWorker extends p00.c implements n10 {

    volatile boolean disposed;
    private final ScheduledExecutorService executor;

    public ScheduledWorker(ThreadFactory intervalFactory) {
        executor = bp0.a(intervalFactory);
    }

    @i10
    @Override
    public n10 b(@i10 Runnable run) {
        return c(run, 0, null);
    }

    @i10
    @Override
    public n10 c(@i10 Runnable run, long delay, @i10 TimeUnit unit) {
        // Only c checks this flag. scheduleDirect and schedulePeriodically rely on a shut-down
        // executor rejecting the task, and they turn that rejection into y20.INSTANCE.
        if (disposed) {
            return y20.INSTANCE;
        }
        return scheduleActual(run, delay, unit, null);
    }

    @Override
    public void dispose() {
        // dispose uses shutdownNow, which interrupts running tasks and drops queued ones.
        // shutdownGracefully uses shutdown, which lets tasks already submitted finish. Each of
        // them acts only on the first call.
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    @i10
    public zo0 scheduleActual(Runnable run, long delayTime, @i10 TimeUnit unit, @j10 w20 parent) {
        Runnable decoratedRun = es0.b0(run);

        zo0 sr = new zo0(decoratedRun, parent);

        if (parent != null) {
            // When parent.b refuses sr, sr is returned without ever reaching the executor.
            if (!parent.b(sr)) {
                return sr;
            }
        }

        Future<?> f;
        try {
            if (delayTime <= 0) {
                // The cast selects the submit(Callable) and schedule(Callable, ...) overloads
                // instead of the Runnable ones.
                f = executor.submit((Callable<Object>)sr);
            } else {
                f = executor.schedule((Callable<Object>)sr, delayTime, unit);
            }
            sr.a(f);
        } catch (RejectedExecutionException ex) {
            // On rejection sr is handed back to parent.a. The returned sr then has no Future
            // attached.
            if (parent != null) {
                parent.a(sr);
            }
            es0.Y(ex);
        }

        return sr;
    }

    public n10 scheduleDirect(Runnable run, long delayTime, TimeUnit unit) {
        yo0 task = new yo0(es0.b0(run));

        try {
            Future<?> f;
            if (delayTime <= 0) {
                f = executor.submit(task);
            } else {
                f = executor.schedule(task, delayTime, unit);
            }
            task.b(f);
        } catch (RejectedExecutionException ex) {
            es0.Y(ex);
            return y20.INSTANCE;
        }

        return task;
    }

    public n10 schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        Runnable task = es0.b0(run);

        // scheduleAtFixedRate throws IllegalArgumentException for a period of zero or less, so
        // that case uses ro0, which receives the executor itself.
        if (period <= 0L) {
            ro0 periodicWrapper = new ro0(task, executor);

            Future<?> f;
            try {
                if (initialDelay <= 0L) {
                    f = executor.submit(periodicWrapper);
                } else {
                    f = executor.schedule(periodicWrapper, initialDelay, unit);
                }
                periodicWrapper.b(f);
            } catch (RejectedExecutionException ex) {
                es0.Y(ex);
                return y20.INSTANCE;
            }

            return periodicWrapper;
        }

        xo0 periodicWrapper = new xo0(task);

        try {
            Future<?> f = executor.scheduleAtFixedRate(periodicWrapper, initialDelay, period, unit);
            periodicWrapper.b(f);

        } catch (RejectedExecutionException ex) {
            es0.Y(ex);
            return y20.INSTANCE;
        }

        return periodicWrapper;
    }

    public void shutdownGracefully() {
        if (!disposed) {
            disposed = true;
            executor.shutdown();
        }
    }

    @Override
    public boolean t() {
        return disposed;
    }
}
