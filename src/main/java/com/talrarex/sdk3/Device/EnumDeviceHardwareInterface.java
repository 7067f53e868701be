package com.talrarex.sdk3.Device;

/** Hardware a board may have. */
public enum EnumDeviceHardwareInterface {
    WIFI, BLUETOOTH, CAMERA, MICROPHONE, NFC, OPS, TOUCH
}
