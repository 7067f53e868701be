package com.zalletia.emedia;

import android.webkit.MimeTypeMap;

import java.net.URLConnection;

/** The MIME type of a media URL from its file extension; "" when it has none that is known. */
public class MimeTypeUtils {
    public static String getMimeType(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String type = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase()) : null;
        if (type == null) {
            int query = url.indexOf('?');
            type = URLConnection.guessContentTypeFromName(query >= 0 ? url.substring(0, query) : url);
        }
        return type != null ? type : "";
    }
}
