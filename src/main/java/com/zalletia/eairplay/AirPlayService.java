/*
 * Runs a long-lived foreground Android service that hosts the mirroring receiver. It starts the
 * session, stream, event, control, auth and HTTP servers, publishes the device over mDNS, and
 * reacts to network, hotspot and control broadcasts. onCreate starts helper services and a
 * background task that loads native libraries. Only when that task finishes does the main thread
 * register the broadcast receiver, take a Wi-Fi multicast lock and call startAirplay, and the
 * libraryReady flag gates the binder's server calls and restartMdns until then. A main-thread
 * Handler carries delayed mDNS refreshes and a one-second periodic check, while a separate
 * HandlerThread runs blocking work. The static instance field lets static entry points and the
 * binder reach the live service.
 */
package com.zalletia.eairplay;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.Toast;

import com.zalletia.display.AuthServer;
import com.zalletia.display.DisplayDevice;
import com.zalletia.belnenex.server.utils.LicenseChecker;
import com.zalletia.emedia.api.DlnaImpl;
import com.zalletia.ping.PingService;
import com.belnenex.airplay.util.SystemUtils;
import com.belnenex.airplay.util.CertificateManager;
import com.belnenex.airplay.util.ConfirmSettings;
import com.belnenex.airplay.util.ConnectionUtil;
import com.belnenex.airplay.util.PropertyStore;
import com.belnenex.connection.DeviceConnectionService;
import com.zalletia.display.AuthHelper;
import com.zalletia.display.RequestCastHelper;
import com.belnenex.webcast.api.WebCastController;
import com.belnenex.decoder.MDNS;
import com.belnenex.decoder.ShareMax;
import com.belnenex.libloader.libloader;
import com.belnenex.service.BelneNexStreamService;
import com.belnenex.update.UpdateManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import unnamed.AppleStreamRegistry;
import unnamed.DeviceConnector;
import unnamed.EventServer;
import unnamed.FrameQueue;
import unnamed.Logger2;
import unnamed.DeviceManager;
import unnamed.SettingsChangeDispatcher;
import unnamed.StreamServer;

public class AirPlayService extends Service { 
	public static final String TAG = "AirService";
	public static final boolean DEBUG = false;
	/**
	 * Message codes for handler; handleMessage has cases for MSG_PORT_ERROR, MSG_REFRESH_MDNS and
	 * MSG_PERIODIC_CHECK.
	 */
	private static final int MSG_START_AIRPLAY = 1;
	private static final int MSG_STOP_AIRPLAY = 2;
	private static final int MSG_RESET_STATE = 3;
	private static final int MSG_PORT_ERROR = 4;
	private static final int MSG_REFRESH_MDNS = 5;
	private static final int MSG_PERIODIC_CHECK = 6;
	private static final int MSG_STOP_CCAST = 7;
	/**
	 * Set near the start of onCreate and cleared as the last step of onDestroy; restart, isRunning
	 * and the binder reach the live service through it.
	 */
	private static AirPlayService instance;

	/**
	 * Posts to mirrorThread's looper, so runnables that sleep or wait, such as the invite polling
	 * loop, block that thread instead of the main thread.
	 */
	private Handler workHandler;
	private DeviceConnector airPlaySession;
	private StreamServer streamServer;
	private MDNS mdnsService;	
	private EventServer eventServer;
	/**
	 * Held statically, like authServer, castSession and voiceReceiver, so one value is shared by
	 * every service instance in the process; the start methods stop any previous server before
	 * replacing it.
	 */
	private static AirPlayHttpServer mirrorServer;
	private static AuthServer authServer;
	private static CCastDnsHelper castSession;
	private HandlerThread mirrorThread;
	private BroadcastReceiver receiver;
	private SettingsChangeDispatcher airPlayManager;
	/**
	 * Static and created only while null, so repeated startVoiceReceiver calls start just one
	 * VoicePlayer thread until stopVoiceReceiver clears it.
	 */
	private static VoicePlayer voiceReceiver;
	
	private PreemptionServer playerController;
	private PointControlServer videoServer;
	private PointDongleControlServer audioServer;
	/**
	 * Set by onComplete and cleared by onFinish; while true, startAirplay publishes mDNS even when
	 * the config has mDNS turned off.
	 */
	private static boolean mdnsForced = false;
    /**
     * Becomes true once the background task has loaded the native libraries, and stays true for
     * the process. Binder callbacks skip server work and restartMdns returns early until it is
     * set.
     */
    private static boolean libraryReady = false;

    /**
     * Starts the service through SystemUtils.startServiceCompat only when the stored config
     * reports it enabled; otherwise nothing happens.
     */
    public static void startIfEnabled(Context context) {
		if (AirPlayConfig.getInstance(context).isEnabled()) {
			Intent intent = new Intent(context, AirPlayService.class);
			SystemUtils.startServiceCompat(context, intent);
		}
	}

	/**
	 * Runs the VoicePlayer on its own plain thread rather than a handler, and only creates one
	 * when the static field is empty.
	 */
	private void startVoiceReceiver(){
	    Logger2.info("belnenex", "AirPlayService start VoiceReceiver...");
        if(voiceReceiver == null){
            voiceReceiver = new VoicePlayer(getApplicationContext());
            new Thread(voiceReceiver).start();
        }
    }

	public static void stopService(Context context) {
		Intent intent = new Intent(context, AirPlayService.class);
		context.stopService(intent);
	}

	/**
	 * Stops and drops the static VoicePlayer so a later startVoiceReceiver builds a fresh one.
	 */
	private void stopVoiceReceiver(){
        if(voiceReceiver != null){
            voiceReceiver.stop();
            voiceReceiver = null;
        }
    }

	/**
	 * Called on every periodic tick. Publishes mDNS only when client mode is on and DeviceManager
	 * does not report HDMI as the only connection; it creates an advertiser just when none exists
	 * and stops it otherwise. A running advertiser is never restarted here, so a name change needs
	 * restartMdns.
	 */
	private void updateMdns(){
	    boolean isServerMode = airPlayManager.isClientAirplayEnabled();
        boolean isHdmiConnected = DeviceManager.getInstance().isOnlyHdmiConnected();
        if(isServerMode && !isHdmiConnected){
            if(mdnsService == null){
                String serviceName = getServiceName();
                mdnsService = new MDNS(serviceName);
                mdnsService.start();
            }
        }else{
            if(mdnsService != null){
                mdnsService.stop();
                mdnsService = null;
            }
        }
    }
    /**
     * Binds the Miracast helper while Wi-Fi is connected and unbinds it when not, but does nothing
     * when that package is disabled or not installed. Runs every second, so bind and unbind are
     * reached repeatedly in the same state.
     */
    private void updateMiracast(){
        boolean isWifiConnected= NetworkUtils.isWifiConnected(this);
        if(SystemUtils.isPackageDisabled(this, "com.belnenex.miracast")){
            return ;
        }
        if(isPackageInstalled("com.belnenex.miracast")){
            if(isWifiConnected){
                MiracastHelper.getInstance(this).bindService();
            }else{
                MiracastHelper.getInstance(this).unbindService();
            }
        }
    }
	/**
	 * Acts once per boot flag: when a network is connected and BootReceiver.bootCompleted is set,
	 * it calls into UpdateManager and then clears the flag, so later ticks skip it until the flag
	 * is set again.
	 */
	private void checkUpdate(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        boolean bCompleted = BootReceiver.bootCompleted;
        if(isConnected && bCompleted){
            Logger2.info(TAG, "start check update...");
            UpdateManager.setDebugMode(true);
            UpdateManager.getInstance().deleteLog(this, 0L, null);
            BootReceiver.bootCompleted = false;
        }
    }

    /**
     * Called first on every periodic tick; its body is empty.
     */
    public void onPeriodicCheck() {

    }

	private String getServiceName() {
		return AirPlayConfig.getInstance(AirPlayService.this).getServiceName();
	}

	/**
	 * True from onCreate until the end of onDestroy.
	 */
	static boolean isRunning() {
		return instance != null;
	}

	/**
	 * Without a live service, this starts one if enabled. Otherwise, and only when the activation
	 * check returns 0, it rebuilds the session servers and the mirror HTTP server on the calling
	 * thread, then queues reset and stop messages and a start message 2000 ms later.
	 */
	public static void restart(Context context) {
		if (instance == null) {
			startIfEnabled(context);
		} else {
			if(LicenseChecker.checkActivation(context) == 0) {
				instance.startAirplay();
				instance.startMirrorServer();
				instance.handler.sendEmptyMessage(MSG_RESET_STATE);
				instance.handler.sendEmptyMessage(MSG_STOP_AIRPLAY);
				instance.handler.sendEmptyMessageDelayed(MSG_START_AIRPLAY, 2000);
				Logger2.info("belnenex", "restart the mdns server");
			}
		}
	}

	/**
	 * Stops any existing auth server first, so calls from both onCreate and startAirplay replace
	 * the listener instead of opening a second one.
	 */
	void startAuthServer(){
		stopAuthServer();
		authServer = new AuthServer(this);
		authServer.startServer();
	}

	/**
	 * Replaces any existing HTTP server; an IOException from start is printed and not rethrown, so
	 * callers carry on.
	 */
	void startMirrorServer() {
		stopMirrorServer();
		try {
			mirrorServer = new AirPlayHttpServer();
			mirrorServer.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Stops each session server that exists and nulls its field, so startAirplay can rebuild them
	 * from scratch. It is synchronized with startAirplay and restartMdns so a stop cannot
	 * interleave with a start. The preemption singleton is stopped whether or not it was started,
	 * while mDNS and the mirror HTTP server keep running.
	 */
	synchronized void stopAirplay() {
		
		if (airPlaySession != null) {
			airPlaySession.stop();
			airPlaySession = null;
		}
		if (streamServer != null) {
			streamServer.stop();
			streamServer = null;
		}
		if (eventServer != null) {
			eventServer.stop();
			eventServer = null;
		}
		
		if(videoServer != null){
			videoServer.stop();
			videoServer = null;
		}

		if(audioServer != null){
			audioServer.stop();
			audioServer = null;
		}

		PreemptionServer.getInstance().stop();

		stopAuthServer();
		handler.sendEmptyMessage(MSG_STOP_AIRPLAY);
	}

	/**
	 * A no-op when no auth server exists; nulls the field so the next startAuthServer creates a
	 * new one.
	 */
	void stopAuthServer(){
		if(authServer != null){
			authServer.stopServer();
			authServer = null;
		}
	}

	void stopMirrorServer() {
		if (mirrorServer != null) {
			mirrorServer.stop();
			mirrorServer = null;
		}
	}

	/**
	 * Single binder handed to every client; its callbacks save settings into AirPlayConfig and,
	 * once libraries are loaded, apply them to the running service.
	 */
	private IBinder binder = new AirPlayBinder();

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	/**
	 * Maps the callback names onto settings: onProgress sets the resolution, onMessage the
	 * password, onUrlChanged the name, onPlayingChanged auto-boot, onStateChanged latency, onSeek
	 * rotation, onStart and onStop the enable switch, and onComplete and onFinish the forced mDNS
	 * flag.
	 */
	private class AirPlayBinder extends AirPlayCallBack.Stub {
		@Override  
		public void onProgress(int userWidth, int userHeight) throws RemoteException {
			// Uses the static instance as the Context, so these setters assume the service exists
			// when a client calls.
			AirPlayConfig.getInstance(AirPlayService.instance).setUserWidth(userWidth);
			AirPlayConfig.getInstance(AirPlayService.instance).setUserHeight(userHeight);
			Logger2.info("belnenex", "setAirplayResolution");
		}  
		@Override  
		public void onMessage(String airplayPassword) throws RemoteException {
			// After saving, startAirplay rebuilds every server so the new password takes effect;
			// before libraries load the value is only stored and picked up by the first
			// startAirplay.
			AirPlayConfig.getInstance(AirPlayService.instance).setServicePassword(airplayPassword);
			if (AirPlayService.libraryReady)
				AirPlayService.instance.startAirplay();
			Logger2.info("belnenex", "setAirplayPassword");
		}
		@Override  
		public void onUrlChanged(String airplayName) throws RemoteException { 
			AirPlayConfig.getInstance(AirPlayService.instance).setServiceName(airplayName);
			if (AirPlayService.libraryReady)
				AirPlayService.instance.startAirplay();
			Logger2.info("belnenex", "setAirplayName " + airplayName);
		}  
		@Override  
		public void onStart() throws RemoteException { 
			// Guarded because startAirplay is reached through the static instance.
			if (AirPlayService.instance!=null) {
				AirPlayConfig.getInstance(AirPlayService.instance).setEnabled(true);
				if (AirPlayService.libraryReady)
					AirPlayService.instance.startAirplay();
				Logger2.info("belnenex", "start airplay");
				
			}
		}  
		@Override  
		public void onPlayingChanged(boolean autoBoot) throws RemoteException {  
			AirPlayConfig.getInstance(AirPlayService.instance).setAutoBoot(autoBoot);
		}  
		@Override  
		public void onStateChanged(int raopLatency) throws RemoteException {
			AirPlayConfig.getInstance(AirPlayService.instance).setRaopLatency(raopLatency);
			Logger2.info("belnenex", "setAirplayLatncy");
		}  
		@Override  
		public void onStop() throws RemoteException {  
			if (AirPlayService.instance!=null) {
				// The saved disabled flag makes later startAirplay calls log and return until
				// onStart enables it again.
				AirPlayConfig.getInstance(AirPlayService.instance).setEnabled(false);
				if (AirPlayService.libraryReady)
					AirPlayService.instance.stopAirplay();
				Logger2.info("belnenex", "stop airplay");
				

			}
		}
		@Override  
		public boolean isMuted() throws RemoteException {  
			return DeviceManager.getInstance().isSlideShowPlaying();
		}
		@Override  
		public boolean isPlaying() throws RemoteException {  
			return AirPlayConfig.getInstance(AirPlayService.instance).isEnabled();
		}  
		@Override  
		public void onFinish() throws RemoteException {
			// Clears the forced flag first so the next startAirplay follows the config; the
			// advertiser is stopped only once libraries are loaded.
			AirPlayService.mdnsForced = false;
			if (AirPlayService.libraryReady) {
				if (mdnsService!=null) {
					mdnsService.stop();
					mdnsService = null;
				}
				Logger2.info("belnenex", "stop mdns");
			}
		} 
		@Override  
		public void onSeek(int angle) throws RemoteException {
			AirPlayConfig.getInstance(AirPlayService.instance).setRotation(angle);

			Logger2.info("belnenex", "setAirplayScreenRotation");  
		} 
		@Override  
		public void onComplete() throws RemoteException {
			// Setting the flag makes later startAirplay calls publish as well, while restartMdns
			// republishes right away under the current name.
			AirPlayService.mdnsForced = true;
			if (AirPlayService.libraryReady) {
				AirPlayService.this.restartMdns();
				Logger2.info("belnenex", "start mdns");
			}
		}
	}

	/**
	 * Built with the no-argument constructor while the service is constructed, which for a Service
	 * is the main thread, so messages and posted runnables, including those from the receiver, run
	 * there.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_PORT_ERROR:
				int port = msg.arg1;
				// arg1 carries the port number that is formatted into the string resource.
				String text = String.format(getString(R.string.port_error), port);
				Toast.makeText(AirPlayService.this, text, Toast.LENGTH_LONG).show();
				break;
			case MSG_REFRESH_MDNS:
			    Logger2.info("belnenex", "mdns refresh...");
				restartMdns();
				break;
            case MSG_PERIODIC_CHECK:
                onPeriodicCheck();
                checkUpdate();
                updateMiracast();
                updateMdns();
                // Re-posting itself gives a tick about every 1000 ms plus handling time;
                // registerReceivers starts the chain and onDestroy removes it.
                sendEmptyMessageDelayed(MSG_PERIODIC_CHECK, 1000);
                break;
			}
		}
	};

	@Override
	public void onCreate() { 
		super.onCreate();

		// Goes to the foreground before the slower setup below.
		SystemUtils.startForegroundCompat(this);

		// Set early so restart and the binder see a live service from this point on.
		instance = this;
		mirrorThread = new HandlerThread("mirror");
		mirrorThread.start();
		// Dedicated looper for blocking work posted to workHandler; it is quit in onDestroy.
		workHandler = new Handler(mirrorThread.getLooper());
		CertificateManager.getInstance().init(getApplicationContext());

		// Stores DeviceManager's capability check as a "true" or "false" string under the
		// multi_ccast key before any server starts.
		PropertyStore.put("multi_ccast", DeviceManager.getInstance().checkCapability()?"true":"false");
		// Sends the disconnected_all action at startup, before any new session exists.
		DeviceManager.getInstance().sendBroadcastToServer(new Intent("com.zalletia.display.action.disconnected_all"));
		BelneNexStreamService.start(getApplicationContext());
		
		DeviceConnectionService.startService(getApplicationContext());  

		airPlayManager = new SettingsChangeDispatcher(this);
		// Registered here and unregistered in onDestroy; updateMdns reads its client-mode setting
		// every tick.
		airPlayManager.register();

		airPlayManager.syncAirplayAddress(this);

		ConfirmSettings.setSupported(this,true);
		AuthHelper.initInstance(getApplicationContext());
		RequestCastHelper.getInstance().init(getApplicationContext());
		WebCastController.getInstance().init(getApplicationContext());
		startVoiceReceiver();

		// Loads native libraries off the main thread. Receivers, the multicast lock and
		// startAirplay come later in its onPostExecute, so the mirror and auth servers below start
		// before the session servers do.
		initLibraryAsync();
		startMirrorServer();
		startAuthServer();

		MouseReceiver.getInstance(this).start();
		PingService.start3(this);

		// First mDNS refresh 15000 ms after creation; if libraries are still loading then,
		// restartMdns logs and returns without scheduling a retry.
		handler.sendEmptyMessageDelayed(MSG_REFRESH_MDNS, 15000);
	}

	@Override
	public void onDestroy() { 
		// The looper thread, the settings dispatcher, pending messages and the receiver go first,
		// so no queued refresh or broadcast rebuilds a server while it is being torn down; each
		// stop sits in its own try so one failure does not skip the rest.
		super.onDestroy(); 

        if (mirrorThread != null) {
            mirrorThread.quit();
            mirrorThread = null;
        }

		if (airPlayManager != null) {
			airPlayManager.unregister();
		}

		handler.removeMessages(MSG_REFRESH_MDNS);
		handler.removeMessages(MSG_PERIODIC_CHECK);
		// Passing null also drops the delayed restartMdns runnables posted by the receiver, not
		// only the numbered messages.
		handler.removeCallbacksAndMessages(null);

		if (receiver!=null) {
			unregisterReceiver(receiver);
		}

		stopVoiceReceiver();

		Logger2.info("belnenex", "airplayservice onDestroy begin");

		try {
			if (airPlaySession != null) {
				airPlaySession.stop();
			}
		} catch (Exception e) {
		}

		try {
			if(streamServer != null){
				streamServer.stop();
			}
		} catch (Exception e) {
		}

		try {
			if(eventServer != null){
				eventServer.stop();
			}
		} catch (Exception e) {
		}

		try {
			stopAuthServer();
		} catch (Exception e) {
		}

		try {
			if(videoServer != null){
				videoServer.stop();
				videoServer = null;
			}
		} catch (Exception e) {
		}

		try {
			if(audioServer != null){
				audioServer.stop();
				audioServer = null;
			}
		} catch (Exception e) {
		}

		try {
			PreemptionServer.getInstance().stop();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			if(mdnsService != null){
				mdnsService.stop();
			}

			// Releases the lock taken in onPostExecute; with reference counting on, this one
			// release balances the one acquire.
			if (multicastLock!=null) {
				multicastLock.release();
			}

		} catch (Exception e) {
			e.printStackTrace();
		} 

		try {
			stopMirrorServer();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			MouseReceiver.getInstance(this).stop();
		}catch(Exception e){
			e.printStackTrace();
		}

		// Cleared last so isRunning stays true until teardown is complete.
		instance = null;
		Logger2.info("belnenex", "airplayservice onDestroy over");
	}
	 
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service after it is killed; the incoming
		// intent is not inspected.
		return START_STICKY;
	}

	/**
	 * Looks the package up including uninstalled-but-retained entries; NameNotFoundException means
	 * it is absent.
	 */
	public boolean isPackageInstalled(String packagename) {
		PackageManager pm = getPackageManager();
		try {
			pm.getApplicationInfo(packagename, PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	
	/**
	 * Null until onPostExecute acquires it; holding it lets the Wi-Fi stack deliver the multicast
	 * packets mDNS relies on.
	 */
	private WifiManager.MulticastLock multicastLock;
	public static final String ACTION_P2P_GROUP_CREATED = "com.android.p2p.creategroup.finish";
    private static final String ACTION_P2P_GROUP_CREATED_ALT = "com.android.p2p.creategroup.finish";

    private static final String ACTION_STOP_BACKGROUND = "com.zalletia.eairplay.stopbackground.action";
	public static final String ACTION_DEVICE_NAME_CHANGED = "com.belnenex.action.DEVICE_NAME_CHANGED";
	public static final String EXTRA_NEW_DEVICE_NAME = "com.belnenex.extra.NEW_DEVICE_NAME";
	public static final String ACTION_CONNECT_CODE_CHANGED = "com.belnenex.action.CONNECT_CODE_CHANGED";
	public static final String EXTRA_NEW_CONNECT_CODE = "com.belnenex.extra.NEW_CONNECT_CODE";
	public static final String ACTION_ENCRYPT_STATE_CHANGED = "com.belnenex.action.ENCRYPT_STATE_CHANGED";
	public static final String EXTRA_NEW_ENCRYPT_STATE = "com.belnenex.extra.NEW_ENCRYPT_STATE";
	public static final String ACTION_VENDOR_AP_ENABLED = "com.cvte.AP_ENABLED";
	public static final String ACTION_VENDOR_DEVICE_NAME_CHANGED = "com.cvtouch.device.DEVICE_NAME_CHANGED";
	public static final String ACTION_TVAPP_CHANGED = "com.seewo.tvapp.changed";
	public static final String ACTION_AP_STARTED = "com.seewo.ap.STARTED";
	public static final String ACTION_SCREEN_SHARE_CONNECTED = "com.bozee.andisplay.ACTION_ANDISPLAY_CONNECTED";
	public static final String ACTION_ENTER_TV = "android.intent.action.enterTV";
	public static final String ACTION_RECEIVER_STOP_ALL = "com.belnenex.receiver.stopall";
	public static final String ACTION_AIRPLAY_SWITCH = "com.belnenex.airplay.action.switch";
	public static final String ACTION_WIFI_AP2_STATE_CHANGED = "android.net.wifi.WIFI_AP2_STATE_CHANGED";
	public static final String ACTION_STOP_ALL = "com.belnenex.action.STOP_ALL";
	public static final String ACTION_INPUT_TO_OTHER = "com.android.oem.input_to_other";
	public static final String ACTION_STOP_CCAST = "com.belnenex.action.STOP_CCAST";
	public static final String ACTION_TEST_PLAY = "com.belnenex.airplay.test_play";
    public static final String ACTION_SOURCE_CHANGE = "com.ist.source.change";

	/**
	 * Called from onPostExecute once libraries are loaded. It builds one filter for network,
	 * hotspot, control and display actions, registers a single receiver for them, then starts the
	 * one-second periodic check. Every broadcast is dropped while AirPlayConfig reports the
	 * service disabled.
	 */
	void registerReceivers() {
		// DeviceManager is initialised before the receiver exists, because most branches below
		// call it.
		DeviceManager.init(this);
		DeviceManager.getInstance();
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		filter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
		filter.addAction(ACTION_P2P_GROUP_CREATED);
        filter.addAction(ACTION_P2P_GROUP_CREATED_ALT);

		filter.addAction(ACTION_STOP_BACKGROUND);
		
		filter.addAction(ACTION_DEVICE_NAME_CHANGED);
		filter.addAction(ACTION_CONNECT_CODE_CHANGED);
		filter.addAction(ACTION_ENCRYPT_STATE_CHANGED);
		filter.addAction(ACTION_VENDOR_AP_ENABLED);
		filter.addAction(ACTION_VENDOR_DEVICE_NAME_CHANGED);
		filter.addAction(ACTION_TVAPP_CHANGED);
		filter.addAction(ACTION_SCREEN_SHARE_CONNECTED);
		filter.addAction(ACTION_ENTER_TV);
		filter.addAction(ACTION_RECEIVER_STOP_ALL);
		filter.addAction(ACTION_AP_STARTED);
		filter.addAction(ACTION_AIRPLAY_SWITCH);
		filter.addAction(ACTION_WIFI_AP2_STATE_CHANGED);
		filter.addAction(ACTION_STOP_CCAST);
		
		filter.addAction("com.zalletia.eairplay.action.DONGLE_CONNECTED");

		filter.addAction(Intent.ACTION_USER_BACKGROUND);
		filter.addAction(Intent.ACTION_USER_FOREGROUND);
		filter.addAction(ACTION_TEST_PLAY);
		filter.addAction(ACTION_STOP_ALL);
		filter.addAction(ACTION_INPUT_TO_OTHER);
		filter.addAction(Intent.ACTION_LOCALE_CHANGED);
		filter.addAction(ACTION_SOURCE_CHANGE);
		
		
		filter.addAction("com.zalletia.eairplay.action.req_idr");
		filter.addAction("com.zalletia.eairplay.action.set_enc_parameter");

		filter.addAction("com.zalletia.display.action.invite_device");
		filter.addAction("com.zalletia.display.action.disconnect_device");
		filter.addAction("com.zalletia.display.action.invite_xh_device");

		receiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				Logger2.info("belnenex", "Receive action:" + intent.getAction());
				// Reads the static AirPlayConfig.instance directly, so the config must already
				// have been created through getInstance.
				if(!AirPlayConfig.instance.isEnabled())
					return;
				
				String action = intent.getAction();
				// Launches the player through a PendingIntent; if that was cancelled, it falls
				// back to a direct startActivity, which works because NEW_TASK is set.
				if (action.equals(ACTION_TEST_PLAY)){
					Intent it = new Intent(context, VideoPlayerActivity.class);
					it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					it.putExtra("url", intent.getStringExtra("url"));
					Logger2.info("belnenex", "test play url = "+intent.getStringExtra("url"));
					PendingIntent pi = PendingIntent.getActivity(context, 0, it, 0);
					try {
						pi.send();
					} catch (PendingIntent.CanceledException e) {
						e.printStackTrace();
						context.startActivity(it);
					}
				}
				else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
	                Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
	                if (null != parcelableExtra) {
	                    NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
	                    NetworkInfo.State state = networkInfo.getState();
	                    boolean isConnected = state == NetworkInfo.State.CONNECTED;
	                    // Only a CONNECTED state triggers the immediate mDNS restart.
	                    if (isConnected) {
	                    	restartMdns();
	                    }
	                }
				} else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
					int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
		            boolean isWifiEnabled = wifiState == WifiManager.WIFI_STATE_ENABLED;
		            if (isWifiEnabled) {
		            	restartMdns();
		            }
		            handler.removeMessages(MSG_REFRESH_MDNS);
		            // Removing before re-sending collapses a burst of Wi-Fi broadcasts into one
		            // refresh 6000 ms after the last of them.
		            handler.sendEmptyMessageDelayed(MSG_REFRESH_MDNS, 6000);
		            return;
		        }
		        else if ("android.net.wifi.WIFI_AP_STATE_CHANGED".equals(action)) {
					// 13 is the hotspot "enabled" state
					int wifiState = intent.getIntExtra("wifi_state", 0);
		            boolean isWifiEnabled = wifiState == 13;
		            if (isWifiEnabled) {
		                // Hotspot start gets an extra restart 8000 ms later, on top of the 6000 ms
		                // refresh below.
		                handler.postDelayed(new Runnable() {
		                    @Override
		                    public void run() {
		                        restartMdns();
		                    }
		                }, 8000);
		            }
		            handler.removeMessages(MSG_REFRESH_MDNS);
		            handler.sendEmptyMessageDelayed(MSG_REFRESH_MDNS, 6000);
		            return;
		        }else if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
					// An immediate restart happens only when the reported network is connected;
					// the debounced 6000 ms refresh is queued in every case.
					if (intent.getExtras() != null) {
						NetworkInfo ni = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
						if (ni != null && ni.isConnected()) {
							restartMdns();
						}
					}
					handler.removeMessages(MSG_REFRESH_MDNS);
					handler.sendEmptyMessageDelayed(MSG_REFRESH_MDNS, 6000);
					return ;
				}
		        else if (ACTION_P2P_GROUP_CREATED.equalsIgnoreCase(action)
                        || ACTION_P2P_GROUP_CREATED_ALT.equalsIgnoreCase(action)
                        || ACTION_VENDOR_AP_ENABLED.equalsIgnoreCase(action)
                        || ACTION_AP_STARTED.equalsIgnoreCase(action) 
                        || ACTION_WIFI_AP2_STATE_CHANGED.equalsIgnoreCase(action)) {
					// Hotspot and P2P group actions are matched ignoring case and republish mDNS
					// 5000 ms later.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							restartMdns();
						}
					}, 5 * 1000);
					return;
		        }else if (ACTION_STOP_BACKGROUND.equalsIgnoreCase(action)) {
					// Stops mirroring first; the process then exits when the config asks for it,
					// and otherwise device resources are freed and the frame queue is cleared.
					playerController.getInstance().stopMirror(null);
					if (AirPlayConfig.getInstance(context).isExitOnStopBackground()) {
						Logger2.info("belnenex", "exit event");
						System.exit(0);
					}
					DeviceManager.getInstance().releaseResources();
					FrameQueue.clear();
					
					return;
				}
				else if (ACTION_STOP_ALL.equals(action) || ACTION_INPUT_TO_OTHER.equals(action) || ACTION_SOURCE_CHANGE.equals(action)){
				    // These three actions always end the process after stopping mirroring and
				    // freeing resources.
				    playerController.getInstance().stopMirror(null);
					Logger2.info("belnenex", "recv exit event");
					DeviceManager.getInstance().releaseResources();
					FrameQueue.clear();
					System.exit(0);
					return ;
				}
				else if (ACTION_DEVICE_NAME_CHANGED.equalsIgnoreCase(action)) {
					// Waits 1000 ms before republishing under the new name.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							restartMdns();
						}
					}, 1000);
					return;
				}else if (ACTION_ENCRYPT_STATE_CHANGED.equalsIgnoreCase(action)) {
					// Encryption on copies the current connect code into the service password, and
					// off sets it empty; mDNS is then republished, but the running session servers
					// are not rebuilt here.
					if (intent.getBooleanExtra(EXTRA_NEW_ENCRYPT_STATE, false)) {
						AirPlayConfig.instance.setServicePassword(ConnectionUtil.getConnectCode(context));
					}else{
						AirPlayConfig.instance.setServicePassword("");	
					}
					restartMdns();
				}else if(ACTION_CONNECT_CODE_CHANGED.equalsIgnoreCase(action)){
					return;
				}
				else if(ACTION_VENDOR_DEVICE_NAME_CHANGED.equals(action)){
					String newName = AirPlayConfig.readMindlinkerName();
					// An empty name from readMindlinkerName leaves the current service name
					// unchanged.
					if(TextUtils.isEmpty(newName))
						return;
					AirPlayConfig.getInstance(context).setServiceName(newName);
					restartMdns();
				}
				else if (ACTION_TVAPP_CHANGED.equals(action) 
						|| ACTION_ENTER_TV.equals(action) 
						|| ACTION_RECEIVER_STOP_ALL.equals(action)
						|| ACTION_SCREEN_SHARE_CONNECTED.equals(action)) {
                    // Source or screen-share changes stop mirroring and free resources without
                    // ending the process.
                    playerController.getInstance().stopMirror(null);
					DeviceManager.getInstance().releaseResources();
					return;
				}
				else if("com.zalletia.eairplay.action.DONGLE_CONNECTED".equals(action)){
					String dongleName = intent.getStringExtra("dongle_name");
					DeviceManager.getInstance().showAlert(dongleName);
					return ;
				}else if(ACTION_STOP_CCAST.equals(action)){
					// Handed to the handler as MSG_STOP_CCAST instead of being handled inline.
					handler.sendEmptyMessage(MSG_STOP_CCAST);
					Logger2.info("belnenex", "stop ccast play.");
					return ;
				}
				else if(Intent.ACTION_LOCALE_CHANGED.equals(action)){
					// A locale change ends the process outright.
					System.exit(0);
				}else if("com.zalletia.eairplay.action.req_idr".equals(action)){
					String ip = intent.getStringExtra("ip");
					// A DisplayDevice carrying only the ip is enough to cancel pending requests
					// and ask both the session path and the Miracast path for a fresh IDR frame.
					DisplayDevice device = new DisplayDevice();
					device.ipAddr = ip;
					DeviceManager.getInstance().cancelPendingRequest(device);
					DeviceConnector.requestIdr(device.ipAddr);
					MiracastHelper.getInstance(context).requestIdr(device);
					
				}
				else if("com.zalletia.eairplay.action.set_enc_parameter".equals(action)){
					String ip = intent.getStringExtra("ip");
					// Missing extras arrive as 0; bitrate is passed before interval to follow
					// setEncParameters' argument order, not the order the extras are read.
					int api_fps = intent.getIntExtra("key_api_fps", 0);
					int api_width = intent.getIntExtra("key_api_width", 0);
					int api_height = intent.getIntExtra("key_api_height", 0);
					int api_interval = intent.getIntExtra("key_api_interval", 0);
					int api_bitrate = intent.getIntExtra("key_api_bitrate", 0);
					DeviceConnector.setEncParameters(ip, api_fps, api_width, api_height, api_bitrate, api_interval);
				}
				else if (intent.getAction().equals("com.zalletia.display.action.disconnect_device")) {
					// Refused when no ip is given or while a USB renderer session is active;
					// otherwise the device is removed from the stream registry, its stream is
					// stopped and Miracast gets a sendCommand for it.
					String deviceIp = intent.getStringExtra("device_ip");
                    DisplayDevice device = null;
					if (deviceIp == null) {
						Logger2.error(TAG, "ACTION_DISPLAY_STOP_DEVICE Param error.");
                        return;
					}
					if (DeviceManager.getInstance().getUsbRendererSession() != null) {
						return;
					}
					device = DeviceManager.getInstance().findMirrorDeviceByIp(deviceIp);
					if(device != null){
						AppleStreamRegistry.removeDevice(context, device);
						DeviceConnector.stopStream(deviceIp, true);
						MiracastHelper.getInstance(context).sendCommand(device.ipAddr);
					}else{
					    Logger2.error(TAG, "this is device is not found for stop mirror!"+deviceIp);
					}
					
				}	
				else if ("com.zalletia.display.action.invite_device".equals(action)) {
					String deviceIp = intent.getStringExtra("device_ip");
					DisplayDevice device = null;
					device = DeviceManager.getInstance().findMirrorDeviceByIp(deviceIp);
					if(device == null){
					    Logger2.error(TAG, "this is device is not found!"+deviceIp);
					    return ;
					}
					// An invite for a device already in the active list is turned into a
					// disconnect broadcast to this package instead of a new launch.
					boolean fromBroadcast = false;
					for(DisplayDevice mDevice : DeviceManager.getInstance().getActiveDevices()){
						if(mDevice.ipAddr.equals(device.ipAddr)){
							fromBroadcast = true;
							break;
						}
					}
					if(fromBroadcast){
						Intent disIntent = new Intent("com.zalletia.display.action.disconnect_device");
						disIntent.setPackage(context.getPackageName());
						disIntent.putExtra("device_ip", deviceIp);
						context.sendBroadcast(disIntent);
						Logger2.error(TAG, "this is disconnect device action: "+deviceIp);
						return ;
					}
					// Final copy so the runnable can capture it; the launch and wait go to
					// workHandler because the loop below sleeps.
					final DisplayDevice deviceTemp = device;
					workHandler.post(new Runnable(){

						@Override
						public void run() {
							MirrorActivity.launch(context, deviceTemp);
	                        // Polls every 20 ms for a renderer session; each 2000 ms without one
	                        // it relaunches MirrorActivity, and after the third relaunch count
	                        // reaches 3 and the loop ends, so the wait lasts at most about 6000
	                        // ms.
	                        long timeLimit = System.currentTimeMillis();
	                        int count = 0;
	                        while(DeviceManager.getInstance().getUsbRendererSession() == null){
	                            try {
	                                Thread.sleep(20);
	                            } catch (InterruptedException e) {
	                                e.printStackTrace();
	                            }
	                            if(System.currentTimeMillis() - timeLimit >= 2000){
	                                MirrorActivity.launch(context, deviceTemp);
	                                timeLimit = System.currentTimeMillis();
	                                count ++;
	                            }
	                            if(count >= 3){
	                                Logger2.info(TAG, "start MirrorActivity failed.");
	                                break;
	                            }
	                        }
	                        // On success the device is detached from the renderer, its pending
	                        // requests are cancelled and a fresh IDR frame is requested.
	                        if(DeviceManager.getInstance().getUsbRendererSession() != null){
	                            Logger2.info(TAG, "start MirrorActivity success.");
	                            DeviceManager.getInstance().getUsbRendererSession().removeDevice(deviceTemp);
	                            DeviceManager.getInstance().cancelPendingRequest(deviceTemp);
	                            DeviceConnector.requestIdr(deviceTemp.ipAddr);
	                            MiracastHelper.getInstance(context).requestIdr(deviceTemp);
	                        }
						}
						
					});
				}
				else if ("com.zalletia.display.action.invite_xh_device".equals(action)) {
					// Only with an active USB renderer: each mirror device is detached now and,
					// 200 ms later, its pending request is cancelled and an IDR frame requested,
					// each in its own runnable.
					if (DeviceManager.getInstance().getUsbRendererSession() != null) {
						for (final DisplayDevice item : DeviceManager.getInstance().getMirrorDevices()) {
							Logger2.info(TAG, "visit device: "+item.toString());
							DeviceManager.getInstance().getUsbRendererSession().removeDevice(item);
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {
									DeviceManager.getInstance().cancelPendingRequest(item);
									DeviceConnector.requestIdr(item.ipAddr);
									MiracastHelper.getInstance(context).requestIdr(item);
								}
							}, 200);
						}
					}
					return;
				}
			}
		}; 
		registerReceiver(receiver, filter);
		
		// Clears any earlier tick before starting, so a second registerReceivers call still leaves
		// a single periodic chain.
		handler.removeMessages(MSG_PERIODIC_CHECK);
		handler.sendEmptyMessageDelayed(MSG_PERIODIC_CHECK, 1000);
	}

	/**
	 * Scans at most 30 running services by class name; a pid of 0 means the entry has no live
	 * process, so it does not count.
	 */
	public boolean isServiceRunning(String className) {
		boolean isRunning = false;
		ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(30);
		if (serviceList == null || serviceList.size() <= 0) {
			return false;
		}
		int n = serviceList.size();
		for (int i = 0; i < n; i++) {
			ActivityManager.RunningServiceInfo info = serviceList.get(i);
			if (info.service.getClassName().equals(className)) {
				if (info.pid != 0) {
					isRunning = true;
					break;
				}
			}
		}
		return isRunning;
	}

	/**
	 * Republishes mDNS under the current name. A failed activation check schedules a retry 6000 ms
	 * later, while unloaded libraries only log and return. The Cast helper is restarted only when
	 * no Chromecast app is installed and a helper exists.
	 */
	synchronized void restartMdns() {
		if(LicenseChecker.checkActivation(this) == 0){
			if(!libraryReady){
				Logger2.error(TAG, "airplay library not ready.");
				return ;
			}
			String serviceName = getServiceName();
			Logger2.info(TAG, "serviceName: " + serviceName);
			if (mdnsService!=null) {
				mdnsService.stop();
			}
			mdnsService = new MDNS(serviceName);
			mdnsService.start();

			if (!DeviceManager.getInstance().isChromecastAppInstalled()) {
				if (castSession!=null) {
					castSession.restart();
				}
			}
		}else{
			handler.removeMessages(MSG_REFRESH_MDNS);
			handler.sendEmptyMessageDelayed(MSG_REFRESH_MDNS, 6000);
			Logger2.error("belnenex", "restartMdnsService failed.");
		}
	}

	/**
	 * When disabled it only logs. Otherwise it stops every session server, loads the RSA private
	 * key from a raw resource, and starts the session, stream, event, control, preemption and auth
	 * servers under the current name. It then publishes mDNS when the config enables it or
	 * mdnsForced is set.
	 */
	synchronized void startAirplay() {
		Logger2.info("belnenex", "startAirplay..."+AirPlayConfig.getInstance(getApplicationContext()).isEnabled());
		if(AirPlayConfig.getInstance(getApplicationContext()).isEnabled()) {
			stopAirplay();
			
			// If loading fails, key stays null and the session is still created with that null
			// key.
			PrivateKey key = null;
			try {
				InputStream is = getResources().openRawResource(R.raw.key);
				// Reads in 4096-byte chunks; a 1200-byte key takes one read of 1200 bytes, then a
				// read of -1 ends the loop.
				byte[] buffer = new byte[0x1000];
				int n;
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				while ((n = is.read(buffer, 0, buffer.length)) > 0) {
					baos.write(buffer, 0, n);
				}
				is.close();
				// KeyFactory accepts these bytes only as an unencrypted PKCS#8 DER encoding;
				// anything else throws into the catch above.
				PKCS8EncodedKeySpec ks = new PKCS8EncodedKeySpec(baos.toByteArray());
				KeyFactory kf = KeyFactory.getInstance("RSA");
				key = kf.generatePrivate(ks);
			} catch (Exception e) {
				e.printStackTrace();
			    Logger2.error("belnenex", "parse key failed!\n");
			}
			String name = getServiceName();
			airPlaySession = new DeviceConnector(name, key);
			airPlaySession.start();
			streamServer = new StreamServer(name);
			streamServer.start();
			eventServer = new EventServer();
			eventServer.start();
			
			videoServer = PointControlServer.getInstance();
			videoServer.start();

			audioServer = PointDongleControlServer.getInstance();
			audioServer.start();

			PreemptionServer.getInstance().start();

			startAuthServer();

			// An advertiser already running is stopped before the new one starts, so only one
			// publishes the name.
			if (AirPlayConfig.getInstance(getApplicationContext()).isMdnsEnabled() || mdnsForced) {
				Logger2.info("belnenex", "mdns is enbaled");
				if (mdnsService!=null) {
					mdnsService.stop();
				}
				mdnsService = new MDNS(name);
				mdnsService.start();

			} else {
				Logger2.info("belnenex", "mdns is not enbale");
			}
			
			handler.sendEmptyMessage(MSG_START_AIRPLAY);

		} else {
			Logger2.error("belnenex", "airplay's switch is off");
		}
	}

	/**
	 * Runs native library loading in doInBackground, then finishes setup in onPostExecute on the
	 * main thread.
	 */
	void initLibraryAsync() {
		AsyncTask<Object, Object, Boolean> initTask;
		initTask = new AsyncTask<Object, Object, Boolean>() {
			@Override
			protected void onPreExecute() {
			}
			@Override
			protected Boolean doInBackground(Object... params) {
				// Loads only once per process; a later service instance finds libraryReady already
				// true and goes straight to onPostExecute.
				if (!libraryReady) {
					libloader.loadLibraries(AirPlayService.this);
					libloader.reserved();

					IjkMediaPlayer.setLoadlibraryPath(libloader.getLibPath(getApplicationContext()));
					
                    // Set inside doInBackground, so it is already true when startAirplay and the
                    // receiver's restartMdns calls run after onPostExecute.
                    libraryReady = true;
				}
				return true;
			}

			@Override
			protected void onPostExecute(Boolean result) {
				// Order matters here: registerReceivers starts the periodic check and the
				// receiver, and startAirplay needs the loaded libraries and the multicast lock.
				ShareMax.init("", libloader.libPath);
				registerReceivers();

				WifiManager mWifiManager = ((WifiManager)getSystemService(Context.WIFI_SERVICE));
				// Taken before startAirplay so multicast packets reach the first mDNS advertiser.
				multicastLock = mWifiManager.createMulticastLock("AirService");
				multicastLock.setReferenceCounted(true);
				multicastLock.acquire();
				
				AirPlayService.this.startAirplay();

				// DLNA is started here only when the separate media package is absent and the
				// settings flag is on.
				if (!isPackageInstalled("com.zalletia.emedia") && AirPlayConfig.getInstance(getApplicationContext()).isSettingsFlag()) {
					new DlnaImpl(getApplicationContext());
				}

				ChromecastService.startChromecast(getApplicationContext());
			}
		};
		initTask.execute();
	}
}
