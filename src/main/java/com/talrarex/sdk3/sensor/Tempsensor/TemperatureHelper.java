/*
 * Relays temperature changes from the UNFTemperature singleton to caller code. A caller subclasses
 * ITempNotifyListener and passes it to registerNotifyListener. The singleton then calls
 * UNFOnTempChanged, which forwards the int unchanged to OnTempChanged, until the same object is
 * unregistered. The helper itself keeps no state.
 */
package com.talrarex.sdk3.sensor.Tempsensor;

import com.talrarex.unf.sensor.tempsensor.UNFTempNotifyListener;
import com.talrarex.unf.sensor.tempsensor.UNFTemperature;

public class TemperatureHelper {

    /**
     * 温度通知监听
     */
    public static abstract class ITempNotifyListener implements UNFTempNotifyListener {

        @Override
        public void UNFOnTempChanged(int temp) {
            // The reading is passed through as is, with no scaling, filtering or range check here.
            OnTempChanged(temp);
        }

        /**
         * 温度变更通知
         * @param temp 温度
         */
        public abstract void OnTempChanged(int temp);
    }

    /**
     * 注册温度事件监听器
     *
     * @param listener 监听器
     */
    public void registerNotifyListener(ITempNotifyListener listener) {
        UNFTemperature.getInstance().UNFRegisterUNFTempNotifyListener(listener);
    }

    /**
     * 注销温度事件监听器
     *
     * @param listener 监听器
     */
    public void unregisterNotifyListener(ITempNotifyListener listener) {
        UNFTemperature.getInstance().UNFUnregisterUNFTempNotifyListener(listener);
    }
}
