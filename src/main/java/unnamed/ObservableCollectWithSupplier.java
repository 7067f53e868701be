/*
 * Folds every item from an upstream into one container and emits that container once, when the
 * upstream completes. Each subscription gets a fresh container from initialSupplier, and the
 * collector mutates it in place. A supplier failure errors the observer without subscribing
 * upstream. A collector failure disposes upstream and errors downstream.
 */
package unnamed;

import io.reactivex.functions.BiConsumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class ObservableCollectWithSupplier<T, U> extends AbstractObservableWithUpstream<T, U> {

	final Callable<? extends U> initialSupplier;
	final BiConsumer<? super U, ? super T> collector;
	
	public ObservableCollectWithSupplier(ObservableSource<T> source, Callable<? extends U> initialSupplier, BiConsumer<? super U, ? super T> collector) {
		super(source);
		this.initialSupplier = initialSupplier;
		this.collector = collector;
	}

	@Override
	protected void subscribeActual(Observer<? super U> t) {
		U u;
		
		try {
			// Calling the supplier per subscription keeps subscribers from sharing one container;
			// a null result is turned into an error.
			u = ObjectHelper.requireNonNull(initialSupplier.call(), "The initialSupplier returned a null value");
		} catch (Throwable ex) {
			EmptyDisposable.error(ex, t);
			return;
		}
		
		source.subscribe(new CollectSubscriber<T, U>(t, u, collector));
	}
	
	static final class CollectSubscriber<T, U> implements Observer<T>, Disposable {

		final Observer<? super U> downstream;
		final BiConsumer<? super U, ? super T> collector;
		final U value;
		
		Disposable upstream;
		
		boolean done;
		
		CollectSubscriber(Observer<? super U> t, U value, BiConsumer<? super U, ? super T> collector) {
			this.downstream = t;
			this.collector = collector;
			this.value = value;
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
			
			try {
				collector.accept(value, t);
			} catch (Throwable ex) {
				// Disposing first stops further items; onError then sets done, so later signals
				// are ignored.
				upstream.dispose();
				onError(ex);
			}
		}
		
		@Override
		public void onError(Throwable t) {
			if (done) {
				// A second terminal signal cannot reach downstream, so it goes to the global error
				// handler.
				RxJavaPlugins.onError(t);
				return;
			}
			done = true;
			downstream.onError(t);
		}
		
		@Override
		public void onComplete() {
			if (done) {
				return;
			}
			done = true;
			// For items 1, 2, 3 with a list supplier and an add collector, this emits [1, 2, 3]
			// and then completes; an empty upstream emits the empty container.
			downstream.onNext(value);
			downstream.onComplete();
		}
		
	}
}
