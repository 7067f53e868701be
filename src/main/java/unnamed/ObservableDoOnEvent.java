/*
 * Runs a callback on the terminal signal of a single-value source before passing that signal on.
 * subscribeActual wraps the downstream observer in DoOnEventObserver, which calls onEvent with
 * (value, null) on success, (null, error) on error or (null, null) on completion, then forwards
 * the same signal. A non-fatal exception from the callback replaces success or completion with
 * that error, or joins an existing error in a CompositeException.
 */
package unnamed;

public final class ObservableDoOnEvent<T> extends  AbstractSingle<T, T>{

    final CollectorFunction<? super T, ? super Throwable> onEvent;

    public ObservableDoOnEvent(SingleSource<T> source,
                               CollectorFunction<? super T, ? super Throwable> onEvent) {
        super(source);
        this.onEvent = onEvent;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> t) {
        source.subscribe(new DoOnEventObserver<T>(t, onEvent));
    }

    static final class DoOnEventObserver<T> implements MaybeObserver<T>, Disposable {

        final MaybeObserver<? super T> downstream;

        final CollectorFunction<? super T, ? super Throwable> onEvent;

        Disposable upstream;

        DoOnEventObserver(MaybeObserver<? super T> actual,
                          CollectorFunction<? super T, ? super Throwable> onEvent) {
            this.downstream = actual;
            this.onEvent = onEvent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first upstream handle is accepted because validate rejects a second one, so
            // downstream.onSubscribe runs at most once per observer.
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // Upstream is swapped for the DISPOSED marker before the callback runs, because the
            // source has already terminated and must not be disposed through this observer
            // afterwards.
            upstream = DisposableHelper.DISPOSED;
            try {
                onEvent.accept(value, null);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable t) {
            upstream = DisposableHelper.DISPOSED;
            try {
                onEvent.accept(null, t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Example: the source fails with A and onEvent throws B; downstream gets one
                // CompositeException holding A and B, so neither error is lost.
                t = new CompositeException(t, ex);
            }
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            try {
                onEvent.accept(null, null);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
