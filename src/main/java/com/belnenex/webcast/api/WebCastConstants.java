/*
 * Shared string keys and intent actions for the webcast feature. The three keys name stored
 * values; GUI_CONTENT_KEY is the one WebCastController overwrites when unbinding. The action
 * strings identify broadcasts, such as the add and remove sink intents built in SinkBroadcaster.
 */
package com.belnenex.webcast.api;

public class WebCastConstants {
    public static final String GUI_ID_KEY = "belnenex_webcast_gui_id";
    public static final String GUI_CONTENT_KEY = "belnenex_webcast_gui_content";
    public static final String REGISTER_INFO_KEY = "belnenex_webcast_register_info";

    public static final String ACTION_ALLOW_CAST = "com.belnenex.eswebcast.action_allowcast";
    public static final String ACTION_DENY_CAST = "com.belnenex.eswebcast.action_denycast";
    public static final String ACTION_REMOVE_SINK = "com.belnenex.eswebcast.action_removesink";
    public static final String ACTION_ADD_SINK = "com.belnenex.eswebcast.action_addsink";
    public static final String ACTION_KICK = "com.belnenex.eswebcast.action_kick";
    public static final String ACTION_DEVICE_NAME_CHANGED = "com.belnenex.eswebcast.action_devicename_changed";
    public static final String ACTION_AUDIO_IP_CHANGED = "com.belnenex.eswebcast.action_audioip_changed";
}
