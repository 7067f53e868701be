package com.belnenex.update;

import androidx.annotation.e0;
import androidx.annotation.h0;

import java.io.File;

/**
 * Progress reports a percent and a speed; a download ends in onError or onSuccess.
 */
public interface DownloadListener
{

    @e0
    void onError(@h0 UpdateException ex);

    @e0
    void onProgress(int percent, int speed);

    @e0
    void onSuccess(@h0 File file);

}
