package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;

/** Writes a JSON array of strings: startObject().startArray().addAll(items).toString(). */
public class JsonBuilder {
    private final JSONArray array = new JSONArray();

    public JsonBuilder startObject() {
        return this;
    }

    public JsonBuilder startArray() {
        return this;
    }

    public JsonBuilder addAll(Collection<?> items) {
        for (Object item : items) {
            array.put(item);
        }
        return this;
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
