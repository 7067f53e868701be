/*
 * Runs a native UPnP media renderer as a sticky foreground Android service. onCreate takes a Wi-Fi
 * multicast lock and copies the icon resource to private storage once. It installs a MediaCallback
 * and a player-event listener on the PlaybackManager singleton and registers a
 * NetworkChangeReceiver for connectivity and device-name broadcasts. It starts the renderer when a
 * real IP address exists and schedules one restart three seconds later. startDlna and stopDlna
 * replace the UPnP object under a ReentrantLock, and later starts reuse the port returned by the
 * first one; player events flow back into the renderer as AVTransport state variables until
 * onDestroy tears everything down.
 */
package com.zalletia.emedia;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.zalletia.eairplay.R;
import com.zalletia.eairplay.AirPlayConfig;
import com.zalletia.eairplay.NetworkUtils;
import com.zalletia.belnenex.server.utils.Md5Util;
import com.belnenex.airplay.util.SystemUtils;
import com.belnenex.airplay.util.PropertyStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.Logger2;

public class DlnaService extends Service {

    /**
     * Directory handed to the native server for its icon; onCreate checks here for icon.png before
     * writing it with openFileOutput.
     */
    private static final String FILES_DIR = "/data/data/" + "com.zalletia.eairplay" + "/files/";
    /**
     * Custom broadcast action that onCreate adds to the NetworkChangeReceiver filter.
     */
    public static final String DISCONNECT_ACTION = "com.belnenex.emedia_disconnect_device";

    /**
     * Zero until the first start; afterwards holds the port reported by the native server, so each
     * restart asks for that same port again.
     */
    private int port = 0;
    private UPnP upnp;
    private WifiManager.MulticastLock multicastLock;
    public MediaCallback mediaCallback;
    private NotificationManager notificationManager;
    /**
     * Set false in onCreate and true only by handler message 2.
     */
    private volatile boolean ready;
    private static final int NOTIFICATION_ID = 1500;
    private PlaybackManager playbackManager;
    private NetworkChangeReceiver receiver;
    private String lastAddress;
    /**
     * Held while upnp is stopped or replaced, so startDlna and stopDlna never interleave.
     */
    private ReentrantLock lock = new ReentrantLock();

    /**
     * Reads the whole raw resource in one read sized by available() and writes it to outStream,
     * which the caller flushes and closes; IO errors are printed and swallowed.
     */
    public static void copyRawResource(Context context, int resId, OutputStream outStream) {
        InputStream in = context.getResources().openRawResource(resId);
        try {
            byte[] b = new byte[in.available()];
            in.read(b);
            in.close();
            outStream.write(b);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    public static boolean fileExists(String path)
    {
        File f = new File(path);
        return f.exists();
    }

    /**
     * Name the renderer advertises, read from AirPlayConfig each time startDlna builds a new UPnP
     * object.
     */
    public static synchronized String getDeviceName(Context context) {
        String deviceName = AirPlayConfig.getInstance(context).getServiceName();
        return deviceName;
    }

    public static String getPersistedDeviceName(){
        String deviceName = PropertyStore.get("persist.devicename.value", "");
        Logger2.log("belnenex", "DLNA persist.devicename.value: " + deviceName);
        return deviceName;
    }

    /**
     * Returns the first line of device.name in a hidden folder of external storage, or null when
     * the file is missing, unreadable or empty.
     */
    private static String readDeviceNameFile(){
        String line = null;
        try {
            File mira_file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.mindlinker/" + "device.name");
            InputStream ips = new FileInputStream(mira_file);
            InputStreamReader ipsr = new InputStreamReader(ips);
            BufferedReader br = new BufferedReader(ipsr);
            try {
                line = br.readLine();
            } catch (IOException e) {
            }
            ips.close();
        } catch (Exception ex) {

        }

        return line;
    }

    /**
     * Runs cat on the wlan0 sysfs address file and returns its first output line, trimmed; returns
     * null when there is no output or the command fails. The loop ends after one read either way,
     * and the process is destroyed in finally.
     */
    public static String readMacAddress ()
    {
        Process process = null;
        LineNumberReader lnr = null;
        InputStreamReader ir= null;
        String line = "";
        String macSerial = null;

        String s = "cat /sys/class/net/wlan0/address ";
        try
        {
            process = Runtime.getRuntime().exec(s);
            ir = new InputStreamReader(process.getInputStream());
            lnr = new LineNumberReader(ir);

            while(line != null)
            {
                if((line = lnr.readLine()) != null)
                {
                    macSerial = line.trim();
                    break;
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
        finally
        {
            try { if (lnr != null) lnr.close(); } catch (IOException e) {}
            if (process != null) process.destroy();
        }

        return macSerial;
    }

    /**
     * Binding yields no interface; the service is driven by start requests and its own lifecycle.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * True at most once per calendar day: when the stored day string differs from today's
     * yyyy-MM-dd, today is committed and true is returned. The default "0" never equals a
     * formatted date, so the very first call returns true.
     */
    private boolean isUpdateCheckDue()
    {
        SharedPreferences prefs = getSharedPreferences("setting", Context.MODE_PRIVATE);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date();
        String dateStr = prefs.getString("check_update_time", "0");
        String today = formatter.format(curDate);
        if(!today.equals(dateStr)){
            prefs.edit().putString("check_update_time", today).commit();
            return true;
        }

        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Wi-Fi may filter the multicast traffic that UPnP discovery relies on unless this lock is
        // held, so it is taken before any server start.
        this.acquireMulticastLock();
        SystemUtils.startForegroundCompat(this);

        this.ready = false;
        notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 0 of getLocalIpAndMac is the IP address; startDlna uses index 1, the MAC, to
        // derive the device UDN.
        lastAddress = NetworkUtils.getLocalIpAndMac()[0];

        // Copies the icon only when it is absent, so later creates reuse the file; any failure
        // while copying is ignored.
        if(!fileExists(FILES_DIR + "icon.png")){
            try {
                OutputStream stream = openFileOutput("icon.png", MODE_PRIVATE);

                copyRawResource(this, R.raw.icon, stream);

                stream.flush();
                stream.close();
            } catch (Exception e) {}
        }

        // The callback and listener installed here are cleared again in onDestroy; MediaCallback
        // also reads the callback back to reuse an open player.
        playbackManager = PlaybackManager.getInstance(this.getApplicationContext());
        receiver = new NetworkChangeReceiver(this);
        mediaCallback = new MediaCallback(this);
        playbackManager.setCallback(mediaCallback);
        playbackManager.setListener(eventListener);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(DISCONNECT_ACTION);
        intentFilter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
        intentFilter.addAction("com.belnenex.action.DEVICE_NAME_CHANGED");
        intentFilter.addAction("com.cvtouch.device.DEVICE_NAME_CHANGED");
        intentFilter.addAction("com.seewo.tvapp.changed");
        registerReceiver(receiver, intentFilter);

        Logger2.log("belnenex", "DLNA is " + lastAddress);

        // With no address the first start is skipped; the delayed reinit below still tries again.
        if (!lastAddress.equals("0.0.0.0"))
            startDlna();

        // Message 3 runs reinitDlna once after 3000 ms, which stops and restarts the server even
        // if it started above; onDestroy removes the message if it is still pending.
        handler.sendEmptyMessageDelayed(3, 3000);
    }

    @Override
    public void onDestroy() {
        getContentResolver().unregisterContentObserver(contentObserver);
        // Drops a pending reinit so it cannot restart the server after stopDlna below.
        handler.removeMessages(3);
        stopDlna();

        try{
            // unregisterReceiver throws if the receiver is not registered, hence the catch.
            if(receiver != null){
                unregisterReceiver(receiver);
            }

        }catch(Exception e){}

        this.releaseMulticastLock();
        lastAddress = null;
        // The PlaybackManager singleton outlives the service, so its references to this callback
        // and listener are cleared.
        playbackManager.setCallback(null);
        playbackManager.setListener(null);

        super.onDestroy();
    }

    private void onServerStarted(){}

    public class ContentChangeObserver extends ContentObserver {
        public ContentChangeObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
        }
    }

    private ContentChangeObserver contentObserver = new ContentChangeObserver();

    /**
     * Created during field initialization, so it uses the looper of the thread constructing the
     * service; message 2 marks the service ready and message 3 restarts the server.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2: {
                    ready = true;
                }
                break;

                case 3:
                    reinitDlna();
                    break;

                default:
                    break;
            }
        }
    };

    void acquireMulticastLock() {
        WifiManager wm = (WifiManager)getSystemService(WIFI_SERVICE);
        multicastLock = wm.createMulticastLock("DlnaRender");
        if(multicastLock != null){
            multicastLock.acquire();
        }
    }

    void releaseMulticastLock() {
        // Releases only when a lock is held and then nulls it, so a second call does nothing.
        if(multicastLock != null){
            multicastLock.release();
            multicastLock = null;
        }
    }

    /**
     * Under the lock, stops any running server, then builds a new one from the device name, a UDN
     * derived from the MAC and the saved port, registers the icon and starts it with
     * mediaCallback.
     */
    void startDlna() {
        lock.lock();

        // The old object is stopped here and then replaced; its native handle is freed only when
        // it is finalized.
        if(upnp != null && upnp.isRunning()){
            upnp.stop();
        }

        // Format the hash as a UUID (8-4-4-4-12)
        String udn = Md5Util.md5OfString(NetworkUtils.getLocalIpAndMac()[1]);
        // Needs at least 32 characters from Md5Util. Example: digest
        // 0123456789abcdef0123456789abcdef becomes 01234567-89ab-cdef-0123-456789abcdef, and the
        // same MAC always gives the same UDN.
        udn = udn.substring(0, 8) + "-" + udn.subSequence(8, 12) + "-" + udn.substring(12, 16) + "-" + udn.substring(16, 20) + "-" + udn.substring(20, 32);

        upnp = new UPnP(getDeviceName(this), udn, port);
        upnp.addIcon(FILES_DIR);

        upnp.start(mediaCallback);
        // Stored so the next UPnP instance is created on the same port.
        port = upnp.getPort();

        lock.unlock();

        onServerStarted();
        Logger2.log("belnenex", "dlna start success.");
    }

    /**
     * Records the current IP address and restarts the server unconditionally.
     */
    void reinitDlna() {
        boolean netChanged = false;
        String s = NetworkUtils.getLocalIpAndMac()[0];
        System.out.println("reInit:s-" + s + " t-" + lastAddress);
        if (!s.equals(lastAddress))
            netChanged = true;

        lastAddress = s;
        System.out.println("dlna reInit...");
        stopDlna();
        startDlna();

        Logger2.log("belnenex", "dlna reinit....");
    }

    /**
     * Stops and drops the server under the lock, then cancels notification 1500; when upnp is
     * already null only the notification is cancelled.
     */
    void stopDlna() {
        lock.lock();

        if (upnp == null) {
        } else {
            upnp.stop();
            upnp = null;
        }

        if(notificationManager != null)
            notificationManager.cancel(NOTIFICATION_ID);

        lock.unlock();
    }

    /**
     * Publishes player events to the running server. Each method checks upnp for null because the
     * server may be stopped or mid-restart, and none of them takes the lock.
     */
    private PlayerEventListener eventListener = new PlayerEventListener() {
        @Override
        public int onLastChange(String serviceId, String value) {
            Logger2.log("belnenex", "setLastChange...." + serviceId + " " + value);
            if(upnp != null){
                upnp.setLastChange(serviceId, value);
            }
            return 0;
        }

        @Override
        public int onStateVariable(String name, String value) {
            Logger2.log("belnenex", "setStateVariable...." + name + " " + value);
            if(upnp != null){
                upnp.setStateVariable("urn:schemas-upnp-org:service:AVTransport:1", name, value);
            }
            return 0;
        }

        // duration arrives in milliseconds. Example: 3725000 ms becomes 3725 s, then "01:02:05",
        // which is written as both the track and the media duration.
        @Override
        public void onDuration(int duration) {
            if(upnp != null){
                String seconds = UPnP.formatDuration(duration / 1000);
                upnp.setStateVariable("urn:schemas-upnp-org:service:AVTransport:1", "CurrentTrackDuration", seconds);
                upnp.setStateVariable("urn:schemas-upnp-org:service:AVTransport:1", "CurrentMediaDuration", seconds);
            }
        }

        // pause, play and stop map to the TransportState values PAUSED_PLAYBACK, PLAYING and
        // STOPPED.
        @Override
        public void pause() {
            if(upnp != null){
                upnp.setStateVariable("urn:schemas-upnp-org:service:AVTransport:1", "TransportState", "PAUSED_PLAYBACK");
            }
        }

        @Override
        public void play() {
            if(upnp != null){
                upnp.setStateVariable("urn:schemas-upnp-org:service:AVTransport:1", "TransportState", "PLAYING");
            }
        }

        @Override
        public void stop() {
            if(upnp != null){
                upnp.setStateVariable("urn:schemas-upnp-org:service:AVTransport:1", "TransportState", "STOPPED");
            }
        }
    };

    /**
     * START_STICKY asks the system to recreate the service after it is killed; the intent itself
     * is ignored.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }
}
