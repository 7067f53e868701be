package unnamed;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;

/**
 * @param <Upstream>   the upstream's value type
 * @param <Downstream> the downstream's value type
 */
public interface Transformer<Upstream, Downstream> {
	/**
	 * Builds the downstream observable from the upstream one; the result must not be null.
	 */
	@NotNull
	Observable<Downstream> apply(@NotNull Observable<Upstream> upstream);
}
