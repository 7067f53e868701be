/*
 * Contract that accepts a non-null RxJava Observer of T or its supertypes.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

import io.reactivex.Observer;

public interface Publisher<T> {
    void subscribe(@NonNull Observer<? super T> observer);
}
