/*
 * Adapts a source that reports one value or an error to an h00 observer: I5 subscribes the source
 * with an inner a wrapper, which hands the value to b and the error to c of its e40 base.
 */
package unnamed;

// Forwards the single value of a source to an observer.
public final class eo0<T> extends h00<T> {
    final w00<? extends T> y0;

    public eo0(w00<? extends T> source) {
        this.y0 = source;
    }

    public static <T> t00<T> i8(o00<? super T> observer) {
        return new eo0.a<>(observer);
    }

    @Override
    public void I5(o00<? super T> observer) {
        this.y0.b(i8(observer));
    }

    static final class a<T> extends e40<T> implements t00<T> {
        private static final long I0 = 3786543492451018833L;
        n10 H0;

        a(o00<? super T> observer) {
            super(observer);
        }

        @Override
        public void dispose() {
            super.dispose();
            this.H0.dispose();
        }

        @Override
        public void w(n10 d) {
            // The handle is stored and this wrapper is handed downstream only when x20.q accepts
            // it; dispose then releases the base before the stored handle.
            if (x20.q(this.H0, d)) {
                this.H0 = d;
                this.z0.w(this);
            }

        }

        @Override
        public void r(T value) {
            this.b(value);
        }

        @Override
        public void onError(Throwable e) {
            this.c(e);
        }
    }
}
