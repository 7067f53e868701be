package unnamed;

import io.reactivex.internal.util.EndConsumerHelper;
import io.reactivex.internal.disposables.ListCompositeDisposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.ListCompositeDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * @param <T> the value type received by this subscriber
 */
public abstract class DisposableSubscriber<T> implements Subscriber<T>, Disposable {

	/**
	 * Set once by onSubscribe; after dispose it holds the CANCELLED marker.
	 */
	private final AtomicReference<Subscription> subscription;
	private final ListCompositeDisposable resources;
	/**
	 * Requests made before a subscription arrives accumulate here.
	 */
	private final AtomicLong requested;

	public DisposableSubscriber() {
		this.subscription = new AtomicReference<>();
		this.resources = new ListCompositeDisposable();
		this.requested = new AtomicLong();
	}

	/**
	 * Adds a resource to be disposed together with this subscriber.
	 * @param resource the resource to add
	 */
	public final void add(Disposable resource) {
		ObjectHelper.requireNonNull(resource, "resource is null");
		this.resources.add(resource);
	}

	/**
	 * Called once the subscription has been set on this {@link DisposableSubscriber}.
	 */
	protected void onStart() {
		// By default requests without bound; override to request in smaller amounts.
		request(Long.MAX_VALUE);
	}

	/**
	 * Requests from the {@link Subscription} that is set on this {@link DisposableSubscriber}.
	 * @param n the number of items to request from upstream
	 */
	protected final void request(long n) {
		SubscriptionHelper.deferredRequest(this.subscription, requested, n);
	}

	@Override
	public final void dispose() {
		// cancel the subscription; on success dispose the resources as well
		if (SubscriptionHelper.cancel(this.subscription)) {
			// Resources are disposed only when the cancel call reports success.
			this.resources.dispose();
		}
	}

	@Override
	public final boolean isDisposed() {
		return this.subscription.get() == SubscriptionHelper.CANCELLED;
	}

	@Override
	public final void onSubscribe(Subscription sub) {
		if (EndConsumerHelper.setOnce(this.subscription, sub, getClass())) {
			// Pending requests are forwarded before onStart, so they reach upstream ahead of any
			// that onStart makes.
			long r = requested.getAndSet(0);
			if (r != 0) {
				sub.request(r);
			}

			onStart();
		}
	}
}
