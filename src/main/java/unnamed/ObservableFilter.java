/*
 * An RxJava operator that passes an upstream item on only when the predicate accepts it.
 * subscribeActual wraps each downstream observer in FilterSubscriber, which tests items in onNext
 * when no fusion is active and in poll when the upstream queue is fused. A predicate exception in
 * onNext goes to fail, which ends the sequence with that error.
 */
package unnamed;

import io.reactivex.internal.observers.BasicFuseableObserver;
import io.reactivex.annotations.Nullable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

public final class ObservableFilter<T> extends AbstractObservableWithUpstream<T, T> {

    final Predicate<? super T> predicate;

    public ObservableFilter(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        source.subscribe(new FilterSubscriber<T>(s, predicate));
    }

    static final class FilterSubscriber<T> extends BasicFuseableObserver<T, T> {

        final Predicate<? super T> predicate;

        FilterSubscriber(Observer<? super T> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public int requestFusion(int mode) {
            // The fusion request goes upstream unless the downstream asks for a thread boundary,
            // because the predicate must not run on the other side of one.
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public void onNext(T t) {
            // mode 0: values are filtered here; otherwise they are filtered in poll()
            if (sourceMode == 0) {
                boolean b;

                try {
                    b = predicate.test(t);
                } catch (Throwable e) {
                    fail(e);
                    return;
                }
                if (b) {
                    downstream.onNext(t);
                }
            } else {
                // In fused mode, null only tells the downstream to drain through poll.
                downstream.onNext(null);
            }
        }

        @Nullable
        @Override
        public T poll() throws Exception {
            // Discards rejected items until one passes or the queue returns null because it is
            // empty; predicate exceptions propagate to the caller of poll.
            for (; ; ) {
                T v = qd.poll();
                if (v == null || predicate.test(v)) {
                    return v;
                }
            }
        }
    }
}
