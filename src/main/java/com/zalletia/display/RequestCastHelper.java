/*
 * Asks the user to allow or refuse a screen cast from a given client and waits for the answer.
 * requestMirror creates an AuthBean, adds it to the pending list, broadcasts ACTION_SHOW_REQUEST
 * with the client's IP, name and type, and blocks for up to 10 s on the bean's latch. The receiver
 * registered by init turns the allow or refuse broadcast into RequestDone on the pending bean
 * whose IP matches. init must have run for answers to arrive. A broadcast receiver runs on the
 * main thread by default, so requestMirror called there can only end in the timeout.
 */
package com.zalletia.display;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.belnenex.airplay.util.LatchUtils;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import unnamed.DeviceManager;
import unnamed.Logger2;

public class RequestCastHelper {

    private final String TAG = "RequestCastHelper";
    private static RequestCastHelper instance;
    private Context mContext;
    public static final String ACTION_SHOW_REQUEST = "com.zalletia.belnenex.show.request.alert";
    private static final String ACTION_ALLOW_SCREENCAST = "com.zalletia.belnenex.allow.screencast";
    private static final String ACTION_REFUSE_SCREENCAST = "com.zalletia.belnenex.refuse.screencast";

    public static RequestCastHelper getInstance() {
        if (instance == null) {
            instance = new RequestCastHelper();
        }
        return instance;
    }

    public void init(Context context) {
        mContext = context;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_ALLOW_SCREENCAST);
        intentFilter.addAction(ACTION_REFUSE_SCREENCAST);
        context.registerReceiver(broadcastReceiver, intentFilter);
    }

    public boolean requestMirror(String ip, String name) {
        AuthBean authBean = new AuthBean(ip, name);
        return authBean.RequestMirror();
    }

    private ArrayList<AuthBean> mAuthBeanList = new ArrayList<>();


    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Logger2.f(TAG, "onReceive: " + action);
            String clientIp = "";
            AuthBean bean = null;
            if (ACTION_ALLOW_SCREENCAST.equals(action)) {
                clientIp = intent.getStringExtra("allow_clientIp");
                // Both actions read the IP from the same "allow_clientIp" extra; when no pending
                // bean matches, the answer is dropped.
                bean = getAuthBean(clientIp);
                if (bean != null) {
                    bean.RequestDone(true);
                }
            } else if (ACTION_REFUSE_SCREENCAST.equals(action)) {
                clientIp = intent.getStringExtra("allow_clientIp");
                bean = getAuthBean(clientIp);
                if (bean != null) {
                    bean.RequestDone(false);
                }
            }
        }
    };

    private AuthBean getAuthBean(String ip) {
        for (AuthBean bean : mAuthBeanList) {
            // An exact, case-sensitive match; the list keeps insertion order, so with two pending
            // requests from one IP the older one is answered.
            if (bean.getIp().equals(ip)) {
                return bean;
            }
        }
        return null;
    }

    public class AuthBean {
        private String ip;
        private String name;
        private CountDownLatch latch;
        private boolean allow;

        public AuthBean(String ip, String name) {
            this.latch = new CountDownLatch(1);
            this.ip = ip;
            this.name = name;
        }

        public String getIp() {
            return ip;
        }

        /**
         * allow is set before countDown, so the thread released from the latch reads this
         * decision.
         */
        public void RequestDone(boolean allow) {
            this.allow = allow;
            this.latch.countDown();
            mAuthBeanList.remove(this);
        }

        public boolean RequestMirror() {
            mAuthBeanList.add(this);
            Intent i = new Intent(ACTION_SHOW_REQUEST);
            i.putExtra("clientIp", ip);
            i.putExtra("clientName", name);
            i.putExtra("clientType", 10);
            DeviceManager.getInstance().sendBroadcastToServer(i);
            Logger2.f(TAG, "RequestMirror: " + ip);
            // A true result is treated as a timeout. The bean is then removed, so a late answer
            // finds no bean and the request returns false.
            boolean isTimeout = LatchUtils.awaitLatchTimeout(latch, 10000);
            if (isTimeout) {
                Logger2.f(TAG, "request cast Message timeout");
                mAuthBeanList.remove(this);
                return false;
            }
            // Reached only after RequestDone ran, so this is the user's choice.
            return this.allow;
        }
    }
}
