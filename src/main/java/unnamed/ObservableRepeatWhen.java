/*
 * Resubscribes to the source after each completion, whenever a handler-built signal stream emits.
 * Every source completion pushes 0 into a serialized subject that the handler's stream observes.
 * Each item from that stream calls drain, which subscribes to the source again if it is not
 * active. An error from the source or the signal stream, or completion of the signal stream, ends
 * downstream, and HalfSerializer keeps item and terminal signals from overlapping.
 */
package unnamed;

import io.reactivex.subjects.Subject;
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

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableRepeatWhen<T> extends AbstractObservableWithUpstream<T, T> {

	final Function<? super Observable<Object>, ? extends ObservableSource<?>> handler;
	
	public ObservableRepeatWhen(ObservableSource<T> source, Function<? super Observable<Object>, ? extends ObservableSource<?>> handler) {
		super(source);
		this.handler = handler;
	}
	
	@Override
	protected void subscribeActual(Observer<? super T> t) {
		// Serialized so that completions from different threads reach the handler's stream one at
		// a time.
		Subject<Object> ps = PublishSubject.create().toSerialized();
		
		ObservableSource<?> o;
		
		try {
			// The handler runs once per subscription; if it throws or returns null, the observer
			// gets the error and the source is never subscribed.
			o = ObjectHelper.requireNonNull(handler.apply(ps), "The handler returned a null ObservableSource");
		} catch (Throwable ex) {
			Exceptions.throwIfFatal(ex);
			EmptyDisposable.error(ex, t);
			return;
		}

		RepeatWhenObserver<T> rws = new RepeatWhenObserver<T>(t, ps, source);
		// Downstream gets its disposable before the signal stream is subscribed, and drain then
		// makes the first source subscription.
		t.onSubscribe(rws);
		o.subscribe(rws.inner);
		
		rws.drain();
	}
	
	static final class RepeatWhenObserver<T> extends AtomicInteger implements Observer<T>, Disposable {
		
		private static final long serialVersionUID = 802743776666017014L;
		
		final Observer<? super T> downstream;
		final InnerObserver inner;
		final AtomicReference<Disposable> upstream;
		final Subject<Object> signaller;
		final ObservableSource<T> source;
		/**
		 * Counts pending drain requests; kept apart from the inherited counter that HalfSerializer
		 * uses.
		 */
		final AtomicInteger wip;
		final AtomicThrowable errors;
		
		volatile boolean active;
		
		RepeatWhenObserver(Observer<? super T> actual, Subject<Object> signaller, ObservableSource<T> source) {
			this.downstream = actual;
			this.signaller = signaller;
			this.source = source;
			this.wip = new AtomicInteger();
			this.errors = new AtomicThrowable();
			inner = new InnerObserver();
			upstream = new AtomicReference<Disposable>();
		}
		
		@Override
		public void onSubscribe(Disposable d) {
			DisposableHelper.setOnce(upstream, d);
		}
		
		@Override
		public void onNext(T t) {
			HalfSerializer.onNext(downstream, t, this, errors);
		}
		
		@Override
		public void onError(Throwable e) {
			DisposableHelper.dispose(inner);
			HalfSerializer.onError(downstream, e, this, errors);
		}
		
		@Override
		public void onComplete() {
			// Clears the finished subscription without disposing it, so setOnce in onSubscribe
			// accepts the next one.
			DisposableHelper.replace(upstream, null);
			active = false;
			signaller.onNext(0);
		}
		
		@Override
		public void dispose() {
			DisposableHelper.dispose(upstream);
			DisposableHelper.dispose(inner);
		}

		@Override
		public boolean isDisposed() {
			return DisposableHelper.isDisposed(upstream.get());
		}
		
		void innerNext() {
			drain();
		}
		
		void innerError(Throwable ex) {
			DisposableHelper.dispose(upstream);
			HalfSerializer.onError(downstream, ex, this, errors);
		}
		
		void innerComplete() {
			DisposableHelper.dispose(upstream);
			HalfSerializer.onComplete(downstream, this, errors);
		}
		
		void drain() {
			// Only the call that raises wip from 0 runs the loop; other calls just increment it.
			// If the source completes synchronously, the nested drain call returns at once and the
			// outer loop repeats, so resubscription happens in a loop rather than through ever
			// deeper recursion.
			if (wip.getAndIncrement() == 0) {
				do {
					if (isDisposed()) {
						return;
					}
					// A signal that arrives while the source is still active starts nothing, so
					// subscriptions never overlap.
					if (!active) {
						active = true;
						source.subscribe(this);
					}
				} while (wip.decrementAndGet() != 0);
			}
		}
		
		final class InnerObserver extends AtomicReference<Disposable> implements Observer<Object> {
			
			private static final long serialVersionUID = 3254781284376480842L;

			@Override
			public void onSubscribe(Disposable d) {
				DisposableHelper.setOnce(this, d);
			}
			
			@Override
			public void onNext(Object t) {
				innerNext();
			}
			
			@Override
			public void onError(Throwable e) {
				innerError(e);
			}
			
			@Override
			public void onComplete() {
				innerComplete();
			}
		}
	}
	
}
