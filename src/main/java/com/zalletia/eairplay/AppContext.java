/*
 * Application object that initializes DeviceManager at process start. It holds two PlayerListener
 * slots, primary and secondary, each holding at most one listener. Setting a slot replaces its
 * listener and clearing sets it to null; ImagePlayer fills the primary slot while resumed.
 */
package com.zalletia.eairplay;

import com.zalletia.airplay.core.PlayerListener;
import com.zalletia.remotedebug.RemoteDebugApplication;

import unnamed.DeviceManager;

public class AppContext extends RemoteDebugApplication {
  private PlayerListener primaryListener = null;
  private PlayerListener secondaryListener = null;

  @Override
  public void onCreate() {
    super.onCreate();
    // Every screen and service reaches DeviceManager.getInstance(), which exits without init.
    DeviceManager.init(this);
  }

  public void clearPrimaryListener() {
    primaryListener = null;
  }

  public void setPrimaryListener(PlayerListener primaryListener){
    this.primaryListener = primaryListener;
  }

  public PlayerListener getPrimaryListener() {
    return primaryListener;
  }

  public void setSecondaryListener(PlayerListener listener) {
    secondaryListener = listener;
  }

  public void clearSecondaryListener() {
    secondaryListener = null;
  }

  public PlayerListener getSecondaryListener() {
    return secondaryListener;
  }

}
