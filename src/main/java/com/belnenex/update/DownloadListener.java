/*
 * Receives download progress as a percent and speed, a failure as an UpdateException, or success
 * with the downloaded file, each on the main thread.
 */
package com.belnenex.update;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import java.io.File;

public interface DownloadListener
{

    @MainThread
    void onError(@NonNull UpdateException ex);

    @MainThread
    void onProgress(int percent, int speed);

    @MainThread
    void onSuccess(@NonNull File file);

}
