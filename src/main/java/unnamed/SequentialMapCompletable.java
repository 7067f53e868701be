/*
 * Turns a stream from h00 into a Completable that finishes once the mapped CompletableSource of
 * every item has completed, running those sources strictly one after another. MainObserver queues
 * the upstream items. Its drain loop, serialised by the AtomicInteger counter, polls the next item
 * only while no inner source is active. InnerObserver reports back through innerComplete or
 * innerError, which clear active and drain again. IMMEDIATE errors end everything at once,
 * BOUNDARY errors end it before the next item, and in other modes errors are collected and
 * reported once the queue is done and empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps each upstream item to a {@link CompletableSource} and subscribes to
 * those sources one at a time, in the order the items arrive.
 */
public final class SequentialMapCompletable<T> extends Completable {
  final h00<T> source;

  final Function<? super T, ? extends CompletableSource> mapper;

  final ErrorMode errorMode;

  /**
   * Capacity handed to the queue built in onSubscribe when the upstream offers no fusion.
   */
  final int prefetch;

  public SequentialMapCompletable(h00<T> source,
                                  Function<? super T, ? extends CompletableSource> mapper, ErrorMode errorMode, int prefetch) {
    this.source = source;
    this.mapper = mapper;
    this.errorMode = errorMode;
    this.prefetch = prefetch;
  }

  @Override
  protected void subscribeActual(CompletableObserver subscriber) {
    // When the helper returns true it has already dealt with the subscriber, so no MainObserver is
    // created.
    if (!ScalarXMapZHelper.tryAsCompletable(source, mapper, subscriber)) {
      source.b(new MainObserver<T>(subscriber, mapper, errorMode,
          prefetch));
    }
  }

  /**
   * The inherited integer counts pending drain requests; only the caller that raises it from 0
   * runs the loop.
   */
  static final class MainObserver<T>
  extends AtomicInteger
  implements Observer<T>, Disposable {

    private static final long serialVersionUID = 3610901111000061034L;

    final InnerObserver inner;

    final CompletableObserver downstream;

    final ErrorMode errorMode;

    final Function<? super T, ? extends CompletableSource> mapper;

    final int prefetch;

    final AtomicThrowable errors;

    SimpleQueue<T> queue;

    Disposable upstream;

    /**
     * Set by onComplete, by onError outside IMMEDIATE mode, and at subscription when the upstream
     * fuses synchronously.
     */
    volatile boolean done;

    volatile boolean cancelled;

    /**
     * True from an inner subscribe until that inner source completes or fails; it gates polling of
     * the next item.
     */
    volatile boolean active;
    
    MainObserver(CompletableObserver actual, 
        Function<? super T, ? extends CompletableSource> mapper,
        ErrorMode errorMode, int prefetch) {
      this.downstream = actual;
      this.mapper = mapper;
      this.errorMode = errorMode;
      this.prefetch = prefetch;
      this.errors = new AtomicThrowable();
      this.inner = new InnerObserver(this);
    }

    /**
     * Calls arriving while the loop runs only raise the counter. For example, an onNext during a
     * pass takes it from 1 to 2, the decrement at the end leaves 1, and the loop makes another
     * pass instead of a second thread entering.
     */
    void drain() {
      if (getAndIncrement() != 0) {
        return;
      }
      final AtomicThrowable errors = this.errors;
      final ErrorMode errorMode = this.errorMode;
      for (;;) {

        if (cancelled) {
          queue.clear();
          return;
        }

        // only one inner source is subscribed at a time
        if (!active) {
          // Checked only while no inner source is active, so a BOUNDARY error waits for the
          // current inner source to finish.
          if (errorMode == ErrorMode.BOUNDARY) {
            if (errors.get() != null) {
              cancelled = true;
              queue.clear();
              Throwable ex = errors.terminate();

              downstream.onError(ex);
              return;
            }
          }
          // done is read before polling, so a done flag paired with an empty poll means no item
          // can still be on its way.
          boolean d = done;
          T v;
          try {
            v = queue.poll();
          } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            cancelled = true;
            queue.clear();
            upstream.dispose();
            errors.addThrowable(ex);
            Throwable ex2 = errors.terminate();
            downstream.onError(ex2);
            return;
          }

          CompletableSource cs = null;
          boolean empty = v == null;
          if (d && empty) {
            cancelled = true;
            Throwable ex = errors.terminate();
            if (ex != null) {
              downstream.onError(ex);
            } else {
              downstream.onComplete();
            }
            return;
          }

          if (!empty) {
            try {
              cs = ObjectHelper.requireNonNull(mapper.apply(v), "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
              Exceptions.throwIfFatal(ex);
              cancelled = true;
              queue.clear();
              upstream.dispose();
              errors.addThrowable(ex);
              Throwable ex2 = errors.terminate();
              downstream.onError(ex2);
              return;
            }

            // Set before subscribing because a source that completes synchronously calls
            // innerComplete inside subscribe, which resets the flag, and its drain call only
            // raises the counter.
            active = true;
            cs.subscribe(inner);
          }
        }

        if (decrementAndGet() == 0) {
          break;
        }
      }
    }

    void innerComplete() {
      active = false;
      drain();
    }

    void innerError(Throwable error) {
      // A false result means errors was already terminated, so the throwable is routed to
      // RxJavaPlugins instead.
      if (errors.addThrowable(error)) {
        if (errorMode == ErrorMode.IMMEDIATE) {
          cancelled = true;
          upstream.dispose();
          Throwable ex = errors.terminate();
          // terminate returns TERMINATED when another path has already terminated errors, and
          // onError is then skipped to avoid a second terminal signal.
          if (ex != ExceptionHelper.TERMINATED) {
            downstream.onError(ex);
          }
          // If no drain is running, this thread clears the queue; otherwise the running loop sees
          // cancelled and clears it. The counter is left raised, so no later drain pass starts.
          if (getAndIncrement() == 0) {
            queue.clear();
          }
        } else {
          // Outside IMMEDIATE mode the error stays in errors and the next item is processed;
          // BOUNDARY or the final done check reports it.
          active = false;
          drain();
        }
      } else {
        RxJavaPlugins.onError(error);
      }
    }

    @Override
    public void dispose() {
      cancelled = true;
      upstream.dispose();
      inner.dispose2();
      if (getAndIncrement() == 0) {
        queue.clear();
      }
    }

    @Override
    public boolean isDisposed() {
      return cancelled;
    }

    @Override
    public void onComplete() {
      done = true;
      drain();
    }

    @Override
    public void onError(Throwable e) {
      if (errors.addThrowable(e)) {
        if (errorMode == ErrorMode.IMMEDIATE) {
          cancelled = true;
          inner.dispose2();
          Throwable ex = errors.terminate();
          if (ex != ExceptionHelper.TERMINATED) {
            downstream.onError(ex);
          }
          if (getAndIncrement() == 0) {
            queue.clear();
          }
        } else {
          done = true;
          drain();
        }
      } else {
        RxJavaPlugins.onError(e);
      }
    }

    @Override
    public void onNext(T t) {
      // In async fusion mode the upstream calls onNext with null only to signal that its queue has
      // items, so nothing is offered.
      if (t != null) {
        queue.offer(t);
      }
      drain();
    }

    @Override
    public void onSubscribe(Disposable d) {
      if (DisposableHelper.validate(upstream, d)) {
        this.upstream = d;

        if (d instanceof QueueDisposable) {
          @SuppressWarnings("unchecked")
          QueueFuseable<T> qd = (QueueDisposable<T>) d;

          // Mode 3 asks for either synchronous (1) or asynchronous (2) fusion.
          int fm = qd.requestFusion(3);
          // fused mode 1: the upstream has already delivered everything into the queue
          if (fm == 1) {
            queue = qd;
            done = true;
            downstream.onSubscribe(this);
            drain();
            return;
          } else
          if (fm == 2) {
            queue = qd;
            downstream.onSubscribe(this);
            return;
          }
        }

        // Without fusion, items are buffered in a queue of prefetch capacity fed by onNext.
        queue = new lo0<T>(prefetch);
        downstream.onSubscribe(this);
      }
    }

    static final class InnerObserver
    extends AtomicReference<Disposable>
    implements CompletableObserver {

      private static final long serialVersionUID = 5638352172918776687L;
      
      final MainObserver<?> parent;

      InnerObserver(MainObserver<?> parent) {
        this.parent = parent;
      }

      /**
       * Cancels the currently subscribed inner source, if any.
       */
      void dispose2() {
        DisposableHelper.dispose(this);
      }

      @Override
      public void onComplete() {
        parent.innerComplete();
      }

      @Override
      public void onError(Throwable e) {
        parent.innerError(e);
      }

      @Override
      public void onSubscribe(Disposable d) {
        DisposableHelper.l(this, d);
      }
    }
  }
}
