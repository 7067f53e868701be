package com.talrarex.unf.sensor.pmsensor;

/** Told of a new PM2.5 reading. */
public interface UNFPM2P5NotifyListener {
    void UNFOnPM2P5Changed(int value);
}
