/*
 * Adapts presence events from the UNFPresence singleton. Callers subclass IPresenceNotifyListener,
 * register it, and receive each UNFOnPresenceChanged value unchanged through OnPresenceChanged
 * until they unregister the same object.
 */
package com.talrarex.sdk3.sensor.presence;

import com.talrarex.unf.sensor.presencesensor.UNFPresence;
import com.talrarex.unf.sensor.presencesensor.UNFPresenceNotifyListener;

public class PresenceSensorHelper {
    /**
     * 人体感应事件通知接口
     */
    public static abstract class IPresenceNotifyListener implements UNFPresenceNotifyListener {
        @Override
        public void UNFOnPresenceChanged(int presence) {
            OnPresenceChanged(presence);
        }

        /**
         * 人体感应状态更新
         * @param presence 有人或无人
         */
        public abstract void OnPresenceChanged(int presence);
    }

    /**
     * This helper keeps no state, so any PresenceSensorHelper instance can unregister a listener
     * that another instance registered.
     */
    public void registerNotifyListener(IPresenceNotifyListener listener) {
        UNFPresence.getInstance().UNFRegisterUNFPresenceNotifyListener(listener);
    }

    public void unregisterNotifyListener(IPresenceNotifyListener listener) {
        UNFPresence.getInstance().UNFUnregisterUNFPresenceNotifyListener(listener);
    }
}
