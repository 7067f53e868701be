/*
 * Turns a single-value source into a Flowable stream. When the SingleSource succeeds, its value
 * goes through the mapper, and the items, error or completion of the returned Publisher are
 * relayed downstream. One FlatMapSubscriber object plays three roles: observer of the Single,
 * subscriber of the inner Publisher, and the Subscription handed downstream. Requests made before
 * the inner Publisher exists are banked and replayed once its Subscription arrives.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps the success value of the source SingleSource into a Publisher and relays
 * its signals to the downstream Subscriber.
 *
 * @param <T> the input value type
 * @param <R> the result value type
 */
public final class FlatMapObservable<T, R> extends Flowable<R> {

    final SingleSource<T> source;

    final Function<? super T, ? extends Publisher<? extends R>> mapper;

    public FlatMapObservable(SingleSource<T> source, Function<? super T, ? extends Publisher<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Subscriber<? super R> s) {
        source.subscribe(new FlatMapSubscriber<T, R>(s, mapper));
    }

    /**
     * The inherited AtomicLong value is the banked request count that SubscriptionHelper's
     * deferred methods read and update.
     */
    static final class FlatMapSubscriber<S, T>
            extends AtomicLong
            implements SingleObserver<S>, FlowableSubscriber<T>, Subscription {

        private static final long serialVersionUID = 7759721921468635667L;

        final Subscriber<? super T> downstream;

        final Function<? super S, ? extends Publisher<? extends T>> mapper;

        /**
         * Stays empty until the inner Publisher calls onSubscribe, so the downstream can request
         * before any inner stream exists.
         */
        final AtomicReference<Subscription> subscription;

        Disposable upstream;

        FlatMapSubscriber(Subscriber<? super T> actual, Function<? super S, ? extends Publisher<? extends T>> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
            this.subscription = new AtomicReference<>();
        }

        @Override
        public void request(long n) {
            // If no inner Subscription is set yet, n is added to this AtomicLong instead of being
            // forwarded; deferredSetOnce later requests that total.
            SubscriptionHelper.deferredRequest(subscription, this, n);
        }

        @Override
        public void cancel() {
            // Covers both phases: disposing stops a pending Single, and cancelling the reference
            // also cancels an inner Subscription that arrives later.
            upstream.dispose();
            SubscriptionHelper.cancel(subscription);
        }

        @Override
        public void onSuccess(S value) {
            Publisher<? extends T> p;

            try {
                p = ObjectHelper.requireNonNull(mapper.apply(value),
                        "the mapper returned a null Publisher");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            // Subscribing this same object makes it the Publisher's Subscriber; the inner stream's
            // terminal signals reach onError or onComplete below.
            p.subscribe(this);
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            // Downstream gets this object, not the Disposable, so its request and cancel calls go
            // through the deferred logic above.
            downstream.onSubscribe(this);
        }

        @Override
        public void onSubscribe(Subscription s) {
            // Sets the inner Subscription only once and then requests the amount banked so far,
            // for example 5 if the downstream requested 5 before onSuccess.
            SubscriptionHelper.deferredSetOnce(subscription, this, s);
        }

        @Override
        public void onError(Throwable e) {
            // Shared by an error from the Single and an error from the inner Publisher.
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }
    }

}
