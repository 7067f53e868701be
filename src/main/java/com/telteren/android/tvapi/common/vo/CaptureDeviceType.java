/*
 * Enumerates six capture device slots, DEVICE0 to DEVICE5, whose ordinals run 0 to 5.
 */
package com.telteren.android.tvapi.common.vo;

public enum CaptureDeviceType {
    E_CAPTURE_DEVICE_TYPE_DEVICE0, 
    E_CAPTURE_DEVICE_TYPE_DEVICE1, 
    E_CAPTURE_DEVICE_TYPE_DEVICE2, 
    E_CAPTURE_DEVICE_TYPE_DEVICE3, 
    E_CAPTURE_DEVICE_TYPE_DEVICE4, 
    E_CAPTURE_DEVICE_TYPE_DEVICE5
}
