/*
 * Maps each upstream item to a SingleSource, subscribes to all of them concurrently, and emits
 * their results downstream in completion order. The main observer's own AtomicInteger value is a
 * work-in-progress counter that serialises downstream calls. The thread that raises it from zero
 * emits; other threads put their values in a lazily created queue for that thread to drain. active
 * counts the upstream plus each running Single, and the stream terminates once active is zero and
 * the queue is empty. With delayErrors, errors are collected and reported at the end; otherwise
 * the first error cancels everything.
 */
package unnamed;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableFlatMapSingle<T, R> extends AbstractObservableWithUpstream<T, R> {

    final Function<? super T, ? extends SingleSource<? extends R>> mapper;
    final boolean delayErrors;

    public ObservableFlatMapSingle(ObservableSource<T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper, boolean delayErrors) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        source.subscribe(new FlatMapSingleMainObserver<T, R>(observer, mapper, delayErrors));
    }

    static final class FlatMapSingleMainObserver<T, R>
            extends AtomicInteger
            implements Observer<T>, Disposable {

        private static final long serialVersionUID = 8600231336733376951L;

        final Observer<? super R> downstream;

        final CompositeDisposable set;

        /**
         * Starts at 1 for the upstream itself. It goes up by 1 for each Single and down by 1 when
         * the upstream or a Single terminates.
         */
        final AtomicInteger active;

        /**
         * Collects errors. terminate() hands back the combined error once, after which
         * addThrowable returns false and late errors go to RxJavaPlugins.
         */
        final AtomicThrowable errors;

        /**
         * Created by getOrCreateQueue the first time a value cannot be emitted directly.
         */
        final AtomicReference<SpscLinkedArrayQueue<R>> queue;

        final Function<? super T, ? extends SingleSource<? extends R>> mapper;

        final boolean delayErrors;

        Disposable upstream;

        /**
         * Set by dispose and checked before subscribing new Singles and at each drain step.
         */
        volatile boolean cancelled;

        FlatMapSingleMainObserver(Observer<? super R> actual,
                                  Function<? super T, ? extends SingleSource<? extends R>> mapper,
                                  boolean delayErrors) {
            this.downstream = actual;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.set = new CompositeDisposable();
            this.errors = new AtomicThrowable();
            this.active = new AtomicInteger(1);
            this.queue = new AtomicReference<SpscLinkedArrayQueue<R>>();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            SingleSource<? extends R> ms;
            try {
                // A mapper failure or a null result disposes the upstream and goes through this
                // observer's own onError.
                ms = ObjectHelper.requireNonNull(mapper.apply(value), "The mapper returned a null SingleSource");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            // Incremented before subscribing, so active cannot reach zero while this Single is
            // pending.
            active.getAndIncrement();

            FlatMapSingleInnerObserver inner = new FlatMapSingleInnerObserver();

            // set.add returns false once the set is disposed, so no Single is subscribed after
            // cancellation or a non-delayed error.
            if (!cancelled && set.add(inner)) {
                ms.subscribe(inner);
            }
        }

        @Override
        public void onError(Throwable t) {
            // The upstream is done, so its share of active is dropped before draining.
            active.decrementAndGet();
            if (errors.addThrowable(t)) {
                // Without delayErrors, every running Single is cancelled, and drain then emits the
                // error.
                if (!delayErrors) {
                    set.dispose();
                }
                drain();
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            active.decrementAndGet();
            drain();
        }

        @Override
        public void dispose() {
            cancelled = true;
            upstream.dispose();
            set.dispose();
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        void innerSuccess(FlatMapSingleInnerObserver inner, R value) {
            set.delete(inner);

            // Fast path: if no one else is emitting, this thread claims the counter and emits
            // without queueing.
            if (get() == 0 && compareAndSet(0, 1)) {
                downstream.onNext(value);

                // Terminates here if this was the last active source and nothing is queued. For
                // example, after the upstream has completed, active is 1; when the last Single
                // succeeds it drops to 0, the queue is null, and onComplete follows.
                boolean d = active.decrementAndGet() == 0;
                SpscLinkedArrayQueue<R> q = queue.get();

                if (d && (q == null || q.isEmpty())) {
                    Throwable ex = errors.terminate();
                    if (ex != null) {
                        downstream.onError(ex);
                    } else {
                        downstream.onComplete();
                    }
                    return;
                }

                // Other threads may have signalled while this one was emitting. If so, the counter
                // is still above zero and drainLoop handles their work.
                if (decrementAndGet() == 0) {
                    return;
                }
            } else {
                // Slow path: another thread is emitting, so the value is queued for it. The lock
                // serialises offers from concurrent Single threads into a single-producer queue.
                SpscLinkedArrayQueue<R> q = getOrCreateQueue();
                synchronized (q) {
                    q.offer(value);
                }
                // Decremented after the offer, so a drainer that sees active at 0 also sees this
                // value in the queue.
                active.decrementAndGet();
                // If the counter was already non-zero, the current emitter will pick up the value;
                // otherwise this thread drains.
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drainLoop();
        }

        void innerError(FlatMapSingleInnerObserver inner, Throwable ex) {
            set.delete(inner);
            // Without delayErrors, the first error cancels the upstream and every other Single.
            if (errors.addThrowable(ex)) {
                if (!delayErrors) {
                    upstream.dispose();
                    set.dispose();
                }
                active.decrementAndGet();
                drain();
            } else {
                // Errors arriving after termination go to the global handler.
                RxJavaPlugins.onError(ex);
            }
        }

        void clearQueue() {
            SpscLinkedArrayQueue<R> q = queue.get();
            if (q != null) {
                q.clear();
            }
        }

        /**
         * Lock-free lazy creation. If two threads race, the one whose CAS fails picks up the
         * winner's queue on its next pass.
         */
        SpscLinkedArrayQueue<R> getOrCreateQueue() {
            for (; ; ) {

                SpscLinkedArrayQueue<R> current = queue.get();
                if (current != null) {
                    return current;
                }
                SpscLinkedArrayQueue<R> next = new SpscLinkedArrayQueue<R>(Observable.bufferSize());
                if (queue.compareAndSet(null, next)) {
                    return next;
                }
            }
        }

        void drain() {
            // Only the caller that raises the counter from zero runs the loop; others just bump
            // it, so the running loop makes another pass.
            if (getAndIncrement() == 0) {
                drainLoop();
            }
        }

        void drainLoop() {
            final Observer<? super R> a = downstream;
            // missed is the number of drain requests this pass covers. addAndGet(-missed) returns
            // the requests that arrived meanwhile, and the loop exits only when that is 0.
            int missed = 1;
            final AtomicInteger act = active;
            final AtomicReference<SpscLinkedArrayQueue<R>> qu = queue;

            for (; ; ) {

                for (; ; ) {
                    if (cancelled) {
                        clearQueue();
                        return;
                    }

                    // Without delayErrors, an error wins over queued values: the queue is cleared
                    // and the error is emitted at once.
                    if (!delayErrors) {
                        Throwable ex = errors.get();
                        if (ex != null) {
                            ex = errors.terminate();
                            clearQueue();

                            a.onError(ex);
                            return;
                        }
                    }

                    // active is read before polling. If it was 0 and the poll then finds nothing,
                    // no more values can arrive, so terminating is safe.
                    boolean d = act.get() == 0;
                    SpscLinkedArrayQueue<R> q = qu.get();
                    R v = q != null ? q.poll() : null;

                    boolean empty = v == null;

                    if (d && empty) {
                        Throwable ex = errors.terminate();
                        if (ex != null) {
                            a.onError(ex);
                        } else {
                            a.onComplete();
                        }
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    a.onNext(v);
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        /**
         * Holds its own upstream Disposable, so the CompositeDisposable can cancel it. Each
         * callback passes this observer to the outer one so it is removed from set.
         */
        final class FlatMapSingleInnerObserver
                extends AtomicReference<Disposable>
                implements SingleObserver<R>, Disposable {

            private static final long serialVersionUID = -502562646270949838L;

            @Override
            public void onSubscribe(Disposable d) {
                // setOnce keeps the first Disposable and disposes any later one.
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onSuccess(R value) {
                innerSuccess(this, value);
            }

            @Override
            public void onError(Throwable e) {
                innerError(this, e);
            }

            @Override
            public void dispose() {
                DisposableHelper.dispose(this);
            }

            @Override
            public boolean isDisposed() {
                return DisposableHelper.isDisposed(get());
            }
        }
    }
}
