/*
 * Central singleton that links the receiving side together. It tracks the sender devices that are
 * active or mirroring and forwards frames, audio and images to whichever renderer backend
 * getActiveRenderer picks. It also sizes the casting window and frame rate from the screen and
 * platform, and drives local video and slide-show playback. Callbacks from the video player,
 * slide-show player and device router become Handler messages, which are delivered to registered
 * listeners on the main looper. init must run once with a Context before getInstance is used.
 * Other methods read TV input-source state, settings and sysfs files, and send broadcasts to the
 * server package.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.zalletia.display.AirPasswordWindow;
import com.zalletia.display.DisplayDevice;
import com.zalletia.display.MediaFrame;
import com.zalletia.eairplay.AirPlayConfig;
import com.zalletia.eairplay.CCastHelper;
import com.zalletia.eairplay.MirrorManager;
import com.zalletia.eairplay.PlayActivity;
import com.zalletia.eairplay.R;
import com.zalletia.belnenex.server.utils.LicenseChecker;
import com.zalletia.ping.PingBean;
import com.belnenex.airplay.util.SystemUtils;
import com.belnenex.airplay.util.ConfirmSettings;
import com.belnenex.airplay.util.ConnectionUtil;
import com.belnenex.airplay.util.DeviceInfo;
import com.belnenex.airplay.util.FileUtils;
import com.belnenex.airplay.util.ImageCache;
import com.belnenex.airplay.util.PlatformUtils;
import com.belnenex.airplay.util.PropertyStore;
import com.belnenex.airplay.util.ToastUtils;
import com.belnenex.service.BelneNexStreamService;
import com.telteren.android.tv.TvCommonManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;

public class DeviceManager {
    private static final String LOG_TAG = "PlaybackControl";
    private static final boolean DEBUG = true;

    /**
     * KEY_SCREEN_* name the two entries of the map from getScreenSize, and KEY_CASTING_WIN_* name
     * the two entries of the map from getCastingWindowSize.
     */
    public static final String KEY_SCREEN_WIDTH = "screen_width";
    public static final String KEY_SCREEN_HEIGHT = "screen_height";
    public static final String KEY_CASTING_WIN_WIDTH = "casting_win_width";
    public static final String KEY_CASTING_WIN_HEIGHT = "casting_win_height";
    public static final String KEY_BITRATE = "bitrate";
    public static final String KEY_I_INTERVAL = "i-interval";
    public static final String KEY_IDR_REQ = "idr_req";
    public static final String KEY_CASTING_BLUETOOTH_AUDIO = "casting_bluetooth_audio";
    public static final String KEY_FRAMERATE = "Framerate";
    public static final String KEY_FEATURE = "feature";

    // render types returned by getRenderType()
    private static final int DISPLAY_SURFACE = 1;
    /**
     * getRenderType returns one of these three values, unless the debug_output_view property holds
     * a positive number; that number is passed through unchanged.
     */
    private static final int DISPLAY_TEXTURE = 2;
    private static final int DISPLAY_OSD = 4;

    /**
     * Message codes that ControlHandler switches on. They are grouped by range: 0–1 for slide-show
     * device callbacks, 16–19 for connection state, 48–50 for playback, and 64 and up for toasts,
     * alerts and reset.
     */
    private static final int MSG_DEVICE_STATUS = 0;
    private static final int MSG_DEVICE_EVENT = 1;

    private static final int MSG_LISTENER_STOP = 16;
    private static final int MSG_LISTENER_START = 17;
    private static final int MSG_LISTENER_PAUSE = 18;
    private static final int MSG_LISTENER_RESUME = 19;

    private static final int MSG_INPUT_SWITCH = 32;
    private static final int MSG_INPUT_RESTORE = 33;
    private static final int MSG_INPUT_SOURCE_CHANGE = 34;

    private static final int MSG_PLAYBACK_STATE = 48;
    private static final int MSG_PLAYBACK_BUFFER = 49;
    private static final int MSG_PLAYBACK_PROGRESS = 50;
    private static final int MSG_TOAST_DMR = 64;
    private static final int MSG_MIRROR_STATE = 80;
    private static final int MSG_ALERT = 81;
    private static final int MSG_RESET = 82;
    private static final int MSG_UNREGISTER_TOAST = 83;

    public static int lastScreenWidth;
    public static int lastScreenHeight;
    public static volatile int volumeLevel;
    public static volatile int retryCount;
    public static volatile int frameDropCount;
    public static long lastActivityTime;
    /**
     * Bound to the main looper, so every listener callback posted through it runs on the UI
     * thread, whatever thread posted it.
     */
    private final Handler handler;
    private final Context context;
    /**
     * castingActive, photoActive and pptActive are set by callers. isAnyModeActive ORs the three,
     * and notifyMirrorState posts only while at least one is true.
     */
    private boolean castingActive = false;
    private boolean photoActive = false;
    private boolean bluetoothActive = false;
    private boolean pptActive = false;
    /**
     * updateBandwidthLevel applies a report only when its address equals this one; while this is
     * null, every report is ignored.
     */
    private String focusedDeviceIp;
    /**
     * -1 means no source is saved. switchInputSource stores the source it replaced, and
     * restoreInputSource consumes it and sets it back to -1.
     */
    private int savedInputSource = -1;
    private int pendingSlideIndex = 0;
    /**
     * Maps an IP address to a display name. cacheDeviceName fills it, and getDeviceName reads it,
     * falling back to the address itself.
     */
    private HashMap<String, String> deviceNames = new HashMap<>();
    /**
     * Maps an IP address to the last focus value passed to setPptFullscreen. isDeviceFlagged
     * treats 1 as flagged, and clearDeviceStates empties the map.
     */
    private HashMap<String, Integer> deviceStates = new HashMap<>();
    /**
     * Copy-on-write, so the for-each loops in getFramerate and hasAvailableSlots iterate a
     * snapshot while other threads add or remove. addActiveDevice first removes any entry with the
     * same address, ignoring case, so sequential adds keep one entry per address.
     */
    private CopyOnWriteArrayList<DisplayDevice> activeDevices = new CopyOnWriteArrayList<>();
    /**
     * Managed the same way as activeDevices, through addMirrorDevice, removeMirrorDevice and the
     * two find-by-address lookups.
     */
    private CopyOnWriteArrayList<DisplayDevice> mirrorDevices = new CopyOnWriteArrayList<>();
    private PingBean pingManager = new PingBean();
    /**
     * Only updateBandwidthLevel writes this value, and only for the focused device's address.
     */
    private int bandwidthLevel = 0;
    private boolean exclusiveMode = false;
    /**
     * The value is -1 until getScreenSize stores the real display size. Until then, getFramerate
     * sees a product of (-1)*(-1) = 1, which never passes its 1920x1080 test.
     */
    private int screenWidth = -1;
    private int screenHeight = -1;

    private boolean streamingEnabled = false;
    /**
     * isDeviceLimited restricts addresses only after this holds a non-empty ipAddr.
     */
    private DisplayDevice excludeDevice = new DisplayDevice();
    /**
     * showFullscreen calls equals on this object's ipAddr, so the field and its ipAddr must not be
     * null.
     */
    private DisplayDevice fullscreenDevice = new DisplayDevice();
    /**
     * Requests keyed by getKey(). addPendingRequest replaces an entry with an equal key, so each
     * key appears at most once when calls are sequential.
     */
    private CopyOnWriteArrayList<PendingRequest> pendingRequests = new CopyOnWriteArrayList<>();
    /**
     * isRenderPaused returns the inverse of this flag.
     */
    private boolean keepAwake = false;
    private final List<StateListener> stateListeners;
    private final List<PlaybackListener> playbackListeners;
    private final List<DeviceListener> deviceListeners;
    private final VideoPlayer videoPlayer;
    private final SlideShowPlayer slideShowPlayer;
    private final ReentrantLock lock = new ReentrantLock();
    /**
     * getActiveRenderer chooses between primaryRenderer and fallbackRenderer on each call; neither
     * is replaced after construction.
     */
    private MirrorManager primaryRenderer;
    private FallbackRenderer fallbackRenderer;
    private SettingsChangeDispatcher tvStateMonitor;
    private NetworkSender networkSender;
    /**
     * Routes per-device frames and streams. Its connection-state callbacks pass through
     * StateNotifier and become MSG_LISTENER_* messages.
     */
    private DeviceRouter deviceManager;
    private String currentVideoUri;

    /**
     * Connects each player and the router to a notifier that turns its callbacks into messages on
     * handler. All three listener lists start empty.
     */
    public DeviceManager(Context context) {
        this.stateListeners = new ArrayList();
        this.playbackListeners = new ArrayList();
        this.deviceListeners = new ArrayList();
        this.videoPlayer = new VideoPlayer(new PlaybackNotifier());
        this.slideShowPlayer = new SlideShowPlayer(new DeviceNotifier());
        this.context = context;
        this.handler = new ControlHandler();
        this.primaryRenderer = new MirrorManager(context);
        this.fallbackRenderer = new FallbackRenderer(context);
        this.tvStateMonitor = new SettingsChangeDispatcher(context);
        this.networkSender = new NetworkSender();
        this.deviceManager = new DeviceRouter(context, new StateNotifier());
    }

    /**
     * Tries the display-class sysfs mode file first and the DRM connector's mode file second. It
     * returns the first result other than -1, or -1 when neither yields a rate.
     */
    public static int readHdmiRefreshRate() {
        int m = readHdmiModeSysfs();
        if (m != -1)
            return m;
        else {
            m = readDrmHdmiMode();
            if (m != -1)
                return m;
        }
        return -1;
    }

    /**
     * Reads the first line and takes the first '-' followed by digits as the refresh rate. For
     * example, a line "1080p-60" matches "-60" and yields 60. A missing file, empty line or no
     * match returns -1.
     */
    private static int readHdmiModeSysfs() {
        String modeStr = null;

        int refreshRate = -1;
        try {
            FileReader fread = new FileReader("/sys/class/display/HDMI/mode");
            BufferedReader buffer = new BufferedReader(fread);
            modeStr = buffer.readLine();
            modeStr = modeStr == null ? modeStr : modeStr;
            fread.close();
            buffer.close();
        } catch (IOException e) {

            return refreshRate;
        }

        if (!TextUtils.isEmpty(modeStr)) {
            Pattern pattern = Pattern.compile("-\\d+");
            Matcher matcher = pattern.matcher(modeStr);
            if (matcher.find()) {
                // The matched text includes the leading '-', which is removed so that parsing
                // gives a positive number.
                refreshRate = Integer.valueOf(matcher.group(0).replace("-", ""));
            }
        }
        return refreshRate;
    }

    /**
     * On API 21 and later, only the second entry of the running-process list is checked. It must
     * be in the foreground, and its process name must equal the TV player package. Below API 21,
     * the package of the top task's top activity is compared with the same name instead.
     */
    private boolean isTopActivity(Context cxt, String cmdName) {
        ActivityManager am = (ActivityManager) cxt
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= 21) {
            List<ActivityManager.RunningAppProcessInfo> pids = am
                    .getRunningAppProcesses();
            // With one or no processes there is no second entry to inspect, so the result is
            // false.
            if (pids.size() <= 1) {
                return false;
            } else {
                ActivityManager.RunningAppProcessInfo info = pids.get(1);
                if (info != null
                        && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    String name = info.processName;
                    Logger2.d("belnenex", "top name "+name);
                    if ("com.telteren.tv.tvplayer.ui".equals(name)) {
                        return true;
                    }
                }
            }

        } else {
            ActivityManager.RunningTaskInfo cinfo = am.getRunningTasks(2).get(
                    0);
            String name = cinfo.topActivity.getPackageName();
            Logger2.d("belnenex", "top name "+name);
            if ("com.telteren.tv.tvplayer.ui".equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes every non-digit from the first line and parses the last two digits that remain. For
     * example, "1920x1080p60" leaves "1920108060", which gives 60. With fewer than two digits,
     * substring throws; the exception is swallowed and the result stays -1.
     */
    private static int readDrmHdmiMode() {
        String modeStr = null;
        int refreshRate = -1;
        try {
            FileReader fread = new FileReader("/sys/devices/platform/display-subsystem/drm/card0/card0-HDMI-A-1/mode");
            BufferedReader buffer = new BufferedReader(fread);
            modeStr = buffer.readLine();
            modeStr = modeStr == null ? modeStr : modeStr;
            fread.close();
            buffer.close();
        } catch (IOException e) {

            return refreshRate;
        }

        if (!TextUtils.isEmpty(modeStr)) {
            Pattern pattern = Pattern.compile("[^0-9]");
            Matcher matcher = pattern.matcher(modeStr);
            String refreshStr = matcher.replaceAll("").trim();
            try {
                refreshRate = Integer.valueOf(refreshStr.substring(refreshStr.length() - 2));
            } catch (Exception e) {
            }
        }
        return refreshRate;
    }

    /**
     * Returns the instance created by init. If init has not run, it logs and calls System.exit(0);
     * the throw ends that path in case exit returns.
     */
    public static DeviceManager getInstance() {
        DeviceManager manager = instance;
        if (manager == null) {
            Logger2.d("belnenex", "The class hasn't been initialized");
            System.exit(0);
            throw new IllegalStateException("The class hasn't been initialized");
        }

        return manager;
    }

    /**
     * Written only by init, which keeps an existing instance.
     */
    private static DeviceManager instance;

    /**
     * Stores the application context rather than the caller's, so the singleton holds no Activity.
     * Calls after the first are ignored.
     */
    public static void init(Context context) {
        if (instance == null)
            instance = new DeviceManager(context.getApplicationContext());
    }

    /**
     * Requires both a fixed license serial and a specific platform. getRenderType uses this to
     * force OSD rendering on that platform.
     */
    private static boolean isOsdLicenseDevice() {
        return LicenseChecker.getUserSn().equals("baoshida_pro") && PlatformUtils.isMStar7332();
    }

    /**
     * Whether this system file exists decides which configuration branch getRenderType takes.
     */
    private boolean hasSystemAirplaySettings() {
        if (new File("/system/ecloud/airplay_settings.xml").exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Chosen on every call: primaryRenderer while isStreamServiceActive holds, fallbackRenderer
     * otherwise. The backend can change between two calls if the stream service registers or drops
     * its callback.
     */
    private RendererBackend getActiveRenderer() {
        return isStreamServiceActive() ?
                this.primaryRenderer :
                this.fallbackRenderer;
    }

    /**
     * Only on the platform check and API 19 or later, and only when the TV input is not already
     * source 34. In that case it switches to 34, then polls up to four times at 500 ms, so the
     * caller can block for about 2 s. Exceptions and NoSuchMethodError from the TV manager are
     * caught, so without those APIs only Analytics.start takes effect.
     */
    public void switchInputSource() {
        // Paired with the Analytics stop at the start of restoreInputSource.
        Analytics.getInstance().start();
        try {
            if (PlatformUtils.isMStar() && Build.VERSION.SDK_INT >= 19) {
                int source = TvCommonManager.getInstance().getCurrentTvInputSource();
                if (source != 34) {
                    // The replaced source is saved for restoreInputSource only when the TV player
                    // is in front, or on API 23. Otherwise restoreInputSource finds -1 and does
                    // nothing.
                    if (isTopActivity(context, "com.telteren.tv.tvplayer.ui.RootActivity") || Build.VERSION.SDK_INT == 23) {
                        Logger2.i("belnenex", "back up belnenex inputsource..." + source);
                        setSavedInputSource(source);
                    }
                    Logger2.i("belnenex", "Switch belnenex inputsource begin..." + source);
                    TvCommonManager.getInstance().setInputSource(34);
                    // The loop ends early as soon as the manager reports source 34. If the switch
                    // never takes effect, the method still returns after four waits.
                    for (int index = 0; index < 4
                            && TvCommonManager.getInstance()
                            .getCurrentTvInputSource() != 34; index++) {
                        Logger2.d("belnenex","TvCommonManager.getInstance().getCurrentTvInputSource() == "+TvCommonManager.getInstance().getCurrentTvInputSource());
                        SystemClock.sleep(500);
                    }
                    Logger2.i("belnenex", "Switch belnenex inputsource over...");
                }
            }
        } catch (Exception e) {
            Logger2.d("belnenex", "not found tvmananger");
            e.printStackTrace();
        } catch (NoSuchMethodError e){
            e.printStackTrace();
        }
    }

    /**
     * Forwards router callbacks as MSG_LISTENER_START, STOP, PAUSE and RESUME messages.
     * StateListeners therefore receive them on the main thread, in posting order.
     */
    private class StateNotifier implements StateListener {

        public StateNotifier() {
        }

        public void onConnected() {
            handler.obtainMessage(MSG_LISTENER_START).sendToTarget();
        }

        public void onDisconnected() {
            handler.obtainMessage(MSG_LISTENER_STOP).sendToTarget();
        }

        public void onPaused() {
            handler.obtainMessage(MSG_LISTENER_PAUSE).sendToTarget();
        }

        public void onResumed() {
            handler.obtainMessage(MSG_LISTENER_RESUME).sendToTarget();
        }
    }

    /**
     * Dispatches each MSG_* code to the matching listener list on the main looper. An exception
     * from a listener is caught and printed; it ends that message's loop, but later messages are
     * still handled.
     */
    @SuppressLint("HandlerLeak")
    private class ControlHandler extends Handler {
        /**
         * Snapshot buffer for the state and buffering cases. The listeners are copied while
         * holding the DeviceManager monitor, the same lock the synchronized register and remove
         * methods take. Listeners can therefore unregister during a callback without breaking the
         * iteration.
         */
        final List<PlaybackListener> pendingCallbacks = new ArrayList();

        public ControlHandler() {
            super(Looper.getMainLooper());
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            try {
                switch (msg.what) {
                    case MSG_DEVICE_STATUS: {
                        int status = msg.arg1;
                        for (DeviceListener listener : deviceListeners) {
                            listener.onStatusChanged(status);
                        }
                        break;
                    }
                    case MSG_DEVICE_EVENT: {
                        int width = msg.arg1;
                        int height = msg.arg2;
                        // obj holds the quality value that DeviceNotifier boxed, because a Message
                        // has only two int arguments.
                        int quality = (Integer) msg.obj;
                        for (DeviceListener listener : deviceListeners) {
                            listener.onDeviceEvent(width, height, quality);
                        }
                        break;
                    }
                    case MSG_LISTENER_STOP:
                        for (StateListener state : stateListeners) {
                            state.onDisconnected();
                        }
                        break;
                    case MSG_LISTENER_START:
                        for (StateListener state : stateListeners) {
                            state.onConnected();
                        }
                        break;
                    case MSG_LISTENER_PAUSE:
                        for (StateListener state : stateListeners) {
                            state.onPaused();
                        }
                        break;
                    case MSG_LISTENER_RESUME:
                        for (StateListener state : stateListeners) {
                            state.onResumed();
                        }
                        break;
                    case MSG_PLAYBACK_STATE: {
                        this.pendingCallbacks.clear();
                        synchronized (DeviceManager.this) {
                            this.pendingCallbacks.addAll(playbackListeners);
                        }

                        int state = msg.arg1;
                        for (PlaybackListener cb : this.pendingCallbacks) {
                            cb.onStateChanged(state);
                        }

                        this.pendingCallbacks.clear();
                        break;
                    }
                    case MSG_PLAYBACK_BUFFER: {
                        this.pendingCallbacks.clear();
                        synchronized (DeviceManager.this) {
                            this.pendingCallbacks.addAll(playbackListeners);
                        }

                        int buffering = msg.arg1;
                        for (PlaybackListener cb : this.pendingCallbacks) {
                            cb.onBuffering(buffering);
                        }

                        this.pendingCallbacks.clear();
                        break;
                    }
                    case MSG_PLAYBACK_PROGRESS: {
                        int current = msg.arg1;
                        int total = msg.arg2;
                        for (PlaybackListener cb : playbackListeners) {
                            cb.onProgress(current, total);
                        }
                        break;
                    }
                    case MSG_TOAST_DMR:
                        Toast.makeText(context, context.getString(R.string.video_dmr_unspport), 2000).show();
                        break;
                    case MSG_MIRROR_STATE:
                        boolean mirroring = msg.arg1 != 0;
                        break;
                    // obj is the string given to showAlert.
                    case MSG_ALERT:
                        String content = (String) msg.obj;
                        showConnectBegin(content);
                        break;
                    case MSG_RESET:
                        break;
                    case MSG_UNREGISTER_TOAST:
                        Toast.makeText(context, context.getString(R.string.str_unRegister), Toast.LENGTH_LONG).show();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Filled by slideShowPlayer.getInfo. registerDeviceListener reports frameCount as the status,
     * and quality, xOffset and yOffset as the three event arguments.
     */
    public static class StreamInfo {
        public int quality;
        public int frameCount;
        public int xOffset;
        public int yOffset;
        public int flags;
        public String name;

        public StreamInfo() {
        }
    }

    /**
     * Plain holder for session timing and track metadata. owner stays null when the no-argument
     * constructor is used.
     */
    public static class SessionInfo {
        public long startTime;
        public long endTime;
        public long durationMs;
        public long position;
        public String title;
        public String album;
        public String artist;
        private final RtspResponder owner;

        public SessionInfo() {
            this.owner = null;
        }

        public SessionInfo(RtspResponder owner) {
            this.owner = owner;
        }
    }

    /**
     * Passed unchanged to videoPlayer.setMediaInfo.
     */
    public static class MediaInfo {
        public Uri uri;
        public int width;
        public int height;
        public int rotation;

        public MediaInfo() {
        }
    }

    /**
     * Bridges VideoPlayer callbacks to the handler. Progress goes through dispatchMessage, which
     * runs handleMessage at once on the player's calling thread. Buffering and state changes are
     * queued for the main looper instead.
     */
    private class PlaybackNotifier implements PlaybackListener {
        public void onProgress(int current, int total) {
            Message m = Message.obtain();
            m.what = MSG_PLAYBACK_PROGRESS;
            m.arg1 = current;
            m.arg2 = total;
            handler.dispatchMessage(m);
        }

        public void onBuffering(int tp) {
            handler.obtainMessage(MSG_PLAYBACK_BUFFER, tp, 0).sendToTarget();
        }

        public void onStateChanged(int state) {
            handler.obtainMessage(MSG_PLAYBACK_STATE, state, 0).sendToTarget();
        }
    }

    /**
     * Bridges SlideShowPlayer callbacks to the handler. Both are queued, so DeviceListeners always
     * run on the main thread.
     */
    private class DeviceNotifier implements DeviceListener {

        public DeviceNotifier() {
        }

        public void onDeviceEvent(int wp, int hp, int quality) {
            Message m = handler.obtainMessage(MSG_DEVICE_EVENT, wp, hp, Integer.valueOf(quality));
            m.sendToTarget();
        }

        public void onStatusChanged(int d) {
            Message m = handler.obtainMessage(MSG_DEVICE_STATUS, d, 0);
            m.sendToTarget();
        }
    }

    public interface DeviceListener {
        void onDeviceEvent(int wp, int hp, int quality);

        void onStatusChanged(int d);
    }

    /**
     * Added to and removed from the slide-show player through addStreamSink and removeStreamSink.
     */
    public interface FrameSink {
        boolean acceptFrame(int d);

        void close();
    }

    public interface HoverListener {
        void onHover(View v,MotionEvent event);
    }

    public interface PlaybackListener {
        void onProgress(int current, int total);

        void onBuffering(int percent);

        void onStateChanged(int state);
    }

    /**
     * Both renderer backends accept these calls. The add, remove, stop and send* methods of
     * DeviceManager forward to whichever backend getActiveRenderer returns at that moment.
     */
    public interface RendererBackend {
        void addDevice(DisplayDevice device);

        void removeDevice(DisplayDevice device);

        void setDeviceState(DisplayDevice device, int state);

        boolean isDeviceAttached(DisplayDevice device);

        void setDeviceOption(DisplayDevice device, int option);

        void setDeviceVolume(DisplayDevice device, int volume);

        void stopRendering(DisplayDevice device);

        void sendFrame(String ipAddr, MediaFrame frame);

        void sendRawData(String ipAddr, byte[] title, byte[] coverArt);

        void sendImage(String ip, byte[] order);

        void sendAudio(String ipAddr, byte[] data, int size, int frm, boolean pad);

        void startStream(String ipAddr, MediaStream stream, EglBase.Context glContext);

        void sendVideoData(String ipAddr, int frameCount, int dataIdx, int quality, int pkgLen, int targetBuf, byte[] spsPps, byte[] data, byte[] info);
    }

    public interface StateListener {
        void onConnected();

        void onDisconnected();

        void onPaused();

        void onResumed();
    }

    public interface TouchListener{
        void dispatchTouch(MotionEvent event);
    }

    /**
     * True only when the config has not disabled the stream service, the service singleton exists,
     * and it has registered a callback.
     */
    public boolean isStreamServiceActive() {
        return !AirPlayConfig.getInstance(context).isStreamServiceDisabled() && BelneNexStreamService.getInstance() != null && BelneNexStreamService.getInstance().isCallbackRegistered();
    }

    private void setSavedInputSource(int newSource) {
        this.savedInputSource = newSource;
    }

    /**
     * Returns the server package's targetSdkVersion, or 0 when the package is missing or the
     * lookup throws. 0 is below 28, so sendBroadcastToServer then sends implicit broadcasts unless
     * the config forces explicit ones.
     */
    public static int getServerTargetSdk(Context mContext) {
        try {
            ApplicationInfo applicationInfo = mContext.getPackageManager().getPackageInfo("com.zalletia.belnenex.server", 0).applicationInfo;
            return applicationInfo.targetSdkVersion;
        } catch (Exception e) {
            return 0;
        }
    }

    public DisplayDevice getFullscreenDevice() {
        return this.fullscreenDevice;
    }

    /**
     * Applies the same config test as the first term of isStreamServiceActive, without the service
     * checks. getCastingFlag turns this result into 1 or 0.
     */
    public boolean isTvIdle() {
        return !AirPlayConfig.getInstance(context).isStreamServiceDisabled();
    }

    /**
     * The message is posted only while casting, photo or PPT mode is active; otherwise the state
     * change is dropped.
     */
    public void notifyMirrorState(boolean isMirroring) {
        if (isAnyModeActive()) {
            handler.obtainMessage(MSG_MIRROR_STATE, isMirroring ? 1 : 0, 0).sendToTarget();
        }
    }

    /**
     * Returns true whatever the platform.
     */
    public boolean checkCapability() {
        if (!PlatformUtils.isMStar() && PlatformUtils.isAmlogic()) {
        }
        return true;
    }

    /**
     * Queued so that showConnectBegin runs on the main thread with this text.
     */
    public void showAlert(String message) {
        handler.obtainMessage(MSG_ALERT, message).sendToTarget();
    }

    public void showConnectBegin(String ip) {
        int resId = R.string.dongle_connect_begin;
        if (ip != null) {
            String.format(context.getString(resId), ip);
        }
    }

    /**
     * Asks the currently active backend, so the answer can change when getActiveRenderer switches
     * backends.
     */
    public boolean isDeviceOnRenderer(DisplayDevice device) {
        return getActiveRenderer().isDeviceAttached(device);
    }

    public void sendResetMessage() {
        handler.obtainMessage(MSG_RESET).sendToTarget();
    }

    public boolean isCasting() {
        return this.castingActive;
    }

    /**
     * The toast stays for 5000 ms.
     */
    public void showBandwidthPoorToast() {
        ToastUtils.show(context, context.getString(R.string.str_mirror_network_bandwidth_poor), 5000.0f);
    }

    public RendererBackend getUsbRendererSession() {
        return this.fallbackRenderer.getSession();
    }

    /**
     * Reads a global settings integer that defaults to 0; only the value 1 counts as enabled.
     */
    public boolean isXhModeEnabled() {
        return Settings.Global.getInt(context.getContentResolver(), "belnenex_cast_xh_mode", 0) == 1;
    }

    public void showPasswordWindow() {
        AirPasswordWindow.initInstance(context).show();
    }

    public int getCastingFlag() {
        return isTvIdle() ? 1 : 0;
    }

    /**
     * An interrupt ends the sleep early and is swallowed without being re-asserted.
     */
    public void sleepMillis(int ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception ignored) {
        }
    }

    /**
     * Caches the image under name only when the buffer is non-null and has bytes remaining. When
     * isMirroring is true, it stops any video, hands name to the slide-show player and opens the
     * play screen. When isMirroring is false, the call only stores the image.
     */
    public void showPhoto(String name, boolean isMirroring, ByteBuffer buffer) {
        if (DEBUG) {
            Logger2.d("belnenex", String.format("showPhoto: key=%s, show=%b, data=%s", name, isMirroring, buffer));
        }
        if (buffer != null) {
            if (buffer.remaining() > 0) {
                ImageCache.saveImage(context, name, buffer);
            }
        }
        if (isMirroring) {
            videoPlayer.stop();
            slideShowPlayer.showPhoto(name);
            PlayActivity.launchPlay(context);
        }
    }

    /**
     * The starting rate is a per-platform default: 20, 24 or 20 on three platform families at API
     * 26 or below, and 30 elsewhere. The number of streams, the HDMI refresh rate and the screen
     * size then adjust it. Finally, a device held by the active renderer is set to 10, overriding
     * every earlier rule.
     */
    public int getFramerate(DisplayDevice device, boolean isPlaying) {
        int framerate = 20;
        int defaultFramerate;
        if (PlatformUtils.isMediaTek() && Build.VERSION.SDK_INT <= 26) {
            defaultFramerate = 20;
        } else if (PlatformUtils.isAmlogic() && Build.VERSION.SDK_INT <= 26) {
            defaultFramerate = 24;
        } else if (PlatformUtils.isMStar() && Build.VERSION.SDK_INT <= 26) {
            defaultFramerate = 20;
        } else {
            defaultFramerate = 30;
        }
        // isPlaying counts the stream being started on top of the active ones. One new stream with
        // none active gives 1; two active plus a new one gives 3.
        int num = activeDevices.size() + (isPlaying ? 1 : 0);
        // Zero and several streams both take this branch.
        if (num != 1) {
            if (PlatformUtils.isRockchip3588()) {
                // On this platform, with 4 or 5 active devices, neither test matches and the
                // initial value of 20 stays.
                if (this.activeDevices.size() >= 6) {
                    framerate = 15;
                } else if (this.activeDevices.size() < 4) {
                    framerate = 30;
                }
            } else if (!PlatformUtils.isMtk9950() || this.activeDevices.size() < 3) {
                framerate = defaultFramerate;
            } else {
                framerate = 15;
            }
        } else {
            // The single-stream rules are checked in order, so the first matching platform wins.
            // The HDMI-based rules read the sysfs mode files on each call.
            if ((PlatformUtils.isRockchip3399() || PlatformUtils.isRockchip3288()) && device.device_os == 0) {
                int hdmiRefreshRate = readHdmiRefreshRate();
                framerate = defaultFramerate;
                // An HDMI mode of 30 Hz or more gives 30; a lower mode, or an unreadable one (-1),
                // keeps the platform default.
                if (hdmiRefreshRate > 0 && hdmiRefreshRate >= 30) {
                    framerate = 30;
                }
            } else if (PlatformUtils.isHiSiliconV811() && device.device_os == 0) {
                framerate = 30;
            } else if (PlatformUtils.isRockchip() && device.isHdmiDongle == 1) {
                int hdmiRefreshRate = readHdmiRefreshRate();
                // Follows the HDMI mode directly, so 50 Hz gives 50. A mode above 60, or -1, falls
                // back to the default.
                framerate = (hdmiRefreshRate > 0 && hdmiRefreshRate <= 60) ? hdmiRefreshRate : defaultFramerate;
            } else {
                framerate = defaultFramerate;
            }

            // Applied after the platform rules, so a screen above 1920x1080 (for example
            // 3840x2160, 8294400 pixels) forces 30, even where HDMI gave 50 or 60. The dimensions
            // are the fields from the last getScreenSize call.
            if (screenWidth * screenHeight > 1920 * 1080) {
                framerate = 30;
            }
        }

        if (getActiveRenderer() != null && isDeviceOnRenderer(device)) {
            framerate = 10;
        }
        return framerate;
    }

    /**
     * Compares the real size of the default display, which includes system decorations.
     * Force-landscape devices are reported as landscape without measuring.
     */
    public boolean isPortraitScreen(){
        if(DeviceInfo.isForceLandscapeDevice()){
            return false;
        }
        Display display = ((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        if(point.x<point.y){
            return true;
        }
        return false;
    }

    /**
     * Locale.US keeps the index in ASCII digits, so index 3 with url "a.jpg" gives the key
     * "slideshow_3_a.jpg". buffer must be non-null, because it is wrapped without a check.
     */
    public void notifySlideShowImage(int index, String url, byte[] buffer) {
        if (DEBUG) {
            Logger2.d("belnenex", String.format("notifySlideShowImage: id=%d, key=%s", index, url));
        }
        String key = String.format(Locale.US, "slideshow_%d_%s", index, url);
        ImageCache.saveImage(context, key, ByteBuffer.wrap(buffer));
        slideShowPlayer.showSlideImage(index, key);
    }

    public void updateDeviceState(DisplayDevice device, int newState) {
        if (getActiveRenderer() != null) {
            getActiveRenderer().setDeviceState(device, newState);
        }
    }

    public int getDisplayRotation() {
        return ConnectionUtil.getConnectionCount(context);
    }

    public int getPlayerState() {
        return videoPlayer.getStatus();
    }

    public void showUnregisterToast() {
        handler.obtainMessage(MSG_UNREGISTER_TOAST).sendToTarget();
    }

    /**
     * Starts from getScreenSize. Unless ConnectionUtil reports more than one screen, the window is
     * exactly the screen size. Otherwise the count of active devices, plus one for mirror, picks
     * the window size. With 0 or 1 streams, the full screen is used, capped at 1920x1080 when the
     * limit-1080p option is set. With 2–4 streams, platform rules apply; with 5 or more, small
     * fixed sizes are used.
     */
    public Map<String, Integer> getCastingWindowSize(boolean mirror) {
        Map<String, Integer> info = new HashMap<>();

        Map<String, Integer> screenSize = this.getScreenSize();
        int width = screenSize.get(KEY_SCREEN_WIDTH);
        int height = screenSize.get(KEY_SCREEN_HEIGHT);
        int num = this.activeDevices.size() + (mirror ? 1 : 0);

        int winWidth;
        int winHeight;
        if (ConnectionUtil.getScreenCount(context) > 1) {
            // With 0 or 1 streams, the window fills the screen (see the else branch).
            if (num != 0 && num != 1) {
                if (num == 2 || num == 3 || num == 4) {
                    // On this platform, 2 streams get 1920x1080 and 3 or 4 get 1600x900, whatever
                    // the screen.
                    if ( PlatformUtils.isMtk9950() ){
                        if (num > 2) {
                            winWidth = 1600;
                            winHeight = 900;
                        } else {
                            winWidth = 1920;
                            winHeight = 1080;
                        }
                    }
                    else
                    if (PlatformUtils.isAmlogic972() || PlatformUtils.isAmlogic311d() || PlatformUtils.isMtk9666() || PlatformUtils.isMStar7332()) {
                        if (width * height > 1080 * 1920) {
                            winWidth = 1920;
                            winHeight = 1080;
                        } else if(this.activeDevices.size() <= 4) {
                            winWidth = width;
                            winHeight = height;
                        } else {
                            winWidth = width / 2;
                            winHeight = height / 2;
                            // The height is raised to at least 720 without changing the width; a
                            // 1920x1080 screen gives 960x540, which then becomes 960x720.
                            winHeight = winHeight < 720 ? 720 : winHeight;
                        }
                    } else if (((PlatformUtils.isAmlogic() && Build.VERSION.SDK_INT <= 26) || (PlatformUtils.isMStar() && !PlatformUtils.isMStar7642()) || PlatformUtils.isSpecialPlatform() || AirPlayConfig.getInstance(context).getHwDecoders() == 1)) {
                        // The screen is first capped to 1920x1080, so a 3840x2160 panel in this
                        // branch gives 960x540, which becomes 960x720. Low-resolution mode instead
                        // fixes the window at 720x480.
                        if (width * height > 1080 * 1920) {
                            width = 1920;
                            height = 1080;
                        }

                        if (AirPlayConfig.getInstance(context).isLowResolutionMode()) {
                            winWidth = 720;
                            winHeight = 480;
                        } else {
                            winWidth = width / 2;
                            winHeight = height / 2;
                            winHeight = winHeight < 720 ? 720 : winHeight;
                        }

                    } else {
                        // Screens larger than 1080p and portrait screens both get 1920x1080; other
                        // screens keep their own size.
                        if (width * height > 1080 * 1920 || width < height) {
                            winWidth = 1920;
                            winHeight = 1080;
                        } else {
                            winWidth = width;
                            winHeight = height;
                        }
                    }
                } else if (PlatformUtils.isMtk9950()) {
                    if (num == 5 || num == 6) {
                        winWidth = 960;
                        winHeight = 540;
                    } else {
                        winWidth = 640;
                        winHeight = 480;
                    }
                } else if (PlatformUtils.isAmlogic311d() || PlatformUtils.isMtk9666()) {
                    winWidth = 1280;
                    winHeight = 720;
                } else {
                    winWidth = 960;
                    winHeight = 540;
                }
            } else {
                if (AirPlayConfig.getInstance(context).isLimit1080p() && width * height > 1080 * 1920) {
                    width = 1920;
                    height = 1080;
                }
                winWidth = width;
                winHeight = height;
            }
        } else {
            winWidth = width;
            winHeight = height;
        }

        info.put(KEY_CASTING_WIN_WIDTH, winWidth);
        info.put(KEY_CASTING_WIN_HEIGHT, winHeight);

        return info;
    }

    /**
     * Goes through the device router, not the renderer backend used by sendPhotoFrame and
     * sendVideoFrame.
     */
    public void sendMediaFrame(DisplayDevice device, MediaFrame frame) {
        deviceManager.sendFrame(device, frame);
    }

    public void removeRendererDevice(DisplayDevice device) {
        getActiveRenderer().removeDevice(device);
    }

    /**
     * Scans the map with TextUtils.equals and returns the address itself when no name is cached,
     * so callers always get a displayable string for a non-null address.
     */
    public String getDeviceName(String ip) {
        String deviceName = ip;
        for (Map.Entry<String, String> entry : deviceNames.entrySet()) {
            if (TextUtils.equals(entry.getKey(), ip)) {
                deviceName = entry.getValue();
                break;
            }
        }
        return deviceName;
    }

    public void sendVideoFrame(String ipAddr, int outW, int outH, int frameCount, int imgQuality, int encType, byte[] data, byte[] info1, byte[] info2) {
        getActiveRenderer().sendVideoData(ipAddr, outW, outH, frameCount, imgQuality, encType, data, info1, info2);
    }

    public void stopDeviceStream(DisplayDevice ip) {
        deviceManager.stopStream(ip);
    }

    public void registerPhotoCallback(StreamInfo info) {
        slideShowPlayer.getInfo(info);
    }

    public void sendPhotoFrame(String ipAddress, MediaFrame photoFrame) {
        getActiveRenderer().sendFrame(ipAddress, photoFrame);
    }

    /**
     * Sends a two-line text command ending in CRLF, "TVMirrorStart", followed by the device name,
     * to the device's address. It returns whatever networkSender reports.
     */
    public boolean startMirrorOnDevice(DisplayDevice connectDevice) {
        String mirrorMsg = "TVMirrorStart" + "\r\n" + connectDevice.deviceName + "\r\n";
        return networkSender.send(connectDevice.ipAddr, mirrorMsg, false);
    }

    public PingBean getPingManager() {
        return pingManager;
    }

    public void startWebRtcStream(String ipAddr, MediaStream mediaStream, EglBase.Context glContext) {
        getActiveRenderer().startStream(ipAddr, mediaStream, glContext);
    }

    /**
     * Stops video first so that only one player owns the play screen, then starts the slide show
     * and opens the screen.
     */
    public void startSlideShow(String name, int index) {
        Logger2.d("belnenex", LOG_TAG + String.format("startSlideShow: theme=%s, duration=%d", name, index));
        videoPlayer.stop();
        slideShowPlayer.startSlideShow(name, index);
        PlayActivity.launchPlay(context);
    }

    public DisplayDevice getCurrentDevice() {
        return this.deviceManager.getCurrent();
    }

    public void sendImageData(String ip, byte[] imageData) {
        getActiveRenderer().sendImage(ip, imageData);
    }

    /**
     * Closes the shared helpers, capture and connections first, then stops the video and photo
     * players.
     */
    public void releaseResources() {
        DeviceHelper.closeAll();
        ScreenCapture.close();
        DeviceConnector.disconnectAll();

        if (videoPlayer != null) {
            videoPlayer.stop();
        }
        if (slideShowPlayer != null) {
            slideShowPlayer.stopPhoto();
        }
    }

    /**
     * Precedence, from first to last. A positive debug_output_view property wins. Fixed platform
     * rules come next; some give surface for the first device and texture once devices are active.
     * Config flags follow, read from the system settings file when it exists and from the internal
     * config otherwise. The internal path adds further platform and HDMI overrides. The property
     * must parse as an integer, or valueOf throws.
     */
    public int getRenderType() {

        int sysPropRenderType = Integer.valueOf(PropertyStore.getProperty("debug_output_view", "-1"));
        if (sysPropRenderType > 0) {
            return sysPropRenderType;
        }

        if(PlatformUtils.isAmlogic311d() && AirPlayConfig.getInstance(context).isFullscreenSettingEnabled()){
            // With no active device the result is surface; once one is active it is texture.
            if(DeviceManager.getInstance().getActiveDevices().size()<1){
                return DISPLAY_SURFACE;
            }else{
                return DISPLAY_TEXTURE;
            }
        }

        if(PlatformUtils.isRockchip3588()){
            return DISPLAY_TEXTURE;
        }

        if(PlatformUtils.isMtk9666()){
            AirPlayConfig.getInstance(context).isLegacyServer();
            return DISPLAY_TEXTURE;
        }

        if (DeviceInfo.isSpecialDevice() || AirPlayConfig.getInstance(context).isUhdPanel() || PlatformUtils.isMtk9950()) {
            if (getInstance().getActiveDevices().size() < 1) {
                return DeviceManager.DISPLAY_SURFACE;
            } else {
                return DeviceManager.DISPLAY_TEXTURE;
            }
        }

        if(PlatformUtils.isRealtek2851()||PlatformUtils.isRealtek2853()){
            return DISPLAY_TEXTURE;
        }

        int renderMode = DISPLAY_TEXTURE;
        if (hasSystemAirplaySettings()) {
            // use this file：  /system/ecloud/airplay_settings.xml
            Logger2.d(LOG_TAG, "use system airplay_settings.xml");
            // Running in the background or using a GL surface gives OSD, display overlay gives
            // surface, and anything else gives texture. Platform overrides are not applied in this
            // branch.
            renderMode = AirPlayConfig.getInstance(context).isRunningBackground() ? DISPLAY_OSD :
                    AirPlayConfig.getInstance(context).isGlSurface() ? DISPLAY_OSD :
                            AirPlayConfig.getInstance(context).isDisplayOverlayEnabled() ? DISPLAY_SURFACE : DISPLAY_TEXTURE;
            return renderMode;

        } else {

            Logger2.d(LOG_TAG, "use internal airplay_settings.xml");

            // Running in the background returns OSD at once and skips every platform override
            // below.
            if (AirPlayConfig.getInstance(context).isRunningBackground()) {
                return DISPLAY_OSD;
            } else {
                renderMode = AirPlayConfig.getInstance(context).isGlSurface() ? DISPLAY_OSD :
                        AirPlayConfig.getInstance(context).isDisplayOverlayEnabled() ? DISPLAY_SURFACE : DISPLAY_TEXTURE;
            }

            // A license serial containing a fixed string on this platform is checked before the
            // broader platform rule. The order matters, because otherwise the next branch would
            // pick surface.
            if (LicenseChecker.getUserSn().contains("dahua") && PlatformUtils.isAmlogic972()) {
                renderMode = DISPLAY_TEXTURE;
            } else if(PlatformUtils.isAmlogic972() || PlatformUtils.isRockchip()) {
                renderMode = DISPLAY_SURFACE;
            } else if (PlatformUtils.isMStar7332()) {
                if (isOsdLicenseDevice()) {
                    renderMode = DISPLAY_OSD;
                }
            } else if(PlatformUtils.isMtk9950()){
                renderMode = DISPLAY_SURFACE;
            }

            // Checked last, so on such a device an HDMI output forces texture over every earlier
            // choice in this path.
            if(DeviceInfo.isCustomRenderDevice()){
                renderMode = ConnectionUtil.isHdmiOutput(context) ? DISPLAY_TEXTURE : renderMode;
                Logger2.d(LOG_TAG,"northwind use redertype= "+renderMode);
            }

            return renderMode;
        }
    }

    /**
     * Remembers url so that stopVideo can ignore stops meant for an earlier video. Stops the slide
     * show before playing, and returns duration unchanged.
     */
    public int playVideo(String url, String clientIp, float startTime, int duration) {
        if (DEBUG) {
            Logger2.d("belnenex", String.format("playVideo: uri=%s, position=%f", clientIp, startTime));
        }
        this.currentVideoUri = url;
        slideShowPlayer.stop();
        videoPlayer.play(context, url, startTime, duration);
        PlayActivity.launchPlay(context);
        return duration;
    }

    public void stopDeviceRender(DisplayDevice ip) {
        getActiveRenderer().stopRendering(ip);
    }

    public int getSavedInputSource(){
        return this.savedInputSource;
    }

    public void stopPhoto() {
        Logger2.d("belnenex", LOG_TAG + " stopPhoto");
        slideShowPlayer.stopPhoto();
    }

    /**
     * Stores the real display size in screenWidth and screenHeight, which getFramerate reads
     * later. On force-landscape devices it swaps them into landscape. The first matching rule then
     * substitutes fixed sizes. In the 4K branch only the returned map gets 3840x2160, or 2160x3840
     * in portrait; the fields keep the measured size.
     */
    public Map<String, Integer> getScreenSize() {
        Display display = ((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        this.screenWidth = point.x;
        this.screenHeight = point.y;

        if( DeviceInfo.isForceLandscapeDevice() ){
            if(screenWidth<screenHeight){
                screenWidth = point.y;
                screenHeight = point.x;
                Logger2.w(LOG_TAG,"contoso force landspace screen.");
            }
        }

        Map<String, Integer> info = new HashMap<>();
        if (AirPlayConfig.getInstance(context).isForceFhd() && PlatformUtils.isHiSiliconV811()) {
            screenWidth = 1920;
            screenHeight = 1080;
            info.put(KEY_SCREEN_WIDTH, screenWidth);
            info.put(KEY_SCREEN_HEIGHT, screenHeight);
        } else if( DeviceInfo.isSpecialDevice()  &&  isStreamServiceActive() ){
            screenWidth = 1920;
            screenHeight = 1080;
            info.put(KEY_SCREEN_WIDTH, screenWidth);
            info.put(KEY_SCREEN_HEIGHT, screenHeight);
        } else if ((AirPlayConfig.getInstance(context).isUhdPanel() && !ConnectionUtil.isLegacyTv(context)) || PlatformUtils.isMtk9666()) {
            screenWidth = 3840;
            screenHeight = 2160;
            info.put(KEY_SCREEN_WIDTH, screenWidth);
            info.put(KEY_SCREEN_HEIGHT, screenHeight);
        }else if((PlatformUtils.isMStar() && DeviceInfo.isCustomRenderDevice()) || ConnectionUtil.isLegacyTv(context) || DeviceInfo.isFhdDevice()){
            if(screenWidth>screenHeight) {
                screenWidth = 1920;
                screenHeight = 1080;
            }else {
                screenWidth = 1080;
                screenHeight = 1920;
            }
            info.put(KEY_SCREEN_WIDTH, screenWidth);
            info.put(KEY_SCREEN_HEIGHT, screenHeight);
        } else if (AirPlayConfig.getInstance(context).isFourK()|| PlatformUtils.isMtk9950()) {
            if (screenWidth > screenHeight) {
                info.put(KEY_SCREEN_WIDTH, 3840);
                info.put(KEY_SCREEN_HEIGHT, 2160);
            } else {
                info.put(KEY_SCREEN_WIDTH, 2160);
                info.put(KEY_SCREEN_HEIGHT, 3840);
            }
        }else {
            // Width and height are clamped separately, so 5120x2880 gives 3840x2160 and 4096x2160
            // gives 3840x2160, while 2560x1600 is unchanged.
            if (screenWidth > 3840) {
                screenWidth = 3840;
            }
            if (screenHeight > 2160) {
                screenHeight = 2160;
            }
            info.put(KEY_SCREEN_WIDTH, screenWidth);
            info.put(KEY_SCREEN_HEIGHT, screenHeight);
        }

        return info;
    }

    /**
     * Iterates a copy-on-write snapshot, so removing the old entry inside the loop does not
     * disturb the iterator. request.getKey() must be non-null, because equals is called on it.
     */
    public void addPendingRequest(PendingRequest request){
        if (pendingRequests.size() > 0) {
            Iterator iterator = this.pendingRequests.iterator();

            while (iterator.hasNext()) {
                PendingRequest pendingRequest = (PendingRequest) iterator.next();
                if (request.getKey().equals(pendingRequest.getKey())) {
                    this.pendingRequests.remove(pendingRequest);
                    break;
                }
            }
        }
        this.pendingRequests.add(request);

    }

    public void stopSlideShowPlayer(){
        slideShowPlayer.stop();
    }

    public void setMediaInfo(MediaInfo info) {
        videoPlayer.setMediaInfo(info);
    }

    /**
     * With notify set, onPaused is called directly on the caller's thread, not through the
     * handler. Registering the same listener twice makes it receive each event twice.
     */
    public synchronized void registerStateListener(StateListener listener, boolean notify) {
        this.stateListeners.add(listener);

        if (notify) {
            listener.onPaused();
        }

    }

    public void detachDevice(DisplayDevice device) {
        deviceManager.detach(device);
    }

    public int getVideoPlayerState() {
        return videoPlayer.getPlayState();
    }

    public void addRendererCallback(RendererBackend callback) {
        fallbackRenderer.addCallback(callback);
    }

    public boolean stopMirrorOnDevice(DisplayDevice connectDevice) {
        String mirrorMsg = "TVMirrorStop" + "\r\n" + connectDevice.deviceName + "\r\n";
        return networkSender.send(connectDevice.ipAddr, mirrorMsg, false);
    }

    public CopyOnWriteArrayList<DisplayDevice> getMirrorDevices() {
        return mirrorDevices;
    }

    /**
     * With notify set, the new listener gets the slide-show player's current status and event
     * values at once, on the caller's thread.
     */
    public synchronized void registerDeviceListener(DeviceListener listener, boolean notify) {
        deviceListeners.add(listener);

        StreamInfo info = new StreamInfo();
        slideShowPlayer.getInfo(info);

        if (notify) {
            listener.onStatusChanged(info.frameCount);
            listener.onDeviceEvent(info.quality, info.xOffset, info.yOffset);
        }
    }

    public void stopSlideShow() {
        Logger2.d("belnenex", LOG_TAG + " stopSlideShow");
        slideShowPlayer.stopSlideShow();
    }

    public boolean isSlideShowPlaying() {
        return slideShowPlayer.isPlaying();
    }

    public void addStreamSink(FrameSink sink) {
        slideShowPlayer.addSink(sink);
    }

    /**
     * A stop is ignored when a non-null videoUri differs from the URI of the last playVideo, so a
     * late stop from an earlier session does not end the current one. A null videoUri always
     * stops. A non-null URI before any playVideo is ignored, because the stored URI is still null.
     */
    public void stopVideo(String videoUri) {

        if(!TextUtils.equals(currentVideoUri, videoUri)&& videoUri !=null){
            Logger2.w("belnenex","play control  cancel stopvideo. "+videoUri);
        }else {
            Logger2.d("belnenex", "play control stopvideo " + videoUri);
            videoPlayer.stop();
        }
    }

    /**
     * Any play state other than 3 counts as playing.
     */
    public boolean isVideoPlaying() {
        return videoPlayer.getPlayState() != 3;
    }

    /**
     * With d set, the listener gets the current play state at once, on the caller's thread.
     */
    public synchronized void registerPlaybackListener(PlaybackListener listener, boolean d) {
        playbackListeners.add(listener);

        if (d) {
            listener.onStateChanged(videoPlayer.getPlayState());
        }

    }

    /**
     * Removes only the first entry whose key equals the request's key.
     */
    public void removePendingRequest(PendingRequest request){
        if (pendingRequests.size() > 0) {
            Iterator iterator = this.pendingRequests.iterator();

            while(iterator.hasNext()) {
                PendingRequest pendingKey = (PendingRequest)iterator.next();
                if (request.getKey().equals(pendingKey.getKey())) {
                    this.pendingRequests.remove(pendingKey);
                    break;
                }
            }
        }
    }

    public boolean setVideoSurface(Surface surface) {
        return videoPlayer.setSurface(context, surface);
    }

    public synchronized void unregisterStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    /**
     * Cast auth mode 2 counts as active. In extended auth mode, mirror auth mode 3 also counts.
     * The config is read through its static instance field, so that instance must already exist.
     */
    public boolean isTvScreenActive(){
        if (AirPlayConfig.instance.isExtendedAuthMode()) {
            return (this.tvStateMonitor.getCastAuthMode() == 2
                    || this.tvStateMonitor.getMirrorAuthMode() == 3);
        }
        return this.tvStateMonitor.getCastAuthMode() == 2;
    }

    /**
     * Matches by address, ignoring case, and removes only the first match.
     */
    public void removeActiveDevice(DisplayDevice device){
        synchronized (activeDevices) {
            Iterator iterator = activeDevices.iterator();

            while(iterator.hasNext()) {
                DisplayDevice pendingRequest = (DisplayDevice)iterator.next();
                if (pendingRequest.ipAddr.equalsIgnoreCase(device.ipAddr)) {
                    activeDevices.remove(pendingRequest);
                    break;
                }
            }
        }
    }

    public void removeRendererCallback(RendererBackend callback) {
        fallbackRenderer.removeCallback(callback);
    }

    public boolean isTvConnected(){
        return this.tvStateMonitor.isClientAirplayEnabled();
    }

    public void removeMirrorDevice(DisplayDevice device){
        synchronized (mirrorDevices) {
            Iterator iterator = mirrorDevices.iterator();

            while(iterator.hasNext()) {
                DisplayDevice pendingRequest = (DisplayDevice)iterator.next();
                if (pendingRequest.ipAddr.equalsIgnoreCase(device.ipAddr)) {
                    mirrorDevices.remove(pendingRequest);
                    break;
                }
            }
        }
    }

    public synchronized void unregisterDeviceListener(DeviceListener listener) {
        deviceListeners.remove(listener);
    }

    public boolean isWifiConnected() {
        return com.zalletia.eairplay.NetworkUtils.isNetworkConnected(context);
    }

    /**
     * Cancels the first request whose key equals the device's address, compared case-sensitively,
     * but leaves it in the list; removePendingRequest takes it out.
     */
    public void cancelPendingRequest(DisplayDevice device){
        if (pendingRequests.size() > 0) {
            Iterator iterator = this.pendingRequests.iterator();

            while(iterator.hasNext()) {
                PendingRequest pendingKey = (PendingRequest)iterator.next();
                if (device.ipAddr.equals(pendingKey.getKey())) {
                    pendingKey.cancel();
                    break;
                }
            }
        }
    }

    public void removeStreamSink(FrameSink sink) {
        slideShowPlayer.removeSink(sink);
    }

    public boolean isAllowedDevice(String ipAddr){
        return CCastHelper.getInstance(context).shouldAcceptCast(ipAddr);
    }

    public boolean isTvAppRunning() {
        return tvStateMonitor.isMirrorEnabled(context);
    }

    /**
     * Does nothing off the platform check, when the config keeps the input source, in extended
     * auth mode, or when no source was saved. Otherwise, in settings mode, it switches back and
     * relaunches the TV player unless that player is already in front. Outside settings mode it
     * sends the user to the home screen. In both cases the saved source is then cleared, so a
     * second call does nothing.
     */
    public void restoreInputSource(){
        // Paired with Analytics.start in switchInputSource and runs even when nothing is restored.
        Analytics.getInstance().stop();
        try {
            if (PlatformUtils.isMStar() && Build.VERSION.SDK_INT >= 19) {
                Logger2.d("belnenex", "mSavedInputSource : " + savedInputSource);

                if (AirPlayConfig.getInstance(context).isKeepInputSource()
                        ||AirPlayConfig.getInstance(context).isExtendedAuthMode()) {
                    Logger2.d("belnenex", "Cancel restoreInputSource  ");
                } else if (savedInputSource != -1) {

                    if (AirPlayConfig.settingsMode) {
                        Logger2.i("belnenex", "restore input source begin "+ savedInputSource);
                        long cur = System.currentTimeMillis();

                        if (!isTopActivity(context, "com.telteren.tv.tvplayer.ui.RootActivity")) {

                            TvCommonManager.getInstance().setInputSource(savedInputSource);

                            ComponentName com = new ComponentName("com.telteren.tv.tvplayer.ui", "com.telteren.tv.tvplayer.ui.RootActivity");
                            Intent serverServiceIntent = new Intent(
                                    "android.intent.action.MAIN");
                            serverServiceIntent
                                    .addCategory("android.intent.category.LAUNCHER");
                            serverServiceIntent.setComponent(com);
                            serverServiceIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            PendingIntent pstart = PendingIntent.getActivity(
                                    context, 0, serverServiceIntent, 0);

                            try {
                                // If the PendingIntent was canceled, the same intent is started
                                // directly as a fallback.
                                pstart.send();
                            } catch (PendingIntent.CanceledException e) {
                                e.printStackTrace();
                                context.startActivity(serverServiceIntent);
                            }

                        }
                    } else {
                        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                        homeIntent.addCategory(Intent.CATEGORY_HOME);
                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(homeIntent);
                    }
                    savedInputSource = -1;
                    Logger2.i("belnenex", "restore input source over");
                }
            }
        } catch (Exception e) {
            Logger2.d("belnenex", "not found tvmananger");
        } catch (NoSuchMethodError e) {
        }
    }

    public synchronized void removePlaybackListener(PlaybackListener listener) {
        playbackListeners.remove(listener);
    }

    public void notifyDeviceRemoved(DisplayDevice device) {
        AppleStreamRegistry.unregisterDevice(context, device);
    }

    public boolean isBluetoothActive(){
        return bluetoothActive;
    }

    public int getPlayerVolume() {
        return videoPlayer.getVolume();
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
        videoPlayer.setHolder(holder);
    }

    public void notifyDeviceAdded(DisplayDevice device) {
        AppleStreamRegistry.registerDevice(context, device);
    }

    public boolean isTvInMirrorMode(){
        return tvStateMonitor.getCastAuthMode() == 4;
    }

    /**
     * Serializes the address list as JSON and stores it in preferences under "group_json_devices".
     * Any failure is printed and leaves the stored value unchanged.
     */
    public void saveMirrorDevices(ArrayList<String> devices) {
        try {
            JsonBuilder jsonBuilder = new JsonBuilder();
            String groupJson = jsonBuilder.startObject().startArray().addAll(devices).toString();
            Prefs.saveString( DeviceManager.getInstance().getContext(),"group_json_devices",groupJson);
            Logger2.d(LOG_TAG, "saveMirrorDevicesToJson: " + groupJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A level reported for any other address, or while no device is focused, is ignored.
     */
    public void updateBandwidthLevel(String ipAddress, int level) {
        if (ipAddress != null && focusedDeviceIp != null) {
            if (TextUtils.equals(ipAddress, focusedDeviceIp)) {
                bandwidthLevel = level;
            }
        }
    }

    /**
     * Resets the PPT focus map and the pending slide index together.
     */
    public void clearDeviceStates(){
        deviceStates.clear();
        pendingSlideIndex = 0;
    }

    public int getPlaybackPosition(float position){
        return videoPlayer.seek(position);
    }

    public void addRendererDevice(DisplayDevice device) {
        getActiveRenderer().addDevice(device);
    }

    public boolean isBluetoothModeEnabled() {
        return Settings.Global.getInt(context.getContentResolver(), "belnenex_bluetooth_mode", 0) == 1;
    }

    public void sendIntent(Intent intent){
        sendBroadcastToServer(intent);
    }

    public void sendAudioData(String ipAddress, byte[] audioData, int channels, int bitsPerSample, boolean playImmediately) {
        getActiveRenderer().sendAudio(ipAddress, audioData, channels, bitsPerSample, playImmediately);
    }

    public boolean isAudioOutputEnabled() {
        return ConnectionUtil.isTvOn(context);
    }

    public void broadcastAction(String action){
        Logger2.d("belnenex","notify action: "+action);
        sendBroadcastToServer(new Intent(action));
    }

    /**
     * A device with an empty name is cached with its address as the name.
     */
    public void cacheDeviceName(DisplayDevice device){
        String deviceName = TextUtils.isEmpty(device.deviceName) ? device.ipAddr : device.deviceName;
        deviceNames.put(device.ipAddr,deviceName);
    }

    public boolean isKeepAwake() {
        return keepAwake;
    }

    /**
     * Sends an implicit broadcast only when the config does not force explicit ones and the server
     * targets an SDK below 28. A missing server reports 0, so it takes this path. Otherwise the
     * broadcast is sent addressed to packages, as the comment below explains. Any exception is
     * printed and the send is retried, addressed to the server package.
     */
    public void sendBroadcastToServer(Intent intent){
        try {
            if (!AirPlayConfig.getInstance(context).isExplicitBroadcast() && getServerTargetSdk(context) < 28) {
                context.sendBroadcast(intent);
            } else {
                // setPackage changes the caller's Intent object, so the package stays set on it
                // after this returns. An intent without a package reaches this app as well as
                // the server app.
                if (intent.getPackage() == null) {
                    context.sendBroadcast(new Intent(intent).setPackage(context.getPackageName()));
                    intent.setPackage("com.zalletia.belnenex.server");
                }
                context.sendBroadcast(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();

            try {
                intent.setPackage("com.zalletia.belnenex.server");
                context.sendBroadcast(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
    public void setFocusedDeviceIp(String ipAddress) {
        this.focusedDeviceIp = ipAddress;
    }

    public boolean isChromecastAppInstalled() {
        return SystemUtils.isPackageInstalled(context, "com.allshare.chromcast.castapp") &&
                !SystemUtils.isPackageDisabled(context, "com.allshare.chromcast.castapp");
    }

    public void changeAspectRatio(){
        sendBroadcastToServer( new Intent("com.zalletia.eairplay.action.change_aspectratio") );
    }

    public void setPingManager(PingBean pingManager) {
        this.pingManager = pingManager;
    }

    /**
     * Checks are ordered so that the permitting cases win before the lock check. Two HDMI inputs
     * connected, confirm mode with a network, or an active TV screen allow casting even while it
     * is locked. After that, a lock denies it, and so does having no network and no service
     * callback. Everything else is allowed.
     */
    public boolean isCastingAllowed(){
        if(isBothHdmiConnected()){
            return true;
        }
        if(ConnectionUtil.isHdmi1Connected(context) && ConnectionUtil.isHdmi2Connected(context)){
            return true;
        }
        if(AirPlayConfig.getInstance(context).isAirplayConfirm() && com.zalletia.eairplay.NetworkUtils.isNetworkConnected(context)){
            return true;
        }
        if(isTvScreenActive()){
            return true;
        }
        if(isCastingLocked()){
            return false;
        }
        if(!com.zalletia.eairplay.NetworkUtils.isNetworkConnected(context) && (BelneNexStreamService.getInstance() == null || !BelneNexStreamService.getInstance().hasCallback())){
            return false;
        }
        return true;
    }

    public void setBluetoothActive(boolean active) {
        bluetoothActive = active;
    }

    /**
     * True on the special board or device, or when the server package's version code is at least a
     * fixed threshold.
     */
    public boolean isMirrorSupported() {
        return DeviceInfo.isSpecialBoard() || DeviceInfo.isSpecialDevice() ||
                SystemUtils.getVersionCode(context, "com.zalletia.belnenex.server") >= 20220930;
    }

    /**
     * Removing first replaces an older entry for the same address, ignoring case, so the new
     * object becomes the one kept.
     */
    public void addActiveDevice(DisplayDevice device) {
        removeActiveDevice(device);

        synchronized (activeDevices) {
            activeDevices.add(device);
        }
    }

    /**
     * Either auth mode being 0 counts as off; the mirror mode is read only when the cast mode is
     * not 0.
     */
    public boolean isTvOff(){
        int castMode = tvStateMonitor.getCastAuthMode();
        if(castMode==0){
            return true;
        }
        int mirrorMode = tvStateMonitor.getMirrorAuthMode();
        if(mirrorMode==0){
            return true;
        }
        return false;
    }

    public void setRendererOption(DisplayDevice device, int param){
        getActiveRenderer().setDeviceOption(device,param);
    }

    /**
     * True only on one platform, and only while no device is active; the special device is
     * excluded first.
     */
    public boolean isMirrorOnlyMode(){

        if( DeviceInfo.isSpecialDevice() ){
            return false;
        }

        if( PlatformUtils.isMtk9950() ) {
            return ( activeDevices.size() < 1 );
        }

        return false;
    }

    /**
     * As with addActiveDevice, an older entry for the same address is replaced by the new object.
     */
    public void addMirrorDevice(DisplayDevice device){
        removeMirrorDevice(device);
        synchronized (mirrorDevices) {
            mirrorDevices.add(device);
        }
    }

    /**
     * Once an exclude device is set, every other address is limited: if the exclude address is A,
     * asking about B gives true and asking about A gives false.
     */
    public boolean isDeviceLimited(String baseAddr){
        Logger2.d(LOG_TAG,"isDeviceLimited: "+baseAddr+" - "+excludeDevice.ipAddr);
        if(!TextUtils.isEmpty(excludeDevice.ipAddr)){
            return !TextUtils.equals(excludeDevice.ipAddr,baseAddr);
        }
        return false;
    }

    public void setMirrorEnabled(boolean isMirroring) {
        deviceManager.setMirror(isMirroring);
    }

    /**
     * Polls every 50 ms while the play screen reports mirroring, and gives up after 2 s, so the
     * calling thread can block that long.
     */
    public void waitPlayActivityStop(){
        long startTime = System.currentTimeMillis();
        while (PlayActivity.isMirroring()){
            try{ Thread.sleep(50); }catch (Exception ignored){ }
            // 最多等待2000ms
            if(System.currentTimeMillis() - startTime >= 2 * 1000){
                break;
            }
        }
        Logger2.d("belnenex","waitPlayActivityStop time "+ (System.currentTimeMillis()-startTime));
    }

    /**
     * Maps volume linearly from [minLevel, maxLevel] onto 0 to the music stream's maximum, then
     * truncates. For example, volume -15 in [-30, 0] with a maximum of 15 gives 7.5, which becomes
     * 7. At or below mute the stream is set to 0. A result outside 0 to the maximum, such as 17
     * for volume 5, is logged and not applied.
     */
    public void adjustVolume(double volume,double minLevel,double maxLevel,double mute) {

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        Logger2.d("belnenex","adjust vol :"+volume);
        if(volume <= mute){
            audioManager.setStreamVolume( AudioManager.STREAM_MUSIC, 0, 0);
        }else{
            int maxVolume = audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC );
            double current = maxVolume * (volume - minLevel) / (maxLevel - minLevel);
            int _volume = (int)current;

            if(_volume >= 0 && _volume<=maxVolume ){
                audioManager.setStreamVolume( AudioManager.STREAM_MUSIC, _volume, 0);
            }else{
                Logger2.e(LOG_TAG,String.format("invalid volume: %f",volume));
            }
        }
    }

    /**
     * True when any connection is listed or groups are enabled in the monitored settings.
     */
    public boolean isAnyDeviceAvailable(){
        return ConnectionUtil.getConnectedList(context).size()>0 || tvStateMonitor.isGroupsEnabled();
    }

    public void setDeviceVolume(DisplayDevice device, int option){
        getActiveRenderer().setDeviceVolume(device,option);
    }

    /**
     * Allowed when no cast is in progress, or when the caller's address equals the stored cast
     * device.
     */
    public boolean isCastingAuthorized(String ipAddr){
        String baseAddr = ConfirmSettings.getCastDevice(context);
        boolean castingActive = ConfirmSettings.isCasting(context);
        Logger2.d("AuthServer","Casting: "+castingActive+" "+ipAddr+" - "+baseAddr);
        return !castingActive || ( castingActive && TextUtils.equals(baseAddr,ipAddr) );
    }

    public boolean isPptActive() {
        return pptActive;
    }

    public void setKeepAwake(boolean keepAwake) {
        this.keepAwake = keepAwake;
    }

    public void clearActiveDevices(){
        synchronized (activeDevices) {
            activeDevices.clear();
        }
    }

    /**
     * Locked when the server version check passes or the config enables the casting lock;
     * isCastingAllowed consults this only after its permitting cases.
     */
    public boolean isCastingLocked(){
        return FileUtils.isServerVersionSupported( context ) || AirPlayConfig.getInstance(context).isCastingLockEnabled();
    }

    /**
     * Passes bssid to ConfirmSettings.setCastDevice, with null for the second value.
     */
    public void setCastingPassword(String bssid){
        ConfirmSettings.setCastDevice(context, bssid, null);
    }

    public void hidePasswordWindow(){
        AirPasswordWindow.initInstance(context).hide();
    }

    public boolean isAnyModeActive(){
        return this.castingActive || this.photoActive || this.pptActive;
    }

    public void setPptActive(boolean pptActive) {
        this.pptActive = pptActive;
    }

    /**
     * Matches by address, ignoring case, and returns null when no mirror device matches.
     */
    public DisplayDevice findMirrorDeviceByIp(String ip) {
        synchronized (mirrorDevices) {
            Iterator iterator = mirrorDevices.iterator();

            while(iterator.hasNext()) {
                DisplayDevice device = (DisplayDevice)iterator.next();
                if (device.ipAddr.equalsIgnoreCase(ip)) {
                    return device;
                }
            }
        }
        return null;
    }

    public void setExcludeDevice(DisplayDevice device){
        this.excludeDevice = device;
        Logger2.d(LOG_TAG,"setExcludeDevice: "+this.excludeDevice.ipAddr);
    }

    /**
     * Compares handles exactly and returns the first active device that matches, or null.
     */
    public DisplayDevice findActiveDeviceByHandle(long handle) {
        synchronized (activeDevices) {
            Iterator iterator = activeDevices.iterator();

            while(iterator.hasNext()) {
                DisplayDevice device = (DisplayDevice)iterator.next();
                if (device.handle == handle ) {
                    return device;
                }
            }
        }
        return null;
    }

    /**
     * Counts active devices not held by the renderer backend and compares the count with the
     * configured number of hardware decoders. For example, with 2 decoders and three active
     * devices, one of them on the renderer, the count is 2 and the result is false.
     */
    public boolean hasAvailableSlots() {
        int hardwareDecoders = AirPlayConfig.getInstance(context).getHwDecoders();
        int activeCount = 0;

        for (DisplayDevice device : activeDevices) {
            if (!isDeviceOnRenderer(device)) {
                activeCount++;
            }
        }

        return activeCount < hardwareDecoders;
    }

    /**
     * Sends a toggle. When the device differs from fullscreenDevice, it asks for fullscreen (1);
     * when it is the current one, it asks to leave (0). fullscreenDevice itself is changed only
     * through setFullscreenDevice.
     */
    public void showFullscreen(DisplayDevice device, int win_width) {
        boolean fullscreen = !fullscreenDevice.ipAddr.equals(device.ipAddr);
        Intent intent = new Intent("com.zalletia.display.action.show_fullscreen");
        intent.putExtra("device_ip", device.ipAddr);
        intent.putExtra("device_fullscreen", fullscreen ? 1 : 0);
        sendBroadcastToServer(intent);
    }

    public DisplayDevice findMirrorDeviceByAddress(String ip) {
        synchronized (mirrorDevices) {
            Iterator iterator = mirrorDevices.iterator();

            while(iterator.hasNext()) {
                DisplayDevice device = (DisplayDevice)iterator.next();
                if (device.ipAddr.equalsIgnoreCase(ip)) {
                    return device;
                }
            }
        }
        return null;
    }

    /**
     * True only when the system property equals exactly "true".
     */
    public boolean isScreenLocked() {
        if (TextUtils.equals(PropertyStore.getProperty("sys.lockscreen.state", ""), "true")) {
            Logger2.w("belnenex", "Locked!!!!,Denied to start activity");
            return true;
        }

        return false;
    }

    public void setFullscreenDevice(DisplayDevice device){
        this.fullscreenDevice = device;
    }

    public int getWifiSignal(){
        return SystemUtils.getTargetSdkVersion(context);
    }

    /**
     * Matches the address exactly, case-sensitively unlike the remove helpers, and requires
     * device_os 5.
     */
    public boolean isLegacyDevice(String ipAddress){
        Iterator iterator = activeDevices.iterator();

        while(iterator.hasNext()) {
            DisplayDevice device = (DisplayDevice)iterator.next();
            if (device.ipAddr.equals(ipAddress) && device.device_os == 5) {
                return true;
            }
        }

        return false;
    }

    public void setPhotoActive(boolean active){
        this.photoActive = active;
    }

    public Context getContext() {
        return this.context;
    }

    public boolean isPhotoActive(){
        return this.photoActive;
    }

    /**
     * Broadcasts only when the focus value for this address changes, and always on the first
     * report for an address. For example, the values 1, 1 and 0 send one start broadcast, then one
     * stop. Any value other than 1 sends the stop action.
     */
    public void setPptFullscreen(DisplayDevice device, int hasFcouse) {
        if (device == null) {
            return;
        }

        boolean fullscreenChanged = !deviceStates.containsKey(device.ipAddr) ||
                deviceStates.get(device.ipAddr) != hasFcouse;

        deviceStates.put(device.ipAddr, hasFcouse);

        if (fullscreenChanged) {
            Intent fullscreenIntent = (hasFcouse == 1) ?
                    new Intent("com.zalletia.display.action.ppt_start_fullscreen") :
                    new Intent("com.zalletia.display.action.ppt_stop_fullscreen");

            sendBroadcastToServer(fullscreenIntent);
        }
    }

    public void setExclusiveMode(boolean isExclusive) {
        this.exclusiveMode = isExclusive;
    }

    /**
     * Codes without a case fall through to "Stream-" plus the number, so 5 gives "Stream-5". For
     * codes 3 and 6, isHdmiDongle equal to 1 picks the HDMI label.
     */
    public String getDeviceTypeName(DisplayDevice device){
        switch (device.device_os){
            case 0:
                return "Windows";
            case 1:
                return "Android";
            case 2:
                if(device.isAppleStream){
                    return "AirPlay";
                }
                return "IOSLive";
            case 3:
                if(device.isHdmiDongle == 1){
                    return "HDMI-Windows";
                }
                return "USB-Windows";
            case 4:
                return "ChromePC";
            case 6:
                if(device.isHdmiDongle == 1){
                    return "HDMI-mac";
                }
                return "USB-Mac";
            case 11:
                return "Ubuntu";
            case 13:
                return "Chromcast";
        }

        return "Stream-"+device.device_os;
    }

    /**
     * True when only the first HDMI input is connected, not both.
     */
    public boolean isOnlyHdmiConnected() {
        return ConnectionUtil.isHdmi1Connected(context) &&
                !ConnectionUtil.isHdmi2Connected(context);
    }

    public void removeDeviceStream(DisplayDevice ip) {
        deviceManager.remove(ip);
    }

    public CopyOnWriteArrayList<DisplayDevice> getActiveDevices() {
        return activeDevices;
    }

    public boolean isBothHdmiConnected() {
        return ConnectionUtil.isHdmi1Connected(context) &&
                ConnectionUtil.isHdmi2Connected(context);
    }

    /**
     * Null devices and addresses never reported to setPptFullscreen count as not flagged.
     */
    public boolean isDeviceFlagged(DisplayDevice device) {
        return device != null && deviceStates.containsKey(device.ipAddr) &&
                deviceStates.get(device.ipAddr) == 1;
    }

    public void setCastingActive(boolean castingActive){
        this.castingActive = castingActive;
    }

    public DisplayDevice getExcludeDevice(){
        return this.excludeDevice;
    }

    public boolean isExclusiveMode(){
        return exclusiveMode;
    }

    public void sendRawFrame(String ipAddr, byte[] audioStartTime, byte[] avodProgramInfo) {
        getActiveRenderer().sendRawData(ipAddr,audioStartTime,avodProgramInfo);
    }

    public int getBandwidthLevel(){
        return this.bandwidthLevel;
    }

    public void pauseVideo() {
        videoPlayer.pause();
    }

    public void resumeVideo() {
        videoPlayer.resume();
    }

    /**
     * Uses the list's equals-based lookup rather than the address comparison used by the remove
     * and find helpers.
     */
    public boolean isDeviceActive(DisplayDevice device) {
        return activeDevices.contains(device);
    }

    /**
     * Returns the same live list as getActiveDevices, not a copy.
     */
    public List<DisplayDevice> getDevices() {
        return activeDevices;
    }

    /** Mirror frames are not shown while the mirror screen is not in front. */
    public boolean isRenderPaused() {
        return !keepAwake;
    }

    public void updateFps(String ipAddress, int fps) {
        Logger2.d(LOG_TAG, ipAddress + " fps " + fps);
    }

    /** A device decodes in software when the soft decoder is chosen or no hardware decoder is free. */
    public boolean isSoftDecode(DisplayDevice device) {
        return AirPlayConfig.getInstance(context).isSoftDecoder() || !hasAvailableSlots();
    }

    /**
     * The toast is shown from the handler, so this may be called from any thread.
     */
    public void postDmrToast(){
        handler.sendEmptyMessage(MSG_TOAST_DMR);
    }
}
