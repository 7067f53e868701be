package com.zalletia.belnenex.server.utils;

import android.content.Context;

import java.io.File;

/** Whether the server can run here: 0 when the app's data folder is writable, -1 otherwise. */
public final class EnvironmentCheck {

    private EnvironmentCheck() {}

    public static int check(Context context) {
        File dir = context.getFilesDir();
        return dir != null && dir.canWrite() ? 0 : -1;
    }
}
