/*
 * Shows one mirrored source as a tile in a GridLayout: a MirrorContentView that renders the
 * stream, a bottom button menu, status labels and a cursor overlay. Callers feed in the video
 * size, HDMI status, cursor images and device updates, and each is turned into a uiHandler message
 * or runnable that changes views on the handler's thread. Every touch, click or hover calls
 * scheduleHideMenu, which shows the menu now and queues a hide after hideDelayMs. The aspect mode
 * comes from the video size and window shape, and fullscreen is toggled on the parent grid with
 * fullscreenButton's tag recording the state. Most methods dereference getDisplayDevice() without
 * a null check, so a device should be set through setDisplayDevice or updateDevice before size or
 * button updates arrive.
 */
package com.belnenex.airplay.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalletia.display.DisplayDevice;
import com.zalletia.eairplay.AirPlayConfig;
import com.zalletia.eairplay.MiracastHelper;
import com.zalletia.eairplay.R;
import com.belnenex.airplay.util.ConnectionUtil;
import com.belnenex.airplay.util.DeviceInfo;
import com.belnenex.airplay.util.FastClickUtils;
import com.belnenex.airplay.util.MotionSensor;
import com.belnenex.airplay.util.PropertyStore;
import com.belnenex.airplay.widget.ControlView;
import com.belnenex.airplay.widget.GridLayout;
import com.belnenex.airplay.widget.MenuController;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;

import unnamed.DeviceConnector;
import unnamed.DisplayMonitor;
import unnamed.Logger2;
import unnamed.DeviceManager;
import unnamed.ScreenUtil;
import unnamed.SettingsChangeDispatcher;

import com.zalletia.belnenex.server.utils.LicenseChecker;

/**
 * Registers itself as the hover and touch listener of the content view, the menu listener, the
 * click and touch listener of the buttons, and the listener of the display monitor and motion
 * sensor; onAttachedToWindow and onDetachedFromWindow register and unregister the last two.
 */
public class MirrorControlView extends FrameLayout implements DeviceManager.HoverListener, View.OnTouchListener, MenuController.MenuListener, View.OnClickListener, DisplayMonitor.DisplayMonitorListener, DeviceManager.TouchListener, MotionSensor.MotionSensorListener {

    /**
     * Tag passed to every Logger2 call in this view.
     */
    private final String logTag = "ContentView";
    /**
     * Message codes handled by uiHandler; each value must stay distinct because handleMessage
     * switches on msg.what and removeMessages cancels pending messages by code.
     */
    private final int MSG_UNREGISTERED = 1;
    private final int MSG_MAC_UNSUPPORTED = 2;
    private final int MSG_REFRESH_MENU = 3;
    private final int MSG_NO_HDMI = 4;
    private final int MSG_UNSUPPORTED_TIMING = 5;
    private final int MSG_HIDE_WAITING = 6;
    private final int MSG_SHOW_MENU = 7;
    private final int MSG_HIDE_MENU = 8;
    private final int MSG_HIDE_CURSOR = 9;

    private final int MSG_NO_DISPLAYPORT = 10;
    private final int MSG_SHOW_WAITING = 11;
    /**
     * Last size given to setVideoSize; both stay 0 until the first size arrives, and
     * showCursorImage hides the cursor while either is 0 or less.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;
    /**
     * Set to false by onSizeChanged when the tile is laid out at 1x1 and back to true for any
     * other size.
     */
    private boolean sizeValid = true;
    private boolean pendingUpdate = false;
    /**
     * 1 selects the landscape layout and 0 the other one; written by updateAspectLayout and
     * setFullscreenState and passed to mirrorView.setAspectRatio only when updateAspectLayout
     * allows it.
     */
    private int aspectMode = 0;
    /**
     * Reused by each cursor update for getLocationInWindow rather than allocated per call; index 0
     * is x and index 1 is y.
     */
    private int[] viewLocation = new int[2];
    private int[] contentLocation = new int[2];

    private LinearLayout bottomMenus;
    private MirrorContentView mirrorView;
    private TextView waitingText;
    private RelativeLayout suspendText;
    private TextView resolutionText;
    private TextView networkText;
    private MenuController menuController;
    private ImageButton leftButton;
    private ImageButton rightButton;
    private ImageButton fullscreenButton;
    private ImageButton touchButton;
    private ImageButton voiceButton;
    private ImageButton keyboardButton;
    private ImageView cursorView;
    /**
     * 15 000 ms of no interaction before the bottom menu hides.
     */
    private int hideDelayMs = 1000 * 15;
    /**
     * Uses the default Handler constructor, so messages run on the looper of the thread that
     * builds this view; all visibility changes requested from other methods are funneled through
     * here.
     */
    private Handler uiHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // Sent with a 50 ms delay after a size change; any earlier pending copy is removed
                // first, so a burst of changes produces one refresh.
                case MSG_REFRESH_MENU://更新视图
                    updateAspectLayout();
                    // For this configuration the aspect layout is still updated, but the menu is
                    // left as it is.
                    if (AirPlayConfig.getInstance(context).isRenbaoPro()) {
                        return;
                    }
                    scheduleHideMenu();
                    if (menuController != null) menuController.show();
                    break;
                case MSG_NO_HDMI:
                    waitingText.setVisibility(View.VISIBLE);
                    waitingText.setText("NO HDMI SIGNAL");
                    break;

                case MSG_UNREGISTERED:
                    waitingText.setVisibility(View.VISIBLE);
                    waitingText.setText(context.getString(R.string.str_unRegister));
                    break;
                case MSG_UNSUPPORTED_TIMING:
                    waitingText.setVisibility(View.VISIBLE);
                    waitingText.setText("UNSUPPORT TIMING");
                    break;
                case MSG_MAC_UNSUPPORTED:
                    // Devices reported as purchased never show the unsupported-source warning.
                    if (getDisplayDevice().isPurchased()) {
                        return;
                    }
                    waitingText.setVisibility(View.VISIBLE);
                    waitingText.setText(context.getString(R.string.str_mirror_unspport_mac));
                    break;

                case MSG_HIDE_WAITING:
                    waitingText.setVisibility(View.GONE);
                    break;
                case MSG_SHOW_MENU:

                    if (bottomMenus != null) {
                        // The show broadcast goes out only when the menu moves from GONE, so
                        // repeated show messages do not send it again.
                        if (bottomMenus.getVisibility() == View.GONE && AirPlayConfig.instance.isRenbaoPro()) {
                            DeviceManager.getInstance().broadcastAction("com.zalletia.eairplay.action.showmirrormenu");
                        }
                        // When the mirror menu is disabled, a show request keeps it hidden.
                        if (DeviceInfo.isMirrorMenuDisabled()) {
                            bottomMenus.setVisibility(View.GONE);
                        } else {
                            bottomMenus.setVisibility(View.VISIBLE);
                        }

                    }

                    break;
                case MSG_HIDE_MENU:
                    if (bottomMenus != null) {
                        bottomMenus.setVisibility(View.GONE);
                        if (AirPlayConfig.instance.isRenbaoPro()) {
                            DeviceManager.getInstance().broadcastAction("com.zalletia.eairplay.action.hidemirrormenu");
                        }
                    }
                    break;
                // Sent 1500 ms after the last cursor update, so a cursor that stops moving
                // disappears.
                case MSG_HIDE_CURSOR:
                    cursorView.setVisibility(View.GONE);
                    break;
                case MSG_NO_DISPLAYPORT:
                    waitingText.setVisibility(View.VISIBLE);
                    waitingText.setText("NO DISPLAYPORT SIGNAL");
                    break;
                // Queued 1500 ms after attach; setVideoSize removes it, so the waiting text
                // appears only when no video size has arrived within that time.
                case MSG_SHOW_WAITING:
                    waitingText.setVisibility(View.VISIBLE);
                    break;

            }
        }
    };
    private long lastEventTime = 0;
    private Context context;
    private SettingsChangeDispatcher deviceCapability;
    private DisplayMonitor displayMonitor;
    private MotionSensor motionSensor;

    public MirrorControlView(Context context) {
        super(context);
        // Helpers are built before inflation; the listeners are registered later in
        // onAttachedToWindow.
        deviceCapability = new SettingsChangeDispatcher(context);
        displayMonitor = new DisplayMonitor(context);
        motionSensor = new MotionSensor(context);
        View rootView = null;
        // The inflated layout depends on device and configuration flags; every variant must
        // contain every id looked up below, because the results are used without null checks.
        if (DeviceInfo.isH3cDevice()) {
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_h3c_mirror, this);
        } else if (AirPlayConfig.getInstance(context).isXiapu()) {
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_xiapu_mirror, this);
        } else if (AirPlayConfig.getInstance(context).isHikvisionPro()) {
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_hikvision_mirror, this);
        } else {
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_mirror, this);
        }


        bottomMenus = rootView.findViewById(R.id.bottom_menus);
        mirrorView = rootView.findViewById(R.id.mirrorView);
        waitingText = rootView.findViewById(R.id.txWaitingView);
        suspendText = rootView.findViewById(R.id.txSuspendText);
        resolutionText = rootView.findViewById(R.id.txResolution);
        {
            resolutionText.setOnClickListener(this);
        }
        networkText = rootView.findViewById(R.id.txNetwork);
        {
            networkText.setOnClickListener(this);
        }
        menuController = new MenuController(bottomMenus, this);
        findViewById(R.id.btnClose).setOnClickListener(this);
        findViewById(R.id.btnClose).setOnTouchListener(this);

        leftButton = rootView.findViewById(R.id.btnLeft);
        leftButton.setOnClickListener(this);
        rightButton = rootView.findViewById(R.id.btnRight);
        rightButton.setOnClickListener(this);
        fullscreenButton = rootView.findViewById(R.id.btnFullscreen);
        {
            fullscreenButton.setOnClickListener(this);
            // Button tags store toggle state: fullscreen 0 means split and 1 means fullscreen, and
            // onClick and isFullscreen read these values.
            fullscreenButton.setTag(0);
        }
        touchButton = rootView.findViewById(R.id.btnTouch);
        {
            touchButton.setOnClickListener(this);
            // Tag 1 marks touch as enabled, matching what setTouchEnable(true) writes, so the
            // first click on this button sends setTouchEnable(false).
            touchButton.setTag(1);
            touchButton.setVisibility(VISIBLE);
        }
        voiceButton = rootView.findViewById(R.id.btnVoice);
        {
            voiceButton.setOnClickListener(this);
            voiceButton.setTag(0);
        }
        keyboardButton = rootView.findViewById(R.id.btnKeyboard);
        {
            keyboardButton.setOnClickListener(this);
            keyboardButton.setTag(0);
            // Stays hidden until setDisplayDevice or updateButtons sees showOSKeyboard equal to 1.
            keyboardButton.setVisibility(View.GONE);
        }
        // Touches on every button and on the menu bar go to onTouch, which hands them to
        // menuController.
        leftButton.setOnTouchListener(this);
        rightButton.setOnTouchListener(this);
        fullscreenButton.setOnTouchListener(this);
        touchButton.setOnTouchListener(this);
        voiceButton.setOnTouchListener(this);
        keyboardButton.setOnTouchListener(this);
        bottomMenus.setOnTouchListener(this);
        cursorView = rootView.findViewById(R.id.ivCuror);
        // The handler and the config checks below read this field, so it must be assigned before
        // any message is handled.
        this.context = context;
        // Either flag hides the menu from the start.
        if (AirPlayConfig.getInstance(context).isBottomMenuHidden() || AirPlayConfig.getInstance(this.context).isXiapu()) {
            bottomMenus.setVisibility(View.GONE);
        }
        // This configuration announces the hidden menu by broadcast as well as hiding it locally.
        if (AirPlayConfig.instance.isRenbaoPro()) {
            DeviceManager.getInstance().broadcastAction("com.zalletia.eairplay.action.hidemirrormenu");
            bottomMenus.setVisibility(View.GONE);
        }

        // With remote menus enabled, the touch button starts hidden.
        if (AirPlayConfig.getInstance(context).isRemoteMenu()) {
            touchButton.setVisibility(GONE);

        }

    }

    /**
     * On ACTION_UP, when the flavor system property equals one specific value, a contact whose
     * reported size is at least 0.035 toggles fullscreen through onClick; this happens only when
     * the grid holds more than one tile. The cast assumes the parent is a GridLayout.
     */
    private void checkBoxlightTap(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && TextUtils.equals(PropertyStore.get("ro.cvte.flavor.name", ""), "boxlight")) {
            if (event.getSize() >= 0.035f) {
                if (((GridLayout) getParent()).getChildCount() > 1) {
                    onClick(fullscreenButton);
                }
            }
        }
    }

    /**
     * Derives aspectMode from the video size and window shape, then picks the mode actually
     * applied: the tile gets aspectMode only when the TV is idle, when at most one device is
     * active, or when this tile is the grid's fullscreen view; otherwise it gets 0.
     */
    private void updateAspectLayout() {
        Rect rect = new Rect();
        this.getWindowVisibleDisplayFrame(rect);
        boolean portrait = false;
        int apwidth = rect.width();
        int apheight = rect.height();
        // A square window counts as portrait.
        if (apwidth <= apheight) portrait = true;
        DisplayDevice display = getDisplayDevice();
        boolean fullscreen = AirPlayConfig.getInstance(this.context).isFullscreen();
        boolean needLayout = fullscreen || AirPlayConfig.getInstance(this.context).isRenbaoPro();
        if (needLayout) {
            boolean landscape = false;
            // device_os 14 always takes the landscape mode.
            if (display.device_os == 14) {
                landscape = true;
            } else if (portrait) {
                // In a portrait window, landscape mode needs a video taller than wide in a view at
                // least as tall as wide; for example, a 720x1280 video in a 1080x1920 view gives
                // aspectMode 1.
                landscape = videoHeight > videoWidth && getHeight() >= getWidth();
            } else {
                // In a landscape window the test mirrors this: a 1280x720 video in a 1920x1080
                // view gives 1, and a 720x1280 video gives 0.
                landscape = videoWidth > videoHeight && getWidth() >= getHeight();
            }


            if (landscape) {
                aspectMode = 1;
            } else {
                aspectMode = 0;
            }

            Logger2.d(logTag, String.format("%s videoWith=%d videoHeight=%d ViewWidth=%d ViewHeight=%d apwidth=%d apheight=%d auto = %d",
                    getDisplayDevice().toString(), videoWidth, videoHeight, getWidth(), getHeight(), apwidth, apheight, aspectMode));

        } else {
            // Without the fullscreen flags, only this configuration recomputes the mode, and
            // aspectMode keeps its previous value otherwise.
            if (AirPlayConfig.getInstance(this.context).isHikvisionPro()) {
                int width = ScreenUtil.getWidth(this.context);
                int height = ScreenUtil.getHeight(this.context);
                boolean landscape = false;
                // A tile within 100 px of the screen size in both directions counts as filling it:
                // on a 1920x1080 screen, a 1840x1000 view passes because 1940 ≥ 1920 and 1100 ≥
                // 1080.
                if (getWidth() + 100 >= width && getHeight() + 100 >= height) {
                    if (videoWidth > videoHeight) landscape = true;
                }
                if (landscape) {
                    aspectMode = 1;
                } else {
                    aspectMode = 0;
                }
            }
        }

        // Defaults to 0, so a tile in a multi-device grid that is not fullscreen always uses mode
        // 0.
        int layoutMode = 0;

        if (DeviceManager.getInstance().isTvIdle()) {
            Logger2.d(logTag, "this is portrait !!!!");
            layoutMode = aspectMode;
        } else {
            if (DeviceManager.getInstance().getActiveDevices().size() <= 1) {
                layoutMode = aspectMode;
            }
        }
        GridLayout layout = (GridLayout) getParent();
        if (layout != null) {
            if (layout.getViewFullScreen() == this) {
                layoutMode = aspectMode;
            }
        }
        mirrorView.setAspectRatio(layoutMode);
        Logger2.d(logTag, getDisplayDevice().toString() + " updateAspectLayout mode: " + aspectMode + " > " + layoutMode);
        mirrorView.applyRotation(-1);
    }

    /**
     * Chooses between the name and the address for the resolution label and decides whether the
     * touch button is visible; each device_os branch that hides the touch button returns early,
     * and only falling through to the end shows it.
     */
    private void updateViewVisibility() {
        DisplayDevice display = getDisplayDevice();
        if (deviceCapability.isShowCastClient()) {
            resolutionText.setVisibility(View.VISIBLE);
        } else {
            resolutionText.setVisibility(View.GONE);
        }
        // Each of these configuration checks can hide the label even when the setting asks for it.
        if (AirPlayConfig.getInstance(this.context).hasFeature()) {
            resolutionText.setVisibility(View.GONE);
        }
        if (AirPlayConfig.getInstance(this.context).isViewplayPro()) {
            resolutionText.setVisibility(View.GONE);
        }
        if (AirPlayConfig.getInstance(this.context).isXiapupjPro()) {
            resolutionText.setVisibility(View.GONE);
        }
        if (display != null) {
            String name = display.deviceName;
            // The device name is shown unless it is null or the source is an HDMI dongle, in which
            // case the IP address is shown.
            if (name != null && display.isHdmiDongle != 1) {
                resolutionText.setText(name);
            } else {
                resolutionText.setText(display.ipAddr);
            }
        }
        // The two labels are alternatives: while the network label is visible, the resolution
        // label stays hidden.
        if (networkText.getVisibility() == View.VISIBLE) {
            resolutionText.setVisibility(GONE);
        }
        if (display.device_os == 1) {
            // For device_os 1, touch requires reverse-control support from both the source device
            // and this receiver.
            if (!display.isSupportReversControl() || !ConnectionUtil.isReverseControlSupported(this.context)) {
                touchButton.setVisibility(GONE);
                return;
            }
        }
        if (display.device_os == 2) {
            touchButton.setVisibility(GONE);
            return;
        }
        if (display.device_os == 13) {
            touchButton.setVisibility(GONE);

            return;
        }
        if (display.device_os == 15) {
            touchButton.setVisibility(GONE);

            return;
        }
        if (display.device_os == 14) {
            touchButton.setVisibility(GONE);

            return;
        }
        if (display.device_os == 4) {
            touchButton.setVisibility(GONE);
            return;
        }
        if (DeviceInfo.isRestrictedInputDevice() && display.device_os == 12) {
            touchButton.setVisibility(GONE);
            return;
        }
        // For device_os 12 on other devices, touch is hidden while the window is portrait (width
        // smaller than height).
        if (display.device_os == 12) {
            Rect rect = new Rect();
            this.getWindowVisibleDisplayFrame(rect);
            int width = rect.width();
            int height = rect.height();

            if (width < height) {
                touchButton.setVisibility(GONE);
                return;
            }
        }

        touchButton.setVisibility(VISIBLE);

    }

    /**
     * Linear search over the grid's children; it returns 0 both for the first child and when this
     * view is not found.
     */
    private int findChildIndex(GridLayout layout) {
        for (int index = 0; index < layout.getChildCount(); index++) {
            if (layout.getChildAt(index) == this) {
                Logger2.d(logTag, "child index " + index);
                return index;
            }
        }
        return 0;
    }

    public boolean isSizeValid() {
        return sizeValid;
    }

    public void setTouchCallback(ControlView.RenderCallback callback) {
        this.mirrorView.removeViewListener(callback);
    }

    public void resetTouchState() {
        this.mirrorView.releaseVideoStream();
    }

    public void setVideoRotation(int level) {
        mirrorView.applyRotation(level);
    }

    /**
     * When the source reports a fullscreen change, three cases only store mode and recompute the
     * layout: a device version at or above the threshold with fullscreen on, aspect-switch devices
     * of device_os 3 or 6, and fullscreen on for device_os other than 3 and 6. All other cases
     * toggle the grid's fullscreen tile after 50 ms.
     */
    public void setFullscreenState(int mode, boolean fullscreen) {
        if (mirrorView != null) {
            DisplayDevice display = getDisplayDevice();
            Logger2.d(logTag, display.toString() + "##############################Change fullscreen status." + fullscreen + " " + mode + " version: " + display.version);

            if (display.version >= 20200616 && fullscreen) {
                aspectMode = mode;
                updateAspectLayout();
                return;
            }
            if (DeviceInfo.isAspectSwitchMode()) {
                if (display.device_os == 3 || display.device_os == 6) {
                    if (fullscreen) {
                        aspectMode = mode;
                        updateAspectLayout();
                    }
                    return;
                } else {
                    Logger2.d(logTag, "use full screen");
                }

            }

            // Copied into a final variable so the delayed Runnable can capture it.
            final boolean fullscreenstatus = fullscreen;

            // Only leaving full screen, or iOS/Miracast-like sources, switch the grid layout
            if (fullscreenstatus && display.device_os != 3 && display.device_os != 6) {
                aspectMode = mode;
                updateAspectLayout();
                return;
            }

            final DisplayDevice displayDevice = display;
            // The parent is read when the Runnable runs, 50 ms later, not when it is posted.
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GridLayout layout = (GridLayout) getParent();
                    if (layout.getViewFullScreen() == MirrorControlView.this) {


                        // For device_os 3, 5 or 6 the fullscreen tile always leaves fullscreen.
                        // Other values reach here only with fullscreen false, so mode 1 keeps
                        // fullscreen and mode 0 leaves it.
                        if (displayDevice.device_os == 3 || displayDevice.device_os == 6 || displayDevice.device_os == 5) {
                            Logger2.d(logTag, displayDevice.toString());
                        } else {
                            if (mode == 1 && !fullscreenstatus) {
                                return;
                            }

                        }
                        layout.exitFullScreen();
                        fullscreenButton.setTag(0);
                        fullscreenButton.setBackgroundResource(R.drawable.icon_full_screen);
                        return;
                    } else {

                        // For a tile that is not fullscreen, device_os 3, 5 or 6 always enters
                        // fullscreen; other values enter it only for mode 1 and ignore mode 0.
                        if (displayDevice.device_os == 3 || displayDevice.device_os == 6 || displayDevice.device_os == 5) {
                            Logger2.d(logTag, displayDevice.toString());
                        } else {
                            if (mode == 0 && !fullscreenstatus) {
                                return;
                            }

                        }
                        layout.setViewFullScreen(MirrorControlView.this);
                        fullscreenButton.setTag(1);
                        fullscreenButton.setBackgroundResource(R.drawable.icon_split_screen);

                        // Makes the same call the voice button and onClick's fullscreen branch
                        // make with this tile's device.
                        DeviceManager.getInstance().removeDeviceStream(getDisplayDevice());
                        return;


                    }
                }
            }, 50);

        }
    }


    /**
     * Configures rendering and routes touch and hover from the content view back here; the first
     * menu hide is queued hideDelayMs after the start.
     */
    public void startMirror(Context context, int renderType) {
        mirrorView.setRenderType(context, renderType);
        mirrorView.setWatchTouchListener(this);
        mirrorView.setHoverListener(this);


        uiHandler.sendEmptyMessageDelayed(MSG_HIDE_MENU, hideDelayMs);

    }

    /**
     * May be called from any thread, because all view work is posted to uiHandler. The order
     * matters: the pending waiting message is cancelled, the text is hidden, and
     * checkDeviceWarnings runs last so that any warning it queues shows the text again afterwards.
     */
    public void setVideoSize(final int width, final int height) {
        Logger2.d(logTag, getDisplayDevice().toString() + " set video size " + width + " x " + height);
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                videoWidth = width;
                videoHeight = height;
                uiHandler.removeMessages(MSG_SHOW_WAITING);
                uiHandler.removeMessages(MSG_REFRESH_MENU);
                uiHandler.sendEmptyMessageDelayed(MSG_REFRESH_MENU, 50);
                waitingText.setVisibility(View.GONE);
                mirrorView.onVideoSizeChanged(width, height);
                cursorView.setVisibility(View.GONE);

                updateViewVisibility();
                updateButtons();
                checkDeviceWarnings();
            }
        });
    }


    /**
     * Cancels the pending hide, queues a show, and queues a new hide after hideDelayMs, so the
     * menu stays up for 15 s after the most recent interaction. The show runs as a queued message,
     * not during this call.
     */
    public void scheduleHideMenu() {
        if (AirPlayConfig.getInstance(this.context).isBottomMenuHidden()) {
            bottomMenus.setVisibility(GONE);
            return;
        }

        uiHandler.removeMessages(MSG_HIDE_MENU);
        uiHandler.sendEmptyMessage(MSG_SHOW_MENU);
        uiHandler.sendEmptyMessageDelayed(MSG_HIDE_MENU, hideDelayMs);
    }

    /**
     * Does nothing unless this tile is the grid's fullscreen view; otherwise it restores split
     * mode and resets the button tag and icon.
     */
    public void exitFullScreen() {
        GridLayout layout = (GridLayout) getParent();
        if (layout.getViewFullScreen() != this) {
            return;
        }

        layout.exitFullScreen();
        fullscreenButton.setTag(0);
        fullscreenButton.setBackgroundResource(R.drawable.icon_full_screen);
    }

    public void setSuspendVisible(boolean suspend) {
        suspendText.setVisibility(suspend ? View.VISIBLE : View.GONE);
    }


    public void updateDevice(DisplayDevice device) {
        this.mirrorView.setDisplayDevice(device);
        updateViewVisibility();
    }

    public void onHdmiStatusChanged(DisplayDevice device) {
        Logger2.d(logTag, "update hdmi status: " + device.hdmi_status);
        // Status 1 shows the no-HDMI text, 0 hides the waiting text, 2 reports an unsupported
        // timing and 3 reports no DisplayPort signal; any other value is ignored.
        switch (device.hdmi_status) {
            case 1:
                uiHandler.sendEmptyMessage(MSG_NO_HDMI);
                break;
            case 0:
                uiHandler.sendEmptyMessage(MSG_HIDE_WAITING);
                break;
            case 2:

                uiHandler.sendEmptyMessage(MSG_UNSUPPORTED_TIMING);
                break;
            case 3:

                uiHandler.sendEmptyMessage(MSG_NO_DISPLAYPORT);
                break;


        }
    }

    /**
     * Ignored entirely in exclusive mode; otherwise decoding and placement run on uiHandler, with
     * x and y taken as coordinates in a 1920x1080 space.
     */
    public void showCursorImage(final byte keyType[], final int x, final int y, final boolean show) {
        if (DeviceManager.getInstance().isExclusiveMode()) {
            return;
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                int width = mirrorView.getWidth();
                int height = mirrorView.getHeight();
                // Hides the cursor when the content view is not yet laid out (1x1 or smaller),
                // when the caller asks to hide it, or when no video size is known.
                if (width <= 1 || height <= 1 || !show || videoWidth <= 0 || videoHeight <= 0) {
                    cursorView.setVisibility(View.GONE);
                    return;
                }
                if (keyType != null) {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(keyType, 0, keyType.length);
                        // Screens with more than 1920x1080 pixels get a cursor at twice its size:
                        // 3840x2160 is 8 294 400 pixels, which exceeds 2 073 600.
                        if (ScreenUtil.getWidth(context) * ScreenUtil.getHeight(context) > (1920 * 1080)) {
                            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 2, bitmap.getHeight() * 2, false);
                            cursorView.setImageBitmap(bitmap);
                        } else {
                            cursorView.setImageBitmap(bitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cursorView.setVisibility(View.VISIBLE);
                if (mirrorView != null) {
                    MirrorControlView.this.getLocationInWindow(viewLocation);
                    mirrorView.getLocationInWindow(contentLocation);

                    // Cursor coordinates arrive in a 1920x1080 space
                    int baseX = contentLocation[0] - viewLocation[0];
                    int baseY = contentLocation[1] - viewLocation[1];
                    int newX = width * x / 1920;
                    int newY = height * y / 1080;

                    float xp = baseX + newX;
                    float yp = baseY + newY;
                    cursorView.setX(xp);
                    cursorView.setY(yp);
                    cursorView.bringToFront();
                    uiHandler.removeMessages(MSG_HIDE_CURSOR);
                    // Each update pushes the auto-hide back by another 1500 ms.
                    uiHandler.sendEmptyMessageDelayed(MSG_HIDE_CURSOR, 1500);
                }
            }
        });
    }

    /**
     * Appends the render type and the display's real pixel size, as reported by getRealSize, to
     * the caller's text.
     */
    public void setNetworkInfo(String safeComEntity) {

        Point size = new Point();


        ((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).
                getDefaultDisplay().getRealSize(size);
        networkText.setText(safeComEntity + String.format("(render=%d)(screen = %d x %d)", mirrorView.getRenderType(), size.x, size.y));
    }

    /**
     * Overwrites the label with name, address and info, and shows it even when
     * updateViewVisibility had hidden it.
     */
    public void setResolutionInfo(String resolutionInfo) {
        DisplayDevice display = getDisplayDevice();
        String info = String.format("%s %s %s", display.deviceName, display.ipAddr, resolutionInfo);
        resolutionText.setText(info);
        resolutionText.setVisibility(View.VISIBLE);
    }

    /**
     * Recomputes the voice, fullscreen, arrow, touch and keyboard buttons from the current audio
     * device and this tile's device, then calls updateViewVisibility, which can override the touch
     * button again.
     */
    public void updateButtons() {
        DisplayDevice curDevice = DeviceManager.getInstance().getCurrentDevice();
        if (!getDisplayDevice().isSupportAudio()) {
            voiceButton.setVisibility(View.GONE);
        }


        Rect rect = new Rect();
        this.getWindowVisibleDisplayFrame(rect);
        int width = rect.width();
        int height = rect.height();

        GridLayout layout = (GridLayout) this.getParent();
        // Without a grid parent, only the voice check above is applied.
        if (layout == null) return;

        // With a single tile, the fullscreen button is hidden and its tag reset to split.
        if (layout != null && layout.getChildCount() == 1) {
            fullscreenButton.setTag(0);
            fullscreenButton.setVisibility(View.GONE);
        } else {
            fullscreenButton.setVisibility(View.VISIBLE);

            if (layout.getViewFullScreen() == this) {
                fullscreenButton.setTag(1);
                fullscreenButton.setBackgroundResource(R.drawable.icon_split_screen);
            } else {
                fullscreenButton.setTag(0);
                fullscreenButton.setBackgroundResource(R.drawable.icon_full_screen);
            }
        }
        // The voice icon is on when the current device's IP matches this tile's, compared ignoring
        // case.
        if (curDevice.ipAddr.equalsIgnoreCase(getDisplayDevice().ipAddr)) {
            setVoiceWidgetOn(true);
        } else {
            setVoiceWidgetOn(false);
        }
        // Flagged devices get the arrow buttons and lose the keyboard button, but the
        // showOSKeyboard check below sets the keyboard button's visibility again.
        if (!DeviceManager.getInstance().isDeviceFlagged(getDisplayDevice())) {
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
        } else {
            leftButton.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.VISIBLE);
            keyboardButton.setVisibility(View.GONE);
        }
        DisplayDevice display = getDisplayDevice();
        if (display.device_os == 1 && (!display.isSupportReversControl() || !ConnectionUtil.isReverseControlSupported(this.context))) {
            touchButton.setVisibility(GONE);
        } else if (display.device_os == 2) {
            touchButton.setVisibility(GONE);
        } else if (display.device_os == 13) {
            touchButton.setVisibility(GONE);
        } else if (curDevice.device_os == 15) {
            touchButton.setVisibility(GONE);
        } else if (display.device_os == 14) {
            touchButton.setVisibility(GONE);
        } else if (display.device_os == 4) {
            touchButton.setVisibility(GONE);
        } else if (DeviceInfo.isRestrictedInputDevice() && display.device_os == 12) {
            touchButton.setVisibility(GONE);
        } else {
            touchButton.setVisibility(VISIBLE);
        }

        int showKeyboard = display.showOSKeyboard;
        if (showKeyboard == 1) {
            boolean hideKeyboard = DeviceInfo.isRestrictedInputDevice() || DeviceInfo.isH3cDevice();
            // Reuses the result variable to hold a View visibility constant.
            showKeyboard = hideKeyboard ? ImageButton.GONE : View.VISIBLE;
            keyboardButton.setVisibility(showKeyboard);
        } else {
            keyboardButton.setVisibility(View.GONE);
        }

        // When the current device has groupstream set to 1, touch and keyboard are hidden and
        // voice follows that device's audio support, overriding the choices above.
        if (curDevice.groupstream == 1) {
            touchButton.setVisibility(View.GONE);
            keyboardButton.setVisibility(View.GONE);
            if (curDevice.isSupportAudio()) {
                voiceButton.setVisibility(View.VISIBLE);
            } else {
                voiceButton.setVisibility(View.GONE);
            }
        }
        if (DeviceInfo.isH3cDevice()) {
            voiceButton.setVisibility(GONE);
            keyboardButton.setVisibility(GONE);
        }
        updateViewVisibility();

        Logger2.d(logTag, curDevice.toString() + " update views");
    }

    @Override
    public void onMenuItemClick(View v) {
        this.onClick(v);
    }

    @Override
    public void onMenuActivity(View v) {
        scheduleHideMenu();
    }

    /**
     * Touching a tile that is not fullscreen, in a grid with more than one tile, makes the same
     * removeDeviceStream call as the voice button with this tile's device; every touch also
     * restarts the menu countdown.
     */
    @Override
    public void dispatchTouch(MotionEvent event) {
        GridLayout layout = (GridLayout) this.getParent();
        if (layout.getViewFullScreen() != this && layout.getChildCount() != 1 && layout.getChildCount() != 1) {
            DeviceManager.getInstance().removeDeviceStream(getDisplayDevice());
        }

        scheduleHideMenu();
        checkBoxlightTap(event);
    }

    /**
     * Each tile unmutes only when its device IP equals the reported source and mutes otherwise,
     * then refreshes the buttons so the voice icon follows.
     */
    @Override
    public void onAudioSourceChanged(String ipAddr) {

        String ip = getDisplayDevice().ipAddr;
        if (mirrorView != null) {
            if (TextUtils.equals(ipAddr, ip)) {
                mirrorView.setMute(false);
            } else {
                mirrorView.setMute(true);
            }
        }
        updateButtons();

    }

    @Override
    public void onDeviceRenamed(String ipAddress, String deviceName) {
        // Renames the device object held by the content view in place and re-sets it, but only
        // when the IP matches.
        DisplayDevice device = mirrorView.getDisplayDevice();
        if (TextUtils.equals(ipAddress, device.ipAddr)) {
            device.deviceName = deviceName;
            mirrorView.setDisplayDevice(device);
            updateViewVisibility();
        }
    }

    public DisplayDevice getDisplayDevice() {
        return mirrorView.getDisplayDevice();
    }

    public int getRenderType() {
        return mirrorView.getRenderType();
    }

    public View getRenderView() {
        return mirrorView;
    }

    public int getVideoHeight() {
        DisplayDevice display = getDisplayDevice();
        // For device_os 13, 14 and 15 a fixed 1920x1080 size is reported instead of the measured
        // one; getVideoWidth uses the same rule.
        if (display.device_os == 14
                || display.device_os == 15
                || display.device_os == 13) {
            return 1080;
        }
        return videoHeight;
    }

    public int getVideoWidth() {
        DisplayDevice display = getDisplayDevice();
        if (display.device_os == 14
                || display.device_os == 15
                || display.device_os == 13) {
            return 1920;
        }
        return videoWidth;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        motionSensor.register(this);
        displayMonitor.register(this);
        // Shows the waiting text if no video size arrives within 1500 ms of attach.
        uiHandler.sendEmptyMessageDelayed(MSG_SHOW_WAITING, 1500);
    }


    /**
     * Every click restarts the menu countdown. The labels and the other buttons act only when
     * isFastClick() returns false.
     */
    @Override
    public void onClick(View v) {
        scheduleHideMenu();
        int id = v.getId();
        if (id == R.id.txResolution) {
            if (!FastClickUtils.isFastClick()) {
                networkText.setVisibility(View.VISIBLE);
                resolutionText.setVisibility(View.GONE);
            }
            return;
        } else if (id == R.id.txNetwork) {
            if (!FastClickUtils.isFastClick()) {
                networkText.setVisibility(View.GONE);
                resolutionText.setVisibility(View.VISIBLE);
            }
            updateViewVisibility();
        }
        if (FastClickUtils.isFastClick()) {
            return;
        }

        if (id == R.id.btnLeft) {
            mirrorView.sendRemoteControl(KeyEvent.KEYCODE_DPAD_LEFT);
        } else if (id == R.id.btnRight) {
            mirrorView.sendRemoteControl(KeyEvent.KEYCODE_DPAD_RIGHT);
        } else if (id == R.id.btnTouch) {
            // Tag 0 means touch is off, so the click enables it.
            if ((Integer) v.getTag() == 0) {
                setTouchEnable(true);
            } else {
                setTouchEnable(false);
            }
        } else if (id == R.id.btnVoice) {
            // When this device is already current, a new empty DisplayDevice is passed instead;
            // otherwise this device is passed. The buttons are refreshed afterwards.
            if (DeviceManager.getInstance().getCurrentDevice().equals(getDisplayDevice())) {
                DeviceManager.getInstance().removeDeviceStream(new DisplayDevice());
            } else {
                DeviceManager.getInstance().removeDeviceStream(getDisplayDevice());
            }
            updateButtons();
        } else if (id == R.id.btnFullscreen) {
            // Entering fullscreen also makes the removeDeviceStream call with this device and
            // returns early; leaving fullscreen only restores split mode.
            if ((Integer) v.getTag() == 0) {
                GridLayout layout = (GridLayout) getParent();
                int index = findChildIndex(layout);
                layout.setViewFullScreen(this);
                fullscreenButton.setTag(1);
                fullscreenButton.setBackgroundResource(R.drawable.icon_split_screen);

                DeviceManager.getInstance().removeDeviceStream(getDisplayDevice());
                return;
            } else {
                GridLayout layout = (GridLayout) getParent();
                layout.exitFullScreen();
                fullscreenButton.setTag(0);
                fullscreenButton.setBackgroundResource(R.drawable.icon_full_screen);
            }
        } else if (id == R.id.btnKeyboard) {
            mirrorView.resetPointControl();
        } else if (id == R.id.btnClose) {
            // For device_os 12, closing sends a command to the device's IP through MiracastHelper
            // and stops rendering, without detaching or disconnecting.
            if (getDisplayDevice().device_os == 12) {
                MiracastHelper.getInstance(this.context).sendCommand(getDisplayDevice().ipAddr);
                DeviceManager.getInstance().stopDeviceRender(getDisplayDevice());
                return;
            }
            // For unflagged devices, stopMirrorOnDevice runs immediately, and detach, render stop
            // and disconnect run later on uiHandler; for flagged devices the close button sends an
            // Escape key instead.
            if (!DeviceManager.getInstance().isDeviceFlagged(getDisplayDevice())) {

                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DeviceManager.getInstance().detachDevice(getDisplayDevice());
                        DeviceManager.getInstance().stopDeviceRender(getDisplayDevice());
                        DeviceConnector.disconnect(getDisplayDevice().ipAddr, true);
                    }
                });
                DisplayDevice displayDevice = getDisplayDevice();
                DeviceManager.getInstance().stopMirrorOnDevice(displayDevice);
            } else {

                mirrorView.sendRemoteControl(KeyEvent.KEYCODE_ESCAPE);
            }

        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears every pending message and posted Runnable, including a queued close sequence or
        // delayed fullscreen toggle, before the listeners are released.
        uiHandler.removeCallbacksAndMessages(null);
        displayMonitor.unregister(this);
        motionSensor.unregister();
    }

    @Override
    public void onHover(View v, MotionEvent event) {
        int action = event.getAction();

        scheduleHideMenu();
    }

    /**
     * Resyncs the fullscreen button with the grid, marks a 1x1 size as invalid, refreshes the
     * buttons and queues a single aspect refresh 50 ms later, replacing any refresh already
     * pending.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Rect rect = new Rect();
        this.getWindowVisibleDisplayFrame(rect);
        int width = rect.width();
        int height = rect.height();
        GridLayout layout = (GridLayout) this.getParent();
        // A null parent skips this branch only if the condition fails; the else branch then
        // dereferences the layout.
        if (layout != null && layout.getChildCount() == 1) {
            fullscreenButton.setTag(0);
            fullscreenButton.setVisibility(View.GONE);
        } else {
            fullscreenButton.setVisibility(View.VISIBLE);

            if (layout.getViewFullScreen() == this) {
                fullscreenButton.setTag(1);
                fullscreenButton.setBackgroundResource(R.drawable.icon_split_screen);
            } else {
                fullscreenButton.setTag(0);
                fullscreenButton.setBackgroundResource(R.drawable.icon_full_screen);
            }
        }
        if (w == 1 && h == 1) {
            sizeValid = false;
        } else {
            sizeValid = true;
        }
        updateButtons();
        bottomMenus.clearFocus();
        uiHandler.removeMessages(MSG_REFRESH_MENU);
        uiHandler.sendEmptyMessageDelayed(MSG_REFRESH_MENU, 50);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true means the buttons' own onTouchEvent does not run for these events; clicks
        // can still reach onClick through onMenuItemClick.
        menuController.handleTouch(v, event);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Same selection and menu logic as dispatchTouch, for touches on the tile itself, before
        // normal View handling.
        GridLayout layout = (GridLayout) getParent();
        if (layout.getViewFullScreen() != this && layout.getChildCount() != 1 && layout.getChildCount() != 1) {
            DeviceManager.getInstance().removeDeviceStream(getDisplayDevice());
        }
        scheduleHideMenu();
        checkBoxlightTap(event);
        return super.onTouchEvent(event);
    }

    public void setBoxightMacRemoteMode(int keyCode) {
        if (mirrorView != null) {
            mirrorView.setBoxightMacRemoteMode(keyCode);
        }
    }

    /**
     * device_os 4 shows the waiting text as soon as the device is set, and the keyboard button
     * follows the same showOSKeyboard rule that updateButtons uses.
     */
    public void setDisplayDevice(DisplayDevice display) {
        mirrorView.setDisplayDevice(display);
        if (display.device_os == 4) {
            waitingText.setVisibility(View.VISIBLE);
        }
        if (display.showOSKeyboard == 1) {
            boolean hideKeyboard = DeviceInfo.isRestrictedInputDevice() || DeviceInfo.isH3cDevice();
            int showKeyboard = hideKeyboard ? ImageButton.GONE : View.VISIBLE;
            keyboardButton.setVisibility(showKeyboard);
        } else {
            keyboardButton.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the content view's touch state, the icon and the tag in sync: tag 1 means on and tag 0
     * means off, which onClick reads to decide the next toggle.
     */
    public void setTouchEnable(boolean enable) {


        if (enable) {
            mirrorView.setTouchEnabled(true);
            touchButton.setBackgroundResource(R.drawable.icon_touch_on);
            touchButton.setTag(1);
        } else {
            mirrorView.setTouchEnabled(false);
            touchButton.setBackgroundResource(R.drawable.icon_touch_off);
            touchButton.setTag(0);
        }

    }

    public void setVoiceWidgetOn(boolean on) {
        if (on) {
            voiceButton.setBackgroundResource(R.drawable.icon_voice_on);
        } else {
            voiceButton.setBackgroundResource(R.drawable.icon_voice_off);
        }
    }

    public void addTouchListener(ControlView.RenderCallback callback) {
        this.mirrorView.addViewListener(callback);
    }

    public void attachMediaStream(MediaStream stream, EglBase.Context eglContext) {
        this.mirrorView.bindVideoStream(stream, eglContext);
    }


    /**
     * Decides whether to show the unregistered or unsupported-source warning for this device.
     * Dongles never get a warning; otherwise the branch taken depends on configuration and license
     * checks. Warnings are queued to uiHandler, where the unsupported warning is skipped for
     * purchased devices.
     */
    public void checkDeviceWarnings() {

        DisplayDevice display = getDisplayDevice();
        if (display.isDongle()) {
            return;
        }
        if (ConnectionUtil.isTclLitePro(this.context)
        ) {
            // In the first configuration, these source types or an extended screen are warned
            // immediately.
            if (display.device_os == 4
                    || display.device_os == 11
                    || display.isExtendScreen == 1
                    || display.device_os == 0
                    || (display.device_os == 5 && (display.isMacUsbDongle == 0))

            ) {
                uiHandler.sendEmptyMessage(MSG_MAC_UNSUPPORTED);
                Logger2.w(logTag, "this is tcl lite pro version: " + display.toString());
            }

        } else {
            if (AirPlayConfig.getInstance(this.context).isGfgdDevice()) {
                // In the second configuration, only these cases fall through to the warning at the
                // end; every other device returns.
                if (display.device_os == 4 ||
                        display.device_os == 11 ||
                        display.isExtendScreen == 1 ||
                        display.device_os == 3) {

                } else {
                    return;
                }
            } else {

                if (!ConnectionUtil.isLitePro(this.context)) {
                    // A license status of 0 means no warning, and any nonzero activation result
                    // shows the unregistered text.
                    if (LicenseChecker.getLicenseStatus(this.context) == 0) {
                        return;
                    }
                    if (LicenseChecker.checkActivation(this.context) != 0) {
                        uiHandler.sendEmptyMessage(MSG_UNREGISTERED);

                        return;
                    }
                    if (AirPlayConfig.getInstance(this.context).isGuangfengPro()) {
                        // In this configuration HDMI dongles and device_os 0 or 3 pass, and
                        // everything else is marked unregistered.
                        if (display.isHdmiDongle == 1) return;
                        if (display.device_os == 3
                                || display.device_os == 0
                        ) {
                            return;
                        } else {
                            uiHandler.sendEmptyMessage(MSG_UNREGISTERED);
                            return;
                        }

                    }
                    if (AirPlayConfig.getInstance(this.context).isProjectorModel()) {

                        return;
                    }

                    // Only these source types, an extended screen, or device_os 0 on that TV model
                    // reach the warning; the rest return.
                    if (display.device_os == 4 || display.device_os == 11 || display.device_os == 5
                            || display.isExtendScreen == 1
                            || (AirPlayConfig.getInstance(this.context).is2019Tv() && display.device_os == 0)) {

                    } else {
                        return;
                    }
                } else {
                    Logger2.d(logTag, "this is lite pro version");
                    // In the lite build, only device_os 4 or 11 or an extended screen continue,
                    // and HDMI dongles and one extended-screen case are then excused.
                    if (display.device_os == 4 || display.device_os == 11
                            || display.isExtendScreen == 1
                    ) {
                    } else {
                        return;
                    }
                    if (display.isHdmiDongle == 1) return;
                    if (AirPlayConfig.getInstance(this.context).isEduOrStd() && display.isExtendScreen == 1)
                        return;
                }

            }
            uiHandler.sendEmptyMessage(MSG_MAC_UNSUPPORTED);
        }
    }

    /** Whether decoded frames can be seen: the tile is on screen. */
    public boolean isSurfaceCouldLook() {
        return isShown();
    }

    public boolean isFullscreen() {
        if (fullscreenButton != null) {
            // Tag 1 is the fullscreen state written by onClick, setFullscreenState, updateButtons
            // and onSizeChanged.
            return (Integer) fullscreenButton.getTag() == 1;
        }
        return false;
    }
}
