/*
 * Emits one fixed value and then completes, for every subscriber; as a ScalarCallable it also lets
 * other operators read the value through call() without subscribing.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.Observer;
import io.reactivex.internal.fuseable.ScalarCallable;

public final class ObservableJust<T> extends Observable<T> implements ScalarCallable<T> {

	private final T value;
	
	public ObservableJust(T value) {
		this.value = value;
	}

	@Override
	protected void subscribeActual(Observer<? super T> observer) {
		ObservableScalarXMap.ScalarDisposable<T> sd = new ObservableScalarXMap.ScalarDisposable<T>(observer, value);
		// onSubscribe comes first so the observer can dispose before run delivers the value and
		// completion.
		observer.onSubscribe(sd);
		sd.run();
	}

	@Override
	public T call() {
		return value;
	}

}
