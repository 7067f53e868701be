package unnamed;

import android.content.Context;
import android.content.Intent;

import com.belnenex.connection.DeviceConnection;
import com.belnenex.airplay.util.ConfirmSettings;
import com.zalletia.display.DisplayConstants;
import com.zalletia.display.DisplayDevice;
import com.zalletia.eairplay.AirPlayConfig;

/**
 * Tells the server app (and the rest of the board) which senders are on screen, by the display
 * broadcasts of DisplayConstants with the device as extra "device".
 */
public final class AppleStreamRegistry {
    private AppleStreamRegistry() {}

    private static void broadcast(String action, DisplayDevice device) {
        Intent intent = new Intent(action);
        if (device != null) {
            intent.putExtra("device", device);
            intent.putExtra("device_ip", device.ipAddr);
        }
        DeviceManager.getInstance().sendBroadcastToServer(intent);
    }

    public static void register(Context context, DisplayDevice device) {
        broadcast(DisplayConstants.ACTION_DISPLAY_CONNECTED, device);
    }

    public static void unregister(Context context, DisplayDevice device) {
        broadcast(DisplayConstants.ACTION_DISPLAY_DISCONNECTED, device);
    }

    public static void registerDevice(Context context, DisplayDevice device) {
        register(context, device);
    }

    public static void unregisterDevice(Context context, DisplayDevice device) {
        unregister(context, device);
    }

    public static void removeDevice(Context context, DisplayDevice device) {
        unregister(context, device);
    }

    public static void notifyConnected(Context context, DeviceConnection connection) {
        Intent intent = new Intent(DisplayConstants.ACTION_DONGLE_CONNECTED);
        intent.putExtra("device_ip", connection.getIpAddress());
        intent.putExtra("device_name", connection.getDeviceName());
        DeviceManager.getInstance().sendBroadcastToServer(intent);
    }

    public static void notifyDisconnected(Context context, DeviceConnection connection) {
        Intent intent = new Intent(DisplayConstants.ACTION_DONGLE_DISCONNECTED);
        intent.putExtra("device_ip", connection.getIpAddress());
        DeviceManager.getInstance().sendBroadcastToServer(intent);
    }

    public static void notifyCastStart(Context context, DisplayDevice device) {
        broadcast(DisplayConstants.ACTION_LANGUO_AIRPLAY_START, device);
    }

    public static void notifyCastStop(Context context, DisplayDevice device) {
        broadcast(DisplayConstants.ACTION_LANGUO_AIRPLAY_STOP, device);
    }

    /** Remembers which sender is casting, for the casting approval of later senders. */
    public static void recordCastStart(Context context, DisplayDevice device) {
        ConfirmSettings.setCasting(context, true, "cast start");
        ConfirmSettings.setCastDevice(context, device.ipAddr, "cast start");
    }

    /** The server app shows the one-time password instead of this app's window. */
    public static void showPassword(Context context) {
        Intent intent = new Intent(DisplayConstants.ACTION_DISPLAY_STATUS_CHANGED);
        intent.putExtra(DisplayConstants.KEY_STATUS, 1);
        intent.putExtra("password", AirPlayConfig.getInstance(context).getServicePassword());
        DeviceManager.getInstance().sendBroadcastToServer(intent);
    }

    public static void hidePassword(Context context) {
        Intent intent = new Intent(DisplayConstants.ACTION_DISPLAY_STATUS_CHANGED);
        intent.putExtra(DisplayConstants.KEY_STATUS, 0);
        DeviceManager.getInstance().sendBroadcastToServer(intent);
    }
}
