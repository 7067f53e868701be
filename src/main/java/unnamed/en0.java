/*
 * Subscribes to two sources and, once each has delivered a value, passes the Boolean result of
 * d30.c on the two values downstream; an error from either source ends the result instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// Emits whether the values of both sources are equal.
public final class en0<T> extends q00<Boolean> {
    final w00<? extends T> y0;
    final w00<? extends T> z0;

    public en0(w00<? extends T> first, w00<? extends T> second) {
        this.y0 = first;
        this.z0 = second;
    }

    @Override
    protected void d1(t00<? super Boolean> observer) {
        // Both inner observers share one counter, one value array and one composite: slot 0
        // belongs to the first source and slot 1 to the second, and the composite reaches the
        // observer before either subscription starts.
        AtomicInteger count = new AtomicInteger();
        Object[] values = {null, null};
        m10 composite = new m10();
        observer.w(composite);
        this.y0.b(new en0.a(0, composite, values, observer, count));
        this.z0.b(new en0.a(1, composite, values, observer, count));
    }

    static class a<T> implements t00<T> {
        final int y0;
        final m10 z0;
        final Object[] A0;
        final t00<? super Boolean> B0;
        final AtomicInteger C0;

        a(int index, m10 composite, Object[] values, t00<? super Boolean> downstream, AtomicInteger counter) {
            this.y0 = index;
            this.z0 = composite;
            this.A0 = values;
            this.B0 = downstream;
            this.C0 = counter;
        }

        @Override
        public void w(n10 d) {
            this.z0.b(d);
        }

        @Override
        public void r(T value) {
            this.A0[this.y0] = value;
            // Compare once both values have arrived
            if (this.C0.incrementAndGet() == 2) {
                this.B0.r(d30.c(this.A0[0], this.A0[1]));
            }

        }

        @Override
        public void onError(Throwable e) {
            int i;
            // Only the first terminal event is delivered downstream
            do {
                // A count of 2 marks the pair done: if a value already completed it or another
                // error won, this error goes to es0.Y; otherwise the compare-and-set claims it,
                // and a later value raises the count to 3, which never matches 2.
                i = this.C0.get();
                if (i >= 2) {
                    es0.Y(e);
                    return;
                }
            } while(!this.C0.compareAndSet(i, 2));

            this.z0.dispose();
            this.B0.onError(e);
        }
    }
}
