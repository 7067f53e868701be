package unnamed;

/** The TV's own screen capture; nothing in this build opens one, so closing has nothing to release. */
public final class ScreenCapture {
    private ScreenCapture() {}

    public static void close() {
        Logger2.d("belnenex", "screen capture closed");
    }
}
