/*
 * Collects the broadcast intent action strings and extra keys that the display and
 * screen-mirroring components use to signal one another. Receivers match actions by exact string
 * equality, so each value here is effectively a protocol identifier shared with every sender and
 * receiver that uses it.
 */
package com.zalletia.display;

public class DisplayConstants {
    /**
     * The three fullscreen-exclude actions differ only in their last segment; a receiver filtering
     * on one of them gets none of the others.
     */
    public static final String ACTION_NOTIFY_FULLSCREEN_EXCLUDE_CHANGED = "com.zalletia.display.action.notify_fullscreen_exclude";
    public static final String ACTION_CHANGE_H3C_FULLSCREEN_EXCLUDE = "com.zalletia.display.action.show_h3c_fullscreen_exclude";
    public static final String ACTION_CHANGE_FULLSCREEN_EXCLUDE = "com.zalletia.display.action.show_fullscreen_exclude";
    /**
     * show_fullscreen and the notify_fullscreen action further down are distinct strings, so
     * registering for one does not deliver the other.
     */
    public static final String ACTION_DISPLAY_SHOW_FULLSCREEN = "com.zalletia.display.action.show_fullscreen";
    public static final String ACTION_INVITE_DEVICE = "com.zalletia.display.action.invite_device";
    public static final String ACTION_INVITE_XH_DEVICE = "com.zalletia.display.action.invite_xh_device";
    public static final String ACTION_DISPLAY_STOP_DEVICE = "com.zalletia.display.action.disconnect_device";
    public static final String ACTION_DISPLAY_CONTROL_ENABLE = "com.zalletia.display.action.control_enable";
    public static final String ACTION_DISPLAY_DISCONNECTED_ALL = "com.zalletia.display.action.disconnected_all";
    /**
     * The value is matched exactly as written, so senders and receivers should reference this
     * constant rather than retyping the string.
     */
    public static final String ACTION_HDMI_SIGNAL_CHANGED = "com.zalletia.display.action.HDMI_SIGAL_CHANGE";
    /**
     * These two multiscreen values use a different namespace from the display actions, so a
     * receiver cannot pick them up by filtering on a shared prefix.
     */
    public static final String ACTION_MULTISCREEN_CHANGED = "com.belnenex.action.multiscreen_NUMBER_CHANGE";
    public static final String ACTION_MULTISCREEN_MODE_CHANGED = "com.belnenex.action.multiscreen_MODE_CHANGE";
    /**
     * Dongle connect and disconnect share the eairplay namespace with the request-IDR,
     * encoder-parameter and rotation actions below.
     */
    public static final String ACTION_DONGLE_CONNECTED = "com.zalletia.eairplay.action.DONGLE_CONNECTED";
    public static final String ACTION_DONGLE_DISCONNECTED = "com.zalletia.eairplay.action.DONGLE_DISCONNECTED";
    public static final String ACTION_DISPLAY_NOTIFY_FULLSCREEN = "com.zalletia.display.action.notify_fullscreen";
    public static final String ACTION_DISPLAY_GROUPSTREAM = "com.zalletia.display.action.display_group_stream";
    public static final String ACTION_INVITE_DONGLE = "com.zalletia.display.action.invite_dongle";
    public static final String ACTION_START_REGISTION_GUI = "com.belnenex.action.start_registion_gui";
    /**
     * This value follows neither of this file's package-style namespaces, so it only matches
     * senders that use this exact string.
     */
    public static final String ACTION_SYS_BAR_HIDE_REQ = "com.hikvision.hideNavigationBar";
    public static final String ACTION_DISPLAY_STATUS_CHANGED = "com.zalletia.display.action.status_changed";
    public static final String ACTION_DISPLAY_DISCONNECTED = "com.zalletia.display.action.disconnected";
    public static final String ACTION_DISPLAY_CONNECTED = "com.zalletia.display.action.connected";
    public static final String ACTION_DISPLAY_REQ_IDR = "com.zalletia.eairplay.action.req_idr";
    /**
     * This value and the stop_package, stopcast and startcast values use a namespace segment that
     * differs by one letter from the eairplay actions; a one-letter slip in either direction
     * silently matches nothing.
     */
    public static final String ACTION_DISPLAY_DISABLE_CAST = "com.zalletia.airplay.action.disable_cast";
    public static final String ACTION_DISPLAY_SET_ENCPARAMETER = "com.zalletia.eairplay.action.set_enc_parameter";
    public static final String ACTION_DISPLAY_CHANGE_ROTATION = "com.zalletia.eairplay.action.change_rotation";
    public static final String ACTION_AIRPLAY_CONNECTED = "com.zalletia.eairplay.action.connected";
    public static final String ACTION_AIRPLAY_DISCONNECTED = "com.zalletia.eairplay.action.disconnected";
    public static final String ACTION_AIRPLAY_SHOW_MIRROR_MENU = "com.zalletia.eairplay.action.showmirrormenu";
    public static final String ACTION_AIRPLAY_HIDE_MIRROR_MENU = "com.zalletia.eairplay.action.hidemirrormenu";
    public static final String ACTION_AIRPLAY_RESUME_MIRROR = "com.zalletia.eairplay.action.resume_mirror";
    public static final String ACTION_STOP_PACKAGE = "com.zalletia.airplay.action.stop_package";
    public static final String ACTION_DISPLAY_PPT_START_FULLSCREEN = "com.zalletia.display.action.ppt_start_fullscreen";
    public static final String ACTION_DISPLAY_PPT_STOP_FULLSCREEN = "com.zalletia.display.action.ppt_stop_fullscreen";
    public static final String ACTION_AIRPLAY_ADJUST_MUTE = "com.zalletia.eairplay.action.adjust_mute";
    public static final String ACTION_DISPLAY_UPDATE_VIEWS = "com.zalletia.display.action.UPDATE_SUBVIEWS";
    public static final String ACTION_VIBE_AIRPLAY_CONNECTED = "com.zalletia.airplay.vibe.action.connected";
    /**
     * This value and the boot-time screen-on value below lie outside this package's namespaces and
     * must equal the exact strings that their senders broadcast.
     */
    public static final String ACTION_LAMY_SCREEN_OFF = "lamy.intent.action.SCREEN_OFF";

    public static final String ACTION_LANGO_WAKEUP_SCREEN = "xbh.intent.action.boottime.screenon";
    public static final String AIRPLAY_STOP_ACTION = "com.zalletia.eairplay.stopbackground.action";

    public static final String ACTION_LANGUO_AIRPLAY_STOP = "com.zalletia.airplay.action.stopcast";
    public static final String ACTION_LANGUO_AIRPLAY_START = "com.zalletia.airplay.action.startcast";


    public static final String AIRPLAY_SHOW_DEVICELIST = "com.zalletia.eairplay.action.showlist";
    public static final String AIRPLAY_HIDE_DEVICELIST = "com.zalletia.eairplay.action.hidelist";
    /**
     * A key string whose value is "DisplayDevice"; callers must use the constant name as spelled.
     */
    public static final String ParcelableDevcie = "DisplayDevice";
    /**
     * The extra key "display_status".
     */
    public static final String KEY_STATUS = "display_status";
}
