/*
 * Sink that is offered MediaFrame packets and names the DisplayDevice it serves.
 */
package com.zalletia.eairplay;

import com.zalletia.display.DisplayDevice;
import com.zalletia.display.MediaFrame;

public interface FrameSink {

    boolean acceptFrame(MediaFrame pkt);

    DisplayDevice getDevice();
}
