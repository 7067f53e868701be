/*
 * Holds the settings of a screen-casting receiver as one shared instance created by getInstance.
 * The constructor gathers values once and stores most of them in static fields. It reads a
 * property list of airplay settings (the system copy, otherwise the bundled asset), the settings
 * XML exposed through AppConfig, board detection from PlatformUtils, and a user sn file that
 * supplies the model tag that the many name checks compare against. Later getters combine those
 * statics with SharedPreferences, where a stored user choice wins over the loaded default, and
 * setters write preferences with commit. getInstance must run before the static helpers
 * getOutputResolution and PlatformInfo, because they read the instance field.
 */
package com.zalletia.eairplay;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import com.belnenex.airplay.util.AppConfig;
import com.belnenex.airplay.util.SystemUtils;
import com.belnenex.airplay.util.ConnectionUtil;
import com.belnenex.airplay.util.DeviceInfo;
import com.belnenex.airplay.util.OverlayHelper;
import com.belnenex.airplay.util.PlatformUtils;
import com.belnenex.airplay.util.PropertyStore;
import com.belnenex.airplay.util.FileNameUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;
import java.util.regex.Pattern;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

import com.zalletia.belnenex.server.utils.LicenseChecker;

import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListParser;

import unnamed.DeviceManager;
import unnamed.Log2;
import unnamed.SettingsChangeDispatcher;

/**
 * Nearly all state is static, so building a second instance overwrites every value the first one
 * loaded. Instance methods read those shared statics, not per-object copies.
 */
public class AirPlayConfig {
	public final static String KEY_ENABLE = "key_enable";
	public final static String KEY_RESOLUTION = "key_resolution";
	public final static String KEY_VERSION = "key_version";
	public final static String KEY_FULLSCREEN = "key_fullscreen";
	public final static String KEY_HW_DECODERS = "key_hw_decoders";
	public final static String KEY_SOFTDECODER = "key_softdecoder";
	public final static String KEY_ENABLE_FFPLAYER = "key_enable_ffplayer";
	public final static String KEY_PPT_FULLSCREEN_MODE = "key_ppt_fullscreen_mode";
	public final static String KEY_SERVICE_NAME = "key_service_name";
	public final static String KEY_SERVICE_PASSWORD = "key_service_password";
	public final static String KEY_AUTO_BOOT = "key_auto_boot";
	public final static String KEY_ROTATION = "key_rotation";
	public final static String KEY_MULTISCREEN = "key_multiscreen";
	public final static String KEY_USERDEFINE_WIDTH = "key_userdefine_width";
	public final static String KEY_USERDEFINE_HEIGHT = "key_userdefine_height";
	public final static String KEY_RAOP_LATENCY = "key_raop_lantency";
	public final static String KEY_RUNNING_BACKGROUND = "key_running_background";
	public final static String KEY_AIRPLAY_SOFT_VOLUME = "key_airplay_soft_volume";
	public final static String KEY_LIBS_VERSION2 = "key_libs_version2";
	public final static String KEY_SHOW_FPS = "key_show_fps";
	public final static String KEY_SHOW_NETWORK_POOR = "key_show_network_poor";
	public final static String KEY_SHOW_TOAST = "key_show_toast";
	public final static String KEY_AIRPLAY_CONFIRM = "key_airplay_comfirm";
	public final static String KEY_AIRPLAY_REMOTE_MENU = "key_airplay_enble_remote_menu";
	public final static String KEY_AIRPLAY_AUTO_FULLSCREEN = "key_airplay_auto_fullscreeen";
	public final static String KEY_AIRPLAY_AUTO_RESOLUTION = "key_airplay_auto_resolution";
	public final static String KEY_AIRPLAY_HIDE_BOTTOM_MENU = "key_airplay_hide_bottom_menu";
	public final static String KEY_AIRPLAY_HIDE_SIGNAL = "key_airplay_hide_signal";
	public final static String KEY_AIRPLAY_HDMI_MAX_FPS = "key_airplay_hdmi_max_fps";
	public final static String SYSTEM_USER_SN_PATH = "/system/ecloud/ecloud.user.sn";
	/**
	 * loadUserSnFile checks this path before SYSTEM_USER_SN_PATH, so a copy on external storage
	 * takes priority over the system one.
	 */
	public final static String EXTERNAL_USER_SN_PATH = Environment.getExternalStorageDirectory() + "/ecloud.user.sn";
	/**
	 * These are built-in defaults. The constructor replaces most of them from the plist or
	 * AppConfig, and preference getters fall back to them only when the user has stored nothing
	 * under the matching key.
	 */
	private static int resolution 			= 1;
	private static int rotation 			= 0;
	private static int hwDecoders 			= 1;
	/**
	 * Physical display size from getRealSize. getOutputResolution uses it for stored resolutions
	 * outside 0 to 2, and the constructor uses it to pick the fullscreen default on portrait
	 * panels.
	 */
	private static int screenWidth;
	private static int screenHeight;
	private static int maxFps 				= 30;
	
	private static boolean enabledDefault 			= true;
	private static boolean softDecoderDefault 		= false;
	private static boolean networkPoorDefault 		= false;
	private static boolean showFpsDefault 			= false;
	private static boolean runningBackgroundDefault = false;
	private static boolean mouseEnabled				= false;
	private static boolean passwordSetting				= false;
	private static boolean autoRegister 				= true;
	private static boolean softVolume 					= false;
	/**
	 * Set from AppConfig's auto restore channel switch during construction.
	 */
	public static boolean settingsMode 				= false;
	private static boolean settingsFlag 				= false;
	private static boolean mdnsEnabled 					= false;
	private static boolean displaySurface 				= false;
	private static boolean glSurface 					= false;
	private static boolean pptFullscreenMode 			= false;
	private static boolean hasCapability 				= false;
	private static boolean amlogicHwSpeed 				= false;
	public static boolean autoFullscreen 				= false;		
	public static boolean autoResolution 				= false;		
	public static boolean hideBottomMenu 				= false;		
	private static boolean hideSignal 					= false;		
	public static boolean remoteMenu 					= false;		
	private static boolean airplayConfirm 				= false;
	private static boolean display4k 					= false;
	
	public static boolean showToast 				= true;
	
	/**
	 * Holds the last value getVideoPlayer read successfully. It stays 0, or at the previous value,
	 * when a read fails.
	 */
	private static int  videoPlayer;
	private static int  featureMode 				= 0;
	/**
	 * Parsed plist cache shared by every instance. While it is null, every plist lookup returns
	 * its caller's default, or true in getFeatureFlag.
	 */
	private static NSDictionary airplaySettings = null;
	/**
	 * Singleton slot filled by getInstance. PlatformInfo and getOutputResolution dereference it
	 * directly.
	 */
	public static AirPlayConfig instance = null;
	private final Context context;
	private final SharedPreferences prefs;
	/**
	 * Source of the four-digit passwords made by refreshPassword.
	 */
	private Random random ;
	private OverlayHelper overlayHelper;
	
	private SettingsChangeDispatcher settingsDispatcher;

	/**
	 * Toggled by setActive. In this class it only affects isSoftDecoderForced, which can force
	 * software decoding only while active is true.
	 */
	private boolean active = false;
	/**
	 * Toggled by setBusy. While true, isDisplayOverlayEnabled reports false regardless of board or
	 * plist.
	 */
	private boolean busy   = false;
	
	/**
	 * Model tag taken from the user sn file, and empty when no file was found. Every name-based
	 * model check reads it. It is separate from the announced name that resolveDeviceName
	 * computes.
	 */
	private String deviceName = "";
	
	public AirPlayConfig(final Context context) {
		this.context = context;
		overlayHelper = new OverlayHelper(context);
		settingsDispatcher = new SettingsChangeDispatcher(context);
		this.prefs = PreferenceManager.getDefaultSharedPreferences(context);

		// The plist must be loaded before the getIntConfig, getBoolSetting and getFeatureFlag
		// calls below; with a null cache they would all return defaults.
		airplaySettings = AirPlayConfig.loadAirplaySettings();
		
		Point displayPoint = new Point();
		WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		// getRealSize reports the full panel including system bar areas, so the stored size is the
		// physical resolution.
		display.getRealSize(displayPoint);
		
		screenWidth 	= displayPoint.x;
		screenHeight 	= displayPoint.y;
		
		AppConfig config = AppConfig.getInstance("/system/ecloud/eeshare_settings.xml");
		// This must run before detectHardwareDecoders, because that chain reads deviceName through
		// isTpvPro and isLangguoPro.
		this.loadUserSnFile();
		this.detectHardwareDecoders();
		

		// getFeatureFlag answers true for a key the plist lacks, so these switches default to on.
		// The getBoolSetting lines name their own default.
		softDecoderDefault 		  			= getFeatureFlag("airplay_default_softdecoder_enable");
		rotation 				  			= getIntConfig("airplay_default_screen_oritation", 0);
		resolution 				  			= getIntConfig("airplay_default_screen_resolution", 0);
		runningBackgroundDefault  			= getBoolSetting("airplay_default_running_background_enable", false);
		softVolume 			      			= getFeatureFlag("airplay_default_adjust_softvolume_enable");
		displaySurface 			  			= getFeatureFlag("airplay_display_surface_enable");
		glSurface 			  				= getBoolSetting("airplay_display_glsurface_enable", false);
		mdnsEnabled 							= getFeatureFlag("airplay_mdns_enable");
		// A plist value replaces the count detectHardwareDecoders just chose, and the detected
		// count serves as the default when the key is absent.
		hwDecoders              			= getIntConfig("airplay_hw_decoders", hwDecoders);
		passwordSetting 		  			= getBoolSetting("airplay_password_setting_enable", false);
		featureMode 			  			= getIntConfig("airplay_default_feature_mode", 0);
		maxFps 					  			= getIntConfig(AirPlayConfig.KEY_AIRPLAY_HDMI_MAX_FPS, 30);
		amlogicHwSpeed 						= getBoolSetting("airplay_amlogic_hwspeed_enable", false);
		pptFullscreenMode 					= getBoolSetting(AirPlayConfig.KEY_PPT_FULLSCREEN_MODE, false);
		showToast 							= getBoolSetting(AirPlayConfig.KEY_SHOW_TOAST, true);
		remoteMenu = getBoolSetting(AirPlayConfig.KEY_AIRPLAY_REMOTE_MENU, false);
		hideBottomMenu = getBoolSetting(AirPlayConfig.KEY_AIRPLAY_HIDE_BOTTOM_MENU, false);
		hideSignal = getBoolSetting(AirPlayConfig.KEY_AIRPLAY_HIDE_SIGNAL, false);
		display4k = getBoolSetting("airplay_display_4k_enable", false);
		airplayConfirm = config.isAirplayCastBeforeConfirm();
		settingsFlag = config.isAirplayDlnaFeature();
		autoRegister = config.isAirplayAutoRegister();
		mouseEnabled = config.isSeperateMouse();
		settingsMode = config.isAutoRestoreChannel();
		// The default is fullscreen on portrait panels. For example, 1080x1920 gives true and
		// 1920x1080 gives false, unless the plist sets the key.
		autoFullscreen = getBoolSetting(AirPlayConfig.KEY_AIRPLAY_AUTO_FULLSCREEN, screenWidth < screenHeight);
		autoResolution = getBoolSetting(AirPlayConfig.KEY_AIRPLAY_AUTO_RESOLUTION, false);
		hasCapability   = SystemUtils.isAirStreamServerInstalled(context);

		// These board and device overrides run after the plist reads, so they win over plist
		// values.
		if (PlatformUtils.isRockchip3588()) {
			displaySurface = true;
		}
		
		// One named device never shows toasts, whatever the plist says.
		if (isLangguoPro()) {
			showToast = false;
		}
		
		// On devices where DeviceInfo reports background restriction, the background default is
		// forced off. A stored user preference still wins in isRunningBackground.
		if (DeviceInfo.isBackgroundRestricted()) {
			runningBackgroundDefault = false;
		}
		
		random = new SecureRandom();

		// A missing overlay permission is only logged here. getServicePassword later checks the
		// same permission and withholds the password.
		if (!overlayHelper.canDrawOverlays(context.getPackageName())) {
			Log2.warn("belnenex", "AirPlay package Draw Overlays not Allowed!!!");
		}

		// Both property reads are discarded; nothing in this class uses the results.
		PropertyStore.get("sys.display-size", "");
		PropertyStore.get("vendor.display-size", "");
		Log2.info("belnenex", "buildTime ： 2023-11-13 06:32:37");
		Log2.info("belnenex", "finger     : " + Build.FINGERPRINT);
		Log2.info("belnenex", "softdecoder  : " + softDecoderDefault);
		Log2.info("belnenex", "autoboot     : " + ConnectionUtil.isAutoBoot(context));
		Log2.info("belnenex", "surface      : " + displaySurface);
    
		Log2.info("belnenex", "glsurface      : " + glSurface);
		Log2.info("belnenex", "decoders     : " + hwDecoders);  
		Log2.info("belnenex", "mouse        : " + mouseEnabled);
		Log2.info("belnenex", "username     : " + deviceName);
		Log2.info("belnenex", "amlogic      : " + amlogicHwSpeed);
		Log2.info("belnenex", "autoregister : " + autoRegister);
		Log2.info("belnenex", "remoteMenu   : " + remoteMenu);
		Log2.info("belnenex", "hideBotton   : " + hideBottomMenu);
		Log2.info("belnenex", "hidesignal   : " + hideSignal);
		Log2.info("belnenex", "autoresolution: " + autoResolution);
		Log2.info("belnenex", "autofullscreen: " + autoFullscreen);
		Log2.info("belnenex", "airplayconfirm: " + airplayConfirm);
		Log2.info("belnenex", "status: " + LicenseChecker.checkActivation(context));
		Log2.info("belnenex", "width        : " + screenWidth);
		Log2.info("belnenex", "height       : " + screenHeight);
		Log2.info("belnenex", "maxfps      : " + maxFps);
		Log2.info("belnenex", "4k config       : " + display4k);
		Log2.info("belnenex", "background config    : " + runningBackgroundDefault);
		Log2.info("belnenex", "4k supported       : " + PlatformUtils.is4kCapable());
		// getAppVersion logs an empty string when a package is not installed.
		Log2.info("belnenex", "imirror version      : " + getAppVersion(context, "com.zalletia.eairplay"));
		Log2.info("belnenex", "eshareserver version      : " + getAppVersion(context, "com.zalletia.belnenex.server"));
	}
	
	/**
	 * Returns false for null or empty input. Otherwise only ASCII digits pass, so "0123" is true
	 * while "-1", "1.5" and "12a" are false. The pattern is compiled on every call.
	 */
	public static boolean isNumeric(String str){

	    if (TextUtils.isEmpty(str)) {

	        return false;

	    }

	    Pattern pattern = Pattern.compile("[0-9]*");

	    return pattern.matcher(str).matches();

	}

	/**
	 * Turns the stored resolution choice into a width and height pair, then applies orientation
	 * and fixed device overrides. It goes through instance, so getInstance must already have run.
	 */
	public static int[] getOutputResolution() {
		int[] screen = new int[2];

		// Choices 0, 1 and 2 fix the width at 1920, 1280 or 1136 with height 1080. Any other
		// stored value, such as 3, uses the physical screen size.
		switch (instance.getResolution()) {
		case 0:
			screen [0] = 1920;
			screen [1] = 1080;
			break;
		case 1:
			screen [0] = 1280;
			screen [1] = 1080;
			break;
		case 2:
			screen [0] = 1136;
			screen [1] = 1080;
			break;
		default:
			screen [0] = screenWidth;
			screen [1] = screenHeight;
			break;
		}

		// The height is raised to at least 1080. A 1280x720 panel under the default branch
		// therefore yields 1280x1080.
		if (screen [1] < 1080) {
			screen [1] = 1080;
		}

		instance.getRotation();

		// swap width and height on portrait screens
		if(DeviceManager.getInstance().isPortraitScreen()){
			// Swaps the two values without a temporary. For 1920x1080 the first becomes 3000, the
			// second 3000 - 1080 = 1920, and then the first 3000 - 1920 = 1080.
			screen [0] = screen [0] + screen [1];
			screen [1] = screen [0] - screen [1];
			screen [0] = screen [0] - screen [1];
		}

		// These device checks run last and force portrait 1080x1920, overriding both the stored
		// choice and the swap above.
		if (isZhibojiDevice()) {
			screen [0] = 1080;
			screen [1] = 1920;
			Log2.info("belnenex", "stellmore zhiboji.");
		}
		// Either factory code substring in the persisted property also forces 1080x1920. A missing
		// property reads as "" and matches neither.
		if (PropertyStore.get("persist.ys.factroy.code", "").contains("YSTM6212")
				|| PropertyStore.get("persist.ys.factroy.code", "").contains("YSTMA212")){
			screen [0] = 1080;
			screen [1] = 1920;
		}
		
		Log2.info("belnenex", "screen resolution == " + screen [0] + " x " + screen [1]);
		return screen;
	}

	/**
	 * Parses the settings once and caches them in the static field. The system copy is used only
	 * when it exists and is readable; otherwise the bundled asset is read as a class resource. A
	 * parse failure or a root that isn't a dictionary is swallowed and leaves the cache null, so
	 * every later call tries again.
	 */
	private static NSDictionary loadAirplaySettings()
	{
		if (airplaySettings == null) {
			try {
				NSObject rootDict = null;
				final File settingsFile = new File("/system/ecloud/airplay_settings.xml");
				if (settingsFile.exists() && settingsFile.canRead()) {
					Log2.info("belnenex", "load system airplay settings");
					rootDict = PropertyListParser.parse(settingsFile);
				}
				else {
					Log2.info("belnenex", "load asset airplay settings");
					rootDict = PropertyListParser.parse(AirPlayConfig.class.getResourceAsStream("/assets/airplay_settings.xml"));
				}
				if (rootDict instanceof NSDictionary) {
					airplaySettings = (NSDictionary)rootDict;

				}
			} catch (Exception ex) {
			}
		}
		return airplaySettings;
	}
	
	/**
	 * Looks up the installed package's version name and returns "" when the package is not found.
	 */
	private String getAppVersion(Context context, String packageName) {
		String versionName = "";
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
			versionName = pi.versionName;
			
		} catch (PackageManager.NameNotFoundException e) {
			versionName = "";
		}
		
		return versionName;	
    }
	
	/**
	 * False for three listed names or when ConnectionUtil reports a fixed SDK type. In those cases
	 * getSdkType returns 1 without asking ConnectionUtil.
	 */
	private boolean isGenericDevice() {
		return !deviceName.equals("kjdpro")  
				&& !deviceName.equals("xianshipro")
				&& !deviceName.equals("optoma_projector_pro")
				&& !ConnectionUtil.isFixedSdkType(context);
	}

	private static boolean isZhibojiDevice(){
		// A missing property reads as "" and gives false. Lowercasing makes the match
		// case-insensitive.
		String productOSType  = PropertyStore.get("ro.build.os.type", "");
		return productOSType.toLowerCase().equals("zhiboji");
	}
	
	private boolean isSoftDecoderForced() {
		// Software decoding is forced only while active is true, on a Rockchip board, and for one
		// named device. isSoftDecoder ORs this with the stored preference.
		if (this.active) {
			PlatformUtils.getInstance();
			if (PlatformUtils.isRockchip() && this.isHeTianChuang()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Shared by the int setters. commit writes synchronously, so a getter called right after sees
	 * the new value.
	 */
	private void saveInt(String key, int value) {
		SharedPreferences.Editor editor = this.prefs.edit();
		editor.putInt(key, value);
		editor.commit();		
	}

	/**
	 * Lookup order: settings name, the mindlinker file, the airplay prefix. Only when the prefix
	 * is empty is the belnenex name file tried, and a name from it is returned without a suffix.
	 * After that come the device prefix and then "BelneNex-".
	 */
	public synchronized static String resolveDeviceName(final Context context){
		// A name set in the vendor settings wins outright and is returned without any suffix.
		String deviceName = ConnectionUtil.getSettingsDeviceName(context);
		if (!TextUtils.isEmpty(deviceName)) {
			return deviceName;
		}
		
		deviceName = readMindlinkerName();
		if(!TextUtils.isEmpty(deviceName)){
			return deviceName;
		}

		Log2.info("belnenex", "this is not haier version");

		// The start of ANDROID_ID later supplies a per-device suffix, so units sharing a prefix
		// still announce distinct names.
		String androidID  = android.provider.Settings.Secure.getString(context.getContentResolver(),
				android.provider.Settings.Secure.ANDROID_ID);

		AppConfig config = AppConfig.getInstance("/system/ecloud/eeshare_settings.xml");
		deviceName = config.getAirplayPrefix();
		// The plain-name file on external storage is consulted only when AppConfig has no airplay
		// prefix. A name from it is returned as is.
		if(TextUtils.isEmpty(deviceName)){
			deviceName = readBelnenexDeviceName();
			if(FileNameUtils.isNotEmpty(deviceName)){
				return deviceName;
			}
		}

		if (TextUtils.isEmpty(deviceName)) {
			deviceName = config.getDevicePrefix();
		}
		// The fixed "BelneNex-" prefix is the last fallback when both AppConfig prefixes are
		// empty.
		if (TextUtils.isEmpty(deviceName)) {
			deviceName = "BelneNex-";
		}

		// Without a usable id (null, empty or under four characters), a random number from 1000 to
		// 9999 is appended: Math.random() * 8999 + 1000, rounded. The first such name is stored
		// under apssid and later calls return the stored name, since a fresh default only matches
		// when nothing was stored yet.
		if(TextUtils.isEmpty(androidID) || androidID.length() < 4) {
			String defaultSid = deviceName + Math.round(Math.random() * (9999 - 1000) + 1000);
			SharedPreferences store = context.getSharedPreferences("setting", 0);
			String apSsid = store.getString("apssid", defaultSid);
			if(apSsid.equalsIgnoreCase(defaultSid)) {
				store.edit().putString("apssid", defaultSid).commit();
			}
			deviceName = store.getString("apssid", defaultSid);
		}
		else {
			// The first four characters of the trimmed id are lowercased, and the hex letters a to
			// f become 1 to 6; an id starting "3fa9" gives "3619". A '*' anywhere in the prefix
			// suppresses that suffix and the stars are removed, so "Room*" becomes "Room".
			final String guid = androidID.trim().substring(0, 4).toLowerCase();
			if (deviceName.indexOf("*") == -1) {
				deviceName += guid.replace("a", "1").replace("b", "2").replace("c", "3").replace("d", "4").replace("e", "5").replace("f", "6");
			}
			else {
				deviceName = deviceName.replace("*", "");
			}
		}
		return deviceName;
	}



	/**
	 * Returns the first line of the device.name file on external storage. It returns null when the
	 * file is missing or cannot be opened, and read errors are swallowed.
	 */
	public static String readMindlinkerName(){
		String name = null;
		try {
			File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.mindlinker/device.name");
			InputStream input = new FileInputStream(file);
			BufferedReader in = new BufferedReader(new InputStreamReader(input));

			try {
				name = in.readLine();
			} catch (IOException e) {
			}
			input.close();

		} catch (Exception ex) {
		}
		return name;
	}

	/**
	 * Builds Build.MODEL, a dash and the last four characters of the eth0 MAC with its colons
	 * removed. AA:BB:CC:DD:EE:FF gives MODEL-EEFF.
	 */
	public synchronized static String getModelSuffixName(final Context context){
		String mac = NetworkUtils.getEth0Mac();
		mac = mac.replace(":", "");
		String deviceName = Build.MODEL + "-";
		int macLength = mac.length();
		deviceName += mac.trim().substring(macLength - 4);

		return deviceName;
	}
	
	/**
	 * Creates the shared instance on the first call. Later calls ignore the context passed in and
	 * return that first instance.
	 */
	public static AirPlayConfig getInstance(final Context context) {
		if (instance == null) {
			instance = new AirPlayConfig(context);
		}
		return instance;
	}

	private int getIntSetting(String key, int defaultValue) {
		return this.prefs.getInt(key, defaultValue);
	}

	/**
	 * Same read pattern as readMindlinkerName: the first line or null, with errors swallowed.
	 * resolveDeviceName consults it only when the airplay prefix is empty.
	 */
	private static String readBelnenexDeviceName() {
		String name = null;
		try {
			File file = new File(Environment.getExternalStorageDirectory() + "/belnenex_device_name");
			InputStream input = new FileInputStream(file);
			BufferedReader in = new BufferedReader(new InputStreamReader(input));

			try {
				name = in.readLine();
			} catch (IOException e) {
			}
			input.close();

		} catch (Exception ex) {
		}
		return name;
	}
	
	/**
	 * Returns the plist boolean when the key is present. A missing key, a null cache, or a node
	 * whose cast to NSNumber fails all give true, so features gated here are on by default.
	 */
	private boolean getFeatureFlag(String key) {
		try {
	    	if (airplaySettings != null && airplaySettings.containsKey(key)) {
	    		NSNumber glSurfaceNode = (NSNumber) airplaySettings.objectForKey(key);
	    		Log2.info("belnenex", "key " + key + " value " + glSurfaceNode.boolValue());
	    		return glSurfaceNode.boolValue();
	    	}
    	}catch (Exception ex) {
    	}
		return true;
	}

	/**
	 * Falls back to the default when the key is missing, the node is null or it is not a
	 * NSNumber.
	 */
	private boolean getBoolSetting(String key, boolean defaultValue) {
		try {
			// The containsKey guard keeps absent keys away from the cast. A present node of
			// another type still throws and ends in the catch.
			if (airplaySettings != null && airplaySettings.containsKey(key)) {
				NSNumber value = (NSNumber) airplaySettings.objectForKey(key);
				if (value != null) {
					Log2.info("belnenex", "key " + key + " value " + value.boolValue());
					return value.boolValue();
				}
			}
		}catch (Exception ex) {

		}
		return defaultValue;
	}

	/**
	 * Any exception, such as a node that is not a NSNumber, gives the default.
	 */
	private int getIntConfig(String key, int defaultValue) {
		try {
	    	if (airplaySettings != null) {
	    		// There is no containsKey check, so a lookup that yields no node fails on intValue
	    		// and also ends in the catch with the default.
	    		NSNumber value = (NSNumber) airplaySettings.objectForKey(key);
	    		return value.intValue();
	    	}
		}catch (Exception ex) {

		}
		return defaultValue;
	}

	/**
	 * A stored preference wins. After construction the fallback is the plist value or 0, not the
	 * field's initial 1, because the constructor loads it with default 0.
	 */
	public int getResolution() {
    	return getIntSetting(AirPlayConfig.KEY_RESOLUTION, AirPlayConfig.resolution);
    }

	public boolean isOptoma() {
		return deviceName.toLowerCase().contains("optoma") || deviceName.toLowerCase().contains("zqgd_pro");
	}
	
	/**
	 * The fallback is the plist rotation or 0, set during construction.
	 */
	public int getRotation() {
		return getIntSetting(AirPlayConfig.KEY_ROTATION, AirPlayConfig.rotation);
	}
	
	public boolean isPasswordSettingEnabled() {
		return getFeatureFlag("airplay_password_setting_enable");
	}
	
	/**
	 * True if either the stored preference or ConnectionUtil asks for the FPS overlay. Clearing
	 * the preference alone cannot hide it.
	 */
	public boolean isShowFps()    {
		return prefs.getBoolean(AirPlayConfig.KEY_SHOW_FPS, showFpsDefault) || ConnectionUtil.isShowFps(context);
	}

	public boolean isPtnPro() {
		return deviceName.equalsIgnoreCase("ptn_pro");
	}
	
	public boolean isRenbaoPro() {
		return deviceName.equalsIgnoreCase("renbao_pro");
	}
	
	/**
	 * Returns -1 when no custom height has been saved. getUserWidth below uses the same sentinel.
	 */
	public int getUserHeight() {
		return getIntSetting(AirPlayConfig.KEY_USERDEFINE_HEIGHT, -1);
	}
	
	public boolean isChipValueEnabled() {
		return getFeatureFlag("airplay_chip_value");
	}
	
	public int getUserWidth() {
		return getIntSetting(AirPlayConfig.KEY_USERDEFINE_WIDTH, -1);
	}
		
	public boolean isMouseEnabled() {
		return mouseEnabled;
	}

	public boolean isSoftVolumeEnabled() {
		return softVolume;
	}
	
	/**
	 * Settles how many hardware decoders may run at once. A positive key_hardware_decoders value
	 * from ConnectionUtil wins outright. Otherwise the first matching board test in this chain
	 * sets the count, so specific chips must stay above the broader families that would also match
	 * them.
	 */
	public void detectHardwareDecoders() {
		int maxDecoders = ConnectionUtil.getInt(context, "key_hardware_decoders", -1);
		
		if (maxDecoders > 0) {
			hwDecoders = maxDecoders;
			return;
		}
		if (PlatformUtils.isQtiChip() || PlatformUtils.isGk6780() || PlatformUtils.isAmlogic982()) {
			hwDecoders = 9;
    	}
		else if (PlatformUtils.isAmlogic963()) {
			hwDecoders = 4;
		}
		else if(PlatformUtils.isRockchip356x()){
			hwDecoders = 9;
		}
		else if (isTpvPro() && (PlatformUtils.isHiSiliconV560())) {
			hwDecoders = 1;
		}
		else if (PlatformUtils.isRockchip3588()){
			hwDecoders = 32;
		}
		else if ((PlatformUtils.isAmlogic311d() && isLangguoPro())) {
			hwDecoders = 4;
		}
		
		else if (PlatformUtils.isAmlogic311d()) {
			hwDecoders = 9;
		}
		else if (PlatformUtils.isMtk9666()) {
			hwDecoders = 7;
		}
		else if (PlatformUtils.isMtk9653()) {
			hwDecoders = 4;
		}
		else if (PlatformUtils.isMtk5680() || PlatformUtils.isMtk9970()) {
			hwDecoders = 1;
		}
		else if (PlatformUtils.isMtk9950() || PlatformUtils.isRockchip3399()) {
			hwDecoders = 9;
		}
		else if (PlatformUtils.isRockchip()) {
			hwDecoders = 4;
		}
		else if (PlatformUtils.isMStar7332()) {
			hwDecoders = 2;
		}
		else if (PlatformUtils.isHiSilicon()) {
			hwDecoders = 8;
		}
		else if (PlatformUtils.isMediaTek()) {
			hwDecoders = 4;
		}
		else if (PlatformUtils.isMStar7642()) {
			hwDecoders = 6;
		}
		else if (PlatformUtils.isAllwinner()) {
			hwDecoders = 9;
		}
		else if (PlatformUtils.isAmlogic972() || (PlatformUtils.isAmlogic() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) { 
			hwDecoders = 4;
		}
		else if (PlatformUtils.isRealtek2853() || PlatformUtils.isRealtek2851() || !PlatformUtils.isIntel()) {
			hwDecoders = 1;
		}
		else {
			hwDecoders = 9;
		}
	}
	
	public boolean isSoftDecoder() {
		return isSoftDecoderForced() ||	prefs.getBoolean(AirPlayConfig.KEY_SOFTDECODER, AirPlayConfig.softDecoderDefault);
	}
	
	public boolean is2019Tv() {
		return deviceName.contains("2019_tv");
	}
	
	public boolean isSoftDecoderSettingEnabled()    {
		return getFeatureFlag("airplay_softdecoder_setting_enable");
	}
	
	public boolean isAibishengPro() {
		return deviceName.contains("aibisheng_pro");
	}
	
	public boolean isFullscreenSettingEnabled()    {
		return getFeatureFlag("airplay_fullscreen_setting_enable");
	}

	public boolean is4k() {
		// On HiSilicon V811 boards, 4K is reported only when the properties read exactly "true"
		// and "2160". Any other value falls through to the plist-driven display4k.
		if(PlatformUtils.isHiSiliconV811()){
			String enable4k2k = PropertyStore.get("persist.sys.display.4k2k", "false");
			String resolution = PropertyStore.get("persist.sys.resolution", "1080");
			if(enable4k2k.equals("true") && resolution.equals("2160")){
				return true;
			}
		}
		return display4k;
	}
	
	public boolean isResolutionSettingEnabled()    {
		return getFeatureFlag("airplay_screen_resolution_setting_enable");
	}
	
	public boolean isEnabled()	{
		return prefs.getBoolean(AirPlayConfig.KEY_ENABLE, AirPlayConfig.enabledDefault);
	}
	
	public boolean isRotationSettingEnabled()    {
		return getFeatureFlag("airplay_screen_rotation_setting_enable");
	}
	
	/**
	 * No authentication when DeviceInfo disables it or in password-only mode, which
	 * getServicePassword handles on its own. Otherwise an active TV screen turns it off, pin code
	 * mode 4 forces it on, and ConnectionUtil's password switch decides the remaining cases.
	 */
	public boolean isAuthRequired() {
		if(!DeviceInfo.isAuthDisabled() && !DeviceInfo.isPasswordOnlyMode()){
			if(DeviceManager.getInstance().isTvScreenActive()){
				return false;
			}

			if(this.settingsDispatcher.getPinCodeMode() == 4){
				return true;
			}

			return ConnectionUtil.isPasswordEnabled(context);
		}
		else {
			return false;
		}

	}

    public boolean isRemoteMenu() {
        return remoteMenu;
    }

	public boolean isRunningBackground() {
		return prefs.getBoolean(AirPlayConfig.KEY_RUNNING_BACKGROUND,
				AirPlayConfig.runningBackgroundDefault);
	}
	
	/**
	 * The checks run in order: one named device never uses the overlay, a busy state suppresses
	 * it, then the plist surface switch or any Rockchip board turns it on.
	 */
	public boolean isDisplayOverlayEnabled() {
		if (isPtnPro()) {
			return false;
		}

		if (this.busy) {
			return false;
		}
		
		return displaySurface || PlatformUtils.isRockchip();
	}
	
	public boolean isNetworkPoor() {
		return prefs.getBoolean(AirPlayConfig.KEY_SHOW_NETWORK_POOR, AirPlayConfig.networkPoorDefault);
	}

	public boolean isTpvPro() {
		return deviceName.equalsIgnoreCase("tpv_pro");
	}

	public boolean hasFeature() {
		return hasCapability;
	}
	
	public boolean isTcl() {
		return deviceName.contains("tcl");
	}

	public boolean isFullscreenPreferred() {
		// One named device always prefers fullscreen, besides the plist or portrait default.
		return autoFullscreen || isLianshiPro();
	}

	public boolean isAutoRegister() {
		return autoRegister;
	}

	public boolean isVibePro() {
		return deviceName.contains("vibe_pro");
	}

	public boolean isBottomMenuHidden() {
		// The getInstance calls normally return this same singleton, so the model checks read the
		// same deviceName.
		return hideBottomMenu 
				|| getInstance(context).isViewplayPro()
				|| getInstance(context).isXiapupjPro()
				|| DeviceInfo.isBottomMenuHidden();
	}

	public boolean isViewplayPro() {
		return deviceName.equals("viewplay_pro");
	}

	public boolean isSignalHidden() {
		return hideSignal;
	}

	public boolean isWashengPro() {
		return deviceName.equalsIgnoreCase("washeng_pro");
	}

	public boolean isMdnsEnabled() {
		return mdnsEnabled;
	}

	public boolean isWisdomPro() {
		return deviceName.equalsIgnoreCase("wisdompro");
	}

	public boolean isNameSettingEnabled() {
		return getFeatureFlag("airplay_name_setting_enable");
	}

	public boolean isXiahuaPro() {
		return deviceName.contains("xiahua_pro");
	}

	public boolean isHwSpeedEnabled() {
		return amlogicHwSpeed || isRenbaoPro();
	}

	public boolean isXiapupjPro() {
		return deviceName.equals("xiapupj_pro");
	}

	public boolean isAutoResolution() {
		return autoResolution;
	}

	public boolean isXiapu() {
		if(DeviceInfo.isXiapu()){
			return true;
		}

		return deviceName.contains("xiapu");
	}

	public boolean isAutoBoot() {
		return ConnectionUtil.isAutoBoot(context);
	}

	public boolean isXianshiFamily() {
		return deviceName.equalsIgnoreCase("xianshi_2018_pro")
				|| deviceName.equalsIgnoreCase("xianshi_xwst_pro")
				|| deviceName.equalsIgnoreCase("xianshipro")
				|| deviceName.equalsIgnoreCase("kjd_2018_pro")
				|| deviceName.equalsIgnoreCase("kjd_pro");
	}

	/**
	 * Stores the list as one JSON string under backup_devices. On a serialization failure the
	 * trace is printed and nothing is written.
	 */
	public void saveBackupDevices(ArrayList<String> list) {
		ObjectMapper mapper = new ObjectMapper();
		try {
			String jsonText = mapper.writeValueAsString(list);
			Log2.info("belnenex", "backup devices: " + jsonText);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("backup_devices", jsonText);
			editor.commit();

		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public boolean isAirplayAutoBootSettingEnabled() {
		return getFeatureFlag("airplay_autoboot_setting_enable");
	}
	
	public boolean isBeiqiPro() {
		return deviceName.equalsIgnoreCase("beiqikeji_pro");
	}

	// The device name is the part of the user sn file before the first ':'
	public void loadUserSnFile(){
		File file = new File(EXTERNAL_USER_SN_PATH);
		// Falls back to the system copy only when no file exists on external storage.
		if(!file.exists()){
			file = new File(SYSTEM_USER_SN_PATH);
		}

		FileInputStream inputStream = null;
		// When neither file exists, deviceName stays empty. isProjectorModel and isDeviceNameEmpty
		// then treat the device as unnamed.
		if (file.exists()) {
			try {
				ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
				byte[] buffer = new byte[1024];
				int len;

				inputStream = new FileInputStream(file);
				while((len = inputStream.read(buffer)) != -1){
					bos.write(buffer, 0, len);
				}

				// The whole file is read in 1 KB chunks, decoded with the platform charset and
				// trimmed. "name_pro:1234\n" gives "name_pro", and text without ':' is used whole.
				String content = new String(bos.toByteArray());
				content = content.trim();
				String[] contents = content.split(":");
				deviceName = contents[0];
			}catch (Exception e){
				e.printStackTrace();
			}finally {
				try {
					inputStream.close();
				}catch (Exception e){

				}
			}
		}
	}

	public boolean isAirplayConfirm() {
		// A stored user choice wins over the AppConfig confirm default.
		return prefs.getBoolean(KEY_AIRPLAY_CONFIRM, airplayConfirm);
	}

	public boolean isBenqPro() {
		return deviceName.equalsIgnoreCase("benq_e710_pro");
	}

	public void setEnabled(boolean enabled) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(AirPlayConfig.KEY_ENABLE, enabled);
		editor.commit();
	}
	
	public String getDeviceName() {
		// Recomputed on every call through resolveDeviceName. This is the announced name, not the
		// deviceName field.
		return AirPlayConfig.resolveDeviceName(this.context);
	}

	public boolean isBoxlightPro() {
		return deviceName.contains("boxlight_pro");
	}

	public void setFullscreen(boolean enabled) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(AirPlayConfig.KEY_FULLSCREEN, enabled);
		editor.commit();
	}

	public int getFeatureMode() {
		return featureMode;
	}
	
	public boolean isCustomEnabled() {
		// Delegated to the settings dispatcher, not read from preferences.
		return settingsDispatcher.isCastFullscreen();
	}

	public void setRunningBackground(boolean enabled) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(AirPlayConfig.KEY_RUNNING_BACKGROUND, enabled);
		editor.commit();
	}
	
	public boolean isFullscreen()	{
		// Without a stored choice, the plist or portrait default loaded in the constructor
		// applies.
		return prefs.getBoolean(AirPlayConfig.KEY_FULLSCREEN, autoFullscreen);
	}

	public boolean isCulviewPro() {
		return this.deviceName.contains("culview_pro");
	}

	public void setAutoBoot(boolean enabled) {
		ConnectionUtil.setAutoBoot(context, enabled);
	}
	
	public int    getLibsVersion()  {
		return prefs.getInt(AirPlayConfig.KEY_LIBS_VERSION2, 0);
	}

	public boolean isSettingsFlagSet() {
		// True only when AppConfig's mode equals 1. isSettingsFlag instead returns the DLNA
		// feature value cached at construction.
		AppConfig config = AppConfig.getInstance("/system/ecloud/eeshare_settings.xml");
		return (config.getMode() == 1);
	}

	/**
	 * Decides the password advertised to senders; an empty string means no password. The order of
	 * checks matters, because each branch returns before the later ones are considered.
	 */
	public String getServicePassword() {
		// In password-only mode, the stored password or the vendor default is returned when
		// passwords are enabled, and "" otherwise.
		if (DeviceInfo.isPasswordOnlyMode()) {
			if (ConnectionUtil.isPasswordEnabled(context)) {
				return prefs.getString(AirPlayConfig.KEY_SERVICE_PASSWORD, ConnectionUtil.getDefaultPassword(context));
			}
			return "";
		}
		else if(SystemUtils.getTargetSdkVersion(context) >= 23){
			if(!DeviceInfo.isOverlayCheckSkipped()
					&& !ConnectionUtil.isOverlayExempt(context)
					&& !overlayHelper.canDrawOverlays(context.getPackageName())){
				return "";
			}
		}
		// While casting is locked, auth mode 0 means no password. If authentication is required, a
		// stored value that isn't four characters long, including the empty default, is
		// regenerated, so "" becomes something like "0042".
		if (DeviceManager.getInstance().isCastingLocked()) {
			if(this.settingsDispatcher.getCastAuthMode() == 0){
				return "";
			}

			if(this.isAuthRequired()){
				String password = prefs.getString(AirPlayConfig.KEY_SERVICE_PASSWORD, "");
				if(password != null && password.length() != 4){
					this.refreshPassword();
					password = prefs.getString(AirPlayConfig.KEY_SERVICE_PASSWORD, ConnectionUtil.getDefaultPassword(context));
				}

				return password;
			}

			return "";
		}

		// Outside a lock, the plist password switch and ConnectionUtil must both be on. A stored
		// or default password whose length isn't 4 is replaced by refreshPassword.
		if (this.passwordSetting && ConnectionUtil.isPasswordEnabled(context)) {
			String password = prefs.getString(AirPlayConfig.KEY_SERVICE_PASSWORD, ConnectionUtil.getDefaultPassword(context));
			if(password != null && password.length() != 4){
				this.refreshPassword();
				password = prefs.getString(AirPlayConfig.KEY_SERVICE_PASSWORD, ConnectionUtil.getDefaultPassword(context));
			}
			return password;
		}

		return "";
	}

	
	public boolean isSettingsSwitchOn()	{
		AppConfig config = AppConfig.getInstance("/system/ecloud/eeshare_settings.xml");
		String hideStatus = config.getHideStatusbarIcon();
		
		// Only the exact value "1", ignoring case, counts as on; a missing value is off.
		return !TextUtils.isEmpty(hideStatus) && hideStatus.equalsIgnoreCase("1");
	}
	
	public void setRaopLatency(int raopLatency) {
		saveInt(AirPlayConfig.KEY_RAOP_LATENCY, raopLatency);
	}
	
	public String getDefaultServiceName() {
		return getDeviceName();
	}

	public boolean isDeviceNameEmpty() {
		return deviceName.length() == 0;
	}
	
	
	public void setResolution(int resolution) {
		saveInt(AirPlayConfig.KEY_RESOLUTION, resolution);
	}

	public String getServiceName() {
		// The order is: the dispatcher's name while casting is locked, then the vendor settings
		// name, then the stored service name, and finally the computed device name.
		if (DeviceManager.getInstance().isCastingLocked()) {
			if(!TextUtils.isEmpty(this.settingsDispatcher.getDeviceName())){
				return this.settingsDispatcher.getDeviceName();
			}
		}

		String settingsDeviceName = ConnectionUtil.getSettingsDeviceName(context);
		if (!TextUtils.isEmpty(settingsDeviceName)) {
			return settingsDeviceName;
		}
		
		String serviceName =  prefs.getString(AirPlayConfig.KEY_SERVICE_NAME, "");
		// An empty stored name falls through to the computed name, so clearing it with
		// setServiceName("") restores the default.
		if (serviceName != null && serviceName.equalsIgnoreCase("")) {
			serviceName = getDeviceName();
		}
		
		return serviceName;
	}

	public boolean isProjectorModel() {
		// Any tag ending in "pro" (ignoring case), a few fixed tags, or an empty tag counts, so a
		// device without a user sn file is treated as this model type.
		boolean ret = deviceName.toLowerCase().endsWith("pro")
				|| deviceName.toLowerCase().endsWith("optoma_projector")
				|| deviceName.toLowerCase().endsWith("venink_mstar628")
				|| deviceName.equalsIgnoreCase("hibose")
				|| deviceName.equalsIgnoreCase("hishare")
				|| deviceName.length() == 0;

		return ret;
	}
	
	public void setRotation(int rotation) {
		saveInt(AirPlayConfig.KEY_ROTATION, rotation);
	}

	public boolean isEduOrStd() {
		// Both tests are case-sensitive, unlike isProjectorModel.
		return deviceName.endsWith("pro") && (deviceName.contains("edu") || deviceName.contains("_std"));
	}

	public void setShowFps(boolean enabled) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(AirPlayConfig.KEY_SHOW_FPS, enabled);
		editor.commit();
	}

	public boolean isMirrorEnabled()    {
		return getFeatureFlag("airplay_enable_mirror");
	}

	public void setSoftDecoder(boolean enabled) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(AirPlayConfig.KEY_SOFTDECODER, enabled);
		editor.commit();
	}

	public int getVideoPlayer() {
		// Reads the plist on every call. On failure the trace is printed and the previous value, 0
		// at first, is returned.
		try {
			if (airplaySettings != null) {
				NSNumber glSurface = (NSNumber) airplaySettings.objectForKey("airplay_default_video_player");
				videoPlayer = glSurface.intValue();
			}
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		return videoPlayer;
	}

	public boolean isPptFullscreen() {
		// Two named devices never use the PPT fullscreen mode, whatever the plist says.
		if (isTpvPro()) {
			return false;
		}

		if(isHikvisionPro()){
			return false;
		}

		return pptFullscreenMode;
	}

	public void setUserHeight(int height) {
		saveInt(AirPlayConfig.KEY_USERDEFINE_HEIGHT, height);
	}

	public boolean isSettingsFlag() {
		return settingsFlag;
	}
	
	public boolean isBusy() {
		return this.busy;
	}

	public void setUserWidth(int width) {
		saveInt(AirPlayConfig.KEY_USERDEFINE_WIDTH, width);
	}

	public int getMaxFps() {
		return maxFps;
	}

	public boolean isGlSurface() {
		return glSurface;
	}

	public void refreshPassword(){
		// nextInt(9999) yields 0 to 9998, and %04d pads it to four digits, so 7 becomes "0007".
		// The result always passes the length check in getServicePassword.
		String password = String.format("%04d", random.nextInt(9999));
		final SharedPreferences.Editor editor = prefs.edit();
		editor.putString(AirPlayConfig.KEY_SERVICE_PASSWORD, password);
		editor.commit();
		Log2.info("belnenex", "refresh password");
	}

	public int getHwDecoders() {
		// A stored user value wins over the detected or plist count.
		return prefs.getInt(AirPlayConfig.KEY_HW_DECODERS, hwDecoders);
	}

	public boolean isGuangfengPro() {
		return deviceName.contains("guangfengguangdian");
	}

	public ArrayList<String> restoreBackupDevices() {
		ArrayList<String> list = new ArrayList<String>();
		ObjectMapper mapper = new ObjectMapper();
		// Reads back the JSON written by saveBackupDevices. With nothing stored, parsing the empty
		// default fails into a catch and the fresh empty list is returned.
		String jsonText = prefs.getString("backup_devices", "");

		try {
			list = mapper.readValue(jsonText, list.getClass());
			Log2.info("belnenex", "restore devices: " + list.toString());
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return list;
	}

	public boolean isGfgdDevice() {
		// Requires both the tag fragment and ConnectionUtil reporting device type "2".
		return deviceName.contains("gfgd_") && TextUtils.equals("2", ConnectionUtil.getDeviceType(context));
	}

	public void setAirplayConfirm(boolean enabled) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(KEY_AIRPLAY_CONFIRM, enabled);
		editor.commit();
	}

	public int getSystemResolution()	{
		// Read from the global settings table, with 1 when the key is absent.
		return Settings.Global.getInt(context.getContentResolver(), "belnenex_airplay_resolution", 1);
	}

	public boolean isHeTianChuang() {
		return this.deviceName.equalsIgnoreCase("HeTianChuang");
	}

	public void setFullscreenMode(boolean enabled) {
		this.prefs.edit().putBoolean(AirPlayConfig.KEY_FULLSCREEN, enabled).commit();
	}

	public boolean isHangwanPro() {
		return this.deviceName.equalsIgnoreCase("hangwankeji_pro");
	}

	public void setNetworkPoor(boolean enabled) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(AirPlayConfig.KEY_SHOW_NETWORK_POOR, enabled);
		editor.commit();
	}

	public boolean isHaier() {
		AppConfig config = AppConfig.getInstance("/system/ecloud/eeshare_settings.xml");
		String content = config.getAirplayCustomer();
		return !TextUtils.isEmpty(content) && content.equalsIgnoreCase("Haier");
	}
	
	public void setFeatureMode(int mode) {
		// Changes only the static value in memory. Nothing is persisted, so a new construction
		// reloads the plist mode or 0.
		AirPlayConfig.featureMode = mode;
	}
	
	public int getSdkType() {
		if (!isGenericDevice()) {
			return 1;
		}		
		return ConnectionUtil.getSdkType(context);
	}

	public boolean isHikvisionPro() {
		return deviceName.equalsIgnoreCase("hikvision_pro");
	}

	public void setLibsVersion(int version) {
		saveInt(AirPlayConfig.KEY_LIBS_VERSION2, version);
	}

	public boolean isKtcHaoliPro() {
		return deviceName.equalsIgnoreCase("ktc_haoli_pro");
	}

	public void setServicePassword(String value) {
		// While casting is locked, only digit strings are saved. null, "" and "12ab" all fail
		// isNumeric and are dropped without any change.
		if(DeviceManager.getInstance().isCastingLocked()){
			if(!isNumeric(value)){
				return;
			}
		}
		
		// Outside a lock, null is stored as "". getServicePassword may later regenerate it,
		// because its length isn't 4.
		if (value == null) {
			value = "";
		}
		
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(AirPlayConfig.KEY_SERVICE_PASSWORD, value);
		editor.commit();
	}

	public boolean isKtcDevice() {
		return this.deviceName.contains("ktc");			
	}

	public void setServiceName(String value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(AirPlayConfig.KEY_SERVICE_NAME, value);
		editor.commit();
	}

	public boolean isLangguoPro() {
		return this.deviceName.equalsIgnoreCase("langguo_pro");
	}

	public void setBusy(boolean busy) {
		this.busy = busy;
	}

	public boolean isLianshiPro() {
		return this.deviceName.equalsIgnoreCase("lianshi_pro");
	}

	public void setActive(boolean active) {
		this.active = active;
	}
	
	public int getRaopLatency() {
		// Returns 1500 until setRaopLatency stores a value.
		return getIntSetting(AirPlayConfig.KEY_RAOP_LATENCY, 1500); 
	}

	public boolean isActive() {
		return this.active;
	}

	public void setMultiscreen(int mode) {
		saveInt(AirPlayConfig.KEY_MULTISCREEN, mode);
	}
	

	/*
	 * Board switches read from the airplay_settings plist; each is off unless the plist turns it on.
	 */
	public boolean isExitOnStopBackground() {
		return getBoolSetting("airplay_exit_on_stop_background", false);
	}

	public boolean isMirrorMenuMode() {
		return getBoolSetting("airplay_mirror_menu_mode", false);
	}

	public boolean isAltDialogStyle() {
		return getBoolSetting("airplay_alt_dialog_style", false);
	}

	public boolean isBackPressDisabled() {
		return getBoolSetting("airplay_back_press_disabled", false);
	}

	public boolean isDirectFinishOnBack() {
		return getBoolSetting("airplay_direct_finish_on_back", false);
	}

	public boolean isExclusiveOnPause() {
		return getBoolSetting("airplay_exclusive_on_pause", false);
	}

	public boolean isCastingLockEnabled() {
		return getBoolSetting("airplay_casting_lock_enable", false);
	}

	public boolean isDialogAuthEnabled() {
		return getBoolSetting("airplay_dialog_auth_enable", false);
	}

	public boolean isExplicitBroadcast() {
		return getBoolSetting("airplay_explicit_broadcast", false);
	}

	public boolean isExtendedAuthMode() {
		return getBoolSetting("airplay_extended_auth_mode", false);
	}

	public boolean isForceFhd() {
		return getBoolSetting("airplay_force_fhd", false);
	}

	public boolean isFourK() {
		return getBoolSetting("airplay_display_4k_panel", false);
	}

	public boolean isImmersiveDisabled() {
		return getBoolSetting("airplay_immersive_disabled", false);
	}

	public boolean isInfoReportEnabled() {
		return getBoolSetting("airplay_info_report_enable", false);
	}

	public boolean isKeepInputSource() {
		return getBoolSetting("airplay_keep_input_source", false);
	}

	public boolean isKeyInputDisabled() {
		return getBoolSetting("airplay_key_input_disabled", false);
	}

	public boolean isLegacyServer() {
		return getBoolSetting("airplay_legacy_server", false);
	}

	public boolean isLimit1080p() {
		return getBoolSetting("airplay_limit_1080p", false);
	}

	public boolean isLowLatencyDisabled() {
		return getBoolSetting("airplay_low_latency_disabled", false);
	}

	public boolean isLowResolutionMode() {
		return getBoolSetting("airplay_low_resolution_mode", false);
	}

	public boolean isPointControlDisabled() {
		return getBoolSetting("airplay_point_control_disabled", false);
	}

	public boolean isScreenOffDenyEnabled() {
		return getBoolSetting("airplay_screen_off_deny_enable", false);
	}

	public boolean isStreamServiceDisabled() {
		return getBoolSetting("airplay_stream_service_disabled", false);
	}

	public boolean isUhdPanel() {
		return getBoolSetting("airplay_uhd_panel", false);
	}

	public boolean useBasicFullscreen() {
		return getBoolSetting("airplay_basic_fullscreen", false);
	}

	public boolean isEdidEnabled() {
		return getBoolSetting("airplay_edid_enable", false);
	}

	public boolean useTouchpadControl() {
		return getBoolSetting("airplay_touchpad_control_enable", false);
	}

	/** A pro build allows Chromecast over Wi-Fi; the plist may override it. */
	public boolean isProMode() {
		return getBoolSetting("airplay_pro_mode", BuildConfig.VERSION_NAME.endsWith(".pro"));
	}

	public int getDefaultFramerate() {
		// Returns 30 when the plist has no readable framerate.
		return getIntConfig("airplay_default_framerate", 30);
	}

	/** The name comes from the vendor's settings, so the user cannot change it here. */
	public boolean isDeviceNameFixed() {
		return !TextUtils.isEmpty(ConnectionUtil.getSettingsDeviceName(context));
	}

	/** The same switches, for callers that have no context at hand. */
	public static final class PlatformInfo {
		/**
		 * Each helper returns false until getInstance has created the instance, so early callers
		 * get the off state. Being nested, the class can call the private getBoolSetting directly.
		 */
		public static boolean isIosHwDecodeForced() {
			return instance != null && instance.getBoolSetting("airplay_ios_hw_decode_forced", false);
		}

		public static boolean isDirectFinishOnBack() {
			return instance != null && instance.isDirectFinishOnBack();
		}

		public static boolean isMirrorMenuMode() {
			return instance != null && instance.isMirrorMenuMode();
		}
	}
}
