/*
 * Single that emits whether the source's success value matches a fixed argument, calling
 * predicate.test(value, arg) in that order. Subscription and error signals pass straight through.
 * An exception thrown by the predicate is delivered as onError instead of a result.
 */
package unnamed;

import io.reactivex.functions.BiPredicate;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/**
 * Maps the success value of the source SingleSource into a Boolean
 * by testing it against a captured value with the given predicate.
 *
 * @param <T> the value type of the source
 */
public final class MapBooleanObservable<T> extends Single<Boolean> {

    final SingleSource<T> source;

    final Object arg;

    final BiPredicate<Object, Object> predicate;

    public MapBooleanObservable(SingleSource<T> source, Object arg, BiPredicate<Object, Object> predicate) {
        this.source = source;
        this.arg = arg;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Boolean> observer) {
        source.subscribe(new MapBooleanObserver(observer));
    }

    /**
     * Non-static inner class, so it reads arg and predicate from the enclosing instance.
     */
    final class MapBooleanObserver implements SingleObserver<T> {

        private final SingleObserver<? super Boolean> downstream;

        MapBooleanObserver(SingleObserver<? super Boolean> actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The source's Disposable goes downstream unchanged, so disposing downstream disposes
            // the source directly.
            downstream.onSubscribe(d);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            boolean result;
            try {
                result = predicate.test(value, arg);
            } catch (Throwable ex) {
                // Fatal errors such as VirtualMachineError are rethrown; other throwables become
                // the error signal.
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            downstream.onSuccess(result);
        }
    }
}
