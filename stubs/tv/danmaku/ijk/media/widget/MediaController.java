/*
 * Stand-in for ijkplayer's media controller widget: the platform's controller.
 */
package tv.danmaku.ijk.media.widget;

import android.content.Context;

public class MediaController extends android.widget.MediaController {
    public MediaController(Context context) {
        super(context);
    }
}
