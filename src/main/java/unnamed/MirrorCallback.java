package unnamed;

/** Status text from a mirror decoder, shown on its tile. */
public interface MirrorCallback {
    void onMessage(String message);
}
