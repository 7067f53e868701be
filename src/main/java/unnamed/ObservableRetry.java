/*
 * Re-runs a source after errors. One RetrySubscriber is handed back to the source again after each
 * error, as long as the retry count and the predicate allow it. Items and completion go straight
 * to the downstream. An AtomicInteger work counter keeps the passes in a loop instead of
 * recursing. A single b30 is given to the downstream once and reused by every pass through w.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ObservableRetry<T> extends AbstractObservable<T, T> {
    final t20<? super Throwable> predicate;
    final long times;

    public ObservableRetry(Observable2<T> source, long times, t20<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
        this.times = times;
    }

    @Override
    public void subscribeActual(o00<? super T> observer) {
        // The downstream receives the b30 before the first pass, so it holds the same instance
        // across all retries.
        b30 d = new b30();
        observer.w(d);

        RetrySubscriber<T> rs = new RetrySubscriber<T>(observer, times, predicate, d, source);
        rs.drain();
    }

    static final class RetrySubscriber<T> extends AtomicInteger implements o00<T> {
        private static final long serialVersionUID = -7098360935104053232L;
        final o00<? super T> downstream;
        final b30 arbiter;
        final m00<? extends T> source;
        final t20<? super Throwable> predicate;
        long remaining;

        RetrySubscriber(o00<? super T> actual, long times, t20<? super Throwable> stop, b30 sa, m00<? extends T> source) {
            this.downstream = actual;
            this.arbiter = sa;
            this.source = source;
            this.predicate = stop;
            this.remaining = times;
        }

        void drain() {
            // Only the call that moves the counter from 0 runs the loop. A drain() made from
            // onError while source.b is still running only raises the counter, and the loop then
            // makes another pass, so synchronous errors repeat passes without growing the stack.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {
                    if (arbiter.t()) {
                        return;
                    }

                    source.b(this);

                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            // remaining counts the retries left, and Long.MAX_VALUE is never decremented. With
            // times = 2, successive errors see r at 2, 1 and 0, so the source gets three passes
            // before the third error goes downstream.
            long r = remaining;
            if (r != Long.MAX_VALUE) {
                remaining = r - 1;
            }
            if (r == 0) {
                downstream.onError(t);
            } else {
                boolean b;

                try {
                    b = predicate.test(t);
                } catch (Throwable e) {
                    // When the predicate throws, the original error and the predicate's exception
                    // go downstream together in a new u10, and no retry follows.
                    v10.b(e);
                    downstream.onError(new u10(t, e));
                    return;
                }

                if (!b) {
                    downstream.onError(t);
                    return;
                }

                drain();
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void w(n10 d) {
            arbiter.a(d);
        }
    }
}
