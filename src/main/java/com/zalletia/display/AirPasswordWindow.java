/*
 * Displays the AirPlay service password for a limited time, either in a centred overlay window
 * added through WindowManager or, when either remote-password check is true, through
 * AppleStreamRegistry. The public calls show, update and hide only post messages or restart a
 * Timer, so adding, removing and retexting the view all happen on the Handler's thread. The Timer
 * counts waitTime down once a second and posts a tick, which rewrites the password text and, at
 * zero, posts a hide. isWindowAdded is the shared flag that tells the handler whether the password
 * is showing, on either path.
 */
package com.zalletia.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalletia.eairplay.AirPlayConfig;
import com.zalletia.eairplay.R;
import com.belnenex.airplay.util.ConnectionUtil;
import com.belnenex.airplay.util.DeviceInfo;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppleStreamRegistry;
import unnamed.Logger2;

/**
 * 内部使用，airplay的本地密码，显示的地方
 */
public class AirPasswordWindow implements View.OnClickListener{

    private final int MSG_SHOW_WINDOW = 0x1;
    private final int MSG_HIDE_WINDOW = 0x2;
    private final int MSG_UPDATE_MESAGE = 0x3;
    private static AirPasswordWindow instance = null;

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mParams;
    private Timer mTimer;
    private View contentView;
    private TextView  airplay_password;
    private Context mContext;
    private volatile boolean isWindowAdded;
    /**
     * Countdown length in seconds. The first tick runs at once and leaves 29, so waitTime reaches
     * 0 on the tick about 29 seconds after update, and that tick posts the hide.
     */
    private final int MAX_WAIT_TIME = 30;   //默认30秒显示时间
    private int waitTime = MAX_WAIT_TIME;

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example 400 dp at density
     * 1.5 gives 600.5, cast to 600.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Only the first caller's context is kept; later calls return the existing window and ignore
     * their argument.
     */
    public static AirPasswordWindow initInstance(Context context) {
        if (instance == null) {
            synchronized (AirPasswordWindow.class) {
                if (instance == null) {
                    instance = new AirPasswordWindow(context);
                }
            }
        }
        return instance;
    }

    @SuppressLint("ClickableViewAccessibility")
    public AirPasswordWindow(final Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_password, null);
        contentView.setOnClickListener(this);
        airplay_password = contentView.findViewById(R.id.airplay_password);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mParams = new WindowManager.LayoutParams();

        // Android O and later take TYPE_APPLICATION_OVERLAY for app overlays; older versions use
        // TYPE_SYSTEM_ALERT.
        mParams.type = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        // Not focusable and not touch-modal, so touches outside the window still reach the windows
        // beneath; watching outside touches also delivers them to the content view as
        // ACTION_OUTSIDE.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        mParams.format = PixelFormat.RGBA_8888;
        mParams.gravity = Gravity.CENTER;
        mParams.width = dip2px(context, 400);
        mParams.windowAnimations = android.R.style.Animation_Translucent;
        mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mContext = context;

        // Consumes every touch, including outside ones, and hides the window, so any tap dismisses
        // the password.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hide();
                return true;
            }
        });
    
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                hide();
                return true;
            } 
        });
    }

    /**
     * Posts the show and restarts the countdown; the first tick runs at once and fills in the
     * text.
     */
    public  void show() {
        mHandler.sendEmptyMessage(MSG_SHOW_WINDOW);
        update();
    }

    /**
     * update 重新开始倒计时，每秒刷新一次
     */
    public void update() {
        // Cancelling the old timer keeps one countdown alive, so a repeated call resets the
        // display to the full 30 seconds instead of ticking twice as fast.
        if (mTimer != null) {
            mTimer.cancel();
        }
        waitTime = MAX_WAIT_TIME;
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                waitTime--;
                mHandler.sendEmptyMessage(MSG_UPDATE_MESAGE);
            }
        }, 0,1 * 1000);
    }


    private boolean isHidden() {
        return !isWindowAdded;
    }

    public void hide() {
        mHandler.sendEmptyMessage(MSG_HIDE_WINDOW);
    }

    @Override
    public void onClick(View v) {
        Logger2.log("belnenex","Airplay password click.");
        hide();
    }

    /**
     * Created without a Looper, so it binds to the looper of the thread that constructs the
     * instance, which must have one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_WINDOW:

                    // The local overlay is used only when both remote checks are false; otherwise
                    // the display is delegated.
                    if (!DeviceInfo.isRemotePasswordDisplay()&&!ConnectionUtil.isRemotePasswordDisplay(mContext)){
                        // Returning early avoids a second addView of an already attached view,
                        // which WindowManager rejects with an exception.
                        if (isWindowAdded) {
                            return;
                        }
                        // The password is refreshed before it is read, so each local display reads
                        // the value after refreshPassword has run.
                        AirPlayConfig.instance.refreshPassword();
                        String userPassword = AirPlayConfig.instance.getServicePassword();
                        airplay_password.setText(userPassword);
                        mWindowManager.addView(contentView, mParams);
                    }else {
                        AppleStreamRegistry.showPassword(mContext);
                    }
                    // Set on both paths, so a later hide knows the password is showing locally or
                    // remotely.
                    isWindowAdded = true;   
                    break;
                case MSG_HIDE_WINDOW:
                    // The remote path is hidden unconditionally; the local path removes only when
                    // added, since removing an unattached view throws.
                    if (DeviceInfo.isRemotePasswordDisplay()||ConnectionUtil.isRemotePasswordDisplay(mContext)){
                        AppleStreamRegistry.hidePassword(mContext);
                        isWindowAdded = false;
                        AirPlayConfig.instance.refreshPassword();
                    }else {
                        if (isWindowAdded) {
                            mWindowManager.removeView(contentView);
                            isWindowAdded = false;
                            AirPlayConfig.instance.refreshPassword();
                        }
                    }

                    // Stopping and clearing the timer ends the ticks, so no update messages follow
                    // a hide.
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                    }

                    break;
              case MSG_UPDATE_MESAGE:
                    String userPassword = AirPlayConfig.instance.getServicePassword();
                    airplay_password.setText(userPassword);
                    // Zero or below posts a hide through the same queue instead of hiding inline.
                    if(waitTime<=0){
                        this.sendEmptyMessage(MSG_HIDE_WINDOW);
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
