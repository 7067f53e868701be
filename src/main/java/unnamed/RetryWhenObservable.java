/*
 * Resubscribes to an upstream source after each failure, as long as a companion sequence built by
 * a handler allows it. Each upstream error is pushed into a serialized PublishSubject that the
 * handler turned into that companion; each companion item triggers drain, which subscribes to the
 * source again, while companion completion or error ends downstream with that signal. Items and
 * terminal signals go through HalfSerializer so companion-driven terminals cannot overlap main
 * items. The first source subscription comes from the drain call at the end of subscribeActual,
 * after the companion is subscribed.
 */
package unnamed;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.util.HalfSerializer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class RetryWhenObservable<T> extends AbstractObservableWithUpstream<T, T> {
    final Function<? super Observable<Throwable>, ? extends ObservableSource<?>> handler;

    public RetryWhenObservable(ObservableSource<T> source, Function<? super Observable<Throwable>, ? extends ObservableSource<?>> handler) {
        super(source);
        this.handler = handler;
    }

    @Override
    protected void subscribeActual(Observer<? super T> s) {
        // Serialized so onNext calls from successive failures on different threads do not overlap.
        Subject<Throwable> processor = PublishSubject.<Throwable>create().toSerialized();

        ObservableSource<?> s1;

        try {
            // A throwing handler or a null result errors the subscriber before the source is ever
            // subscribed.
            s1 = ObjectHelper.requireNonNull(handler.apply(processor), "The handler returned a null ObservableSource");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, s);
            return;
        }

        RetryWhenMainObserver<T> parent = new RetryWhenMainObserver<T>(s, processor, source);

        s.onSubscribe(parent);

        // The companion must listen before the first source subscription, otherwise an immediate
        // error pushed into the subject would reach no subscriber and be lost.
        s1.subscribe(parent.inner);

        parent.drain();
    }

    /**
     * The AtomicInteger base is the guard HalfSerializer uses to keep downstream signals from
     * overlapping; wip is a separate counter for drain.
     */
    static final class RetryWhenMainObserver<T>
            extends AtomicInteger
            implements Observer<T>, Disposable {

        private static final long serialVersionUID = 802743776666017014L;

        final Observer<? super T> downstream;

        final Subject<Throwable> signaller;

        final ObservableSource<T> source;

        final AtomicInteger wip;

        /**
         * Holds a terminal error that arrived while an onNext was being delivered, for
         * HalfSerializer to deliver afterwards.
         */
        final AtomicThrowable errors;

        final InnerObserver inner;

        final AtomicReference<Disposable> upstream;

        /**
         * True while a source subscription is live; onError clears it so the next drain
         * resubscribes.
         */
        volatile boolean innerActive;

        RetryWhenMainObserver(Observer<? super T> actual, Subject<Throwable> signaller,
                ObservableSource<T> source) {
            this.downstream = actual;
            this.signaller = signaller;
            this.source = source;
            this.wip = new AtomicInteger();
            this.errors = new AtomicThrowable();
            this.inner = new InnerObserver();
            this.upstream = new AtomicReference<Disposable>();
        }

        void onMainComplete() {
            DisposableHelper.dispose(upstream);
            HalfSerializer.onComplete(downstream, this, errors);
        }

        void onMainError(Throwable ex) {
            DisposableHelper.dispose(upstream);
            HalfSerializer.onError(downstream, ex, this, errors);
        }

        void onInnerNext() {
            drain();
        }

        /**
         * Only the caller that moves wip from 0 runs the loop, and increments from other threads
         * make it run again, so resubscription never happens from two threads at once or while a
         * subscription is live.
         */
        void drain() {
            if (wip.getAndIncrement() == 0) {
                do {
                    // Stops once upstream holds the disposed marker, set by dispose,
                    // onMainComplete or onMainError.
                    if (isDisposed()) {
                        return;
                    }
                    if (!innerActive) {
                        innerActive = true;
                        // A synchronous failure here calls onError and can reenter drain, which
                        // then only increments wip.
                        source.subscribe(this);
                    }
                } while (wip.decrementAndGet() != 0);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(inner);
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(inner);
            HalfSerializer.onComplete(downstream, this, errors);
        }

        @Override
        public void onError(Throwable e) {
            // The failed subscription is cleared rather than disposed, so isDisposed stays false
            // and drain may resubscribe when the companion emits.
            DisposableHelper.replace(upstream, null);
            innerActive = false;
            // The error goes to the handler's sequence instead of downstream; nothing resubscribes
            // until that sequence emits.
            signaller.onNext(e);
        }

        @Override
        public void onNext(T t) {
            HalfSerializer.onNext(downstream, t, this, errors);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(upstream.get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Each resubscription brings a new Disposable into the same slot, so replace is used
            // rather than a set-once.
            DisposableHelper.replace(upstream, d);
        }

        final class InnerObserver extends AtomicReference<Disposable> implements Observer<Object> {
            private static final long serialVersionUID = 3254781284376480842L;

            @Override
            public void onSubscribe(Disposable d) {
                // The companion is subscribed only once, so a second Disposable is rejected.
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onNext(Object t) {
                onInnerNext();
            }

            @Override
            public void onError(Throwable e) {
                onMainError(e);
            }

            @Override
            public void onComplete() {
                onMainComplete();
            }

        }
    }
}
