package com.talrarex.unf.sensor.presencesensor;

/** Told of a new presence reading. */
public interface UNFPresenceNotifyListener {
    void UNFOnPresenceChanged(int value);
}
