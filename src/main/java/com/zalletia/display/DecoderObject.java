package com.zalletia.display;

import android.view.Surface;

/** A decoder handed out for a sender: whether it decodes in hardware, and the surface it draws on. */
public class DecoderObject {
    public boolean useHWDecoder;
    public Surface surface;
}
