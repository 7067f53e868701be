/*
 * Turns add and remove requests for a sink URL into intents whose action comes from
 * WebCastConstants and whose "key" extra carries the URL, then hands each intent to
 * DeviceManager's sendBroadcastToServer.
 */
package com.belnenex.webcast.api;

import android.content.Context;
import android.content.Intent;

import unnamed.DeviceManager;

public class SinkBroadcaster {
    public static void addSink(Context context, String url) {
        final Intent intent = new Intent(WebCastConstants.ACTION_ADD_SINK);
        intent.putExtra("key", url);
        DeviceManager.getInstance().sendBroadcastToServer(intent);
    }

    public static void removeSink(Context context, String url) {
        final Intent intent = new Intent(WebCastConstants.ACTION_REMOVE_SINK);
        intent.putExtra("key", url);
        DeviceManager.getInstance().sendBroadcastToServer(intent);
    }
}
