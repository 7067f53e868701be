package unnamed;

import com.google.gson.Gson;

public class Payload {

	// Field names are used as keys when serialized to JSON
	public String a;

	public String b;

	public Integer c;

	public String d;

	public String e;

	/**
	 * Each call builds a new Gson and returns this object as JSON.
	 */
	@Override
	@androidx.annotation.NonNull
	public String toString() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}
}
