/*
 * Holds fixed int identifiers as public static final fields in two nested holder classes, so other
 * code can name each number by a field instead of repeating the literal. Each value is written to
 * match the hex digits in its field name: ID_7F0F001A holds 2131689498, which is 0x7F0F001A. Most
 * fields get their value from a constant initializer. The rest in ResourceIdsFirst are blank
 * finals, filled once by that class's static block. No method reads or changes these values, so
 * there is no shared mutable state and no call order beyond normal class initialization.
 */
package unnamed;

/**
 * Serves only as the enclosing scope for the two holder classes and declares no fields of its own.
 * Each nested class is initialized on its own, so touching ResourceIds2 does not run the static
 * block of ResourceIdsFirst. That block runs only when a field of ResourceIdsFirst that is not a
 * compile-time constant is first read.
 */
public final class ResourceIds2 {
    /**
     * Final and with a private constructor, so it is never subclassed and code outside
     * ResourceIds2 cannot instantiate it; it is used only through its static fields. Its values
     * span 2131689472 (ID_7F0F0000) to 2131689690 (ID_7F0F00DA). Declarations interleave low and
     * high suffixes, so a field's position says nothing about its numeric rank.
     */
    public static final class ResourceIdsFirst {
        /**
         * A static final int with a constant-expression initializer is a compile-time constant:
         * javac copies 2131689498 into every class that reads it, so a changed value only reaches
         * callers after they are recompiled. Worked check: 0x7F0F0000 is 2131689472 and 0x1A is
         * 26, giving 2131689498.
         */
        public static final int ID_7F0F001A = 2131689498;
        /**
         * Declared without an initializer, this blank final is not a constant variable even though
         * its value is fixed. Callers read the field at run time, and the first such read triggers
         * ResourceIdsFirst's static initialization. It also cannot appear as a switch case label
         * or an annotation element. The static block below assigns it 2131689629, which is
         * 2131689472 plus 0x9D (157).
         */
        public static final int ID_7F0F009D;
        public static final int ID_7F0F0022 = 2131689506;
        public static final int ID_7F0F009E;
        public static final int ID_7F0F0024 = 2131689508;
        public static final int ID_7F0F009F;
        public static final int ID_7F0F0025;
        /**
         * Because this field has a literal initializer it can be used as a switch case label,
         * while the earlier blank ID_7F0F009F cannot. Its value is 2131689472 plus 0xA0 (160),
         * which is 2131689632.
         */
        public static final int ID_7F0F00A0 = 2131689632;
        public static final int ID_7F0F0051;
        public static final int ID_7F0F00A1 = 2131689633;
        public static final int ID_7F0F0052;
        public static final int ID_7F0F00A2 = 2131689634;
        public static final int ID_7F0F0053;
        public static final int ID_7F0F00A3 = 2131689635;
        /**
         * Whether a field is initialized inline or in the static block does not follow its value.
         * Here 0054 is inline at 2131689556 (base plus 84), while 0055, one higher, is a blank
         * final assigned later.
         */
        public static final int ID_7F0F0054 = 2131689556;
        public static final int ID_7F0F00A4;
        public static final int ID_7F0F0055;
        public static final int ID_7F0F00A5;
        public static final int ID_7F0F006C;
        public static final int ID_7F0F00A6;
        public static final int ID_7F0F006D;
        public static final int ID_7F0F00A7;
        /**
         * Inline constants such as this one (2131689582, base plus 0x6E = 110) are fixed in
         * readers at compile time. The blank ID_7F0F00A8 declared next is fixed only once the
         * static block has run.
         */
        public static final int ID_7F0F006E = 2131689582;
        public static final int ID_7F0F00A8;
        public static final int ID_7F0F006F = 2131689583;
        public static final int ID_7F0F00A9;
        public static final int ID_7F0F0073 = 2131689587;
        public static final int ID_7F0F00AA;
        public static final int ID_7F0F0074 = 2131689588;
        /**
         * No field is named 0x7F0F00AB or 0x7F0F00AC, so the run jumps from 2131689642 to
         * 2131689645 here. A field added in that gap keeps the pattern only if its value equals
         * its name's hex digits.
         */
        public static final int ID_7F0F00AD;
        public static final int ID_7F0F0075;
        public static final int ID_7F0F00AE = 2131689646;
        public static final int ID_7F0F0078 = 2131689592;
        public static final int ID_7F0F00AF = 2131689647;
        public static final int ID_7F0F0079 = 2131689593;
        public static final int ID_7F0F00B0 = 2131689648;
        public static final int ID_7F0F007A;
        public static final int ID_7F0F00B1 = 2131689649;
        public static final int ID_7F0F007B;
        /**
         * The suffixes jump from 00B1 to 00CB and then to 00DA. As a result, no value from
         * 2131689650 to 2131689674, nor from 2131689676 to 2131689689, is named in this class.
         */
        public static final int ID_7F0F00CB = 2131689675;
        public static final int ID_7F0F007C;
        public static final int ID_7F0F00DA = 2131689690;
        public static final int ID_7F0F007D;
        public static final int ID_7F0F007E;
        public static final int ID_7F0F007F;
        public static final int ID_7F0F0080 = 2131689600;
        public static final int ID_7F0F0081;
        /**
         * The lowest value in this class, 2131689472, is 0x7F0F0000. Every other value here is
         * this base plus the name's last hex digits; for example, ID_7F0F0019 is 2131689472 + 25 =
         * 2131689497.
         */
        public static final int ID_7F0F0000 = 2131689472;
        public static final int ID_7F0F0082;
        public static final int ID_7F0F0001 = 2131689473;
        public static final int ID_7F0F0083;
        public static final int ID_7F0F0002 = 2131689474;
        /**
         * 2131689604 is 2131689472 plus 0x84 (132). The inline constants 0084 and 0085 sit between
         * the blank finals 0083 and 0086, which get their values only in the static block.
         */
        public static final int ID_7F0F0084 = 2131689604;
        public static final int ID_7F0F0003 = 2131689475;
        public static final int ID_7F0F0085 = 2131689605;
        public static final int ID_7F0F0004 = 2131689476;
        public static final int ID_7F0F0086;
        public static final int ID_7F0F0005 = 2131689477;
        /**
         * No field is named 0x7F0F0087, so 2131689607 is skipped between ID_7F0F0086 (2131689606)
         * and this one (2131689608).
         */
        public static final int ID_7F0F0088;
        public static final int ID_7F0F0006 = 2131689478;
        public static final int ID_7F0F0089;
        public static final int ID_7F0F0007 = 2131689479;
        public static final int ID_7F0F008A;
        public static final int ID_7F0F0008 = 2131689480;
        public static final int ID_7F0F008B;
        public static final int ID_7F0F0009 = 2131689481;
        /**
         * ID_7F0F008C and ID_7F0F008D are inline constants while 008B and 008E around them are
         * blank finals. Moving a field between the two forms changes whether callers inline it. If
         * its value changes too, callers compiled against the inline form keep the old number
         * until they are recompiled.
         */
        public static final int ID_7F0F008C = 2131689612;
        public static final int ID_7F0F000A = 2131689482;
        public static final int ID_7F0F008D = 2131689613;
        public static final int ID_7F0F000B = 2131689483;
        public static final int ID_7F0F008E;
        public static final int ID_7F0F000C = 2131689484;
        public static final int ID_7F0F008F = 2131689615;
        public static final int ID_7F0F000D = 2131689485;
        public static final int ID_7F0F0090 = 2131689616;
        public static final int ID_7F0F000E = 2131689486;
        public static final int ID_7F0F0091;
        public static final int ID_7F0F000F = 2131689487;
        public static final int ID_7F0F0092;
        public static final int ID_7F0F0010 = 2131689488;
        public static final int ID_7F0F0093;
        public static final int ID_7F0F0011 = 2131689489;
        public static final int ID_7F0F0094;
        public static final int ID_7F0F0012 = 2131689490;
        public static final int ID_7F0F0095;
        public static final int ID_7F0F0013 = 2131689491;
        public static final int ID_7F0F0096;
        public static final int ID_7F0F0014 = 2131689492;
        public static final int ID_7F0F0097;
        public static final int ID_7F0F0015 = 2131689493;
        public static final int ID_7F0F0098;
        public static final int ID_7F0F0016 = 2131689494;
        public static final int ID_7F0F0099;
        public static final int ID_7F0F0017 = 2131689495;
        public static final int ID_7F0F009A;
        public static final int ID_7F0F0018 = 2131689496;
        public static final int ID_7F0F009B;
        public static final int ID_7F0F0019 = 2131689497;
        /**
         * This is the last blank final. The static block must assign each blank final in this
         * class exactly once, because Java rejects a class in which one is left unassigned or
         * assigned twice.
         */
        public static final int ID_7F0F009C;

        static {
            // Runs once, the first time ResourceIdsFirst is initialized, for example on the first
            // read of ID_7F0F009D. JVM class-initialization locking means any thread that reads
            // these fields afterwards sees the assigned values. None of the assignments reads
            // another field, so their order has no effect on the results.
            ID_7F0F009D = 2131689629;
            ID_7F0F009E = 2131689630;
            ID_7F0F009F = 2131689631;
            // This field is assigned between higher values because the assignments follow the
            // declaration order of the blank fields, not numeric order. Its value, 2131689509, is
            // 2131689472 plus 0x25 (37).
            ID_7F0F0025 = 2131689509;
            ID_7F0F0051 = 2131689553;
            ID_7F0F0052 = 2131689554;
            ID_7F0F0053 = 2131689555;
            ID_7F0F00A4 = 2131689636;
            ID_7F0F0055 = 2131689557;
            ID_7F0F00A5 = 2131689637;
            ID_7F0F006C = 2131689580;
            ID_7F0F00A6 = 2131689638;
            ID_7F0F006D = 2131689581;
            ID_7F0F00A7 = 2131689639;
            ID_7F0F00A8 = 2131689640;
            ID_7F0F00A9 = 2131689641;
            ID_7F0F00AA = 2131689642;
            // 2131689645 is 2131689472 plus 0xAD (173). The previous assignment sets ID_7F0F00AA
            // to 2131689642, which leaves the two unnamed values between them.
            ID_7F0F00AD = 2131689645;
            ID_7F0F0075 = 2131689589;
            ID_7F0F007A = 2131689594;
            ID_7F0F007B = 2131689595;
            ID_7F0F007C = 2131689596;
            ID_7F0F007D = 2131689597;
            ID_7F0F007E = 2131689598;
            ID_7F0F007F = 2131689599;
            ID_7F0F0081 = 2131689601;
            ID_7F0F0082 = 2131689602;
            ID_7F0F0083 = 2131689603;
            ID_7F0F0086 = 2131689606;
            ID_7F0F0088 = 2131689608;
            ID_7F0F0089 = 2131689609;
            ID_7F0F008A = 2131689610;
            ID_7F0F008B = 2131689611;
            ID_7F0F008E = 2131689614;
            // From here to the end of the block the assignments run from 2131689617 to 2131689628
            // in steps of one, matching the names ID_7F0F0091 through ID_7F0F009C.
            ID_7F0F0091 = 2131689617;
            ID_7F0F0092 = 2131689618;
            ID_7F0F0093 = 2131689619;
            ID_7F0F0094 = 2131689620;
            ID_7F0F0095 = 2131689621;
            ID_7F0F0096 = 2131689622;
            ID_7F0F0097 = 2131689623;
            ID_7F0F0098 = 2131689624;
            ID_7F0F0099 = 2131689625;
            ID_7F0F009A = 2131689626;
            ID_7F0F009B = 2131689627;
            ID_7F0F009C = 2131689628;
        }

        /**
         * Declaring this private constructor removes the implicit public one, so no instance can
         * be created outside ResourceIds2. An object would carry no state anyway, since every
         * field is static.
         */
        private ResourceIdsFirst() {
            // do nothing
        }
    }

    /**
     * Holds only final int fields and no methods. Its values span 2131755008 (ID_7F100000) to
     * 2131755733 (ID_7F1002D5). That base sits exactly 65536 above ResourceIdsFirst's 2131689472,
     * which is the step from 0F to 10 in the third and fourth hex digits of the names.
     */
    public static final class AppResourceIds {
        // The DEFERRED_ID_* constants are assigned in a static initializer.
        public static final int ID_7F100013 = 2131755027;
        /**
         * Declarations come in rows of about fourteen, and the next row mostly repeats each column
         * with its suffix one higher. For example, this ID_7F100020 (2131755040) is followed a row
         * later by ID_7F100021 (2131755041) and then by ID_7F100022 (2131755042).
         */
        public static final int ID_7F100020 = 2131755040;
        public static final int ID_7F100075 = 2131755125;
        public static final int ID_7F100087 = 2131755143;
        public static final int ID_7F1000BC = 2131755196;
        public static final int ID_7F1000F1 = 2131755249;
        public static final int ID_7F100118 = 2131755288;
        public static final int ID_7F10015B = 2131755355;
        public static final int ID_7F1001DB = 2131755483;
        public static final int ID_7F100193 = 2131755411;
        public static final int ID_7F1001C5 = 2131755461;
        public static final int ID_7F10022D = 2131755565;
        public static final int DEFERRED_ID_1;
        /**
         * 2131755669 is 2131755008 plus 0x295 (661). Like every field here with a literal
         * initializer, it is a compile-time constant that readers inline.
         */
        public static final int ID_7F100295 = 2131755669;
        public static final int DEFERRED_ID_2;
        public static final int ID_7F100021 = 2131755041;
        public static final int ID_7F100076 = 2131755126;
        public static final int ID_7F100088 = 2131755144;
        public static final int ID_7F1000BD = 2131755197;
        public static final int ID_7F1000F2 = 2131755250;
        public static final int ID_7F100119 = 2131755289;
        public static final int ID_7F10015C = 2131755356;
        public static final int ID_7F1001DC = 2131755484;
        public static final int ID_7F100191 = 2131755409;
        public static final int ID_7F1001C6 = 2131755462;
        public static final int ID_7F10022E = 2131755566;
        public static final int DEFERRED_ID_3;
        public static final int DEFERRED_ID_4;
        /**
         * ID_7F1002CA (2131755722) is among the highest values in this class. The top one is
         * ID_7F1002D5 at 2131755733, which is 2131755008 plus 725.
         */
        public static final int ID_7F1002CA = 2131755722;
        public static final int ID_7F100022 = 2131755042;
        public static final int ID_7F100077 = 2131755127;
        public static final int ID_7F100089 = 2131755145;
        public static final int ID_7F1000BE = 2131755198;
        public static final int ID_7F1000F3 = 2131755251;
        public static final int ID_7F10011A = 2131755290;
        public static final int ID_7F10015D = 2131755357;
        public static final int ID_7F1001DD = 2131755485;
        public static final int ID_7F100192 = 2131755410;
        public static final int ID_7F1001C7 = 2131755463;
        public static final int ID_7F10022F = 2131755567;
        /**
         * Values here stay well below Integer.MAX_VALUE (2147483647), so each fits a plain
         * positive decimal int literal. A name at 0x80000000 or above would need a negative
         * decimal to hold the same bits.
         */
        public static final int ID_7F100263 = 2131755619;
        public static final int DEFERRED_ID_5;
        public static final int DEFERRED_ID_6;
        public static final int ID_7F100023 = 2131755043;
        public static final int ID_7F100078 = 2131755128;
        public static final int ID_7F10008A = 2131755146;
        public static final int ID_7F1000BF = 2131755199;
        public static final int ID_7F1000F4 = 2131755252;
        public static final int ID_7F10011B = 2131755291;
        public static final int ID_7F10015E = 2131755358;
        public static final int ID_7F1001DE = 2131755486;
        public static final int ID_7F100194 = 2131755412;
        public static final int ID_7F1001C8 = 2131755464;
        public static final int ID_7F100230 = 2131755568;
        public static final int ID_7F100264 = 2131755620;
        public static final int DEFERRED_ID_7;
        public static final int ID_7F1002CC = 2131755724;
        public static final int ID_7F100024 = 2131755044;
        public static final int ID_7F100079 = 2131755129;
        public static final int ID_7F10008B = 2131755147;
        public static final int ID_7F1000C0 = 2131755200;
        public static final int ID_7F1000F5 = 2131755253;
        public static final int ID_7F10011C = 2131755292;
        public static final int ID_7F10015F = 2131755359;
        public static final int ID_7F1001DF = 2131755487;
        public static final int ID_7F100195 = 2131755413;
        public static final int ID_7F1001C9 = 2131755465;
        public static final int ID_7F100231 = 2131755569;
        public static final int ID_7F100265 = 2131755621;
        public static final int ID_7F100299 = 2131755673;
        public static final int ID_7F1002CD = 2131755725;
        public static final int ID_7F100025 = 2131755045;
        /**
         * The second column switches here from the 0x7F10007x run to 0x7F10004D, so the row
         * pattern is not a strict rule. This value, 2131755085, is 2131755008 plus 77.
         */
        public static final int ID_7F10004D = 2131755085;
        public static final int ID_7F10008C = 2131755148;
        public static final int ID_7F1000C1 = 2131755201;
        public static final int ID_7F1000F6 = 2131755254;
        public static final int ID_7F10011D = 2131755293;
        public static final int ID_7F100160 = 2131755360;
        public static final int ID_7F1001E0 = 2131755488;
        public static final int ID_7F100198 = 2131755416;
        public static final int ID_7F1001CA = 2131755466;
        public static final int ID_7F100232 = 2131755570;
        public static final int ID_7F100266 = 2131755622;
        public static final int ID_7F10029D = 2131755677;
        public static final int ID_7F1002CE = 2131755726;
        public static final int ID_7F100026 = 2131755046;
        public static final int ID_7F10004E = 2131755086;
        public static final int ID_7F10008D = 2131755149;
        public static final int ID_7F1000C2 = 2131755202;
        public static final int ID_7F1000F9 = 2131755257;
        public static final int ID_7F100132 = 2131755314;
        public static final int ID_7F100161 = 2131755361;
        public static final int ID_7F1001E1 = 2131755489;
        public static final int ID_7F100196 = 2131755414;
        public static final int ID_7F1001CB = 2131755467;
        public static final int ID_7F100233 = 2131755571;
        public static final int ID_7F100267 = 2131755623;
        public static final int ID_7F10029A = 2131755674;
        public static final int ID_7F1002CF = 2131755727;
        public static final int ID_7F100027 = 2131755047;
        public static final int ID_7F10004F = 2131755087;
        public static final int ID_7F10008F = 2131755151;
        public static final int ID_7F1000C3 = 2131755203;
        public static final int ID_7F1000FA = 2131755258;
        public static final int ID_7F100133 = 2131755315;
        public static final int ID_7F100162 = 2131755362;
        public static final int ID_7F1001E2 = 2131755490;
        public static final int ID_7F100197 = 2131755415;
        public static final int ID_7F1001D3 = 2131755475;
        public static final int ID_7F100234 = 2131755572;
        public static final int ID_7F100268 = 2131755624;
        public static final int ID_7F10029B = 2131755675;
        public static final int DEFERRED_ID_8;
        public static final int ID_7F100028 = 2131755048;
        public static final int ID_7F100053 = 2131755091;
        public static final int ID_7F100090 = 2131755152;
        public static final int ID_7F1000C4 = 2131755204;
        public static final int ID_7F1000FB = 2131755259;
        public static final int ID_7F100134 = 2131755316;
        public static final int ID_7F100163 = 2131755363;
        public static final int ID_7F1001E3 = 2131755491;
        public static final int ID_7F100199 = 2131755417;
        public static final int ID_7F1001CC = 2131755468;
        public static final int ID_7F100235 = 2131755573;
        public static final int ID_7F100269 = 2131755625;
        public static final int ID_7F10029C = 2131755676;
        /**
         * No field here is named 0x7F1002CB, 0x7F1002D0 or 0x7F1002D4, so the top run from
         * 2131755722 to 2131755733 has three unnamed values. This one is 2131755008 plus 0x2D1
         * (721).
         */
        public static final int ID_7F1002D1 = 2131755729;
        public static final int ID_7F100029 = 2131755049;
        public static final int ID_7F100050 = 2131755088;
        public static final int ID_7F100091 = 2131755153;
        public static final int ID_7F1000C5 = 2131755205;
        public static final int ID_7F1000FC = 2131755260;
        public static final int ID_7F100135 = 2131755317;
        public static final int ID_7F100164 = 2131755364;
        public static final int ID_7F1001E4 = 2131755492;
        public static final int ID_7F10019A = 2131755418;
        public static final int ID_7F1001CD = 2131755469;
        public static final int ID_7F100236 = 2131755574;
        public static final int ID_7F10026A = 2131755626;
        public static final int ID_7F10029E = 2131755678;
        public static final int ID_7F1002D2 = 2131755730;
        public static final int ID_7F10002A = 2131755050;
        public static final int ID_7F100051 = 2131755089;
        public static final int ID_7F100092 = 2131755154;
        public static final int ID_7F1000C6 = 2131755206;
        public static final int ID_7F1000FD = 2131755261;
        public static final int ID_7F100136 = 2131755318;
        public static final int ID_7F100165 = 2131755365;
        public static final int ID_7F1001E5 = 2131755493;
        public static final int ID_7F10019B = 2131755419;
        public static final int ID_7F1001CE = 2131755470;
        public static final int ID_7F100237 = 2131755575;
        public static final int ID_7F10026B = 2131755627;
        public static final int ID_7F10029F = 2131755679;
        public static final int ID_7F1002D3 = 2131755731;
        public static final int ID_7F10002B = 2131755051;
        public static final int ID_7F100052 = 2131755090;
        public static final int ID_7F100093 = 2131755155;
        public static final int ID_7F1000C7 = 2131755207;
        public static final int ID_7F1000FE = 2131755262;
        public static final int ID_7F100137 = 2131755319;
        public static final int ID_7F100166 = 2131755366;
        public static final int ID_7F1001E6 = 2131755494;
        public static final int ID_7F10019C = 2131755420;
        public static final int ID_7F1001CF = 2131755471;
        public static final int ID_7F100238 = 2131755576;
        public static final int ID_7F10026C = 2131755628;
        public static final int ID_7F1002A0 = 2131755680;
        public static final int DEFERRED_ID_9;
        public static final int ID_7F10002C = 2131755052;
        public static final int ID_7F100054 = 2131755092;
        public static final int ID_7F100094 = 2131755156;
        public static final int ID_7F1000C8 = 2131755208;
        public static final int ID_7F1000FF = 2131755263;
        public static final int ID_7F10012D = 2131755309;
        public static final int ID_7F100167 = 2131755367;
        public static final int ID_7F1001E7 = 2131755495;
        public static final int ID_7F10019F = 2131755423;
        public static final int ID_7F1001D0 = 2131755472;
        public static final int ID_7F100239 = 2131755577;
        public static final int ID_7F10026D = 2131755629;
        public static final int ID_7F1002A1 = 2131755681;
        public static final int ID_7F1002D5 = 2131755733;
        public static final int ID_7F10002D = 2131755053;
        public static final int ID_7F100055 = 2131755093;
        public static final int ID_7F100095 = 2131755157;
        public static final int ID_7F1000C9 = 2131755209;
        public static final int ID_7F100100 = 2131755264;
        public static final int ID_7F10012E = 2131755310;
        public static final int ID_7F100168 = 2131755368;
        public static final int ID_7F1001E8 = 2131755496;
        public static final int ID_7F10019D = 2131755421;
        public static final int ID_7F1001D1 = 2131755473;
        public static final int ID_7F10023A = 2131755578;
        public static final int DEFERRED_ID_10;
        public static final int ID_7F1002A2 = 2131755682;
        public static final int ID_7F10002E = 2131755054;
        public static final int ID_7F100056 = 2131755094;
        public static final int ID_7F100096 = 2131755158;
        public static final int ID_7F1000CA = 2131755210;
        public static final int ID_7F100101 = 2131755265;
        public static final int ID_7F10012F = 2131755311;
        public static final int ID_7F100169 = 2131755369;
        public static final int ID_7F1001E9 = 2131755497;
        public static final int ID_7F10019E = 2131755422;
        public static final int ID_7F1001D2 = 2131755474;
        public static final int ID_7F10023B = 2131755579;
        public static final int DEFERRED_ID_11;
        public static final int ID_7F1002A3 = 2131755683;
        public static final int ID_7F10002F = 2131755055;
        public static final int ID_7F10005A = 2131755098;
        public static final int ID_7F100097 = 2131755159;
        public static final int ID_7F1000CB = 2131755211;
        public static final int ID_7F100102 = 2131755266;
        public static final int ID_7F100130 = 2131755312;
        public static final int ID_7F10016A = 2131755370;
        public static final int ID_7F1001EA = 2131755498;
        public static final int ID_7F1001A0 = 2131755424;
        public static final int ID_7F1001D4 = 2131755476;
        public static final int ID_7F10023C = 2131755580;
        public static final int ID_7F100270 = 2131755632;
        public static final int ID_7F1002A4 = 2131755684;
        public static final int ID_7F100030 = 2131755056;
        public static final int ID_7F100057 = 2131755095;
        /**
         * ID_7F10009C (2131755164) appears a row before ID_7F100098 (2131755160), another place
         * where file order and numeric order differ.
         */
        public static final int ID_7F10009C = 2131755164;
        public static final int ID_7F1000CC = 2131755212;
        public static final int ID_7F100103 = 2131755267;
        public static final int ID_7F100131 = 2131755313;
        public static final int ID_7F10016B = 2131755371;
        public static final int ID_7F1001EB = 2131755499;
        public static final int ID_7F1001A1 = 2131755425;
        public static final int ID_7F1001D5 = 2131755477;
        public static final int ID_7F10023D = 2131755581;
        public static final int ID_7F100271 = 2131755633;
        public static final int ID_7F1002A5 = 2131755685;
        public static final int ID_7F100031 = 2131755057;
        public static final int ID_7F100058 = 2131755096;
        public static final int ID_7F100098 = 2131755160;
        public static final int ID_7F1000CD = 2131755213;
        public static final int ID_7F100104 = 2131755268;
        public static final int ID_7F100138 = 2131755320;
        public static final int ID_7F10016C = 2131755372;
        public static final int ID_7F1001EC = 2131755500;
        public static final int ID_7F1001A2 = 2131755426;
        public static final int ID_7F1001D6 = 2131755478;
        public static final int ID_7F10023E = 2131755582;
        public static final int ID_7F100272 = 2131755634;
        public static final int ID_7F1002A6 = 2131755686;
        public static final int ID_7F100032 = 2131755058;
        public static final int ID_7F100059 = 2131755097;
        public static final int ID_7F100099 = 2131755161;
        public static final int ID_7F1000CE = 2131755214;
        public static final int ID_7F100105 = 2131755269;
        public static final int ID_7F100139 = 2131755321;
        public static final int DEFERRED_ID_12;
        public static final int ID_7F1001ED = 2131755501;
        public static final int ID_7F1001A3 = 2131755427;
        public static final int ID_7F1001D7 = 2131755479;
        public static final int ID_7F10023F = 2131755583;
        public static final int ID_7F100273 = 2131755635;
        public static final int ID_7F1002A7 = 2131755687;
        public static final int ID_7F100033 = 2131755059;
        public static final int ID_7F10005B = 2131755099;
        public static final int ID_7F10009A = 2131755162;
        public static final int ID_7F1000CF = 2131755215;
        public static final int ID_7F100106 = 2131755270;
        public static final int ID_7F10013A = 2131755322;
        public static final int ID_7F10016E = 2131755374;
        public static final int ID_7F1001EE = 2131755502;
        public static final int ID_7F1001A4 = 2131755428;
        public static final int ID_7F1001D8 = 2131755480;
        public static final int ID_7F100240 = 2131755584;
        public static final int ID_7F100274 = 2131755636;
        public static final int ID_7F1002A8 = 2131755688;
        public static final int ID_7F100034 = 2131755060;
        public static final int ID_7F10005C = 2131755100;
        public static final int ID_7F10009B = 2131755163;
        public static final int ID_7F1000D0 = 2131755216;
        public static final int ID_7F100107 = 2131755271;
        public static final int ID_7F10013B = 2131755323;
        public static final int ID_7F10016F = 2131755375;
        public static final int ID_7F1001EF = 2131755503;
        public static final int DEFERRED_ID_13;
        /**
         * ID_7F10020D (2131755533, base plus 525) starts a column run after the 0x7F1001Ax values.
         * Readers use field names, so moving a declaration within the class changes no value they
         * see.
         */
        public static final int ID_7F10020D = 2131755533;
        public static final int ID_7F100241 = 2131755585;
        public static final int ID_7F100275 = 2131755637;
        public static final int ID_7F1002A9 = 2131755689;
        public static final int ID_7F100035 = 2131755061;
        public static final int ID_7F10005D = 2131755101;
        public static final int ID_7F10009D = 2131755165;
        public static final int ID_7F1000D1 = 2131755217;
        public static final int ID_7F100108 = 2131755272;
        public static final int DEFERRED_ID_14;
        public static final int ID_7F100170 = 2131755376;
        public static final int ID_7F1001F0 = 2131755504;
        public static final int ID_7F1001A6 = 2131755430;
        public static final int ID_7F10020E = 2131755534;
        public static final int ID_7F100242 = 2131755586;
        public static final int ID_7F100276 = 2131755638;
        public static final int ID_7F1002AA = 2131755690;
        public static final int ID_7F100036 = 2131755062;
        public static final int ID_7F10005E = 2131755102;
        public static final int ID_7F10009E = 2131755166;
        public static final int ID_7F1000D2 = 2131755218;
        public static final int ID_7F100109 = 2131755273;
        public static final int ID_7F10013D = 2131755325;
        public static final int ID_7F100171 = 2131755377;
        public static final int ID_7F1001F1 = 2131755505;
        public static final int ID_7F1001A7 = 2131755431;
        public static final int ID_7F10020F = 2131755535;
        public static final int ID_7F100243 = 2131755587;
        public static final int DEFERRED_ID_15;
        public static final int ID_7F1002AD = 2131755693;
        public static final int ID_7F100037 = 2131755063;
        public static final int ID_7F100063 = 2131755107;
        public static final int ID_7F10009F = 2131755167;
        public static final int ID_7F1000D3 = 2131755219;
        public static final int ID_7F10010A = 2131755274;
        public static final int ID_7F10013E = 2131755326;
        public static final int ID_7F100172 = 2131755378;
        public static final int ID_7F1001F2 = 2131755506;
        public static final int ID_7F1001A8 = 2131755432;
        public static final int ID_7F100210 = 2131755536;
        public static final int ID_7F100244 = 2131755588;
        public static final int ID_7F100278 = 2131755640;
        public static final int ID_7F1002AB = 2131755691;
        public static final int ID_7F100038 = 2131755064;
        public static final int ID_7F10005F = 2131755103;
        public static final int ID_7F1000A0 = 2131755168;
        public static final int ID_7F1000D4 = 2131755220;
        public static final int ID_7F10010B = 2131755275;
        public static final int ID_7F10013F = 2131755327;
        public static final int ID_7F100173 = 2131755379;
        public static final int ID_7F1001F3 = 2131755507;
        public static final int ID_7F1001A9 = 2131755433;
        public static final int ID_7F100211 = 2131755537;
        public static final int ID_7F100245 = 2131755589;
        public static final int ID_7F100279 = 2131755641;
        public static final int ID_7F1002AC = 2131755692;
        public static final int ID_7F100039 = 2131755065;
        public static final int ID_7F100060 = 2131755104;
        public static final int ID_7F1000A1 = 2131755169;
        public static final int ID_7F1000D5 = 2131755221;
        public static final int ID_7F10010C = 2131755276;
        public static final int ID_7F100140 = 2131755328;
        public static final int ID_7F100174 = 2131755380;
        public static final int ID_7F1001F4 = 2131755508;
        public static final int ID_7F1001AA = 2131755434;
        public static final int ID_7F100212 = 2131755538;
        public static final int ID_7F100246 = 2131755590;
        public static final int ID_7F10027A = 2131755642;
        public static final int ID_7F1002AE = 2131755694;
        /**
         * This lowest value, 2131755008 (0x7F100000), is the base for the worked numbers in this
         * class. For example, ID_7F100001 in the next row is 2131755009.
         */
        public static final int ID_7F100000 = 2131755008;
        public static final int ID_7F10003A = 2131755066;
        public static final int ID_7F100061 = 2131755105;
        public static final int ID_7F1000A2 = 2131755170;
        public static final int ID_7F1000D6 = 2131755222;
        public static final int ID_7F10010D = 2131755277;
        public static final int ID_7F100141 = 2131755329;
        public static final int ID_7F100175 = 2131755381;
        public static final int ID_7F1001F5 = 2131755509;
        public static final int ID_7F1001AB = 2131755435;
        public static final int ID_7F100213 = 2131755539;
        public static final int ID_7F100247 = 2131755591;
        public static final int ID_7F10027B = 2131755643;
        public static final int ID_7F1002AF = 2131755695;
        public static final int ID_7F100001 = 2131755009;
        public static final int ID_7F10003B = 2131755067;
        public static final int ID_7F100062 = 2131755106;
        public static final int ID_7F1000A3 = 2131755171;
        public static final int ID_7F1000D7 = 2131755223;
        public static final int ID_7F10010E = 2131755278;
        public static final int ID_7F100142 = 2131755330;
        public static final int ID_7F100176 = 2131755382;
        public static final int ID_7F1001F6 = 2131755510;
        public static final int ID_7F1001AC = 2131755436;
        public static final int ID_7F100214 = 2131755540;
        public static final int ID_7F100248 = 2131755592;
        public static final int ID_7F10027C = 2131755644;
        public static final int ID_7F1002B0 = 2131755696;
        /**
         * No field is named 0x7F100002, so the first column goes from 2131755009 straight to
         * 2131755011 here.
         */
        public static final int ID_7F100003 = 2131755011;
        public static final int ID_7F10003C = 2131755068;
        public static final int ID_7F100064 = 2131755108;
        public static final int ID_7F1000A4 = 2131755172;
        public static final int ID_7F1000D8 = 2131755224;
        public static final int ID_7F10010F = 2131755279;
        public static final int ID_7F100143 = 2131755331;
        public static final int DEFERRED_ID_16;
        public static final int ID_7F1001F7 = 2131755511;
        public static final int ID_7F1001AD = 2131755437;
        public static final int ID_7F100215 = 2131755541;
        public static final int ID_7F100249 = 2131755593;
        public static final int ID_7F10027D = 2131755645;
        public static final int ID_7F1002B1 = 2131755697;
        public static final int ID_7F100004 = 2131755012;
        public static final int ID_7F10003D = 2131755069;
        public static final int ID_7F100065 = 2131755109;
        public static final int ID_7F1000A5 = 2131755173;
        public static final int ID_7F1000D9 = 2131755225;
        /**
         * ID_7F100115 (2131755285) sits in a column that otherwise climbs from 0x7F10010F to
         * 0x7F100114 one row at a time. The next row drops back to ID_7F100110 (2131755280).
         */
        public static final int ID_7F100115 = 2131755285;
        public static final int ID_7F100144 = 2131755332;
        public static final int DEFERRED_ID_17;
        public static final int ID_7F1001F8 = 2131755512;
        public static final int ID_7F1001AE = 2131755438;
        public static final int ID_7F100216 = 2131755542;
        public static final int ID_7F10024A = 2131755594;
        public static final int ID_7F10027E = 2131755646;
        public static final int ID_7F1002B2 = 2131755698;
        public static final int ID_7F100005 = 2131755013;
        public static final int ID_7F10003E = 2131755070;
        public static final int ID_7F100066 = 2131755110;
        public static final int ID_7F1000A6 = 2131755174;
        public static final int ID_7F1000DA = 2131755226;
        public static final int ID_7F100110 = 2131755280;
        public static final int ID_7F100145 = 2131755333;
        public static final int ID_7F100179 = 2131755385;
        public static final int ID_7F1001F9 = 2131755513;
        public static final int ID_7F1001AF = 2131755439;
        public static final int DEFERRED_ID_18;
        public static final int ID_7F10024B = 2131755595;
        public static final int ID_7F10027F = 2131755647;
        public static final int DEFERRED_ID_19;
        public static final int ID_7F100006 = 2131755014;
        public static final int ID_7F10003F = 2131755071;
        public static final int ID_7F100067 = 2131755111;
        public static final int ID_7F1000A7 = 2131755175;
        public static final int ID_7F1000DB = 2131755227;
        public static final int ID_7F100111 = 2131755281;
        public static final int ID_7F100146 = 2131755334;
        public static final int ID_7F10017A = 2131755386;
        public static final int ID_7F1001FA = 2131755514;
        public static final int ID_7F1001B0 = 2131755440;
        public static final int ID_7F100218 = 2131755544;
        public static final int ID_7F10024C = 2131755596;
        public static final int ID_7F100280 = 2131755648;
        public static final int DEFERRED_ID_20;
        public static final int ID_7F100007 = 2131755015;
        public static final int ID_7F100040 = 2131755072;
        public static final int ID_7F100068 = 2131755112;
        public static final int ID_7F1000A8 = 2131755176;
        public static final int ID_7F1000DC = 2131755228;
        public static final int ID_7F100112 = 2131755282;
        public static final int ID_7F100147 = 2131755335;
        public static final int ID_7F10017B = 2131755387;
        public static final int ID_7F1001FB = 2131755515;
        public static final int ID_7F1001B1 = 2131755441;
        public static final int ID_7F10021E = 2131755550;
        public static final int ID_7F10024D = 2131755597;
        public static final int ID_7F100281 = 2131755649;
        public static final int DEFERRED_ID_21;
        public static final int ID_7F100008 = 2131755016;
        public static final int ID_7F100041 = 2131755073;
        public static final int ID_7F10006D = 2131755117;
        public static final int ID_7F1000A9 = 2131755177;
        public static final int ID_7F1000DD = 2131755229;
        public static final int ID_7F100113 = 2131755283;
        public static final int ID_7F100148 = 2131755336;
        public static final int ID_7F10017C = 2131755388;
        public static final int ID_7F1001FC = 2131755516;
        /**
         * ID_7F1001B9 (2131755449) comes ahead of ID_7F1001B2 and ID_7F1001B3 in the rows that
         * follow. Its value is 2131755008 plus 0x1B9 (441).
         */
        public static final int ID_7F1001B9 = 2131755449;
        public static final int ID_7F10021F = 2131755551;
        public static final int ID_7F10024E = 2131755598;
        public static final int ID_7F100282 = 2131755650;
        public static final int ID_7F1002B6 = 2131755702;
        /**
         * After ID_7F100008 the first column jumps to 0x7F10000E (2131755022). No field in this
         * class is named 0x7F100009 through 0x7F10000D, so the values 2131755017 to 2131755021 are
         * unnamed.
         */
        public static final int ID_7F10000E = 2131755022;
        public static final int ID_7F100042 = 2131755074;
        public static final int ID_7F100069 = 2131755113;
        public static final int ID_7F1000AA = 2131755178;
        public static final int ID_7F1000DE = 2131755230;
        public static final int ID_7F100114 = 2131755284;
        public static final int ID_7F100149 = 2131755337;
        public static final int ID_7F10017D = 2131755389;
        public static final int ID_7F1001FD = 2131755517;
        public static final int ID_7F1001B2 = 2131755442;
        public static final int ID_7F100219 = 2131755545;
        public static final int ID_7F10024F = 2131755599;
        public static final int DEFERRED_ID_22;
        public static final int ID_7F1002B7 = 2131755703;
        public static final int ID_7F10000F = 2131755023;
        public static final int ID_7F100043 = 2131755075;
        public static final int ID_7F10006A = 2131755114;
        public static final int ID_7F1000AB = 2131755179;
        public static final int ID_7F1000DF = 2131755231;
        public static final int ID_7F100116 = 2131755286;
        public static final int ID_7F10014A = 2131755338;
        public static final int ID_7F10017E = 2131755390;
        public static final int ID_7F1001FE = 2131755518;
        public static final int ID_7F1001B3 = 2131755443;
        public static final int ID_7F10021A = 2131755546;
        /**
         * This last declaration continues the column that began with ID_7F10024A at 2131755594.
         * Its value, 2131755600, is 2131755008 plus 0x250 (592).
         */
        public static final int ID_7F100250 = 2131755600;
    }
}
