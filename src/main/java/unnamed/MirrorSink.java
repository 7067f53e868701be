package unnamed;

import com.belnenex.airplay.widget.ControlView;
import com.zalletia.display.MediaFrame;

/** A mirror decoder: takes a sender's codec config and frames and renders them on a target. */
public interface MirrorSink {
    void setCallback(MirrorCallback callback);

    void setRenderTarget(ControlView.RenderTarget target);

    void pushFrame(MediaFrame frame);

    void setCodecConfig(byte[] sps, byte[] pps);

    void start();

    void stop();
}
