/*
 * Builds the settings screen. It loads the preference XML, fills each control from AirPlayConfig
 * and writes a device summary (model, version, activation state, MAC addresses, encrypted serial).
 * It then removes the controls that config flags or fixed rules hide. onPreferenceChange is the
 * one listener for all controls: it parses each new value by key, stores it in AirPlayConfig and
 * updates the summary or checkbox. It restarts AirPlayService when the enable flag changes and
 * broadcasts an action when the device name changes.
 */
package com.zalletia.eairplay;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.zalletia.belnenex.server.utils.AesUtil;
import com.zalletia.belnenex.server.utils.LicenseChecker;
import com.belnenex.airplay.util.ConnectionUtil;
import com.belnenex.airplay.util.DeviceInfo;
import com.belnenex.airplay.util.FileNameUtils;

import unnamed.DeviceManager;
import unnamed.Log2;

public class SetttingPreference extends PreferenceActivity implements OnPreferenceChangeListener {
    private ListPreference resolutionPreference;
    private ListPreference rotationPreference;
    private CheckBoxPreference softDecoderPreference;
    private ListPreference multiScreenPreference;
    private CheckBoxPreference fullScreenPreference;
    /**
     * Config object read in onCreate and written in onPreferenceChange; it is assigned before any
     * listener is attached, so listeners never see it null.
     */
    private AirPlayConfig settings;
    private CheckBoxPreference enablePreference;
    private CheckBoxPreference autoBootPreference;
    private CheckBoxPreference showFpsPreference;
    private CheckBoxPreference airplayConfirmPreference;
    
    /**
     * Wraps the action name in an Intent and hands it to DeviceManager's sendBroadcastToServer.
     */
    private void sendAction(String action) {
		Intent intent = new Intent(action);
		DeviceManager.getInstance().sendBroadcastToServer(intent);
    }
    
    /**
     * Returns the package's versionName, or an empty string if the package lookup throws.
     */
    public String getAppVersion() {
        String version = "";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Throwable t) {
        }
        return version;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// Window features must be requested before content is set, so this runs before
    	// super.onCreate and setContentView; the framework throws if they are requested later.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        // The result of this first call is discarded; the instance is fetched again below and kept
        // in settings.
        AirPlayConfig.getInstance(this);
        setContentView(R.layout.setting_list);
        addPreferencesFromResource(R.xml.preference_airplay);
        settings = AirPlayConfig.getInstance(this);
        
        // Each control hidden below is removed from this category; removal only takes it off the
        // screen and leaves its stored value in place.
        final PreferenceCategory preferenceCategory = (PreferenceCategory) findPreference("key_category");
        

        PreferenceScreen versionPreference = (PreferenceScreen) findPreference("key_version");
        StringBuilder sb = new StringBuilder();
        // On API 33 and later the MAC comes from the "belnenex_mac" value and only an "eth:" entry
        // is shown. Before that both interfaces are read and each is added only if non-empty, e.g.
        // "eth: aa:bb.. wlan: cc:dd.. ".
        if (android.os.Build.VERSION.SDK_INT >= 33) {
        	String eth = ConnectionUtil.getValue(this, "belnenex_mac");
            sb.append("eth: " + eth);
		} else {
			String phone_eth = NetworkUtils.getMacByInterface("eth0");
	        String phone_wifi = NetworkUtils.getMacByInterface("wlan0");
	        if (!TextUtils.isEmpty(phone_eth)) {
	            sb.append("eth: " + phone_eth + " ");
	        }

	        if (!TextUtils.isEmpty(phone_wifi)) {
	             sb.append("wlan: " + phone_wifi + " ");
	        }
		}

        // When a serial is present it is encrypted with AesUtil before being shown; if encryption
        // throws, the sn part is left out of the summary.
        String sn = ConnectionUtil.getValue(this, "belnenex_series");
        if (!TextUtils.isEmpty(sn)) {
            try {
                String sn_aes = AesUtil.encrypt("181818", sn);
                sb.append("sn: " + sn_aes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The summary has three states. A nonzero license code with activation check 0 shows
        // trial. Activation check 0 on its own shows Activated, so code 0 with check 0 gives
        // Activated. Anything else shows Not Activated.
        if(LicenseChecker.getLicenseCode(this) != 0 && LicenseChecker.checkActivation(this) == 0) {
			versionPreference.setSummary(android.os.Build.MODEL + " " + getAppVersion() + " trial " + sb.toString());
		} else if(LicenseChecker.checkActivation(this) == 0) {
			versionPreference.setSummary(android.os.Build.MODEL + " " + getAppVersion() + " Activated " + sb.toString());
		} else {
			versionPreference.setSummary(android.os.Build.MODEL + " " + getAppVersion() + " Not Activated " + sb.toString());
		}

        int resolutionIndex = settings.getResolution();
        Log2.debug("belnenex", "the value is " + resolutionIndex);
        resolutionPreference = (ListPreference) findPreference("key_resolution");
        resolutionPreference.setOnPreferenceChangeListener(this);
        // setValueIndex chooses from the list's entry values by position, so the stored index must
        // lie inside that array or an exception is thrown.
        resolutionPreference.setValueIndex(resolutionIndex);

        int rotationIndex = settings.getRotation();
        Log2.debug("belnenex", "the value is " + rotationIndex);
        rotationPreference = (ListPreference) findPreference("key_rotation");
        rotationPreference.setOnPreferenceChangeListener(this);
        rotationPreference.setValueIndex(rotationIndex);
        
        settings.getSdkType();
        multiScreenPreference = (ListPreference) findPreference("key_multiscreen");
        
        // The multiscreen list gets no listener and is always removed.
        preferenceCategory.removePreference(multiScreenPreference);
        
        fullScreenPreference = (CheckBoxPreference) findPreference("key_fullscreen");
        fullScreenPreference.setOnPreferenceChangeListener(this);
        fullScreenPreference.setChecked(settings.isFullscreen());
        
        enablePreference = (CheckBoxPreference) findPreference("key_enable");
        enablePreference.setOnPreferenceChangeListener(this);
        enablePreference.setChecked(settings.isEnabled());
        
        autoBootPreference = (CheckBoxPreference) findPreference("key_auto_boot");
        autoBootPreference.setOnPreferenceChangeListener(this);
        autoBootPreference.setChecked(settings.isAutoBoot());
        
        softDecoderPreference = (CheckBoxPreference) findPreference("key_softdecoder");
        softDecoderPreference.setOnPreferenceChangeListener(this);
        softDecoderPreference.setChecked(settings.isSoftDecoder());

        showFpsPreference = (CheckBoxPreference) findPreference("key_show_fps");
        showFpsPreference.setOnPreferenceChangeListener(this);
        showFpsPreference.setChecked(settings.isShowFps());   
        // The FPS checkbox is filled and given a listener but then removed, so it never appears on
        // screen.
        preferenceCategory.removePreference(showFpsPreference);
        
        // add name editor
        String deviceName = settings.getServiceName();
        EditTextPreference nameEditTextPreference = (EditTextPreference) findPreference("key_service_name");
        nameEditTextPreference.setText(deviceName);
        nameEditTextPreference.setSummary(deviceName);
        nameEditTextPreference.setOnPreferenceChangeListener(this);

        String devPassword = settings.getServicePassword();
        EditTextPreference devPassEidtTextPreference = (EditTextPreference)findPreference("key_service_password");
        devPassEidtTextPreference.setText(devPassword);
        // A set password is shown as six asterisks, never in clear text; an empty one shows no
        // summary.
        devPassEidtTextPreference.setSummary(FileNameUtils.isEmpty(devPassword) ? "" : "******");
        devPassEidtTextPreference.setOnPreferenceChangeListener(this);
        
        airplayConfirmPreference = (CheckBoxPreference) findPreference("key_airplay_comfirm");
        
        ActivityManager am = (ActivityManager) getSystemService(Activity.ACTIVITY_SERVICE);
        ConfigurationInfo info = am.getDeviceConfigurationInfo();
        int openGLVersionGLES = info.reqGlEsVersion;
        
        if(DeviceInfo.isSoftDecoderHidden()) {
        	preferenceCategory.removePreference(softDecoderPreference);
        }
        
        // These three checkboxes are always removed here, so the later conditional removals for
        // fullscreen and auto boot find nothing left to remove.
        preferenceCategory.removePreference(fullScreenPreference);
        preferenceCategory.removePreference(autoBootPreference);
        preferenceCategory.removePreference(enablePreference);

        preferenceCategory.removePreference(airplayConfirmPreference);
        // The soft decoder box can be removed twice, by the device check above and by this flag;
        // removing a preference that is already gone just returns false.
        if(!settings.isSoftDecoderSettingEnabled()) {
            preferenceCategory.removePreference(softDecoderPreference);
        }
        
        if(!settings.isFullscreenSettingEnabled()) {
            preferenceCategory.removePreference(fullScreenPreference);
        }
        
        if(!settings.isRotationSettingEnabled()) {
            preferenceCategory.removePreference(rotationPreference);
        }

        // The result of this check is discarded, and the password editor is removed in every case.
        settings.isPasswordSettingEnabled();
        preferenceCategory.removePreference(devPassEidtTextPreference);

        // The name editor stays only when name editing is enabled and the name is not fixed.
        if(!settings.isNameSettingEnabled() || settings.isDeviceNameFixed()) {
            preferenceCategory.removePreference(nameEditTextPreference);
        }

        preferenceCategory.removePreference(resolutionPreference);

        if(!settings.isAirplayAutoBootSettingEnabled()) {
            preferenceCategory.removePreference(autoBootPreference);
        }


    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Returning true lets the preference commit and persist newValue; returning false keeps
        // the old value.
        String key = preference.getKey();

        if ("key_resolution".equals(key)) {
            // List values arrive as Strings and are parsed to ints; a non-numeric value would
            // throw NumberFormatException.
            int n = Integer.parseInt((String) newValue);
            
            settings.setResolution(n);
        } else if ("key_rotation".equals(key)) {
            int n = Integer.parseInt((String) newValue);
            
            settings.setRotation(n);
        } else if ("key_multiscreen".equals(key)) {
            int n = Integer.parseInt((String)newValue);
            Log2.debug("belnenex", "set multiscreen number: " + n);
            settings.setMultiscreen(n);
        } else if ("key_fullscreen".equals(key)) {
            // Checkbox values arrive as Boolean objects, so the cast holds for these keys.
            settings.setFullscreen((Boolean)newValue);
             fullScreenPreference.setChecked((Boolean)newValue);
        } else if ("key_softdecoder".equals(key)) {
            settings.setSoftDecoder((Boolean)newValue);
            softDecoderPreference.setChecked((Boolean)newValue);
        }else if("key_enable".equals(key)) {
        	boolean enable = Boolean.parseBoolean(newValue.toString());
        	settings.setEnabled(enable);
        	
        	enablePreference.setChecked(enable);
        	// The flag is saved before the service is stopped and startIfEnabled is called, so the
        	// restart sees the new value.
        	AirPlayService.stopService(this);
        	AirPlayService.startIfEnabled(this);
            
        } else if("key_show_fps".equals(key)) {
        	boolean show_fps = Boolean.parseBoolean(newValue.toString());
        	settings.setShowFps(show_fps);
        } else if ("key_auto_boot".equals(key)) {
        	boolean auto_boot = Boolean.parseBoolean(newValue.toString());
        	settings.setAutoBoot(auto_boot);
        	autoBootPreference.setChecked(auto_boot);
      } else if ("key_service_name".equals(key)) {
            String name = newValue.toString();
            // An empty name is rejected by returning false, so the old text and summary stay.
            if (TextUtils.isEmpty(name)) {
                return false;
            }
            // The name is not written to settings here; the EditTextPreference keeps it when true
            // is returned, and the name-changed action is broadcast afterwards.
            preference.setSummary(name);

            sendAction("com.belnenex.action.DEVICE_NAME_CHANGED");
        }else if("key_service_password".equals(key)) {

            settings.setServicePassword(newValue.toString());
            preference.setSummary(FileNameUtils.isEmpty(newValue.toString())?"":"******");
        }else if ("key_airplay_comfirm".equals(key)) {
        	 boolean confirm = Boolean.parseBoolean(newValue.toString());
         	// Uses the static AirPlayConfig.instance rather than the settings field.
         	AirPlayConfig.instance.setAirplayConfirm(confirm);
         	Log2.debug("belnenex", "set airplay comfirm = " + confirm);
		}
        // Every other path, including an unknown key, accepts the change.
        return true;
    }
}
