/*
 * Callback contract for completion, a non-null error, and a non-null RxJava Disposable handoff.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

import io.reactivex.disposables.Disposable;

public interface Subscriber {
    void onComplete();

    void onError(@NonNull Throwable throwable);

    void onNext2(@NonNull Disposable disposable);
}
