package com.belnenex.airplay.util;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import unnamed.SettingsHelper;

/**
 * Board models and build variants that change the app's behaviour. The model names are not in this
 * source: each flag matches its own token against the board's Build fields, so on a board that is
 * none of them (as under Robolectric) every model flag is false.
 */
public final class DeviceInfo {

    private DeviceInfo() {}

    private static boolean isModel(String token) {
        String fields = (Build.MANUFACTURER + " " + Build.BRAND + " " + Build.MODEL + " " + Build.PRODUCT + " "
                + Build.BOARD + " " + Build.HARDWARE).toLowerCase(Locale.ROOT);
        return fields.contains(token);
    }

    /** The vendor settings provider is absent, so belnenex_* settings live in Settings.Global. */
    public static boolean useGlobalSettings(Context context) {
        return context.getPackageManager().resolveContentProvider(SettingsHelper.AUTHORITY, 0) == null;
    }

    // Native libraries ship inside the app's own lib folder here, so NativeLibLoader uses
    // System.loadLibrary, which finds the stand-ins on java.library.path.
    public static boolean isAppLibraryBuild() {
        return true;
    }

    public static boolean isSystemLibraryBuild() {
        return isModel("syslib");
    }

    public static boolean skipLibraryLoad() {
        return isModel("nolibload");
    }

    public static boolean skipLibraryUpdate() {
        return isModel("nolibupdate");
    }

    /** A sender's render is released with its tile's surface. */
    public static boolean isEnabled() {
        return true;
    }

    public static boolean isPartnerVersion() {
        return com.zalletia.eairplay.BuildConfig.FLAVOR.equals("partner");
    }

    public static boolean needsAuth() {
        return isPartnerVersion();
    }

    public static boolean isCustomBranding() {
        return !com.zalletia.eairplay.BuildConfig.FLAVOR.equals("common");
    }

    public static boolean isLegacyDevice() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
    }

    public static boolean isSpecialModel() { return isModel("special"); }
    public static boolean isSpecialDevice() { return isModel("specialdev"); }
    public static boolean isSpecialBoard() { return isModel("specialboard"); }
    public static boolean isRestrictedInputDevice() { return isModel("noinput"); }
    public static boolean isH3cDevice() { return isModel("h3c"); }
    public static boolean isGridOnlyPlatform() { return isModel("gridonly"); }
    public static boolean isGridOnlyModel() { return isModel("grid"); }
    public static boolean needsFrameCheck() { return isModel("framecheck"); }
    public static boolean isXbhPlatform() { return isModel("xbh"); }
    public static boolean isTvBox() { return isModel("box"); }
    public static boolean isRemotePasswordDisplay() { return isModel("remotepwd"); }
    public static boolean isPasswordOnlyMode() { return isModel("pwdonly"); }
    public static boolean isNavBarHiddenPlatform() { return isModel("nonavbar"); }
    public static boolean isForceLandscapeDevice() { return isModel("landscape"); }
    public static boolean isCustomRenderDevice() { return isModel("customrender"); }
    public static boolean isCastWarningModel() { return isModel("castwarn"); }
    public static boolean isXiapu() { return isModel("xiapu"); }
    public static boolean isSoftDecoderHidden() { return isModel("nosoftdec"); }
    public static boolean isOverlayCheckSkipped() { return isModel("nooverlaycheck"); }
    public static boolean isMirrorMenuDisabled() { return isModel("nomirrormenu"); }
    public static boolean isFhdDevice() { return isModel("fhd"); }
    public static boolean isBottomMenuHidden() { return isModel("nobottommenu"); }
    public static boolean isAuthDisabled() { return isModel("noauth"); }
    public static boolean isAspectSwitchMode() { return isModel("aspectswitch"); }
    public static boolean ignoresSystemDialogs() { return isModel("nosysdialog"); }
    public static boolean isBackgroundRestricted() { return isModel("nobackground"); }
    public static boolean isModeratorModel() { return isModel("moderator"); }
}
