/*
 * Holds integer identifiers in five nested holder classes, each exposing only public static final
 * int fields and a private constructor, so callers read values such as Strings.ID_7F090001 and
 * never create instances. Every field name spells its own value in hexadecimal, and each holder
 * keeps one fixed upper half: 0x7F09 for Strings, 0x7F0A for Dimens, 0x7F0B for Styles, 0x7F0C for
 * Drawables and 0x7F0D for Xml. Most fields are compile-time constants set in their declarations.
 * The rest are blank finals assigned once in a static initializer, which changes how callers
 * compile against them. With no methods, the only required order is the class initialization Java
 * performs on first use.
 */
package unnamed;

// Resource identifiers, each named after its numeric value.
public final class ResourceIds2 {

    /**
     * Groups the identifiers whose upper 16 bits are 0x7F09, so every value lies between
     * 0x7F090000 (2131296256) and 0x7F09FFFF, and only the low 16 bits tell entries apart. Entries
     * are listed in ascending order of value, but the sequence has holes, for example nothing
     * between 0x7F090002 and 0x7F090006. Code must not step through these values arithmetically or
     * assume a contiguous range. Nothing in the code checks that a name matches its value or that
     * values are unique, so each new entry's name must equal the hex of its value.
     */
    public static final class Strings {
        /**
         * Worked example of the naming rule: 0x7F090001 is 0x7F000000 (2130706432) plus 0x90000
         * (589824) plus 1, giving 2131296257. Because this field is initialized with a constant
         * expression, Java treats it as a constant variable. The compiler copies 2131296257 into
         * every class that reads it, and the value can serve as a switch case label. A changed
         * number here only reaches other classes after they are recompiled.
         */
        public static final int ID_7F090001 = 2131296257;
        public static final int ID_7F090002 = 2131296258;
        public static final int ID_7F090006 = 2131296262;
        public static final int ID_7F090008 = 2131296264;
        public static final int ID_7F090009 = 2131296265;
        public static final int ID_7F09000A = 2131296266;
        public static final int ID_7F09000C = 2131296268;
        public static final int ID_7F09000D = 2131296269;
        public static final int ID_7F09000E = 2131296270;
        public static final int ID_7F09000F = 2131296271;
        public static final int ID_7F090010 = 2131296272;
        public static final int ID_7F090011 = 2131296273;
        public static final int ID_7F090012 = 2131296274;
        public static final int ID_7F090013 = 2131296275;
        public static final int ID_7F090014 = 2131296276;
        public static final int ID_7F090015 = 2131296277;
        public static final int ID_7F090016 = 2131296278;
        public static final int ID_7F090017 = 2131296279;
        public static final int ID_7F090018 = 2131296280;
        public static final int ID_7F090019 = 2131296281;
        public static final int ID_7F09001A = 2131296282;
        public static final int ID_7F09001B = 2131296283;
        public static final int ID_7F09001C = 2131296284;
        public static final int ID_7F09001D = 2131296285;
        public static final int ID_7F09001E = 2131296286;
        public static final int ID_7F09001F = 2131296287;
        public static final int ID_7F090020 = 2131296288;
        public static final int ID_7F090021 = 2131296289;
        public static final int ID_7F090022 = 2131296290;
        public static final int ID_7F090023 = 2131296291;
        public static final int ID_7F090024 = 2131296292;
        public static final int ID_7F090025 = 2131296293;
        public static final int ID_7F090026 = 2131296294;
        public static final int ID_7F090027 = 2131296295;
        public static final int ID_7F090028 = 2131296296;
        public static final int ID_7F090029 = 2131296297;
        public static final int ID_7F09002A = 2131296298;
        public static final int ID_7F09002B = 2131296299;
        public static final int ID_7F09002C = 2131296300;
        public static final int ID_7F09002D = 2131296301;
        public static final int ID_7F09002E = 2131296302;
        public static final int ID_7F09002F = 2131296303;
        /**
         * Resumes after a gap, since 0x7F090030 to 0x7F090032 have no field. The value is the base
         * 2131296256 plus the low half 0x33, which is 51, giving 2131296307; the same addition
         * checks any other entry in this class.
         */
        public static final int ID_7F090033 = 2131296307;
        public static final int ID_7F090034 = 2131296308;
        public static final int ID_7F090035 = 2131296309;
        public static final int ID_7F090036 = 2131296310;
        public static final int ID_7F090037 = 2131296311;
        public static final int ID_7F090038 = 2131296312;
        public static final int ID_7F090039 = 2131296313;
        public static final int ID_7F09003A = 2131296314;
        public static final int ID_7F09003B = 2131296315;
        public static final int ID_7F09003C = 2131296316;
        public static final int ID_7F09003D = 2131296317;
        public static final int ID_7F09003E = 2131296318;
        public static final int ID_7F09003F = 2131296319;
        public static final int ID_7F090040 = 2131296320;
        public static final int ID_7F090041 = 2131296321;
        public static final int ID_7F090042 = 2131296322;
        public static final int ID_7F090043 = 2131296323;
        public static final int ID_7F090044 = 2131296324;
        public static final int ID_7F090045 = 2131296325;
        public static final int ID_7F090046 = 2131296326;
        public static final int ID_7F090049 = 2131296329;
        public static final int ID_7F09004A = 2131296330;
        public static final int ID_7F09004E = 2131296334;
        public static final int ID_7F09004F = 2131296335;
        public static final int ID_7F090052 = 2131296338;
        public static final int ID_7F090053 = 2131296339;
        public static final int ID_7F090054 = 2131296340;
        public static final int ID_7F090055 = 2131296341;
        public static final int ID_7F090056 = 2131296342;
        public static final int ID_7F090057 = 2131296343;
        public static final int ID_7F090059 = 2131296345;
        public static final int ID_7F09005A = 2131296346;
        public static final int ID_7F09005E = 2131296350;
        public static final int ID_7F09005F = 2131296351;
        public static final int ID_7F090061 = 2131296353;
        public static final int ID_7F090079 = 2131296377;
        /**
         * Blank final with no initializer here; its value, 2131296380 (the base plus 0x7C, which
         * is 124), is supplied by the static initializer at the end of this class. Because it is
         * not initialized with a constant expression, it is not a constant variable. Readers load
         * it from the field at run time instead of having it inlined, it cannot appear as a switch
         * case label, and reading it causes Strings to be initialized first. The compiler requires
         * exactly one assignment, so removing its static-block line or adding a second one fails
         * to compile.
         */
        public static final int ID_7F09007C;
        public static final int ID_7F09007E = 2131296382;
        public static final int ID_7F090081 = 2131296385;
        public static final int ID_7F090084 = 2131296388;
        public static final int ID_7F090085 = 2131296389;
        public static final int ID_7F090086 = 2131296390;
        public static final int ID_7F090087 = 2131296391;
        public static final int ID_7F090088 = 2131296392;
        public static final int ID_7F090089 = 2131296393;
        public static final int ID_7F09008A = 2131296394;
        public static final int ID_7F09008B = 2131296395;
        /**
         * Blank final assigned 2131296396 in the static initializer, the base plus 0x8C (140).
         * Between its constant neighbours 0x8B and 0x8D, it is the one read at run time.
         */
        public static final int ID_7F09008C;
        public static final int ID_7F09008D = 2131296397;
        public static final int ID_7F090090 = 2131296400;
        /**
         * Same blank-final pattern as ID_7F09007C: the static initializer assigns 2131296403,
         * which is the base plus 0x93 (147). Every field in this class declared without an
         * initializer follows these rules.
         */
        public static final int ID_7F090093;
        public static final int ID_7F090095 = 2131296405;
        public static final int ID_7F090096 = 2131296406;
        public static final int ID_7F090097 = 2131296407;
        public static final int ID_7F090098 = 2131296408;
        public static final int ID_7F09009A;
        public static final int ID_7F09009B = 2131296411;
        public static final int ID_7F09009C = 2131296412;
        public static final int ID_7F09009E = 2131296414;
        public static final int ID_7F09009F = 2131296415;
        public static final int ID_7F0900A0 = 2131296416;
        public static final int ID_7F0900A2 = 2131296418;
        public static final int ID_7F0900A3 = 2131296419;
        public static final int ID_7F0900A4 = 2131296420;
        public static final int ID_7F0900A5 = 2131296421;
        public static final int ID_7F0900A6 = 2131296422;
        public static final int ID_7F0900A7 = 2131296423;
        public static final int ID_7F0900A9;
        public static final int ID_7F0900AA = 2131296426;
        public static final int ID_7F0900AB;
        public static final int ID_7F0900AC;
        public static final int ID_7F0900AD = 2131296429;
        public static final int ID_7F0900B1 = 2131296433;
        public static final int ID_7F0900B8 = 2131296440;
        public static final int ID_7F0900BB = 2131296443;
        public static final int ID_7F0900BC = 2131296444;
        public static final int ID_7F0900BD = 2131296445;
        public static final int ID_7F0900BE = 2131296446;
        public static final int ID_7F0900BF = 2131296447;
        public static final int ID_7F0900C0 = 2131296448;
        public static final int ID_7F0900C1 = 2131296449;
        public static final int ID_7F0900C2 = 2131296450;
        public static final int ID_7F0900C3 = 2131296451;
        public static final int ID_7F0900C4 = 2131296452;
        public static final int ID_7F0900C6 = 2131296454;
        public static final int ID_7F0900C7 = 2131296455;
        public static final int ID_7F0900C9 = 2131296457;
        public static final int ID_7F0900CA = 2131296458;
        public static final int ID_7F0900CF = 2131296463;
        public static final int ID_7F0900D0 = 2131296464;
        public static final int ID_7F0900D1 = 2131296465;
        public static final int ID_7F0900D3 = 2131296467;
        public static final int ID_7F0900D6 = 2131296470;
        public static final int ID_7F0900D8 = 2131296472;
        public static final int ID_7F0900D9 = 2131296473;
        public static final int ID_7F0900DA = 2131296474;
        public static final int ID_7F0900DB = 2131296475;
        public static final int ID_7F0900DD = 2131296477;
        public static final int ID_7F0900DE = 2131296478;
        public static final int ID_7F0900DF = 2131296479;
        public static final int ID_7F0900E2 = 2131296482;
        public static final int ID_7F0900E5 = 2131296485;
        public static final int ID_7F0900E6;
        public static final int ID_7F0900E8 = 2131296488;
        public static final int ID_7F0900EA = 2131296490;
        public static final int ID_7F0900EC;
        public static final int ID_7F0900ED = 2131296493;
        public static final int ID_7F0900EF = 2131296495;
        public static final int ID_7F0900F0 = 2131296496;
        public static final int ID_7F0900F1 = 2131296497;
        public static final int ID_7F0900F8 = 2131296504;
        public static final int ID_7F0900FA = 2131296506;
        public static final int ID_7F0900FC = 2131296508;
        public static final int ID_7F0900FD = 2131296509;
        public static final int ID_7F0900FE = 2131296510;
        public static final int ID_7F090103 = 2131296515;
        public static final int ID_7F090104 = 2131296516;
        public static final int ID_7F090106;
        public static final int ID_7F090107 = 2131296519;
        public static final int ID_7F090108;
        public static final int ID_7F090109 = 2131296521;
        public static final int ID_7F09010A = 2131296522;
        public static final int ID_7F09010B = 2131296523;
        public static final int ID_7F09010D = 2131296525;
        public static final int ID_7F09010E = 2131296526;
        public static final int ID_7F09010F = 2131296527;
        public static final int ID_7F090110 = 2131296528;
        public static final int ID_7F090111 = 2131296529;
        public static final int ID_7F090115 = 2131296533;
        /**
         * Begins a run of thirteen blank finals, 0x7F090118 through 0x7F090124, all assigned in
         * the static initializer rather than here. None of them is usable where Java demands a
         * constant expression, such as a case label or an annotation element. ID_7F090118 receives
         * 2131296536, the base plus 0x118 (280).
         */
        public static final int ID_7F090118;
        public static final int ID_7F090119;
        public static final int ID_7F09011A;
        public static final int ID_7F09011B;
        public static final int ID_7F09011C;
        public static final int ID_7F09011D;
        public static final int ID_7F09011E;
        public static final int ID_7F09011F;
        public static final int ID_7F090120;
        public static final int ID_7F090121;
        public static final int ID_7F090122;
        public static final int ID_7F090123;
        public static final int ID_7F090124;
        /**
         * Returns to a declaration-time constant in the middle of the blank-final stretch: 0x125
         * is 293, and 2131296256 plus 293 is 2131296549. Whether a field is a constant or a blank
         * final is independent of its neighbours, so each declaration must be checked before its
         * field is used in a switch.
         */
        public static final int ID_7F090125 = 2131296549;
        public static final int ID_7F090126 = 2131296550;
        public static final int ID_7F090127;
        public static final int ID_7F090128;
        public static final int ID_7F090129;
        public static final int ID_7F09012A;
        public static final int ID_7F090132 = 2131296562;
        public static final int ID_7F090133 = 2131296563;
        public static final int ID_7F090134 = 2131296564;
        public static final int ID_7F090136;
        public static final int ID_7F090137 = 2131296567;
        public static final int ID_7F090138;
        public static final int ID_7F090139;
        public static final int ID_7F09013A;
        public static final int ID_7F09013B;
        public static final int ID_7F09013C = 2131296572;
        public static final int ID_7F09013D;
        public static final int ID_7F09013E;
        public static final int ID_7F09013F;
        public static final int ID_7F090140;
        public static final int ID_7F090141;
        public static final int ID_7F090142;
        public static final int ID_7F090143 = 2131296579;
        public static final int ID_7F090144 = 2131296580;
        public static final int ID_7F090145;
        public static final int ID_7F090146;
        public static final int ID_7F090147;
        public static final int ID_7F090148;
        public static final int ID_7F090149;
        public static final int ID_7F09014A = 2131296586;
        public static final int ID_7F09014B = 2131296587;
        public static final int ID_7F09014C;
        public static final int ID_7F09014D = 2131296589;
        public static final int ID_7F09014E;
        public static final int ID_7F09014F;
        public static final int ID_7F090150;
        public static final int ID_7F090151;
        public static final int ID_7F090152;
        public static final int ID_7F090153;
        public static final int ID_7F090154 = 2131296596;
        public static final int ID_7F090157 = 2131296599;
        public static final int ID_7F09015F = 2131296607;
        public static final int ID_7F090160 = 2131296608;
        public static final int ID_7F090162 = 2131296610;
        public static final int ID_7F090163 = 2131296611;
        public static final int ID_7F090164 = 2131296612;
        public static final int ID_7F090165 = 2131296613;
        public static final int ID_7F090166 = 2131296614;
        public static final int ID_7F090168 = 2131296616;
        public static final int ID_7F090169 = 2131296617;
        public static final int ID_7F09016B = 2131296619;
        public static final int ID_7F09016C = 2131296620;
        public static final int ID_7F09016D = 2131296621;
        public static final int ID_7F09016E = 2131296622;
        public static final int ID_7F09016F = 2131296623;
        public static final int ID_7F090170 = 2131296624;
        public static final int ID_7F090171 = 2131296625;
        public static final int ID_7F090172 = 2131296626;
        public static final int ID_7F090173 = 2131296627;
        public static final int ID_7F090177 = 2131296631;
        public static final int ID_7F090178 = 2131296632;
        public static final int ID_7F09017B = 2131296635;
        public static final int ID_7F09017D = 2131296637;
        public static final int ID_7F090182 = 2131296642;
        public static final int ID_7F090183 = 2131296643;
        public static final int ID_7F090185 = 2131296645;
        public static final int ID_7F090187 = 2131296647;
        public static final int ID_7F09018E = 2131296654;
        public static final int ID_7F090190 = 2131296656;
        public static final int ID_7F090191 = 2131296657;
        public static final int ID_7F090192 = 2131296658;
        public static final int ID_7F090193 = 2131296659;
        public static final int ID_7F090195 = 2131296661;
        public static final int ID_7F090196;
        public static final int ID_7F090197 = 2131296663;
        public static final int ID_7F090198 = 2131296664;
        public static final int ID_7F090199 = 2131296665;
        public static final int ID_7F09019A = 2131296666;
        public static final int ID_7F09019B = 2131296667;
        public static final int ID_7F09019D = 2131296669;
        public static final int ID_7F09019E = 2131296670;
        public static final int ID_7F09019F = 2131296671;
        public static final int ID_7F0901A0 = 2131296672;
        public static final int ID_7F0901A1 = 2131296673;
        public static final int ID_7F0901A2 = 2131296674;
        public static final int ID_7F0901A3 = 2131296675;
        public static final int ID_7F0901A4 = 2131296676;
        public static final int ID_7F0901A5 = 2131296677;
        public static final int ID_7F0901A6 = 2131296678;
        public static final int ID_7F0901A7 = 2131296679;
        public static final int ID_7F0901A8 = 2131296680;
        public static final int ID_7F0901A9 = 2131296681;
        public static final int ID_7F0901AA = 2131296682;
        public static final int ID_7F0901AB = 2131296683;
        public static final int ID_7F0901AC = 2131296684;
        public static final int ID_7F0901AD;
        public static final int ID_7F0901B3 = 2131296691;
        public static final int ID_7F0901B8 = 2131296696;
        public static final int ID_7F0901BB = 2131296699;
        public static final int ID_7F0901BC;
        public static final int ID_7F0901BD;
        public static final int ID_7F0901BE;
        public static final int ID_7F0901C2 = 2131296706;
        public static final int ID_7F0901C3 = 2131296707;
        public static final int ID_7F0901C4 = 2131296708;
        public static final int ID_7F0901C5 = 2131296709;
        public static final int ID_7F0901C6 = 2131296710;
        public static final int ID_7F0901C8 = 2131296712;
        public static final int ID_7F0901C9 = 2131296713;
        public static final int ID_7F0901CA = 2131296714;
        public static final int ID_7F0901CB = 2131296715;
        public static final int ID_7F0901CC = 2131296716;
        public static final int ID_7F0901CD = 2131296717;
        public static final int ID_7F0901CE = 2131296718;
        public static final int ID_7F0901CF = 2131296719;
        public static final int ID_7F0901D0 = 2131296720;
        public static final int ID_7F0901D1 = 2131296721;
        public static final int ID_7F0901D2 = 2131296722;
        public static final int ID_7F0901D3 = 2131296723;
        public static final int ID_7F0901D4 = 2131296724;
        public static final int ID_7F0901D5 = 2131296725;
        public static final int ID_7F0901D6 = 2131296726;
        public static final int ID_7F0901D9 = 2131296729;
        public static final int ID_7F0901DA = 2131296730;
        public static final int ID_7F0901DB = 2131296731;
        public static final int ID_7F0901DC = 2131296732;
        public static final int ID_7F0901DD = 2131296733;
        public static final int ID_7F0901DE = 2131296734;
        public static final int ID_7F0901DF = 2131296735;
        public static final int ID_7F0901E0 = 2131296736;
        public static final int ID_7F0901E1 = 2131296737;
        public static final int ID_7F0901E2 = 2131296738;
        public static final int ID_7F0901E3 = 2131296739;
        public static final int ID_7F0901E4 = 2131296740;
        public static final int ID_7F0901E5 = 2131296741;
        public static final int ID_7F0901E6 = 2131296742;
        public static final int ID_7F0901E7 = 2131296743;
        public static final int ID_7F0901E9 = 2131296745;
        public static final int ID_7F0901EA = 2131296746;
        public static final int ID_7F0901ED = 2131296749;
        /**
         * Starts the run 0x1EE to 0x1F5, in which only ID_7F0901EF is a declaration-time constant.
         * The others get 2131296750 through 2131296757 in the static initializer; for example,
         * 0x1EE is 494, and 2131296256 plus 494 gives 2131296750.
         */
        public static final int ID_7F0901EE;
        public static final int ID_7F0901EF = 2131296751;
        public static final int ID_7F0901F0;
        public static final int ID_7F0901F1;
        public static final int ID_7F0901F2;
        public static final int ID_7F0901F3;
        public static final int ID_7F0901F4;
        public static final int ID_7F0901F5;
        public static final int ID_7F0901F6 = 2131296758;
        public static final int ID_7F0901FA = 2131296762;
        public static final int ID_7F0901FB = 2131296763;
        public static final int ID_7F0901FC = 2131296764;
        public static final int ID_7F0901FE = 2131296766;
        public static final int ID_7F0901FF = 2131296767;
        public static final int ID_7F090201;
        public static final int ID_7F090204 = 2131296772;
        public static final int ID_7F090205 = 2131296773;
        public static final int ID_7F090206 = 2131296774;
        public static final int ID_7F090207 = 2131296775;
        public static final int ID_7F090208 = 2131296776;
        public static final int ID_7F090209 = 2131296777;
        public static final int ID_7F09021C = 2131296796;
        public static final int ID_7F09021D = 2131296797;
        public static final int ID_7F09021E = 2131296798;
        public static final int ID_7F09021F = 2131296799;
        public static final int ID_7F090225;
        public static final int ID_7F090227 = 2131296807;
        public static final int ID_7F09022D = 2131296813;
        public static final int ID_7F09022E = 2131296814;
        public static final int ID_7F09022F = 2131296815;
        /**
         * Highest value in Strings: the low half 0x233 is 563, so the value is 2131296819. The
         * list stays in ascending order, which makes gaps and duplicated values easy to spot when
         * entries are added.
         */
        public static final int ID_7F090233 = 2131296819;

        static {
            // Runs once, when Strings is initialized, which happens on the first read of any blank
            // final here or on another initialization trigger Java defines. Reading only the
            // declaration-time constants does not initialize the class, since their values are
            // already inlined. The assignments touch separate fields and never read one another,
            // so their order, which does not follow the declaration order, has no effect. This one
            // sets 2131296380, the base plus 0x7C.
            ID_7F09007C = 2131296380;
            ID_7F090123 = 2131296547;
            // ID_7F090201 takes 2131296769: 0x201 is 513, and 2131296256 plus 513 gives
            // 2131296769, matching its name like every assignment in this block.
            ID_7F090201 = 2131296769;
            ID_7F090124 = 2131296548;
            ID_7F090127 = 2131296551;
            ID_7F090128 = 2131296552;
            ID_7F090129 = 2131296553;
            ID_7F09012A = 2131296554;
            ID_7F09008C = 2131296396;
            ID_7F090136 = 2131296566;
            ID_7F090225 = 2131296805;
            ID_7F090138 = 2131296568;
            ID_7F090093 = 2131296403;
            ID_7F0900E6 = 2131296486;
            ID_7F090139 = 2131296569;
            ID_7F09013A = 2131296570;
            ID_7F09013B = 2131296571;
            ID_7F0900EC = 2131296492;
            ID_7F09013D = 2131296573;
            ID_7F09009A = 2131296410;
            ID_7F09013E = 2131296574;
            ID_7F09013F = 2131296575;
            ID_7F090140 = 2131296576;
            ID_7F090141 = 2131296577;
            ID_7F090142 = 2131296578;
            ID_7F090196 = 2131296662;
            ID_7F090145 = 2131296581;
            ID_7F090146 = 2131296582;
            ID_7F090147 = 2131296583;
            ID_7F090106 = 2131296518;
            ID_7F090148 = 2131296584;
            ID_7F090149 = 2131296585;
            ID_7F0900A9 = 2131296425;
            ID_7F090108 = 2131296520;
            ID_7F0900AB = 2131296427;
            ID_7F09014C = 2131296588;
            ID_7F0900AC = 2131296428;
            ID_7F09014E = 2131296590;
            ID_7F09014F = 2131296591;
            ID_7F090150 = 2131296592;
            ID_7F090151 = 2131296593;
            ID_7F0901EE = 2131296750;
            ID_7F090152 = 2131296594;
            ID_7F090153 = 2131296595;
            ID_7F0901F0 = 2131296752;
            ID_7F090118 = 2131296536;
            ID_7F0901F1 = 2131296753;
            ID_7F090119 = 2131296537;
            ID_7F0901F2 = 2131296754;
            ID_7F09011A = 2131296538;
            ID_7F0901F3 = 2131296755;
            ID_7F09011B = 2131296539;
            ID_7F0901F4 = 2131296756;
            ID_7F09011C = 2131296540;
            // ID_7F0901AD is set here between entries of the 0x11C and 0x1F5 runs; 0x1AD is 429,
            // so its value is 2131296685. Each blank final declared above appears exactly once in
            // this block.
            ID_7F0901AD = 2131296685;
            ID_7F0901F5 = 2131296757;
            ID_7F09011D = 2131296541;
            ID_7F09011E = 2131296542;
            ID_7F09011F = 2131296543;
            ID_7F090120 = 2131296544;
            ID_7F0901BC = 2131296700;
            ID_7F090121 = 2131296545;
            ID_7F0901BD = 2131296701;
            ID_7F090122 = 2131296546;
            ID_7F0901BE = 2131296702;
        }

        /**
         * Private constructor, so no code outside ResourceIds2 can create a Strings instance; the
         * class carries only static fields, and an instance would hold nothing.
         */
        private Strings() {
        }
    }

    /**
     * Groups the identifiers with upper half 0x7F0A, starting at 0x7F0A0000, which is 2131361792.
     * That is exactly 65536 above the Strings base, because the upper half grows by one. Its
     * twenty-one entries run from 0x0000 to 0x0014 with no gaps, unlike Strings and Drawables.
     */
    public static final class Dimens {
        public static final int ID_7F0A0000 = 2131361792;
        public static final int ID_7F0A0001 = 2131361793;
        /**
         * Blank final, assigned 2131361794 (the base plus 2) in the static initializer below. It
         * is read at run time and is not a constant expression, while its neighbours ID_7F0A0001
         * and ID_7F0A0003 are inlined by the compiler.
         */
        public static final int ID_7F0A0002;
        public static final int ID_7F0A0003 = 2131361795;
        public static final int ID_7F0A0004 = 2131361796;
        public static final int ID_7F0A0005 = 2131361797;
        public static final int ID_7F0A0006 = 2131361798;
        public static final int ID_7F0A0007 = 2131361799;
        public static final int ID_7F0A0008 = 2131361800;
        public static final int ID_7F0A0009 = 2131361801;
        public static final int ID_7F0A000A = 2131361802;
        public static final int ID_7F0A000B = 2131361803;
        public static final int ID_7F0A000C = 2131361804;
        public static final int ID_7F0A000D = 2131361805;
        /**
         * Also a blank final; the static initializer gives it 2131361806, the base plus 0x0E (14).
         */
        public static final int ID_7F0A000E;
        public static final int ID_7F0A000F = 2131361807;
        public static final int ID_7F0A0010 = 2131361808;
        public static final int ID_7F0A0011 = 2131361809;
        public static final int ID_7F0A0012 = 2131361810;
        public static final int ID_7F0A0013 = 2131361811;
        /**
         * Last Dimens entry: 2131361792 plus 0x14 (20) is 2131361812.
         */
        public static final int ID_7F0A0014 = 2131361812;

        static {
            // Initializes the two Dimens blank finals once, when Dimens is first initialized.
            // Reading any of the other nineteen fields, which are inlined constants, does not
            // trigger this block.
            ID_7F0A0002 = 2131361794;
            ID_7F0A000E = 2131361806;
        }

        /**
         * Private constructor blocks instantiation from outside ResourceIds2; Dimens holds only
         * static fields.
         */
        private Dimens() {
        }
    }

    /**
     * Groups the identifiers with upper half 0x7F0B, starting at 2131427328. Every entry here is
     * initialized in its declaration, so Styles has no static initializer. All eleven values are
     * compile-time constants that callers inline and may use as switch case labels.
     */
    public static final class Styles {
        public static final int ID_7F0B0000 = 2131427328;
        public static final int ID_7F0B0001 = 2131427329;
        public static final int ID_7F0B0002 = 2131427330;
        public static final int ID_7F0B0003 = 2131427331;
        public static final int ID_7F0B0004 = 2131427332;
        public static final int ID_7F0B0005 = 2131427333;
        public static final int ID_7F0B0006 = 2131427334;
        public static final int ID_7F0B0007 = 2131427335;
        public static final int ID_7F0B0008 = 2131427336;
        public static final int ID_7F0B0009 = 2131427337;
        /**
         * Highest Styles value: 0x0A is 10, so 2131427328 plus 10 is 2131427338. The run from
         * 0x0000 to 0x000A is contiguous.
         */
        public static final int ID_7F0B000A = 2131427338;

        /**
         * Private constructor; Styles exists only as a namespace for its constants.
         */
        private Styles() {
        }
    }

    /**
     * Groups the identifiers with upper half 0x7F0C, starting at 0x7F0C0000, which is 2131492864.
     * This holder mixes inlined constants with many blank finals assigned in its static
     * initializer. Its values have several holes, such as 0x001C to 0x0020 and 0x0031 to 0x0044,
     * so callers must not treat the range as contiguous.
     */
    public static final class Drawables {
        public static final int ID_7F0C0000 = 2131492864;
        public static final int ID_7F0C0001 = 2131492865;
        public static final int ID_7F0C0002 = 2131492866;
        public static final int ID_7F0C0003 = 2131492867;
        public static final int ID_7F0C0004 = 2131492868;
        public static final int ID_7F0C0005 = 2131492869;
        public static final int ID_7F0C0006 = 2131492870;
        public static final int ID_7F0C0007 = 2131492871;
        public static final int ID_7F0C0008 = 2131492872;
        public static final int ID_7F0C0009 = 2131492873;
        public static final int ID_7F0C000A = 2131492874;
        public static final int ID_7F0C000B = 2131492875;
        public static final int ID_7F0C000C = 2131492876;
        public static final int ID_7F0C000D = 2131492877;
        public static final int ID_7F0C000E = 2131492878;
        public static final int ID_7F0C000F = 2131492879;
        public static final int ID_7F0C0010 = 2131492880;
        public static final int ID_7F0C0011 = 2131492881;
        public static final int ID_7F0C0012 = 2131492882;
        public static final int ID_7F0C0013 = 2131492883;
        public static final int ID_7F0C0014 = 2131492884;
        public static final int ID_7F0C0015 = 2131492885;
        public static final int ID_7F0C0016 = 2131492886;
        public static final int ID_7F0C0017 = 2131492887;
        public static final int ID_7F0C0018 = 2131492888;
        public static final int ID_7F0C0019 = 2131492889;
        public static final int ID_7F0C001A = 2131492890;
        public static final int ID_7F0C001B = 2131492891;
        /**
         * First value after the gap: 0x21 is 33, so 2131492864 plus 33 gives 2131492897.
         */
        public static final int ID_7F0C0021 = 2131492897;
        /**
         * Starts a run of blank finals, 0x7F0C0022 through 0x7F0C0030, interrupted only by the
         * constant ID_7F0C0028. Each is assigned in the static initializer below, so each is read
         * from the field at run time rather than inlined. ID_7F0C0022 receives 2131492898.
         */
        public static final int ID_7F0C0022;
        public static final int ID_7F0C0023;
        public static final int ID_7F0C0024;
        public static final int ID_7F0C0025;
        public static final int ID_7F0C0026;
        public static final int ID_7F0C0027;
        public static final int ID_7F0C0028 = 2131492904;
        public static final int ID_7F0C0029;
        public static final int ID_7F0C002A;
        public static final int ID_7F0C002B;
        public static final int ID_7F0C002C;
        public static final int ID_7F0C002D;
        public static final int ID_7F0C002E;
        public static final int ID_7F0C002F;
        public static final int ID_7F0C0030;
        /**
         * Resumes after the largest hole in this class: 0x45 is 69, and 2131492864 plus 69 is
         * 2131492933.
         */
        public static final int ID_7F0C0045 = 2131492933;
        public static final int ID_7F0C0046 = 2131492934;
        public static final int ID_7F0C0047 = 2131492935;
        public static final int ID_7F0C0048 = 2131492936;
        public static final int ID_7F0C0049 = 2131492937;
        public static final int ID_7F0C004A;
        public static final int ID_7F0C004B;
        public static final int ID_7F0C004C;
        public static final int ID_7F0C004D = 2131492941;
        public static final int ID_7F0C004E;
        public static final int ID_7F0C004F;
        public static final int ID_7F0C0050;
        public static final int ID_7F0C0051;
        public static final int ID_7F0C0052 = 2131492946;
        public static final int ID_7F0C0055 = 2131492949;
        public static final int ID_7F0C0056 = 2131492950;
        public static final int ID_7F0C0057 = 2131492951;
        public static final int ID_7F0C0058 = 2131492952;
        public static final int ID_7F0C0059 = 2131492953;
        public static final int ID_7F0C005A = 2131492954;
        public static final int ID_7F0C005B;
        public static final int ID_7F0C005C;
        public static final int ID_7F0C005D = 2131492957;
        public static final int ID_7F0C005E;
        public static final int ID_7F0C005F = 2131492959;
        public static final int ID_7F0C0060;
        public static final int ID_7F0C0061 = 2131492961;
        public static final int ID_7F0C0062 = 2131492962;
        public static final int ID_7F0C0063;
        public static final int ID_7F0C0064;
        public static final int ID_7F0C0065;
        public static final int ID_7F0C0066;
        public static final int ID_7F0C0067 = 2131492967;
        public static final int ID_7F0C0068;
        public static final int ID_7F0C0069;
        public static final int ID_7F0C006A = 2131492970;
        public static final int ID_7F0C006B = 2131492971;
        public static final int ID_7F0C006C = 2131492972;
        public static final int ID_7F0C006D = 2131492973;
        public static final int ID_7F0C006E = 2131492974;
        public static final int ID_7F0C006F;
        public static final int ID_7F0C0070;
        public static final int ID_7F0C0071 = 2131492977;
        public static final int ID_7F0C0072 = 2131492978;
        public static final int ID_7F0C0073 = 2131492979;
        public static final int ID_7F0C0074 = 2131492980;
        public static final int ID_7F0C0075 = 2131492981;
        public static final int ID_7F0C0076 = 2131492982;
        /**
         * Another hole, 0x77 to 0x7B, precedes this entry; 0x7C is 124, giving 2131492988.
         * 0x7F0C007F is also absent.
         */
        public static final int ID_7F0C007C = 2131492988;
        public static final int ID_7F0C007D = 2131492989;
        public static final int ID_7F0C007E = 2131492990;
        public static final int ID_7F0C0080 = 2131492992;
        public static final int ID_7F0C0081 = 2131492993;
        public static final int ID_7F0C0082 = 2131492994;
        public static final int ID_7F0C0083 = 2131492995;
        public static final int ID_7F0C0084 = 2131492996;
        public static final int ID_7F0C0085 = 2131492997;
        public static final int ID_7F0C0086 = 2131492998;
        public static final int ID_7F0C0087 = 2131492999;
        public static final int ID_7F0C0088 = 2131493000;
        public static final int ID_7F0C0089 = 2131493001;
        public static final int ID_7F0C008A = 2131493002;
        public static final int ID_7F0C008B = 2131493003;
        public static final int ID_7F0C008C = 2131493004;
        public static final int ID_7F0C008D = 2131493005;
        /**
         * Highest Drawables value: 0x8E is 142, so the value is 2131493006.
         */
        public static final int ID_7F0C008E = 2131493006;

        static {
            // Runs once when Drawables is initialized, setting every blank final declared above.
            // The assignments are independent, so ID_7F0C0069 coming first, ahead of lower names,
            // changes nothing. Here 0x69 is 105, and 2131492864 plus 105 gives 2131492969.
            // Dropping a line here leaves that field unassigned, which the compiler rejects.
            ID_7F0C0069 = 2131492969;
            ID_7F0C0022 = 2131492898;
            ID_7F0C0023 = 2131492899;
            ID_7F0C0024 = 2131492900;
            ID_7F0C0025 = 2131492901;
            ID_7F0C006F = 2131492975;
            ID_7F0C0026 = 2131492902;
            ID_7F0C0070 = 2131492976;
            ID_7F0C0027 = 2131492903;
            ID_7F0C0029 = 2131492905;
            ID_7F0C002A = 2131492906;
            ID_7F0C002B = 2131492907;
            ID_7F0C002C = 2131492908;
            ID_7F0C002D = 2131492909;
            ID_7F0C002E = 2131492910;
            ID_7F0C002F = 2131492911;
            ID_7F0C0030 = 2131492912;
            ID_7F0C004A = 2131492938;
            ID_7F0C004B = 2131492939;
            ID_7F0C004C = 2131492940;
            ID_7F0C004E = 2131492942;
            ID_7F0C004F = 2131492943;
            ID_7F0C0050 = 2131492944;
            ID_7F0C0051 = 2131492945;
            ID_7F0C005B = 2131492955;
            ID_7F0C005C = 2131492956;
            ID_7F0C005E = 2131492958;
            ID_7F0C0060 = 2131492960;
            ID_7F0C0063 = 2131492963;
            ID_7F0C0064 = 2131492964;
            ID_7F0C0065 = 2131492965;
            ID_7F0C0066 = 2131492966;
            // Last assignment: 0x68 is 104, so ID_7F0C0068 is 2131492968.
            ID_7F0C0068 = 2131492968;
        }

        /**
         * Private constructor; Drawables is never instantiated from outside ResourceIds2.
         */
        private Drawables() {
        }
    }

    /**
     * Holds the single identifier with upper half 0x7F0D.
     */
    public static final class Xml {
        /**
         * Blank final with no declaration-time value. Unlike an inline constant, it is not copied
         * into callers at compile time and cannot be a case label; it gets its value in the static
         * initializer below.
         */
        public static final int ID_7F0D0000;

        static {
            // 0x7F0D0000 is 2131558400, which is 65536 above the Drawables base 2131492864, the
            // same step that separates each holder from the next.
            ID_7F0D0000 = 2131558400;
        }

        /**
         * Private constructor; Xml holds only the static field above and needs no instances.
         */
        private Xml() {
        }
    }
}
