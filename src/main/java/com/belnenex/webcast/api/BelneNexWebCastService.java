/*
 * Runs an Android foreground service that receives WebRTC screen casts and chooses between an
 * internet mode and an intranet mode for the WebCastConductor session. onCreate registers a
 * broadcast receiver, starts a ReachabilityChecker and posts the first check to the handler. The
 * handler queues detectAbility on a single-thread executor. That method fetches the zone, runs
 * AbilityChecker and registers the device when needed, then hands off to showModeSelection, which
 * calls initWebCast to rebuild and start the session. Credentials, availability flags and the
 * castClients map (guarded by clientLock) are shared across these paths. Peer and stream callbacks
 * admit or reject senders by decoder capacity and pass streams to DeviceManager.
 */
package com.belnenex.webcast.api;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletia.display.DisplayDevice;
import com.zalletia.eairplay.AirPlayConfig;
import com.zalletia.eairplay.R;
import com.belnenex.airplay.util.SystemUtils;
import com.belnenex.airplay.util.DeviceInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;

import unnamed.AppInfo;
import unnamed.AbilityChecker;
import unnamed.AssignResult;
import unnamed.ClientStats;
import unnamed.ControlMessage;
import unnamed.DeviceManager;
import unnamed.DeviceRegistrar;
import unnamed.EsmcClient2;
import unnamed.EsmcZone;
import unnamed.IntranetManager;
import unnamed.Log2;
import unnamed.PlayerCallback;
import unnamed.RegisterClient;
import unnamed.WebCastConductor;

/**
 * Implements both listener interfaces, and ensureRegistered passes this instance to
 * EsmcClient2.setCallback, so conductor session events and esmc status events all arrive on this
 * one object.
 */
public class BelneNexWebCastService extends Service implements WebCastConductor.WebCastListener, PlayerCallback {
    private static final String TAG = "BelneNexWebCastService";
    public static final String WIFI_AP_ACTION = "android.net.wifi.WIFI_AP_STATE_CHANGED";
    public static final String WIFI_AP2_ACTION = "android.net.wifi.WIFI_AP2_STATE_CHANGED";
    /**
     * MAC-derived id, used as the conductor's device id and as the device id sent in
     * registerForInternet.
     */
    private final String deviceId = NetworkUtils.getMacAddress();
    /**
     * Singleton key-value store whose entries carry the GUI text, the displayed cast id, the saved
     * mode selection and the saved auth id and credential.
     */
    private WebCastController storage;
    /**
     * Single thread, so overlapping ability checks triggered by bursts of network events run
     * detectAbility one at a time, in order.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Null until the first initWebCast, and replaced on every mode change, so every caller checks
     * it for null first.
     */
    private WebCastConductor webCastSession = null;
    /**
     * authId and credential stay empty until ensureRegistered loads them from storage or a
     * registration response fills them; both being non-empty is what counts as registered.
     */
    private String authId = "";
    private String credential = "";
    /**
     * Set by detectAbility from the fetched zone and embedded in the per-zone storage keys for the
     * auth id and credential.
     */
    private String zoneId = "";
    private String zoneRemark = "";
    /**
     * Mirrors the stored selection: MODE_AUTO, MODE_INTERNET, MODE_INTRANET or empty; onRejected
     * reads it to decide whether to fall back.
     */
    private String lastMode = "";
    /**
     * Holds the serial from getDeviceSn, not a model name; used by isBrandedModel and in the
     * registration request.
     */
    private String deviceModel = "";
    private Integer castCount = 0;
    /**
     * Created once credentials are known; being non-null stops ensureRegistered from configuring
     * EsmcClient2 again, and registerForInternet releases it so a fresh one is made with the new
     * credentials.
     */
    private DeviceRegistrar deviceRegistrar = null;
    private ReachabilityChecker refresher;
    /**
     * The two flags below are written by the ability callback, the reachability listener and the
     * registration failure paths, and read by showModeSelection and onRejected.
     */
    private boolean isInternetAvailable = false;
    private boolean isIntranetAvailable = false;
    /**
     * The address the current intranet session advertised; initWebCast compares it with the
     * current address to decide whether an intranet restart is needed.
     */
    private String localIntranetIp = "";
    /**
     * Set only in onCreate, so the receiver's 10-second throttle applies only to the window right
     * after the service starts.
     */
    private long mLastCheckFailStamp;
    private final String MODE_AUTO = "AUTO";
    private final String MODE_INTERNET = "INTERNET";
    private final String MODE_INTRANET = "INTRANET";
    /**
     * Mode of the session last passed to initWebCast; UNSET until then. A repeated request for the
     * same mode is skipped unless the intranet address changed.
     */
    private WebCastConductor.Mode isWebCaastRunningMode = WebCastConductor.Mode.UNSET;
    /**
     * Maps a sender key to the auth id given with its join request; keys double as the
     * DisplayDevice ipAddr and as the sink id. Mutations below are done under clientLock.
     */
    public HashMap<String, String> castClients = new HashMap<>();
    public static final String NETWORK_CHANGED_ACTION = "com.belnenex.server.action.NETWORK_CHANGED";
    public static final int MSG_CHECK_ONLINE = 1;
    public static final int MSG_CHECK_ABILITY = 2;
    public static final String CHANGE_WIFI_AP_ACTION = "com.android.changewifiAP";
    public static final String AP_SSID_PASSWORD_ACTION = "com.android.APssidandPasswd";
    public static final String INTERFACE_STATE_ACTION = "com.android.lamy.multieth.INTERFACE_STATE_CHANGE";
    public static final String EXTRA_AP_SSID = "apssid";
    public static final String EXTRA_AP_PASSWORD = "appassword";

    /**
     * The no-argument Handler binds to the looper of the creating thread, the main thread for a
     * service, so posted runnables and the delayed checks run there.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // MSG_CHECK_ONLINE has no break, so it logs the running mode and then falls through to
            // the same ability check as MSG_CHECK_ABILITY.
            switch (msg.what) {
                case MSG_CHECK_ONLINE:
                    Log2.d(TAG, "webcast msg_check_online " + isWebCaastRunningMode);
                case MSG_CHECK_ABILITY:
                    checkAbilityAndSelectMode();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Lets the main thread do blocking work without a StrictMode thread-policy violation,
        // since handler-posted code and receiver callbacks on that thread reach into the network
        // and registration code.
        if (Build.VERSION.SDK_INT >= 23) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        SystemUtils.startForegroundCompat(this);
        Log2.d(TAG, "BelneNexWebCastService onCreate " + AppInfo.version);

        // Only logs; no flag is set, and intranet mode can still be selected later.
        if (!IntranetManager.getInstance().isSupported(this)) {
            Log2.v("Intranet mode will be disabled");
        }

        deviceModel = NetworkUtils.getDeviceSn();
        storage = WebCastController.getInstance();
        // Placeholder GUI text, shown until onCastReady or an intranet start writes the real id.
        storage.putSystemKeyValue("belnenex_webcast_gui_content", getString(R.string.cast_id_initializing));
        mLastCheckFailStamp = SystemClock.uptimeMillis();
        // The first ability check runs 50 ms after creation, through the handler's fall-through to
        // checkAbilityAndSelectMode.
        handler.sendEmptyMessageDelayed(MSG_CHECK_ONLINE, 50);
        // Combines the cast-control actions (allow, deny, kick, device name change) with every
        // connectivity and access-point change that should trigger a new ability check.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.belnenex.eswebcast.action_allowcast");
        intentFilter.addAction("com.belnenex.eswebcast.action_denycast");
        intentFilter.addAction("com.belnenex.eswebcast.action_kick");
        intentFilter.addAction("com.belnenex.eswebcast.action_devicename_changed");
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);

        intentFilter.addAction(WIFI_AP_ACTION);
        intentFilter.addAction(WIFI_AP2_ACTION);
        intentFilter.addAction(NETWORK_CHANGED_ACTION);
        intentFilter.addAction(CHANGE_WIFI_AP_ACTION);
        intentFilter.addAction(AP_SSID_PASSWORD_ACTION);
        intentFilter.addAction(INTERFACE_STATE_ACTION);
        intentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(networkReceiver, intentFilter);
        refresher = new ReachabilityChecker();
        // Reachability reports are ignored while any device is rendering, so a running cast is not
        // torn down; otherwise the internet flag is updated and mode selection runs again.
        refresher.setListener(new ReachabilityChecker.ReachabilityListener() {
            @Override
            public void onServerUnreachable() {
                if (hasActiveCast()) {
                    Log2.d(TAG, "webcast offline,cancel refresh because now is casting");
                    return;
                }
                isInternetAvailable = false;
                showModeSelection(true);
            }

            @Override
            public void onServerReachable() {
                if (hasActiveCast()) {
                    Log2.d(TAG, "webcast online,cancel refresh because now is casting");
                    return;
                }
                isInternetAvailable = true;
                showModeSelection(true);
            }
        });
        // Stopped and cleared in onDestroy.
        refresher.start4();
    }

    /**
     * Started-only service; binding is not supported.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * @return whether esmc is registered
     */
    private synchronized boolean ensureRegistered() {
        // This local shadows the field: it is the AirPlay service name, not the serial.
        String deviceModel = getDeviceName();
        String deviceType = AppInfo.getAppId();
        try {
            if (!authId.isEmpty() && !credential.isEmpty()) {
                if (deviceRegistrar == null) {
                    EsmcClient2.configure(authId, credential, true, null);
                    EsmcClient2.setCallback(this);
                    deviceRegistrar = new DeviceRegistrar(deviceModel, deviceType, "", 0);
                }
                return true;
            }

            // Reads each value again, per-zone key first and then the global key, and caches both
            // so later calls take the fast path.
            if (!getAuthId().isEmpty() && !getAuthCredential().isEmpty()) {
                authId = getAuthId();
                credential = getAuthCredential();
                if (deviceRegistrar == null) {
                    EsmcClient2.configure(authId, credential, true, null);
                    EsmcClient2.setCallback(this);
                    deviceRegistrar = new DeviceRegistrar(deviceModel, deviceType, "", 0);
                }
                return true;
            }

            return false;
        } catch (Exception e) {
            Log2.e("Check whether esmc registered fail");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Under clientLock, posts stop-render and detach for each client to the handler and removes
     * each sink at once, then empties the map. The detach work therefore runs after the map is
     * already clear.
     */
    private void disconnectAllClients() {
        synchronized (clientLock) {
            if (castClients.size() > 0) {
                for (final Map.Entry<String, String> entry : castClients.entrySet()) {
                    final String ipAddr = entry.getKey();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            DisplayDevice device = new DisplayDevice();
                            device.ipAddr = ipAddr;
                            // Every DisplayDevice built in this class gets the same device_os
                            // value.
                            device.device_os = 14;
                            DeviceManager.getInstance().stopDeviceRender(device);
                            DeviceManager.getInstance().detachDevice(device);
                        }
                    });
                    SinkBroadcaster.removeSink(getApplicationContext(), ipAddr);
                }
                castClients.clear();
            }
        }
    }

    /**
     * Destroys a started session; if destroy throws, it returns false and keeps the old reference.
     * Otherwise it builds a new conductor with this service as the fourth argument and copies
     * credentials when registered. It is used only by onRejected, just before initWebCast.
     */
    private boolean recreateWebCastSession() {
        if (webCastSession != null && webCastSession.isStarted()) {
            Log2.v("WebCast service already initialized, destroy it");
            try {
                webCastSession.destroy();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        webCastSession = new WebCastConductor(deviceId, null, null, this);
        if (ensureRegistered()) {
            webCastSession.setAuthId(authId);
            webCastSession.setCredential(credential);
        }

        return true;
    }

    private String nullToEmpty(String value) {
        return value != null ? value : "";
    }

    /**
     * AirPlay service name, used as the session's receiver id, the registrar name and the
     * registration display name.
     */
    private String getDeviceName() {
        return AirPlayConfig.getInstance(getApplicationContext()).getServiceName();
    }

    /**
     * @return Get auth credential(esmc credential)
     */
    private String getAuthCredential() {
        String key = String.format(Locale.ENGLISH, "eswebcast_%s_credential", zoneId);
        String value = nullToEmpty(storage.getSystemValue(key));
        if (TextUtils.isEmpty(value)) {
            value = nullToEmpty(storage.getSystemValue("belnenex_webcast_credential"));
        }
        return value;
    }

    /**
     * @return Get auth id(esmc id)
     */
    private String getAuthId() {
        String key = String.format(Locale.ENGLISH, "eswebcast_%s_authid", zoneId);
        String value = nullToEmpty(storage.getSystemValue(key));
        if (TextUtils.isEmpty(value)) {
            value = nullToEmpty(storage.getSystemValue("belnenex_webcast_authid"));
        }
        return value;
    }

    /**
     * Empty when no selection has been saved.
     */
    private String getLastSelection() {
        return nullToEmpty(storage.getSystemValue("eswebcast_lastSelection"));
    }

    /**
     * All callers pass true; with false nothing happens. Note that the log line itself calls
     * ensureRegistered, so logging can configure EsmcClient2 as a side effect.
     */
    private void showModeSelection(Boolean isInitialDisplay) {
        String infoMessage = String.format(
                Locale.getDefault(),
                "Show mode selection, isInitialDisplay:%b, internet:%b, intranet:%b, lastMode:%s, registered:%b",
                isInitialDisplay, isInternetAvailable, isIntranetAvailable, lastMode, ensureRegistered()
        );
        Log2.i(infoMessage);

        WebCastConductor.Mode willRunMode;
        // Read again on every call, so a selection written to storage by another component takes
        // effect at the next check.
        lastMode = getLastSelection();
        if (isInitialDisplay) {
            // With no saved selection, this behaves like AUTO: internet when reachable and
            // registered, intranet otherwise. It then saves AUTO so later calls take the AUTO
            // branch below.
            if (lastMode.isEmpty()) {
                Log2.i("Last mode is unset, use auto");
                if (isInternetAvailable && ensureRegistered()) {
                    Log2.i("Run with Internet mode");
                    willRunMode = WebCastConductor.Mode.INTERNET;
                } else {
                    Log2.i("Run with Intranet mode");
                    willRunMode = WebCastConductor.Mode.INTRANET;
                }
                initWebCast(willRunMode);
                saveLastSelection(MODE_AUTO);
                return;
            }
            // An explicit selection is honoured only when its network is available. For example, a
            // saved "INTERNET" with internet down matches no branch.
            if (isInternetAvailable && ensureRegistered()
                    && lastMode.equals(MODE_INTERNET)) {
                willRunMode = WebCastConductor.Mode.INTERNET;
                initWebCast(willRunMode);
                return;
            }
            if (isIntranetAvailable && lastMode.equals(MODE_INTRANET)) {
                willRunMode = WebCastConductor.Mode.INTRANET;
                initWebCast(willRunMode);
                return;
            }
            if (lastMode.equals(MODE_AUTO)) {
                if (isInternetAvailable && ensureRegistered()) {
                    Log2.i("Run with Internet mode");
                    willRunMode = WebCastConductor.Mode.INTERNET;
                } else {
                    Log2.i("Run with Intranet mode");
                    willRunMode = WebCastConductor.Mode.INTRANET;
                }
                initWebCast(willRunMode);
                return;
            }
            // Reached for an explicit mode whose network is unavailable, or for an unknown saved
            // value; no session is started or stopped, so any running session keeps going.
            return;
        }
    }

    /**
     * Substring test on the serial from getDeviceSn; a null serial gives false. The result picks
     * the second fixed portal text in onCastReady.
     */
    private boolean isBrandedModel() {
        if (deviceModel != null && deviceModel.contains("boxlight")) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isIntranetIdInvalid(Context context) {
        String intranetIdString = storage.getSystemValue("belnenex_webcast_gui_id");
        if (intranetIdString == null) {
            return false;
        }
        if (intranetIdString.matches("\\d+") && !NetworkUtils.isConnectedToNetwork(context)) {
            disconnectAllClients();
            return true;
        }
        return false;
    }

    private boolean isGuiIdStale(Context context) {
        String intranetIdString = storage.getSystemValue("belnenex_webcast_gui_id");
        if (intranetIdString == null) {
            return false;
        }
        boolean hasMismatch = false;
        // The flag below becomes true when any current address appears in the id, which is the
        // case where the id is kept.
        hasMismatch |= intranetIdString.contains(NetworkUtils.getIpAddress3(context));
        hasMismatch |= intranetIdString.contains(NetworkUtils.getLocalIp());
        hasMismatch |= intranetIdString.contains(NetworkUtils.getServerIp(context));
        if (hasMismatch) {
            return false;
        } else {
            disconnectAllClients();
            return true;
        }
    }

    /**
     * Compares the language of the configuration locale with "de"; onCastReady uses it to choose
     * between the two layouts of the id text.
     */
    public static boolean isGermanLocale(Context context) {
        if (context.getResources().getConfiguration().locale.getLanguage().equals("de")) {
            return true;
        }
        return false;
    }

    /**
     * Any device active in DeviceManager counts as an ongoing cast.
     */
    private boolean hasActiveCast() {
        return DeviceManager.getInstance().getActiveDevices().size() > 0;
    }

    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The "key" extra names the peer for the allow, deny and kick actions.
            final String key = intent.getStringExtra("key");
            Log2.d(TAG, "BelneNexWebcast receive action: " + intent.getAction() + " " + key);
            if (action.equals("com.belnenex.eswebcast.action_allowcast")) {
                if (key != null && webCastSession != null) {
                    // Allow and deny answer the join request that onRoomInfo forwarded through
                    // storage.sendRequest.
                    webCastSession.sendSignal(key, true);
                }
            } else if (action.equals("com.belnenex.eswebcast.action_denycast")) {
                if (key != null && webCastSession != null) {
                    webCastSession.sendSignal(key, false);
                }
            } else if (action.equals("com.belnenex.eswebcast.action_kick")) {
                // Receivers run on the main thread, so removePeer is moved onto a separate thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Log2.d(TAG, "BelneNexWebcast kick client begin");
                        if (key != null && webCastSession != null) {
                            webCastSession.removePeer(key);
                        }
                        Log2.d(TAG, "BelneNexWebcast kick client over");
                    }
                }).start();
            } else if (action.equals("com.belnenex.eswebcast.action_devicename_changed")) {
                // A name change is pushed to the registrar and the running session without
                // restarting either.
                String deviceName = getDeviceName();
                if (deviceRegistrar != null) {
                    deviceRegistrar.update(deviceName, AppInfo.getAppId(), "", 0);
                }
                if (webCastSession != null) {
                    webCastSession.setRxId(deviceName);
                }
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)//网络状态改变
                    || WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)//wifi连接状态改变
                    || WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)
                    || WIFI_AP_ACTION.equals(action)
                    || WIFI_AP2_ACTION.equals(action)
                    || NETWORK_CHANGED_ACTION.equals(action)
                    || CHANGE_WIFI_AP_ACTION.equals(action)
                    || INTERFACE_STATE_ACTION.equals(action)) {
                // Both id checks disconnect all clients when they return true, and || skips the
                // second when the first fires. The check is then scheduled at once, bypassing the
                // throttle below.
                if (isIntranetIdInvalid(context) || isGuiIdStale(context)) {
                    handler.removeMessages(MSG_CHECK_ABILITY);
                    handler.sendEmptyMessageDelayed(MSG_CHECK_ABILITY, 50);
                    return;
                }
                long curr = SystemClock.uptimeMillis();
                long diff = curr - mLastCheckFailStamp;
                Log2.d(TAG, "diff = " + diff + " isIntranetAvailable: " + isInternetAvailable);
                // Throttle: within 10 s of service start, with internet already known to be up,
                // the event is ignored. For example, an event 4000 ms after onCreate with internet
                // up returns here; at 12000 ms it schedules a check.
                if (diff <= 10 * 1000 && isInternetAvailable) {
                    return;
                }
                // Removing pending messages first collapses a burst of network events into one
                // check 50 ms after the last one.
                handler.removeMessages(MSG_CHECK_ABILITY);
                handler.sendEmptyMessageDelayed(MSG_CHECK_ABILITY, 50);
            }
        }
    };

    @Override
    public void onConnectionStateChanged(String clientID, PeerConnection.IceConnectionState iceConnectionState, PeerConnection.IceGatheringState iceGatheringState, PeerConnection.PeerConnectionState peerConnectionState, PeerConnection.SignalingState signalingState) {
        Log2.d(TAG, "onClientStateChanged: " + clientID);
    }

    @Override
    public void onRetryCountdown(Integer i) {
    }

    /**
     * Acts only in INTERNET mode. It builds HTML GUI text from the cast_id_tip resource, using a
     * fixed portal text for the special and branded models and the streamId otherwise. It also
     * stores senderName as the displayed id that the receiver's id checks later inspect.
     */
    @Override
    public void onCastReady(String senderName, String peerId, String streamId) {
        Log2.d(TAG, "onServiceReady: " + senderName + " isDE " + isGermanLocale(this));
        if (webCastSession.getMode().equals(WebCastConductor.Mode.INTERNET)) {
            String idString;
            if (isGermanLocale(this)) {
                String itemString;
                if (DeviceInfo.isSpecialModel()) {
                    itemString = String.format(getString(R.string.cast_id_tip), "<font ><b>cast-portal-one.example</b></font>");
                    idString = String.format("ID <font><b>%s</b></font>", senderName);
                } else if (isBrandedModel()) {
                    itemString = String.format(getString(R.string.cast_id_tip), "<font ><b>cast-portal-two.example</b></font>");
                    idString = String.format("ID <font><b>%s</b></font>", senderName);
                } else {
                    itemString = String.format(getString(R.string.cast_id_tip), "<font ><b>" + streamId + "</b></font>");
                    idString = String.format("ID <font><b>%s</b></font>", senderName);
                }
                // Replaces every literal "ID" in the formatted tip with "ID" followed by the bold
                // sender name. For example, a tip ending "enter ID" ends "enter ID
                // <font><b>ABC</b></font>".
                itemString = itemString.replace("ID", idString);

                storage.putSystemKeyValue("belnenex_webcast_gui_content", itemString);
                storage.putSystemKeyValue("belnenex_webcast_gui_id", senderName);
            } else {
                String itemString;
                if (DeviceInfo.isSpecialModel()) {
                    itemString = String.format(getString(R.string.cast_id_tip), "<font ><b>cast-portal-one.example</b></font>");
                    idString = String.format("<font><b>%s</b></font>", senderName);
                } else if (isBrandedModel()) {
                    itemString = String.format(getString(R.string.cast_id_tip), "<font ><b>cast-portal-two.example</b></font>");
                    idString = String.format("<font><b>%s</b></font>", senderName);
                } else {
                    itemString = String.format(getString(R.string.cast_id_tip), "<font ><b>" + streamId + "</b></font>");
                    idString = String.format("<font><b>%s</b></font>", senderName);
                }

                // In other languages the bold sender name is appended after the tip instead of
                // replacing a word.
                itemString = itemString + idString;

                storage.putSystemKeyValue("belnenex_webcast_gui_content", itemString);
                storage.putSystemKeyValue("belnenex_webcast_gui_id", senderName);
            }


        }
    }

    @Override
    public void onRoomInfo(Integer clientId, Integer clientCount, String authId, String senderName, String streamId) {
        synchronized (clientLock) {
            Log2.d(TAG, "onOTPReceived: *** expire " + clientCount + " username: " + authId + " key " + senderName + " role " + streamId);
            if (castClients.containsKey(senderName)) {
                // already requested for this key
                return;
            }
            // The AlertInfo is used only on the deny path; accepted requests are signalled later
            // by the receiver.
            final AlertInfo info = new AlertInfo(authId, clientId.toString(), clientCount, senderName);
            int activeCastCount = 0;
            int maxCastCount = 0;
            maxCastCount = AirPlayConfig.getInstance(this).getHwDecoders();
            activeCastCount = DeviceManager.getInstance().getActiveDevices().size();
            if (activeCastCount >= maxCastCount) {
                if (AirPlayConfig.getInstance(getApplicationContext()).getSdkType() != activeCastCount) {
                    applyJoin(info, false);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The toast is shown from the handler's thread rather than from the
                            // thread that delivered this callback.
                            Toast.makeText(getApplicationContext(), getString(R.string.cast_reached_max_number), Toast.LENGTH_LONG).show();
                        }
                    });
                    return;
                } else {
                    Log2.d(TAG, "webcast will replace to newest");
                }
            }

            // Recording the sender blocks repeated requests and lets getClientName show the auth
            // id as the device name.
            castClients.put(senderName, authId);
            storage.sendRequest(authId, clientId.toString(), clientCount, senderName);
        }
    }

    /**
     * Drops expired or key-less alerts. With no session nothing is sent; a failed sendSignal is
     * only logged.
     */
    private void applyJoin(AlertInfo alert, boolean isAllowed) {
        if (alert.isExpired() || alert.getKey() == null) {
            Log2.e("Expired or null");
            return;
        }

        if (webCastSession != null && !webCastSession.sendSignal(alert.getKey(), isAllowed)) {
            Log2.e("process join apply fail");
        }
    }

    @Override
    public void onPeerJoined(String authId, String deviceId, String senderName) {
        Log2.d(TAG, "onClientJoined: " + authId);
    }

    @Override
    public void onPeerIdle(String message) {
        Log2.d(TAG, "onClientCommand: " + message);
    }

    /**
     * Guards castClients across signalling callbacks and disconnectAllClients, which the receiver
     * and the ability callbacks trigger.
     */
    private final Object clientLock = new Object();

    @Override
    public void onStreamAdded(String sender, MediaStream mediaStream, EglBase.Context renderContext) {
        Log2.d(TAG, "onClientStreamReady: " + sender);
        int allowDecoders = 0;
        int activeCastCount = 0;
        allowDecoders = AirPlayConfig.getInstance(this).getHwDecoders();
        activeCastCount = DeviceManager.getInstance().getActiveDevices().size();
        if (activeCastCount >= allowDecoders) {
            if (AirPlayConfig.getInstance(getApplicationContext()).getSdkType() != activeCastCount) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (webCastSession != null) {
                            webCastSession.removePeer(sender);
                            Toast.makeText(getApplicationContext(), getString(R.string.cast_reached_max_number), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                return;
            } else {
                Log2.d(TAG, "webcast will replace to newest");
            }
        }

        DisplayDevice device = new DisplayDevice();
        device.ipAddr = sender;
        device.deviceName = getClientName(sender);
        device.device_os = 14;

        // Clears any renderer entry already held for this sender before the new stream is
        // attached.
        DeviceManager.getInstance().removeRendererDevice(device);
        handler.post(new Runnable() {
            @Override
            public void run() {
                DeviceManager.getInstance().startWebRtcStream(sender, mediaStream, renderContext);
            }
        });


        SinkBroadcaster.addSink(this, sender);
    }

    /**
     * Returns "" for null, the recorded auth id for a known sender, and the raw sender key
     * otherwise. For example, with {"peerA" -> "alice"}, "peerA" gives "alice" and "peerB" gives
     * "peerB".
     */
    public String getClientName(String sender) {
        String name = "";
        if (sender == null) {
            return name;
        }
        if (castClients.containsKey(sender)) {
            name = castClients.get(sender);
        } else {
            name = sender;
        }
        return name;
    }

    @Override
    public void onStreamRemoved(String sender, MediaStream mediaStream) {
        Log2.d(TAG, "onClientStreamRemoved: " + sender);
        handler.post(new Runnable() {
            @Override
            public void run() {
                DisplayDevice device = new DisplayDevice();
                device.ipAddr = sender;
                device.device_os = 14;
                DeviceManager.getInstance().stopDeviceRender(device);
                DeviceManager.getInstance().detachDevice(device);
            }
        });

        synchronized (clientLock) {
            if (castClients.containsKey(sender)) {
                castClients.remove(sender);
            }
        }
        SinkBroadcaster.removeSink(this, sender);
    }

    @Override
    public void onPeerExited(String str) {
        Log2.d(TAG, "onClientExit: " + str);
        DisplayDevice device = new DisplayDevice();
        device.ipAddr = str;
        device.device_os = 14;
        DeviceManager.getInstance().stopDeviceRender(device);
        DeviceManager.getInstance().detachDevice(device);

        synchronized (clientLock) {
            if (castClients.containsKey(str)) {
                castClients.remove(str);
            }
        }
        SinkBroadcaster.removeSink(getApplicationContext(), str);
    }

    @Override
    public void onSessionMessage(String sender, ClientStats clientStats) {
        Log2.d(TAG, "onClientStatsUpdated: [" + sender + "] stat: " + (clientStats != null ? clientStats.getState().name() : "null"));
        if (clientStats != null) {
            if (clientStats.getState().name().equals("DISCONNECTED")) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        DisplayDevice device = new DisplayDevice();
                        device.ipAddr = sender;
                        device.device_os = 14;
                        DeviceManager.getInstance().stopDeviceRender(device);
                        DeviceManager.getInstance().detachDevice(device);
                    }
                });
                synchronized (clientLock) {
                    if (castClients.containsKey(sender)) {
                        castClients.remove(sender);
                    }
                }
                SinkBroadcaster.removeSink(this, sender);
            }
        }
    }

    @Override
    public void onCheckSuccess(String message) {
        Log2.d(TAG, "onAuthSuccess: " + message);
    }

    @Override
    public void onPeerClosed(String message) {
        Log2.d(TAG, "onSystemCommand: " + message);
    }

    @Override
    public void onStatusUpdate(String deviceName, String uniqueId) {
        Log2.d(TAG, "onClientProfileChanged: " + deviceName);
    }

    @Override
    public void onAssignRequestNetworkFail() {
        Log2.e("onAssignRequestNetworkFail ");
    }

    @Override
    public void onError(int errcode, String errmsg) {
        Log2.e("onAssignRequestFail ");
    }

    @Override
    public void onStatus(AssignResult assignResult) {
        Log2.e("onAssignRequestSuccess ");
    }

    @Override
    public void onControl(ControlMessage message) {
        Log2.e("onHeartbeatRequestSuccess ");
    }

    @Override
    public void onHeartbeatRequestNetworkFail() {
        Log2.e("onHeartbeatRequestNetworkFail ");
    }

    @Override
    public void onWarning(int errcode, String errmsg) {
        Log2.e("onHeartbeatRequestFail " + errcode + " " + errmsg);
    }

    @Override
    public void onDisconnected() {
        Log2.e("onSignalDisconnected ");
    }

    @Override
    public void onConnected() {
        Log2.e("onSignalConnected ");
    }

    @Override
    public void onRejected(String str, boolean z) {
        Log2.e("onSignalRejected: " + str);
        postToast("Recv rejected:" + str);
        // fall back to intranet mode when the internet signal is rejected in auto mode
        if (z && lastMode.equals(MODE_AUTO) && webCastSession.getMode().equals(WebCastConductor.Mode.INTERNET)
                && isIntranetAvailable) {
            Log2.d(TAG, "Switch to intranet mode");
            recreateWebCastSession();
            initWebCast(WebCastConductor.Mode.INTRANET);
        }
    }

    @Override
    public void onCheckError(String str, int i) {
        Log2.e("onAuthSuccess: " + str);
        if ("ERR_RX_UNREGISTERED".equals(str)) {
            Log2.e("retry registerForInternet!!! ");
            handler.postDelayed(() -> retryRegister(), 2000);
        }
    }

    private void retryRegister() {
        registerForInternet();
    }

    @Override
    public void onCheckFailed() {
        Log2.e("onNetworkErr: ");
    }

    @Override
    public void onError(Exception e, boolean z) {
        Log2.e("onException: " + z);
    }

    /**
     * Only logs the message, from the handler thread; no Toast is shown.
     */
    private void postToast(String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log2.e(msg);
            }
        });
    }

    /**
     * Records "authId(zoneRemark)" as register info when registered; for example, authId "A1" with
     * remark "Office" gives "A1(Office)". It skips a restart into the same mode unless intranet's
     * address changed. It then destroys the old session, builds a new one, writes the GUI text and
     * starts it. A mode other than INTERNET or INTRANET returns before start.
     */
    private void initWebCast(WebCastConductor.Mode mode) {
        if (ensureRegistered()) {
            String regInfo = String.format(Locale.ENGLISH, "%s(%s)", authId, zoneRemark);
            storage.putSystemKeyValue("belnenex_webcast_register_info", regInfo);
        }

        if (isWebCaastRunningMode == mode) {
            // A same-mode internet request never restarts; a same-mode intranet request restarts
            // only when the local address changed since the last start.
            if (mode != WebCastConductor.Mode.INTRANET) {
                Log2.w(TAG, "Webcast is the same mode,cancel reinit!!! " + isWebCaastRunningMode);
                return;
            }
            String ipAddr = NetworkUtils.getIpAddress3(this);
            if (TextUtils.equals(ipAddr, localIntranetIp)) {
                Log2.w(TAG, "Webcast is the same mode,cancel reinit!!! " + isWebCaastRunningMode + " " + ipAddr + " " + ipAddr);
                return;
            }
        }
        Log2.d(TAG, "initWebCast: " + webCastSession);
        // The mode is recorded before the session is built, so the guard above compares against
        // the latest request.
        isWebCaastRunningMode = mode;
        if (webCastSession != null && webCastSession.isStarted()) {
            try {
                webCastSession.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Unlike recreateWebCastSession, this passes the application context as the fourth
        // argument; the listener is given to start instead.
        webCastSession = new WebCastConductor(deviceId, null, null, getApplicationContext());
        if (ensureRegistered()) {
            webCastSession.setAuthId(authId);
            webCastSession.setCredential(credential);
        }
        if (mode == WebCastConductor.Mode.INTERNET) {
            String itemString = getString(R.string.cast_id_initializing);
            storage.putSystemKeyValue("belnenex_webcast_gui_content", itemString);
        } else if (mode == WebCastConductor.Mode.INTRANET) {

            localIntranetIp = NetworkUtils.getIpAddress3(this);
            String itemString = String.format(getString(R.string.cast_id_string), "<font><b>" + localIntranetIp + ":1080</b></font>");
            storage.putSystemKeyValue("belnenex_webcast_gui_content", itemString);
            storage.putSystemKeyValue("belnenex_webcast_gui_id", String.format("%s:1080", localIntranetIp));
        } else {
            return;
        }


        webCastSession.setRxId(getDeviceName());
        webCastSession.setMuted(true, true, false);
        // This service receives the session's listener callbacks.
        webCastSession.start(mode, this);
    }

    /**
     * Builds the request from Build fields, the MAC list and the serial, and releases the
     * registrar so the next ensureRegistered configures a fresh one. Every outcome ends in
     * showModeSelection; failures first clear the internet flag, so under AUTO the intranet mode
     * is chosen.
     */
    private void registerForInternet() {
        String androidId = Build.MODEL;
        RegisterClient.RegisterRequest.RegisterRequestBuilder data = new RegisterClient.RegisterRequest.RegisterRequestBuilder(androidId, NetworkUtils.getMacAddressList(), deviceModel, Build.BRAND, Build.HOST, Build.PRODUCT);
        if (deviceRegistrar != null) {
            deviceRegistrar.release();
            deviceRegistrar = null;
        }
        try {
            RegisterClient.register(deviceId, null, getDeviceName(), data, new RegisterClient.RegisterCallback() {
                @Override
                public void onRegisterFail(RegisterClient.RegisterResult r) {
                    Log2.e("Register fail, msg:" + (r.message != null ? r.message : "unknown") + ", code:" + (r.code != 0 ? r.code : "unknown"));
                    isInternetAvailable = false;
                    postToast("Register fail:" + r.message + "(" + r.code + ")");
                    showModeSelection(true);
                }

                @Override
                public void onRegisterSuccess(RegisterClient.RegisterResult r) {
                    // A response missing either value is treated as a failure: stored credentials
                    // are left untouched, but mode selection still runs.
                    if (r.data.authId.isEmpty() || r.data.credential.isEmpty()) {
                        Log2.e("Unexpected register response with authId:" + r.data.authId + ", credential empty:" + r.data.credential.isEmpty());
                        postToast("Register fail, unexpected response");
                        isInternetAvailable = false;
                    } else {
                        Log2.i("Register success");
                        // The fields are set directly, and the save methods write storage only
                        // when the stored lookup differs from the new value.
                        credential = r.data.credential;
                        saveAuthCredential(r.data.credential);
                        authId = r.data.authId;
                        saveAuthId(r.data.authId);
                        Log2.d(TAG, "identify data saved");
                        postToast("Register success");
                    }
                    showModeSelection(true);
                }

                @Override
                public void onParseFail(Exception err, String body) {
                    Log2.e("onParseFail: Register fail, err:" + err + ", body:" + body);
                    postToast("Register fail:" + err.toString());
                    isInternetAvailable = false;
                    showModeSelection(true);
                }

                @Override
                public void onNetworkFail(Exception err) {
                    Log2.e("onNetworkFail: Register fail, err:" + err);
                    postToast("Register fail:" + err.toString());
                    isInternetAvailable = false;
                    showModeSelection(true);
                }
            });
        } catch (Exception e) {
            Log2.e("Fail to register device! err:" + e);
            postToast("Fail to register:" + e.toString());
            isInternetAvailable = false;
            showModeSelection(true);
        }
    }

    /**
     * @param credential Write the auth credential(esmc credential) to local storage
     */
    private void saveAuthCredential(String credential) {
        String key = String.format(Locale.ENGLISH, "eswebcast_%s_credential", zoneId);
        if (!TextUtils.equals(getAuthCredential(), credential)) {
            Log2.d(TAG, "setAuthCredential");
            storage.putSystemKeyValue(key, credential);
            storage.putSystemKeyValue("belnenex_webcast_credential", credential);
        }
    }


    /**
     * @param id Write the auth id(esmc id) to local storage
     */
    private void saveAuthId(String id) {
        String key = String.format(Locale.ENGLISH, "eswebcast_%s_authid", zoneId);
        if (!TextUtils.equals(getAuthId(), id)) {
            Log2.d(TAG, "setAuthId: " + id);
            storage.putSystemKeyValue(key, id);
            storage.putSystemKeyValue("belnenex_webcast_authid", id);
        }
    }

    /**
     * Writes storage only on change but always updates the field, so lastMode matches the value
     * passed in.
     */
    private void saveLastSelection(String mode) {
        if (!TextUtils.equals(getLastSelection(), mode)) {
            storage.putSystemKeyValue("eswebcast_lastSelection", mode);
        }
        lastMode = mode;
    }

    /**
     * Runs on the executor. A successful zone fetch sets zoneId and zoneRemark before
     * AbilityChecker runs. Both callbacks store the two flags and disconnect all clients when both
     * are false. They then either register, when unregistered with internet up, or go straight to
     * mode selection.
     */
    private void detectAbility() {
        boolean isIntranetUnsupported = false;
        AbilityChecker.AbilityCallback callback;
        EsmcZone esmcZone = EsmcClient2.fetchAbility();
        if (esmcZone != null) {
            Log2.i("ESMC ability detect success");
            Log2.i("ESMC_ZONE_ID:" + esmcZone.zoneId);
            Log2.i("ESMC_ZONE_REMARK:" + esmcZone.zoneRemark);
            zoneId = esmcZone.zoneId;
            zoneRemark = esmcZone.zoneRemark;
            isIntranetUnsupported = esmcZone.available;
            callback = new AbilityChecker.AbilityCallback() {
                @Override
                public void onResult(boolean isInternetAvailable, boolean isIntranetAvailable) {
                    BelneNexWebCastService.this.isInternetAvailable = isInternetAvailable;
                    BelneNexWebCastService.this.isIntranetAvailable = isIntranetAvailable;
                    Log2.i("WebCastAbilityChecker onResult :" + isInternetAvailable);
                    if (!BelneNexWebCastService.this.isInternetAvailable && !BelneNexWebCastService.this.isIntranetAvailable) {
                        Log2.e("Both internet/intranet service is unavailable");
                        disconnectAllClients();
                    }
                    if (!ensureRegistered() && BelneNexWebCastService.this.isInternetAvailable) {
                        Log2.i("Register internet service, zone:" + zoneRemark);
                        registerForInternet();
                    } else {
                        showModeSelection(true);
                    }
                }
            };
        } else {
            Log2.e("ESMC ability detect fail");
            callback = new AbilityChecker.AbilityCallback() {
                @Override
                public void onResult(boolean isInternetAvailable, boolean isIntranetAvailable) {
                    BelneNexWebCastService.this.isInternetAvailable = isInternetAvailable;
                    BelneNexWebCastService.this.isIntranetAvailable = isIntranetAvailable;
                    if (!BelneNexWebCastService.this.isInternetAvailable && !BelneNexWebCastService.this.isIntranetAvailable) {
                        Log2.e("Both internet/intranet service is unavailable..");
                        disconnectAllClients();
                    }
                    if (!ensureRegistered() && BelneNexWebCastService.this.isInternetAvailable) {
                        Log2.i("Register internet service");
                        registerForInternet();
                    } else {
                        showModeSelection(true);
                    }
                }
            };
        }
        AbilityChecker.checkAbility(isIntranetUnsupported, callback);
    }

    /**
     * Queues detection on the single-thread executor, keeping the zone fetch and ability check off
     * the main thread and serialized.
     */
    private void checkAbilityAndSelectMode() {
        Log2.d(TAG, "checkAbilityAndSelectMode start.");
        executor.execute(() -> {
            detectAbility();
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Log2.d(TAG, "BelneNexWebCastService onDestroy");

        try {
            if (refresher != null) {
                refresher.stop();
                refresher = null;
            }
            if (castClients != null) {
                castClients.clear();
            }
            handler.removeCallbacksAndMessages(null);
            unregisterReceiver(networkReceiver);
            if (deviceRegistrar != null) {
                deviceRegistrar.release();
            }
            if (webCastSession != null) {
                webCastSession.destroy();
            }
            IntranetManager.getInstance().shutdown();
            // shutdown does not interrupt a detection already running, and already-queued tasks
            // still execute.
            executor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
