package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The badge in the screen corner with the number of devices waiting to cast. Tapping it asks the
 * connection service to show the source list.
 */
public class DeviceCountNotifier {
    private static DeviceCountNotifier instance;
    private final Context context;
    private final TextView badge;
    private boolean showing;

    private DeviceCountNotifier(final Context context) {
        this.context = context;
        badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setBackgroundColor(0xCC1565C0);
        badge.setTextSize(24);
        badge.setPadding(24, 8, 24, 8);
        badge.setOnClickListener(v -> context.sendBroadcast(
                new Intent("com.zalletia.eairplay.action.showlist").setPackage(context.getPackageName())));
    }

    public static synchronized DeviceCountNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceCountNotifier(context.getApplicationContext());
        }
        return instance;
    }

    public void setCount(String count) {
        badge.setText(count);
    }

    public void show() {
        if (showing) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(badge, params);
        showing = true;
    }

    public void hide() {
        if (showing) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(badge);
            showing = false;
        }
    }
}
