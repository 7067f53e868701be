/*
 * Runs a TCP listener thread on port 53000 that keeps one AuthHandler per remote IP and answers
 * each connecting display device's cast request with a CRLF-ended text line such as "allowed",
 * "Denyed" or "timeout". Device events arrive through the DisPlayDeviceListener callbacks.
 * onDeviceConnected picks one of three decision paths: an immediate answer when
 * DeviceManager.isCastingAllowed() is false, a requestCast call on the single-thread executor, or
 * an AuthHelper prompt with callbacks. When a new device is allowed, the device held in curDevice
 * is told "cancelAllowed", and on refusal it is told "cancel". startServer launches the accept
 * loop, and stopServer closes the socket and shuts the executor down.
 */
package com.zalletia.display;

import android.content.Context;

import com.zalletia.eairplay.AirPlayConfig;
import com.belnenex.service.BelneNexStreamService;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.DeviceManager;
import unnamed.Logger2;

public class AuthServer extends Thread implements DisPlayDeviceListener{

	private static final String TAG = "AuthServer";
	
	private Context mContext;
	protected ServerSocket mServerSocket;
	
	/**
	 * Read on every bind attempt in run, so a change takes effect only at the next rebind after a
	 * socket failure.
	 */
	protected int port = 53000;
	/**
	 * Keyed by the peer's host address string. The accept thread inserts into it while the
	 * listener callbacks and the executor thread read it.
	 */
	protected Map<String, AuthHandler> mClients = new ConcurrentHashMap<String,AuthHandler>();

	/**
	 * A single worker, so queued requestCast decisions run one at a time in submission order.
	 */
	public ExecutorService executor = Executors.newFixedThreadPool(1);

	public boolean isRunning = false;
	/**
	 * The last device answered "allowed" through the requestCast or AuthHelper path; only
	 * sendDeviceMessage reads it, to notify that older device when another one arrives.
	 */
	private DisplayDevice curDevice;
	
	public AuthServer(Context context){
		mContext = context;
	}

	/**
	 * 获取设备对应的连接处理器
	 * @param displayDevice
	 * @return
	 */
	private AuthHandler getAuthHandler(DisplayDevice displayDevice){
			// A case-insensitive scan rather than get(), so a differently cased address string
			// still matches; returns null when no socket from that address has been accepted yet.
			Iterator<String> iterator = mClients.keySet().iterator();
			while(iterator.hasNext()){
				String ip = iterator.next();
				Logger2.f("castlink", "ip " + ip + " " + displayDevice.ipAddr);
				if(ip.equalsIgnoreCase(displayDevice.ipAddr)){
					return mClients.get(ip);
				}
			}
		return null;
	}
	
	/**
	 * 发送消息给最后一个连接的设备
	 * @param lastDevice
	 * @param curdevice
	 * @param message
	 */
	private void sendDeviceMessage(DisplayDevice lastDevice,DisplayDevice curdevice,String message){
			if(lastDevice != null && !lastDevice.ipAddr.equals(curdevice.ipAddr)){
				AuthHandler authHandler = getAuthHandler(lastDevice);
				if(authHandler != null){
					authHandler.response(message);
					Logger2.f(TAG, " sendDeviceMessage  "+ lastDevice.ipAddr + " " + message);
				}
			}
	}
	
	/**
	 * Keeps one connection per address: an earlier handler for the same IP is closed and removed
	 * before the new one is stored, so the latest socket wins.
	 */
	protected void addSocket(Socket socket) {
		String sIp = socket.getInetAddress().getHostAddress();
		Iterator<String> iterator = mClients.keySet().iterator();
		while(iterator.hasNext()){
			String ip = iterator.next();
			if(ip.equalsIgnoreCase(sIp)){		
				AuthHandler te = mClients.get(ip);
				te.close();
				mClients.remove(ip);
				break;
			}
		}		
		mClients.put(sIp, new AuthHandler(socket, this));
	}

	@Override
	public void onDeviceConnected(final DisplayDevice displayDevice) {
		Logger2.f(TAG, "--onDeviceConnected " + displayDevice.ipAddr);
		// In this branch, the answer is "Denyed" only when the screen-off deny option is on and
		// the TV reports off; otherwise it is "allowed". curDevice is left unchanged.
		if(!DeviceManager.getInstance().isCastingAllowed()){
			Logger2.f(TAG, "onAllowAcquireScreen " + displayDevice.ipAddr);
			AuthHandler authHandler = getAuthHandler(displayDevice);
			if(authHandler != null){
				if(AirPlayConfig.instance.isScreenOffDenyEnabled() && DeviceManager.getInstance().isTvOff()){
					authHandler.response("Denyed\r\n");
				}else{
					authHandler.response("allowed\r\n");
				}
			} 
		}else{
			Logger2.f(TAG, "askPermission ");
			// Two CRLF-terminated lines, the keyword and then the requesting device's name, sent
			// to the previously allowed device.
			String message = "askPermission" + "\r\n" + displayDevice.deviceName + "\r\n";
			sendDeviceMessage(curDevice,displayDevice, message);	
			if(BelneNexStreamService.getInstance().isRequestCastEnabled() ){
				// The decision runs on the worker thread, so the callback thread is not held while
				// requestCast produces its result.
				executor.execute(new Runnable() {
					@Override
					public void run() {
						if(BelneNexStreamService.getInstance().requestCast(displayDevice.ipAddr,displayDevice.deviceName)){
							AuthHandler authHandler = getAuthHandler(displayDevice);
							if(authHandler != null){
								authHandler.response("allowed\r\n");
								sendDeviceMessage(curDevice,displayDevice, "cancelAllowed" + "\r\n" );
								// Assigned after the cancel message so that "cancelAllowed"
								// reaches the old device rather than the one just allowed.
								curDevice = displayDevice;
							}	
						}else{
							AuthHandler authHandler = getAuthHandler(displayDevice);
							if(authHandler != null){
								authHandler.response("Denyed\r\n");
								//拒绝最后一次连接手机的消息
								sendDeviceMessage(curDevice,displayDevice, "cancel\r\n");
							}	
						}
					}
				});
			}else{
				// Exactly one of the three callbacks below answers the device; timeout and deny
				// both send "cancel" to curDevice, and only allow replaces curDevice.
				AuthHelper.getInstance().acquireScreen(displayDevice,new AuthListener() {	
					@Override
					public void onTimeoutAcquireScreen() {
						Logger2.f(TAG, "onTimeoutAcquireScreen");
						AuthHandler authHandler = getAuthHandler(displayDevice);
						if(authHandler != null){
							authHandler.response("timeout\r\n");
							//拒绝最后一次连接手机的消息
							sendDeviceMessage(curDevice,displayDevice, "cancel\r\n");
						}
					}
					
					@Override
					public void onDenyAcquireScreen() {
						Logger2.f(TAG, "onDenyAcquireScreen");
						AuthHandler authHandler = getAuthHandler(displayDevice);
						if(authHandler != null){
							authHandler.response("Denyed\r\n");
							//拒绝最后一次连接手机的消息
							sendDeviceMessage(curDevice,displayDevice, "cancel\r\n");
						}
						
					}
					
					@Override
					public void onAllowAcquireScreen() {
						Logger2.f(TAG, "onAllowAcquireScreen");
						int device_os = displayDevice.device_os;
						AuthHandler authHandler = getAuthHandler(displayDevice);
						if(authHandler != null){
							authHandler.response("allowed\r\n");
							//拒绝最后一次连接手机的消息
							sendDeviceMessage(curDevice,displayDevice, "cancelAllowed\r\n");
							curDevice = displayDevice;
						}	
					}
				});
			}
		}
	}

	@Override
	public void onDeviceDenyed(DisplayDevice dev) {
		AuthHelper.getInstance().DenyedAcquireScreen();
	}

	@Override
	public void onDeviceDisconnected(DisplayDevice dev) {
		AuthHelper.getInstance().disacquireScreen(dev);
		// curDevice is not cleared here, so the disconnected device stays the target of later
		// cancel messages.
		sendDeviceMessage(curDevice,dev, "cancel\r\n");
	}

	@Override
	public void onDeviceAllowed(DisplayDevice dev) {
		AuthHelper.getInstance().AllowAcquireScreen();
	}
	
	@Override
	public void run() {
		Logger2.f("castlink", "AuthServer ListenThread start......." + this);
		// Each failure of bind or accept runs the catch first, which sleeps 200 ms, then the
		// finally block, which closes every handler and the socket. The loop then rebinds while
		// isRunning is still true.
		while (isRunning) {
            try {
                mServerSocket = new ServerSocket(port);
                mServerSocket.setReuseAddress(true);
                while (true) {
                	Socket client = mServerSocket.accept();
                	Logger2.f(TAG, "tcp server accept " + client.toString());
                	addSocket(client);
                }
            } catch (IOException e) {
            	try { 
            		Thread.sleep(200); 
            	} catch (Exception e1) {
            	}
            } finally {
          		// close all connections
          		Iterator<AuthHandler> iterator = mClients.values().iterator();
    			while(iterator.hasNext()){
    				AuthHandler te = iterator.next();
    				te.close();
    			}
    			mClients.clear();
    			try {
    				if(mServerSocket != null){
    					mServerSocket.close();
    					mServerSocket = null;
    				}
    			} catch (Exception ex) {
    				ex.printStackTrace();
    			}
            } 
         }
   	     isRunning = false;
   	     Logger2.f("castlink", "AuthServer ListenThread exit......." + this);
    }
	
	public void startServer(){
		// Stops a second start while the thread is running.
		if(isRunning) return;
		isRunning = true;
		start();
		Logger2.f("castlink","startAuthServer." + this);
	}
	
	public void stopServer(){
		// interrupt cuts the 200 ms retry sleep short, and closing the socket makes a blocked
		// accept throw so run sees isRunning false and exits.
		this.interrupt();
		isRunning = false;
		try {
			if (mServerSocket != null) {
				mServerSocket.close();
				mServerSocket = null;
            }
        } catch (Exception e) {
        	e.printStackTrace();
        }
		isRunning = false;
		// Already queued requestCast tasks still run, but a later execute call would be rejected.
		executor.shutdown();
		Logger2.f("castlink","stopAuthServer." + this);
	}
}
