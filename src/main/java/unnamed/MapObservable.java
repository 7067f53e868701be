/*
 * Applies a mapper to each item from an upstream source and passes the result downstream, treating
 * a null result as an error. Subscribing wraps the downstream observer in a MapObserver and
 * subscribes that to the source. In normal mode onNext maps and forwards each item; in fused mode
 * the downstream pulls through poll, which maps items taken from the upstream queue.
 */
package unnamed;

import io.reactivex.internal.observers.BasicFuseableObserver;
import io.reactivex.functions.Function;
import io.reactivex.annotations.Nullable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class MapObservable<T, U> extends AbstractObservableWithUpstream<T, U> {
    final Function<? super T, ? extends U> mapper;

    public MapObservable(ObservableSource<T> source, Function<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super U> s) {
        source.subscribe(new MapObserver<T, U>(s, mapper));
    }

    static final class MapObserver<T, U> extends BasicFuseableObserver<T, U> {
        final Function<? super T, ? extends U> mapper;

        MapObserver(Observer<? super U> actual, Function<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public int requestFusion(int mode) {
            // Declines fusion when the request carries the boundary flag, so the mapper is not
            // moved onto another thread; otherwise the upstream's granted mode is passed on.
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // In fused mode the item waits in the upstream queue; the null onNext only tells
            // downstream to call poll, which applies the mapper there.
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            U v;

            try {
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                // A throwing or null-returning mapper disposes upstream and reports the error
                // downstream, and the item is dropped.
                fail(ex);
                return;
            }
            downstream.onNext(v);
        }

        @Override
        @Nullable
        public U poll() throws Exception {
            T t = qd.poll();
            // An empty queue yields null, which tells the caller that no item is ready.
            return t != null ? ObjectHelper.<U>requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }

    }
}
