/*
 * Wraps a native cast receiver in a lazily created singleton. The static block loads the native
 * libraries on Android N and later. initial starts the receiver once and keeps its handle in a
 * static field, and uninit releases it; KickOutDevice and updateChromcastName reach native code
 * only while that handle is nonzero. The callback methods pass video planes and audio buffers
 * straight to DeviceManager, and start and stop attach or detach a session there, using the device
 * id as both address and name.
 */
package com.belnenex.decoder;

import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;

import com.zalletia.display.DisplayDevice;
import com.zalletia.eairplay.CCastHelper;
import com.belnenex.airplay.util.NativeLibLoader;

import unnamed.Log2;
import unnamed.DeviceManager;

public class ccprotocol {
    private final static String TAG = "ccprotocol";

    private Handler mHandler = new Handler(  );

    private native long    init(String sig0, String sig1, String sig2, String sig3);

    public native void    enable(int enable);

    private native void    refresh(String name);
    private native void    uninit(long handle);
    private native void    kickout(String sink_id);
    private native int     decrypt(byte[] sig0, int sig1, byte[] sig2);

    private static ccprotocol instance;
    /**
     * Static and shared by all instances; 0 means no receiver, while any other value is the native
     * handle or the marker initial sets while starting.
     */
    private static long handle;

    static{
        // Below API 24 none of these libraries is loaded here, so the native methods below work
        // only if something else has loaded them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NativeLibLoader.loadLibrary( "avutil");
            NativeLibLoader.loadLibrary( "swresample");
            NativeLibLoader.loadLibrary( "swscale" );
            NativeLibLoader.loadLibrary( "avcodec" );
            NativeLibLoader.loadLibrary( "avformat" );
            NativeLibLoader.loadLibrary( "avfilter");
            NativeLibLoader.loadLibrary( "avdevice" );
            NativeLibLoader.loadLibrary("c++_chrome.cr");
            NativeLibLoader.loadLibrary("protobuf_lite.cr");
            NativeLibLoader.loadLibrary("boringssl.cr");
            NativeLibLoader.loadLibrary("absl.cr");
            NativeLibLoader.loadLibrary("ccastrx.cr");
        }
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static ccprotocol getInstance(){
        if (instance == null){
            instance = new ccprotocol();
        }
        return instance;
    }

    public void initial(String path, String mdnsCfg, String name, String rxIP){
        if(handle == 0) {
            // mark as initializing while the native init runs
            handle = 1;
            // If native init returns 0, the receiver counts as not started, isReady stays false,
            // and a later call to initial tries again.
            handle = init(path, mdnsCfg, name, rxIP);
        }
    }

    public boolean isReady(){
        return handle != 0;
    }

    public  void uninit(){
        // Resetting to 0 after the native release lets initial start a new receiver and makes the
        // guarded wrappers skip native calls.
        if (handle != 0) {
            uninit(handle);
            handle = 0;
        }
    }
    public void    KickOutDevice(String name) {
        Log2.log(TAG," KickOutDevice ccast   " + name + " handle =" + handle);
        if(handle != 0)
            kickout( name );
    }
    public int    decryptCert(byte[] sig0, int sig1, byte[] sig2){
        // Unlike the other wrappers, this does not check the handle and returns the native result
        // unchanged.
        return decrypt(sig0,sig1,sig2);
    }

    public void    updateChromcastName(String sig) {
        Log2.log(TAG," update ccast name " + sig + " handle =" + handle);
        if(handle != 0)
            refresh(sig);
    }
    long renderTime = 0;
    public void onCallRenderYUV(String deviceID, int width, int height,int linesizey,int linesizeu, int linesizev, byte[] datay, byte[]datau , byte[]datav){
        // Forwards the three planes and their per-plane line sizes unchanged, keyed by deviceID.
        DeviceManager.getInstance().sendVideoFrame(deviceID,width,height,linesizey,linesizeu,linesizev,datay,datau,datav);
        if (SystemClock.uptimeMillis() - renderTime >= 1000){
            renderTime  =SystemClock.uptimeMillis() ;
        }

    }

    long pcmTime = 0;

    public void onCallRenderPcm(String deviceID,int size, byte[] data){
        if (SystemClock.uptimeMillis() - pcmTime >= 1000){
            pcmTime  = SystemClock.uptimeMillis() ;
        }
        // Only the buffer is passed on; size is not forwarded.
        DeviceManager.getInstance().sendImageData(deviceID, data);
    }

    public void start(final String device_id){
        Log2.log(TAG,"start request "+device_id);
        // Accepted sessions first clear any renderer and stream already registered for this id in
        // DeviceManager.
        if (CCastHelper.getInstance(DeviceManager.getInstance().getContext()).shouldAcceptCast(device_id)){
            DisplayDevice device = new DisplayDevice();
            device.ipAddr = device_id;
            device.deviceName = device_id;
            device.device_os = 15;
            DeviceManager.getInstance().removeRendererDevice(device);
            DeviceManager.getInstance().stopDeviceStream(device);
            Log2.log(TAG,"start: " + device_id);
        }else {
            Log2.log(TAG,"refuse ccast : " + device_id);
            // A refused sender is dropped through the native kickout directly, without the handle
            // check that KickOutDevice performs.
            kickout(device_id);
        }

    }
    /**
     * Builds the same descriptor as start, so both refer to the same device in DeviceManager.
     */
    public void stop(String device_id){
        Log2.log(TAG,"stop: "+device_id);
        DisplayDevice device = new DisplayDevice();
        device.ipAddr = device_id;
        device.deviceName = device_id;
        device.device_os = 15;
        DeviceManager.getInstance().stopDeviceRender(device);
        DeviceManager.getInstance().detachDevice(device);
    }
}
