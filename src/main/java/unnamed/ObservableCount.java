/*
 * Counts the items of an upstream ObservableSource. When the upstream completes, it emits the
 * total as one Long and then completes; an error is passed on with no count. CountObserver sits
 * between upstream and downstream, and its dispose and isDisposed delegate to the upstream
 * Disposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class ObservableCount<T> extends AbstractObservableWithUpstream<T, Long> {

    public ObservableCount(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super Long> t) {
        source.subscribe(new CountObserver(t));
    }

    static final class CountObserver implements Observer<Object>, Disposable {

        final Observer<? super Long> downstream;

        Disposable upstream;

        /**
         * Written only from onNext, which the Observer contract calls serially, so a plain long is
         * enough.
         */
        long count;

        CountObserver(Observer<? super Long> actual) {
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe and disposes the extra Disposable.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            count++;
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // An empty source emits 0 before completing.
            downstream.onNext(count);
            downstream.onComplete();
        }
    }
}
