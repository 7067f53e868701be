package unnamed;

/**
 * Returns a provider for the requested type within the given context.
 */
public interface ProviderFactory {
	<T> Provider<T> create(Context context, TypeToken<T> type);
}
