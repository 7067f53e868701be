/*
 * Passes on the first item of each burst and drops later items until a timer on the given
 * scheduler's worker expires. Each emitted item sets the throttled flag and schedules this
 * observer as a Runnable after the timeout; run clears the flag so the next item goes through.
 * Completion or error ends downstream and disposes the worker, which also cancels a pending timer.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;
import io.reactivex.observers.SerializedObserver;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ThrottleFirstObservable<T> extends AbstractObservableWithUpstream<T, T> {
    final long timeout;
    final TimeUnit unit;
    final Scheduler scheduler;

    public ThrottleFirstObservable(ObservableSource<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Each subscriber gets its own worker, so timers of separate subscribers stay apart.
        source.subscribe(new ThrottleFirstObserver<T>(new SerializedObserver<T>(observer), timeout, unit, scheduler.createWorker()));
    }

    /**
     * The AtomicReference base holds the pending timer's Disposable.
     */
    static final class ThrottleFirstObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable, Runnable {

        private static final long serialVersionUID = 786994795061867455L;
        final Observer<? super T> downstream;
        final long timeout;
        final TimeUnit unit;
        final Scheduler.Worker worker;

        Disposable upstream;
        boolean done;
        /**
         * Volatile because run clears it on the worker thread while onNext reads it on the
         * upstream thread.
         */
        volatile boolean throttled;

        ThrottleFirstObserver(Observer<? super T> actual, long timeout, TimeUnit unit, Scheduler.Worker worker) {
            this.downstream = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
                worker.dispose();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A terminal signal after completion goes to the global RxJavaPlugins error
                // handler instead of downstream.
                RxJavaPlugins.onError(t);
            } else {
                done = true;
                downstream.onError(t);
                worker.dispose();
            }
        }

        @Override
        public void onNext(T t) {
            // Example with a 100 ms timeout: items at 0, 50 and 120 ms; 0 passes and schedules the
            // reset at 100, 50 is dropped, 120 passes.
            if (!throttled && !done) {
                throttled = true;

                downstream.onNext(t);

                // Any earlier timer is cancelled before the new one is scheduled.
                Disposable u = get();
                if (u != null) {
                    u.dispose();
                }

                DisposableHelper.replace(this, worker.schedule(this, timeout, unit));
            }
        }

        @Override
        public void run() {
            throttled = false;
        }

        @Override
        public boolean isDisposed() {
            // Disposal state follows the worker, which dispose and both terminal paths dispose.
            return worker.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A second onSubscribe is rejected and its Disposable disposed.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

    }

}
