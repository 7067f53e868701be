/*
 * Collects integer identifiers as public static final int fields in three nested holder classes:
 * one for drawables, one for layouts and one for attributes. Nothing here computes anything or
 * holds run-time state, and callers read a field by its qualified name. Each literal value is the
 * decimal form of the hexadecimal in its field name. So every value has top byte 0x7F and a second
 * byte that marks its group: 0x02 drawable, 0x04 layout, 0x01 attribute. Literal fields are
 * compile-time constants copied into callers, while the DEFERRED layout fields are read at run
 * time.
 */
package unnamed;

/**
 * Declared final with a private constructor, so it acts only as a namespace: it cannot be
 * subclassed and no instance of it exists. Every identifier therefore lives in a static field of a
 * nested class. The outer class adds nothing to any value; it only forms the first part of a
 * qualified reference such as ResourceIds2.DrawableIds.DRAWABLE_7F020000.
 */
public final class ResourceIds2 {

	/**
	 * Being private, this constructor can be called only from code inside ResourceIds2 and its
	 * nested classes, and nothing there calls it. A new ResourceIds2() written anywhere else does
	 * not compile.
	 */
	private ResourceIds2() {}

	/**
	 * Holds twenty drawable identifiers whose values run without gaps from 2,130,837,504 to
	 * 2,130,837,523, declared in ascending order. As a static nested class it needs no
	 * ResourceIds2 instance, and its fields are reached as ResourceIds2.DrawableIds.NAME.
	 */
	public static final class DrawableIds {
        /**
         * Private, so the only way to use DrawableIds is through its static fields. Being final as
         * well, the class can neither be instantiated nor extended from outside ResourceIds2.
         */
        private DrawableIds() {}
		/**
		 * Base of the drawable range, worked through: 0x7F000000 is 127 × 16,777,216 =
		 * 2,130,706,432, and the second byte 0x02 adds 2 × 65,536 = 131,072, giving 2,130,837,504.
		 * Each later drawable adds its low hexadecimal digits to this base. The top byte 0x7F is
		 * below 0x80, so the value stays under Integer.MAX_VALUE (2,147,483,647) and is positive
		 * as a Java int.
		 */
		public static final int DRAWABLE_7F020000 = 2130837504;
		public static final int DRAWABLE_7F020001 = 2130837505;
		public static final int DRAWABLE_7F020002 = 2130837506;
		public static final int DRAWABLE_7F020003 = 2130837507;
		public static final int DRAWABLE_7F020004 = 2130837508;
		public static final int DRAWABLE_7F020005 = 2130837509;
		public static final int DRAWABLE_7F020006 = 2130837510;
		public static final int DRAWABLE_7F020007 = 2130837511;
		public static final int DRAWABLE_7F020008 = 2130837512;
		public static final int DRAWABLE_7F020009 = 2130837513;
		/**
		 * The trailing digits of the name are hexadecimal, so 0x0A adds ten to the base:
		 * 2,130,837,504 + 10 = 2,130,837,514. Name and value are kept in step by hand. The
		 * compiler checks neither that they agree nor that two fields hold different numbers.
		 */
		public static final int DRAWABLE_7F02000A = 2130837514;
		public static final int DRAWABLE_7F02000B = 2130837515;
		public static final int DRAWABLE_7F02000C = 2130837516;
		public static final int DRAWABLE_7F02000D = 2130837517;
		public static final int DRAWABLE_7F02000E = 2130837518;
		public static final int DRAWABLE_7F02000F = 2130837519;
		public static final int DRAWABLE_7F020010 = 2130837520;
		public static final int DRAWABLE_7F020011 = 2130837521;
		public static final int DRAWABLE_7F020012 = 2130837522;
		/**
		 * Highest drawable value: 0x13 is 19, so 2,130,837,504 + 19 = 2,130,837,523, and 0x00
		 * through 0x13 gives twenty consecutive values. Each field is a constant expression of
		 * type int, so callers that switch on these numbers can use the fields directly as case
		 * labels.
		 */
		public static final int DRAWABLE_7F020013 = 2130837523;
	}

	// Fields without an initializer are assigned in a static initializer elsewhere in this class.
	public static final class LayoutRes {
		/**
		 * First layout value, worked: the base 0x7F040000 is 2,130,706,432 + 4 × 65,536 =
		 * 2,130,968,576, and 0x1C adds 28, giving 2,130,968,604. Unlike DrawableIds, the layout
		 * fields are not declared in numeric order. The declaration sequence runs through the
		 * value range in interleaved runs, so the position of a field says nothing about how its
		 * value compares with its neighbours.
		 */
		public static final int LAYOUT_7F04001C = 2130968604;
		/**
		 * 0x53 is 83, so 2,130,968,576 + 83 = 2,130,968,659. Consecutive fields within a run step
		 * by several dozen rather than by one; for example 0x94 − 0x53 = 148 − 83 = 65.
		 */
		public static final int LAYOUT_7F040053 = 2130968659;
		public static final int LAYOUT_7F040094 = 2130968724;
		/**
		 * No literal, so unlike its neighbours it is not a constant variable. The compiler does
		 * not copy its value into callers, each read loads the field at run time, and it cannot
		 * serve as a switch case label. It is declared between 0x7F040094 and 0x7F040105, but that
		 * position implies nothing about its value.
		 */
		public static final int LAYOUT_DEFERRED_01;
		public static final int LAYOUT_7F040105 = 2130968837;
		public static final int LAYOUT_7F04013D = 2130968893;
		public static final int LAYOUT_7F040171 = 2130968945;
		public static final int LAYOUT_7F0401A9 = 2130969001;
		public static final int LAYOUT_7F0401E4 = 2130969060;
		public static final int LAYOUT_7F04021C = 2130969116;
		public static final int LAYOUT_7F040254 = 2130969172;
		public static final int LAYOUT_7F040293 = 2130969235;
		public static final int LAYOUT_7F0402CD = 2130969293;
		public static final int LAYOUT_7F04030F = 2130969359;
		public static final int LAYOUT_7F040343 = 2130969411;
		public static final int LAYOUT_7F040385 = 2130969477;
		public static final int LAYOUT_7F0403BC = 2130969532;
		/**
		 * Starts the next run one above the first entry of the previous run: 0x1C + 1 = 0x1D, so
		 * this field holds 2,130,968,576 + 29 = 2,130,968,605. The following fields likewise sit
		 * one above their counterparts in the first run, such as 0x54 after 0x53 and 0x95 after
		 * 0x94.
		 */
		public static final int LAYOUT_7F04001D = 2130968605;
		public static final int LAYOUT_7F040054 = 2130968660;
		public static final int LAYOUT_7F040095 = 2130968725;
		public static final int LAYOUT_7F0400CF = 2130968783;
		public static final int LAYOUT_7F040106 = 2130968838;
		public static final int LAYOUT_7F04013E = 2130968894;
		public static final int LAYOUT_7F040172 = 2130968946;
		public static final int LAYOUT_7F0401AA = 2130969002;
		public static final int LAYOUT_7F0401E5 = 2130969061;
		public static final int LAYOUT_7F04021D = 2130969117;
		public static final int LAYOUT_7F040255 = 2130969173;
		public static final int LAYOUT_7F040294 = 2130969236;
		public static final int LAYOUT_7F0402CE = 2130969294;
		public static final int LAYOUT_7F040310 = 2130969360;
		public static final int LAYOUT_7F040344 = 2130969412;
		public static final int LAYOUT_7F040386 = 2130969478;
		public static final int LAYOUT_7F0403C1 = 2130969537;
		public static final int LAYOUT_7F04001E = 2130968606;
		public static final int LAYOUT_7F040055 = 2130968661;
		public static final int LAYOUT_7F040096 = 2130968726;
		public static final int LAYOUT_7F0400D0 = 2130968784;
		public static final int LAYOUT_7F040107 = 2130968839;
		public static final int LAYOUT_7F04013F = 2130968895;
		public static final int LAYOUT_7F040173 = 2130968947;
		public static final int LAYOUT_7F0401AB = 2130969003;
		public static final int LAYOUT_7F0401E6 = 2130969062;
		public static final int LAYOUT_7F04021E = 2130969118;
		public static final int LAYOUT_7F040256 = 2130969174;
		public static final int LAYOUT_7F040295 = 2130969237;
		public static final int LAYOUT_7F0402CF = 2130969295;
		public static final int LAYOUT_7F040311 = 2130969361;
		public static final int LAYOUT_7F040345 = 2130969413;
		public static final int LAYOUT_7F040387 = 2130969479;
		public static final int LAYOUT_7F0403C2 = 2130969538;
		public static final int LAYOUT_7F04001F = 2130968607;
		public static final int LAYOUT_7F040056 = 2130968662;
		public static final int LAYOUT_7F040097 = 2130968727;
		/**
		 * Reading this or any other DEFERRED field makes the JVM initialize LayoutRes if that has
		 * not yet happened. A read of a literal field such as LAYOUT_7F040097 is replaced by its
		 * value at compile time and triggers no initialization. Code that depends on when
		 * LayoutRes initializes therefore behaves differently depending on which kind of field it
		 * touches first.
		 */
		public static final int LAYOUT_DEFERRED_02;
		public static final int LAYOUT_7F040108 = 2130968840;
		public static final int LAYOUT_7F040140 = 2130968896;
		public static final int LAYOUT_7F040174 = 2130968948;
		public static final int LAYOUT_7F0401AC = 2130969004;
		public static final int LAYOUT_7F0401E7 = 2130969063;
		public static final int LAYOUT_7F040220 = 2130969120;
		public static final int LAYOUT_7F040257 = 2130969175;
		public static final int LAYOUT_7F040296 = 2130969238;
		public static final int LAYOUT_7F0402D4 = 2130969300;
		public static final int LAYOUT_7F040312 = 2130969362;
		public static final int LAYOUT_DEFERRED_03;
		public static final int LAYOUT_7F040388 = 2130969480;
		public static final int LAYOUT_7F0403C3 = 2130969539;
		public static final int LAYOUT_7F040020 = 2130968608;
		public static final int LAYOUT_7F040057 = 2130968663;
		public static final int LAYOUT_7F040098 = 2130968728;
		public static final int LAYOUT_7F0400D2 = 2130968786;
		public static final int LAYOUT_7F040109 = 2130968841;
		public static final int LAYOUT_DEFERRED_04;
		public static final int LAYOUT_7F040175 = 2130968949;
		public static final int LAYOUT_7F0401AD = 2130969005;
		public static final int LAYOUT_7F0401E8 = 2130969064;
		public static final int LAYOUT_7F040221 = 2130969121;
		public static final int LAYOUT_DEFERRED_05;
		public static final int LAYOUT_7F040297 = 2130969239;
		public static final int LAYOUT_7F0402D5 = 2130969301;
		public static final int LAYOUT_7F040313 = 2130969363;
		public static final int LAYOUT_7F040347 = 2130969415;
		public static final int LAYOUT_7F040389 = 2130969481;
		public static final int LAYOUT_7F0403C4 = 2130969540;
		public static final int LAYOUT_7F040021 = 2130968609;
		public static final int LAYOUT_7F040058 = 2130968664;
		public static final int LAYOUT_7F040099 = 2130968729;
		public static final int LAYOUT_7F0400D3 = 2130968787;
		public static final int LAYOUT_7F04010A = 2130968842;
		public static final int LAYOUT_7F040142 = 2130968898;
		public static final int LAYOUT_7F040176 = 2130968950;
		public static final int LAYOUT_7F0401AE = 2130969006;
		public static final int LAYOUT_7F0401E9 = 2130969065;
		public static final int LAYOUT_7F040222 = 2130969122;
		public static final int LAYOUT_DEFERRED_06;
		public static final int LAYOUT_7F040298 = 2130969240;
		public static final int LAYOUT_7F0402D6 = 2130969302;
		public static final int LAYOUT_7F040314 = 2130969364;
		public static final int LAYOUT_7F040348 = 2130969416;
		public static final int LAYOUT_7F04038A = 2130969482;
		public static final int LAYOUT_7F0403C5 = 2130969541;
		public static final int LAYOUT_7F040022 = 2130968610;
		public static final int LAYOUT_7F040059 = 2130968665;
		public static final int LAYOUT_7F04009A = 2130968730;
		public static final int LAYOUT_7F0400D4 = 2130968788;
		public static final int LAYOUT_7F04010B = 2130968843;
		public static final int LAYOUT_DEFERRED_07;
		public static final int LAYOUT_7F040177 = 2130968951;
		public static final int LAYOUT_7F0401AF = 2130969007;
		public static final int LAYOUT_7F0401EA = 2130969066;
		public static final int LAYOUT_7F040223 = 2130969123;
		public static final int LAYOUT_7F04025A = 2130969178;
		public static final int LAYOUT_7F040299 = 2130969241;
		public static final int LAYOUT_7F0402D7 = 2130969303;
		public static final int LAYOUT_7F040315 = 2130969365;
		public static final int LAYOUT_7F040349 = 2130969417;
		public static final int LAYOUT_7F04038B = 2130969483;
		public static final int LAYOUT_7F0403C6 = 2130969542;
		public static final int LAYOUT_7F040023 = 2130968611;
		public static final int LAYOUT_7F04005A = 2130968666;
		public static final int LAYOUT_7F04009B = 2130968731;
		public static final int LAYOUT_7F0400D5 = 2130968789;
		public static final int LAYOUT_7F04010C = 2130968844;
		public static final int LAYOUT_DEFERRED_08;
		public static final int LAYOUT_7F040178 = 2130968952;
		public static final int LAYOUT_7F0401B0 = 2130969008;
		public static final int LAYOUT_7F0401EB = 2130969067;
		public static final int LAYOUT_7F040224 = 2130969124;
		public static final int LAYOUT_DEFERRED_09;
		public static final int LAYOUT_7F04029B = 2130969243;
		public static final int LAYOUT_7F0402D8 = 2130969304;
		public static final int LAYOUT_7F040316 = 2130969366;
		public static final int LAYOUT_7F04034A = 2130969418;
		public static final int LAYOUT_7F04038C = 2130969484;
		public static final int LAYOUT_7F0403C8 = 2130969544;
		public static final int LAYOUT_7F040024 = 2130968612;
		public static final int LAYOUT_7F04005E = 2130968670;
		public static final int LAYOUT_7F04009C = 2130968732;
		/**
		 * DEFERRED_10 is declared where nearby runs have entries from 0xD5 to 0xD8. As a blank
		 * final its value is unknown to the compiler, so any expression built from it, such as
		 * LAYOUT_DEFERRED_10 + 1, is not a constant expression either and is evaluated at run
		 * time.
		 */
		public static final int LAYOUT_DEFERRED_10;
		public static final int LAYOUT_7F04010D = 2130968845;
		public static final int LAYOUT_7F040145 = 2130968901;
		public static final int LAYOUT_7F040179 = 2130968953;
		public static final int LAYOUT_7F0401B1 = 2130969009;
		public static final int LAYOUT_7F0401EC = 2130969068;
		public static final int LAYOUT_7F040225 = 2130969125;
		public static final int LAYOUT_7F04025C = 2130969180;
		public static final int LAYOUT_7F04029C = 2130969244;
		public static final int LAYOUT_7F0402D9 = 2130969305;
		public static final int LAYOUT_DEFERRED_11;
		public static final int LAYOUT_7F04034B = 2130969419;
		public static final int LAYOUT_7F04038D = 2130969485;
		public static final int LAYOUT_7F0403C9 = 2130969545;

		/**
		 * Begins another run at 0x25, that is 2,130,968,576 + 37 = 2,130,968,613. Runs do not
		 * always start one apart: further down a run begins at 0x2C and the next at 0x2F, so
		 * values between run starts are simply not declared in this class.
		 */
		public static final int LAYOUT_7F040025 = 2130968613;
		public static final int LAYOUT_7F04005F = 2130968671;
		/**
		 * Two DEFERRED fields in a row. As blank finals, the language requires each to be assigned
		 * exactly once during static initialization of LayoutRes. Reading one by its simple name
		 * before that assignment does not compile.
		 */
		public static final int LAYOUT_DEFERRED_12;
		public static final int LAYOUT_DEFERRED_13;
		public static final int LAYOUT_7F04010E = 2130968846;
		public static final int LAYOUT_7F040146 = 2130968902;
		public static final int LAYOUT_7F04017A = 2130968954;
		public static final int LAYOUT_7F0401B2 = 2130969010;
		public static final int LAYOUT_7F0401ED = 2130969069;
		public static final int LAYOUT_7F040226 = 2130969126;
		public static final int LAYOUT_DEFERRED_14;
		public static final int LAYOUT_7F04029D = 2130969245;
		public static final int LAYOUT_7F0402DA = 2130969306;
		public static final int LAYOUT_DEFERRED_15;
		public static final int LAYOUT_7F04034C = 2130969420;
		public static final int LAYOUT_7F04038E = 2130969486;
		public static final int LAYOUT_7F0403CA = 2130969546;
		public static final int LAYOUT_7F040026 = 2130968614;
		public static final int LAYOUT_DEFERRED_16;
		public static final int LAYOUT_7F04009E = 2130968734;
		public static final int LAYOUT_7F0400D8 = 2130968792;
		public static final int LAYOUT_7F04010F = 2130968847;
		public static final int LAYOUT_7F040147 = 2130968903;
		public static final int LAYOUT_7F04017B = 2130968955;
		public static final int LAYOUT_7F0401B5 = 2130969013;
		public static final int LAYOUT_7F0401EE = 2130969070;
		public static final int LAYOUT_7F040227 = 2130969127;
		public static final int LAYOUT_DEFERRED_17;
		public static final int LAYOUT_7F04029E = 2130969246;
		public static final int LAYOUT_7F0402DC = 2130969308;
		public static final int LAYOUT_DEFERRED_18;
		public static final int LAYOUT_7F04034D = 2130969421;
		public static final int LAYOUT_7F04038F = 2130969487;
		public static final int LAYOUT_7F0403CB = 2130969547;
		/**
		 * This run opens with two DEFERRED fields, so its first literal is 0x7F04009F, that is
		 * 2,130,968,576 + 159 = 2,130,968,735. Whatever the two DEFERRED fields hold, the compiler
		 * never compares them with the literal fields, so a clash with an existing number would go
		 * unnoticed.
		 */
		public static final int LAYOUT_DEFERRED_19;
		public static final int LAYOUT_DEFERRED_20;
		public static final int LAYOUT_7F04009F = 2130968735;
		public static final int LAYOUT_7F0400D9 = 2130968793;
		public static final int LAYOUT_7F040110 = 2130968848;
		public static final int LAYOUT_7F040148 = 2130968904;
		public static final int LAYOUT_7F04017C = 2130968956;
		public static final int LAYOUT_7F0401BA = 2130969018;
		public static final int LAYOUT_7F0401EF = 2130969071;
		public static final int LAYOUT_7F040229 = 2130969129;
		public static final int LAYOUT_DEFERRED_21;
		public static final int LAYOUT_7F04029F = 2130969247;
		public static final int LAYOUT_7F0402DD = 2130969309;
		public static final int LAYOUT_DEFERRED_22;
		public static final int LAYOUT_7F04034E = 2130969422;
		public static final int LAYOUT_7F040390 = 2130969488;
		public static final int LAYOUT_7F0403CC = 2130969548;
		public static final int LAYOUT_7F040028 = 2130968616;
		public static final int LAYOUT_DEFERRED_23;
		public static final int LAYOUT_7F0400A0 = 2130968736;
		public static final int LAYOUT_DEFERRED_24;
		public static final int LAYOUT_7F040111 = 2130968849;
		public static final int LAYOUT_7F040149 = 2130968905;
		public static final int LAYOUT_7F04017D = 2130968957;
		public static final int LAYOUT_7F0401BB = 2130969019;
		public static final int LAYOUT_7F0401F0 = 2130969072;
		public static final int LAYOUT_7F04022A = 2130969130;
		public static final int LAYOUT_DEFERRED_25;
		public static final int LAYOUT_7F0402A0 = 2130969248;
		public static final int LAYOUT_7F0402DF = 2130969311;
		public static final int LAYOUT_DEFERRED_26;
		public static final int LAYOUT_7F04034F = 2130969423;
		public static final int LAYOUT_7F040391 = 2130969489;
		public static final int LAYOUT_7F0403CD = 2130969549;


		/**
		 * 0x29 is 41, so this holds 2,130,968,617; the blank lines above change nothing. This run
		 * has a literal in every slot and ends with 0x3CE, that is 2,130,968,576 + 974 =
		 * 2,130,969,550.
		 */
		public static final int LAYOUT_7F040029 = 2130968617;
		public static final int LAYOUT_DEFERRED_27;
		public static final int LAYOUT_7F0400A1 = 2130968737;
		public static final int LAYOUT_7F0400DB = 2130968795;
		public static final int LAYOUT_7F040112 = 2130968850;
		public static final int LAYOUT_7F04014A = 2130968906;
		public static final int LAYOUT_7F04017E = 2130968958;
		public static final int LAYOUT_7F0401BC = 2130969020;
		public static final int LAYOUT_7F0401F1 = 2130969073;
		public static final int LAYOUT_7F04022B = 2130969131;
		public static final int LAYOUT_7F040261 = 2130969185;
		public static final int LAYOUT_7F0402A1 = 2130969249;
		public static final int LAYOUT_7F0402E1 = 2130969313;
		public static final int LAYOUT_7F04031C = 2130969372;
		public static final int LAYOUT_7F040350 = 2130969424;
		public static final int LAYOUT_7F040392 = 2130969490;
		public static final int LAYOUT_7F0403CE = 2130969550;
		public static final int LAYOUT_7F04002A = 2130968618;
		public static final int LAYOUT_7F040064 = 2130968676;
		public static final int LAYOUT_7F0400A2 = 2130968738;
		public static final int LAYOUT_7F0400DC = 2130968796;
		public static final int LAYOUT_7F040113 = 2130968851;
		public static final int LAYOUT_7F04014B = 2130968907;
		public static final int LAYOUT_7F04017F = 2130968959;
		public static final int LAYOUT_7F0401BD = 2130969021;
		public static final int LAYOUT_7F0401F4 = 2130969076;
		public static final int LAYOUT_7F04022D = 2130969133;
		public static final int LAYOUT_7F040262 = 2130969186;
		public static final int LAYOUT_7F0402A2 = 2130969250;
		public static final int LAYOUT_7F0402E2 = 2130969314;
		public static final int LAYOUT_7F04031D = 2130969373;
		public static final int LAYOUT_7F040351 = 2130969425;
		public static final int LAYOUT_7F040393 = 2130969491;
		public static final int LAYOUT_7F0403CF = 2130969551;
		public static final int LAYOUT_7F04002B = 2130968619;
		public static final int LAYOUT_7F040065 = 2130968677;
		public static final int LAYOUT_7F0400A3 = 2130968739;
		public static final int LAYOUT_DEFERRED_28;
		public static final int LAYOUT_7F040114 = 2130968852;
		public static final int LAYOUT_7F04014C = 2130968908;
		public static final int LAYOUT_7F040180 = 2130968960;
		public static final int LAYOUT_7F0401BE = 2130969022;
		public static final int LAYOUT_7F0401F5 = 2130969077;
		public static final int LAYOUT_7F04022E = 2130969134;
		public static final int LAYOUT_7F040263 = 2130969187;
		public static final int LAYOUT_7F0402A3 = 2130969251;
		public static final int LAYOUT_7F0402E3 = 2130969315;
		public static final int LAYOUT_7F04031E = 2130969374;
		public static final int LAYOUT_7F040352 = 2130969426;
		public static final int LAYOUT_7F040394 = 2130969492;
		public static final int LAYOUT_7F0403D0 = 2130969552;
		public static final int LAYOUT_7F04002C = 2130968620;
		public static final int LAYOUT_7F040066 = 2130968678;
		public static final int LAYOUT_7F0400A4 = 2130968740;
		public static final int LAYOUT_7F0400DE = 2130968798;
		public static final int LAYOUT_7F040115 = 2130968853;
		public static final int LAYOUT_7F04014D = 2130968909;
		public static final int LAYOUT_7F040181 = 2130968961;
		public static final int LAYOUT_7F0401BF = 2130969023;
		public static final int LAYOUT_7F0401F6 = 2130969078;
		public static final int LAYOUT_7F04022F = 2130969135;
		public static final int LAYOUT_7F040264 = 2130969188;
		public static final int LAYOUT_7F0402A4 = 2130969252;
		public static final int LAYOUT_7F0402E4 = 2130969316;
		public static final int LAYOUT_7F04031F = 2130969375;
		public static final int LAYOUT_7F040353 = 2130969427;
		public static final int LAYOUT_7F040395 = 2130969493;
		public static final int LAYOUT_7F0403D1 = 2130969553;
		public static final int LAYOUT_7F04002F = 2130968623;
		public static final int LAYOUT_7F040067 = 2130968679;
		public static final int LAYOUT_7F0400A5 = 2130968741;
		public static final int LAYOUT_7F0400E0 = 2130968800;
		public static final int LAYOUT_7F040116 = 2130968854;
		public static final int LAYOUT_7F04014E = 2130968910;
		public static final int LAYOUT_7F040182 = 2130968962;
		public static final int LAYOUT_7F0401C0 = 2130969024;
		public static final int LAYOUT_7F0401F7 = 2130969079;
		public static final int LAYOUT_7F040231 = 2130969137;
		public static final int LAYOUT_7F040265 = 2130969189;
		public static final int LAYOUT_7F0402A5 = 2130969253;
		public static final int LAYOUT_7F0402E5 = 2130969317;
		public static final int LAYOUT_7F040320 = 2130969376;
		public static final int LAYOUT_7F040354 = 2130969428;
		public static final int LAYOUT_7F040396 = 2130969494;
		public static final int LAYOUT_7F0403D2 = 2130969554;
		/**
		 * This run opens with a DEFERRED field in the slot where the runs before and after begin
		 * with 0x2F and 0x31. Its first literal is therefore 0x68, that is 2,130,968,576 + 104 =
		 * 2,130,968,680.
		 */
		public static final int LAYOUT_DEFERRED_29;
		public static final int LAYOUT_7F040068 = 2130968680;
		public static final int LAYOUT_7F0400A6 = 2130968742;
		public static final int LAYOUT_7F0400E2 = 2130968802;
		public static final int LAYOUT_7F040118 = 2130968856;
		public static final int LAYOUT_7F04014F = 2130968911;
		public static final int LAYOUT_7F040183 = 2130968963;
		public static final int LAYOUT_7F0401C1 = 2130969025;
		public static final int LAYOUT_7F0401F8 = 2130969080;
		public static final int LAYOUT_7F040232 = 2130969138;
		public static final int LAYOUT_7F040266 = 2130969190;
		public static final int LAYOUT_7F0402A6 = 2130969254;
		public static final int LAYOUT_7F0402E6 = 2130969318;
		public static final int LAYOUT_7F040321 = 2130969377;
		public static final int LAYOUT_7F040355 = 2130969429;
		public static final int LAYOUT_7F040397 = 2130969495;
		public static final int LAYOUT_7F0403D3 = 2130969555;
		public static final int LAYOUT_7F040031 = 2130968625;
		public static final int LAYOUT_7F040069 = 2130968681;
		public static final int LAYOUT_7F0400A7 = 2130968743;
		public static final int LAYOUT_7F0400E3 = 2130968803;
		public static final int LAYOUT_7F04011C = 2130968860;
		public static final int LAYOUT_7F040150 = 2130968912;
		public static final int LAYOUT_7F040184 = 2130968964;
		public static final int LAYOUT_7F0401C2 = 2130969026;
		public static final int LAYOUT_7F0401F9 = 2130969081;
		/**
		 * Runs differ in which slots are DEFERRED. This one has a blank final after 0x1F9, in the
		 * slot where the run before it has 0x232 and the run after it has 0x234.
		 */
		public static final int LAYOUT_DEFERRED_30;
		public static final int LAYOUT_7F040267 = 2130969191;
		public static final int LAYOUT_7F0402A7 = 2130969255;
		public static final int LAYOUT_7F0402E7 = 2130969319;
		public static final int LAYOUT_7F040322 = 2130969378;
		public static final int LAYOUT_7F040356 = 2130969430;
		public static final int LAYOUT_7F040398 = 2130969496;
		public static final int LAYOUT_7F0403D4 = 2130969556;
		public static final int LAYOUT_7F040032 = 2130968626;
		public static final int LAYOUT_7F04006A = 2130968682;
		public static final int LAYOUT_DEFERRED_31;
		public static final int LAYOUT_7F0400E4 = 2130968804;
		public static final int LAYOUT_7F04011D = 2130968861;
		public static final int LAYOUT_7F040151 = 2130968913;
		public static final int LAYOUT_7F040185 = 2130968965;
		public static final int LAYOUT_7F0401C3 = 2130969027;
		public static final int LAYOUT_7F0401FA = 2130969082;
		public static final int LAYOUT_7F040234 = 2130969140;
		public static final int LAYOUT_7F040268 = 2130969192;
		public static final int LAYOUT_7F0402A8 = 2130969256;
		public static final int LAYOUT_7F0402E8 = 2130969320;
		public static final int LAYOUT_7F040323 = 2130969379;
		public static final int LAYOUT_7F040357 = 2130969431;
		public static final int LAYOUT_7F040399 = 2130969497;
		public static final int LAYOUT_7F0403D5 = 2130969557;
		public static final int LAYOUT_7F040033 = 2130968627;
		public static final int LAYOUT_7F04006B = 2130968683;
		public static final int LAYOUT_7F0400A9 = 2130968745;
		public static final int LAYOUT_7F0400E5 = 2130968805;
		public static final int LAYOUT_7F04011E = 2130968862;
		public static final int LAYOUT_7F040152 = 2130968914;
		public static final int LAYOUT_7F040186 = 2130968966;
		public static final int LAYOUT_DEFERRED_32;
		public static final int LAYOUT_7F0401FB = 2130969083;
		public static final int LAYOUT_7F040235 = 2130969141;
		public static final int LAYOUT_7F040269 = 2130969193;
		public static final int LAYOUT_7F0402A9 = 2130969257;
		public static final int LAYOUT_7F0402E9 = 2130969321;
		public static final int LAYOUT_7F040324 = 2130969380;
		public static final int LAYOUT_7F040358 = 2130969432;
		public static final int LAYOUT_7F04039A = 2130969498;
		public static final int LAYOUT_7F0403D6 = 2130969558;
		public static final int LAYOUT_7F040034 = 2130968628;
		public static final int LAYOUT_7F04006C = 2130968684;
		public static final int LAYOUT_7F0400AA = 2130968746;
		public static final int LAYOUT_7F0400E7 = 2130968807;
		public static final int LAYOUT_7F04011F = 2130968863;
		public static final int LAYOUT_7F040153 = 2130968915;
		public static final int LAYOUT_7F040187 = 2130968967;
		public static final int LAYOUT_7F0401C6 = 2130969030;
		public static final int LAYOUT_7F0401FC = 2130969084;
		public static final int LAYOUT_7F040236 = 2130969142;
		public static final int LAYOUT_7F04026A = 2130969194;
		public static final int LAYOUT_7F0402AA = 2130969258;
		public static final int LAYOUT_7F0402EA = 2130969322;
		public static final int LAYOUT_7F040325 = 2130969381;
		public static final int LAYOUT_7F040359 = 2130969433;
		/**
		 * Closes a run in the slot where the runs on either side end at 0x3D5 and 0x3D6. The last
		 * literal of this run is therefore 0x359 on the line above, 2,130,968,576 + 857 =
		 * 2,130,969,433.
		 */
		public static final int LAYOUT_DEFERRED_33;
		public static final int LAYOUT_7F040035 = 2130968629;
		public static final int LAYOUT_7F04006D = 2130968685;
		public static final int LAYOUT_7F0400AB = 2130968747;
		public static final int LAYOUT_7F0400E8 = 2130968808;
		public static final int LAYOUT_7F040120 = 2130968864;
		public static final int LAYOUT_7F040154 = 2130968916;
		public static final int LAYOUT_7F040188 = 2130968968;
		public static final int LAYOUT_7F0401C7 = 2130969031;
		public static final int LAYOUT_7F0401FD = 2130969085;
		public static final int LAYOUT_7F040237 = 2130969143;
		public static final int LAYOUT_7F04026B = 2130969195;
		public static final int LAYOUT_7F0402AB = 2130969259;
		public static final int LAYOUT_7F0402EB = 2130969323;
		public static final int LAYOUT_7F040326 = 2130969382;
		/**
		 * Three DEFERRED fields fall within three lines here. Counting all of them, LayoutRes has
		 * forty, numbered DEFERRED_01 through DEFERRED_40 in declaration order.
		 */
		public static final int LAYOUT_DEFERRED_34;
		public static final int LAYOUT_7F04039C = 2130969500;
		public static final int LAYOUT_DEFERRED_35;
		public static final int LAYOUT_7F04006E = 2130968686;
		public static final int LAYOUT_DEFERRED_36;
		public static final int LAYOUT_7F0400E9 = 2130968809;
		public static final int LAYOUT_7F040121 = 2130968865;
		public static final int LAYOUT_7F040155 = 2130968917;
		public static final int LAYOUT_7F040189 = 2130968969;
		public static final int LAYOUT_7F0401C8 = 2130969032;
		public static final int LAYOUT_7F0401FE = 2130969086;
		public static final int LAYOUT_7F040238 = 2130969144;
		public static final int LAYOUT_7F04026D = 2130969197;
		public static final int LAYOUT_7F0402AC = 2130969260;
		public static final int LAYOUT_7F0402ED = 2130969325;
		public static final int LAYOUT_7F040327 = 2130969383;
		public static final int LAYOUT_7F04035B = 2130969435;
		public static final int LAYOUT_7F04039D = 2130969501;
		/**
		 * 0x38 is 56, so 2,130,968,576 + 56 = 2,130,968,632. The run before this one opened with a
		 * DEFERRED field, so its first literal was 0x6E.
		 */
		public static final int LAYOUT_7F040038 = 2130968632;
		public static final int LAYOUT_7F04006F = 2130968687;
		public static final int LAYOUT_7F0400AD = 2130968749;
		public static final int LAYOUT_7F0400EA = 2130968810;
		public static final int LAYOUT_7F040122 = 2130968866;
		public static final int LAYOUT_7F040156 = 2130968918;
		public static final int LAYOUT_7F04018A = 2130968970;
		public static final int LAYOUT_7F0401C9 = 2130969033;
		public static final int LAYOUT_7F0401FF = 2130969087;
		public static final int LAYOUT_7F040239 = 2130969145;
		public static final int LAYOUT_7F04026E = 2130969198;
		public static final int LAYOUT_7F0402AD = 2130969261;
		public static final int LAYOUT_7F0402EE = 2130969326;
		public static final int LAYOUT_7F040328 = 2130969384;
		public static final int LAYOUT_7F04035C = 2130969436;
		public static final int LAYOUT_DEFERRED_37;
		/**
		 * 0x02 is the lowest literal layout value in the class, 2,130,968,576 + 2 = 2,130,968,578,
		 * yet it is declared well after larger values such as 0x1C. From here the runs start at
		 * 0x02, 0x03 and so on up to 0x08, each one above the last.
		 */
		public static final int LAYOUT_7F040002 = 2130968578;
		public static final int LAYOUT_7F040039 = 2130968633;
		public static final int LAYOUT_7F040070 = 2130968688;
		public static final int LAYOUT_7F0400AE = 2130968750;
		public static final int LAYOUT_7F0400EB = 2130968811;
		public static final int LAYOUT_7F040123 = 2130968867;
		public static final int LAYOUT_7F040157 = 2130968919;
		public static final int LAYOUT_7F04018B = 2130968971;
		public static final int LAYOUT_7F0401CA = 2130969034;
		public static final int LAYOUT_7F040201 = 2130969089;
		public static final int LAYOUT_7F04023A = 2130969146;
		public static final int LAYOUT_7F04026F = 2130969199;
		public static final int LAYOUT_7F0402AE = 2130969262;
		public static final int LAYOUT_7F0402EF = 2130969327;
		public static final int LAYOUT_7F040329 = 2130969385;
		public static final int LAYOUT_7F04035D = 2130969437;
		public static final int LAYOUT_7F04039F = 2130969503;
		public static final int LAYOUT_7F040003 = 2130968579;
		public static final int LAYOUT_7F04003A = 2130968634;
		public static final int LAYOUT_7F040071 = 2130968689;
		public static final int LAYOUT_DEFERRED_38;
		public static final int LAYOUT_7F0400EC = 2130968812;
		public static final int LAYOUT_7F040124 = 2130968868;
		public static final int LAYOUT_7F040158 = 2130968920;
		public static final int LAYOUT_7F04018C = 2130968972;
		public static final int LAYOUT_7F0401CB = 2130969035;
		public static final int LAYOUT_7F040202 = 2130969090;
		public static final int LAYOUT_7F04023B = 2130969147;
		public static final int LAYOUT_DEFERRED_39;
		public static final int LAYOUT_7F0402AF = 2130969263;
		public static final int LAYOUT_7F0402F0 = 2130969328;
		public static final int LAYOUT_7F04032A = 2130969386;
		public static final int LAYOUT_7F04035E = 2130969438;
		public static final int LAYOUT_7F0403A0 = 2130969504;
		public static final int LAYOUT_7F040004 = 2130968580;
		public static final int LAYOUT_7F04003B = 2130968635;
		public static final int LAYOUT_7F040072 = 2130968690;
		public static final int LAYOUT_7F0400B6 = 2130968758;
		public static final int LAYOUT_7F0400ED = 2130968813;
		public static final int LAYOUT_7F040125 = 2130968869;
		public static final int LAYOUT_7F040159 = 2130968921;
		public static final int LAYOUT_7F04018D = 2130968973;
		public static final int LAYOUT_7F0401CC = 2130969036;
		public static final int LAYOUT_7F040203 = 2130969091;
		public static final int LAYOUT_7F04023C = 2130969148;
		public static final int LAYOUT_7F040272 = 2130969202;
		public static final int LAYOUT_7F0402B0 = 2130969264;
		public static final int LAYOUT_7F0402F1 = 2130969329;
		public static final int LAYOUT_7F04032B = 2130969387;
		public static final int LAYOUT_7F04035F = 2130969439;
		public static final int LAYOUT_7F0403A1 = 2130969505;
		public static final int LAYOUT_7F040005 = 2130968581;
		public static final int LAYOUT_7F04003C = 2130968636;
		public static final int LAYOUT_7F040073 = 2130968691;
		public static final int LAYOUT_7F0400B7 = 2130968759;
		public static final int LAYOUT_7F0400EE = 2130968814;
		public static final int LAYOUT_7F040126 = 2130968870;
		public static final int LAYOUT_7F04015A = 2130968922;
		public static final int LAYOUT_7F04018E = 2130968974;
		public static final int LAYOUT_7F0401CD = 2130969037;
		public static final int LAYOUT_7F040204 = 2130969092;
		public static final int LAYOUT_7F04023D = 2130969149;
		public static final int LAYOUT_7F040273 = 2130969203;
		public static final int LAYOUT_7F0402B1 = 2130969265;
		public static final int LAYOUT_7F0402F2 = 2130969330;
		public static final int LAYOUT_7F04032C = 2130969388;
		public static final int LAYOUT_7F040360 = 2130969440;
		public static final int LAYOUT_7F0403A2 = 2130969506;
		public static final int LAYOUT_7F040006 = 2130968582;
		public static final int LAYOUT_7F04003D = 2130968637;
		public static final int LAYOUT_7F040074 = 2130968692;
		public static final int LAYOUT_7F0400B8 = 2130968760;
		public static final int LAYOUT_7F0400EF = 2130968815;
		public static final int LAYOUT_7F040127 = 2130968871;
		public static final int LAYOUT_7F04015B = 2130968923;
		public static final int LAYOUT_7F040190 = 2130968976;
		public static final int LAYOUT_7F0401CE = 2130969038;
		public static final int LAYOUT_7F040205 = 2130969093;
		public static final int LAYOUT_7F04023E = 2130969150;
		public static final int LAYOUT_7F040274 = 2130969204;
		public static final int LAYOUT_7F0402B2 = 2130969266;
		public static final int LAYOUT_7F0402F3 = 2130969331;
		/**
		 * Last DEFERRED field. It is declared between 0x2F3 and 0x361, in the slot where the runs
		 * before and after have 0x32C and 0x32E.
		 */
		public static final int LAYOUT_DEFERRED_40;
		public static final int LAYOUT_7F040361 = 2130969441;
		public static final int LAYOUT_7F0403A3 = 2130969507;
		public static final int LAYOUT_7F040007 = 2130968583;
		public static final int LAYOUT_7F04003E = 2130968638;
		public static final int LAYOUT_7F040075 = 2130968693;
		public static final int LAYOUT_7F0400B9 = 2130968761;
		public static final int LAYOUT_7F0400F0 = 2130968816;
		public static final int LAYOUT_7F040128 = 2130968872;
		public static final int LAYOUT_7F04015C = 2130968924;
		public static final int LAYOUT_7F040191 = 2130968977;
		public static final int LAYOUT_7F0401CF = 2130969039;
		public static final int LAYOUT_7F040206 = 2130969094;
		public static final int LAYOUT_7F04023F = 2130969151;
		public static final int LAYOUT_7F040275 = 2130969205;
		public static final int LAYOUT_7F0402B3 = 2130969267;
		public static final int LAYOUT_7F0402F4 = 2130969332;
		public static final int LAYOUT_7F04032E = 2130969390;
		public static final int LAYOUT_7F040362 = 2130969442;
		public static final int LAYOUT_7F0403A4 = 2130969508;
		public static final int LAYOUT_7F040008 = 2130968584;
		public static final int LAYOUT_7F04003F = 2130968639;
		public static final int LAYOUT_7F040076 = 2130968694;
		public static final int LAYOUT_7F0400BA = 2130968762;
		public static final int LAYOUT_7F0400F1 = 2130968817;
		public static final int LAYOUT_7F040129 = 2130968873;
		public static final int LAYOUT_7F04015D = 2130968925;
		public static final int LAYOUT_7F040193 = 2130968979;
		public static final int LAYOUT_7F0401D0 = 2130969040;
		public static final int LAYOUT_7F040207 = 2130969095;
		public static final int LAYOUT_7F040240 = 2130969152;
		public static final int LAYOUT_7F040276 = 2130969206;
		public static final int LAYOUT_7F0402B4 = 2130969268;
		public static final int LAYOUT_7F0402F5 = 2130969333;
		public static final int LAYOUT_7F04032F = 2130969391;
		public static final int LAYOUT_7F040363 = 2130969443;
		/**
		 * Last layout constant: 0x3A5 is 933, so the value is 2,130,968,576 + 933 = 2,130,969,509.
		 * A new layout needs an unused value chosen by hand. The fields are unsorted and forty of
		 * them have no literal, so finding a free number takes a search of the whole class, and
		 * the compiler accepts a duplicate without warning.
		 */
		public static final int LAYOUT_7F0403A5 = 2130969509;
	}

	/**
	 * Holds thirty-one attribute identifiers under the 0x7F01 prefix. Like DrawableIds it is final
	 * with a private constructor, so it serves only as a namespace for its static fields.
	 */
	public static final class AttrIds {
		private AttrIds() {}

		/**
		 * Attribute base, worked: 0x7F000000 plus 0x01 × 65,536 is 2,130,771,968, and 0x1A adds
		 * 26, giving 2,130,771,994. This entry and the next are declared ahead of 0x00, so here
		 * too declaration order does not match value order.
		 */
		public static final int ATTR_7F01001A = 2130771994;
        public static final int ATTR_7F01001B = 2130771995;
        /**
         * 0x00 gives the base itself, 2,130,771,968. From here through 0x17 the values rise by one
         * per line with no gap, and the block continues after the blank line with 0x18 and 0x19.
         */
        public static final int ATTR_7F010000 = 2130771968;
        public static final int ATTR_7F010001 = 2130771969;
        public static final int ATTR_7F010002 = 2130771970;
        public static final int ATTR_7F010003 = 2130771971;
        public static final int ATTR_7F010004 = 2130771972;
        public static final int ATTR_7F010005 = 2130771973;
        public static final int ATTR_7F010006 = 2130771974;
        public static final int ATTR_7F010007 = 2130771975;
        public static final int ATTR_7F010008 = 2130771976;
        public static final int ATTR_7F010009 = 2130771977;
        public static final int ATTR_7F01000A = 2130771978;
        public static final int ATTR_7F01000B = 2130771979;
        public static final int ATTR_7F01000C = 2130771980;
        public static final int ATTR_7F01000D = 2130771981;
        public static final int ATTR_7F01000E = 2130771982;
        public static final int ATTR_7F01000F = 2130771983;
        public static final int ATTR_7F010010 = 2130771984;
        public static final int ATTR_7F010011 = 2130771985;
        public static final int ATTR_7F010012 = 2130771986;
        public static final int ATTR_7F010013 = 2130771987;
        public static final int ATTR_7F010014 = 2130771988;
        public static final int ATTR_7F010015 = 2130771989;
        public static final int ATTR_7F010016 = 2130771990;
        public static final int ATTR_7F010017 = 2130771991;

        /**
         * 0x18 and 0x19 finish the ascending block at 2,130,771,992 and 2,130,771,993. Together
         * with 0x00 to 0x17 that is twenty-six entries, directly below the 0x1A and 0x1B entries
         * declared at the top of the class.
         */
        public static final int ATTR_7F010018 = 2130771992;
        public static final int ATTR_7F010019 = 2130771993;
        /**
         * Jumps from 0x19 to 0x20: 0x20 is 32, so the value is 2,130,771,968 + 32 = 2,130,772,000.
         * No field in this class holds 0x1C through 0x1F, that is 2,130,771,996 to 2,130,771,999.
         */
        public static final int ATTR_7F010020 = 2130772000;
		public static final int ATTR_7F010021 = 2130772001;
		/**
		 * Highest attribute value here: 0x22 is 34, so 2,130,771,968 + 34 = 2,130,772,002. As in
		 * the other groups, a new attribute needs a number no other field already holds, because
		 * nothing in the code detects two names sharing one value.
		 */
		public static final int ATTR_7F010022 = 2130772002;
	}

}
