/*
 * Stand-in for the server app's web-cast service (com.zalletia.belnenex.server, another app that
 * is not here). It keeps the key values the receiver publishes (cast ID, GUI text, ESMC ids) and
 * the join requests it forwards for approval.
 */
package com.belnenex.server.webcast;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.IWebCastService;

public class WebCastImplService extends Service {
    public static final Map<String, String> values = new ConcurrentHashMap<>();
    public static final List<String> requests = new CopyOnWriteArrayList<>();

    public static final IWebCastService.Stub binder = new IWebCastService.Stub() {
        @Override
        public boolean putSystemKeyValue(String key, String value) {
            values.put(key, value == null ? "" : value);
            return true;
        }

        @Override
        public String getSystemValue(String key) {
            return values.get(key);
        }

        @Override
        public boolean sendRequest(String action, String key, int intentType, String extra) {
            requests.add(action + "|" + key + "|" + intentType + "|" + extra);
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
