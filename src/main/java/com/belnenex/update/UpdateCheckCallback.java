package com.belnenex.update;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/** The result of an update check, on the main thread. */
public interface UpdateCheckCallback {
    @MainThread
    void onSuccess(@NonNull ServerInfo result);

    @MainThread
    void onError(@NonNull UpdateException exception);
}
