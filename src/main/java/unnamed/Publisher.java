package unnamed;

public interface Publisher<T> {
    /**
     * Accepts an observer of T or any supertype of T.
     */
    void subscribe(@i10 Observer<? super T> observer);
}
