/*
 * Gives two ways to read PM2.5 values. One is a one-shot poll of the UART sensor value through
 * UNFSystem. The other is push updates from the UNFPM2P5 singleton, whose UNFOnPM2P5Changed
 * callback the IUNFPM2P5NotifyListener adapter forwards unchanged to onPM2P5Changed. Register and
 * unregister with the same listener object.
 */
package com.talrarex.sdk3.sensor.pmsensor;

import com.talrarex.unf.System.UNFSystem;
import com.talrarex.unf.sensor.pmsensor.UNFPM2P5;
import com.talrarex.unf.sensor.pmsensor.UNFPM2P5NotifyListener;

public class PM2P5SensorHelper {

    //Pm2.5监听
    public static abstract class IUNFPM2P5NotifyListener implements UNFPM2P5NotifyListener{

        @Override
        public void UNFOnPM2P5Changed(int pm2p5) {
            onPM2P5Changed(pm2p5);
        }

        public abstract void onPM2P5Changed(int value);
    }

    /**
     * 获取开发板Pm2.5采样值
     * @return Pm2.5采样值
     */
    public int getPm2p5UartValue() {
        // Reads through UNFSystem rather than UNFPM2P5, so it works without any registered
        // listener.
        return UNFSystem.getInstance().UNFGetUartPm2p5SensorValue();
    }

    public void registerNotifyListener(IUNFPM2P5NotifyListener listener) {
        UNFPM2P5.getInstance().UNFRegisterUNFPM2P5NotifyListener(listener);
    }

    public void unregisterNotifyListener(IUNFPM2P5NotifyListener listener) {
        UNFPM2P5.getInstance().UNFUnregisterUNFPM2P5NotifyListener(listener);
    }
}
