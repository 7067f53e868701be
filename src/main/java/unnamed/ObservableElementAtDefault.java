/*
 * Turns an upstream into a Single holding the item at a zero-based index, and disposes upstream
 * once that item arrives. If upstream completes first, the default value is emitted, or a
 * NoSuchElementException when the default is null. fuseToObservable supplies the equivalent
 * Observable operator.
 */
package unnamed;

import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableElementAt;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.NoSuchElementException;

public final class ObservableElementAtDefault<T> extends Single<T> implements FuseToObservable<T> {

	final ObservableSource<T> source;
	
	final long index;
	
	final T defaultValue;

	public ObservableElementAtDefault(ObservableSource<T> source, long index, T defaultValue) {
		this.source = source;
		this.index = index;
		this.defaultValue = defaultValue;
	}

	@Override
	public Observable<T> fuseToObservable() {
		return RxJavaPlugins.onAssembly(new ObservableElementAt<T>(source, index, defaultValue, true));
	}

	@Override
	public void subscribeActual(SingleObserver<? super T> observer) {
		source.subscribe(new ElementAtObserver<T>(observer, index, defaultValue));
	}
	
	static final class ElementAtObserver<T> implements Observer<T>, Disposable {

		final SingleObserver<? super T> downstream;
		
		final long index;
		
		final T defaultValue;

		Disposable upstream;
		
		/**
		 * Number of items passed so far, compared against index before each increment.
		 */
		long count;
		
		boolean done;
		
		ElementAtObserver(SingleObserver<? super T> t, long index, T defaultValue) {
			this.downstream = t;
			this.index = index;
			this.defaultValue = defaultValue;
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
			if (DisposableHelper.validate(this.upstream, d)) {
				this.upstream = d;
				
				downstream.onSubscribe(this);
			}
		}
		
		@Override
		public void onNext(T t) {
			if (done) {
				return;
			}
			// For index 2 and items a, b, c: a and b raise count to 1 and 2, then c matches and
			// succeeds. A negative index never matches, so the outcome then depends only on the
			// default.
			long c = count;
			if (c == index) {
				done = true;
				// Disposed before onSuccess so no further items arrive; done drops any that still
				// do.
				upstream.dispose();
				downstream.onSuccess(t);
				return;
			}
			
			count = c + 1;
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
		public void onComplete() {
			// After a match, done is already set, so a later completion emits nothing.
			if (!done) {
				done = true;
				
				T v = defaultValue;
				if (v != null) {
					downstream.onSuccess(v);
				} else {
					downstream.onError(new NoSuchElementException());
				}
			}
		}
		
	}
}
