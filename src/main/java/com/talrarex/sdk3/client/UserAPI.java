/*
 * Holds one lazily created instance whose checkApi and init calls forward to the shared API
 * instance.
 */
package com.talrarex.sdk3.client;

import android.content.Context;

import com.talrarex.unf.client.API;

public class UserAPI {
    private static volatile UserAPI instance;

    private UserAPI() {

    }

    public static UserAPI getInstance() {
        if (instance == null) {
            synchronized (UserAPI.class) {
                if (instance == null) {
                    instance = new UserAPI();
                }
            }
        }
        return instance;
    }

    public boolean checkApi() {
        return API.getInstance().checkApi();
    }

    /**
     * Enables ID checking on the shared API before init, so init always runs with that flag set.
     */
    public boolean init(Context context) {
        API.getInstance().setCheckID(true);
        return API.getInstance().init(context);
    }
}
