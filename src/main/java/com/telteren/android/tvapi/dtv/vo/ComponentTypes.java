package com.telteren.android.tvapi.dtv.vo;

/** What a stream component is, by the DVB component descriptor. */
public class ComponentTypes {
    public enum StreamContent { E_VIDEO, E_AUDIO, E_SUBTITLE, E_DATA }

    public enum ContentType { E_SD, E_HD, E_UHD }

    public enum Quality {
        E_LOW(1), E_STANDARD(2), E_HIGH(3);

        private final int value;

        Quality(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
