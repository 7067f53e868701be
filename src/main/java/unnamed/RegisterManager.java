/*
 * Registers the device with a remote server on a background thread whenever a network is up and
 * the local activation check has not passed. A single instance listens for connectivity broadcasts
 * and calls register(). RegisterThread loads stored credentials, checks the network and MAC
 * address, and sends the server request up to retryLimit times. It then parses the JSON reply,
 * stores the returned serial and MAC through LicenseChecker, and posts one message code per
 * outcome to a main-looper Handler that only logs it. The registerThread field is the shared
 * guard: starts are skipped while it is non-null, and the thread clears it when it ends.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import com.zalletia.eairplay.AirPlayService;
import com.zalletia.belnenex.server.utils.LicenseChecker;
import com.belnenex.airplay.util.DeviceInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterManager {

    /**
     * Outcome codes posted to handler; several names share a value (2, 3 and 4 each appear twice),
     * so a received msg.what maps back to more than one name.
     */
    public static final String TAG = "RegisterManager";
    public static final int STATE_IDLE = 0;
    public static final int STATE_RUNNING = 1;
    private static final int MSG_NETWORK_TYPE = 3;
    private static final int MSG_REGISTER_SUCCESS = 1;
    private static final int MSG_RETRY_COUNT = 2;
    private static final int MSG_SN_ERROR_ALT = 4;
    private static final int MSG_SN_ERROR = 4;
    private static final int MSG_NETWORK_ERROR = 3;
    private static final int MSG_RETRY_EXHAUSTED = 2;
    private static final int MSG_NEED_AUTH = 5;
    private static final int MSG_USER_COUNTER_LIMIT = 6;
    private static final int MSG_MAC_ERROR = 7;
    private static final int MSG_INVALID_RESPONSE = 8;
    private static final int MSG_NO_SN_FILE = 9;
    private static final int MSG_DEVICE_NOT_ALLOWED = 10;
    private static final int MSG_AUTH_FAILED = 11;
    private static final int MSG_RESERVED_12 = 12;
    private static final int MSG_APPS_NOT_FOUND = 13;
    private static final int MSG_ERROR_MESSAGE = 14;
    private static final int MSG_RESERVED_15 = 15;
    private static final int MSG_USED_KEY = 16;
    /**
     * Created once by getInstance and kept for the process; it holds the first Context passed in.
     */
    private static RegisterManager instance;
    private final Handler handler;
    private final Context context;
    private final IntentFilter intentFilter;
    private final NetworkChangeReceiver networkReceiver;
    /**
     * Maximum number of server requests per run, fixed at 3 by the constructor.
     */
    private final int retryLimit;
    /**
     * Non-null while a registration runs; assigned by the calling thread and cleared by the
     * worker's finally block.
     */
    private RegisterThread registerThread;
    private String serialNumber;
    private ExecutorService executor;
    private WifiManager wifiManager;
    /**
     * startRegisterQuery proceeds only while this is true and clears it before launching, so one
     * true value yields at most one query.
     */
    private boolean checkRegisterWhenBoot;
    /**
     * Set to 4 by startRegisterQuery and to STATE_RUNNING by the worker; it is only written to
     * logs.
     */
    private int registerType;

    /**
     * CONNECTIVITY_ACTION is a sticky broadcast, so registering the receiver here can deliver the
     * current network state at once and trigger register() right after construction.
     */
    private RegisterManager(final Context context) {
        serialNumber = "";
        retryLimit = 3;

        // Bound to the main looper, so codes the worker thread sends are handled on the UI thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Log2.d(TAG, "handleMessage msg = " + msg.what + " type = " + registerType);

            }
        };
        this.context = context;

        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        this.intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        this.networkReceiver = new NetworkChangeReceiver();
        context.registerReceiver(networkReceiver, intentFilter);
        executor = Executors.newCachedThreadPool();
        Log2.d(TAG, "RegisterManger Constructor..");
    }

    /**
     * Read fresh on each call; the worker sends it to the server as one of the device identifiers.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

    }

    /**
     * Double-checked lazy creation; once the instance exists, the context argument of later calls
     * is ignored.
     */
    public static RegisterManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RegisterManager.class) {
                if (instance == null) {
                    instance = new RegisterManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Unlike startRegister, this path does not consult LicenseChecker first; it needs both the
     * boot flag and a connected network, and it passes an empty argument.
     */
    public void startRegisterQuery() {

        Log2.d(TAG, "startRegisterQuery checkRegisterWhenBoot = " + checkRegisterWhenBoot);
        if (!checkRegisterWhenBoot) {
            return;
        }

        // getActiveNetworkInfo returns null when no network is active, hence the null check below.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            if (registerThread != null) {
                Log2.w(TAG, "startRegisterQuery" + " running");
                return;
            } else {
                // Cleared before the thread starts so that a repeated call does not launch a
                // second boot query.
                checkRegisterWhenBoot = false;
                registerType = 4;
                Log2.d(TAG, "startRegisterQuery" + "type = " + registerType);
                registerThread = new RegisterThread("");
                registerThread.start();

            }
        }

    }

    public void register() {
        startRegister("");
    }

    public void startRegister(String args) {

        // Zero means activation already passes and nothing is sent; any other code falls through
        // to a new run.
        int code = LicenseChecker.checkActivation(context);
        if (code == 0) {   //激活码校验通过
            return;
        }

        if (registerThread != null) {
            Log2.w(TAG, "startRegister" + "  is running");
            return;
        }
        // args is only appended to the log here and handed to the thread, which keeps it in
        // registerArg.
        Log2.d(TAG, "startRegister" + " type = " + registerType + args);
        registerThread = new RegisterThread(args);
        registerThread.start();
    }

    /**
     * Any connectivity broadcast with an available network calls register(); repeated broadcasts
     * rely on startRegister's activation and running checks to avoid duplicate runs.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log2.d(TAG, "NetworkChangeReceiver: " + intent.getAction());
            String action = intent.getAction();
            switch (action) {
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    ConnectivityManager cm = (ConnectivityManager) RegisterManager.this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo network = cm.getActiveNetworkInfo();
                    if (network != null && network.isAvailable()) {
                        register();
                    }
                    break;
            }
        }
    }

    private class RegisterThread extends Thread {
        private final String registerArg;

        public RegisterThread(String arg) {
            registerArg = arg;
        }

        @SuppressLint("HardwareIds")
        @Override
        public void run() {
            // This return comes before the try block, so the finally does not run and
            // registerThread stays set, which makes later startRegister calls return early.
            if (DeviceInfo.isPartnerVersion()) {
                Log2.w(TAG, "this is acme version!!!");
                return;
            }
            LicenseChecker.checkActivation(context);
            long startTime = System.currentTimeMillis();
            registerType = STATE_RUNNING;
            String serverResult = null;
            String sn = null;
            String macAddress = null;
            String status = null;
            String errorMsg = null;
            int retryCount = 0;
            try {

                // Element 0 must be non-empty to proceed; elements 0 and 1 are the first two
                // request parameters.
                String[] credentials = RegisterHelper.loadCredentials();
                if (credentials != null && (credentials == null || !TextUtils.isEmpty(credentials[0]))) {
                    if (!RegisterHelper.isNetworkAvailable(context)) {
                        Log2.w(TAG, "threadRunning" + "networkError");
                        handler.sendEmptyMessage(MSG_NETWORK_ERROR);
                        return;
                    }

                    // The MAC with colons stripped must be exactly 12 characters, e.g.
                    // "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff", which has length 12.
                    if (LicenseChecker.getMacAddress().replace(":", "").length() != 12) {
                        Log2.w(TAG, "threadRunning" + "macAddressError" + LicenseChecker.getMacAddress());
                        handler.sendEmptyMessage(MSG_MAC_ERROR);
                        return;
                    }
                    String androidId = getAndroidId(context);
                    // Each empty response is retried after a pause, up to retryLimit attempts
                    while (retryCount < retryLimit) {
                        retryCount++;
                        // The MAC is sent upper-cased, and the final argument picks "auth" or
                        // "get_serial_number" according to DeviceInfo.needsAuth().
                        serverResult = ServerClient.request(credentials[0], credentials[1], "IPlay",
                                "20231113", "com.zalletia.eairplay", LicenseChecker.getAppVersion(), LicenseChecker.getMacAddress().toUpperCase(), "", androidId,
                                RegisterHelper.getDeviceDetails(context), "", DeviceInfo.needsAuth() ? "auth" : "get_serial_number");

                        if (!TextUtils.isEmpty(serverResult)) {
                            break;
                        }
                        Log2.d(TAG, "Network timeout ,retry...." + retryCount);
                        try {
                            // The pause also follows the last failed attempt, so three empty
                            // replies add about 15 s of waiting before MSG_RETRY_EXHAUSTED; an
                            // interrupt is printed and the loop goes on.
                            Thread.sleep(5000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    if (TextUtils.isEmpty(serverResult)) {
                        handler.sendEmptyMessage(MSG_RETRY_EXHAUSTED);
                        return;
                    }

                    try {
                        // A parse failure or missing key throws into the catch below; if this
                        // happens before status is assigned, status stays null and the branch
                        // below reports MSG_SN_ERROR.
                        JSONObject json = new JSONObject(serverResult);
                        status = json.getString("status");
                        if ("OK".equals(status)) {
                            sn = json.getString("SN");  // 设备序列号
                            macAddress = json.getString("SMAC").toLowerCase(); //设备识别码
                            // These four reads only require the keys to be present; their values
                            // are discarded, and a missing one throws after sn and macAddress were
                            // already set.
                            json.getString("APPMode");
                            json.getString("APPVER");
                            json.getString("APPURL");
                            json.getString("FT");
                            Log2.i(TAG, "threadRunning serverResult = " + serverResult);
                        } else {
                            errorMsg = json.getString("errorMsg");
                            Log2.w(TAG, "threadRunning" + "serverResult = " + serverResult);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if ("OK".equals(status)) {
                        LicenseChecker.setSeries(context, sn.trim());
                        LicenseChecker.setMac(context, macAddress);
                        Log2.i(TAG, "threadRunning" + "registerSuccess" + "isActivated = " + (LicenseChecker.checkActivation(context) == 0));
                        handler.sendEmptyMessage(MSG_REGISTER_SUCCESS);

                        // Activation is checked again after storing the new serial and MAC, and
                        // the AirPlay service is started only if the check now passes.
                        if (LicenseChecker.checkActivation(context) == 0) {
                            AirPlayService.startIfEnabled(context);
                        }
                    } else if ("CUSTOM".equals(status)) {
                        // The checks run in order on substrings. Counter or volume-key text gives
                        // MSG_USER_COUNTER_LIMIT, and "need auth" gives MSG_NEED_AUTH. "auth fail"
                        // and "Invalid Key" share MSG_AUTH_FAILED, "Used Key" gives MSG_USED_KEY,
                        // and other text gives MSG_DEVICE_NOT_ALLOWED. A null errorMsg sends
                        // nothing.
                        if (errorMsg != null) {
                            if (!errorMsg.contains("user Counter+") && !errorMsg.contains("VOL key has been used up")) {
                                if (errorMsg.contains("need auth")) {
                                    handler.sendEmptyMessage(MSG_NEED_AUTH);
                                } else if (errorMsg.contains("auth fail")) {
                                    handler.sendEmptyMessage(MSG_AUTH_FAILED);
                                }  else if(errorMsg.contains("Invalid Key")){
                                    handler.sendEmptyMessage(MSG_AUTH_FAILED);
                                } else if(errorMsg.contains("Used Key")){
                                    handler.sendEmptyMessage(MSG_USED_KEY);
                                }else {
                                    handler.sendEmptyMessage(MSG_DEVICE_NOT_ALLOWED);
                                }
                            } else {
                                handler.sendEmptyMessage(MSG_USER_COUNTER_LIMIT);
                            }
                        }
                    } else if (!"ERROR".equals(status)) {
                        // Reached for any status other than OK, CUSTOM or ERROR, including a null
                        // status left by a parse failure.
                        Log2.e(TAG, "sn error: " + serverResult);
                        handler.sendEmptyMessage(MSG_SN_ERROR);
                    } else if (errorMsg != null) {
                        // An ERROR reply with a null errorMsg sends no message at all.
                        if (errorMsg.contains("Apps Not Found")) {
                            handler.sendEmptyMessage(MSG_APPS_NOT_FOUND);
                        } else if (errorMsg.contains("Device Not Allowed")) {
                            handler.sendEmptyMessage(MSG_DEVICE_NOT_ALLOWED);
                        } else {
                            // Text that matches no known ERROR case is passed to the handler in
                            // msg.obj under code 14, the value of MSG_ERROR_MESSAGE.
                            Message msg = new Message();
                            msg.what = 14;
                            msg.obj = errorMsg;
                            handler.sendMessage(msg);
                        }
                    }
                } else {
                    Log2.w(TAG, "threadRunning" + "noSnFile");
                    handler.sendEmptyMessage(MSG_NO_SN_FILE);
                }
            } finally {
                // Each run therefore lasts at least about one second: a run that returns after 200
                // ms sleeps the full 1000 ms more, about 1200 ms in total.
                if (System.currentTimeMillis() - startTime <= 1000L) {
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                Log2.d(TAG, "BelneNexServer register over.");
                // Clearing the guard lets the next startRegister or startRegisterQuery call launch
                // a new thread.
                registerThread = null;
            }

        }
    }
}
