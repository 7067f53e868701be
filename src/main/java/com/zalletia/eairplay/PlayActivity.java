package com.zalletia.eairplay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.WindowManager;

import com.belnenex.airplay.app.PhotoFragment;
import com.belnenex.airplay.app.SurfaceVideoFragment;
import com.belnenex.airplay.app.TextureVideoFragment;
import com.belnenex.airplay.util.DeviceInfo;
import com.belnenex.airplay.util.DisplayHelper;
import com.belnenex.airplay.util.PlatformUtils;
import com.talrarex.sdk3.System.SystemHelper;

import unnamed.Analytics;
import unnamed.CloseNotifier;
import unnamed.Logger2;
import unnamed.DeviceManager;

public class PlayActivity extends Activity implements DeviceManager.PlaybackListener,
        DeviceManager.StateListener, DeviceManager.DeviceListener {
    private static boolean mirroring = false;
    void finishIfIdle() {
        DeviceManager controller = DeviceManager.getInstance();
        if (!controller.isVideoPlaying()
                && !controller.isSlideShowPlaying()) {
            Logger2.info("belnenex", "PlayActivity will finish");
            finish();
        }
    }
    private boolean isNotConnected() {
        boolean notRunning = !AirPlayConfig.getInstance(this).isDisplayOverlayEnabled();
        return notRunning;
    }
    private void removeFragment(Fragment fragment) {
        if (fragment == null)
            return;
        FragmentManager manager = getFragmentManager();
        if (fragment.isAdded()) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }
    public static boolean isMirroring() { return mirroring; }
    private boolean canGoBack() {
        return true;
    }
    private void showFragment(Fragment fragment) {
        if (fragment == null)
            return;
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment mainFragment = manager.findFragmentById(android.R.id.content);
        if (mainFragment != null) {
            if (mainFragment.getClass() != fragment.getClass()) {
                transaction.hide(mainFragment);
            }
        }
        manager.executePendingTransactions();
        if (!fragment.isAdded()) {
            transaction.add(android.R.id.content, fragment);
        }
        else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }
    public static void launchPlay(final Context context) {
        Logger2.info("belnenex", "start play video activity");
        MirrorActivity.stopTimeMillis = SystemClock.uptimeMillis();
        if (DeviceManager.getInstance().isWifiConnected()
                && !DeviceManager.getInstance().isScreenLocked())
        {
            Intent intent2 = new Intent(context, PlayActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pi = PendingIntent.getActivity(context, 0,
                    intent2, 0);
            try {
                pi.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
                context.startActivity(intent2);
            }
        }
    }
    @Override
    public void onBuffering(int bufferUnits) {
    }
    @Override
    public void onDeviceEvent(int event, int arg1, int arg2) {
    }
    @Override
    public void onProgress(int current, int duration) {
    }
    @Override
    public void onStateChanged(int state) {
        switch (state) {
            case 3:
                messageHandler.sendEmptyMessage(msgFinish);
                break;
            case 6:
                Logger2.info("belnenex", "onVideoStateChanged VIDEO_PLAY_ERROR" );
                break;
            case 0:
            case 1:
                messageHandler.sendEmptyMessage(msgShowMain);
                break;
            default:
                break;
        }
    }
    @Override
    public void onStatusChanged(int status) {
        switch (status) {
            case 0:
                messageHandler.sendEmptyMessage(msgShowMirror);
                break;
            case 1:
                messageHandler.sendEmptyMessage(msgHideMirror);
                break;
        }
    }
    @Override
    public void finish() {
        super.finish();
        Logger2.info("belnenex", "PlayActivity finish");
    }
    @Override
    public void onConnected() {}
    @Override
    public void onDisconnected() {}
    @Override
    public void onResumed() {}
    @Override
    public void onPaused() {}
    private final int msgInit = 1;
    private final int msgShowMain = 2;
    private final int msgFinish = 3;
    private final int msgShowMirror = 4;
    private final int msgHideMirror = 5;
    private final int msgHideExtra = 7;
    private final int msgConnected = 8;
    private final int msgDisconnected = 9;
    private final int msgReserved = 10;
    private final String actionConnected = "com.zalletia.eairplay.action.connected";
    private final String actionDisconnected = "com.zalletia.eairplay.action.disconnected";
    private final String actionChangeAspectRatio = "com.zalletia.eairplay.action.change_aspectratio";
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Fragment fragment;
            Intent intent;
            switch (msg.what) {
                case msgInit:
                    break;
                case msgShowMain:
                    if (mainFragment == null) {
                        if (PlatformUtils.isMtk9255() && DeviceManager.getInstance().isPortraitScreen())
                            mainFragment = new TextureVideoFragment();
                        else
                            mainFragment = new SurfaceVideoFragment();
                    }
                    showFragment(mainFragment);
                    break;
                case msgFinish:
                    if (mainFragment != null) {
                        removeFragment(mainFragment);
                        mainFragment = null;
                        finish();
                    }
                    break;
                case msgShowMirror:
                    if (mirrorFragment == null) {
                        mirrorFragment = new PhotoFragment();
                    }
                    showFragment(mirrorFragment);
                    break;
                case msgHideMirror:
                    if (mirrorFragment != null) {
                        removeFragment(mirrorFragment);
                        mirrorFragment = null;
                        finish();
                    }
                    break;
                case msgHideExtra:
                    if (extraFragment != null) {
                        removeFragment(extraFragment);
                        extraFragment = null;
                    }
                    break;
                case msgConnected:
                    intent = new Intent("airplay start");
                    DeviceManager.getInstance().sendBroadcastToServer(intent);
                    intent = new Intent(actionConnected);
                    DeviceManager.getInstance().sendBroadcastToServer(intent);
                    break;
                case msgDisconnected:
                    intent = new Intent("airplay stop");
                    DeviceManager.getInstance().sendBroadcastToServer(intent);
                    intent = new Intent(actionDisconnected);
                    DeviceManager.getInstance().sendBroadcastToServer(intent);
                    break;
            }
            finishIfIdle();
        }
    };
    private Fragment mainFragment;
    private PhotoFragment mirrorFragment;
    private Fragment extraFragment;
    private HomeKeyMonitor overlayController;
    private BroadcastReceiver receiver;
    @Override
    public void onBackPressed() {
        if (canGoBack()) {
            super.onBackPressed();
            Analytics.getInstance().logEvent("onBackPressed");
            DeviceManager.getInstance().releaseResources();
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DeviceInfo.needsFrameCheck()) {
            SystemHelper helper = new SystemHelper();
            helper.setEnvironmentProp("frame.check", "0");
            Logger2.info("belnenex", "PlayActivity frame.check set to 0");
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.playmain);
        messageHandler.sendEmptyMessage(msgConnected);
        DeviceManager.getInstance().switchInputSource();
        overlayController = new HomeKeyMonitor(this);
        overlayController.setListener(new HomeKeyMonitor.HomeKeyListener() {

            @Override
            public void onRecentApps() {
            }

            @Override
            public void onHomeKey() {
                DeviceManager.getInstance().releaseResources();
                finish();
            }
        });
        overlayController.register();
        mirroring = true;
        CloseNotifier.getInstance(getApplicationContext()).setListener(new CloseNotifier.Listener() {
            @Override
            public void onClose() {
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        if (DeviceInfo.needsFrameCheck()) {
            SystemHelper helper = new SystemHelper();
            helper.setEnvironmentProp("frame.check", "1");
            Logger2.info("belnenex", "PlayActivity frame.check set to 1");
        }
        messageHandler.sendEmptyMessage(msgDisconnected);
        overlayController.unregister();
        CloseNotifier.getInstance(getApplicationContext()).unregister();
        Logger2.info("belnenex", "PlayActivity onDestroy");
        mirroring = false;
        super.onDestroy();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
    @Override
    protected void onPause() {
        super.onPause();
        Logger2.info("belnenex", "playbackactivity onPause......");
        DeviceManager.getInstance().unregisterStateListener(this);
        DeviceManager.getInstance().removePlaybackListener(this);
        DeviceManager.getInstance().unregisterDeviceListener(this);
        DeviceManager.getInstance().setKeepAwake(false);
    }
    @Override
    protected void onResume() {
        super.onResume();
        DisplayHelper.keepImmersive(this);
        Logger2.info("belnenex", "playbackactivity onResume......");
        DeviceManager.getInstance().registerStateListener(this, true);
        DeviceManager.getInstance().registerDeviceListener(this, true);
        DeviceManager.getInstance().registerPlaybackListener(this, true);
        DeviceManager.getInstance().setKeepAwake(true);
        mirroring = true;
        DeviceManager.getInstance().sendBroadcastToServer(new Intent("com.belnenex.action.STOP_CCAST"));
    }
    @Override
    protected void onStop() {
        super.onStop();
        Logger2.info("belnenex", "playbackactivity onStop......");
        mirroring = false;
    }
}
