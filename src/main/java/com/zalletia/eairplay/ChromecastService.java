package com.zalletia.eairplay;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletia.display.DisplayDevice;
import com.belnenex.airplay.util.SystemUtils;
import com.belnenex.airplay.util.CertificateManager;
import com.belnenex.airplay.util.ConnectionUtil;
import com.belnenex.airplay.util.DeviceInfo;
import com.belnenex.decoder.ccprotocol;

import unnamed.Logger2;
import unnamed.DeviceManager;

public class ChromecastService extends Service {

    private static final String ALLOW_CCAST_ACTION =
            "com.belnenex.action.allow_ccast";
    private static final String KICK_OUT_CCAST_ACTION =
            "com.belnenex.action.kick_out_ccast";
    private static final String DEVICE_NAME_CHANGED_ACTION =
            "com.belnenex.action.DEVICE_NAME_CHANGED";
    private final String tag = "ChromecastService";
    private final int refreshMessage = 1;
    private final int periodicMessage = 2;
    private CCastDnsHelper castController;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case refreshMessage: {
                    if (castController != null) {
                        castController.restart();
                    }
                    break;
                }
                case periodicMessage: {
                    updateCastState();
                    handler.sendEmptyMessageDelayed(periodicMessage, 1000);
                    break;
                }
            }
        }
    };
    private BroadcastReceiver stateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger2.info(tag, "Receive Action: " + intent.getAction());

            long time = 6000;
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                handler.removeMessages(refreshMessage);
            } else if (DEVICE_NAME_CHANGED_ACTION.equals(intent.getAction())) {
                handler.removeMessages(refreshMessage);
                time = 1500;
            } else if(ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())){
                if(intent.getExtras() != null){
                    NetworkInfo info = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
                    if(info != null){
                        info.isConnected();
                    }
                }
                handler.removeMessages(refreshMessage);
            }else if (ALLOW_CCAST_ACTION.equals(intent.getAction())) {
                boolean allow = intent.getBooleanExtra("allow_cast", false);
                String id = intent.getStringExtra("id");
                if (allow) {
                    DisplayDevice device = new DisplayDevice();
                    device.ipAddr = id;
                    device.deviceName = id;
                    device.device_os = 15;
                    DeviceManager.getInstance().removeRendererDevice(device);
                    DeviceManager.getInstance().stopDeviceStream(device);
                } else {
                    ccprotocol.getInstance().KickOutDevice(id);
                }
                return;
            } else if (KICK_OUT_CCAST_ACTION.equals(intent.getAction())) {
                String id = intent.getStringExtra("id");
                if (id != null) {
                    ccprotocol.getInstance().KickOutDevice(id);
                }
                return;
            } else {
                return;
            }

            handler.sendEmptyMessageDelayed(refreshMessage, time);

        }
    };


    public ChromecastService() {
    }

    private void updateCastState() {
        if (isCastAllowed()) {
            initCcastProtocol();
            startCast(getApplicationContext());
        } else {
            uninitCcastProtocol();
            stopCast(getApplicationContext());
        }
    }

    private void initCcastProtocol() {
        if (DeviceInfo.isSpecialModel() || DeviceInfo.isLegacyDevice()) {
            return;
        } else if (DeviceManager.getInstance().isChromecastAppInstalled()) {
            Logger2.info(tag, "initCCast cancel,use allshare.");
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        if (ccprotocol.getInstance().isReady()) {
            return;
        }

        CertificateManager.getInstance().ensureThisMonthCert();
        CertificateManager.getInstance().ensureNextMonthCert();
        if (CertificateManager.getInstance().decryptAndStoreCert() && !ccprotocol.getInstance().isReady()) {
            String cer_private = CertificateManager.getInstance().getKey();
            String cer_data = CertificateManager.getInstance().getCert();
            String cer_data_sign = CertificateManager.getInstance().getSign();
            if (!TextUtils.isEmpty(cer_private) && !TextUtils.isEmpty(cer_data) && !TextUtils.isEmpty(cer_data_sign)) {
                Logger2.info(tag, "ccprotocol init...");
                ccprotocol.getInstance().initial(AirPlayConfig.getInstance(this).getServiceName(), cer_private, cer_data, cer_data_sign);
            } else {
                Logger2.info(tag, "ccprotocol not ready...");
            }
        }
    }

    private boolean isCastAllowed() {
        boolean allow = NetworkUtils.isNetworkConnected(getApplicationContext());
        if (!com.belnenex.webcast.api.NetworkUtils.isEthernetConnected(getApplicationContext())
                && !AirPlayConfig.getInstance(this).isProMode())
            allow = false;
        return allow;
    }

    private void startCast(Context context) {
        if (DeviceInfo.isTvBox() || ConnectionUtil.isApModeActive(context) || DeviceInfo.isSpecialModel() || DeviceInfo.isLegacyDevice()) {
            return;
        }

        if (DeviceManager.getInstance().isChromecastAppInstalled()) {
            CCastHelper.getInstance(getApplicationContext()).attachService();
        } else {
            if (castController != null) {
                castController.start();
            }
        }
    }

    public static void startChromecast(Context ctx) {

        Intent intent = new Intent(ctx, ChromecastService.class);
        SystemUtils.startServiceCompat(ctx, intent);
    }

    private void stopCast(Context context) {
        if (DeviceInfo.isTvBox() || ConnectionUtil.isApModeActive(context) || DeviceInfo.isSpecialModel() || DeviceInfo.isLegacyDevice()) {
            return;
        }


        if (DeviceManager.getInstance().isChromecastAppInstalled()) {
            CCastHelper.getInstance(getApplicationContext()).detachService();
        } else {
            if (castController != null) {
                castController.stop();
            }
        }
    }

    public static void stopChromecast(Context ctx) {
        Intent intent = new Intent(ctx, ChromecastService.class);
        ctx.stopService(intent);
    }

    private void uninitCcastProtocol() {
        if (ccprotocol.getInstance().isReady()) {
            ccprotocol.getInstance().uninit();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.info(tag, "onCreate begin");

        CertificateManager.getInstance().init(getApplicationContext());
        SystemUtils.startForegroundCompat(this);

        castController = new CCastDnsHelper(getApplicationContext());

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ALLOW_CCAST_ACTION);
        filter.addAction(KICK_OUT_CCAST_ACTION);
        filter.addAction(ALLOW_CCAST_ACTION);
        filter.addAction(DEVICE_NAME_CHANGED_ACTION);
        registerReceiver(stateReceiver, filter);

        handler.sendEmptyMessageDelayed(periodicMessage, 1000);

        Logger2.info(tag, "onCreate over");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Logger2.info(tag, "onDestroy begin");
        unregisterReceiver(stateReceiver);
        handler.removeCallbacksAndMessages(null);
        if (castController != null) {
            castController.stop();
            castController = null;
        }

        uninitCcastProtocol();
        Logger2.info(tag, "onDestroy over");
    }
}
