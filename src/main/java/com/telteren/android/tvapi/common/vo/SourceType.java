package com.telteren.android.tvapi.common.vo;

/** Input sources of the TV. */
public class SourceType {
    public enum InputSource {
        E_INPUT_SOURCE_VGA, E_INPUT_SOURCE_ATV, E_INPUT_SOURCE_CVBS, E_INPUT_SOURCE_SVIDEO, E_INPUT_SOURCE_YPBPR,
        E_INPUT_SOURCE_HDMI, E_INPUT_SOURCE_HDMI2, E_INPUT_SOURCE_HDMI3, E_INPUT_SOURCE_HDMI4, E_INPUT_SOURCE_DTV,
        E_INPUT_SOURCE_STORAGE
    }
}
