package com.zalletia.eairplay;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Files of the legacy server: its data directory, and temporary copies of media it plays. */
public class FileUtils {
    private static final String PREPARED_MARK = ".prepared";

    public static boolean isPrepared(Context context) {
        return new File(context.getFilesDir(), PREPARED_MARK).exists();
    }

    /** Creates the data directory the server keeps its playlists in, and marks it ready. */
    public static void prepare(Context context) throws Exception {
        File dir = context.getFilesDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new Exception("cannot create " + dir);
        }
        new File(dir, PREPARED_MARK).createNewFile();
    }

    /** Copies the file at uri (a path or file: URI) into dir, keeping its name. */
    public static boolean copyToDir(String uri, String dir) {
        String path = uri.startsWith("file:") ? Uri.parse(uri).getPath() : uri;
        File source = new File(path);
        File target = new File(dir);
        if (!target.isDirectory() && !target.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(target, source.getName()))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Deletes a file, or a directory with all it holds. */
    public static void delete(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child.getPath());
            }
        }
        file.delete();
    }
}
