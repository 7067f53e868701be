/*
 * Singleton that turns each device operation into a single call on the platform function API,
 * chosen by a fixed numeric code. Most calls pass their arguments in the three int slots with a
 * null or default string. The I2C and UART transfers send their data as JSON built by
 * PlatformJsonUtil and decode replies with getJsonObj into UNF_JSON arrays. Each method catches
 * RemoteException and maps it to false, -1 or null, and the class keeps no state apart from its
 * instance.
 */
package com.talrarex.unf.Device;

import android.os.RemoteException;

import com.talrarex.unf.client.API;
import com.talrarex.unf.client.PlatformJsonUtil;
import com.talrarex.unf.client.UNF_ID;
import com.talrarex.unf.client.UNF_JSON;

public class UNFDevice {

    /**
     * Volatile so that the double-checked creation in getInstance never publishes a partly built
     * instance.
     */
    private static volatile UNFDevice instance;

    public static UNFDevice getInstance() {
        if (instance == null) {
            synchronized (UNFDevice.class) {
                if (instance == null) {
                    instance = new UNFDevice();
                }
            }
        }
        return instance;
    }

    private UNFDevice() {

    }

    /**
     * The port index goes in the first int slot, the other slots are 0 and there is no JSON; false
     * also stands for a caught RemoteException.
     */
    public boolean UNFCloseSerialPoart(int port_index) {
        try {
            boolean result = API.getInstance().getFuncAPI().executeFunc_B(
                    24719,
                    port_index,
                    0,
                    0,
                    null);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFGetGpioData(int gpio_num) {
        try {
            boolean result = API.getInstance().getFuncAPI().executeFunc_B(
                    4100,
                    gpio_num,
                    0,
                    0,
                    null);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns -1 on a RemoteException, which a caller cannot tell apart from a remote reply of -1.
     */
    public int UNFGetGpioInfo(int mode) {
        try {
            int result = API.getInstance().getFuncAPI().executeFunc_I(
                    4113,
                    mode,
                    0,
                    0,
                    null);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Same call shape as UNFGetGpioData but uses code 4103 and the UNF_ID defaults rather than 0
     * and null.
     */
    public boolean UNFGetGpioInputData(int gpio_num) {
        try {
            boolean result = API.getInstance().getFuncAPI().executeFunc_B(
                    4103,
                    gpio_num,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The JSON holds devaddr as a long, then regaddr as an int array, then reglen narrowed to a
     * byte, so 300 is sent as 44. The reply comes back as a JSON string.
     */
    public int[] UNFGetI2CData(int devaddr, int[] regaddr, int reglen) {
        try {

            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putLong(devaddr);
            jsonUtil.putInt(regaddr);
            jsonUtil.putByte((byte) reglen);

            String str = jsonUtil.getJsonString();

            String jsonstr = API.getInstance().getFuncAPI().executeFunc_S(
                    4098,
                    0,
                    0,
                    0,
                    str);

            // The same builder is reused to decode the reply once cleanJsonData has run.
            jsonUtil.cleanJsonData();

            UNF_JSON unf_json = jsonUtil.getJsonObj(jsonstr);
            if (unf_json == null) {
                // A reply that decodes to null yields the one-element array {0}, not null; null is
                // returned only on a RemoteException.
                return new int[]{0};
            }
            return unf_json.paramsInt;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean UNFGetPanelTconPower() {
        try {
            boolean result = API.getInstance().getFuncAPI().executeFunc_B(
                    4101,
                    0,
                    0,
                    0,
                    null);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * There is no request JSON: the port index travels in the first int slot, and the builder is
     * used only to decode the reply.
     */
    public byte[] UNFGetUartData(int port_index) {
        try {
            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            String jsonstr = API.getInstance().getFuncAPI().executeFunc_S(
                    24720,
                    port_index,
                    0,
                    0,
                    null);

            jsonUtil.cleanJsonData();

            UNF_JSON unf_json = jsonUtil.getJsonObj(jsonstr);
            if (unf_json == null) {
                // Same {0} fallback as the I2C read, here as a one-byte array; null comes back
                // only after a RemoteException.
                return new byte[]{0};
            }
            return unf_json.paramsByte;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean UNFIsLightSensorOk() {
        try {
            boolean result = API.getInstance().getFuncAPI().executeFunc_B(
                    4104,
                    0,
                    0,
                    0,
                    null);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * action goes in the first int slot, and a false reply looks the same as a caught
     * RemoteException.
     */
    public boolean UNFIsSupport(int action) {
        try {
            boolean result = API.getInstance().getFuncAPI().executeFunc_B(
                    4105,
                    action,
                    0,
                    0,
                    null);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * brate goes in the second int slot, next to the port index.
     */
    public boolean UNFOpenSerialPoart(int port_index, int brate) {
        try {
            boolean result = API.getInstance().getFuncAPI().executeFunc_B(
                    24718,
                    port_index,
                    brate,
                    0,
                    null);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * data is copied element by element into a new array before packing. A null data throws
     * NullPointerException at data.length, and it escapes because only RemoteException is caught.
     */
    public boolean UNFSendUartData(int port_index, byte[] data) {
        try {

            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            byte[] data_byte = new byte[data.length];
            for (int i = 0; i < data.length ; i++) {
                data_byte[i] = data[i];
            }
            jsonUtil.putByte(data_byte);

            String str = jsonUtil.getJsonString();

            boolean result = API.getInstance().getFuncAPI().executeFunc_B(
                    24653,
                    port_index,
                    0,
                    0,
                    str);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * is_high is sent as 1 or 0 in the second int slot, after the pin number.
     */
    public boolean UNFSetGpioData(int gpio_num, boolean is_high) {
        try {
            boolean result = API.getInstance().getFuncAPI().executeFunc_B(
                    4099,
                    gpio_num,
                    is_high ? 1 : 0,
                    0,
                    null);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Each int in datas keeps only its low 8 bits, so 200 becomes -56 and 0x1FF becomes -1. All
     * int slots are 0, so the device address and registers travel only in the JSON.
     */
    public boolean UNFSetI2CData(int devaddr, int[] regaddr, int[] datas) {
        try {

            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putLong(devaddr);
            jsonUtil.putInt(regaddr);

            byte[] data_byte = new byte[datas.length];
            for (int i = 0; i < datas.length; i++) {
                data_byte[i] = (byte)datas[i];
            }

            jsonUtil.putByte(data_byte);

            String str = jsonUtil.getJsonString();

            boolean result = API.getInstance().getFuncAPI().executeFunc_B(
                    4097,
                    0,
                    0,
                    0,
                    str);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * is_high goes in the first int slot as 1 or 0, with no JSON.
     */
    public boolean UNFSetPanelTconPower(boolean is_high) {
        try {
            boolean result = API.getInstance().getFuncAPI().executeFunc_B(
                    4102,
                    is_high ? 1 : 0,
                    0,
                    0,
                    null);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

}
