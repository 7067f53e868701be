package com.zalletia.belnenex.server.utils;

import java.io.File;

public final class FileDirUtil {

    private FileDirUtil() {}

    /** Deletes everything inside the directory, keeping the directory itself. */
    public static void clearDirectory(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clearDirectory(file.getPath());
            }
            file.delete();
        }
    }
}
