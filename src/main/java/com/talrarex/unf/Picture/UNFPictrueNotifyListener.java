package com.talrarex.unf.Picture;

/** Told of picture events; subclasses override the ones they want. */
public class UNFPictrueNotifyListener {
    public void UNFOnBacklightChanged(int backlight) {
    }

    public void UNFOnEyeProtectionModeChanged(int mode) {
    }

    public void UNFOnScreenOffsetStateChanged(int state) {
    }

    public void UNFOnPictureModeChanged(int mode) {
    }
}
