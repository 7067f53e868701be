/*
 * Binds one native renderer to a Surface per instance: init stores the handle from ccinit,
 * renderFrame draws YUV planes only while that handle is nonzero, and uninit frees it and resets
 * it to 0.
 */
package com.belnenex.decoder;

import android.view.Surface;

import com.belnenex.airplay.util.NativeLibLoader;

public class ccrender {
    private native long    ccinit(Surface surface);
    private native void    ccrendframe(long handle, int width, int height,int linesizey,int linesizeu, int linesizev, byte[] datay, byte[]datau , byte[]datav);
    private native void    ccuninit(long handle);
    private long handle = 0;
    static{
        NativeLibLoader.loadLibrary("ccrender");
    }

    public boolean  isInited(){
        return handle != 0;
    }

    public void init(Surface surface){
       // An earlier handle is overwritten without being released, so call uninit before binding a
       // new surface.
       handle =  ccinit(surface);
    }

    public void  uninit(){
        if (handle != 0) {
            ccuninit(handle);
            handle = 0;
        }
    }
    public void    renderFrame(int width, int height,int linesizey,int linesizeu, int linesizev, byte[] datay, byte[]datau , byte[]datav){
        if (handle != 0 )
            ccrendframe(handle,width,height,linesizey,linesizeu,linesizev,datay,datau,datav);
    }

}
