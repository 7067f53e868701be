/*
 * Loads one XML settings file into an in-memory map once per process and exposes typed getters
 * over it. The constructor runs parseXml, which walks the document with a pull parser. Plain tags
 * become String entries, show_all_apps becomes an Integer, and four container tags collect their
 * item children into nested HashMaps stored under the container's name. Getters read the map
 * through getSetting, cast to the type the parser stored, and fall back to null or a default when
 * a key is absent. A missing or unreadable file leaves an empty map, so every getter takes that
 * fallback.
 */
package com.belnenex.airplay.util;

import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AppConfig{
	public static final String EAIRPLAY_UPDATE_URL = "http://h1.updates.example:8001/app/update/eairplay_update.xml";
	public static final String VENDOR_UPDATE_URL = "http://h1.updates.example:8001/app/update/vendor_aplay_update.xml";
	private static AppConfig instance;
	/**
	 * Holds mixed value types, so each cast in a getter must match what parseXml stored for that
	 * key or it throws ClassCastException.
	 */
	private HashMap<String, Object> settings;

	private AppConfig(final String f) {
		try {
			FileInputStream fis = new FileInputStream(f);
			this.settings = parseXml(fis);
			fis.close();
		}
		catch (Exception e) {
			// Any failure, including a missing file or an I/O error, yields an empty map instead
			// of propagating, so the instance can still be queried.
			this.settings = new HashMap<>();
		}
	}

	private static HashMap<String, Object> parseXml(final  InputStream fis) {
		final HashMap<String, Object> settings = new HashMap<>();
		try {
			final XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
			parser.setInput(fis, "utf-8");
			int eventType = parser.getEventType();
			// Each container map is non-null only between its start and end tags, and item tags
			// add to whichever of them are open at the time.
			HashMap<String, AppItem> apps = null;
			HashMap<String, String> wifis = null;
			HashMap<String, String> httpMimes = null;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				try {
					final String name = parser.getName();
					switch (eventType) {
					case XmlPullParser.START_TAG: {
						if ("device_prefix".equals(name)) {
							// nextText reads the element's text and leaves the parser on the
							// matching end tag, so the next() at the bottom of the loop moves past
							// this element.
							settings.put("device_prefix", parser.nextText());
							break;
						}
						if ("airplay_prefix".equals(name)) {
							settings.put("airplay_prefix", parser.nextText());
							break;
						}
						if ("diable_autostart_features".equals(name)) {
							settings.put("diable_autostart_features", parser.nextText());
							break;
						}
						if ("belnenex".equals(name)) {
							settings.put("belnenex", parser.nextText());
							break;
						}
						if ("airplay".equals(name)) {
							settings.put("airplay", parser.nextText());
							break;
						}
						if ("player_codec".equals(name)) {
							settings.put("player_codec", parser.nextText());
							break;
						}
						if ("airplay_dlna_feature".equals(name)) {
							settings.put("airplay_dlna_feature", parser.nextText());
							break;
						}
						if ("airplay_cast_before_confirm".equals(name)) {
							settings.put("airplay_cast_before_confirm", parser
									.nextText());
							break;
						}
						if ("dlna".equals(name)) {
							settings.put("dlna", parser.nextText());
							break;
						}
						if ("AutoRestoreChannel".equals(name)) {
							settings.put("AutoRestoreChannel", parser.nextText());
							break;
						}
						if ("desktop_bg".equals(name)) {
							settings.put("desktop_bg", parser.nextText());
							break;
						}
						if ("device_family_name".equals(name)) {
							settings.put("device_family_name", parser.nextText());
							break;
						}
						if ("show_connected_devices_window".equals(name)) {
							settings.put("show_connected_devices_window", parser
									.nextText());
							break;
						}
						if ("Trial5MinutesMode".equals(name)) {
							settings.put("Trial5MinutesMode", parser.nextText());
							break;
						}
						if ("AirplayAutoRegister".equals(name)) {
							settings.put("AirplayAutoRegister", parser.nextText());
							break;
						}
						if ("SeperateMouse".equals(name)) {
							settings.put("SeperateMouse", parser.nextText());
							break;
						}
						if ("airplay_customer".equals(name)) {
							settings.put("airplay_customer", parser.nextText());
							break;
						}
						if ("multiscreens_value".equals(name)) {
							settings.put("multiscreens_value", parser.nextText());
							break;
						}
						if ("update_url".equals(name)) {
							settings.put("update_url", parser.nextText());
							break;
						}
						if ("mode".equals(name)) {
							settings.put("mode", parser.nextText());
							break;
						}
						if ("hide_statusbar_icon".equals(name)) {
							settings.put("hide_statusbar_icon", parser.nextText());
							break;
						}
						// Both language variants share one apps accumulator, and the end-tag
						// branch stores it under whichever tag name closes it.
						if ("apps_en".equals(name) || "apps_zh".equals(name)) {
							apps = new HashMap<>();
							break;
						}
						if ("item".equals(name)) {
							if (apps != null) {
								final AppItem fa = new AppItem();
								fa.bg = parser.getAttributeValue(null, "bg");
								fa.packageName = parser.getAttributeValue(null, "package_name");
								fa.label = parser.nextText();
								// Apps are keyed by package_name, so a later item with the same
								// package replaces an earlier one.
								apps.put(fa.packageName, fa);
							}
							if (wifis != null) {
								// SSID keys are lower-cased and passwords kept as they are. An
								// item without an ssid attribute throws on toLowerCase, and the
								// inner catch then ends parsing with the settings collected so
								// far.
								wifis.put(parser.getAttributeValue(null, "ssid")
										.toLowerCase(), parser.getAttributeValue(null,
										"passwd"));
							}
							if (httpMimes != null) {
								httpMimes.put(parser.getAttributeValue(null, "extension")
										.toLowerCase(), parser.getAttributeValue(
										null, "mime"));
							}
							break;
						}
						if ("wifis_setting".equals(name)) {
							wifis = new HashMap<>();
							break;
						}
						if ("welcome_bg".equals(name)) {
							settings.put("welcome_bg", parser.nextText());
							break;
						}
						if ("wifi_bg".equals(name)) {
							settings.put("wifi_bg", parser.nextText());
							break;
						}
						if ("http_stream_mimes".equals(name)) {
							httpMimes = new HashMap<>();
							break;
						}
						if ("show_all_apps".equals(name)) {
							try {
								// Stored as an Integer rather than a String. Non-numeric text is
								// swallowed and leaves the key absent, so isShowAllApps reads
								// false.
								settings.put(name, Integer.valueOf(parser.nextText()));
							}
							catch (Exception ex) {}
							break;
						}
						break;
					}
					case XmlPullParser.END_TAG: {
						// Closing a container publishes its map under the tag name and clears the
						// accumulator, so item tags that follow add nothing to it.
						if (!"apps_en".equals(name) && !"apps_zh".equals(name)) {
							if ("wifis_setting".equals(name)) {
								settings.put(name, wifis);
								wifis = null;
								break;
							}
							if ("http_stream_mimes".equals(name)) {
								settings.put(name, httpMimes);
								httpMimes = null;
								break;
							}
							break;
						}
						settings.put(name, apps);
						apps = null;
						break;
					}
				}
				eventType = parser.next();
				}
				catch (Exception ex2) {
					ex2.printStackTrace();
					return settings;
				}
			}
		}
		catch (XmlPullParserException ex3) {
			// Reached when the parser cannot be created or given its input, which leaves settings
			// empty.
			ex3.printStackTrace();
		}
		return settings;
	}
	
	/**
	 * Synchronized so that threads racing on the first call build only one instance. The path
	 * matters only on that first call, and later calls return the existing instance whatever path
	 * they pass.
	 */
	public static synchronized AppConfig getInstance(final String f) {
		if (instance == null) {
			instance = new AppConfig(f);
		}
		return instance;
	}
	
	/**
	 * Returns null for any key the file did not contain, and the getters rely on that to choose
	 * their defaults.
	 */
	private Object getSetting(final String name) {
		return this.settings.get(name);
	}

	public boolean isShowAllApps() {
		// The second lookup unboxes the stored Integer. An absent key or a value of 0 or below
		// gives false.
		return this.getSetting("show_all_apps") != null && (int)this.getSetting("show_all_apps") > 0;
	}

	public String getAirplayCustomer() {
		return (String) this.getSetting("airplay_customer");
	}

	public String getAirplayPrefix() {
		return (String) this.getSetting("airplay_prefix");
	}

	public String getAirplay() {
		return (String) this.getSetting("airplay");
	}
	
	public int getDisableAutostartFeatures() {
		final String dautofs = (String) this.getSetting("diable_autostart_features");
		// Parsed as hexadecimal after any 0x is dropped, so "0x1F" gives 31 and "10" gives 16. An
		// absent key gives 0, and text that is not hex throws NumberFormatException.
		return (dautofs == null) ? 0 : Integer.valueOf(dautofs.replace("0x", ""), 16);
	}
	
	@SuppressWarnings("unchecked")
	public HashMap<String, AppItem> getAppsZh() {
		return (HashMap<String, AppItem>) this.getSetting("apps_zh");
	}

	public int getMultiscreensValue() {
		final String msstr = (String) this.getSetting("multiscreens_value");
		// Defaults to 1 when absent. Non-numeric text throws NumberFormatException rather than
		// falling back.
		return (msstr != null) ? Integer.valueOf(msstr) : 1;
	}

	public int getShowConnectedDevicesWindow() {
		final String value = (String) this.getSetting("show_connected_devices_window");
		return (value != null) ? Integer.valueOf(value) : 0;
	}

	public String getDesktopBg() {
		return (String) this.getSetting("desktop_bg");
	}

	public String getDeviceFamilyName() {
		return (String) this.getSetting("device_family_name");
	}

	public String getUpdateUrl() {
		return (String) this.getSetting("update_url");
	}

	public String getDevicePrefix() {
		return (String) this.getSetting("device_prefix");
	}

	public String getHideStatusbarIcon() {
		return (String) this.getSetting("hide_statusbar_icon");
	}

	public String getDlna() {
		return (String) this.getSetting("dlna");
	}

	public String getBelnenex() {
		return (String) this.getSetting("belnenex");
	}

	@SuppressWarnings("unchecked")
	public HashMap<String, AppItem> getAppsEn() {
		return (HashMap<String, AppItem>) this.getSetting("apps_en");
	}

	@SuppressWarnings("unchecked")
	public HashMap<String, String> getHttpStreamMimes() {
		return (HashMap<String, String>)getSetting("http_stream_mimes");
	}

	public int getPlayerCodec() {
		final String codecstr = (String) this.getSetting("player_codec");
		return (codecstr != null) ? Integer.valueOf(codecstr) : 0;
	}

	public int getTrial5MinutesMode() {
		final String mode = (String) this.getSetting("Trial5MinutesMode");
		// Unlike the neighbouring getters, this one also treats an empty string as absent and
		// returns 0.
		return (!TextUtils.isEmpty((CharSequence)mode)) ? Integer.valueOf(mode) : 0;
	}

	@SuppressWarnings("unchecked")
	public HashMap<String, String> getWifisSetting() {
		return (HashMap<String, String>)this.getSetting("wifis_setting");
	}

	public String getWelcomeBg() {
		return (String) this.getSetting("welcome_bg");
	}

	public String getWifiBg() {
		return (String) this.getSetting("wifi_bg");
	}

	public boolean isAirplayCastBeforeConfirm() {
		final String s = (String) this.getSetting("airplay_cast_before_confirm");
		// Opt-in flag: it is true only when present and equal to 1. isAirplayDlnaFeature and
		// isAutoRestoreChannel follow the same rule.
		return s != null && (int)Integer.valueOf(s) == 1;
	}

	public boolean isAirplayAutoRegister() {
		final String s = (String) this.getSetting("AirplayAutoRegister");
		// Opt-out flag: absent means true, and when present only the value 1 counts, so "2" gives
		// false. isSeperateMouse follows the same rule.
		return s == null || (int)Integer.valueOf(s) == 1;
	}

	public boolean isSeperateMouse() {
		final String s = (String) this.getSetting("SeperateMouse");
		return s == null || (int)Integer.valueOf(s) == 1;
	}

	public boolean isAirplayDlnaFeature() {
		final String s = (String) this.getSetting("airplay_dlna_feature");
		return s != null && (int)Integer.valueOf(s) == 1;
	}

	/**
	 * The settings file's mode; 1 turns the settings override on. Absent or non-numeric reads as 0.
	 */
	public int getMode() {
		try {
			return Integer.parseInt((String) this.getSetting("mode"));
		} catch (Exception e) {
			return 0;
		}
	}

	public boolean isAutoRestoreChannel() {
		final String s = (String) this.getSetting("AutoRestoreChannel");
		return s != null && (int)Integer.valueOf(s) == 1;
	}
}
