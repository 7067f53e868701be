/*
 * Runs the receiver as an Android service. onCreate checks the environment, registers receivers
 * for the server background/foreground broadcasts and for connectivity and hotspot changes,
 * creates a cached thread pool, and then calls checkUpdate. checkUpdate may queue an UpdateTask
 * once per calendar day, and it queues a StartTask while ready is true. stopServices tears down
 * the static MDNS, component and engine references and sets ready back to true. onDestroy shuts
 * the pool, unregisters both receivers, stops the services and releases the multicast lock.
 */
package com.zalletia.eairplay;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import com.belnenex.decoder.MDNS;
import com.zalletia.airplay.core.Engine;
import com.belnenex.airplay.util.AppConfig;
import com.zalletia.update.UpdateChecker;
import com.zalletia.belnenex.server.utils.EnvironmentCheck;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AirplayServer extends Service {
  /**
   * Static, so the pool and the engine, component and MDNS references belong to the class rather
   * than to one service instance. onCreate assigns a new pool and onDestroy shuts it down.
   */
  static ExecutorService executor;
  static Engine engineRef = null;
  static ServerComponent componentRef = null;
  static MDNS mdns;
  /**
   * True while no server stack is up. checkUpdate queues a StartTask only when this is set, and
   * stopServices sets it again after teardown.
   */
  volatile boolean ready = true;
  ConnectivityManager connectivityManager;
  String serverName;
  volatile boolean running;
  AppConfig configStore;
  private WifiReceiver wifiReceiver;
  Handler handler = new ServiceHandler(this);
  private WifiManager.MulticastLock multicastLock;
  private WifiManager wifiManager;
  public static final ConcurrentHashMap connections = new ConcurrentHashMap();
  private ServerStateReceiver screenReceiver;

  /**
   * Builds the advertised name as a prefix plus a suffix. On most models the suffix is the first
   * four characters of the Android ID, lowercased, with a to f mapped to 1 to 6. For example, ID
   * "3fa9…" becomes "3619", giving "Mirror-3619". On models whose name contains either listed
   * marker, the suffix comes from the MAC address instead. A prefix containing '*' is used on its
   * own with the stars removed.
   */
  public static synchronized String buildDeviceName(Context context) {
    String deviceName;
    if (!Build.MODEL.contains("TVSC") && !Build.MODEL.contains("Haier")) {
      String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
      String name = AppConfig.getInstance(EAirPlayActivity.SETTINGS_FILE).getDevicePrefix();
      if (TextUtils.isEmpty(name)) {
        name = "Mirror-";
      }
      // An ID too short to slice gets a random number from 1000 to 9999. This name is persisted
      // under "apssid", so later calls return the same name.
      if (TextUtils.isEmpty(androidId) || androidId.length() < 4) {
        String randName = "" + Math.round(1000 + Math.random() * 8999);
        randName = name + randName;
        SharedPreferences appPrefs = context.getSharedPreferences("setting",
            0);
        // The lookup returns randName only when nothing is stored yet or the stored name matches
        // it. So a name saved earlier is never overwritten.
        if (appPrefs.getString("apssid", randName).equalsIgnoreCase(
            randName)) {
          appPrefs.edit().putString("apssid", randName).commit();
        }
        deviceName = appPrefs.getString("apssid", randName);
      } else {
        // Taking the first four characters cannot fail here, because IDs shorter than four are
        // handled in the branch above.
        String suffix = androidId.trim().substring(0, 4).toLowerCase();
        if (name.indexOf("*") == -1) {
          suffix = suffix.replace("a", "1");
          suffix = suffix.replace("b", "2");
          suffix = suffix.replace("c", "3");
          suffix = suffix.replace("d", "4");
          suffix = suffix.replace("e", "5");
          suffix = suffix.replace("f", "6");
          deviceName = name + suffix;
        } else {
          deviceName = name.replace("*", "");
        }
      }
    } else {
      // Element 1 of the result is taken as the MAC address. A null or all-zero MAC falls back to
      // the uppercased Android ID.
      String mac = NetworkUtils.getLocalIpAndMac()[1];
      String id;
      if (mac != null && !mac.equals("00:00:00:00:00:00")) {
        id = mac.replace(":", "");
      } else {
        id = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (id != null) id = id.toUpperCase();
      }
      String name = AppConfig.getInstance(EAirPlayActivity.SETTINGS_FILE).getDevicePrefix();
      if (TextUtils.isEmpty(name)) {
        name = "TVSC-";
      }
      // Fewer than six characters cannot supply the six-character suffix, so the persisted random
      // name is used, as in the other branch.
      if (TextUtils.isEmpty(id) || id.length() < 6) {
        String randName = "" + Math.round(1000 + Math.random() * 8999);
        randName = name + randName;
        SharedPreferences appPrefs = context.getSharedPreferences("setting",
            0);
        if (appPrefs.getString("apssid", randName).equalsIgnoreCase(
            randName)) {
          appPrefs.edit().putString("apssid", randName).commit();
        }
        deviceName = appPrefs.getString("apssid", randName);
      } else {
        int length = id.length();
        // Keeps the last six characters. For example, MAC "AA:BB:CC:DD:EE:FF" becomes
        // "AABBCCDDEEFF" and yields "DDEEFF".
        String suffix = id.trim().substring(length - 6);
        deviceName = name.indexOf("*") == -1 ? name + suffix
            : name.replace("*", "");
      }
    }
    return deviceName;
  }

  /**
   * Posts a notification with the fixed id 1501 whose tap opens EAirPlayActivity. Posting again
   * with the same id replaces the earlier notification rather than adding another.
   */
  @SuppressWarnings("deprecation")
  final void showUpdateNotification() {
    Notification notification = new Notification(R.drawable.icon,
        this.getString(R.string.soft_update_title),
        System.currentTimeMillis());
    PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
        new Intent(this, EAirPlayActivity.class), 0);
    notification.setLatestEventInfo(this,
        this.getString(R.string.soft_update_info),
        this.getString(R.string.soft_update_info), contentIntent);
    NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.notify(1501, notification);
  }

  final synchronized void onStartHook() {

  }

  final void onStopHook() {

  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * Stops MDNS first, then the component, then the engine, and nulls each static reference. Being
   * synchronized, it cannot interleave with checkUpdate.
   */
  private synchronized void stopServices() {
    if (mdns != null) {
      mdns.stop();
      mdns = null;
    }
    if (componentRef != null) {
      componentRef.stop();
      componentRef = null;
    }
    if (engineRef != null) {
      engineRef.stop();
      engineRef = null;
    }
    ready = true;
  }

  /**
   * Returns true at most once per local calendar day. It compares today's yyyy-MM-dd string with
   * the stored one; the default "0" makes the first call true, and today's date is stored before
   * returning.
   */
  private boolean shouldCheckUpdate() {
    SharedPreferences prefs = this.getSharedPreferences("setting", 0);
    SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
    Date now = new Date();
    String strNewDate = sdfDate.format(now);
    String theday = prefs.getString("check_update_time", "0");
    if (!strNewDate.equals(theday)) {
      theday = strNewDate;
      prefs.edit().putString("check_update_time", theday).commit();
      return true;
    }
    return false;
  }

  /**
   * The URL comes from the settings file when that file exists, otherwise from one of two built-in
   * addresses chosen by model. An empty URL skips the check. Both tasks run on the pool, so this
   * method returns without waiting.
   */
  synchronized void checkUpdate() {
    boolean networkConnected = NetworkUtils.isNetworkConnected(this);
    if (networkConnected && shouldCheckUpdate()) {
      String url = null;
      File file = new File(EAirPlayActivity.SETTINGS_FILE);
      if (file.exists()) {
        AppConfig settingsFile = AppConfig
        .getInstance(EAirPlayActivity.SETTINGS_FILE);
        url = settingsFile.getUpdateUrl();
      }else if (Build.MODEL.contains("TVSC") || Build.MODEL.contains("Haier")) {
        url = EAirPlayActivity.VERSION_OEM_URL;
      }else {
        url = EAirPlayActivity.VERSION_URL;
      }
      if (TextUtils.isEmpty(url) == false) {
        UpdateChecker checker = new UpdateChecker(this, url,
        "com.zalletia.eairplay");
        // The pool must already exist; onCreate creates it before calling here.
        executor.execute(new UpdateTask(this, checker));
      }
    }
    if (ready) {
      StartTask startTask = new StartTask(this);
      executor.execute(startTask);
    }
  }

  /**
   * The lock is reference-counted, so each acquire needs a matching release. Exceptions are
   * swallowed, so the caller never learns that acquiring failed.
   */
  public void acquireMulticastLock() {
    try {
      multicastLock = wifiManager.createMulticastLock("airplay lock");
      multicastLock.setReferenceCounted(true);
      multicastLock.acquire();
    } catch (Exception e) {
    }
  }

  /**
   * Releases only a lock that is still held, then drops the reference, so a second call does
   * nothing.
   */
  public void releaseMulticastLock() {
    try {
      if (multicastLock != null && multicastLock.isHeld()) {
        multicastLock.release();
        multicastLock = null;
      }
    } catch (Exception e) {
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    running = false;
    // A nonzero result leaves the service created but inert: no receivers, no pool and no start
    // attempt.
    int status = EnvironmentCheck.check(this);
    if (status == 0) {
      IntentFilter filter = new IntentFilter();
      filter.addAction("com.zalletia.SERVER_BACKGROUND");
      filter.addAction("com.zalletia.SERVER_FOREGROUND");
      screenReceiver = new ServerStateReceiver(this);
      this.registerReceiver(screenReceiver, filter);
      executor = Executors.newCachedThreadPool();
      // A failure to prepare files is ignored and startup continues.
      if (FileUtils.isPrepared(this) == false) {
        try {
          FileUtils.prepare(this);
        } catch (Exception e) {
        }
      }
      wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
      connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
      wifiReceiver = new WifiReceiver(this);
      filter = new IntentFilter();
      filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
      filter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
      registerReceiver(wifiReceiver, filter);
      // Must come after the pool and managers are set, because it queues tasks on the pool.
      checkUpdate();
    }
  }

  @Override
  public void onDestroy() {
    // shutdown lets queued tasks finish but refuses new ones.
    if (executor != null) executor.shutdown();
    running = false;
    onStopHook();
    // Errors from unregistering are ignored so the remaining teardown steps still run.
    try {
      if (wifiReceiver != null) unregisterReceiver(wifiReceiver);
    } catch (Exception e) {
    }
    try {
      if (screenReceiver != null) unregisterReceiver(screenReceiver);
    } catch (Exception e) {
    }
    stopServices();
    serverName = null;
    releaseMulticastLock();
    super.onDestroy();
  }

}
