/*
 * Splits the source into consecutive windows, each a UnicastSubject, and starts a new window each
 * time the boundary source emits. Source items and boundary signals go into one queue, with
 * NEXT_WINDOW markers between items. A single serialized drain loop moves items into the current
 * window and emits a new window for each marker. windowCount counts the windows created plus one
 * for the outer sequence, and the source is cancelled only when it reaches zero. subscribeActual
 * calls onSubscribe, queues the first marker, then subscribes the boundary and finally the source.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableWindowBoundary<T, B> extends AbstractObservable2<T, Observable<T>> {
    final ObservableSource<B> boundary;

    final int size;

    public ObservableWindowBoundary(Observable<T> source, ObservableSource<B> boundary, int size) {
        super(source);
        this.boundary = boundary;
        this.size = size;
    }

    @Override
    protected void subscribeActual(Observer2<? super Observable<T>> t) {

        WindowMainObserver<T, B> main = new WindowMainObserver<T, B>(t, size);
        t.onSubscribe(main);

        // The first window opens here, before any source item can arrive; drain needs a request
        // already made, so downstream must request in onSubscribe or this window takes the
        // MissingBackpressureException path.
        main.innerNext();

        boundary.subscribe(main.boundaryObserver);

        source.subscribe(main);
    }

    /**
     * The inherited AtomicInteger is the drain work counter; it is nonzero while one thread is
     * inside drain.
     */
    static final class WindowMainObserver<T, B>
            extends AtomicInteger
            implements Subscriber2<T>, SubscriptionHandle, Runnable {

        private static final long serialVersionUID = 2233020065421370272L;

        final Observer2<? super Observable<T>> downstream;

        final SpscLinkedArrayQueue<Object> queue;

        final BoundaryObserver<T, B> boundaryObserver;

        final int size;

        /**
         * Starts at 1 for the outer sequence; each window created in drain adds 1, and cancel and
         * each window's run call subtract 1.
         */
        final AtomicInteger windowCount;

        final AtomicReference<SubscriptionHandle> mainSubscription;

        final AtomicBoolean cancelled;

        final AtomicLong requested;

        final AtomicThrowable errors;

        volatile boolean done;

        UnicastSubject<T> window;

        /**
         * Windows handed downstream so far; read and written only inside drain and compared with
         * requested.
         */
        long emitted;

        // Queued marker that closes the current window and opens the next one.
        static final Object NEXT_WINDOW = new Object();

        WindowMainObserver(Observer2<? super Observable<T>> downstream, int size) {
            this.downstream = downstream;
            this.size = size;
            this.boundaryObserver = new BoundaryObserver<T, B>(this);
            this.mainSubscription = new AtomicReference<SubscriptionHandle>();
            this.windowCount = new AtomicInteger(1);
            this.queue = new SpscLinkedArrayQueue<Object>();
            this.errors = new AtomicThrowable();
            this.cancelled = new AtomicBoolean();
            this.requested = new AtomicLong();
        }

        void drain() {
            // Only the caller that moves the counter up from 0 runs the loop; the others just
            // raise it so the running loop goes round again.
            if (getAndIncrement() != 0) {
                return;
            }

            int missed = 1;

            Observer2<? super Observable<T>> a = downstream;
            SpscLinkedArrayQueue<Object> q = queue;
            AtomicThrowable errs = errors;
            long em = emitted;

            // The loop ends once windowCount is zero, which means the outer sequence was cancelled
            // and every window has ended; the leftover queue and window are then dropped.
            while (windowCount.get() != 0) {
                UnicastSubject<T> w = window;

                boolean d = done;

                // An error wins over queued items: they are cleared, and the error goes to the
                // open window and then to downstream.
                if (d && errs.get() != null) {
                    q.clear();
                    Throwable err = errs.terminate();
                    if (w != null) {
                        window = null;
                        w.onError(err);
                    }
                    a.onError(err);
                    return;
                }

                Object v = q.poll();

                boolean empty = v == null;

                if (d && empty) {
                    Throwable err = errs.terminate();
                    if (err == null) {
                        if (w != null) {
                            window = null;
                            w.onComplete();
                        }
                        a.onComplete();
                    } else {
                        if (w != null) {
                            window = null;
                            w.onError(err);
                        }
                        a.onError(err);
                    }
                    return;
                }

                // Example: two signals arrived while draining, so the counter is 3 and missed is
                // 1; addAndGet(-1) leaves 2, so the loop rereads the queue and returns only when a
                // later subtraction gives 0.
                if (empty) {
                    emitted = em;
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                    continue;
                }

                if (v == NEXT_WINDOW) {
                    if (w != null) {
                        window = null;
                        w.onComplete();
                    }
                    // After downstream cancels, the marker still closes the old window but no new
                    // one is created.
                    if (!cancelled.get()) {

                        w = UnicastSubject.create(size, this);
                        window = w;

                        windowCount.getAndIncrement();

                        // Example: requested 3 and em 3 leave no room for this window, so the
                        // source and the boundary are cancelled and the sequence ends with
                        // MissingBackpressureException.
                        if (em != requested.get()) {
                            em++;

                            a.onNext(w);
                        } else {
                            SubscriptionHelper.cancel(mainSubscription);
                            boundaryObserver.dispose();
                            errs.addThrowable(new MissingBackpressureException("Could not deliver a window due to lack of requests"));
                            done = true;
                        }

                    }
                } else {
                    @SuppressWarnings("unchecked")
                    T item = (T)v;
                    w.onNext(item);
                }
            }

            q.clear();
            window = null;
        }

        /**
         * Called when the boundary fails; addThrowable returning false means the errors holder was
         * already terminated, so this error goes to RxErrors.onError instead.
         */
        void innerError(Throwable ex) {
            SubscriptionHelper.cancel(mainSubscription);
            if (errors.addThrowable(ex)) {
                done = true;
                drain();
            } else {
                RxErrors.onError(ex);
            }
        }

        /**
         * A completed boundary ends the whole sequence: the source is cancelled, and drain
         * completes the window and then downstream.
         */
        void innerComplete() {
            SubscriptionHelper.cancel(mainSubscription);
            done = true;
            drain();
        }

        @Override
        public void onSubscribe(SubscriptionHandle s) {
            // The source is asked for Long.MAX_VALUE, so items are not throttled upstream; only
            // the count of windows is bounded by requested.
            SubscriptionHelper.setOnce(mainSubscription, s, Long.MAX_VALUE);
        }

        @Override
        public void onNext(T t) {
            // Source and boundary may call from different threads while SpscLinkedArrayQueue takes
            // a single producer, so offers are serialized on this lock, which innerNext also uses.
            synchronized (this) {
                queue.offer(t);
            }
            drain();
        }

        @Override
        public void onError(Throwable t) {
            boundaryObserver.dispose();
            if (errors.addThrowable(t)) {
                done = true;
                drain();
            } else {
                RxErrors.onError(t);
            }
        }

        @Override
        public void onComplete() {
            boundaryObserver.dispose();
            done = true;
            drain();
        }

        @Override
        public void request(long n) {
            BackpressureHelper.add(requested, n);
        }

        /**
         * compareAndSet lets cancel run once; the boundary stops at once, but the source keeps
         * feeding open windows until the last one ends and windowCount hits zero.
         */
        @Override
        public void cancel() {
            if (cancelled.compareAndSet(false, true)) {
                boundaryObserver.dispose();
                if (windowCount.decrementAndGet() == 0) {
                    SubscriptionHelper.cancel(mainSubscription);
                }
            }
        }

        /**
         * Passed to each window through UnicastSubject.create(size, this) and run when that window
         * ends, releasing its share of windowCount.
         */
        @Override
        public void run() {
            if (windowCount.decrementAndGet() == 0) {
                SubscriptionHelper.cancel(mainSubscription);
            }
        }

        void innerNext() {
            synchronized (this) {
                queue.offer(NEXT_WINDOW);
            }
            drain();
        }
    }

    /**
     * Forwards boundary signals to the parent; done drops anything after the first terminal
     * signal, and a later error goes to RxErrors.onError.
     */
    static final class BoundaryObserver<T, B> extends DisposableObserver<B> {

        final WindowMainObserver<T, B> parent;

        boolean done;

        BoundaryObserver(WindowMainObserver<T, B> parent) {
            super();
            this.parent = parent;
        }

        @Override
        public void onNext(B t) {
            if (done) {
                return;
            }
            parent.innerNext();
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxErrors.onError(t);
                return;
            }
            done = true;
            parent.innerError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            parent.innerComplete();
        }
    }
}
