/*
 * Wraps a native video decoder whose handle belongs to this instance. java_initdecoder creates the
 * decoder, closing any previous one first. java_setSurface, java__start and java_decode reach
 * native code only while the handle is positive, and java_close stops the decoder. Decoded YUV
 * planes arrive through onCallRenderYUV and go to the DecOutputCallback given to the constructor.
 */
package com.belnenex.decoder;

import android.view.Surface;

import com.belnenex.airplay.util.NativeLibLoader;

public class decoder {
    private final String TAG = "decoder";
    private long handle = 0;
    private DecOutputCallback mDecOutputCallback;

    private native long initdecoder(byte[] height, int value);
    private native int  decode(long handle, int width, byte[] masterSecret, int length);
    private native int  getHeight(long handle);
    private native int  getWidth(long handle);
    private native int  setSurface(long handle,Surface surface);
    private native int  start(long handle);
    private native int  stop(long handle);

    static{
        NativeLibLoader.loadLibrary("eshareplayer");
    }

    public interface DecOutputCallback {
        void onYuvCallback(int width, int height,byte[]datay, byte[]datau , byte[]datav);
    }

    public decoder( DecOutputCallback DecOutputCB){
        mDecOutputCallback = DecOutputCB;
    }

    public int  java_getWidth(){
        return getWidth( handle );
    }

    public int  java_getHeight(){
        return getHeight(handle);
    }

    public int java_setSurface(Surface surface){
        // Returns 0 whether or not a decoder exists; the native result is discarded.
        if(handle > 0)
            setSurface(handle,surface);
        return 0;
    }

    public int  java__start(){
        if (handle > 0)
            start(handle);
       return 0;
    }

    public int  java_initdecoder(byte[] masterSecret,int length){
        if (handle > 0)
          java_close();
        handle = initdecoder(masterSecret,length);
        return 0;
    }

    public int  java_decode(byte[] masterSecret, int length, int flag){
        if (handle > 0)
            decode( handle, length, masterSecret, flag );
        return 0;
    }

    /**
     * Only stop is called on the native side before the handle is cleared, so a later
     * java_initdecoder builds a fresh decoder.
     */
    public void java_close(){
        if (handle > 0) {
            stop(handle);
            handle = 0;
        }
    }

    public void onCallRenderYUV(int width,int height,byte[] datay, byte[]datau ,byte[] datav){
        // With a null callback the frame is silently dropped.
        if (mDecOutputCallback!=null){
            mDecOutputCallback.onYuvCallback(width,height,datay,datau,datav);
        }
    }
}
