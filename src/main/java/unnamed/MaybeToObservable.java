/*
 * Turns an ObservableSource into a Maybe that succeeds with the last item the source emitted, or
 * completes empty if it emitted none. Each Maybe subscription subscribes the source anew through a
 * LastValueObserver. That observer buffers only the latest item and passes itself downstream as
 * the Disposable, so disposing the Maybe disposes the source subscription.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class MaybeToObservable<T> extends Maybe<T> {

    final ObservableSource<T> source;

    public MaybeToObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new LastValueObserver<T>(observer));
    }

    // Keeps the latest item and emits it as the success value on completion.
    static final class LastValueObserver<T>
            implements Observer<T>, Disposable {

        final MaybeObserver<? super T> downstream;

        /**
         * Set in onSubscribe and replaced by DISPOSED after a terminal event or dispose;
         * isDisposed relies on that marker.
         */
        Disposable upstream;

        T value;

        LastValueObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            T v = value;
            if (v != null) {
                // Cleared before signalling so the delivered item is not held afterwards.
                value = null;
                downstream.onSuccess(v);
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            upstream = DisposableHelper.DISPOSED;
            value = null;
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            // Each item overwrites the previous one, so items 1, 2, 3 leave 3 to be emitted on
            // completion.
            value = t;
        }

        @Override
        public boolean isDisposed() {
            return upstream == DisposableHelper.DISPOSED;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second subscription, keeping the first upstream in place.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }
    }
}
