/*
 * Forwards every upstream event through a SerializedObserver, so calls from different threads
 * reach the subscriber one at a time; no items are dropped.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.observers.SerializedObserver;

public final class IgnoreElements<T> extends AbstractObservableWithUpstream<T, T> {
    public IgnoreElements(Observable<T> source) {
        super(source);
    }
    
    @Override
    protected void subscribeActual(Observer<? super T> t) {
        source.subscribe(new SerializedObserver<T>(t));
    }
    
}
