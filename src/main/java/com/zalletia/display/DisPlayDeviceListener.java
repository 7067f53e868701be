package com.zalletia.display;

/** What happens to a sender on the casting approval channel. */
public interface DisPlayDeviceListener {
    void onDeviceConnected(DisplayDevice device);

    void onDeviceDisconnected(DisplayDevice device);

    void onDeviceAllowed(DisplayDevice device);

    void onDeviceDenyed(DisplayDevice device);
}
