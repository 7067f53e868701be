/*
 * Displays incoming cast sessions as a grid of per-sender views, each a CastCallback kept in
 * mirrorViews and found by the sender's IP address. DeviceManager reaches the activity through the
 * RendererBackend methods once onResume registers it. Start, stop, option, mute and update calls
 * become messages handled on the main looper, while media, codec-config and stream calls go
 * straight to the matching view on the calling thread. removeDevice and stopRendering, when called
 * from other threads, hold lock and wait on condition until the handler's addDeviceView or
 * removeDeviceView signals, so they return only after the list has changed. A receiver registered
 * in onCreate handles layout, fullscreen, disconnect and screen-off broadcasts, and the stop
 * dialog, onStop after the user leaves, and onDestroy tear the sessions down.
 */
package com.zalletia.eairplay;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalletia.display.DisplayDevice;
import com.zalletia.display.MediaFrame;
import com.zalletia.ping.PingService;
import com.zalletia.ping.PingBean;
import com.zalletia.belnenex.server.utils.DeviceUtil;
import com.zalletia.belnenex.server.utils.LicenseChecker;
import com.belnenex.airplay.util.ConnectionUtil;
import com.belnenex.airplay.util.DisplayHelper;
import com.belnenex.airplay.util.SystemUtils;
import com.belnenex.airplay.util.PlatformUtils;
import com.belnenex.airplay.util.PropertyStore;
import com.belnenex.airplay.util.StatisticsTimer;
import com.belnenex.airplay.util.ToastUtils;
import com.belnenex.airplay.util.DeviceInfo;
import com.belnenex.airplay.widget.GridLayout;
import com.belnenex.connection.DeviceConnectionManager;
import com.belnenex.pointcontrol.HardwareKeySender;
import com.belnenex.pointcontrol.RemoteKeyHandler;
import com.belnenex.service.BelneNexStreamService;
import com.talrarex.sdk3.System.SystemHelper;
import com.talrarex.sdk3.client.UserAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import lamy.support.backlight.BackLightManager;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;

import unnamed.FrameQueue;
import unnamed.DeviceConnector;
import unnamed.AppleStreamRegistry;
import unnamed.Logger2;
import unnamed.CCastMirrorContext;
import unnamed.CloseNotifier;
import unnamed.MirrorHwContext;
import unnamed.HardDecodeView;
import unnamed.DeviceManager;
import unnamed.Analytics;

public class MirrorActivity extends Activity implements DeviceManager.RendererBackend {
    private static final String TAG = "MirrorActivity";
    private static final int MSG_START_MIRROR = 1;
    private static final int MSG_STOP_MIRROR = 2;
    private static final int MSG_FULLSCREEN = 3;
    private static final int MSG_SIGNAL = 4;
    private static final int MSG_MUTE = 5;
    private static final int MSG_UPDATE_DEVICE = 6;
    /**
     * Number of views in mirrorViews, copied after every add, remove and release so it can be read
     * statically; needSoftDecoder also compares it against 6 on MTK9950 platforms.
     */
    public static int mirrorCount;
    /**
     * Uptime in milliseconds that onStop compares against: connections are dropped there only when
     * at least 1000 ms have passed since this value.
     */
    public static long stopTimeMillis;
    /**
     * Most recently created instance; onDestroy and onStop run their global teardown only for this
     * instance, so destroying an older instance after a newer one has started leaves the newer
     * sessions running.
     */
    private static MirrorActivity instance;
    /**
     * Background image decoded at most once per process from a fixed system path and shared by
     * later instances; it stays null when the file is absent, and the layout then keeps its own
     * background.
     */
    private static Bitmap backgroundBitmap;
    private LinearLayout signalLayout;
    private TextView speedText;
    private ImageView signalIcon;
    /**
     * Signal ticks left before the signal bar hides; set to 5 whenever a weak or middling signal
     * is shown and lowered by one on each signal message while the bar is visible.
     */
    private int signalHideCountdown;
    private BroadcastReceiver mirrorReceiver;
    private RelativeLayout backgroundLayout;
    private Dialog stopDialog;
    private PowerManager.WakeLock wakeLock;
    private RemoteKeyHandler remoteKeyHandler;
    private GridLayout mainLayout;
    /**
     * One view per sender, in connection order. The first entry is the one evicted when screens
     * run out, and the one whose IP becomes the ping host after a removal. CopyOnWriteArrayList
     * lets stream callbacks on other threads read the list while the main thread changes it, and
     * each iterator walks a snapshot, so removing inside a for-each loop does not throw.
     */
    private CopyOnWriteArrayList<CastCallback> mirrorViews = new CopyOnWriteArrayList<>();
    /**
     * Shared by addDeviceView and removeDeviceView on the main thread and by the blocking start
     * and stop calls; condition is signalled once per add or remove to wake one waiting caller.
     */
    private ReentrantLock lock = new ReentrantLock();
    private Condition condition = this.lock.newCondition();
    /**
     * Maximum number of screens shown at once, reloaded from getSdkType in onCreate, onResume and
     * each start message; forced to 1 in the start message when the license state is not 0.
     */
    private int multiscreenMode = 0;
    /**
     * Set by onUserLeaveHint and cleared by onResume; onStop runs its full teardown only while
     * this is true.
     */
    private boolean pendingStop = false;
    /**
     * Number of hardware decoders that may be in use at once, read from configuration in onCreate;
     * needSoftDecoder and isDeviceAttached compare the count in use against it.
     */
    private int maxDecoders = 1;
    private boolean softDecoderEnabled = false;
    /**
     * True from onResume until a teardown resets it; onDestroy removes the renderer callback and
     * broadcasts the disconnect only while it is still true.
     */
    private boolean castingActive = false;
    private long timestamp = 0L;
    /**
     * All message work runs on the main looper, so the views and mirrorViews are changed from one
     * thread. The codes match the MSG_ constants: 1 start, 2 stop, 3 fullscreen, 4 signal, 5 mute,
     * 6 update.
     */
    private Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int i = msg.what;

            // Start: a device is shown or refreshed. j becomes 1 when a view with the same IP
            // already exists, and in that case nothing is evicted, no audio stream is stopped and
            // no surfaces are cleared.
            if (i == 1) {
                StatisticsTimer.setFrameStartTime(System.currentTimeMillis());
                DisplayDevice displayDevice = (DisplayDevice) msg.obj;
                // Reloaded on every start, so a configuration change made between starts applies
                // to the eviction test below.
                multiscreenMode = AirPlayConfig.getInstance(getApplicationContext()).getSdkType();
                // Any non-zero license state limits the grid to one screen, so with one device
                // already shown the next new sender evicts it.
                if (LicenseChecker.getLicenseState(getApplicationContext()) != 0) {
                    multiscreenMode = 1;
                }
                Logger2.debug("MirrorActivity", String.format("screen number (%d/%d/%d)", Integer.valueOf(mirrorViews.size()), Integer.valueOf(multiscreenMode), Integer.valueOf(maxDecoders)));

                int j = 0;
                for (Iterator<CastCallback> it = mirrorViews.iterator(); it.hasNext(); ) {
                    CastCallback next = it.next();
                    DisplayDevice currentDevice = next.getCurrentDevice();
                    if (TextUtils.equals(displayDevice.ipAddr, currentDevice.ipAddr)) {
                        j = 1;
                    }
                }
                if (j == 0) {
                    // No free screen left: drop the oldest view to make room
                    if (multiscreenMode < mirrorViews.size() + 1) {
                        // Only the first view is examined, and it is evicted only if its IP
                        // differs from the new one. Example: multiscreenMode 1 with one view shown
                        // gives 1 < 2, so that view is removed from mirrorViews and DeviceManager,
                        // disconnected and unregistered before the new view is added; with
                        // multiscreenMode 4 and three views, 4 < 4 fails and nothing is evicted.
                        Iterator<CastCallback> it2 = mirrorViews.iterator();
                        if (it2.hasNext()) {
                            CastCallback next2 = it2.next();
                            DisplayDevice currentDevice2 = next2.getCurrentDevice();
                            if (!TextUtils.equals(displayDevice.ipAddr, currentDevice2.ipAddr)) {
                                next2.setGridLayout(mainLayout);
                                mirrorViews.remove(next2);
                                DeviceManager.getInstance().removeActiveDevice(currentDevice2);
                                DeviceConnector.disconnect(currentDevice2.ipAddr, true);
                                AppleStreamRegistry.unregister(getApplicationContext(), currentDevice2);
                                BelneNexStreamService.getInstance().onDisconnected(currentDevice2.ipAddr, currentDevice2.deviceName);
                            }
                        }
                    }
                    Logger2.debug("MirrorActivity", "device.isSupportAudio() " + displayDevice.isSupportAudio());
                    // For a new sender that reports audio support, its existing device stream is
                    // stopped before its view is created.
                    if (displayDevice.isSupportAudio()) {
                        DeviceManager.getInstance().stopDeviceStream(displayDevice);
                    }
                    // Every existing surface is cleared when a new sender arrives, before the grid
                    // is reset below.
                    for (Iterator<CastCallback> it3 = mirrorViews.iterator(); it3.hasNext(); ) {
                        it3.next().clearSurface();
                    }
                }
                // The busy flag is set only for device_os 4 and cleared for every other start,
                // including refreshes of an existing view.
                if (displayDevice.device_os == 4) {
                    AirPlayConfig.getInstance(getApplicationContext()).setBusy(true);
                } else {
                    AirPlayConfig.getInstance(getApplicationContext()).setBusy(false);
                }
                // added is false when the IP already had a view; that view then only receives
                // onDeviceConnected, and the broadcasts, registration, ping setup and property
                // writes below are skipped.
                boolean added = addDeviceView(displayDevice);
                // The device enters DeviceManager's active set even when its view already existed.
                DeviceManager.getInstance().addActiveDevice(displayDevice);
                DeviceManager.getInstance().setCastingPassword("airplay_mirroring");
                // Each view is reset after the list changes so the grid is laid out again for the
                // new count.
                for (Iterator<CastCallback> it4 = mirrorViews.iterator(); it4.hasNext(); ) {
                    it4.next().resetDisplay();
                }
                if (added) {
                    saveMirrorList();
                    DeviceManager.getInstance().sendBroadcastToServer(new Intent("com.zalletia.eairplay.action.connected"));
                    DeviceManager.getInstance().sendBroadcastToServer(new Intent("com.talrarex.systemui.navigation.HOME"));
                    AppleStreamRegistry.register(getApplicationContext(), displayDevice);
                    BelneNexStreamService.getInstance().onConnected(displayDevice.ipAddr, displayDevice.deviceName);
                    // A fresh PingBean replaces the previous one and the ping host moves to the
                    // newest sender, so later signal messages measure this device.
                    DeviceManager.getInstance().setPingManager(new PingBean());
                    PingService.setHost(displayDevice.ipAddr);
                    PropertyStore.set("belnenex_casting", "1");
                    PropertyStore.set("vendor.mstar.media.videotalk", "1");
                    AppleStreamRegistry.recordCastStart(getApplicationContext(), displayDevice);
                    AppleStreamRegistry.notifyCastStart(getApplicationContext(), displayDevice);
                    ArrayList<String> arrayList = new ArrayList<>();
                    Iterator<CastCallback> it5 = mirrorViews.iterator();
                    while (it5.hasNext()) {
                        CastCallback next3 = it5.next();
                        arrayList.add(next3.getCurrentDevice().ipAddr);
                    }
                    DeviceManager.getInstance().saveMirrorDevices(arrayList);
                }
                mirrorCount = mirrorViews.size();
            } else if (i == 2) {
                // Stop: the view and the active device are removed first. With no views left the
                // activity removes its renderer callback, broadcasts the disconnect, restores the
                // input source and finishes; otherwise pinging moves to the first remaining view.
                DisplayDevice displayDevice2 = (DisplayDevice) msg.obj;
                removeDeviceView(displayDevice2);
                DeviceManager.getInstance().removeActiveDevice(displayDevice2);
                if (mirrorViews.size() == 0) {
                    Logger2.debug("MirrorActivity", "MirrorActivity will finish...");
                    if (AirPlayConfig.getInstance(getApplicationContext()).isMirrorMenuMode()) {
                        ToastUtils.hide(getApplicationContext());
                    }
                    DeviceManager.getInstance().removeRendererCallback(MirrorActivity.this);
                    DeviceManager.getInstance().sendBroadcastToServer(new Intent("com.zalletia.eairplay.action.disconnected"));
                    DeviceManager.getInstance().restoreInputSource();
                    finish();
                } else if (mirrorViews.size() > 0) {
                    PingService.setHost(mirrorViews.get(0).getCurrentDevice().ipAddr);
                }
                for (Iterator<CastCallback> it6 = mirrorViews.iterator(); it6.hasNext(); ) {
                    it6.next().resetDisplay();
                }
                // These notifications run whether or not a view for the IP was found, so a stop
                // for a device without a view is still reported.
                AppleStreamRegistry.notifyCastStop(getApplicationContext(), displayDevice2);
                AppleStreamRegistry.unregister(getApplicationContext(), displayDevice2);
                BelneNexStreamService.getInstance().onDisconnected(displayDevice2.ipAddr, displayDevice2.deviceName);
                mirrorCount = mirrorViews.size();
                ArrayList<String> arrayList2 = new ArrayList<>();
                Iterator<CastCallback> it7 = mirrorViews.iterator();
                while (it7.hasNext()) {
                    CastCallback next4 = it7.next();
                    arrayList2.add(next4.getCurrentDevice().ipAddr);
                }
                DeviceManager.getInstance().saveMirrorDevices(arrayList2);
            } else if (i == 3) {
                // Fullscreen request from setDeviceOption: arg1 goes to setSurfaceState with true,
                // whereas the show_fullscreen broadcast passes false; an IP without a view is
                // ignored.
                DisplayDevice displayDevice3 = (DisplayDevice) msg.obj;
                int i2 = msg.arg1;
                CastCallback castCallback = findViewByIp(displayDevice3.ipAddr);
                if (castCallback != null) {
                    castCallback.setSurfaceState(i2, true);
                }
            } else if (i == 4) {
                // Returning here also ends the once-per-second loop, because the message is only
                // posted again at the end of this branch.
                if (AirPlayConfig.getInstance(getApplicationContext()).isSignalHidden()) {
                    return;
                }
                // The delay, the getAvg value and the average speed are read once per tick and
                // decide both whether the bar shows and which icon it uses.
                PingBean pingManager = DeviceManager.getInstance().getPingManager();
                int pingDelay = pingManager.getPingDelay();
                int lostCount = pingManager.getAvg();
                int avgSpeed = pingManager.getAvgSpeed();
                // A weak reading forces the bar visible with the low icon. Example: delay 120,
                // speed 100 and lostCount 2 pass all four tests, so the bar shows and the
                // countdown restarts at 5; a delay of exactly 250 or a speed of 150 or more never
                // takes this path.
                if (pingDelay >= 90 && pingDelay != 250 && avgSpeed < 150 && lostCount < 4) {
                    signalLayout.setVisibility(0);
                    signalIcon.setImageResource(R.drawable.ic_signal_low);
                    speedText.setText(pingManager.getAvgSpeed() + "KB/s");
                    signalHideCountdown = 5;
                    Logger2.debug("MirrorActivity", signalHideCountdown + ":" + pingManager.toString());
                } else if (signalLayout.getVisibility() == 0) {
                    // Only an already visible bar is updated: the countdown drops by one per tick
                    // and the bar becomes GONE when it reaches 0, about five ticks after the last
                    // weak reading.
                    signalHideCountdown--;
                    if (signalHideCountdown <= 0) {
                        signalLayout.setVisibility(8);
                    }
                    if (pingDelay >= 90) {
                        signalIcon.setImageResource(R.drawable.ic_signal_low);
                    } else if (pingDelay > 40 && pingDelay < 90) {
                        signalIcon.setImageResource(R.drawable.ic_signal_normal);
                        // A delay from 41 to 89 with lostCount under 10 keeps the bar visible and
                        // restarts the countdown, so it stays up while readings remain in that
                        // band; a delay of 40 or less shows the high icon and lets the countdown
                        // run out.
                        if (lostCount < 10) {
                            signalLayout.setVisibility(0);
                            signalHideCountdown = 5;
                        }
                    } else {
                        signalIcon.setImageResource(R.drawable.ic_signal_high);
                    }
                    speedText.setText(pingManager.getAvgSpeed() + "KB/s");
                    Logger2.debug("MirrorActivity", signalHideCountdown + ":" + pingManager.toString());
                }
                // Posted again every 1000 ms; onPause removes pending signal messages and onResume
                // starts the loop again.
                messageHandler.sendEmptyMessageDelayed(4, 1000L);
            } else if (i == 5) {
                // Mute: arg1 of 1 mutes the matching view and any other value unmutes it.
                DisplayDevice displayDevice4 = (DisplayDevice) msg.obj;
                int i3 = msg.arg1;
                CastCallback castCallback2 = findViewByIp(displayDevice4.ipAddr);
                if (castCallback2 != null) {
                    castCallback2.setMuted(i3 == 1);
                }
            } else if (i == 6) {
                // Update: only a view already shown for the IP receives the new device data; no
                // view is created for an unknown IP.
                DisplayDevice displayDevice5 = (DisplayDevice) msg.obj;
                CastCallback castCallback3 = findViewByIp(displayDevice5.ipAddr);
                if (castCallback3 != null) {
                    castCallback3.onDeviceConnected(displayDevice5);
                }
            }
        }
    };
    /**
     * Position, in the list of visible buttons, of the one last focused by the arrow keys; -1
     * until the first arrow key is handled.
     */
    private int focusIndex = -1;

    /**
     * Creates and appends a view for a new IP, or passes the device to the view already shown for
     * it. Runs on the main thread under lock and signals condition whichever branch ran, which
     * wakes a thread blocked in removeDevice after a refresh as well as after a new view. Returns
     * true only when a view was appended.
     */
    private boolean addDeviceView(DisplayDevice displayDevice) {
        boolean added = false;
        try {
            this.lock.lockInterruptibly();
            Logger2.debug("MirrorActivity", describeDevice(displayDevice) + "addDeviceView begin");
            CastCallback castCallback = findViewByDevice(displayDevice);
            if (castCallback == null) {
                CastCallback newView;
                // The view type is chosen in order: device_os 15 gets a CCastMirrorContext,
                // otherwise needSoftDecoder decides between HardDecodeView when true and
                // MirrorHwContext when false.
                if (displayDevice.device_os == 15) {
                    newView = new CCastMirrorContext(getApplicationContext(), displayDevice);
                } else if (needSoftDecoder(displayDevice)) {
                    newView = new HardDecodeView(getApplicationContext(), displayDevice);
                } else {
                    newView = new MirrorHwContext(getApplicationContext(), displayDevice);
                }
                newView.setOverlayGrid(mainLayout);
                mirrorViews.add(newView);
                added = true;
            } else {
                castCallback.onDeviceConnected(displayDevice);
                Logger2.debug("MirrorActivity", describeDevice(displayDevice) + "add view already exit");
            }
            this.condition.signal();
        } catch (Exception e2) {
            e2.printStackTrace();
            Logger2.debug("MirrorActivity", "addDeviceView exception");
        } finally {
            Logger2.debug("MirrorActivity", describeDevice(displayDevice) + "addDeviceView over");
            this.lock.unlock();
        }
        return added;
    }

    /**
     * Flattens a view tree. A non-group returns a list holding itself; for a group, each child
     * contributes the group followed by that child's own flattened list, so a group appears once
     * per child and a group with no children yields an empty list. Example: a group G holding
     * buttons A and B gives [G, A, G, B]. dispatchKeyEvent keeps only visible ImageButtons, so the
     * repeated group entries are dropped there.
     */
    private ArrayList<View> collectViews(View view) {
        if (!(view instanceof ViewGroup)) {
            ArrayList<View> arrayList = new ArrayList<>();
            arrayList.add(view);
            return arrayList;
        }
        ArrayList<View> arrayList2 = new ArrayList<>();
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            ArrayList<View> arrayList3 = new ArrayList<>();
            arrayList3.add(view);
            arrayList3.addAll(collectViews(childAt));
            arrayList2.addAll(arrayList3);
        }
        return arrayList2;
    }

    /**
     * Linear search by IP in list order, returning the first match or null; TextUtils.equals also
     * matches two null addresses. findViewByIp does the same from a plain IP string.
     */
    private CastCallback findViewByDevice(DisplayDevice displayDevice) {
        for (int i = 0; i < mirrorViews.size(); i++) {
            CastCallback castCallback = mirrorViews.get(i);
            if (TextUtils.equals(displayDevice.ipAddr, castCallback.getCurrentDevice().ipAddr)) {
                return castCallback;
            }
        }
        return null;
    }

    private CastCallback findViewByIp(String str) {
        for (int i = 0; i < mirrorViews.size(); i++) {
            CastCallback castCallback = mirrorViews.get(i);
            if (TextUtils.equals(str, castCallback.getCurrentDevice().ipAddr)) {
                return castCallback;
            }
        }
        return null;
    }

    /**
     * Counts hardware decoders in use: every MirrorHwContext, plus each HardDecodeView that
     * reports isActive; CCastMirrorContext views are not counted.
     */
    private int countHwDecoders() {
        Iterator<CastCallback> it = mirrorViews.iterator();
        int i = 0;
        while (it.hasNext()) {
            CastCallback next = it.next();
            if ((next instanceof MirrorHwContext) || ((next instanceof HardDecodeView) && next.isActive())) {
                i++;
            }
        }
        Logger2.debug("MirrorActivity", "HWDecoder using count: " + i);
        return i;
    }

    /**
     * Posts code 1 with the device in obj so the view work runs on the main thread.
     */
    private void postStartMessage(DisplayDevice displayDevice) {
        Message message = new Message();
        message.what = 1;
        message.obj = displayDevice;
        messageHandler.sendMessage(message);
    }

    /**
     * Removes every view at once: the casting property is reset, each view is given mainLayout and
     * its device unregistered, then the list, mirrorCount and FrameQueue are cleared. The
     * disconnected_all broadcast goes out only if at least one view existed. Anything that needs
     * the devices, such as stopGroupStreams, has to run before this, since the list is empty
     * afterwards.
     */
    private void releaseAllViews() {
        PropertyStore.set("belnenex_casting", "0");
        for (CastCallback next : mirrorViews) {
            next.setGridLayout(mainLayout);
            AppleStreamRegistry.unregister(getApplicationContext(), next.getCurrentDevice());
            Logger2.debug("MirrorActivity", "release device: " + next.getCurrentDevice().ipAddr);
        }
        if (mirrorViews.size() > 0) {
            Logger2.debug("MirrorActivity", "sendBroadcast: com.zalletia.display.action.disconnected_all");
            DeviceManager.getInstance().sendBroadcastToServer(new Intent("com.zalletia.display.action.disconnected_all"));
        }
        mirrorViews.clear();
        mirrorCount = 0;
        FrameQueue.clear();
    }

    /**
     * Removes the view for the device's IP under lock and signals condition even when nothing
     * matched, so a thread blocked in stopRendering is released either way.
     */
    private void removeDeviceView(DisplayDevice displayDevice) {
        try {
            this.lock.lockInterruptibly();
            CastCallback castCallback = findViewByDevice(displayDevice);
            Logger2.debug("MirrorActivity", describeDevice(displayDevice) + "removeDeviceView begin");
            String result;
            if (castCallback != null) {
                castCallback.setGridLayout(mainLayout);
                mirrorViews.remove(castCallback);
                result = describeDevice(displayDevice) + "remove view success";
            } else {
                result = describeDevice(displayDevice) + "remove view failed,not fount";
            }
            Logger2.debug("MirrorActivity", result);
            this.condition.signal();
        } catch (Exception e2) {
            Logger2.debug("MirrorActivity", "removeDeviceView exception");
            e2.printStackTrace();
        } finally {
            Logger2.debug("MirrorActivity", describeDevice(displayDevice) + "removeDeviceView over");
            this.lock.unlock();
        }
    }

    /**
     * Replays the IP list stored by saveMirrorList, sending command 768 to each address through
     * DeviceConnectionManager; an empty list sends nothing.
     */
    private void restoreMirrors() {
        ArrayList<String> restoreBackupDevices = AirPlayConfig.getInstance(getApplicationContext()).restoreBackupDevices();
        if (restoreBackupDevices.size() > 0) {
            Iterator<String> it = restoreBackupDevices.iterator();
            while (it.hasNext()) {
                String next = it.next();
                Logger2.debug("MirrorActivity", "restore mirror: " + next);
                DeviceConnectionManager.getInstance(getApplicationContext()).sendCommand(next, 768);
            }
        }
    }

    /**
     * Decides whether the next view is a HardDecodeView. True when soft decoding is enabled in
     * configuration, when an iOS soft-decode platform receives a device_os 1 sender without forced
     * hardware decoding, when the hardware decoders in use reach maxDecoders, or on MTK9950 with
     * six or more screens. Example: maxDecoders 1 with one MirrorHwContext shown gives 1 >= 1, so
     * the second sender gets a HardDecodeView.
     */
    private boolean needSoftDecoder(DisplayDevice displayDevice) {
        boolean iosHwForced = AirPlayConfig.PlatformInfo.isIosHwDecodeForced();
        boolean soft = softDecoderEnabled || (PlatformUtils.isIosSoftDecodePlatform() && !iosHwForced && displayDevice.device_os == 1);
        boolean z = false;
        // Fall back to software decoding once all hardware decoders are busy
        if (soft || countHwDecoders() >= maxDecoders || (PlatformUtils.isMtk9950() && mirrorCount >= 6)) {
            z = true;
        }
        Logger2.debug("MirrorActivity", "softdecoder: " + z + " MTK9950: " + PlatformUtils.isMtk9950() + " number: " + mirrorCount);
        return z;
    }

    /**
     * Asks before stopping all casts. Nothing is shown when the bottom menu is hidden, and the
     * dialog is built only once and reused on later back presses.
     */
    private void showStopDialog() {
        if (AirPlayConfig.getInstance(getApplicationContext()).isBottomMenuHidden()) {
            return;
        }
        if (stopDialog == null) {
            stopDialog = new Dialog(this, R.style.AlertDialogStyle);
            View inflate;
            // Cast-warning models get a warning layout; otherwise configuration chooses between
            // the alternative and the default alert layout.
            if (DeviceInfo.isCastWarningModel()) {
                inflate = LayoutInflater.from(this).inflate(R.layout.dialog_cast_stop_warning, null);
            } else if (AirPlayConfig.getInstance(getApplicationContext()).isAltDialogStyle()) {
                inflate = LayoutInflater.from(this).inflate(R.layout.view_alertdialog_horion, null);
            } else {
                inflate = LayoutInflater.from(this).inflate(R.layout.view_alertdialog, null);
            }
            stopDialog.setContentView(inflate);
            inflate.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    stopDialog.dismiss();
                    Analytics.getInstance().onEvent("onBackPress");
                    // Group streams are stopped before releaseAllViews because that call empties
                    // mirrorViews, which stopGroupStreams iterates.
                    stopGroupStreams();
                    DeviceManager.getInstance().removeRendererCallback(MirrorActivity.this);
                    releaseAllViews();
                    DeviceConnector.disconnectAll();
                    DeviceManager.getInstance().restoreInputSource();
                    // On API 21 and later finishAndRemoveTask also removes the task from the
                    // recent-apps list; older releases only finish.
                    if (Build.VERSION.SDK_INT >= 21) {
                        finishAndRemoveTask();
                    } else {
                        finish();
                    }
                }
            });
            inflate.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    stopDialog.dismiss();
                }
            });
        }
        // OK is marked selected on every show, so it starts highlighted.
        stopDialog.findViewById(R.id.btnOk).setSelected(true);
        stopDialog.show();
    }

    /**
     * Starts the activity from any context through a PendingIntent, passing the device's
     * groupstream value as an extra that onCreate reads.
     */
    public static void launch(Context context, DisplayDevice displayDevice) {
        Intent intent = new Intent(context, MirrorActivity.class);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which starting an activity needs when context is
        // not itself an activity.
        intent.setFlags(268435456);
        intent.putExtra("groupstream", displayDevice.groupstream);
        // A time-based action makes each launch a distinct PendingIntent; PendingIntents are
        // matched without comparing extras, so reusing an identical one could carry an earlier
        // groupstream value.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 0);
        try {
            activity.send();
        } catch (PendingIntent.CanceledException e2) {
            e2.printStackTrace();
            // When the PendingIntent has been cancelled, the same intent is started directly.
            context.startActivity(intent);
        }
    }

    /**
     * Stops, through DeviceManager, only the shown devices whose groupstream is 1; other views are
     * left untouched.
     */
    private void stopGroupStreams() {
        Iterator<CastCallback> it = mirrorViews.iterator();
        while (it.hasNext()) {
            DisplayDevice currentDevice = it.next().getCurrentDevice();
            if (currentDevice.groupstream == 1) {
                DeviceManager.getInstance().stopMirrorOnDevice(currentDevice);
            }
        }
    }

    /**
     * Posts code 2 with the device in obj so the removal runs on the main thread.
     */
    private void postStopMessage(DisplayDevice displayDevice) {
        Message message = new Message();
        message.what = 2;
        message.obj = displayDevice;
        messageHandler.sendMessage(message);
    }

    /**
     * Label for log lines; null gives an empty string instead of throwing.
     */
    private String describeDevice(DisplayDevice displayDevice) {
        if (displayDevice != null) {
            return displayDevice.toString();
        }
        return "";
    }

    /**
     * Stores the shown IPs in list order as backup devices in AirPlayConfig; restoreMirrors reads
     * the same list back when the activity is relaunched from history.
     */
    private void saveMirrorList() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < mirrorViews.size(); i++) {
            list.add(mirrorViews.get(i).getCurrentDevice().ipAddr);
        }
        AirPlayConfig.getInstance(getApplicationContext()).saveBackupDevices(list);
    }

    /**
     * True on the main thread; the start and stop calls then only post, since waiting on condition
     * there would keep the handler from ever running the add or remove that signals it.
     */
    public boolean isOnMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Posts code 6 so an existing view receives the new device data on the main thread.
     */
    @Override
    public void addDevice(DisplayDevice displayDevice) {
        Message message = new Message();
        message.what = 6;
        message.obj = displayDevice;
        messageHandler.sendMessage(message);
    }

    /**
     * Forwards the data to the view's renderFrame on the caller's thread; data for an IP without a
     * view is dropped silently.
     */
    @Override
    public void sendAudio(String str, byte[] bArr, int i, int i2, boolean z) {
        CastCallback castCallback = findViewByIp(str);
        if (castCallback != null) {
            castCallback.renderFrame(str, bArr, i, i2, z);
        }
    }

    /**
     * Keys 57 to 60 (left and right Alt and Shift) are always consumed. A key-down of 283, 2038 or
     * 1315 toggles DeviceManager's exclusive mode and is consumed. Other keys are forwarded to the
     * senders, or, when the remote menu is on or the moderator check applies, used to move focus
     * across the on-screen buttons.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        boolean z;

        // On moderator models, releasing MENU (82) asks the server to open the moderator, and the
        // event is still handled below.
        if (DeviceInfo.isModeratorModel() && keyEvent.getAction() == 1 && keyEvent.getKeyCode() == 82) {
            DeviceManager.getInstance().sendBroadcastToServer(new Intent("com.belnenex.server.action.OPEN_MODERATOR"));
        }
        if (keyEvent.getKeyCode() == 57 || keyEvent.getKeyCode() == 58 || keyEvent.getKeyCode() == 59 || keyEvent.getKeyCode() == 60) {
            return true;
        }
        Logger2.debug("MirrorActivity", "dispatchKeyEvent: " + keyEvent.getKeyCode() + " action " + keyEvent.getAction());
        // Everything except a key-down of the three toggle codes takes this branch; that key-down
        // falls through to the exclusive-mode toggle at the end.
        if (!(keyEvent.getKeyCode() == 283 || keyEvent.getKeyCode() == 2038 || keyEvent.getKeyCode() == 1315) || keyEvent.getAction() != 0) {
            // z is true only with exactly one view whose device DeviceManager flags; with zero or
            // several views it stays false.
            if (mirrorViews.size() == 1) {
                z = DeviceManager.getInstance().isDeviceFlagged(mirrorViews.get(0).getCurrentDevice());
            } else {
                z = false;
            }
            // On moderator models, keys are not forwarded and go to the focus handling below,
            // unless the single device is flagged or the key is PAGE_UP or PAGE_DOWN (92, 93).
            if (DeviceInfo.isModeratorModel() && !z && keyEvent.getKeyCode() != 92 && keyEvent.getKeyCode() != 93) {
                Logger2.debug("MirrorActivity", "vendor key remote menu is enabled...");
            } else if (!AirPlayConfig.getInstance(getApplicationContext()).isRemoteMenu()) {
                // Forwarding mode: devices that accept the full keyboard get every action through
                // remoteKeyHandler; the others react only to key-up, so each press reaches them
                // once, with HDMI dongles going through HardwareKeySender and the rest through
                // setDisplayMode.
                for (int i = 0; i < mirrorViews.size(); i++) {
                    CastCallback castCallback = mirrorViews.get(i);
                    DisplayDevice currentDevice = castCallback.getCurrentDevice();
                    if (currentDevice.supportAllKeyboard) {
                        remoteKeyHandler.postKeyEvent(currentDevice, keyEvent);
                    } else if (keyEvent.getAction() == 1) {
                        if (currentDevice.isHdmiDongle == 1) {
                            HardwareKeySender.sendHardwareKey(currentDevice, keyEvent);
                        } else {
                            DisplayDevice currentDevice2 = DeviceManager.getInstance().getCurrentDevice();
                            // With no current device IP in DeviceManager, every non-dongle view
                            // gets setDisplayMode for any key except BACK (4); with one set, only
                            // the view with that IP gets it. Example: current IP B with views A
                            // and B, releasing DPAD_UP reaches only B.
                            if (TextUtils.isEmpty(currentDevice2.ipAddr) ? keyEvent.getKeyCode() != 4 : currentDevice2.ipAddr.equals(currentDevice.ipAddr) && keyEvent.getKeyCode() != 4) {
                                castCallback.setDisplayMode(keyEvent.getKeyCode());
                            }
                        }
                    }
                }
                // After forwarding, the event still takes the default dispatch, so the activity's
                // own handling such as onBackPressed still runs.
                return super.dispatchKeyEvent(keyEvent);
            }
            // Focus handling acts on key-up of the four D-pad arrows (19 to 22); other keys and
            // key-down events go straight to the default dispatch.
            if (keyEvent.getAction() == 1) {
                if (keyEvent.getKeyCode() == 21 || keyEvent.getKeyCode() == 22 || keyEvent.getKeyCode() == 19 || keyEvent.getKeyCode() == 20) {
                    for (int i2 = 0; i2 < mirrorViews.size(); i2++) {
                        mirrorViews.get(i2).setPlaying(true);
                    }
                    // Move focus through the visible buttons with the arrow keys
                    ArrayList<View> arrayList = new ArrayList<>();
                    // When a view is shown full screen only its buttons are cycled; otherwise all
                    // buttons in the grid are.
                    Iterator<View> it = collectViews(mainLayout.getViewFullScreen() != null ? mainLayout.getViewFullScreen() : mainLayout).iterator();
                    while (it.hasNext()) {
                        View next = it.next();
                        if (next.getVisibility() == 0 && (next instanceof ImageButton)) {
                            arrayList.add(next);
                        }
                    }
                    // With no visible buttons the key is dispatched normally and focusIndex is
                    // left as it was.
                    if (arrayList.isEmpty()) {
                        return super.dispatchKeyEvent(keyEvent);
                    }
                    // The first arrow press only focuses the first visible button. Later presses,
                    // unless the bottom menu is hidden, move backwards for LEFT or UP and forwards
                    // for RIGHT or DOWN with wrap-around. Example: three buttons at index 0, LEFT
                    // gives -1 which wraps to 2; RIGHT from 2 gives 3 which wraps to 0.
                    if (focusIndex == -1) {
                        arrayList.get(0).requestFocus();
                        focusIndex = 0;
                        Logger2.debug("MirrorActivity", "set defaultfoucus view: " + arrayList.get(0));
                    } else if (!AirPlayConfig.getInstance(getApplicationContext()).isBottomMenuHidden()) {
                        if (keyEvent.getKeyCode() == 21 || keyEvent.getKeyCode() == 19) {
                            focusIndex--;
                        } else if (keyEvent.getKeyCode() == 22 || keyEvent.getKeyCode() == 20) {
                            focusIndex++;
                        }
                        if (focusIndex < 0) {
                            focusIndex = arrayList.size() - 1;
                        }
                        // This test also wraps to 0 when the button list has shrunk since the
                        // previous press, keeping the index inside the list.
                        if (focusIndex >= arrayList.size()) {
                            focusIndex = 0;
                        }
                        arrayList.get(focusIndex).requestFocus();
                    }
                }
            }
            return super.dispatchKeyEvent(keyEvent);
        }
        // Toggle key-down: exclusive mode is flipped and the event is consumed without default
        // dispatch.
        boolean z2 = !DeviceManager.getInstance().isExclusiveMode();
        DeviceManager.getInstance().setExclusiveMode(z2);
        return true;
    }

    /**
     * Posts the start message that adds or refreshes the device's view; on the main thread it only
     * posts and returns.
     */
    @Override
    public void removeDevice(DisplayDevice displayDevice) {
        if (isOnMainThread()) {
            Logger2.debug("MirrorActivity", describeDevice(displayDevice) + "startMirror mainthread begin");
            postStartMessage(displayDevice);
            Logger2.debug("MirrorActivity", describeDevice(displayDevice) + "startMirror mainthread over");
            return;
        }
        // Block until the main thread has added the view and signalled the condition
        try {
            // The lock is taken before posting, so the handler's addDeviceView cannot take it and
            // signal until await has released it; the signal therefore cannot come before the wait
            // begins.
            this.lock.lockInterruptibly();
            Logger2.debug("MirrorActivity", describeDevice(displayDevice) + "startMirror begin");
            postStartMessage(displayDevice);
            // await releases the lock while waiting and takes it back before returning, and the
            // finally block then releases it.
            this.condition.await();
            Logger2.debug("MirrorActivity", describeDevice(displayDevice) + "startMirror over");
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            // The check is needed because lockInterruptibly can throw before the lock is taken,
            // and unlocking a lock not held would throw.
            if (this.lock.isHeldByCurrentThread()) {
                this.lock.unlock();
            }
        }
    }

    /**
     * Posts the stop message; off the main thread the caller waits, as in removeDevice, until
     * removeDeviceView has signalled.
     */
    @Override
    public void stopRendering(DisplayDevice displayDevice) {
        if (isOnMainThread()) {
            postStopMessage(displayDevice);
            return;
        }
        try {
            this.lock.lockInterruptibly();
            Logger2.debug("MirrorActivity", describeDevice(displayDevice) + "stop begin ");
            postStopMessage(displayDevice);
            this.condition.await();
            Logger2.debug("MirrorActivity", describeDevice(displayDevice) + "stop over");
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            if (this.lock.isHeldByCurrentThread()) {
                this.lock.unlock();
            }
        }
    }

    /**
     * Passes the value straight to the view's setOrientation on the caller's thread; an IP without
     * a view is ignored.
     */
    @Override
    public void setDeviceVolume(DisplayDevice displayDevice, int i) {
        CastCallback castCallback = findViewByIp(displayDevice.ipAddr);
        if (castCallback != null) {
            castCallback.setOrientation(i);
        }
    }

    /**
     * Posts code 5 with the state in arg1; the handler mutes the view when it is 1.
     */
    @Override
    public void setDeviceState(DisplayDevice displayDevice, int i) {
        Message message = new Message();
        message.what = 5;
        message.obj = displayDevice;
        message.arg1 = i;
        messageHandler.sendMessage(message);
    }

    /**
     * Hands the MediaFrame to the view for that IP on the caller's thread; a miss is only logged.
     */
    @Override
    public void sendFrame(String str, MediaFrame mediaFrame) {
        CastCallback castCallback = findViewByIp(str);
        if (castCallback != null) {
            castCallback.renderMediaFrame(mediaFrame);
            return;
        }
        Logger2.debug("MirrorActivity", str + "\t\tplayFrame miss context....");
    }

    /**
     * Passes the bytes to the matching view's setSpsPps on the caller's thread; a miss is only
     * logged.
     */
    @Override
    public void sendImage(String str, byte[] bArr) {
        CastCallback castCallback = findViewByIp(str);
        if (castCallback != null) {
            castCallback.setSpsPps(bArr);
            return;
        }
        Logger2.debug("MirrorActivity", str + "\t\tplayPcm miss context....");
    }

    /**
     * Posts code 3 with the option in arg1, which the handler passes to setSurfaceState.
     */
    @Override
    public void setDeviceOption(DisplayDevice displayDevice, int i) {
        Message message = new Message();
        message.what = 3;
        message.obj = displayDevice;
        message.arg1 = i;
        messageHandler.sendMessage(message);
    }

    /**
     * Each view whose device DeviceManager flags gets setDisplayMode(111), and any such view stops
     * the back press from closing anything. Otherwise, unless back is disabled in configuration,
     * the activity finishes at once or asks through the stop dialog. Example: two views with one
     * flagged, that view gets 111 and no dialog appears.
     */
    @Override
    public void onBackPressed() {
        Logger2.info("MirrorActivity", "MirrorActivity onBackPressed..........");
        boolean z = true;
        for (int i = 0; i < mirrorViews.size(); i++) {
            CastCallback castCallback = mirrorViews.get(i);
            DisplayDevice currentDevice = castCallback.getCurrentDevice();
            if (DeviceManager.getInstance().isDeviceFlagged(currentDevice)) {
                castCallback.setDisplayMode(111);
                Logger2.debug("MirrorActivity", "PPT onBackPressd.");
                z = false;
            }
        }
        // The disabled check comes after the loop, so flagged views still receive 111 in that
        // configuration.
        if (AirPlayConfig.getInstance(getApplicationContext()).isBackPressDisabled()) {
            Logger2.debug("MirrorActivity", "xian shi version,cancel backpress");
        } else if (z) {
            if (AirPlayConfig.getInstance(getApplicationContext()).isDirectFinishOnBack()) {
                finish();
            } else {
                showStopDialog();
            }
        }
    }

    /**
     * Builds the full-screen layout, reads decoder limits and screen mode from configuration,
     * registers the broadcast receiver, and, on a relaunch from history, replays the saved
     * senders.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        // FEATURE_NO_TITLE has to be requested before content is set, so it comes before
        // setContentView; 1024 is FLAG_FULLSCREEN.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        super.onCreate(bundle);
        Logger2.debug("MirrorActivity", "MirrorActivity onCreate...." + this + " flags " + getIntent().getFlags());
        // The decode is attempted only while the shared bitmap is still null and the file exists.
        if (backgroundBitmap == null && new File("/system/ecloud/play_background.jpg").exists()) {
            backgroundBitmap = BitmapFactory.decodeFile("/system/ecloud/play_background.jpg");
        }
        instance = this;

        // FLAG_KEEP_SCREEN_ON (128) keeps the display lit while this window is visible.
        getWindow().setFlags(128, 128);

        setContentView(R.layout.playmain);
        if (backgroundBitmap != null) {
            this.backgroundLayout = (RelativeLayout) findViewById(R.id.rl_background);
            this.backgroundLayout.setBackground(new BitmapDrawable(backgroundBitmap));
        }
        // XBH platforms initialise UserAPI and set frame.check to 0; onDestroy sets it back to 1.
        if (DeviceInfo.isXbhPlatform()) {
            UserAPI.getInstance().init(this);
            new SystemHelper().setEnvironmentProp("frame.check", "0");
            Logger2.debug("MirrorActivity", "MirrorActivity frame.check set to 0");
        }
        // The backlight is enabled only when the user serial contains that text and a backlight
        // manager exists; any exception is printed and setup continues.
        if (LicenseChecker.getUserSn().contains("dahua")) {
            try {
                if (DeviceUtil.hasBackLightManager()) {
                    Logger2.debug("MirrorActivity", "BackLightManager enabled");
                    new BackLightManager(this).enableBacklight(true);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        PowerManager powerManager = (PowerManager) getSystemService("power");
        if (!AirPlayConfig.PlatformInfo.isDirectFinishOnBack()) {
            DeviceInfo.isCastWarningModel();
        }

        // Briefly acquire a screen wake lock to turn the screen on
        this.wakeLock = powerManager.newWakeLock(268435466, "MirrorActivity");
        // 268435466 combines ACQUIRE_CAUSES_WAKEUP with SCREEN_BRIGHT_WAKE_LOCK; the lock is
        // released right after acquiring and is not held afterwards.
        this.wakeLock.acquire(1000L);
        this.wakeLock.release();
        this.mainLayout = (GridLayout) findViewById(R.id.mainLayout);
        this.signalLayout = (LinearLayout) findViewById(R.id.ll_signal);
        this.speedText = (TextView) findViewById(R.id.tx_speed);
        this.signalIcon = (ImageView) findViewById(R.id.iv_signal);
        // Decoder limits are read once here; on navigation-bar-hidden platforms the soft decoder
        // flag comes from ConnectionUtil instead of AirPlayConfig.
        maxDecoders = AirPlayConfig.getInstance(this).getHwDecoders();
        softDecoderEnabled = AirPlayConfig.getInstance(this).isSoftDecoder();
        if (DeviceInfo.isNavBarHiddenPlatform()) {
            softDecoderEnabled = ConnectionUtil.isSoftDecoderEnabled(this);
        }
        // In single-screen mode the signal bar gets a top margin of 5.
        this.multiscreenMode = AirPlayConfig.getInstance(getApplicationContext()).getSdkType();
        if (this.multiscreenMode == 1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.signalLayout.getLayoutParams();
            layoutParams.topMargin = 5;
            this.signalLayout.setLayoutParams(layoutParams);
        }
        // The input source switched here is restored by restoreInputSource in each teardown path.
        DeviceManager.getInstance().switchInputSource();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.belnenex.action.multiscreen_MODE_CHANGE");
        intentFilter.addAction("com.zalletia.eairplay.stopbackground.action");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("lamy.intent.action.SCREEN_OFF");
        intentFilter.addAction("com.zalletia.display.action.UPDATE_SUBVIEWS");
        intentFilter.addAction("com.zalletia.display.action.show_fullscreen");
        intentFilter.addAction("com.zalletia.display.action.ppt_start_fullscreen");
        intentFilter.addAction("com.zalletia.display.action.ppt_stop_fullscreen");
        intentFilter.addAction("com.zalletia.display.action.disconnect_device");
        intentFilter.addAction("com.zalletia.display.action.HDMI_SIGAL_CHANGE");
        intentFilter.addAction("com.belnenex.action.multiscreen_NUMBER_CHANGE");
        intentFilter.addAction("com.zalletia.eairplay.action.change_rotation");
        intentFilter.addAction("com.zalletia.display.action.control_enable");
        intentFilter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        intentFilter.addAction("com.zalletia.airplay.action.disable_cast");
        intentFilter.addAction("com.zalletia.eairplay.action.resume_mirror");
        intentFilter.addAction("com.zalletia.display.action.show_fullscreen_exclude");
        // Each branch acts on the current mirrorViews; branches that return skip the finish at the
        // end of onReceive.
        this.mirrorReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger2.debug("MirrorActivity", "Receive action:" + intent.getAction());
                // Multiscreen toggle for one sender, which must already be shown. With more than
                // one screen allowed, the mode becomes 1 and all other views are removed,
                // disconnecting those with device_os 2; otherwise the mode becomes 4. A toast
                // reports the new state.
                if (intent.getAction().equalsIgnoreCase("com.belnenex.action.multiscreen_MODE_CHANGE")) {
                    String stringExtra = intent.getStringExtra("key_changer");
                    Logger2.debug("MirrorActivity", "Receive key_changer " + stringExtra);
                    if (stringExtra != null) {
                        if (MirrorActivity.this.findViewByIp(stringExtra) == null) {
                            return;
                        }
                        int sdkType = AirPlayConfig.getInstance(context).getSdkType();
                        String string = context.getString(R.string.multiscreen_mode_on);
                        if (sdkType > 1) {
                            AirPlayConfig.getInstance(context).setMultiscreen(1);
                            string = context.getString(R.string.multiscreen_mode_off);
                            for (CastCallback next : MirrorActivity.this.mirrorViews) {
                                if (!next.getCurrentDevice().ipAddr.equals(stringExtra)) {
                                    next.setGridLayout(MirrorActivity.this.mainLayout);
                                    MirrorActivity.this.mirrorViews.remove(next);
                                    if (next.getCurrentDevice().device_os == 2) {
                                        DeviceConnector.disconnect(next.getCurrentDevice().ipAddr, true);
                                    }
                                }
                            }
                            mirrorCount = MirrorActivity.this.mirrorViews.size();
                        } else {
                            AirPlayConfig.getInstance(context).setMultiscreen(4);
                        }
                        ToastUtils.show(context, string, 5000.0f);
                    }
                    return;
                }
                // Screen-off and stop-background drop every connection and then reach the finish
                // at the end of the receiver.
                if (intent.getAction().equals("com.zalletia.eairplay.stopbackground.action")
                        || intent.getAction().equals("lamy.intent.action.SCREEN_OFF")
                        || intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                    DeviceConnector.disconnectAll();
                } else if (intent.getAction().equals("com.zalletia.airplay.action.disable_cast")) {
                    // Only the first view with device_os 2 is stopped: its removal is posted, it
                    // is detached and disconnected, and the loop returns.
                    for (CastCallback castCallback : MirrorActivity.this.mirrorViews) {
                        if (castCallback.getCurrentDevice().device_os == 2) {
                            MirrorActivity.this.postStopMessage(castCallback.getCurrentDevice());
                            DeviceManager.getInstance().detachDevice(castCallback.getCurrentDevice());
                            DeviceConnector.disconnect(castCallback.getCurrentDevice().ipAddr, true);
                            return;
                        }
                    }
                    return;
                } else if (intent.getAction().equals("com.zalletia.display.action.UPDATE_SUBVIEWS") || intent.getAction().equals("com.zalletia.display.action.ppt_start_fullscreen") || intent.getAction().equals("com.zalletia.display.action.ppt_stop_fullscreen")) {
                    // Layout and PPT fullscreen changes reset the display of every view.
                    Iterator<CastCallback> it3 = MirrorActivity.this.mirrorViews.iterator();
                    while (it3.hasNext()) {
                        it3.next().resetDisplay();
                    }
                    return;
                } else if (intent.getAction().equals("com.zalletia.display.action.show_fullscreen")) {
                    // device_fullscreen (default 0) goes to the first view with that IP, with
                    // false as the second argument.
                    String stringExtra2 = intent.getStringExtra("device_ip");
                    int intExtra2 = intent.getIntExtra("device_fullscreen", 0);
                    if (stringExtra2 != null) {
                        for (CastCallback next2 : MirrorActivity.this.mirrorViews) {
                            if (next2.getCurrentDevice().ipAddr.equals(stringExtra2)) {
                                next2.setSurfaceState(intExtra2, false);
                                return;
                            }
                        }
                    } else {
                        Logger2.error("MirrorActivity", "Set fullscreen Param error.");
                    }
                    return;
                } else if (intent.getAction().equals("com.belnenex.action.multiscreen_NUMBER_CHANGE")) {
                    // Trims views from the front until the count fits the new limit. Example:
                    // limit 1 with views A, B, C: A goes (1 < 3), B goes (1 < 2), C stays (1 < 1
                    // fails). Each removed view is reported with client_type 10 for device_os 2,
                    // else its device_os.
                    int sdkType2 = AirPlayConfig.getInstance(context).getSdkType();
                    Logger2.debug("MirrorActivity", "number: " + sdkType2);
                    for (CastCallback next3 : MirrorActivity.this.mirrorViews) {
                        if (sdkType2 < MirrorActivity.this.mirrorViews.size()) {
                            next3.setGridLayout(MirrorActivity.this.mainLayout);
                            MirrorActivity.this.mirrorViews.remove(next3);
                            if (next3.getCurrentDevice().device_os == 2) {
                                DeviceConnector.disconnect(next3.getCurrentDevice().ipAddr, true);
                            }
                            Intent intent2 = new Intent("com.zalletia.display.action.disconnected");
                            intent2.putExtra("device_ip", next3.getCurrentDevice().ipAddr);
                            intent2.putExtra("device_name", next3.getCurrentDevice().deviceName);
                            intent2.putExtra("client_type", next3.getCurrentDevice().device_os == 2 ? 10 : next3.getCurrentDevice().device_os);
                            DeviceManager.getInstance().sendBroadcastToServer(intent2);
                            Logger2.debug("MirrorActivity", "remove device: " + next3.getCurrentDevice().ipAddr);
                        }
                    }
                    return;
                } else if (intent.getAction().equals("com.zalletia.display.action.disconnect_device")) {
                    String stringExtra3 = intent.getStringExtra("device_ip");
                    Logger2.error("MirrorActivity", "disconect ip: " + stringExtra3 + " " + MirrorActivity.this.mirrorViews.size());
                    if (stringExtra3 == null) {
                        Logger2.error("MirrorActivity", "ACTION_DISPLAY_STOP_DEVICE Param error.");
                        return;
                    }
                    // Only the first view with that IP is stopped; its removal happens later in
                    // the handler, while the detach and the device_os 2 disconnect run at once.
                    for (CastCallback next4 : MirrorActivity.this.mirrorViews) {
                        if (next4.getCurrentDevice().ipAddr.equals(stringExtra3)) {
                            MirrorActivity.this.postStopMessage(next4.getCurrentDevice());
                            DeviceManager.getInstance().detachDevice(next4.getCurrentDevice());
                            if (next4.getCurrentDevice().device_os == 2) {
                                DeviceConnector.disconnect(next4.getCurrentDevice().ipAddr, true);
                            }
                            return;
                        }
                    }
                    return;
                } else if (intent.getAction().equals("com.zalletia.display.action.HDMI_SIGAL_CHANGE")) {
                    // The parcelled device takes hdmi_status from the extra (default 0) and is
                    // passed to the matching view's onDeviceDisconnected.
                    DisplayDevice displayDevice = (DisplayDevice) intent.getParcelableExtra("device");
                    displayDevice.hdmi_status = intent.getIntExtra("hdmi_status", 0);
                    for (CastCallback next5 : MirrorActivity.this.mirrorViews) {
                        if (next5.getCurrentDevice().ipAddr.equals(displayDevice.ipAddr)) {
                            next5.onDeviceDisconnected(displayDevice);
                            return;
                        }
                    }
                    return;
                } else if (intent.getAction().equals("com.zalletia.eairplay.action.change_rotation")) {
                    // rotation defaults to -1 when the extra is absent and goes to the first view
                    // with the device's IP.
                    DisplayDevice displayDevice2 = (DisplayDevice) intent.getParcelableExtra("device");
                    int intExtra3 = intent.getIntExtra("rotation", -1);
                    for (CastCallback next6 : MirrorActivity.this.mirrorViews) {
                        if (next6.getCurrentDevice().ipAddr.equals(displayDevice2.ipAddr)) {
                            next6.setRotation(intExtra3);
                            return;
                        }
                    }
                    return;
                } else if (intent.getAction().equals("com.zalletia.display.action.control_enable")) {
                    // device_control_enable of 1 calls setPlaying(true) on the matching view; any
                    // other value passes false.
                    String stringExtra4 = intent.getStringExtra("device_ip");
                    int intExtra4 = intent.getIntExtra("device_control_enable", 0);
                    Logger2.debug("MirrorActivity", stringExtra4 + " setTouch enable : " + intExtra4);
                    if (stringExtra4 != null) {
                        for (CastCallback next7 : MirrorActivity.this.mirrorViews) {
                            if (next7.getCurrentDevice().ipAddr.equals(stringExtra4)) {
                                next7.setPlaying(intExtra4 == 1);
                                return;
                            }
                        }
                    } else {
                        Logger2.error("MirrorActivity", "set touch control missing param...");
                    }
                    return;
                } else if (intent.getAction().equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                    // Ignored on models that skip system-dialog events and while background
                    // running is configured; otherwise all casts are torn down and the activity
                    // finishes below.
                    if (DeviceInfo.ignoresSystemDialogs()) {
                        return;
                    }
                    if (AirPlayConfig.getInstance(context).isRunningBackground()) {
                        return;
                    }
                    String stringExtra6 = intent.getStringExtra("reason");
                    if (stringExtra6 != null) {
                        Logger2.debug("MirrorActivity", "reason: " + stringExtra6);
                    }
                    MirrorActivity.this.stopGroupStreams();
                    MirrorActivity.this.releaseAllViews();
                    DeviceConnector.disconnectAll();
                    DeviceManager.getInstance().releaseResources();
                } else if (intent.getAction().equals("com.zalletia.eairplay.action.resume_mirror")) {
                    Logger2.debug("MirrorActivity", "MirrorAtivity device size = " + MirrorActivity.this.mirrorViews.size());
                    // Acts only with background running enabled: while views remain, the activity
                    // is brought back in a new task through a PendingIntent, with startActivity as
                    // fallback; with no views it falls through to finish.
                    if (!AirPlayConfig.getInstance(context).isRunningBackground()) {
                        Logger2.debug("MirrorActivity", "MirrorAtivity background disabled = " + MirrorActivity.this.mirrorViews.size());
                        return;
                    }
                    if (MirrorActivity.this.mirrorViews.size() > 0) {
                        Intent intent3 = new Intent(context, MirrorActivity.class);
                        intent3.setFlags(268435456);
                        PendingIntent activity = PendingIntent.getActivity(context, 0, intent3, 0);
                        try {
                            activity.send();
                            return;
                        } catch (PendingIntent.CanceledException e) {
                            e.printStackTrace();
                            context.startActivity(intent3);
                            return;
                        }
                    }
                } else if (intent.getAction().equals("com.zalletia.display.action.show_fullscreen_exclude")) {
                    // An exclude value of 1 stops every other sender and marks this one as the
                    // exclude device; any other value resets the exclude device to an empty
                    // DisplayDevice.
                    String stringExtra5 = intent.getStringExtra("device_ip");
                    int intExtra5 = intent.getIntExtra("device_fullscreen_exclude", 0);
                    Logger2.debug("MirrorActivity", "ip : " + stringExtra5 + " fullscreen_exclude: " + intExtra5);
                    if (stringExtra5 != null) {
                        if (intExtra5 == 1) {
                            for (CastCallback next8 : MirrorActivity.this.mirrorViews) {
                                if (!next8.getCurrentDevice().ipAddr.equals(stringExtra5)) {
                                    MirrorActivity.this.postStopMessage(next8.getCurrentDevice());
                                    DeviceManager.getInstance().detachDevice(next8.getCurrentDevice());
                                    if (next8.getCurrentDevice().device_os == 2) {
                                        DeviceConnector.disconnect(next8.getCurrentDevice().ipAddr, true);
                                    }
                                } else {
                                    DeviceManager.getInstance().setExcludeDevice(next8.getCurrentDevice());
                                }
                            }
                        } else {
                            DeviceManager.getInstance().setExcludeDevice(new DisplayDevice());
                        }
                    } else {
                        Logger2.error("MirrorActivity", "ACTION_DISPLAY_STOP_DEVICE Param error.");
                    }
                    return;
                } else {
                    return;
                }
                // Reached only from screen-off or stop-background, from the system-dialog
                // teardown, and from resume_mirror when background running is on but no views
                // remain.
                MirrorActivity.this.finish();
            }
        };
        // The receiver is registered per instance and unregistered by the same instance in
        // onDestroy.
        registerReceiver(this.mirrorReceiver, intentFilter);
        int intExtra = getIntent().getIntExtra("groupstream", 0);
        Logger2.debug("MirrorActivity", "isPushStream#####################: " + intExtra);
        // The assignment inside the test reloads multiscreenMode; only a launch with groupstream 0
        // in single-screen mode queues the saved devices into FrameQueue.
        if (intExtra == 0 && (this.multiscreenMode = AirPlayConfig.getInstance(this).getSdkType()) == 1) {
            for (DisplayDevice displayDevice : ConnectionUtil.getSavedDevices(getApplicationContext())) {
                FrameQueue.add(displayDevice);
            }
        }
        // 1048576 is FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY: a launch from recent apps replays the
        // saved senders through restoreMirrors and finishes. finish only schedules the end, so the
        // setup below still runs.
        if ((getIntent().getFlags() & 1048576) != 0) {
            restoreMirrors();
            if (Build.VERSION.SDK_INT >= 21) {
                finishAndRemoveTask();
            } else {
                finish();
            }
        }
        // Immersive mode is kept unless persist.sys.statebarstate is "1".
        if (PropertyStore.get("persist.sys.statebarstate", "0").equals("1")) {
            Logger2.debug("MirrorActivity", "Notification bar cancel hide");
        } else {
            DisplayHelper.keepImmersive(this);
        }
        // The listener finishes this instance when CloseNotifier reports a close.
        CloseNotifier.getInstance(getApplicationContext()).setListener(new CloseNotifier.Listener() {
            @Override
            public void onClose() {
                finish();
            }
        });
        if (DeviceInfo.isNavBarHiddenPlatform()) {
            DeviceManager.getInstance().sendBroadcastToServer(new Intent("com.hikvision.hideNavigationBar"));
        }
        DeviceManager.getInstance().sendBroadcastToServer(new Intent("xbh.intent.action.boottime.screenon"));
        this.remoteKeyHandler = new RemoteKeyHandler();
    }

    /**
     * Global teardown runs only while this is still the latest instance; an older instance being
     * destroyed only unregisters its own receiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this == instance) {
            String boardType = PropertyStore.get("ro.sys.product.boardtype", "");
            Logger2.info("MirrorActivity", "MirrorActivity onDestroy begin exit.........." + this + " " + boardType);
            // On board types containing 658 or 648 with a saved input source, the process exits
            // here and none of the cleanup below runs.
            if (boardType != null && (boardType.contains("658") || boardType.contains("648"))) {
                if (DeviceManager.getInstance().getSavedInputSource() != -1) {
                    System.exit(0);
                }
            }
            // Runs only if onResume set castingActive and no earlier teardown cleared it: the
            // callback is removed, the disconnect broadcast sent, and both casting properties set
            // back to 0.
            if (castingActive) {
                DeviceManager.getInstance().removeRendererCallback(this);
                DeviceManager.getInstance().sendBroadcastToServer(new Intent("com.zalletia.eairplay.action.disconnected"));
                if (AirPlayConfig.PlatformInfo.isMirrorMenuMode()) {
                    DeviceManager.getInstance().broadcastAction("com.zalletia.eairplay.action.showmirrormenu");
                }
                castingActive = false;
                PropertyStore.set("belnenex_casting", "0");
                PropertyStore.set("vendor.mstar.media.videotalk", "0");
            }
            // Views are released, then DeviceManager's ping host, input source, device states,
            // active devices, exclusive mode, saved list and exclude device are all reset.
            releaseAllViews();
            PingService.clearHost();
            DeviceManager.getInstance().restoreInputSource();
            DeviceManager.getInstance().clearDeviceStates();
            DeviceManager.getInstance().clearActiveDevices();
            DeviceManager.getInstance().setExclusiveMode(false);
            DeviceManager.getInstance().saveMirrorDevices(new ArrayList<>());
            DeviceManager.getInstance().setExcludeDevice(new DisplayDevice());
            if (DeviceInfo.isXbhPlatform()) {
                new SystemHelper().setEnvironmentProp("frame.check", "1");
                Logger2.debug("MirrorActivity", "MirrorActivity frame.check set to 1");
            }
            Logger2.info("MirrorActivity", "MirrorActivity onDestroy.........." + this);
        }
        unregisterReceiver(this.mirrorReceiver);
        Logger2.info("MirrorActivity", "MirrorActivity onDestroy.........." + this + " iMirror: " + SystemUtils.getVersionName(this, "com.zalletia.eairplay"));
    }

    /**
     * Stops the signal loop and the keep-awake request; with isExclusiveOnPause, exclusive mode is
     * on while paused. onResume reverses each of these.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (PlatformUtils.needsMirrorSwitch()) {
            DeviceManager.getInstance().setMirrorEnabled(true);
        }
        if (AirPlayConfig.getInstance(this).isExclusiveOnPause()) {
            DeviceManager.getInstance().setExclusiveMode(true);
        }
        DeviceManager.getInstance().setKeepAwake(false);
        Logger2.info("MirrorActivity", "MirrorActivity onPause.........." + this);
        messageHandler.removeMessages(4);
    }

    /**
     * Registers this activity as DeviceManager's renderer callback on every resume and starts the
     * signal loop after 1000 ms.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (PlatformUtils.needsMirrorSwitch()) {
            DeviceManager.getInstance().setMirrorEnabled(false);
        }
        if (AirPlayConfig.getInstance(this).isExclusiveOnPause()) {
            DeviceManager.getInstance().setExclusiveMode(false);
        }
        this.multiscreenMode = AirPlayConfig.getInstance(this).getSdkType();
        DeviceManager.getInstance().addRendererCallback(this);
        DeviceManager.getInstance().setKeepAwake(true);
        // Resuming cancels any stop pending from onUserLeaveHint and marks casting active for
        // onDestroy.
        pendingStop = false;
        castingActive = true;
        messageHandler.sendEmptyMessageDelayed(4, 1000L);
        StatisticsTimer.setActivityStartedTime(System.currentTimeMillis());
        if (DeviceManager.getInstance().isXhModeEnabled()) {
            Intent intent = new Intent("com.zalletia.display.action.invite_xh_device");
            intent.setPackage(getPackageName());
            DeviceManager.getInstance().sendIntent(intent);
        }
        Logger2.info("MirrorActivity", "MirrorActivity onResume.........." + this);
    }

    /**
     * Full teardown runs only for the latest instance after the user left it and while background
     * running is off; otherwise at most the stop dialog is closed.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Logger2.info("MirrorActivity", "MirrorActivity onStop.........." + this);
        if (AirPlayConfig.getInstance(this).isRunningBackground()) {
            return;
        }
        if (this == instance) {
            if (pendingStop) {
                stopGroupStreams();
                releaseAllViews();
                pendingStop = false;
                castingActive = false;
                DeviceManager.getInstance().removeRendererCallback(this);
                DeviceManager.getInstance().restoreInputSource();
                PingService.clearHost();
                DeviceManager.getInstance().clearActiveDevices();
                DeviceManager.getInstance().setExclusiveMode(false);
                DeviceManager.getInstance().sendBroadcastToServer(new Intent("com.zalletia.eairplay.action.disconnected"));
                DeviceManager.getInstance().setExcludeDevice(new DisplayDevice());
                // finish comes in the middle, but the steps after it still run because finish only
                // schedules the activity's end.
                finish();
                // Example: stopTimeMillis 5000 and uptime 5600 give 600, below 1000, so
                // connections are kept; from uptime 6000 on, disconnectAll runs.
                if (SystemClock.uptimeMillis() - stopTimeMillis >= 1000L) {
                    DeviceConnector.disconnectAll();
                }
                PropertyStore.set("belnenex_casting", "0");
                PropertyStore.set("vendor.mstar.media.videotalk", "0");
                Logger2.info("MirrorActivity", "MirrorActivity stopAll");
            }
            if (stopDialog != null && stopDialog.isShowing()) {
                stopDialog.dismiss();
            }
        }
    }

    /**
     * Called when the user sends the activity to the background by choice, such as pressing Home;
     * it only marks the stop for onStop.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        pendingStop = true;
        Logger2.info("MirrorActivity", "MirrorActivity onUserLeaveHint..........");
    }

    /**
     * Returns true when hardware decoders used by other senders reach maxDecoders. For the
     * device's own view, a HardDecodeView returns the opposite of isActive and a MirrorHwContext
     * returns false. Other HardDecodeViews count only while active, every other MirrorHwContext
     * counts, and remaining view types are skipped. Example: maxDecoders 1 with another sender's
     * MirrorHwContext shown gives 1 >= 1, so true.
     */
    @Override
    public boolean isDeviceAttached(DisplayDevice displayDevice) {
        int i = 0;
        for (int i2 = 0; i2 < mirrorViews.size(); i2++) {
            CastCallback castCallback = mirrorViews.get(i2);
            if (castCallback instanceof HardDecodeView) {
                if (displayDevice.equals(castCallback.getCurrentDevice())) {
                    return !castCallback.isActive();
                }
                if (!castCallback.isActive()) {
                    continue;
                }
            } else {
                if (!(castCallback instanceof MirrorHwContext)) {
                    continue;
                }
                if (displayDevice.equals(castCallback.getCurrentDevice())) {
                    return false;
                }
            }
            i++;
        }
        return i >= maxDecoders;
    }

    /**
     * Attaches the MediaStream with its EGL context to the view for that IP on the caller's
     * thread; a miss is only logged.
     */
    @Override
    public void startStream(String str, MediaStream mediaStream, EglBase.Context context) {
        CastCallback castCallback = findViewByIp(str);
        if (castCallback != null) {
            castCallback.attachStream(str, mediaStream, context);
            return;
        }
        Logger2.debug("MirrorActivity", str + "\t\tplayFrame miss context....");
    }

    /**
     * Both byte arrays go to the matching view's updateCodecConfig on the caller's thread; a miss
     * is only logged.
     */
    @Override
    public void sendRawData(String str, byte[] bArr, byte[] bArr2) {
        CastCallback castCallback = findViewByIp(str);
        if (castCallback != null) {
            Logger2.debug("MirrorActivity", str + " setup sps pps");
            castCallback.updateCodecConfig(bArr, bArr2);
            return;
        }
        Logger2.debug("MirrorActivity", str + "\t\tsetupSpsPps miss context....");
    }

    /**
     * The five ints and three arrays go unchanged to the matching view's updateViewport on the
     * caller's thread; a miss is only logged.
     */
    @Override
    public void sendVideoData(String str, int i, int i2, int i3, int i4, int i5, byte[] bArr, byte[] bArr2, byte[] bArr3) {
        CastCallback castCallback = findViewByIp(str);
        if (castCallback != null) {
            castCallback.updateViewport(i, i2, i3, i4, i5, bArr, bArr2, bArr3);
            return;
        }
        Logger2.debug("MirrorActivity", str + "\t\tplayFrame miss context....");
    }
}
