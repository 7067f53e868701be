/*
 * Building a DlnaImpl relaxes StrictMode on the constructing thread and immediately starts
 * DlnaService through a compatibility helper.
 */
package com.zalletia.emedia.api;

import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;

import com.zalletia.emedia.DlnaService;
import com.belnenex.airplay.util.SystemUtils;

public class DlnaImpl {
    public DlnaImpl(Context context) {
        mContext = context;
        // allow all operations, including network access, on the calling thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy
                .Builder()
                .permitAll()
                .build();
        // Applies only to the thread running this constructor, not to the service it starts.
        StrictMode.setThreadPolicy(policy);

        startService(mContext);
    }

    private Context mContext;

    public void startService(Context context) {
        Intent intent = new Intent(context, DlnaService.class);
        SystemUtils.startServiceCompat(context, intent);
    }
}
