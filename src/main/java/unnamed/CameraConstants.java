/*
 * Holds string and int constants and exposes them only as static final fields, with no methods or
 * state. Values repeat across the name groups: SECOND_OPTION_1, THIRD_OPTION_1, FOURTH_OPTION_1,
 * FIFTH_OPTION_1, SIXTH_OPTION_1, SEVENTH_OPTION_1 and OPTION_1 all equal 1. So a bare int cannot
 * show which group it came from. Callers must know from context which group a value belongs to.
 * All fields are compile-time constants, so Java inlines them into the classes that use them.
 * Changing a value therefore needs those callers recompiled as well.
 */
package unnamed;

public class CameraConstants {

    /**
     * Service name string, kept outside Options as the class's only top-level constant.
     */
    public static final String SERVICE_NAME = "MCamera";
    /**
     * Options is an inner (non-static) class. Before Java 16, an inner class may declare static
     * fields only if they are compile-time constants, so any non-constant static added here would
     * fail to compile on those versions. The constants are still read as
     * CameraConstants.Options.NAME, without any instance.
     */
    public class Options {
        /**
         * OPTION_n fields form an unbroken run with value equal to n, from 0 to 40. Their order in
         * the file is not their numeric order.
         */
        public static final int OPTION_17            = 17;
        /**
         * SEVENTH_OPTION_n spans 0 to 2, with its members spread across the class.
         */
        public static final int SEVENTH_OPTION_1     = 1;
        public static final int OPTION_18            = 18;
        public static final int SEVENTH_OPTION_2     = 2;
        public static final int OPTION_19            = 19;
        public static final int OPTION_20            = 20;
        public static final int OPTION_21            = 21;
        public static final int OPTION_22            = 22;
        public static final int OPTION_23            = 23;
        public static final int OPTION_24            = 24;
        public static final int OPTION_25            = 25;
        public static final int OPTION_26            = 26;
        public static final int OPTION_27            = 27;
        public static final int OPTION_28            = 28;
        public static final int OPTION_29            = 29;
        public static final int OPTION_30            = 30;
        public static final int OPTION_31            = 31;
        public static final int OPTION_32            = 32;
        public static final int OPTION_33            = 33;
        public static final int OPTION_34            = 34;
        public static final int OPTION_35            = 35;
        public static final int OPTION_36            = 36;
        public static final int OPTION_37            = 37;
        public static final int OPTION_38            = 38;
        public static final int OPTION_39            = 39;
        public static final int OPTION_40            = 40;
        /**
         * SECOND_OPTION_n runs from 1 to 6 and has no 0 member.
         */
        public static final int SECOND_OPTION_1      = 1;
        public static final int SECOND_OPTION_2      = 2;
        public static final int SECOND_OPTION_3      = 3;
        /**
         * The hyphenated lowercase string keys sit among the int constants. Their position in the
         * file does not link them to the neighbouring ints.
         */
        public static final String TRAVELING_MODE_KEY = "traveling-mode";
        public static final int SECOND_OPTION_4      = 4;
        public static final String TRAVELING_RES_KEY = "traveling-res";
        public static final int SECOND_OPTION_5      = 5;
        public static final String TRAVELING_MEM_FORMAT_KEY = "traveling-mem-format";
        public static final int SECOND_OPTION_6      = 6;
        public static final String TRAVELING_SPEED_KEY = "traveling-speed";
        /**
         * THIRD_OPTION_n runs from 1 to 3.
         */
        public static final int THIRD_OPTION_1       = 1;
        public static final String TRAVELING_FRAME_RATE_KEY = "traveling-frame-rate";
        public static final int THIRD_OPTION_2       = 2;
        public static final String MAIN_INPUT_SOURCE_KEY = "main-input-source";
        public static final int THIRD_OPTION_3       = 3;
        public static final String SUB_INPUT_SOURCE_KEY = "sub-input-source";
        /**
         * FOURTH_OPTION has gaps: it defines 0, 1, 2, 3, 5, 7, 9 and 10 to 13, with no 4, 6 or 8.
         * Code that loops over a range will meet values that have no name here.
         */
        public static final int FOURTH_OPTION_0      = 0;
        public static final String DWINCAPTURE_MODE_KEY = "dwincapture-mode";
        public static final int FOURTH_OPTION_1      = 1;
        public static final int OPTION_0             = 0;
        public static final int FOURTH_OPTION_2      = 2;
        public static final int OPTION_1             = 1;
        public static final int FOURTH_OPTION_3      = 3;
        public static final int OPTION_2             = 2;
        public static final int FOURTH_OPTION_5      = 5;
        public static final int OPTION_3             = 3;
        public static final int FOURTH_OPTION_7      = 7;
        public static final int OPTION_4             = 4;
        public static final int FOURTH_OPTION_9      = 9;
        public static final int OPTION_5             = 5;
        public static final int FOURTH_OPTION_10     = 10;
        public static final int OPTION_6             = 6;
        public static final int FOURTH_OPTION_11     = 11;
        public static final int OPTION_7             = 7;
        public static final int FOURTH_OPTION_12     = 12;
        public static final int OPTION_8             = 8;
        public static final int FOURTH_OPTION_13     = 13;
        public static final int OPTION_9             = 9;
        /**
         * FIFTH_OPTION_n spans 0 to 3.
         */
        public static final int FIFTH_OPTION_0       = 0;
        public static final int OPTION_10            = 10;
        public static final int FIFTH_OPTION_1       = 1;
        public static final int OPTION_11            = 11;
        public static final int FIFTH_OPTION_2       = 2;
        public static final int OPTION_12            = 12;
        public static final int FIFTH_OPTION_3       = 3;
        public static final int OPTION_13            = 13;
        /**
         * SIXTH_OPTION_n spans 0 to 2.
         */
        public static final int SIXTH_OPTION_0       = 0;
        public static final int OPTION_14            = 14;
        public static final int SIXTH_OPTION_1       = 1;
        public static final int OPTION_15            = 15;
        public static final int SIXTH_OPTION_2       = 2;
        public static final int OPTION_16            = 16;
        /**
         * With this field, SEVENTH_OPTION reaches its full 0 to 2 range.
         */
        public static final int SEVENTH_OPTION_0     = 0;

    }
}
