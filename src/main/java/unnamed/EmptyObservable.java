/*
 * A singleton Observable that completes each subscriber at once without emitting items; as a
 * ScalarCallable it also exposes that emptiness synchronously.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.fuseable.ScalarCallable;

public final class EmptyObservable extends Observable<Object> implements ScalarCallable<Object> {

    public static final Observable<Object> INSTANCE = new EmptyObservable();

    private EmptyObservable() {
    }

    @Override
    protected void subscribeActual(Observer<? super Object> s) {
        EmptyDisposable.complete(s);
    }

    @Override
    public Object call() {
        // Null is the scalar marker for an empty source.
        return null;
    }
}
