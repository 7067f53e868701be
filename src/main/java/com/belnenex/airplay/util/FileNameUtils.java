/*
 * String helpers that split file names and paths at their last "." or "/", and that test strings
 * for null or empty.
 */
package com.belnenex.airplay.util;

public class FileNameUtils {
    /**
     * 獲取有"."的文件名擴展
     * @return ".pdf"
     */
    public static final String getExtensionWithDot(String filenameOrPath) {
        String ext = "";
        if (filenameOrPath == null)
            return "";
        // lastIndexOf searches the whole string, so "report.final.pdf" yields ".pdf". With no dot
        // the result stays empty.
        int s = filenameOrPath.lastIndexOf(".");
        if (s >= 0) {
            ext = filenameOrPath.substring(s);
        }
        return ext;
    }

    public static String getExtension(String fileNameOrPath) {
        String result = "";
        if ((fileNameOrPath != null) && (fileNameOrPath.length() > 0)) {
            int idx = fileNameOrPath.lastIndexOf('.');
            // The dot must not be the last character, so "name." yields "" while "a.txt" yields
            // "txt".
            if ((idx > -1) && (idx < (fileNameOrPath.length() - 1))) {
                result = fileNameOrPath.substring(idx+1);
            }
        }

        return result;
    }

    /**
     * 去掉擴展名
     */
    public static String stripExtension (String str) {
        // Handle null case specially.

        if (str == null) return null;

        // Get position of last '.'.

        int pos = str.lastIndexOf(".");

        // If there wasn't any '.' just return the string as is.

        if (pos == -1) return str;

        // Otherwise return the string, up to the dot.

        return str.substring(0, pos);
    }

    /*
     * 獲取以"/"分割的字串中最後一個字串
     */
    public static String getLastPathSegment(final String path) {
        String result = path;
        if (isNotEmpty(path)) {
            // split drops trailing empty pieces, so "a/b/" yields "b". For "/" the array is empty,
            // and the input is returned unchanged.
            String[] items = path.split("/");
            if (items.length > 0) {
                result = items[items.length-1];
            }
        }
        return result;
    }

    public static boolean isNotEmpty(final String str) {
        return !isEmpty(str);
    }

    public static boolean isEmpty(final String str) {
        return (str == null) || str.equals("");
    }
}
