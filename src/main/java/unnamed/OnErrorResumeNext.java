/*
 * When the upstream fails, the resume function supplies a fallback source, and the same
 * ResumeObserver subscribes to it, so its items reach the same downstream. The terminated flag
 * allows only one such switch, and done marks completion. Each upstream's Disposable is passed
 * into the shared disposables object.
 */
package unnamed;

public final class OnErrorResumeNext<T> extends AbstractObservableWithUpstream<T, T> {
    final Function<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction;
    final boolean delayError;
    public OnErrorResumeNext(ObservableSource<T> source, Function<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction, boolean delayError) {
        super(source);
        this.resumeFunction = resumeFunction;
        this.delayError = delayError;
    }
    
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ResumeObserver<T> resumeObserver = new ResumeObserver<T>(observer, resumeFunction, delayError);
        // The downstream gets disposables before the source is subscribed, so the upstream
        // subscriptions added later through onSubscribe all go into that one object.
        observer.onSubscribe(resumeObserver.disposables);
        source.subscribe(resumeObserver);
    }
    
    static final class ResumeObserver<T> implements Observer<T> {
        boolean terminated;
        boolean done;
        final Observer<? super T> actual;
        final Function<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction;
        final boolean delayError;
        final b30 disposables;
        
        ResumeObserver(Observer<? super T> actual, Function<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction, boolean delayError) {
            this.actual = actual;
            this.resumeFunction = resumeFunction;
            this.delayError = delayError;
            this.disposables = new b30();
        }
        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            done = true;
            terminated = true;
            actual.onComplete();
        }
        
        @Override
        public void onError(Throwable t) {
            // Trace: a first error sets terminated and switches to the fallback. An error from the
            // fallback finds terminated true and done false, so it goes downstream. An error after
            // completion goes to RxJavaPlugins.
            if (this.terminated) {
                if (this.done) {
                    RxJavaPlugins.onError(t);
                }
                else {
                    actual.onError(t);
                }
                return;
            }
            this.terminated = true;
            // With delayError true, a non-Exception Throwable such as an Error skips the fallback.
            // With delayError false, every throwable gets one.
            if (this.delayError && !(t instanceof Exception)) {
                actual.onError(t);
                return;
            }
            
            // Switch over to the fallback source produced for this error
            ObservableSource<? extends T> p;
            try {
                p = resumeFunction.apply(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Both the original error and the function's failure are kept together.
                actual.onError(new CompositeException(t, e));
                return;
            }
            if (p == null) {
                // The original error is attached as the cause so it is not lost.
                NullPointerException npe = new NullPointerException("Observable is null");
                npe.initCause(t);
                actual.onError(npe);
                return;
            }
            // Since terminated stays true, an error from this fallback is passed on rather than
            // resumed again.
            p.subscribe(this);
        }
    
        @Override
        public void onNext(T t) {
            // Items arriving after completion are ignored.
            if (this.done) {
                return;
            }
            actual.onNext(t);
        }
        
        @Override
        public void onSubscribe(Disposable d) {
            this.disposables.a(d);
        }
    }
}
