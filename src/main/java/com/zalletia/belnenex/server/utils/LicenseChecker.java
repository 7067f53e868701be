/*
 * Decides whether this device is licensed and keeps related values in the private "setting"
 * preferences. checkLicense walks many series sources (config provider, series files, system
 * settings, stored preferences), hands each to the native checks c or f, and caches success in the
 * static licensed flag; checkActivation also accepts the settings-file flag or a trial series
 * close to its end date. The static initializer loads the native library, reads the series files,
 * settings flag and user serial once per process, and passes a MAC to native m when d returns
 * empty, so it runs before any native call. decryptForLicense uses getLicenseStatus to choose
 * between native b, native e or an empty key.
 */
package com.zalletia.belnenex.server.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import com.zalletia.eairplay.BuildConfig;
import com.zalletia.eairplay.NetworkUtils;
import com.belnenex.airplay.util.DeviceInfo;
import com.belnenex.airplay.util.PlatformUtils;
import com.belnenex.airplay.util.SettingsUtil;
import com.belnenex.airplay.util.AppConfig;
import com.belnenex.airplay.util.ConfirmSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Calendar;
import java.util.regex.Pattern;

import unnamed.ConfigProvider;
import unnamed.ProviderDataStore;
import unnamed.Logger;

public class LicenseChecker {

    private static final String logTag = "belnenex";

    /**
     * Set to true by any successful check in checkLicense or checkDeviceIdSeries; from then on
     * checkLicense returns 0 at once without rechecking, and only its final failure path writes
     * false.
     */
    private static boolean licensed = false;
    /**
     * Filled once by readUserSn in the static initializer; it is empty when the file is missing or
     * unreadable.
     */
    private static String userSn = "";

    public static void setAppUrl(Context context, String url) {
        context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("APPURL", url).commit();
    }


    public static void setChipMsg(Context context, String chipMsg) {
        SharedPreferences shp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        try {
            // The stored value is encrypted with a fixed key that getChipMsg uses to reverse it;
            // if encryption throws, chipMsg keeps its plain value and that is what gets stored.
            chipMsg = AesUtil.encrypt("137520", chipMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        shp.edit().putString("chipmsg", chipMsg).commit();
    }


    public static void setMac(Context context, String mac) {
        context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("mac", mac).commit();
    }

    public static void setSeries(Context context, String series) {
        context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("series", series).commit();
    }
    /**
     * Set from readSettingsFlag in the static initializer; checkActivation reads it through
     * isSettingsEnabled, and because it is public and non-final other code can overwrite it.
     */
    public static boolean settingsEnabled = false;


    /**
     * Uses only the stored preferences, whose defaults are "00": it returns 0 when c(series) gives
     * 0, 1 when f(series, mac) gives 0, and -1 otherwise.
     */
    public static int getLicenseStatus(Context context) {
        if (c(getSeries(context)) == 0) {
            return 0;
        } else if (f(getSeries(context), getMac(context))  == 0) {
            return 1;
        } else {
            return -1;
        }
    }

    public native static String a();

    public native static String b(String series, String key);

    public native static int c(String series);

    /**
     * Status 0 hands the key to b, status 1 hands it to e with the stored MAC, and status -1
     * returns "", which is what CryptoHelper then passes on as the AES key.
     */
    public static String decryptForLicense(Context context, String series, String key) {
        int status = getLicenseStatus(context);
        if (status == 0) {
            return b(series, key);
        } else if (status == 1) {
            return e(series, key, getMac(context));
        } else {
            return "";
        }
    }

    public native static String d();

    /** The same gate as checkActivation. */
    public static int getLicenseState(Context context) {
        return checkActivation(context);
    }

    /** The MAC the licence library holds, in colon form. */
    public static String getMacAddress() {
        return formatMac(d(), ":");
    }

    public static String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    /** A stable id of this device: its hardware MAC. */
    public static String getDeviceId() {
        return NetworkUtils.getMacAddress();
    }

    public static void setUserId(Context context, String userId) {
        context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("userid", userId).commit();
    }

    /**
     * Returns 0 if checkLicense passes, if the settings flag is on, or if getTrySeriesDiff reports
     * days left; otherwise it returns -1. The trial check reads network time and MACs, and it runs
     * only when the two cheaper checks fail.
     */
    public static int checkActivation(Context context){
        if (0 == LicenseChecker.checkLicense(context)) {
            return 0;
        }
        if (isSettingsEnabled()) {
            return 0;
        }
        if (getTrySeriesDiff(context) > 0) {
            return 0;
        }
        return -1;
    }

    public native static String decString(String key);


    /**
     * Both global settings must be non-empty, or the result is -1. The licence is turned into a
     * series by decString, and f is tried with the raw h3c series first. If that fails, f is tried
     * again with characters 6 through 25 (20 characters) of the upper-cased Md5Util result of the
     * upper-cased series.
     */
    private static int checkH3cLicense(Context context) {
        int result = -1;
        String license = SettingsUtil.getGlobalString(context, "belnenex_h3c_license");
        String h3c_series = SettingsUtil.getGlobalString(context, "belnenex_h3c_series");
        if (!TextUtils.isEmpty(license) && !TextUtils.isEmpty(h3c_series)) {
            String dec_series = decString(license);
            int ret = f(dec_series, h3c_series);
            if (ret != 0) {
                String mac = Md5Util.md5OfString(h3c_series.toUpperCase()).toUpperCase();
                ret = f(dec_series, mac.substring(6, 26));
                if (ret == 0) {
                    result = 0;
                }
            } else if (ret == 0) {
                result = 0;
            }
        }
        return result;
    }

    public native static String e(String series, String key, String mac);

    public static int checkLicense(Context context) {
        // H3C devices take a separate path that neither reads nor sets the licensed cache.
        if (DeviceInfo.isH3cDevice()) {
            return checkH3cLicense(context);
        }
        if (licensed) {
            return 0;
        }
        if (checkDeviceIdSeries(context) == 0) {
            return 0;
        }
        // Sources are tried in this order: the device-id check, the config provider, the series
        // file, the pro series file, the system setting (alone, then with belnenex_mac), the pro
        // series setting, and finally the stored preferences.
        String dbSeries = ConfigProvider.getString(context, "belnenex_series");
        // c alone must give 0 here; unlike the system setting further on, the provider value gets
        // no MAC fallback.
        if (!TextUtils.isEmpty(dbSeries) && (c(dbSeries) == 0)) {
            licensed = true;
            return 0;
        }
        // These file contents were read once in the static initializer, so a file that changes
        // while the process runs is not seen here; null counts as empty.
        if (!TextUtils.isEmpty(seriesFileContent) && (c(seriesFileContent) == 0)) {
            licensed = true;
            return 0;
        }
        if (!TextUtils.isEmpty(seriesProFileContent) && (c(seriesProFileContent) == 0)) {
            licensed = true;
            return 0;
        }
        String series = ConfirmSettings.getSystemString(context, "belnenex_series", "");
        if (!TextUtils.isEmpty(series)) {
            if (c(series) == 0) {
                licensed = true;
                return 0;
            } else {
                String mac = ConfirmSettings.getSystemString(context, "belnenex_mac", "");
                // The MAC is lower-cased and then passed through formatMac, so "A1B2C3D4E5F6"
                // reaches f as "a1:b2:c3:d4:e5:f6"; a value that already has separators is passed
                // through unchanged.
                if (!TextUtils.isEmpty(mac) && (f(series, formatMac(mac.toLowerCase(), ":")) == 0)) {
                    licensed = true;
                    return 0;
                }
            }
        }

        String proSeries = ConfirmSettings.getSystemString(context, "belnenex_pro_series", "");
        if (!TextUtils.isEmpty(proSeries) && (c(proSeries) == 0)) {
            licensed = true;
            return 0;
        }

        // On API 33 and above the pro series gets a second chance, matched against the belnenex_mac
        // setting through f like the plain series above.
        if (Build.VERSION.SDK_INT >= 33) {
            proSeries = ConfirmSettings.getSystemString(context, "belnenex_pro_series", "");
            if (!TextUtils.isEmpty(proSeries)) {
                String mac = ConfirmSettings.getSystemString(context, "belnenex_mac", "");
                if (!TextUtils.isEmpty(mac) && (f(proSeries, formatMac(mac.toLowerCase(), ":")) == 0)) {
                    licensed = true;
                    return 0;
                }
            }
        }

        // Last fallback: the same two tests as getLicenseStatus run on the stored preferences,
        // which default to "00" when unset.
        if (c(getSeries(context)) == 0) {
            licensed = true;
            return 0;
        } else if (f(getSeries(context), getMac(context)) == 0) {
            licensed = true;
            return 0;
        }
        licensed = false;
        return -1;
    }

    public native static int f(String series, String mac);


    /**
     * A narrower check than checkLicense: only the device-id check and c on the pro series
     * setting. It never reads the licensed flag and never sets it itself, although
     * checkDeviceIdSeries can set it.
     */
    public static int checkProLicense(Context context) {
        if (DeviceInfo.isH3cDevice()) {
            return checkH3cLicense(context);
        }
        if (checkDeviceIdSeries(context) == 0) {
            return 0;
        }
        String proSeries = ConfirmSettings.getSystemString(context, "belnenex_pro_series", "");
        if (!TextUtils.isEmpty(proSeries) && (c(proSeries) == 0)) {
            return 0;
        }
        return -1;
    }

    public static int checkDeviceIdSeries(Context context) {
        // Only Rockchip XH devices are checked; on every other device this returns -1.
        if (isRockchipXh()) {
            try {
                Logger.info(logTag, "isRockchipXH: "+isRockchipXh());
                String deviceIdKey = "device_id";
                String defaultValue = "";
                String deviceId = ProviderDataStore.getInstance(context).getString(deviceIdKey, defaultValue);
                String proSeries = ConfirmSettings.getSystemString(context, "belnenex_pro_series", "");
                if (!TextUtils.isEmpty(deviceId)) {
                    // The first two characters of device_id are dropped, and the rest must be 12
                    // characters and not all zeros. For example, "ID112233AABBCC" becomes
                    // "112233AABBCC" and reaches f as "11:22:33:aa:bb:cc". A device_id shorter
                    // than two characters throws in substring, and the empty catch turns that into
                    // -1.
                    String mm=deviceId.substring(2,deviceId.length());
                    String tt="000000000000";
                    if ((!TextUtils.equals(mm, tt)) && (mm.length()==12) && (!TextUtils.isEmpty(proSeries)) && f(proSeries, formatMac(mm.toLowerCase(), ":")) == 0) {
                        licensed = true;
                        return 0;
                    }
                }
            } catch (Exception e) {
            }
        }
        return -1;
    }

    public static int getLicenseCode(Context context) {
        return checkLicense(context);
    }


    /**
     * Only a string of exactly 12 hex digits is split; anything else is returned as it is. The
     * separator goes after each odd index up to 9, which gives six pairs and five separators:
     * "a1b2c3d4e5f6" with ":" becomes "a1:b2:c3:d4:e5:f6".
     */
    public static String formatMac(String mac, String split) {
        if (!Pattern.compile("[0-9a-fA-F]{12}").matcher(mac).matches()) {
            return mac;
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i <= 11; i++) {
                sb.append(mac.charAt(i));
                if ((i & 1) == 1 && i <= 9) {
                    sb.append(split);
                }
            }
            return sb.toString();
        }
    }



    public static String getAppMode(Context context) {
        // Returns "0x0000" when setAppMode has never been called.
        return context.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("APPMode", "0x0000");
    }

    public native static int l(String series);

    public static String getAppUrl(Context context) {
        return context.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("APPURL", "");
    }

    public native static int m(String mac);

    /**
     * Reverses the encryption done in setChipMsg. If decryption throws, cpmsg still holds the raw
     * stored string, or "00" when nothing is stored, and that value is returned.
     */
    public static String getChipMsg(Context context) {
        String cpmsg = null;
        SharedPreferences shp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        try {
            cpmsg = shp.getString("chipmsg", "00");
            cpmsg = AesUtil.decrypt("137520", cpmsg);
        } catch (Exception e) {
        }
        return cpmsg;
    }

    public static String getMac(Context context) {
        // The result is trimmed but keeps its case, while getSeries also lower-cases; both default
        // to "00".
        return context.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("mac", "00").trim();
    }


    public static String getNetTime(Context context) {
        try {
            // CONTEXT_IGNORE_SECURITY lets the other package's context be created. If that package
            // is not installed, the NameNotFoundException falls into the catch below.
            Context packageContext = context.createPackageContext("com.zalletia.belnenex.server", Context.CONTEXT_IGNORE_SECURITY);
            // This reads preferences of the com.zalletia.belnenex.server package. Any failure falls
            // back to "19700000".
            SharedPreferences shp = packageContext.getSharedPreferences("net_time", Context.MODE_WORLD_READABLE | Context.MODE_MULTI_PROCESS);
            // The value is read as yyyyMMdd: getTrySeriesDiff takes the year, month and day from
            // its first eight characters.
            return shp.getString("net_time", "19700000");
        } catch (Exception e) {
            return "19700000";
        }
    }

    public static String getSeries(Context context) {
        return context.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("series", "00").trim().toLowerCase();
    }

    /**
     * Joins the toCharsString form of every signing signature in order, and returns an empty
     * string if the package lookup fails.
     */
    public static String getSignature(Context context) {
        @SuppressLint("PackageManagerGetSignatures") PackageInfo sig;
        PackageManager pm = context.getPackageManager();
        StringBuilder stringBuilder = new StringBuilder();
        try {
            sig = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = sig.signatures;
            for (Signature signature : signs) {
                stringBuilder.append(signature.toCharsString());
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    /**
     * Returns -1 when try_series is unset or cannot be parsed, 0 when the trial is not active, and
     * otherwise the days left, from 1 to 10.
     */
    public static int getTrySeriesDiff(Context context) {
        String trySeries = ConfirmSettings.getSystemString(context, "try_series", "");
        if (TextUtils.isEmpty(trySeries)) {
            return -1;
        }
        int syear;
        int smonth;
        int sday;
        String mac;
        try {
            // The fields are: offset [0,3), month [3,5), offset year [5,9), day [9,11), and an
            // integer [11,end) written as lower-case hex. For "10003212515171" this gives year
            // 2125-100=2025, month 03, day 15 and MAC suffix "ab" (171).
            int yearOffset = Integer.parseInt(trySeries.substring(0, 3));
            smonth = Integer.parseInt(trySeries.substring(3, 5));
            int encodedYear = Integer.parseInt(trySeries.substring(5, 9));
            sday = Integer.parseInt(trySeries.substring(9, 11));
            int macSuffix = Integer.parseInt(trySeries.substring(11, trySeries.length()));
            // The stored year is offset by the leading three digits
            syear = encodedYear - yearOffset;
            mac = String.format("%02x", macSuffix);
        } catch (Exception e) {
            Logger.error(logTag, "parse try series failed");
            return -1;
        }
        String nmac = d();
        String jmac = NetworkUtils.getMacByInterface("wlan0");
        String dmac = ConfirmSettings.getSystemString(context, "belnenex_mac", "");
        String netTime = getNetTime(context);
        // An unreadable network time gives the fallback "19700000", which parses as year 1970 with
        // month and day 0.
        int nyear = Integer.valueOf(netTime.substring(0, 4));
        int nmonth = Integer.valueOf(netTime.substring(4, 6));
        int nday = Integer.valueOf(netTime.substring(6, 8));
        Calendar nc = Calendar.getInstance();
        int lyear = nc.get(Calendar.YEAR);
        int lmonth = nc.get(Calendar.MONTH) + 1;
        int lday = nc.get(Calendar.DAY_OF_MONTH);
        // Approximate day counts (360-day year, 30-day months)
        int cyday = nyear * 360 + nmonth * 30 + nday;
        int lcyday = lyear * 360 + lmonth * 30 + lday;
        int csday = syear * 360 + smonth * 30 + sday;
        // Taking the later of the local and network dates means moving the local clock back cannot
        // make the current date earlier than the stored network date.
        if (lcyday < cyday) {
            lcyday = cyday;
        }
        String log = String.format("serverTime: %d(%04d-%02d-%02d)  clientTime: %d(%04d-%02d-%02d) networkTime: %s smac: %s lmac: %s",
                csday, syear, smonth, sday,
                lcyday, lyear, lmonth, lday,
                netTime,
                mac,
                nmac);

        // endsWith is case-sensitive and the suffix is lower-case hex, so only MAC strings that
        // end in lower-case digits match.
        boolean nround = (nmac != null && nmac.endsWith(mac));
        boolean jround = (jmac != null && jmac.endsWith(mac));
        boolean dround = (dmac != null && dmac.endsWith(mac));
        // A positive result needs the current date to be 1 to 10 days before the end date and at
        // least one of the three MACs to end with the suffix. The log is written only in that
        // case.
        if (lcyday >= csday || lcyday < (csday - 10) || !(nround || jround || dround)) {
            return 0;
        }
        Logger.info("airplay", log);
        return csday - lcyday;
    }

    /**
     * Both files are read only once, in the static initializer.
     */
    private final static String seriesFilePath = "/system/ecloud/series.bin";
    private final static String seriesProFilePath = "/system/ecloud/seriespro.bin";

    public static String getUserSn() {
        return userSn;
    }

    /**
     * Reads the whole file, trims it and keeps the text before the first ':', so "ABC123:x" gives
     * "ABC123". It returns "" when the file is missing or any read fails.
     */
    private static String readUserSn() {
        String userSn = "";
        File file = new File("/system/ecloud/ecloud.user.sn");
        if (file.exists()) {
            FileInputStream instream = null;
            ByteArrayOutputStream baos = null;
            try {
                int len = -1;
                byte[] buffer = new byte[1024];
                baos = new ByteArrayOutputStream(1024);
                instream = new FileInputStream("/system/ecloud/ecloud.user.sn");
                while ((len = instream.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                userSn = new String(baos.toByteArray()).trim();
                String[] ss = userSn.split(":");
                userSn = ss[0];
            } catch (Exception e) {
                e.printStackTrace();
                userSn = "";
            } finally {
                try {
                    instream.close();
                } catch (Exception e) {
                }
            }
        }
        return userSn;
    }

    /**
     * Stays null when the file is missing, empty or unreadable; checkLicense treats null as empty
     * through TextUtils.isEmpty.
     */
    private static String seriesFileContent = null;
    private static String seriesProFileContent = null;

    static {
        // The library must be loaded before the native calls below, including d.
        System.loadLibrary("eclcr");

        seriesFileContent = readFile(seriesFilePath);
        seriesProFileContent = readFile(seriesProFilePath);
        settingsEnabled = readSettingsFlag();
        userSn = readUserSn();

        // Only when d returns empty does Java look up a MAC and pass it to m.
        if (TextUtils.isEmpty(LicenseChecker.d())) {
            initMacAddress();
        } else {
            Logger.info(logTag, "getNativeMacAddress = " + LicenseChecker.d());
        }
    }

    /**
     * Tries eth0, then wlan0, then the default MAC, skipping empty values and "000000000000". The
     * first accepted value is lower-cased before it goes to m. H3C devices are skipped completely.
     */
    private static void initMacAddress() {
        if (DeviceInfo.isH3cDevice()) {
            return;
        }
        String mac = NetworkUtils.getMacByInterface("eth0");
        if (!TextUtils.isEmpty(mac) && !TextUtils.equals(mac, "000000000000")) {
            m(mac.toLowerCase());
            Logger.info(logTag, "getJavaMacAddressEth0 = " + mac);
            return;
        }
        mac = NetworkUtils.getMacByInterface("wlan0");
        if (!TextUtils.isEmpty(mac) && !TextUtils.equals(mac, "000000000000")) {
            m(mac.toLowerCase());
            Logger.info(logTag, "getJavaMacAddressWlan0 = " + mac);
            return;
        }
        mac = NetworkUtils.getMacAddress();
        if (!TextUtils.isEmpty(mac) && !TextUtils.equals(mac, "000000000000")) {
            m(mac.toLowerCase());
            Logger.info(logTag, "getJavaDefaultMacAddress = " + mac);
            return;
        }
        Logger.warn(logTag, "getJavaMacAddressFailed");
    }

    public static boolean isRockchipXh() {
        return PlatformUtils.isRockchip() && DeviceModel.isXh();
    }


    public static boolean isSettingsEnabled() {
        return settingsEnabled;
    }

    private static boolean readSettingsFlag() {
        // The flag is on only when the mode in the settings XML is exactly 1.
        int fildax = AppConfig.getInstance("/system/ecloud/eeshare_settings.xml").getMode();

        return fildax == 1;
    }

    /**
     * Returns the trimmed text from one read of at most 1024 bytes, so a longer file is cut off.
     * It returns null when the file is missing, empty or cannot be read.
     */
    private static String readFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        FileInputStream fis = null;
        ByteArrayOutputStream baos = null;
        try {
            byte[] buffer = new byte[1024];
            int len;
            fis = new FileInputStream(file);
            if ((len = fis.read(buffer)) > 0) {
                baos = new ByteArrayOutputStream();
                baos.write(buffer, 0, len);
                return new String(baos.toByteArray()).trim();
            }
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (baos != null) {
                try {
                    baos.flush();
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static void setAppMode(Context context, String mode) {
        // commit() writes synchronously; the result it returns is not checked.
        context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("APPMode", mode).commit();
    }
}
