/*
 * Contract for a display target driven from the cast side. It receives device connect and
 * disconnect events and codec setup through setSpsPps, updateViewport and updateCodecConfig.
 * Frames arrive either as raw byte arrays tagged with a source IP or as MediaFrame objects. It
 * also takes display settings such as mode, rotation, grid layout and mute. attachStream hands
 * over a WebRTC MediaStream together with an EglBase context.
 */
package com.zalletia.eairplay;

import com.zalletia.display.DisplayDevice;
import com.zalletia.display.MediaFrame;
import com.belnenex.airplay.widget.GridLayout;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;

public interface CastCallback {
    void onDeviceConnected(DisplayDevice device);

    void onDeviceDisconnected(DisplayDevice device);

    boolean isActive();

    void setSpsPps(byte[] spsPps);

    void setMirrorMode(boolean mirror);

    DisplayDevice getCurrentDevice();

    void renderFrame(String ip, byte[] data, int handle, int width, boolean isAvcc);

    void renderMediaFrame(MediaFrame mediaFrame);

    void setDisplayMode(int mode);

    void resetDisplay();

    void clearSurface();

    void setPlaying(boolean isPlaying);

    void setOrientation(int orientation);

    void setRotation(int rotation);

    void setOverlayGrid(GridLayout grid);

    void setGridLayout(GridLayout grid);

    void setMuted(boolean mute);

    void setSurfaceState(int state, boolean enabled);

    void updateViewport(int width, int height, int density, int fps,
                        int codec, byte[] sps, byte[] pps, byte[] extra_conf);

    void updateCodecConfig(byte[] sps, byte[] pps);

    void attachStream(String url, MediaStream mediaStream, EglBase.Context eglContext);
}
