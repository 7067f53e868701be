/*
 * Stand-in for the native AirPlay engine's session list (see DeviceConnector): removing a device
 * ends its session.
 */
package unnamed;

import com.zalletia.display.DisplayDevice;

public class DeviceSession {
    public static void remove(DisplayDevice device) {
        DeviceConnector.disconnect(device.ipAddr, true);
    }
}
