package com.talrarex.unf.sensor.tempsensor;

/** Told of a new temperature reading. */
public interface UNFTempNotifyListener {
    void UNFOnTempChanged(int value);
}
