/*
 * Relays values and errors from the source, and when the source completes, subscribes other and
 * relays its values, error and completion instead, so downstream sees one sequence followed by the
 * other. ConcatWithObserver keeps one n10 slot that dispose and t read. The second stage's
 * FallbackObserver writes its own n10 into that same slot through its parent reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableConcatWith<T> extends pc0<T, T> {

    final e00<? extends T> other;

    public ObservableConcatWith(e00<T> source, e00<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    protected void s1(b00<? super T> observer) {
        // The observer is subscribed through y0.b; other is subscribed only later, from
        // onComplete.
        y0.b(new ConcatWithObserver<T>(observer, other));
    }

    static final class ConcatWithObserver<T> extends AtomicReference<n10> implements b00<T>, n10 {

        private static final long serialVersionUID = -2223459372976438024L;

        final b00<? super T> downstream;

        final e00<? extends T> other;

        ConcatWithObserver(b00<? super T> observer, e00<? extends T> other) {
            this.downstream = observer;
            this.other = other;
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
        public void r(T t) {
            downstream.r(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // Completed without a value: switch over to the other source unless disposed.
            n10 d = get();
            // Swapping the slot to null guards the switch: if dispose already stored DISPOSED, or
            // the compare-and-set loses to a concurrent change, other is never subscribed and
            // downstream gets no completion.
            if (d != x20.DISPOSED && compareAndSet(d, null)) {
                other.b(new FallbackObserver<T>(downstream, this));
            }
        }


        static final class FallbackObserver<T> implements b00<T> {

            final b00<? super T> downstream;

            final AtomicReference<n10> parent;

            FallbackObserver(b00<? super T> observer, AtomicReference<n10> parent) {
                this.downstream = observer;
                this.parent = parent;
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }

            @Override
            public void w(n10 d) {
                // Stores the second source's n10 in the parent slot via x20.o, so the parent's
                // dispose and t now see it; downstream.w is not called a second time.
                x20.o(parent, d);
            }

            @Override
            public void r(T t) {
                downstream.r(t);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        }
    }
}
