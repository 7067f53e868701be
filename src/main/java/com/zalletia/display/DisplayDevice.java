package com.zalletia.display;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A sender as the receiver knows it. Two devices are the same device when their addresses are
 * equal (Chromecast sessions use "&lt;ip&gt;.cc"). device_os: 0 and 11 Windows, 1 Android, 2 iOS,
 * 3 dongle, 4 AirPlay mirror, 5 Mac, 6 OSX dongle, 12 Miracast, 13 Chromecast session,
 * 14 WebRTC, 15 Chromecast.
 */
public class DisplayDevice implements Parcelable {

    /** The sender version from which fullscreen switches and reverse control on Android are supported. */
    private static final int FULL_FEATURE_VERSION = 20200616;

    public String ipAddr = "";
    public String deviceName = "";
    public int device_os;
    public int status;
    public int groupstream;
    public int hdmi_status;
    public int isHdmiDongle;
    public int isExtendScreen;
    public int isMacUsbDongle;
    public int isWin8Up;
    public int showOSKeyboard;
    public int version;
    public long handle;
    public boolean isAppleStream;
    public boolean supportAllKeyboard;

    public DisplayDevice() {
    }

    protected DisplayDevice(Parcel in) {
        readFromParcel(in);
    }

    public boolean isDongle() {
        return device_os == 3 || device_os == 6 || isHdmiDongle == 1;
    }

    /** A Mac that casts through the purchased USB dongle. */
    public boolean isPurchased() {
        return isMacUsbDongle == 1;
    }

    /** The app's own senders (Windows, Android, iOS, Mac) send their sound with the picture. */
    public boolean isSupportAudio() {
        return !isDongle() && (device_os == 0 || device_os == 1 || device_os == 2 || device_os == 5 || device_os == 11);
    }

    public boolean isSupportReversControl() {
        return version >= FULL_FEATURE_VERSION;
    }

    public String getKey() {
        return ipAddr;
    }

    public void readFromParcel(Parcel in) {
        ipAddr = in.readString();
        deviceName = in.readString();
        device_os = in.readInt();
        status = in.readInt();
        groupstream = in.readInt();
        hdmi_status = in.readInt();
        isHdmiDongle = in.readInt();
        isExtendScreen = in.readInt();
        isMacUsbDongle = in.readInt();
        isWin8Up = in.readInt();
        showOSKeyboard = in.readInt();
        version = in.readInt();
        handle = in.readLong();
        isAppleStream = in.readInt() != 0;
        supportAllKeyboard = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(ipAddr);
        out.writeString(deviceName);
        out.writeInt(device_os);
        out.writeInt(status);
        out.writeInt(groupstream);
        out.writeInt(hdmi_status);
        out.writeInt(isHdmiDongle);
        out.writeInt(isExtendScreen);
        out.writeInt(isMacUsbDongle);
        out.writeInt(isWin8Up);
        out.writeInt(showOSKeyboard);
        out.writeInt(version);
        out.writeLong(handle);
        out.writeInt(isAppleStream ? 1 : 0);
        out.writeInt(supportAllKeyboard ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DisplayDevice> CREATOR = new Creator<DisplayDevice>() {
        @Override
        public DisplayDevice createFromParcel(Parcel in) {
            return new DisplayDevice(in);
        }

        @Override
        public DisplayDevice[] newArray(int size) {
            return new DisplayDevice[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        return o instanceof DisplayDevice && Objects.equals(ipAddr, ((DisplayDevice) o).ipAddr);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(ipAddr);
    }

    @Override
    public String toString() {
        return "DisplayDevice{" + deviceName + " " + ipAddr + " os=" + device_os + " status=" + status + "}";
    }
}
