package com.zalletia.belnenex.server.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileUtils {

    private FileUtils() {}

    /** The file's text, or null when it cannot be read. */
    public static String readTextFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    public static boolean appendToFile(String path, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(path, true)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
