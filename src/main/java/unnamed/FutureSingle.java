/*
 * Emits the single value of a Future by blocking the subscribing thread on get, with a timeout
 * when a unit is set. A null result or any thrown exception becomes onError instead.
 */
package unnamed;

import io.reactivex.internal.observers.DeferredScalarDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureSingle<T> extends Observable<T> {
    
    final Future<? extends T> future;
    
    final long timeout;
    
    final TimeUnit unit;
    
    public FutureSingle(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }
    
    @Override
    public void subscribeActual(Observer<? super T> s) {
        DeferredScalarDisposable<T> srs = new DeferredScalarDisposable<T>(s);
        s.onSubscribe(srs);
        // If the subscriber disposed during onSubscribe, the future is never waited on.
        if (!srs.isDisposed()) {
            T v;
            
            try {
                TimeUnit u = unit;
                // A null unit waits indefinitely. With timeout 2 and SECONDS, a future still
                // running after two seconds throws TimeoutException, which goes to onError.
                v = u != null ? future.get(timeout, u) : future.get();
                
                v = ObjectHelper.requireNonNull(v, "Future returned null");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Errors that arrive after disposal are dropped.
                if (!srs.isDisposed()) {
                    s.onError(ex);
                }
                return;
            }
            
            // complete delivers v then onComplete unless disposal happened meanwhile.
            srs.complete(v);
        }
    }
}
