/*
 * Wraps serial-port, GPIO, I2C, TCON-power and light-sensor calls to the UNFDevice singleton. The
 * four serial-port methods map a device path to a port index before delegating: /dev/ttyS0 to 0,
 * /dev/ttyS3 to 3 and /dev/ttyACM1 to 2. Any other path, or a null or empty one, returns false or
 * null without reaching UNFDevice. The mapping is repeated in each serial method, so a new port
 * has to be added to all four.
 */
package com.talrarex.sdk3.Device;

import com.talrarex.unf.Device.UNFDevice;

public class DeviceHelper {
    public boolean closeSerialPort(String portName) {
        if (portName == null || portName.isEmpty()) {
            return false;
        }

        if (portName.equals("/dev/ttyS0")) {
            // Path matching uses equals, so it is exact and case-sensitive; "/dev/ttys0" or a path
            // with a trailing slash counts as unknown.
            return UNFDevice.getInstance().UNFCloseSerialPoart(0);
        } else if (portName.equals("/dev/ttyS3")) {
            return UNFDevice.getInstance().UNFCloseSerialPoart(3);
        } else if (portName.equals("/dev/ttyACM1")) {
            return UNFDevice.getInstance().UNFCloseSerialPoart(2);
        }

        return false;
    }

    public boolean getGpioData(int value) {
        return UNFDevice.getInstance().UNFGetGpioData(value);
    }

    public int[] getI2CData(int bus, int[] address, int size) {
        return UNFDevice.getInstance().UNFGetI2CData(bus, address, size);
    }

    public boolean getPanelTconPower() {
        return UNFDevice.getInstance().UNFGetPanelTconPower();
    }

    public boolean isLightSensorOk() {
        return UNFDevice.getInstance().UNFIsLightSensorOk();
    }

    public boolean isSupport(EnumDeviceHardwareInterface hardwareInterface) {
        return UNFDevice.getInstance().UNFIsSupport(hardwareInterface.ordinal());
    }

    public boolean openSerialPort(String portName, int baud) {
        // A baud rate of zero or below is rejected here; positive values are passed on without any
        // further range check.
        if (portName == null || portName.isEmpty() || baud <= 0) {
            return false;
        }

        if (portName.equals("/dev/ttyS0")) {
            return UNFDevice.getInstance().UNFOpenSerialPoart(0, baud);
        } else if (portName.equals("/dev/ttyS3")) {
            return UNFDevice.getInstance().UNFOpenSerialPoart(3, baud);
        } else if (portName.equals("/dev/ttyACM1")) {
            return UNFDevice.getInstance().UNFOpenSerialPoart(2, baud);
        }

        return false;
    }

    /**
     * Returns null, not an empty array, for a null, empty or unmatched path, so callers must
     * null-check before reading the bytes.
     */
    public byte[] receiveMsgFromSerialPort(String portName) {
        if (portName == null || portName.isEmpty()) {
            return null;
        }

        if (portName.equals("/dev/ttyS0")) {
            return UNFDevice.getInstance().UNFGetUartData(0);
        } else if (portName.equals("/dev/ttyS3")) {
            return UNFDevice.getInstance().UNFGetUartData(3);
        } else if (portName.equals("/dev/ttyACM1")) {
            return UNFDevice.getInstance().UNFGetUartData(2);
        }

        return null;
    }

    public boolean sendMsgBySerialPort(String portName, byte[] bytes) {
        // A null byte array is rejected, but an empty one is forwarded.
        if (portName == null || portName.isEmpty() || bytes == null) {
            return false;
        }

        if (portName.equals("/dev/ttyS0")) {
            return UNFDevice.getInstance().UNFSendUartData(0, bytes);
        } else if (portName.equals("/dev/ttyS3")) {
            return UNFDevice.getInstance().UNFSendUartData(3, bytes);
        } else if (portName.equals("/dev/ttyACM1")) {
            return UNFDevice.getInstance().UNFSendUartData(2, bytes);
        }

        return false;
    }

    public void setGpioData(int value, boolean isEnabled) {
        UNFDevice.getInstance().UNFSetGpioData(value, isEnabled);
    }

    /**
     * Argument order differs from getI2CData: size comes first and address last, and no bus is
     * given.
     */
    public void setI2CData(int size, int[] firstItemData, int[] address) {
        UNFDevice.getInstance().UNFSetI2CData(size, firstItemData, address);
    }

    public void setPanelTconPower(boolean panelTconPower) {
        UNFDevice.getInstance().UNFSetPanelTconPower(panelTconPower);
    }

}
