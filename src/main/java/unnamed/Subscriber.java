package unnamed;

/**
 * There is no per-item callback. onNext2 receives only a Disposable.
 */
public interface Subscriber {
    void onComplete();

    void onError(@i10 Throwable throwable);

    void onNext2(@i10 Disposable disposable);
}
