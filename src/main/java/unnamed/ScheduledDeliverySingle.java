/*
 * Lets a single result or error from the source reach the observer through a Runnable handed to
 * the scheduler. d1 subscribes the source with a DeliveryObserver that keeps the downstream
 * observer and the scheduler. When r or onError arrives, the observer stores the outcome in a
 * field and then passes itself to scheduler.f. Its run method later forwards whatever was stored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Delivers the result or error of the source to the observer on the given scheduler.
 */
public final class ScheduledDeliverySingle<T> extends q00<T> {
    final w00<T> source;

    final p00 scheduler;

    public ScheduledDeliverySingle(w00<T> source, p00 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void d1(final t00<? super T> observer) {
        source.b(new DeliveryObserver<T>(observer, scheduler));
    }

    static final class DeliveryObserver<T>
            extends AtomicReference<n10> implements t00<T>, n10, Runnable {

        private static final long SERIAL_VERSION = 3528003840217436037L;

        final t00<? super T> downstream;

        final p00 scheduler;

        /**
         * These are plain fields, written before this object is handed to scheduler.f and read
         * back in run.
         */
        T value;
        Throwable error;

        DeliveryObserver(t00<? super T> downstream, p00 scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void dispose() {
            x20.i(this);
        }

        @Override
        public boolean t() {
            return x20.j(get());
        }

        @Override
        public void w(n10 d) {
            if (x20.o(this, d)) {
                downstream.w(this);
            }
        }

        @Override
        public void r(T value) {
            this.value = value;
            x20.l(this, scheduler.f(this));
        }

        @Override
        public void onError(Throwable e) {
            this.error = e;
            x20.l(this, scheduler.f(this));
        }

        /**
         * The error is checked first, so a stored error wins; if neither field was set, r receives
         * a null value.
         */
        @Override
        public void run() {
            Throwable ex = error;
            if (ex != null) {
                downstream.onError(ex);
            } else {
                downstream.r(value);
            }
        }
    }
}
