/*
 * Serves one connected socket on its own thread: each read is decoded as UTF-8 and split on CRLF,
 * and the first field picks which DisplayDeviceListener callback receives a DisplayDevice built
 * from the second field and the peer's IP. response writes text replies on the same socket from
 * other threads, serialised by lock. close ends the loop by interrupting and closing the socket,
 * which unblocks the pending read. A main-looper Handler reports a disconnect for the last
 * connected device when it receives TIMEOUT_MSG.
 */
package com.zalletia.display;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.net.Socket;

import unnamed.Logger2;

public class AuthHandler extends Thread {
    
    private String TAG = "WirelessDisplayService";
    private Socket mSocket;
    private DisPlayDeviceListener mDisPlayDeviceListener;
    private String deviceName;
    private String deviceIP;
    /**
     * Guards the output stream so replies from different threads do not interleave.
     */
    private final Object lock = new Object();
    private final int TIMEOUT_MSG = 1;
    private final int TIMEOUT_SECOND = 12 * 1000;

    /**
     * The thread starts inside the constructor, so the listener must be ready before construction;
     * the peer IP is captured here and stays usable after close nulls the socket.
     */
    public AuthHandler(Socket mSocket, DisPlayDeviceListener mDisPlayDeviceListener) {
        this.mSocket = mSocket;
        this.mDisPlayDeviceListener = mDisPlayDeviceListener;
        this.deviceIP = mSocket.getInetAddress().getHostAddress();
        start();
    }
    
    /**
     * A blocking socket read ignores interrupts; closing the socket makes the read throw, and the
     * catch then ends the loop.
     */
    public void close(){
        Logger2.log(TAG, "wirelessDisplay close");
        interrupt();
        if(this.mSocket != null){
            try {
                this.mSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.mSocket = null;
        }
    }
    
    /**
     * Encodes the reply with the platform default charset and flushes at once; an IOException is
     * printed and otherwise ignored.
     */
    public synchronized void response(String msg){
        synchronized (lock) { 
            try {
                Logger2.log("belnenex", "response msg: " + msg);
                this.mSocket.getOutputStream().write(msg.getBytes());
                this.mSocket.getOutputStream().flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } 
    }
    
    @Override
    public void run() {
        int len;
        byte[] buf = new byte[1024];
        // The loop ends on interrupt, a null socket, end of stream or any exception.
        while(!Thread.interrupted()){
            if(this.mSocket == null){
                break;
            }
            try {
                // Each read of up to 1024 bytes is parsed on its own as one whole message.
                len = this.mSocket.getInputStream().read(buf);
                // -1 means the peer closed the stream; a zero-length read is skipped.
                if(len >= 0){
                    if(len > 0){
                        String msg = new String(buf, 0, len, "UTF-8");//读取到消息
                        // For example "Connected\r\nPhone\r\nios" splits into three fields:
                        // command, device name and device type.
                        String[] msgs = msg.split("\r\n");
                        // Every command needs a name after it; a message with one field is
                        // ignored.
                        if(msgs.length > 1){
                            if(msgs[0].equalsIgnoreCase("Connected")){
                                //连接
                                if(msgs.length > 2){
                                    // A Connected message without this third field reports
                                    // nothing.
                                    String device_type = msgs[2];//通过第三个元素来判断是哪种设备连接过来
                                    DisplayDevice device = new DisplayDevice();
                                    // Kept so the timeout handler can report a disconnect for this
                                    // device.
                                    this.deviceName = msgs[1];
                                    device.deviceName = msgs[1];
                                    device.ipAddr = this.deviceIP;
                                    device.status = 1;
									// Only "ios", in any letter case, sets device_os to 2; other
									// types keep the default.
									if(device_type.equalsIgnoreCase("ios")){
										device.device_os = 2;	//标识是ios设备	
									}
                                    if(mDisPlayDeviceListener != null)
                                    	mDisPlayDeviceListener.onDeviceConnected(device);
                                }
                            }
                            else if(msgs[0].equalsIgnoreCase("disConnected")){
                                //断开连接
                                DisplayDevice device = new DisplayDevice();
                                // Disconnect, allow and deny reports carry only name and IP;
                                // status and type keep their defaults.
                                device.deviceName = msgs[1];
                                device.ipAddr = this.deviceIP;
                                if(mDisPlayDeviceListener != null)
                                    mDisPlayDeviceListener.onDeviceDisconnected(device);
                            }
                            else if(msgs[0].equalsIgnoreCase("allowed")){
                                //同意
                                DisplayDevice device = new DisplayDevice();
                                device.deviceName = msgs[1];
                                device.ipAddr = this.deviceIP;
                                if(mDisPlayDeviceListener != null)
                                    mDisPlayDeviceListener.onDeviceAllowed(device);
                            }
                            else if(msgs[0].equalsIgnoreCase("Denyed")){
                                //拒绝
                                DisplayDevice device = new DisplayDevice();
                                device.deviceName = msgs[1];
                                device.ipAddr = this.deviceIP;
                                if(mDisPlayDeviceListener != null)
                                    mDisPlayDeviceListener.onDeviceDenyed(device);
                            }
                        }
                    }
                }
                else {
                    Logger2.log(TAG, "wirelessDisplay read len < 0");
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        Logger2.log(TAG, "wirelessDisplay exit");
    }

    /**
     * Runs on the main looper; a disconnect is reported only after a Connected message has set
     * deviceName.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIMEOUT_MSG:
                    DisplayDevice device = new DisplayDevice();
                    device.deviceName = deviceName;
                    device.ipAddr = deviceIP;
                    if (mDisPlayDeviceListener != null && (deviceName != null && deviceIP != null) ) {
                        mDisPlayDeviceListener.onDeviceDisconnected(device);
                    }
                    break;
            }
        }
    };
}
