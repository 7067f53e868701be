/*
 * Maps each value from a source to an inner publisher and relays that publisher's signals to one
 * downstream subscriber. FlatMapSubscriber plays both roles: the source gets it through b, and for
 * each value it subscribes itself to the mapped publisher through d. Downstream receives the
 * subscriber through y once the source's n10 arrives. Its requests and the later inner to1 are
 * both passed to kq0 together with the shared requested counter and this AtomicReference slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapPublisher<T, R> extends rz<R> {

    final e00<T> source;

    final q20<? super T, ? extends ro1<? extends R>> mapper;

    public FlatMapPublisher(e00<T> source, q20<? super T, ? extends ro1<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void n6(so1<? super R> s) {
        source.b(new FlatMapSubscriber<T, R>(s, mapper));
    }

    static final class FlatMapSubscriber<T, R> extends AtomicReference<to1> implements wz<R>, b00<T>, to1 {

        private static final long serialVersionUID = -8948264376121066672L;

        final so1<? super R> downstream;

        final q20<? super T, ? extends ro1<? extends R>> mapper;

        final AtomicLong requested;

        n10 upstream;

        FlatMapSubscriber(so1<? super R> actual, q20<? super T, ? extends ro1<? extends R>> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
            this.requested = new AtomicLong();
        }

        @Override
        public void y(to1 s) {
            kq0.l(this, requested, s);
        }

        @Override
        public void request(long n) {
            kq0.j(this, requested, n);
        }

        @Override
        public void cancel() {
            // Both stages are torn down: the source's n10 first, then the inner to1 held in this
            // reference, through kq0.i.
            upstream.dispose();
            kq0.i(this);
        }

        @Override
        public void w(n10 d) {
            if (x20.q(upstream, d)) {
                upstream = d;
                downstream.y(this);
            }
        }

        @Override
        public void r(T t) {
            ro1<? extends R> p;

            try {
                p = d30.g(mapper.i(t), "The mapper returned a null Publisher");
            } catch (Throwable ex) {
                // A throwing mapper ends the stream with onError and returns before any inner
                // publisher is subscribed.
                v10.b(ex);
                downstream.onError(ex);
                return;
            }

            p.d(this);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onNext(R t) {
            downstream.onNext(t);
        }
    }
}
