/*
 * Stand-in for ijkplayer's VideoView: the platform VideoView plays the URL. The buffering
 * indicator is shown while the player buffers; the player choice has no meaning here.
 */
package tv.danmaku.ijk.media.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

public class VideoView extends android.widget.VideoView {
    private View bufferingIndicator;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnInfoListener((mp, what, extra) -> {
            if (bufferingIndicator != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                bufferingIndicator.setVisibility(View.VISIBLE);
            } else if (bufferingIndicator != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                bufferingIndicator.setVisibility(View.GONE);
            }
            return false;
        });
    }

    public void setMediaController(MediaController controller) {
        super.setMediaController(controller);
    }

    public void setMediaBufferingIndicator(View indicator) {
        bufferingIndicator = indicator;
    }

    public void setUsePlayer(int player) {
    }
}
