/*
 * Stand-in for ijkplayer's player (the library and its ffmpeg natives are not served). It only
 * remembers where the app's loader put the native libraries.
 */
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    private static String libraryPath;

    public static void setLoadlibraryPath(String path) {
        libraryPath = path;
    }
}
