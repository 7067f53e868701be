package unnamed;

/** Told of a changed setting and its new value. */
public interface SettingsListener {
    void onValueChanged(String key, Object value);
}
