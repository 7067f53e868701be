/*
 * Runs as a started service that tries to activate this device's license by registering it with a
 * remote server. onCreate registers a receiver for connectivity changes and for a custom action,
 * then makes one attempt at once; onDestroy unregisters the receiver. Each trigger goes through
 * startRegistration, which acts only when auto-registration is on and the device is not yet
 * activated, and starts at most one worker thread at a time. The worker reads a user:password pair
 * from a system file, tries the primary URL and then the backup URL, and stores the values from an
 * "OK" JSON reply through LicenseChecker. Once activated, it starts AirPlayService.
 */
package com.zalletia.eairplay;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import com.zalletia.eairplay.registration.RegistrationClient;
import com.zalletia.eairplay.registration.RegistrationConfig;
import com.zalletia.belnenex.server.utils.LicenseChecker;
import com.belnenex.airplay.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class AirPlayRegisterService extends Service {

    /**
     * Built in the constructor, registered in onCreate and unregistered in onDestroy, so it only
     * reacts while the service is alive.
     */
    private BroadcastReceiver connectivityReceiver;
    /**
     * Other components can broadcast this action to ask for a new registration attempt; senders
     * must use exactly this string.
     */
    private final String registrationAction = "com.zalletia.eairplay.check.registion";
    /**
     * Set before the worker thread starts and cleared when it finishes or cancels, so overlapping
     * triggers such as onCreate plus a connectivity change start only one thread.
     */
    private boolean registering = false;

    public AirPlayRegisterService () {
        connectivityReceiver = new BroadcastReceiver () {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Connectivity broadcasts go on only when the attached NetworkInfo reports
                // connected, so disconnect events are dropped.
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) { // 网络连接响应
                    if (intent.getExtras() == null) {
                        return;
                    }
                    NetworkInfo netInfo = (NetworkInfo)intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
                    if (netInfo == null || !netInfo.isConnected()) {
                        return;
                    }
                } else if (!registrationAction.equals(action)) { // 注册响应
                    return;
                }
                startRegistration(context);
            }
        };
    }
    private void startRegistration(Context context) {
        if (!AirPlayConfig.instance.isAutoRegister()) {
            return;
        }
        // A result of 0 means activated (see the check after registering), so any nonzero result
        // starts work.
        if (LicenseChecker.checkActivation(context) != 0) { // 未注册
            if (registering) {
                return;
            }
            registering = true;
            // 重新开线程注册
            new Thread(new Runnable() {
                @Override
                public void run () {
                    String devId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    // 最多尝试三次, 每次间隔5秒
                    for (int i = 0; i <= 2; i++) {
                    	if (NetworkUtils.isNetworkConnected(context)) {
                    	String user = null;
                    	String pwd = null;
                    	// The file text is trimmed and split on ':'. The first part is the user
                    	// and the second is the password. If there is no colon, array[1] throws,
                    	// the catch leaves pwd null, and the pass cancels below.
                    	File file = new File("/system/ecloud/ecloud.user.sn");
                    	if (file.exists()) {
                    		FileInputStream fis = null;
                    		try{  
                    			ByteArrayOutputStream out = new ByteArrayOutputStream(1024);  
                    			byte[] temp = new byte[1024]; 
                    			int size = 0;
            			  		fis = new FileInputStream(file);
                    			while((size = fis.read(temp)) != -1){ 
                    				out.write(temp, 0, size);
                    			}  
                    			String readStr = new String(out.toByteArray()).trim();
                    			String[] array = readStr.split(":");
                    			user=array[0];
                    			pwd=array[1];
                    		}catch(Exception e){
                    			e.printStackTrace();
                    		}finally{
                    			try {
                    				fis.close();
                    			} catch (Exception e) {
                    			}
                    		}
                    	}
                        // Goes on only with both credentials present and a user other than the
                        // excluded value. Otherwise the thread clears the flag and ends with no
                        // retry, so a missing file cancels on the first connected pass.
                        if (user != null && pwd != null && (user == null || !user.equals("cvttv2015"))) {  
                        	if (LicenseChecker.checkActivation(context) != 0) { // 未注册                        		
                                // The MAC is sent in upper case. The MAC in the reply is
                                // lower-cased before it is stored.
                                String mac = LicenseChecker.getMacAddress();
                                user.equals("ecloudTest");
                                // Sends the product name, the version code as a string, the
                                // package name, the device id, the MAC, ANDROID_ID and the
                                // "get_serial_number" action. An empty reply skips parsing.
                                String stateStr = RegistrationClient.register(RegistrationConfig.primaryUrl, user, pwd, "IPlay", 
                                        "" + getVersionCode(context), "com.zalletia.eairplay", LicenseChecker.getDeviceId(), mac.toUpperCase(),
                                        "", devId, "", "", "get_serial_number");
                                if (!TextUtils.isEmpty(stateStr)) {
                                    parseRegistrationResponse(context, stateStr, devId);
                                }

                                // The backup URL is tried only when the primary reply did not lead
                                // to activation.
                                if (LicenseChecker.checkActivation(context) != 0) {
                                    user.equals("ecloudTest");
                                    stateStr = RegistrationClient.register(RegistrationConfig.backupUrl, user, pwd, "IPlay", 
                                            "" + getVersionCode(context), "com.zalletia.eairplay", LicenseChecker.getDeviceId(), mac.toUpperCase(),
                                            "", devId, "", "", "get_serial_number");
                                    if (!TextUtils.isEmpty(stateStr)) {
                                        parseRegistrationResponse(context, stateStr, devId);
                                    }
                                }
                        	}
                        	
                        	// Success is judged by checking activation again, not by
                        	// parseRegistrationResponse's return value. The loop breaks on
                        	// success.
                        	if (LicenseChecker.checkActivation(context) == 0) { // 注册ok
                        		AirPlayService.startIfEnabled(context);// 启动AirPlayService
                        		System.out.println("AirplayServer start");
                                break;
                        	}
                        
                        } else {
                            registering = false;
                            LogUtil.log("cancel..");
                            return;
                        }
                    	}
                        try {
                            Thread.sleep(5000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached after success or after all three passes, so a later trigger can
                    // start a fresh thread.
                    registering = false;
                }
            }).start();
        }
    }
    /**
     * 对注册返回值进行解析
     * 判断注册是否成功
     * @param nativeResponse 注册响应值
     * @return true表示注册成功，false表示失败
     */
    private boolean parseRegistrationResponse(Context context, String nativeResponse, String userId) {
        String status = null;
        String sn = null;
        String mac = null;
        String appMode = null;
        String appVer = null;
        String appUrl = null;
        String errorMsg = null;
        // Malformed JSON or a missing "status" leaves status null, so the method returns false.
        try {
            JSONObject jo = new JSONObject(nativeResponse);
            status = jo.getString("status");
            if ("OK".equals(status)) {
                sn = jo.getString("SN");
                mac = jo.getString("SMAC").toLowerCase();
                appMode = jo.getString("APPMode");
                appVer = jo.getString("APPVER");
                appUrl = jo.getString("APPURL");
            } else {
                errorMsg = jo.getString("errorMsg");
                System.out.println("errorMsg:"+errorMsg);
            }
        } catch (JSONException ex) {
        }
        
        // If LicenseChecker.f returns nonzero for the trimmed SN and MAC, nothing is stored.
        // Otherwise the serial, MAC, app mode, app URL and userId (the caller passes ANDROID_ID)
        // are saved.
        if ("OK".equals(status)) {
            int verifyRet = LicenseChecker.f(sn.trim(), mac.trim());
            if (verifyRet != 0) {
                return false;
            }
            LicenseChecker.setSeries(context, sn.trim());
            LicenseChecker.setMac(context, mac.trim());
            LicenseChecker.setUserId(context, userId);
            LicenseChecker.setAppMode(context, appMode);
            LicenseChecker.setAppUrl(context, appUrl);
            return true;
        } else if ("CUSTOM".equals(status)){
        }
        return false;
    }
    /**
     * Gives the installed package's versionCode, or 0 when the package is not found.
     */
    private int getVersionCode(Context cxt) {
        int versionCode = 0;
        try {
            PackageInfo pI = cxt.getPackageManager().getPackageInfo("com.zalletia.eairplay", 0);
            versionCode = pI.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }
    /**
     * Starts the service with an explicit intent. Repeated calls do not re-run onCreate while the
     * service is alive.
     */
    public static void start2(Context context) {
        Intent intent = new Intent(context, AirPlayRegisterService.class);
        context.startService(intent);
    }
    /**
     * Stopping runs onDestroy, which removes the receiver. A worker thread that is already running
     * keeps going.
     */
    public static void stop(Context context) {
        Intent intent = new Intent(context, AirPlayRegisterService.class);
        context.stopService(intent);
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(registrationAction);
        registerReceiver(connectivityReceiver, filter);
        // Makes a first attempt right away instead of waiting for a broadcast.
        startRegistration(AirPlayRegisterService.this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(connectivityReceiver);
    }

}
