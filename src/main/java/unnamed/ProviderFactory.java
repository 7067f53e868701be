/*
 * Declares one generic factory method producing a Gson TypeAdapter per TypeToken.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public interface ProviderFactory {
	<T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
