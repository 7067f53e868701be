/*
 * Collects every item of an ObservableSource into one container and emits that container as the
 * Single's success value when the source completes. subscribeActual asks initialSupplier for a
 * fresh container on each subscription, then subscribes a CollectSubscriber that passes each item
 * and that same container to the collector. If the supplier fails, the source is never subscribed.
 * fuseToObservable builds the same collection as an Observable operator. A done flag in the
 * subscriber makes the first terminal event final.
 */
package unnamed;

import io.reactivex.functions.BiConsumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableCollect;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.concurrent.Callable;

public final class CollectIntoSingle<T, U> extends Single<U> implements FuseToObservable<U> {

    final ObservableSource<T> source;

    final Callable<? extends U> initialSupplier;

    final BiConsumer<? super U, ? super T> collector;

    public CollectIntoSingle(ObservableSource<T> source,
                             Callable<? extends U> initialSupplier,
                             BiConsumer<? super U, ? super T> collector) {
        this.source = source;
        this.initialSupplier = initialSupplier;
        this.collector = collector;
    }

    @Override
    public Observable<U> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new ObservableCollect<T, U>(source, initialSupplier, collector));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super U> t) {
        U u;
        try {
            // The supplier runs once per subscription, so subscribers never share a container. A
            // null result becomes a NullPointerException and is handled like a thrown error.
            u = ObjectHelper.requireNonNull(initialSupplier.call(), "The initialSupplier returned a null value");
        } catch (Throwable ex) {
            // The observer gets onSubscribe and then onError from EmptyDisposable.
            EmptyDisposable.error(ex, t);
            return;
        }

        source.subscribe(new CollectSubscriber<T, U>(t, u, collector));
    }

    static final class CollectSubscriber<T, U> implements Observer<T>, Disposable {

        final SingleObserver<? super U> downstream;

        final BiConsumer<? super U, ? super T> accumulator;

        /**
         * The same container is passed to the collector for every item and then emitted as is. The
         * collector changes its contents in place.
         */
        final U value;

        Disposable upstream;

        /**
         * Set by the first terminal event. After that, onNext is ignored and a further onError
         * goes to the RxJavaPlugins global handler.
         */
        boolean done;

        CollectSubscriber(SingleObserver<? super U> actual, U value, BiConsumer<? super U, ? super T> accumulator) {
            this.downstream = actual;
            this.accumulator = accumulator;
            this.value = value;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            try {
                accumulator.accept(value, t);
            } catch (Throwable ex) {
                // Disposing upstream first stops further items once the collector throws. onError
                // then sets done, so items already in flight are dropped.
                upstream.dispose();
                onError(ex);
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first Disposable is accepted. A second one is disposed and never forwarded
            // downstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                // Downstream gets this object, so disposing the Single disposes the upstream.
                downstream.onSubscribe(this);
            }
        }
    }
}
