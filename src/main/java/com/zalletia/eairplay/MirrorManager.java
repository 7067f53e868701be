/*
 * Keeps one render session per mirroring sender, keyed by the sender's IP address, and acts as the
 * renderer backend that DeviceManager feeds. Start and stop requests become messages on a Handler
 * bound to the main looper, so adding, evicting and removing sessions all happen on the main
 * thread. A caller on another thread holds lock, posts its message and waits on lockCondition
 * until addDevice2 or removeDevice2 signals. Broadcast intents can also stop a sender or change
 * its stream by IP. Frames and codec config go to the session whose device IP matches, and several
 * other backend callbacks do nothing here.
 */
package com.zalletia.eairplay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.zalletia.display.DisplayDevice;
import com.zalletia.display.MediaFrame;
import com.belnenex.service.BelneNexStreamService;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;

import unnamed.DeviceManager;
import unnamed.MeetingHWContext;

public class MirrorManager implements DeviceManager.RendererBackend {
    /**
     * The constructor registers a receiver for all five of these actions, but only the disconnect
     * and mute actions are handled in onReceive.
     */
    private static final String ACTION_DISPLAY_STOP_DEVICE =
            "com.zalletia.display.action.disconnect_device";
    private static final String AIRPLAY_ADJUST_MUTE =
            "com.zalletia.eairplay.action.adjust_mute";

    private static final String ACTION_AIRPLAY_PPT_START_FULLSCREEN =
            "com.zalletia.display.action.ppt_start_fullscreen";
    private static final String ACTION_AIRPLAY_PPT_STOP_FULLSCREEN =
            "com.zalletia.display.action.ppt_stop_fullscreen";

    private static final String DEVICE_IN_BACKGROUND = "com.zalletia.eairplay.stopbackground.action";


    /**
     * These are the message codes for handler: MSG_START carries the DisplayDevice to mirror and
     * MSG_STOP carries the device to drop.
     */
    private static final int MSG_START = 0x0001;
    private static final int MSG_STOP = 0x0002;


    private Context context;
    /**
     * Holds one CastCallback per sender IP. It is a copy-on-write list because the main thread
     * changes it while the receiver, sendFrame and sendRawData walk it.
     */
    private CopyOnWriteArrayList<CastCallback> sessions = new CopyOnWriteArrayList<>();
    /**
     * currentScreens is set to 1 on every start, so the eviction rule in MSG_START allows only a
     * single session. maxScreens only appears in the log line.
     */
    private int currentScreens = 0;
    private int maxScreens = 1;

    /**
     * Pairs a blocking caller with the handler's work. The caller locks, posts and awaits, and
     * await releases the lock so that addDevice2 or removeDevice2 can take it on the main thread
     * and signal once the list has been updated.
     */
    private ReentrantLock lock = new ReentrantLock();
    private Condition lockCondition = lock.newCondition();


    public MirrorManager(Context ctx) {
        context = ctx;
        IntentFilter filter = new IntentFilter();
        filter.addAction(DEVICE_IN_BACKGROUND);
        filter.addAction(ACTION_AIRPLAY_PPT_START_FULLSCREEN);
        filter.addAction(ACTION_AIRPLAY_PPT_STOP_FULLSCREEN);
        filter.addAction(ACTION_DISPLAY_STOP_DEVICE);
        filter.addAction(AIRPLAY_ADJUST_MUTE);
        actionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Finds the first session whose device IP equals device_ip and posts a stop for
                // that session's own device object. A missing extra is only logged.
                if (intent.getAction().equals(ACTION_DISPLAY_STOP_DEVICE)) {
                    String ip = intent.getStringExtra("device_ip");
                    if (ip != null) {
                        for (CastCallback session : sessions) {
                            if (session.getCurrentDevice().ipAddr.equals(ip)) {
                                postStop(session.getCurrentDevice());
                                return;
                            }
                        }
                    } else {
                        Log.e("belnenex", "ACTION_DISPLAY_STOP_DEVICE Param error.");
                    }
                } else if (intent.getAction().equals(AIRPLAY_ADJUST_MUTE)) {
                    String ip = intent.getStringExtra("device_ip");
                    boolean mute = intent.getBooleanExtra("device_mute", false);
                    if (ip != null) {
                        for (CastCallback session : sessions) {
                            if (session.getCurrentDevice().ipAddr.equals(ip)) {
                                // When device_mute is true, a freshly built empty DisplayDevice is
                                // passed to removeDeviceStream. When it is false, the session's
                                // current device is passed.
                                DeviceManager.getInstance().removeDeviceStream(mute ? new DisplayDevice() : session.getCurrentDevice());
                                return;
                            }
                        }
                    } else {
                        Log.e("belnenex", "ACTION_AIRPLAY_ADJUST_MUTE Param error.");
                    }
                }
            }
        };
        context.registerReceiver(actionReceiver, filter);
    }


    private BroadcastReceiver actionReceiver;


    /**
     * Detaches every session's grid layout, empties the list and clears DeviceManager's active
     * devices in a single pass.
     */
    private void releaseAll() {
        for (CastCallback ctx : sessions) {
            ctx.setGridLayout(null);
        }
        sessions.clear();
        DeviceManager.getInstance().clearActiveDevices();
    }

    /**
     * Runs from MSG_STOP on the main thread. It detaches the matching session's grid and drops the
     * session. The signal is sent even when no session matched, so a thread waiting in
     * stopRendering still wakes.
     */
    private void removeDevice2(DisplayDevice device) {
        try {
            lock.lockInterruptibly();
            CastCallback castContext = findSessionByDevice(device);
            if (castContext != null) {
                castContext.setGridLayout(null); //清除控件
                sessions.remove(castContext);
            }
            lockCondition.signal();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Bound to the main looper, so every MSG_START and MSG_STOP is handled on the main thread in
     * the order it was posted.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START:
                    DisplayDevice newDevice = (DisplayDevice) msg.obj;
                    currentScreens = 1;
                    Log.d("belnenex", String.format("screen number (%d/%d/%d)", sessions.size(), currentScreens, maxScreens));
                    boolean contain = false;
                    for (CastCallback ctx : sessions) {
                        DisplayDevice device2 = ctx.getCurrentDevice();;
                        if (TextUtils.equals(newDevice.ipAddr, device2.ipAddr)) {
                            //已包含
                            contain = true;
                        }
                    }
                    //达到最大的连接数
                    if (!contain && currentScreens < sessions.size() + 1) {
                        // The break limits eviction to the first session with a different IP.
                        // Removing an entry inside this loop does not disturb it, because a
                        // CopyOnWriteArrayList iterator walks a snapshot.
                        for (CastCallback ctx : sessions) {
                            DisplayDevice device2 = ctx.getCurrentDevice();
                            if (!TextUtils.equals(newDevice.ipAddr, device2.ipAddr)) {
                                ctx.setGridLayout(null);//清除控件
                                sessions.remove(ctx);
                                BelneNexStreamService es = BelneNexStreamService.getInstance();
                                if (es != null) {
                                    es.stopMirror(device2.ipAddr, device2.deviceName);
                                }
                                break;
                            }
                        }
                    }
                    // A repeated start from an IP already present reuses that session. The steps
                    // below still reset every session's display, call startMirror again and add
                    // the device to DeviceManager's active list.
                    addDevice2(newDevice);
                    DeviceManager.getInstance().setCastingPassword("airplay_mirroring");
                    for (CastCallback ctx : sessions) {
                        ctx.resetDisplay();
                    }
                    BelneNexStreamService es = BelneNexStreamService.getInstance();
                    if (es != null) {
                        es.startMirror(newDevice.ipAddr, newDevice.deviceName);
                    }
                    DeviceManager.getInstance().addActiveDevice(newDevice);
                    break;
                case MSG_STOP:
                    DisplayDevice device = (DisplayDevice) msg.obj;
                    // stopMirror is called for each session whose IP matches and the other
                    // sessions are only logged. removeDevice2 then drops the match and signals any
                    // waiter, and the device leaves the active list whether or not a session was
                    // found.
                    for (CastCallback ctx : sessions) {
                        if (TextUtils.equals(ctx.getCurrentDevice().ipAddr, device.ipAddr)) {
                            BelneNexStreamService es1 = BelneNexStreamService.getInstance();
                            if (es1 != null) {
                                es1.stopMirror(device.ipAddr, device.deviceName);
                            }
                        } else {
                            Log.d("belnenex", "#####################device ip: " + ctx.getCurrentDevice().ipAddr + " remove " + device.ipAddr);
                        }
                    }
                    removeDevice2(device);
                    if (sessions.size() == 0) {
                        Log.d("belnenex", "MirrorDecoderImpl will finish...");
                    }
                    DeviceManager.getInstance().removeActiveDevice(device);
                    break;
            }
        }
    };

    /**
     * Gives log lines an empty description instead of failing when device is null.
     */
    private String deviceDescription(DisplayDevice device) {
        return device != null ? device.toString() : "";
    }


    /**
     * Called only from MSG_START on the main thread. When no session exists for this IP, it builds
     * a MeetingHWContext and clears its overlay grid before adding it. The signal releases a
     * caller blocked in removeDevice.
     */
    private void addDevice2(DisplayDevice device) {
        try {
            lock.lockInterruptibly();
            CastCallback castContext = findSessionByDevice(device);
            if (castContext == null) {
                castContext = new MeetingHWContext(context, device);
                castContext.setOverlayGrid(null);
                sessions.add(castContext);
            }
            lockCondition.signal();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }


    
    /**
     * Returns the first session whose device has the same ipAddr, or null when there is none.
     * TextUtils.equals treats two null IPs as equal, and device itself must not be null.
     */
    private CastCallback findSessionByDevice(DisplayDevice device) {
        for (int i = 0; i < sessions.size(); ++i) {
            CastCallback ctx = sessions.get(i);
            DisplayDevice device2 = ctx.getCurrentDevice();;
            if (TextUtils.equals(device.ipAddr, device2.ipAddr)) {
                return ctx;
            }
        }
        return null;
    }
    
    /**
     * Same lookup by raw IP string, used by the frame and codec-config paths.
     */
    private CastCallback findSessionByIp(String ip) {
        for (int i = 0; i < sessions.size(); ++i) {
            CastCallback ctx = sessions.get(i);
            if (TextUtils.equals(ip, ctx.getCurrentDevice().ipAddr)) {
                return ctx;
            }
        }
        return null;
    }

    @Override
    public void sendImage(String ip, byte[] data) {
    }

    @Override
    public void sendVideoData(String ip, int width, int height, int poc, int pts, int length, byte[] data, byte[] pps, byte[] sps) {
    }

    @Override
    public void sendAudio(String ip, byte[] data, int length, int pts, boolean isAAC) {
    }

    @Override
    public void sendFrame(String ip, MediaFrame frame) {
        // Frames for an IP without a session are dropped with a log line, for example frames that
        // arrive after MSG_STOP has removed the session.
        CastCallback context = findSessionByIp(ip);
        if (context == null) {
            Log.d("belnenex", ip + "\t\tplayFrame miss context....");
            return;
        }
        context.renderMediaFrame(frame);
    }

    @Override
    public void setDeviceVolume(DisplayDevice device, int volume) {
    }

    @Override
    public void setDeviceState(DisplayDevice device, int flag) {

    }

    @Override
    public boolean isDeviceAttached(DisplayDevice device) {
        return false;
    }

    @Override
    public void addDevice(DisplayDevice device) {
    }

    @Override
    public void removeDevice(DisplayDevice device) {
        // This starts mirroring for device. On the main thread it only posts, because waiting here
        // would block the very looper that must handle MSG_START. Elsewhere it locks, posts and
        // awaits the signal from addDevice2.
        if (isMainThread()) {
            Log.d("belnenex", deviceDescription(device) + "startMirror mainthread begin");
            postStart(device);
            Log.d("belnenex", deviceDescription(device) + "startMirror mainthread over");
            return;
        }

        try {
            lock.lockInterruptibly();
            Log.d("belnenex", deviceDescription(device) + "startMirror begin");
            postStart(device);
            lockCondition.await();
            Log.d("belnenex", deviceDescription(device) + "startMirror over");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The check covers an interrupt during lockInterruptibly, when this thread never
            // acquired the lock.
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        }
    }

    /**
     * Messages go to the main-thread handler in the order they are sent, so a start followed by a
     * stop for the same IP is handled in that order.
     */
    private void postStart(DisplayDevice obj) {
        Message msg = new Message();
        msg.what = MSG_START;
        msg.obj = obj;
        handler.sendMessage(msg);
    }

    private void postStop(DisplayDevice obj) {
        Message msg = new Message();
        msg.what = MSG_STOP;
        msg.obj = obj;
        handler.sendMessage(msg);
    }

    @Override
    public void stopRendering(DisplayDevice device) {
        // On the main thread it only posts the stop. Other threads block until removeDevice2
        // signals after the session is gone.
        if (isMainThread()) {
            postStop(device);
            return;
        }

        try {

            lock.lockInterruptibly();
            Log.d("belnenex", deviceDescription(device) + "stop begin ");
            postStop(device);
            lockCondition.await();
            Log.d("belnenex", deviceDescription(device) + "stop over");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void startStream(String ip, MediaStream ms, EglBase.Context context) {

    }

    @Override
    public void setDeviceOption(DisplayDevice device, int width)  {

    }

    public boolean isMainThread() {
        // Looper.myLooper() returns null on a thread without a looper, so such threads count as
        // not being the main thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public void sendRawData(String deviceIp, byte[] spsData, byte[] ppsData) {
        // Hands the SPS and PPS for deviceIp to that session's decoder setup through
        // updateCodecConfig. An unknown IP is logged and ignored.
        CastCallback ctx = findSessionByIp(deviceIp);
        if (ctx == null) {
            Log.d("belnenex", deviceIp + "\t\tsetupSpsPps miss context....");
            return;
        }
        Log.d("belnenex", deviceIp + " setup sps pps");
        ctx.updateCodecConfig(spsData, ppsData);
    }
}
