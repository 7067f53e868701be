package unnamed;

import android.content.Context;

import com.belnenex.airplay.app.MirrorControlView;
import com.zalletia.display.DisplayDevice;

/**
 * A mirror tile that decodes in software (MirrorSwDecodeContext), used when the hardware decoders
 * are busy or the platform needs it. It holds no hardware decoder, so it never counts as one.
 */
public class HardDecodeView extends MirrorHwContext {
    private final Context context;
    private final DisplayDevice device;

    public HardDecodeView(Context context, DisplayDevice device) {
        super(context, device);
        this.context = context;
        this.device = device;
    }

    @Override
    protected MirrorSink createSink(MirrorControlView view) {
        return new MirrorSwDecodeContext(context, view, device);
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
