package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belnenex.connection.CastStatus;
import com.belnenex.connection.DeviceConnection;
import com.belnenex.connection.DeviceConnectionManager;

import java.util.List;

/**
 * The list of connected devices over the screen: choosing one asks it to start casting.
 */
public class SourceListController {
    private static SourceListController instance;
    private final Context context;
    private final ListView list;
    private List<DeviceConnection> connections;
    private boolean showing;

    private SourceListController(Context context) {
        this.context = context;
        list = new ListView(context);
        list.setBackgroundColor(0xEE263238);
        list.setOnItemClickListener((parent, view, position, id) -> {
            connections.get(position).setCastStatus(CastStatus.CAST_START);
            hide();
        });
    }

    public static synchronized SourceListController getInstance(Context context) {
        if (instance == null) {
            instance = new SourceListController(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        connections = DeviceConnectionManager.getInstance(context).getConnections();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        for (DeviceConnection connection : connections) {
            adapter.add(connection.getDeviceName() + "  " + connection.getIpAddress());
        }
        list.setAdapter(adapter);
        if (showing) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                0, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(list, params);
        showing = true;
    }

    public void hide() {
        if (showing) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(list);
            showing = false;
        }
    }
}
