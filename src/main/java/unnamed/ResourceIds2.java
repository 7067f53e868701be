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
@SuppressWarnings("all")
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
	
	/**
	 * Holds the 0x7f04 group, whose values run from 0x7f040004 up to 0x7f0403ba. They are declared
	 * in no numeric order, so find an entry by its name rather than by its position. Since every
	 * name states its value, no two fields here can share a value. Code that adds or removes an
	 * entry must keep the name and value equal, because nothing else links them.
	 */
	


		/**
		 * This field and the rest of the run down to id_7f040271 have no initializer. As blank
		 * finals they are not constant variables, so javac does not copy their values into other
		 * classes. A caller reads the field at run time, and the first such read runs LayoutRes's
		 * static initializer. Each blank final must be assigned exactly once in the static block
		 * at the end of this class, or compilation fails under definite-assignment rules.
		 */
		public static final int id_7f0400ce;
		public static final int id_7f0400d1;
		public static final int id_7f040346;
		public static final int id_7f040141;
		public static final int id_7f040258;
		public static final int id_7f040259;
		public static final int id_7f040143;
		public static final int id_7f040144;
		public static final int id_7f04025b;
		public static final int id_7f0400d6;
		public static final int id_7f040317;
		public static final int id_7f04009d;
		public static final int id_7f0400d7;
		public static final int id_7f04025d;
		public static final int id_7f040318;
		public static final int id_7f040060;
		public static final int id_7f04025e;
		public static final int id_7f040319;
		/**
		 * Along with id_7f040030 and id_7f040037, this is one of the few entries below 0x7f040060
		 * in the leading blank-final run. Its assignment to 0x7f040027 sits in the static block in
		 * the same relative order as the declarations.
		 */
		public static final int id_7f040027;
		public static final int id_7f040061;
		public static final int id_7f04025f;
		public static final int id_7f04031a;
		public static final int id_7f040062;
		public static final int id_7f0400da;
		public static final int id_7f040260;
		public static final int id_7f04031b;
		public static final int id_7f040063;
		public static final int id_7f0400dd;
		public static final int id_7f040030;
		public static final int id_7f040233;
		public static final int id_7f0400a8;
		public static final int id_7f0401c4;
		public static final int id_7f04039b;
		public static final int id_7f04035a;
		public static final int id_7f040037;
		public static final int id_7f0400ac;
		public static final int id_7f04039e;
		public static final int id_7f0400af;
		/**
		 * Last entry of the leading blank-final run, assigned 0x7f040271 in the static block. The
		 * field after it, id_7f040004, starts the long stretch that mixes initialized declarations
		 * with occasional blank ones.
		 */
		public static final int id_7f040271;
		/**
		 * From here on most fields are initialized in place with a literal, which makes each one a
		 * compile-time constant. Javac inlines such values into any class that uses them, so
		 * changing a value here has no effect on a caller until that caller is recompiled.
		 * Constants like this one can appear as switch case labels and annotation element values,
		 * while the blank finals in this class cannot.
		 */
		public static final int id_7f040004 = 0x7f040004;
		/**
		 * A blank final placed among initialized fields. Its assignment to 0x7f04032d is the first
		 * statement in the static block after the leading run. Any read of it from outside goes
		 * through the field at run time instead of an inlined literal.
		 */
		public static final int id_7f04032d;
		public static final int id_7f040009 = 0x7f040009;
		public static final int id_7f040040 = 0x7f040040;
		public static final int id_7f040077 = 0x7f040077;
		public static final int id_7f0400bb = 0x7f0400bb;
		public static final int id_7f0400f2 = 0x7f0400f2;
		public static final int id_7f04012a = 0x7f04012a;
		public static final int id_7f04015e = 0x7f04015e;
		public static final int id_7f040195 = 0x7f040195;
		public static final int id_7f0401d1 = 0x7f0401d1;
		public static final int id_7f040208 = 0x7f040208;
		public static final int id_7f040241 = 0x7f040241;
		public static final int id_7f040277 = 0x7f040277;
		public static final int id_7f0402b5 = 0x7f0402b5;
		public static final int id_7f0402f6 = 0x7f0402f6;
		public static final int id_7f040330 = 0x7f040330;
		/**
		 * From this row on the entries come in repeating rows of seventeen, each row stepping
		 * every slot's value up by about one. The rows are not perfectly regular, though
		 * (0x7f040364 is followed by 0x7f04036a, for instance). No value can be worked out from
		 * its neighbours, so each must be written out in full.
		 */
		public static final int id_7f040364 = 0x7f040364;
		public static final int id_7f0403a6 = 0x7f0403a6;
		public static final int id_7f04000a = 0x7f04000a;
		public static final int id_7f040041 = 0x7f040041;
		public static final int id_7f040078 = 0x7f040078;
		public static final int id_7f0400bc = 0x7f0400bc;
		public static final int id_7f0400f3 = 0x7f0400f3;
		public static final int id_7f04012b = 0x7f04012b;
		public static final int id_7f04015f = 0x7f04015f;
		public static final int id_7f040196 = 0x7f040196;
		public static final int id_7f0401d2 = 0x7f0401d2;
		public static final int id_7f040209 = 0x7f040209;
		public static final int id_7f040242 = 0x7f040242;
		public static final int id_7f040278 = 0x7f040278;
		public static final int id_7f0402b6 = 0x7f0402b6;
		public static final int id_7f0402f7 = 0x7f0402f7;
		public static final int id_7f040331 = 0x7f040331;
		public static final int id_7f04036a = 0x7f04036a;
		public static final int id_7f0403a7 = 0x7f0403a7;
		public static final int id_7f04000b = 0x7f04000b;
		public static final int id_7f040042 = 0x7f040042;
		public static final int id_7f040079 = 0x7f040079;
		public static final int id_7f0400bd = 0x7f0400bd;
		public static final int id_7f0400f4 = 0x7f0400f4;
		public static final int id_7f04012c = 0x7f04012c;
		/**
		 * Blank final in the middle of a row of constants, assigned 0x7f040160 in the static
		 * block. Moving it into the constant form would also need its static-block assignment
		 * removed, because a final with an initializer cannot be assigned again.
		 */
		public static final int id_7f040160;
		public static final int id_7f040197 = 0x7f040197;
		public static final int id_7f0401d3 = 0x7f0401d3;
		public static final int id_7f04020a = 0x7f04020a;
		public static final int id_7f040243 = 0x7f040243;
		public static final int id_7f040279 = 0x7f040279;
		public static final int id_7f0402b7 = 0x7f0402b7;
		public static final int id_7f0402f8 = 0x7f0402f8;
		public static final int id_7f040332 = 0x7f040332;
		public static final int id_7f04036b = 0x7f04036b;
		public static final int id_7f0403a8 = 0x7f0403a8;
		public static final int id_7f04000c = 0x7f04000c;
		public static final int id_7f040043 = 0x7f040043;
		public static final int id_7f04007a = 0x7f04007a;
		public static final int id_7f0400be = 0x7f0400be;
		public static final int id_7f0400f5 = 0x7f0400f5;
		public static final int id_7f04012d = 0x7f04012d;
		public static final int id_7f040161 = 0x7f040161;
		public static final int id_7f040198 = 0x7f040198;
		public static final int id_7f0401d4 = 0x7f0401d4;
		public static final int id_7f04020b = 0x7f04020b;
		public static final int id_7f040244 = 0x7f040244;
		public static final int id_7f040282 = 0x7f040282;
		public static final int id_7f0402b8 = 0x7f0402b8;
		public static final int id_7f0402f9 = 0x7f0402f9;
		public static final int id_7f040333 = 0x7f040333;
		public static final int id_7f04036c = 0x7f04036c;
		public static final int id_7f0403a9 = 0x7f0403a9;
		public static final int id_7f04000d = 0x7f04000d;
		public static final int id_7f040044 = 0x7f040044;
		public static final int id_7f04007b = 0x7f04007b;
		public static final int id_7f0400bf = 0x7f0400bf;
		public static final int id_7f0400f6 = 0x7f0400f6;
		public static final int id_7f04012e = 0x7f04012e;
		public static final int id_7f040162 = 0x7f040162;
		public static final int id_7f040199 = 0x7f040199;
		public static final int id_7f0401d5 = 0x7f0401d5;
		public static final int id_7f04020c = 0x7f04020c;
		public static final int id_7f040245 = 0x7f040245;
		public static final int id_7f040283 = 0x7f040283;
		public static final int id_7f0402ba = 0x7f0402ba;
		public static final int id_7f0402fa = 0x7f0402fa;
		public static final int id_7f040334 = 0x7f040334;
		public static final int id_7f04036e = 0x7f04036e;
		public static final int id_7f0403aa = 0x7f0403aa;
		public static final int id_7f04000e = 0x7f04000e;
		public static final int id_7f040045 = 0x7f040045;
		public static final int id_7f04007c = 0x7f04007c;
		public static final int id_7f0400c0 = 0x7f0400c0;
		public static final int id_7f0400f7 = 0x7f0400f7;
		public static final int id_7f04012f = 0x7f04012f;
		public static final int id_7f040163 = 0x7f040163;
		public static final int id_7f04019a = 0x7f04019a;
		public static final int id_7f0401d6 = 0x7f0401d6;
		public static final int id_7f04020d = 0x7f04020d;
		/**
		 * Blank final, assigned 0x7f040246 in the static block. Of the fields declared in this
		 * row, it and id_7f04036f are the only ones whose reads from other classes cause LayoutRes
		 * to be initialized.
		 */
		public static final int id_7f040246;
		public static final int id_7f040284 = 0x7f040284;
		public static final int id_7f0402bb = 0x7f0402bb;
		public static final int id_7f0402fb = 0x7f0402fb;
		public static final int id_7f040335 = 0x7f040335;
		public static final int id_7f04036f;
		public static final int id_7f0403ab = 0x7f0403ab;
		public static final int id_7f04000f = 0x7f04000f;
		public static final int id_7f040046 = 0x7f040046;
		public static final int id_7f04007d = 0x7f04007d;
		public static final int id_7f0400c1 = 0x7f0400c1;
		public static final int id_7f0400f8 = 0x7f0400f8;
		public static final int id_7f040130 = 0x7f040130;
		public static final int id_7f040164 = 0x7f040164;
		public static final int id_7f04019b = 0x7f04019b;
		public static final int id_7f0401d7 = 0x7f0401d7;
		public static final int id_7f04020e = 0x7f04020e;
		public static final int id_7f040247 = 0x7f040247;
		public static final int id_7f040285 = 0x7f040285;
		public static final int id_7f0402bc = 0x7f0402bc;
		public static final int id_7f0402fc = 0x7f0402fc;
		public static final int id_7f040336 = 0x7f040336;
		public static final int id_7f040370 = 0x7f040370;
		public static final int id_7f0403ad = 0x7f0403ad;
		public static final int id_7f040010 = 0x7f040010;
		public static final int id_7f040047 = 0x7f040047;
		public static final int id_7f04007e = 0x7f04007e;
		public static final int id_7f0400c2 = 0x7f0400c2;
		public static final int id_7f0400f9 = 0x7f0400f9;
		public static final int id_7f040131 = 0x7f040131;
		public static final int id_7f040165 = 0x7f040165;
		public static final int id_7f04019c = 0x7f04019c;
		public static final int id_7f0401d8 = 0x7f0401d8;
		public static final int id_7f04020f = 0x7f04020f;
		public static final int id_7f040248 = 0x7f040248;
		public static final int id_7f040286 = 0x7f040286;
		public static final int id_7f0402bd = 0x7f0402bd;
		public static final int id_7f0402fd = 0x7f0402fd;
		public static final int id_7f040337 = 0x7f040337;
		public static final int id_7f040375 = 0x7f040375;
		public static final int id_7f0403ae = 0x7f0403ae;
		public static final int id_7f040011 = 0x7f040011;
		public static final int id_7f040048 = 0x7f040048;
		public static final int id_7f04007f = 0x7f04007f;
		public static final int id_7f0400c3 = 0x7f0400c3;
		public static final int id_7f0400fa = 0x7f0400fa;
		public static final int id_7f040132 = 0x7f040132;
		public static final int id_7f040166 = 0x7f040166;
		public static final int id_7f04019d = 0x7f04019d;
		public static final int id_7f0401d9 = 0x7f0401d9;
		public static final int id_7f040210 = 0x7f040210;
		public static final int id_7f040249 = 0x7f040249;
		public static final int id_7f040287 = 0x7f040287;
		public static final int id_7f0402bf = 0x7f0402bf;
		public static final int id_7f0402fe = 0x7f0402fe;
		public static final int id_7f040338 = 0x7f040338;
		/**
		 * Blank final, assigned 0x7f04037a in the static block. If code running during LayoutRes's
		 * own initialization read it through the qualified name LayoutRes.id_7f04037a before that
		 * statement had run, it would see the default 0 instead of 0x7f04037a. A read by simple
		 * name in an initializer above the block is rejected by the compiler.
		 */
		public static final int id_7f04037a;
		public static final int id_7f0403af = 0x7f0403af;
		public static final int id_7f040012 = 0x7f040012;
		public static final int id_7f040049 = 0x7f040049;
		public static final int id_7f040080 = 0x7f040080;
		public static final int id_7f0400c4 = 0x7f0400c4;
		public static final int id_7f0400fb = 0x7f0400fb;
		public static final int id_7f040133 = 0x7f040133;
		public static final int id_7f040167 = 0x7f040167;
		public static final int id_7f04019e = 0x7f04019e;
		public static final int id_7f0401da = 0x7f0401da;
		public static final int id_7f040211 = 0x7f040211;
		public static final int id_7f04024a = 0x7f04024a;
		public static final int id_7f040288 = 0x7f040288;
		public static final int id_7f0402c0 = 0x7f0402c0;
		/**
		 * The blank finals id_7f040300 through id_7f040303, spread over four rows, get their
		 * values in the static block in declaration order: 0x7f040300, 0x7f040301, 0x7f040302 and
		 * 0x7f040303.
		 */
		public static final int id_7f040300;
		public static final int id_7f040339 = 0x7f040339;
		public static final int id_7f04037b = 0x7f04037b;
		public static final int id_7f0403b0 = 0x7f0403b0;
		public static final int id_7f040013 = 0x7f040013;
		public static final int id_7f04004a;
		public static final int id_7f040081 = 0x7f040081;
		public static final int id_7f0400c5 = 0x7f0400c5;
		public static final int id_7f0400fc = 0x7f0400fc;
		public static final int id_7f040134 = 0x7f040134;
		public static final int id_7f040168 = 0x7f040168;
		public static final int id_7f04019f = 0x7f04019f;
		public static final int id_7f0401db = 0x7f0401db;
		public static final int id_7f040212 = 0x7f040212;
		/**
		 * id_7f04024b, id_7f04024c and id_7f04024e are blank finals and are assigned in the static
		 * block. id_7f04024d, declared a few rows below, is an initialized constant. Adjacent
		 * values therefore do not share a form, and each field's kind has to be checked on its own
		 * line.
		 */
		public static final int id_7f04024b;
		public static final int id_7f040289 = 0x7f040289;
		public static final int id_7f0402c1 = 0x7f0402c1;
		public static final int id_7f040301;
		public static final int id_7f04033a = 0x7f04033a;
		public static final int id_7f04037c = 0x7f04037c;
		public static final int id_7f0403b1;
		public static final int id_7f040014 = 0x7f040014;
		public static final int id_7f04004b = 0x7f04004b;
		public static final int id_7f040082 = 0x7f040082;
		public static final int id_7f0400c6 = 0x7f0400c6;
		public static final int id_7f0400fd = 0x7f0400fd;
		public static final int id_7f040135 = 0x7f040135;
		public static final int id_7f040169 = 0x7f040169;
		public static final int id_7f0401a0 = 0x7f0401a0;
		public static final int id_7f0401dc = 0x7f0401dc;
		public static final int id_7f040213 = 0x7f040213;
		public static final int id_7f04024c;
		public static final int id_7f04028b = 0x7f04028b;
		public static final int id_7f0402c2 = 0x7f0402c2;
		public static final int id_7f040302;
		public static final int id_7f04033b = 0x7f04033b;
		public static final int id_7f04037d = 0x7f04037d;
		public static final int id_7f0403b2 = 0x7f0403b2;
		public static final int id_7f040015 = 0x7f040015;
		public static final int id_7f04004c = 0x7f04004c;
		public static final int id_7f040083 = 0x7f040083;
		public static final int id_7f0400c7 = 0x7f0400c7;
		public static final int id_7f0400fe = 0x7f0400fe;
		public static final int id_7f040136 = 0x7f040136;
		public static final int id_7f04016a = 0x7f04016a;
		public static final int id_7f0401a1 = 0x7f0401a1;
		public static final int id_7f0401dd = 0x7f0401dd;
		public static final int id_7f040214 = 0x7f040214;
		public static final int id_7f04024d = 0x7f04024d;
		public static final int id_7f04028c = 0x7f04028c;
		public static final int id_7f0402c3 = 0x7f0402c3;
		public static final int id_7f040303;
		public static final int id_7f04033c = 0x7f04033c;
		public static final int id_7f04037e = 0x7f04037e;
		public static final int id_7f0403b3 = 0x7f0403b3;
		public static final int id_7f040016 = 0x7f040016;
		public static final int id_7f04004d = 0x7f04004d;
		public static final int id_7f040084 = 0x7f040084;
		/**
		 * Blank final, assigned 0x7f0400c8 in the static block. Its neighbours 0x7f0400c7 and
		 * 0x7f0400c9 are compile-time constants.
		 */
		public static final int id_7f0400c8;
		public static final int id_7f0400ff = 0x7f0400ff;
		public static final int id_7f040137 = 0x7f040137;
		public static final int id_7f04016b = 0x7f04016b;
		public static final int id_7f0401a2 = 0x7f0401a2;
		public static final int id_7f0401de = 0x7f0401de;
		public static final int id_7f040215 = 0x7f040215;
		public static final int id_7f04024e;
		public static final int id_7f04028d = 0x7f04028d;
		public static final int id_7f0402c4 = 0x7f0402c4;
		public static final int id_7f040304 = 0x7f040304;
		public static final int id_7f04033d = 0x7f04033d;
		public static final int id_7f04037f = 0x7f04037f;
		public static final int id_7f0403b4 = 0x7f0403b4;
		public static final int id_7f040017 = 0x7f040017;
		public static final int id_7f04004e = 0x7f04004e;
		public static final int id_7f04008f = 0x7f04008f;
		public static final int id_7f0400c9 = 0x7f0400c9;
		public static final int id_7f040100 = 0x7f040100;
		public static final int id_7f040138 = 0x7f040138;
		public static final int id_7f04016c = 0x7f04016c;
		public static final int id_7f0401a3 = 0x7f0401a3;
		public static final int id_7f0401df = 0x7f0401df;
		public static final int id_7f040216 = 0x7f040216;
		public static final int id_7f04024f = 0x7f04024f;
		public static final int id_7f04028e = 0x7f04028e;
		public static final int id_7f0402c5 = 0x7f0402c5;
		public static final int id_7f040305 = 0x7f040305;
		public static final int id_7f04033e = 0x7f04033e;
		public static final int id_7f040380 = 0x7f040380;
		public static final int id_7f0403b5 = 0x7f0403b5;
		public static final int id_7f040018 = 0x7f040018;
		public static final int id_7f04004f = 0x7f04004f;
		/**
		 * Blank final, assigned 0x7f040090 in the static block. The adjacent values 0x7f04008f and
		 * 0x7f040091 are inlined constants.
		 */
		public static final int id_7f040090;
		public static final int id_7f0400ca = 0x7f0400ca;
		public static final int id_7f040101 = 0x7f040101;
		public static final int id_7f040139 = 0x7f040139;
		public static final int id_7f04016d = 0x7f04016d;
		public static final int id_7f0401a4 = 0x7f0401a4;
		public static final int id_7f0401e0 = 0x7f0401e0;
		public static final int id_7f040218 = 0x7f040218;
		public static final int id_7f040250 = 0x7f040250;
		public static final int id_7f04028f = 0x7f04028f;
		public static final int id_7f0402c9 = 0x7f0402c9;
		public static final int id_7f040306 = 0x7f040306;
		public static final int id_7f04033f = 0x7f04033f;
		public static final int id_7f040381 = 0x7f040381;
		public static final int id_7f0403b7 = 0x7f0403b7;
		public static final int id_7f040019 = 0x7f040019;
		public static final int id_7f040050 = 0x7f040050;
		public static final int id_7f040091 = 0x7f040091;
		public static final int id_7f0400cb = 0x7f0400cb;
		public static final int id_7f040102 = 0x7f040102;
		public static final int id_7f04013a = 0x7f04013a;
		public static final int id_7f04016e;
		public static final int id_7f0401a5 = 0x7f0401a5;
		public static final int id_7f0401e1 = 0x7f0401e1;
		public static final int id_7f040219 = 0x7f040219;
		public static final int id_7f040251 = 0x7f040251;
		/**
		 * Blank final, assigned 0x7f040290 in the static block. id_7f040292 two rows down is
		 * handled the same way, while 0x7f040291 between them is a constant.
		 */
		public static final int id_7f040290;
		public static final int id_7f0402ca = 0x7f0402ca;
		public static final int id_7f040307 = 0x7f040307;
		public static final int id_7f040340 = 0x7f040340;
		public static final int id_7f040382 = 0x7f040382;
		public static final int id_7f0403b8 = 0x7f0403b8;
		public static final int id_7f04001a = 0x7f04001a;
		public static final int id_7f040051 = 0x7f040051;
		public static final int id_7f040092 = 0x7f040092;
		public static final int id_7f0400cc = 0x7f0400cc;
		public static final int id_7f040103 = 0x7f040103;
		public static final int id_7f04013b = 0x7f04013b;
		public static final int id_7f04016f = 0x7f04016f;
		public static final int id_7f0401a6 = 0x7f0401a6;
		public static final int id_7f0401e2 = 0x7f0401e2;
		public static final int id_7f04021a = 0x7f04021a;
		public static final int id_7f040252 = 0x7f040252;
		public static final int id_7f040291 = 0x7f040291;
		/**
		 * Blank final, assigned 0x7f0402cb in the static block. Its row neighbours 0x7f0402ca and
		 * 0x7f0402cc are constants.
		 */
		public static final int id_7f0402cb;
		public static final int id_7f040308 = 0x7f040308;
		public static final int id_7f040341 = 0x7f040341;
		public static final int id_7f040383 = 0x7f040383;
		public static final int id_7f0403b9 = 0x7f0403b9;
		public static final int id_7f04001b = 0x7f04001b;
		public static final int id_7f040052 = 0x7f040052;
		public static final int id_7f040093 = 0x7f040093;
		/**
		 * Blank final, assigned 0x7f0400cd in the static block. 0x7f0400ce, declared at the top of
		 * the class, is also a blank final, while 0x7f0400cc just above is a constant.
		 */
		public static final int id_7f0400cd;
		public static final int id_7f040104 = 0x7f040104;
		public static final int id_7f04013c = 0x7f04013c;
		public static final int id_7f040170 = 0x7f040170;
		public static final int id_7f0401a7 = 0x7f0401a7;
		public static final int id_7f0401e3 = 0x7f0401e3;
		public static final int id_7f04021b = 0x7f04021b;
		public static final int id_7f040253 = 0x7f040253;
		public static final int id_7f040292;
		public static final int id_7f0402cc = 0x7f0402cc;
		public static final int id_7f04030e = 0x7f04030e;
		public static final int id_7f040342 = 0x7f040342;
		public static final int id_7f040384 = 0x7f040384;
		/**
		 * Highest value in LayoutRes and the last field declared before the static block. Being
		 * initialized in place, it is already set before the block runs.
		 */
		public static final int id_7f0403ba = 0x7f0403ba;

		static {
			// Worked value: 0x7f0400ce is 0x7f000000 (2130706432) plus 0x40000 (262144) plus 0xce
			// (206), which is 2130968782. That fits below Integer.MAX_VALUE (0x7fffffff), so all
			// values in this group are positive ints.
			id_7f0400ce = 0x7f0400ce;
			id_7f0400d1 = 0x7f0400d1;
			id_7f040346 = 0x7f040346;
			id_7f040141 = 0x7f040141;
			id_7f040258 = 0x7f040258;
			id_7f040259 = 0x7f040259;
			id_7f040143 = 0x7f040143;
			id_7f040144 = 0x7f040144;
			id_7f04025b = 0x7f04025b;
			id_7f0400d6 = 0x7f0400d6;
			id_7f040317 = 0x7f040317;
			id_7f04009d = 0x7f04009d;
			id_7f0400d7 = 0x7f0400d7;
			id_7f04025d = 0x7f04025d;
			id_7f040318 = 0x7f040318;
			id_7f040060 = 0x7f040060;
			id_7f04025e = 0x7f04025e;
			id_7f040319 = 0x7f040319;
			id_7f040027 = 0x7f040027;
			id_7f040061 = 0x7f040061;
			id_7f04025f = 0x7f04025f;
			id_7f04031a = 0x7f04031a;
			id_7f040062 = 0x7f040062;
			id_7f0400da = 0x7f0400da;
			id_7f040260 = 0x7f040260;
			id_7f04031b = 0x7f04031b;
			id_7f040063 = 0x7f040063;
			id_7f0400dd = 0x7f0400dd;
			id_7f040030 = 0x7f040030;
			id_7f040233 = 0x7f040233;
			id_7f0400a8 = 0x7f0400a8;
			id_7f0401c4 = 0x7f0401c4;
			id_7f04039b = 0x7f04039b;
			id_7f04035a = 0x7f04035a;
			id_7f040037 = 0x7f040037;
			id_7f0400ac = 0x7f0400ac;
			id_7f04039e = 0x7f04039e;
			id_7f0400af = 0x7f0400af;
			id_7f040271 = 0x7f040271;
			// Start of the assignments for blank finals declared after the leading run. They
			// follow declaration order: id_7f04032d, then id_7f040160, and so on down to
			// id_7f040292.
			id_7f04032d = 0x7f04032d;
			id_7f040160 = 0x7f040160;
			id_7f040246 = 0x7f040246;
			id_7f04036f = 0x7f04036f;
			id_7f04037a = 0x7f04037a;
			id_7f040300 = 0x7f040300;
			id_7f04004a = 0x7f04004a;
			id_7f04024b = 0x7f04024b;
			id_7f040301 = 0x7f040301;
			id_7f0403b1 = 0x7f0403b1;
			id_7f04024c = 0x7f04024c;
			id_7f040302 = 0x7f040302;
			id_7f040303 = 0x7f040303;
			id_7f0400c8 = 0x7f0400c8;
			id_7f04024e = 0x7f04024e;
			id_7f040090 = 0x7f040090;
			id_7f04016e = 0x7f04016e;
			id_7f040290 = 0x7f040290;
			id_7f0402cb = 0x7f0402cb;
			id_7f0400cd = 0x7f0400cd;
			// Last assignment. Once it completes, every field of LayoutRes holds the value its
			// name states, and any read from another class that caused this initialization returns
			// that value.
			id_7f040292 = 0x7f040292;
		}

		/**
		 * The private constructor is the only constructor, so no other class can create a
		 * LayoutRes. The class is used purely through its static fields.
		 */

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


	/**
	 * Holds four values in the 0x7f05 group. All are compile-time constants and there is no static
	 * block, so javac inlines every use elsewhere and reading them never needs IdRes to be
	 * initialized.
	 */
	public static final class IdRes {

		/**
		 * The four values are contiguous, 0x7f050000 through 0x7f050003. Worked value: 0x7f050000
		 * is 2130706432 plus 0x50000 (327680), which is 2131034112.
		 */
		public static final int id_7f050000 = 0x7f050000;
		public static final int id_7f050001 = 0x7f050001;
		public static final int id_7f050002 = 0x7f050002;
		public static final int id_7f050003 = 0x7f050003;

		/**
		 * The private constructor keeps IdRes from being instantiated outside this class.
		 */
		private IdRes() {}
	}


	/**
	 * Holds the 0x7f06 group, from 0x7f060000 up to 0x7f0600e7, declared in rows of four that
	 * interleave four separate value ranges. The ranges have gaps, for instance no field holds
	 * 0x7f060021 or 0x7f060022, so a value cannot be found by offsetting from another. Like
	 * LayoutRes, it mixes inlined constants with blank finals that its static block fills in.
	 */
	public static final class StringRes {

		public static final int id_7f06001a = 0x7f06001a;
		/**
		 * This field and the next three (0x7f060060 to 0x7f060063) are blank finals that the
		 * static block assigns first. A caller reading any of them triggers StringRes
		 * initialization, unlike a read of its constant row neighbours such as 0x7f06001a.
		 */
		public static final int id_7f060060;
		public static final int id_7f06009b = 0x7f06009b;
		public static final int id_7f0600cf = 0x7f0600cf;
		public static final int id_7f06001b = 0x7f06001b;
		public static final int id_7f060061;
		public static final int id_7f06009c = 0x7f06009c;
		public static final int id_7f0600d0 = 0x7f0600d0;
		public static final int id_7f06001c = 0x7f06001c;
		public static final int id_7f060062;
		public static final int id_7f06009d = 0x7f06009d;
		public static final int id_7f0600d1 = 0x7f0600d1;
		public static final int id_7f06001d = 0x7f06001d;
		public static final int id_7f060063;
		public static final int id_7f06009e = 0x7f06009e;
		public static final int id_7f0600d2 = 0x7f0600d2;
		public static final int id_7f06001e = 0x7f06001e;
		public static final int id_7f060064 = 0x7f060064;
		public static final int id_7f06009f = 0x7f06009f;
		public static final int id_7f0600d3 = 0x7f0600d3;
		public static final int id_7f06001f = 0x7f06001f;
		public static final int id_7f060065 = 0x7f060065;
		public static final int id_7f0600a0 = 0x7f0600a0;
		public static final int id_7f0600d4 = 0x7f0600d4;
		public static final int id_7f060020 = 0x7f060020;
		public static final int id_7f060066 = 0x7f060066;
		public static final int id_7f0600a1 = 0x7f0600a1;
		public static final int id_7f0600d5 = 0x7f0600d5;
		public static final int id_7f060023 = 0x7f060023;
		public static final int id_7f060067 = 0x7f060067;
		public static final int id_7f0600a2 = 0x7f0600a2;
		public static final int id_7f0600d6 = 0x7f0600d6;
		public static final int id_7f060024 = 0x7f060024;
		public static final int id_7f060068 = 0x7f060068;
		public static final int id_7f0600a3 = 0x7f0600a3;
		public static final int id_7f0600d8 = 0x7f0600d8;
		public static final int id_7f060025 = 0x7f060025;
		public static final int id_7f060069 = 0x7f060069;
		public static final int id_7f0600a4 = 0x7f0600a4;
		public static final int id_7f0600d9 = 0x7f0600d9;
		public static final int id_7f060026 = 0x7f060026;
		public static final int id_7f06006a = 0x7f06006a;
		public static final int id_7f0600a5 = 0x7f0600a5;
		public static final int id_7f0600da = 0x7f0600da;
		public static final int id_7f060027 = 0x7f060027;
		public static final int id_7f06006b = 0x7f06006b;
		public static final int id_7f0600a6 = 0x7f0600a6;
		public static final int id_7f0600db = 0x7f0600db;
		public static final int id_7f060028 = 0x7f060028;
		public static final int id_7f06006c = 0x7f06006c;
		public static final int id_7f0600a7 = 0x7f0600a7;
		public static final int id_7f0600dc = 0x7f0600dc;
		public static final int id_7f06002b = 0x7f06002b;
		public static final int id_7f06006d = 0x7f06006d;
		public static final int id_7f0600a8 = 0x7f0600a8;
		public static final int id_7f0600dd = 0x7f0600dd;
		public static final int id_7f06002c = 0x7f06002c;
		public static final int id_7f060073 = 0x7f060073;
		public static final int id_7f0600a9 = 0x7f0600a9;
		public static final int id_7f0600de = 0x7f0600de;
		public static final int id_7f06002d = 0x7f06002d;
		public static final int id_7f060074 = 0x7f060074;
		public static final int id_7f0600aa = 0x7f0600aa;
		public static final int id_7f0600df = 0x7f0600df;
		public static final int id_7f06002e = 0x7f06002e;
		public static final int id_7f060077 = 0x7f060077;
		public static final int id_7f0600ab = 0x7f0600ab;
		public static final int id_7f0600e0 = 0x7f0600e0;
		public static final int id_7f06002f = 0x7f06002f;
		public static final int id_7f060078 = 0x7f060078;
		public static final int id_7f0600ac = 0x7f0600ac;
		public static final int id_7f0600e1 = 0x7f0600e1;
		public static final int id_7f060030 = 0x7f060030;
		public static final int id_7f060079 = 0x7f060079;
		public static final int id_7f0600ad = 0x7f0600ad;
		public static final int id_7f0600e2 = 0x7f0600e2;
		public static final int id_7f060031 = 0x7f060031;
		public static final int id_7f06007a = 0x7f06007a;
		public static final int id_7f0600ae = 0x7f0600ae;
		public static final int id_7f0600e3 = 0x7f0600e3;
		/**
		 * Blank final, assigned 0x7f060040 in the static block. The values following it in the
		 * same column, 0x7f060041 onward, are constants.
		 */
		public static final int id_7f060040;
		public static final int id_7f06007b = 0x7f06007b;
		public static final int id_7f0600af = 0x7f0600af;
		public static final int id_7f0600e4 = 0x7f0600e4;
		public static final int id_7f060041 = 0x7f060041;
		public static final int id_7f06007c = 0x7f06007c;
		public static final int id_7f0600b0 = 0x7f0600b0;
		public static final int id_7f0600e5 = 0x7f0600e5;
		public static final int id_7f060042 = 0x7f060042;
		public static final int id_7f06007d = 0x7f06007d;
		public static final int id_7f0600b1 = 0x7f0600b1;
		public static final int id_7f0600e6 = 0x7f0600e6;
		public static final int id_7f060043 = 0x7f060043;
		public static final int id_7f06007e = 0x7f06007e;
		public static final int id_7f0600b2 = 0x7f0600b2;
		public static final int id_7f0600e7 = 0x7f0600e7;
		public static final int id_7f060044 = 0x7f060044;
		public static final int id_7f06007f = 0x7f06007f;
		public static final int id_7f0600b3 = 0x7f0600b3;
		public static final int id_7f060045 = 0x7f060045;
		public static final int id_7f060080 = 0x7f060080;
		/**
		 * Blank final, assigned 0x7f0600b4 in the static block. It is the only non-constant among
		 * the 0x7f0600b0 to 0x7f0600b9 values.
		 */
		public static final int id_7f0600b4;
		/**
		 * Smallest value in StringRes. It is initialized in place, so a caller gets 0x7f060000
		 * (2130075648 in decimal: 2130706432 plus 393216) compiled directly into its own code.
		 */
		public static final int id_7f060000 = 0x7f060000;
		public static final int id_7f060046 = 0x7f060046;
		public static final int id_7f060081 = 0x7f060081;
		public static final int id_7f0600b5 = 0x7f0600b5;
		public static final int id_7f060001 = 0x7f060001;
		public static final int id_7f060047 = 0x7f060047;
		public static final int id_7f060082 = 0x7f060082;
		public static final int id_7f0600b6 = 0x7f0600b6;
		public static final int id_7f060002 = 0x7f060002;
		public static final int id_7f060048 = 0x7f060048;
		public static final int id_7f060083 = 0x7f060083;
		public static final int id_7f0600b7 = 0x7f0600b7;
		public static final int id_7f060003 = 0x7f060003;
		public static final int id_7f060049 = 0x7f060049;
		public static final int id_7f060084 = 0x7f060084;
		public static final int id_7f0600b8 = 0x7f0600b8;
		public static final int id_7f060004 = 0x7f060004;
		public static final int id_7f06004a = 0x7f06004a;
		public static final int id_7f060085 = 0x7f060085;
		public static final int id_7f0600b9 = 0x7f0600b9;
		public static final int id_7f060005 = 0x7f060005;
		public static final int id_7f06004b = 0x7f06004b;
		public static final int id_7f060086 = 0x7f060086;
		public static final int id_7f0600ba = 0x7f0600ba;
		public static final int id_7f060006 = 0x7f060006;
		public static final int id_7f06004c = 0x7f06004c;
		public static final int id_7f060087 = 0x7f060087;
		public static final int id_7f0600bb = 0x7f0600bb;
		public static final int id_7f060007 = 0x7f060007;
		public static final int id_7f06004d = 0x7f06004d;
		public static final int id_7f060088 = 0x7f060088;
		public static final int id_7f0600bc = 0x7f0600bc;
		public static final int id_7f060008 = 0x7f060008;
		public static final int id_7f06004e = 0x7f06004e;
		public static final int id_7f060089 = 0x7f060089;
		public static final int id_7f0600bd = 0x7f0600bd;
		public static final int id_7f060009 = 0x7f060009;
		public static final int id_7f06004f = 0x7f06004f;
		public static final int id_7f06008a = 0x7f06008a;
		public static final int id_7f0600be = 0x7f0600be;
		public static final int id_7f06000a = 0x7f06000a;
		public static final int id_7f060050 = 0x7f060050;
		public static final int id_7f06008b = 0x7f06008b;
		public static final int id_7f0600bf = 0x7f0600bf;
		public static final int id_7f06000b = 0x7f06000b;
		public static final int id_7f060051 = 0x7f060051;
		public static final int id_7f06008c = 0x7f06008c;
		public static final int id_7f0600c0 = 0x7f0600c0;
		public static final int id_7f06000c = 0x7f06000c;
		public static final int id_7f060052 = 0x7f060052;
		public static final int id_7f06008d = 0x7f06008d;
		public static final int id_7f0600c1 = 0x7f0600c1;
		public static final int id_7f06000d = 0x7f06000d;
		public static final int id_7f060053 = 0x7f060053;
		/**
		 * id_7f06008e through id_7f060092 are five consecutive blank finals, one per row here.
		 * They are assigned in the static block in that order. 0x7f060093, declared just below
		 * them, is a constant again.
		 */
		public static final int id_7f06008e;
		public static final int id_7f0600c2 = 0x7f0600c2;
		public static final int id_7f06000e = 0x7f06000e;
		public static final int id_7f060054 = 0x7f060054;
		public static final int id_7f06008f;
		public static final int id_7f0600c3 = 0x7f0600c3;
		public static final int id_7f06000f = 0x7f06000f;
		public static final int id_7f060055 = 0x7f060055;
		public static final int id_7f060090;
		public static final int id_7f0600c4 = 0x7f0600c4;
		public static final int id_7f060010 = 0x7f060010;
		public static final int id_7f060056 = 0x7f060056;
		public static final int id_7f060091;
		public static final int id_7f0600c5 = 0x7f0600c5;
		public static final int id_7f060011 = 0x7f060011;
		public static final int id_7f060057 = 0x7f060057;
		public static final int id_7f060092;
		public static final int id_7f0600c6 = 0x7f0600c6;
		public static final int id_7f060012 = 0x7f060012;
		public static final int id_7f060058 = 0x7f060058;
		public static final int id_7f060093 = 0x7f060093;
		/**
		 * id_7f0600c7 and id_7f0600c8 are blank finals assigned in the static block, while
		 * 0x7f0600c9 is a constant. Such fields cannot serve as switch case labels.
		 */
		public static final int id_7f0600c7;
		public static final int id_7f060013 = 0x7f060013;
		public static final int id_7f060059 = 0x7f060059;
		public static final int id_7f060094 = 0x7f060094;
		public static final int id_7f0600c8;
		public static final int id_7f060014 = 0x7f060014;
		public static final int id_7f06005a = 0x7f06005a;
		public static final int id_7f060095 = 0x7f060095;
		public static final int id_7f0600c9 = 0x7f0600c9;
		public static final int id_7f060015 = 0x7f060015;
		public static final int id_7f06005b = 0x7f06005b;
		public static final int id_7f060096 = 0x7f060096;
		public static final int id_7f0600ca = 0x7f0600ca;
		public static final int id_7f060016 = 0x7f060016;
		/**
		 * The rows from here to the end contain the blank finals id_7f06005c to id_7f06005f,
		 * id_7f060097 and id_7f0600cb. All of them are assigned in the static block, and each must
		 * keep exactly one assignment there.
		 */
		public static final int id_7f06005c;
		public static final int id_7f060097;
		public static final int id_7f0600cb;
		public static final int id_7f060017 = 0x7f060017;
		public static final int id_7f06005d;
		public static final int id_7f060098 = 0x7f060098;
		public static final int id_7f0600cc = 0x7f0600cc;
		public static final int id_7f060018 = 0x7f060018;
		public static final int id_7f06005e;
		public static final int id_7f060099 = 0x7f060099;
		public static final int id_7f0600cd = 0x7f0600cd;
		public static final int id_7f060019 = 0x7f060019;
		public static final int id_7f06005f;
		public static final int id_7f06009a = 0x7f06009a;
		public static final int id_7f0600ce = 0x7f0600ce;

		static {
			// Assigns 0x7f060060, which is 2130706432 plus 0x60060 (393312), giving 2131099744,
			// still a positive int.
			id_7f060060 = 0x7f060060;
			id_7f060061 = 0x7f060061;
			id_7f060062 = 0x7f060062;
			id_7f060063 = 0x7f060063;
			id_7f060040 = 0x7f060040;
			id_7f0600b4 = 0x7f0600b4;
			id_7f06008e = 0x7f06008e;
			id_7f06008f = 0x7f06008f;
			id_7f060090 = 0x7f060090;
			id_7f060091 = 0x7f060091;
			id_7f060092 = 0x7f060092;
			id_7f0600c7 = 0x7f0600c7;
			id_7f0600c8 = 0x7f0600c8;
			id_7f06005c = 0x7f06005c;
			id_7f060097 = 0x7f060097;
			id_7f0600cb = 0x7f0600cb;
			id_7f06005d = 0x7f06005d;
			id_7f06005e = 0x7f06005e;
			// Last assignment. After it, every StringRes field matches the value in its name.
			id_7f06005f = 0x7f06005f;
		}

		/**
		 * The private constructor prevents creating StringRes instances from other classes.
		 */
		private StringRes() {}
	}


    /**
     * Groups the drawable_ values, all between 0x7f080006 and 0x7f080138 and all sharing the upper
     * 16 bits 0x7f08. The range has gaps, so a lookup here by number finds no field for some
     * values in between. Being static and final, the class needs no enclosing instance and cannot
     * be subclassed.
     */
    public static final class Drawable2 {
        /**
         * Keeps other classes from creating a Drawable2; without it Java would add an implicit
         * public constructor, and an object made that way would carry no data, since every field
         * is static.
         */
        private Drawable2() {
        }

        /**
         * Initialized with a literal, so this is a constant variable: the compiler copies
         * 0x7f080006, 2131230726 in decimal, into every class that reads it, such a read never
         * triggers initialization of Drawable2, and the name can serve as a switch case label.
         * Changing the literal has no effect on already-compiled readers until they are rebuilt.
         */
        public static final int drawable_7f080006 = 0x7f080006;

        /**
         * Where there is no gap each field is one above the previous; 0x7f080007 - 0x7f080006 = 1,
         * giving 2131230727.
         */
        public static final int drawable_7f080007 = 0x7f080007;

        public static final int drawable_7f080008 = 0x7f080008;

        public static final int drawable_7f080009 = 0x7f080009;

        public static final int drawable_7f08000a = 0x7f08000a;

        public static final int drawable_7f08000b = 0x7f08000b;

        public static final int drawable_7f08000c = 0x7f08000c;

        public static final int drawable_7f08000d = 0x7f08000d;

        public static final int drawable_7f08000e = 0x7f08000e;

        public static final int drawable_7f08000f = 0x7f08000f;

        public static final int drawable_7f080010 = 0x7f080010;

        public static final int drawable_7f080011 = 0x7f080011;

        public static final int drawable_7f080012 = 0x7f080012;

        public static final int drawable_7f080013 = 0x7f080013;

        public static final int drawable_7f080014 = 0x7f080014;

        public static final int drawable_7f080015 = 0x7f080015;

        public static final int drawable_7f080016 = 0x7f080016;

        public static final int drawable_7f080017 = 0x7f080017;

        public static final int drawable_7f080018 = 0x7f080018;

        /**
         * No field holds 0x7f080019: the value after 0x7f080018 is 0x7f08001a, so a search over
         * this class for 0x7f080019 comes back empty.
         */
        public static final int drawable_7f08001a = 0x7f08001a;

        public static final int drawable_7f08001b = 0x7f08001b;

        public static final int drawable_7f08001c = 0x7f08001c;

        public static final int drawable_7f08001d = 0x7f08001d;

        public static final int drawable_7f08001e = 0x7f08001e;

        public static final int drawable_7f08001f = 0x7f08001f;

        public static final int drawable_7f080020 = 0x7f080020;

        public static final int drawable_7f080021 = 0x7f080021;

        public static final int drawable_7f080022 = 0x7f080022;

        public static final int drawable_7f080023 = 0x7f080023;

        public static final int drawable_7f080024 = 0x7f080024;

        public static final int drawable_7f080025 = 0x7f080025;

        public static final int drawable_7f080026 = 0x7f080026;

        public static final int drawable_7f080027 = 0x7f080027;

        public static final int drawable_7f080028 = 0x7f080028;

        public static final int drawable_7f080029 = 0x7f080029;

        public static final int drawable_7f08002a = 0x7f08002a;

        public static final int drawable_7f08002b = 0x7f08002b;

        public static final int drawable_7f08002c = 0x7f08002c;

        public static final int drawable_7f08002d = 0x7f08002d;

        public static final int drawable_7f08002e = 0x7f08002e;

        public static final int drawable_7f08002f = 0x7f08002f;

        public static final int drawable_7f080030 = 0x7f080030;

        public static final int drawable_7f080031 = 0x7f080031;

        public static final int drawable_7f080032 = 0x7f080032;

        public static final int drawable_7f080033 = 0x7f080033;

        public static final int drawable_7f080034 = 0x7f080034;

        public static final int drawable_7f080035 = 0x7f080035;

        public static final int drawable_7f080036 = 0x7f080036;

        public static final int drawable_7f080037 = 0x7f080037;

        public static final int drawable_7f080038 = 0x7f080038;

        public static final int drawable_7f080039 = 0x7f080039;

        public static final int drawable_7f08003a = 0x7f08003a;

        public static final int drawable_7f08003b = 0x7f08003b;

        public static final int drawable_7f08003c = 0x7f08003c;

        public static final int drawable_7f08003d = 0x7f08003d;

        public static final int drawable_7f08003e = 0x7f08003e;

        public static final int drawable_7f08003f = 0x7f08003f;

        public static final int drawable_7f080040 = 0x7f080040;

        public static final int drawable_7f080041 = 0x7f080041;

        public static final int drawable_7f080042 = 0x7f080042;

        public static final int drawable_7f080043 = 0x7f080043;

        public static final int drawable_7f080044 = 0x7f080044;

        public static final int drawable_7f080045 = 0x7f080045;

        public static final int drawable_7f080046 = 0x7f080046;

        public static final int drawable_7f080047 = 0x7f080047;

        public static final int drawable_7f080048 = 0x7f080048;

        public static final int drawable_7f080049 = 0x7f080049;

        public static final int drawable_7f08004a = 0x7f08004a;

        public static final int drawable_7f08004b = 0x7f08004b;

        public static final int drawable_7f08004c = 0x7f08004c;

        public static final int drawable_7f08004d = 0x7f08004d;

        public static final int drawable_7f08004e = 0x7f08004e;

        public static final int drawable_7f08004f = 0x7f08004f;

        public static final int drawable_7f080050 = 0x7f080050;

        public static final int drawable_7f080051 = 0x7f080051;

        public static final int drawable_7f080052 = 0x7f080052;

        public static final int drawable_7f080053 = 0x7f080053;

        public static final int drawable_7f080054 = 0x7f080054;

        public static final int drawable_7f080055 = 0x7f080055;

        public static final int drawable_7f080056 = 0x7f080056;

        public static final int drawable_7f080057 = 0x7f080057;

        public static final int drawable_7f080058 = 0x7f080058;

        public static final int drawable_7f080059 = 0x7f080059;

        public static final int drawable_7f08005a = 0x7f08005a;

        public static final int drawable_7f08005b = 0x7f08005b;

        /**
         * 0x7f08005c closes the longest unbroken run in this class, which starts at 0x7f08001a;
         * the next field jumps by 11 to 0x7f080067.
         */
        public static final int drawable_7f08005c = 0x7f08005c;

        public static final int drawable_7f080067 = 0x7f080067;

        public static final int drawable_7f080068 = 0x7f080068;

        /**
         * The values jump from 0x7f080068 to 0x7f08007f, a step of 23, so no field here equals any
         * number in between.
         */
        public static final int drawable_7f08007f = 0x7f08007f;

        public static final int drawable_7f080080 = 0x7f080080;

        public static final int drawable_7f080081 = 0x7f080081;

        public static final int drawable_7f080082 = 0x7f080082;

        public static final int drawable_7f080087 = 0x7f080087;

        public static final int drawable_7f080088 = 0x7f080088;

        public static final int drawable_7f080089 = 0x7f080089;

        public static final int drawable_7f08008a = 0x7f08008a;

        /**
         * Declared without an initializer, so it is a blank final that must receive exactly one
         * value in the static block below, and it is not a constant variable. A reader elsewhere
         * fetches it at run time, which first runs Drawable2's static initializer, and it cannot
         * be written as a switch case label or an annotation value.
         */
        public static final int drawable_7f080093;

        /**
         * Back to an inline literal; 0x7f080094 is one above the blank final before it, and the
         * two kinds of declaration mix freely because neither depends on the other.
         */
        public static final int drawable_7f080094 = 0x7f080094;

        public static final int drawable_7f080095 = 0x7f080095;

        public static final int drawable_7f080096 = 0x7f080096;

        /**
         * Another blank final; because readers load its value from the class at run time, a change
         * to its assignment in the static block is seen without recompiling them, unlike the
         * inline constants around it.
         */
        public static final int drawable_7f080097;

        public static final int drawable_7f080098 = 0x7f080098;

        /**
         * Jumps from 0x7f080098 to 0x7f0800a8, a step of 16, and the next field then skips
         * 0x7f0800aa.
         */
        public static final int drawable_7f0800a8 = 0x7f0800a8;

        public static final int drawable_7f0800a9 = 0x7f0800a9;

        public static final int drawable_7f0800ab = 0x7f0800ab;

        public static final int drawable_7f0800ac = 0x7f0800ac;

        public static final int drawable_7f0800ad = 0x7f0800ad;

        public static final int drawable_7f0800ae = 0x7f0800ae;

        /**
         * Starts a run up to 0x7f0800f1 in which 0x7f0800e9 and 0x7f0800eb are blank finals and
         * the rest constants; both kinds end up holding the number in their name, only the time
         * the value is fixed differs.
         */
        public static final int drawable_7f0800e8 = 0x7f0800e8;

        /**
         * Holds 0x7f0800e9, 2131230953 in decimal, once the static block has run.
         */
        public static final int drawable_7f0800e9;

        public static final int drawable_7f0800ea = 0x7f0800ea;

        public static final int drawable_7f0800eb;

        public static final int drawable_7f0800ec = 0x7f0800ec;

        public static final int drawable_7f0800ed = 0x7f0800ed;

        public static final int drawable_7f0800ee = 0x7f0800ee;

        public static final int drawable_7f0800ef = 0x7f0800ef;

        public static final int drawable_7f0800f0 = 0x7f0800f0;

        public static final int drawable_7f0800f1 = 0x7f0800f1;

        /**
         * 0x7f0800ff is followed by blank finals at 0x7f080100, 0x7f080101, 0x7f080103 and
         * 0x7f080108, interleaved with constants; each of those names must also appear exactly
         * once on the left of an assignment in the static block, or compilation fails.
         */
        public static final int drawable_7f0800ff = 0x7f0800ff;

        /**
         * Past 0x7f0800ff the numbering simply continues at 0x7f080100, 2131230976 in decimal;
         * nothing wraps or resets, each field is the full literal in its name.
         */
        public static final int drawable_7f080100;

        public static final int drawable_7f080101;

        public static final int drawable_7f080102 = 0x7f080102;

        public static final int drawable_7f080103;

        public static final int drawable_7f080104 = 0x7f080104;

        public static final int drawable_7f080105 = 0x7f080105;

        public static final int drawable_7f080106 = 0x7f080106;

        public static final int drawable_7f080107 = 0x7f080107;

        /**
         * The last blank final in Drawable2; its neighbours 0x7f080107 and 0x7f080109 are inlined
         * into readers at compile time while 0x7f080108 is read at run time.
         */
        public static final int drawable_7f080108;

        public static final int drawable_7f080109 = 0x7f080109;

        public static final int drawable_7f08010a = 0x7f08010a;

        public static final int drawable_7f08010b = 0x7f08010b;

        public static final int drawable_7f08010c = 0x7f08010c;

        public static final int drawable_7f08010d = 0x7f08010d;

        public static final int drawable_7f08010e = 0x7f08010e;

        public static final int drawable_7f08010f = 0x7f08010f;

        public static final int drawable_7f080110 = 0x7f080110;

        public static final int drawable_7f080111 = 0x7f080111;

        public static final int drawable_7f080112 = 0x7f080112;

        public static final int drawable_7f080113 = 0x7f080113;

        public static final int drawable_7f080114 = 0x7f080114;

        /**
         * After 0x7f080114 the values jump by 33 to 0x7f080135, then skip 0x7f080136.
         */
        public static final int drawable_7f080135 = 0x7f080135;

        public static final int drawable_7f080137 = 0x7f080137;

        /**
         * The highest drawable_ value, 0x7f080138; a number above it, or below 0x7f080006, has no
         * field in this class.
         */
        public static final int drawable_7f080138 = 0x7f080138;

        // Assigned here rather than inline, so these values are not compile-time constants.
        static {
            // Runs once, when the JVM initializes Drawable2, which happens on the first run-time
            // read of one of its eight blank finals and not on reads of inline constants. Each
            // blank final is assigned exactly once here; deleting a line or assigning the same
            // name a second time is a compile error.
            drawable_7f080093 = 0x7f080093;
            drawable_7f080097 = 0x7f080097;
            drawable_7f0800e9 = 0x7f0800e9;
            drawable_7f0800eb = 0x7f0800eb;
            drawable_7f080100 = 0x7f080100;
            drawable_7f080101 = 0x7f080101;
            drawable_7f080103 = 0x7f080103;
            // The assignments here go in rising numeric order, but none reads another field, so
            // reordering them would change nothing.
            drawable_7f080108 = 0x7f080108;
        }
    }


    /**
     * Groups the dimen_ values, 0x7f070000 to 0x7f0701a7; their upper 16 bits 0x7f07 differ from
     * Drawable2's 0x7f08, so no number appears in both classes. It mixes inline constants with
     * blank finals that the static block at its end fills in, as Drawable2 does.
     */
    public static final class Dimen {
        /**
         * Private, as in Drawable2, so Dimen only holds static fields and is never instantiated
         * from outside.
         */
        private Dimen() {
        }

        /**
         * The lowest value in Dimen, 0x7f070000, which is 2131165184 in decimal; as an inline
         * literal it is copied into every reader at compile time.
         */
        public static final int dimen_7f070000 = 0x7f070000;

        public static final int dimen_7f070001 = 0x7f070001;

        public static final int dimen_7f070002 = 0x7f070002;

        public static final int dimen_7f070003 = 0x7f070003;

        public static final int dimen_7f070004 = 0x7f070004;

        public static final int dimen_7f070005 = 0x7f070005;

        public static final int dimen_7f070006 = 0x7f070006;

        public static final int dimen_7f070007 = 0x7f070007;

        public static final int dimen_7f070008 = 0x7f070008;

        public static final int dimen_7f070009 = 0x7f070009;

        public static final int dimen_7f07000a = 0x7f07000a;

        public static final int dimen_7f07000b = 0x7f07000b;

        public static final int dimen_7f07000c = 0x7f07000c;

        public static final int dimen_7f07000d = 0x7f07000d;

        public static final int dimen_7f07000e = 0x7f07000e;

        public static final int dimen_7f07000f = 0x7f07000f;

        /**
         * Values 0x7f070000 through 0x7f070053 form one unbroken run, each field one above the
         * last; 0x7f070010 is the 17th of them, 2131165200 in decimal.
         */
        public static final int dimen_7f070010 = 0x7f070010;

        public static final int dimen_7f070011 = 0x7f070011;

        public static final int dimen_7f070012 = 0x7f070012;

        public static final int dimen_7f070013 = 0x7f070013;

        public static final int dimen_7f070014 = 0x7f070014;

        public static final int dimen_7f070015 = 0x7f070015;

        public static final int dimen_7f070016 = 0x7f070016;

        public static final int dimen_7f070017 = 0x7f070017;

        public static final int dimen_7f070018 = 0x7f070018;

        public static final int dimen_7f070019 = 0x7f070019;

        public static final int dimen_7f07001a = 0x7f07001a;

        public static final int dimen_7f07001b = 0x7f07001b;

        public static final int dimen_7f07001c = 0x7f07001c;

        public static final int dimen_7f07001d = 0x7f07001d;

        public static final int dimen_7f07001e = 0x7f07001e;

        public static final int dimen_7f07001f = 0x7f07001f;

        public static final int dimen_7f070020 = 0x7f070020;

        public static final int dimen_7f070021 = 0x7f070021;

        public static final int dimen_7f070022 = 0x7f070022;

        public static final int dimen_7f070023 = 0x7f070023;

        public static final int dimen_7f070024 = 0x7f070024;

        public static final int dimen_7f070025 = 0x7f070025;

        public static final int dimen_7f070026 = 0x7f070026;

        public static final int dimen_7f070027 = 0x7f070027;

        public static final int dimen_7f070028 = 0x7f070028;

        public static final int dimen_7f070029 = 0x7f070029;

        public static final int dimen_7f07002a = 0x7f07002a;

        public static final int dimen_7f07002b = 0x7f07002b;

        public static final int dimen_7f07002c = 0x7f07002c;

        public static final int dimen_7f07002d = 0x7f07002d;

        public static final int dimen_7f07002e = 0x7f07002e;

        public static final int dimen_7f07002f = 0x7f07002f;

        public static final int dimen_7f070030 = 0x7f070030;

        public static final int dimen_7f070031 = 0x7f070031;

        public static final int dimen_7f070032 = 0x7f070032;

        public static final int dimen_7f070033 = 0x7f070033;

        public static final int dimen_7f070034 = 0x7f070034;

        public static final int dimen_7f070035 = 0x7f070035;

        public static final int dimen_7f070036 = 0x7f070036;

        public static final int dimen_7f070037 = 0x7f070037;

        public static final int dimen_7f070038 = 0x7f070038;

        public static final int dimen_7f070039 = 0x7f070039;

        public static final int dimen_7f07003a = 0x7f07003a;

        public static final int dimen_7f07003b = 0x7f07003b;

        public static final int dimen_7f07003c = 0x7f07003c;

        public static final int dimen_7f07003d = 0x7f07003d;

        public static final int dimen_7f07003e = 0x7f07003e;

        public static final int dimen_7f07003f = 0x7f07003f;

        public static final int dimen_7f070040 = 0x7f070040;

        public static final int dimen_7f070041 = 0x7f070041;

        public static final int dimen_7f070042 = 0x7f070042;

        public static final int dimen_7f070043 = 0x7f070043;

        public static final int dimen_7f070044 = 0x7f070044;

        public static final int dimen_7f070045 = 0x7f070045;

        public static final int dimen_7f070046 = 0x7f070046;

        public static final int dimen_7f070047 = 0x7f070047;

        public static final int dimen_7f070048 = 0x7f070048;

        public static final int dimen_7f070049 = 0x7f070049;

        public static final int dimen_7f07004a = 0x7f07004a;

        public static final int dimen_7f07004b = 0x7f07004b;

        public static final int dimen_7f07004c = 0x7f07004c;

        public static final int dimen_7f07004d = 0x7f07004d;

        public static final int dimen_7f07004e = 0x7f07004e;

        public static final int dimen_7f07004f = 0x7f07004f;

        public static final int dimen_7f070050 = 0x7f070050;

        public static final int dimen_7f070051 = 0x7f070051;

        public static final int dimen_7f070052 = 0x7f070052;

        public static final int dimen_7f070053 = 0x7f070053;

        /**
         * 0x7f070053 closed the opening run; this field skips three numbers to reach 0x7f070057.
         */
        public static final int dimen_7f070057 = 0x7f070057;

        public static final int dimen_7f070058 = 0x7f070058;

        public static final int dimen_7f070059 = 0x7f070059;

        public static final int dimen_7f07005a = 0x7f07005a;

        public static final int dimen_7f07005b = 0x7f07005b;

        public static final int dimen_7f07005c = 0x7f07005c;

        public static final int dimen_7f07005d = 0x7f07005d;

        /**
         * After 0x7f07005d the values jump by 8 to 0x7f070065, the start of a stretch where blank
         * finals become common.
         */
        public static final int dimen_7f070065 = 0x7f070065;

        /**
         * The first blank final in Dimen, together with 0x7f070067 and 0x7f070068 after it; all
         * three are assigned in the static block, where their lines are not in numeric order.
         */
        public static final int dimen_7f070066;

        public static final int dimen_7f070067;

        public static final int dimen_7f070068;

        public static final int dimen_7f070069 = 0x7f070069;

        public static final int dimen_7f07006a = 0x7f07006a;

        /**
         * Four blank finals in a row, 0x7f07006b to 0x7f07006e; turning any one into an inline
         * literal also requires deleting its assignment in the static block, since a final field
         * may not be assigned twice.
         */
        public static final int dimen_7f07006b;

        public static final int dimen_7f07006c;

        public static final int dimen_7f07006d;

        public static final int dimen_7f07006e;

        public static final int dimen_7f07006f = 0x7f07006f;

        public static final int dimen_7f070070;

        public static final int dimen_7f070071;

        public static final int dimen_7f070072 = 0x7f070072;

        public static final int dimen_7f070073 = 0x7f070073;

        public static final int dimen_7f070074 = 0x7f070074;

        public static final int dimen_7f070075;

        public static final int dimen_7f070076 = 0x7f070076;

        public static final int dimen_7f070077 = 0x7f070077;

        public static final int dimen_7f070078 = 0x7f070078;

        public static final int dimen_7f070079;

        public static final int dimen_7f07007a;

        public static final int dimen_7f07007b = 0x7f07007b;

        public static final int dimen_7f07007c = 0x7f07007c;

        public static final int dimen_7f07007d = 0x7f07007d;

        public static final int dimen_7f07007e = 0x7f07007e;

        public static final int dimen_7f07007f;

        public static final int dimen_7f070080 = 0x7f070080;

        public static final int dimen_7f070081 = 0x7f070081;

        public static final int dimen_7f070082 = 0x7f070082;

        public static final int dimen_7f070083 = 0x7f070083;

        public static final int dimen_7f070084;

        public static final int dimen_7f070085 = 0x7f070085;

        public static final int dimen_7f070086 = 0x7f070086;

        public static final int dimen_7f070087 = 0x7f070087;

        public static final int dimen_7f070088 = 0x7f070088;

        public static final int dimen_7f070089 = 0x7f070089;

        public static final int dimen_7f07008a = 0x7f07008a;

        public static final int dimen_7f07008b = 0x7f07008b;

        public static final int dimen_7f07008c = 0x7f07008c;

        /**
         * Both 0x7f07008d and 0x7f07008e are blank finals, so a switch over a value can use
         * 0x7f07008c or 0x7f07008f from this class as case labels but not these two, which are not
         * constant expressions.
         */
        public static final int dimen_7f07008d;

        public static final int dimen_7f07008e;

        public static final int dimen_7f07008f = 0x7f07008f;

        public static final int dimen_7f070090 = 0x7f070090;

        public static final int dimen_7f070091;

        public static final int dimen_7f070092 = 0x7f070092;

        public static final int dimen_7f070093;

        public static final int dimen_7f070094;

        public static final int dimen_7f070095 = 0x7f070095;

        public static final int dimen_7f070096 = 0x7f070096;

        public static final int dimen_7f070097 = 0x7f070097;

        public static final int dimen_7f070098 = 0x7f070098;

        public static final int dimen_7f070099 = 0x7f070099;

        public static final int dimen_7f07009a = 0x7f07009a;

        public static final int dimen_7f07009b = 0x7f07009b;

        public static final int dimen_7f07009c = 0x7f07009c;

        public static final int dimen_7f07009d = 0x7f07009d;

        public static final int dimen_7f07009e = 0x7f07009e;

        public static final int dimen_7f07009f = 0x7f07009f;

        public static final int dimen_7f0700a0 = 0x7f0700a0;

        /**
         * The values skip 0x7f0700a1 and 0x7f0700a2, going from 0x7f0700a0 straight to 0x7f0700a3.
         */
        public static final int dimen_7f0700a3 = 0x7f0700a3;

        public static final int dimen_7f0700a4 = 0x7f0700a4;

        public static final int dimen_7f0700a5 = 0x7f0700a5;

        public static final int dimen_7f0700a6 = 0x7f0700a6;

        public static final int dimen_7f0700a7 = 0x7f0700a7;

        /**
         * 0x7f0700a8 to 0x7f0700aa are three blank finals between runs of inline constants.
         */
        public static final int dimen_7f0700a8;

        public static final int dimen_7f0700a9;

        public static final int dimen_7f0700aa;

        public static final int dimen_7f0700ab = 0x7f0700ab;

        public static final int dimen_7f0700ac = 0x7f0700ac;

        public static final int dimen_7f0700ad = 0x7f0700ad;

        public static final int dimen_7f0700ae = 0x7f0700ae;

        public static final int dimen_7f0700af = 0x7f0700af;

        public static final int dimen_7f0700b0 = 0x7f0700b0;

        public static final int dimen_7f0700b1 = 0x7f0700b1;

        public static final int dimen_7f0700b2 = 0x7f0700b2;

        public static final int dimen_7f0700b3 = 0x7f0700b3;

        public static final int dimen_7f0700b4 = 0x7f0700b4;

        public static final int dimen_7f0700b5 = 0x7f0700b5;

        /**
         * The longest run of blank finals here, ten fields from 0x7f0700b6 to 0x7f0700bf; each
         * equals its name's number once Dimen is initialized.
         */
        public static final int dimen_7f0700b6;

        public static final int dimen_7f0700b7;

        public static final int dimen_7f0700b8;

        public static final int dimen_7f0700b9;

        public static final int dimen_7f0700ba;

        public static final int dimen_7f0700bb;

        public static final int dimen_7f0700bc;

        public static final int dimen_7f0700bd;

        public static final int dimen_7f0700be;

        public static final int dimen_7f0700bf;

        /**
         * 0x7f0700c0 to 0x7f0700c2 are constants, after which the values jump by 12 to 0x7f0700ce.
         */
        public static final int dimen_7f0700c0 = 0x7f0700c0;

        public static final int dimen_7f0700c1 = 0x7f0700c1;

        public static final int dimen_7f0700c2 = 0x7f0700c2;

        /**
         * From 0x7f0700ce to 0x7f0700dc most fields are blank finals, with only 0x7f0700d2 and
         * 0x7f0700d7 as inline constants.
         */
        public static final int dimen_7f0700ce;

        public static final int dimen_7f0700cf;

        public static final int dimen_7f0700d0;

        public static final int dimen_7f0700d1;

        public static final int dimen_7f0700d2 = 0x7f0700d2;

        public static final int dimen_7f0700d3;

        public static final int dimen_7f0700d4;

        public static final int dimen_7f0700d5;

        public static final int dimen_7f0700d6;

        public static final int dimen_7f0700d7 = 0x7f0700d7;

        public static final int dimen_7f0700d8;

        public static final int dimen_7f0700d9;

        public static final int dimen_7f0700da;

        public static final int dimen_7f0700db;

        public static final int dimen_7f0700dc;

        /**
         * From 0x7f0700dd to 0x7f0700fa every field is an inline constant, 30 values in a row with
         * no gaps.
         */
        public static final int dimen_7f0700dd = 0x7f0700dd;

        public static final int dimen_7f0700de = 0x7f0700de;

        public static final int dimen_7f0700df = 0x7f0700df;

        public static final int dimen_7f0700e0 = 0x7f0700e0;

        public static final int dimen_7f0700e1 = 0x7f0700e1;

        public static final int dimen_7f0700e2 = 0x7f0700e2;

        public static final int dimen_7f0700e3 = 0x7f0700e3;

        public static final int dimen_7f0700e4 = 0x7f0700e4;

        public static final int dimen_7f0700e5 = 0x7f0700e5;

        public static final int dimen_7f0700e6 = 0x7f0700e6;

        public static final int dimen_7f0700e7 = 0x7f0700e7;

        public static final int dimen_7f0700e8 = 0x7f0700e8;

        public static final int dimen_7f0700e9 = 0x7f0700e9;

        public static final int dimen_7f0700ea = 0x7f0700ea;

        public static final int dimen_7f0700eb = 0x7f0700eb;

        public static final int dimen_7f0700ec = 0x7f0700ec;

        public static final int dimen_7f0700ed = 0x7f0700ed;

        public static final int dimen_7f0700ee = 0x7f0700ee;

        public static final int dimen_7f0700ef = 0x7f0700ef;

        public static final int dimen_7f0700f0 = 0x7f0700f0;

        public static final int dimen_7f0700f1 = 0x7f0700f1;

        public static final int dimen_7f0700f2 = 0x7f0700f2;

        public static final int dimen_7f0700f3 = 0x7f0700f3;

        public static final int dimen_7f0700f4 = 0x7f0700f4;

        public static final int dimen_7f0700f5 = 0x7f0700f5;

        public static final int dimen_7f0700f6 = 0x7f0700f6;

        public static final int dimen_7f0700f7 = 0x7f0700f7;

        public static final int dimen_7f0700f8 = 0x7f0700f8;

        public static final int dimen_7f0700f9 = 0x7f0700f9;

        public static final int dimen_7f0700fa = 0x7f0700fa;

        /**
         * 0x7f0700fb, 0x7f0700fc and 0x7f0700fe are blank finals while 0x7f0700fd and 0x7f0700ff
         * are constants, so the form of a declaration gives no hint about its value.
         */
        public static final int dimen_7f0700fb;

        public static final int dimen_7f0700fc;

        public static final int dimen_7f0700fd = 0x7f0700fd;

        public static final int dimen_7f0700fe;

        public static final int dimen_7f0700ff = 0x7f0700ff;

        public static final int dimen_7f070100 = 0x7f070100;

        public static final int dimen_7f070101 = 0x7f070101;

        /**
         * 0x7f070102 to 0x7f070104 are blank finals; 0x7f070102 is 2131165442 in decimal.
         */
        public static final int dimen_7f070102;

        public static final int dimen_7f070103;

        public static final int dimen_7f070104;

        public static final int dimen_7f070105 = 0x7f070105;

        public static final int dimen_7f070106 = 0x7f070106;

        public static final int dimen_7f070107 = 0x7f070107;

        public static final int dimen_7f070108 = 0x7f070108;

        public static final int dimen_7f070109 = 0x7f070109;

        public static final int dimen_7f07010a = 0x7f07010a;

        public static final int dimen_7f07010b = 0x7f07010b;

        public static final int dimen_7f07010c = 0x7f07010c;

        public static final int dimen_7f07010d = 0x7f07010d;

        public static final int dimen_7f07010e = 0x7f07010e;

        /**
         * Six blank finals, 0x7f07010f to 0x7f070114, all set in the static block.
         */
        public static final int dimen_7f07010f;

        public static final int dimen_7f070110;

        public static final int dimen_7f070111;

        public static final int dimen_7f070112;

        public static final int dimen_7f070113;

        public static final int dimen_7f070114;

        public static final int dimen_7f070115 = 0x7f070115;

        public static final int dimen_7f070116 = 0x7f070116;

        public static final int dimen_7f070117 = 0x7f070117;

        public static final int dimen_7f070118 = 0x7f070118;

        public static final int dimen_7f070119 = 0x7f070119;

        public static final int dimen_7f07011a = 0x7f07011a;

        public static final int dimen_7f07011b = 0x7f07011b;

        public static final int dimen_7f07011c = 0x7f07011c;

        public static final int dimen_7f07011d = 0x7f07011d;

        public static final int dimen_7f07011e = 0x7f07011e;

        public static final int dimen_7f07011f = 0x7f07011f;

        public static final int dimen_7f070120 = 0x7f070120;

        public static final int dimen_7f070121 = 0x7f070121;

        public static final int dimen_7f070122 = 0x7f070122;

        public static final int dimen_7f070123 = 0x7f070123;

        public static final int dimen_7f070124 = 0x7f070124;

        public static final int dimen_7f070125 = 0x7f070125;

        public static final int dimen_7f070126 = 0x7f070126;

        public static final int dimen_7f070127 = 0x7f070127;

        public static final int dimen_7f070128 = 0x7f070128;

        public static final int dimen_7f070129 = 0x7f070129;

        /**
         * 0x7f07012a, 0x7f07012b and 0x7f07012d are blank finals around the constant 0x7f07012c.
         */
        public static final int dimen_7f07012a;

        public static final int dimen_7f07012b;

        public static final int dimen_7f07012c = 0x7f07012c;

        public static final int dimen_7f07012d;

        public static final int dimen_7f07012e = 0x7f07012e;

        public static final int dimen_7f07012f = 0x7f07012f;

        public static final int dimen_7f070130 = 0x7f070130;

        public static final int dimen_7f070131 = 0x7f070131;

        public static final int dimen_7f070132 = 0x7f070132;

        public static final int dimen_7f070133 = 0x7f070133;

        public static final int dimen_7f070134 = 0x7f070134;

        public static final int dimen_7f070135 = 0x7f070135;

        public static final int dimen_7f070136 = 0x7f070136;

        public static final int dimen_7f070137 = 0x7f070137;

        public static final int dimen_7f070138 = 0x7f070138;

        public static final int dimen_7f070139 = 0x7f070139;

        public static final int dimen_7f07013a = 0x7f07013a;

        public static final int dimen_7f07013b = 0x7f07013b;

        public static final int dimen_7f07013c = 0x7f07013c;

        public static final int dimen_7f07013d = 0x7f07013d;

        public static final int dimen_7f07013e = 0x7f07013e;

        public static final int dimen_7f07013f = 0x7f07013f;

        /**
         * A lone blank final, 0x7f070140, inside a run of constants from 0x7f07012e to 0x7f07014b.
         */
        public static final int dimen_7f070140;

        public static final int dimen_7f070141 = 0x7f070141;

        public static final int dimen_7f070142 = 0x7f070142;

        public static final int dimen_7f070143 = 0x7f070143;

        public static final int dimen_7f070144 = 0x7f070144;

        public static final int dimen_7f070145 = 0x7f070145;

        public static final int dimen_7f070146 = 0x7f070146;

        public static final int dimen_7f070147 = 0x7f070147;

        public static final int dimen_7f070148 = 0x7f070148;

        public static final int dimen_7f070149 = 0x7f070149;

        public static final int dimen_7f07014a = 0x7f07014a;

        public static final int dimen_7f07014b = 0x7f07014b;

        /**
         * From 0x7f07014c onward, blank finals appear singly or in short groups among the
         * constants, each needing its own line in the static block.
         */
        public static final int dimen_7f07014c;

        public static final int dimen_7f07014d = 0x7f07014d;

        public static final int dimen_7f07014e = 0x7f07014e;

        public static final int dimen_7f07014f = 0x7f07014f;

        public static final int dimen_7f070150 = 0x7f070150;

        public static final int dimen_7f070151 = 0x7f070151;

        public static final int dimen_7f070152 = 0x7f070152;

        public static final int dimen_7f070153 = 0x7f070153;

        public static final int dimen_7f070154 = 0x7f070154;

        public static final int dimen_7f070155;

        public static final int dimen_7f070156 = 0x7f070156;

        public static final int dimen_7f070157 = 0x7f070157;

        public static final int dimen_7f070158 = 0x7f070158;

        public static final int dimen_7f070159 = 0x7f070159;

        public static final int dimen_7f07015a;

        public static final int dimen_7f07015b = 0x7f07015b;

        public static final int dimen_7f07015c = 0x7f07015c;

        public static final int dimen_7f07015d = 0x7f07015d;

        public static final int dimen_7f07015e = 0x7f07015e;

        public static final int dimen_7f07015f = 0x7f07015f;

        public static final int dimen_7f070160;

        public static final int dimen_7f070161 = 0x7f070161;

        public static final int dimen_7f070162 = 0x7f070162;

        public static final int dimen_7f070163;

        public static final int dimen_7f070164 = 0x7f070164;

        public static final int dimen_7f070165;

        public static final int dimen_7f070166 = 0x7f070166;

        public static final int dimen_7f070167 = 0x7f070167;

        public static final int dimen_7f070168 = 0x7f070168;

        /**
         * 0x7f070169 is the first name assigned in the static block although it is far from the
         * lowest blank final, so that block's order is unrelated to value order.
         */
        public static final int dimen_7f070169;

        public static final int dimen_7f07016a = 0x7f07016a;

        public static final int dimen_7f07016b;

        public static final int dimen_7f07016c;

        public static final int dimen_7f07016d;

        public static final int dimen_7f07016e = 0x7f07016e;

        public static final int dimen_7f07016f;

        public static final int dimen_7f070170 = 0x7f070170;

        public static final int dimen_7f070171 = 0x7f070171;

        public static final int dimen_7f070172 = 0x7f070172;

        public static final int dimen_7f070173 = 0x7f070173;

        public static final int dimen_7f070174;

        public static final int dimen_7f070175 = 0x7f070175;

        public static final int dimen_7f070176 = 0x7f070176;

        /**
         * 0x7f070177 to 0x7f07017a, then 0x7f07017f and 0x7f070184, are the last blank finals in
         * Dimen; every field from 0x7f070185 on is an inline constant.
         */
        public static final int dimen_7f070177;

        public static final int dimen_7f070178;

        public static final int dimen_7f070179;

        public static final int dimen_7f07017a;

        public static final int dimen_7f07017b = 0x7f07017b;

        public static final int dimen_7f07017c = 0x7f07017c;

        public static final int dimen_7f07017d = 0x7f07017d;

        public static final int dimen_7f07017e = 0x7f07017e;

        public static final int dimen_7f07017f;

        public static final int dimen_7f070180 = 0x7f070180;

        public static final int dimen_7f070181 = 0x7f070181;

        public static final int dimen_7f070182 = 0x7f070182;

        public static final int dimen_7f070183 = 0x7f070183;

        public static final int dimen_7f070184;

        public static final int dimen_7f070185 = 0x7f070185;

        public static final int dimen_7f070186 = 0x7f070186;

        public static final int dimen_7f070187 = 0x7f070187;

        public static final int dimen_7f070188 = 0x7f070188;

        public static final int dimen_7f070189 = 0x7f070189;

        public static final int dimen_7f07018a = 0x7f07018a;

        public static final int dimen_7f07018b = 0x7f07018b;

        public static final int dimen_7f07018c = 0x7f07018c;

        public static final int dimen_7f07018d = 0x7f07018d;

        public static final int dimen_7f07018e = 0x7f07018e;

        public static final int dimen_7f07018f = 0x7f07018f;

        public static final int dimen_7f070190 = 0x7f070190;

        public static final int dimen_7f070191 = 0x7f070191;

        public static final int dimen_7f070192 = 0x7f070192;

        /**
         * 0x7f070193 ends the long continuous run; the values then jump by 10 to 0x7f07019d and by
         * 3 to 0x7f0701a0.
         */
        public static final int dimen_7f070193 = 0x7f070193;

        public static final int dimen_7f07019d = 0x7f07019d;

        public static final int dimen_7f0701a0 = 0x7f0701a0;

        public static final int dimen_7f0701a1 = 0x7f0701a1;

        public static final int dimen_7f0701a2 = 0x7f0701a2;

        public static final int dimen_7f0701a3 = 0x7f0701a3;

        public static final int dimen_7f0701a4 = 0x7f0701a4;

        public static final int dimen_7f0701a5 = 0x7f0701a5;

        public static final int dimen_7f0701a6 = 0x7f0701a6;

        /**
         * The highest value in Dimen, 0x7f0701a7, which is 2131165607 in decimal.
         */
        public static final int dimen_7f0701a7 = 0x7f0701a7;

        // Assigned here rather than inline, so these values are not compile-time constants.
        static {
            // Runs once when Dimen is initialized and gives each of its 79 blank finals its value;
            // the compiler checks that every one is assigned exactly once, so the assignments here
            // must match the declarations without an initializer one for one. The lines follow no
            // numeric order, and since each only stores a literal, their order has no effect.
            dimen_7f070169 = 0x7f070169;
            dimen_7f07008d = 0x7f07008d;
            dimen_7f0700ce = 0x7f0700ce;
            dimen_7f070102 = 0x7f070102;
            dimen_7f07008e = 0x7f07008e;
            dimen_7f0700cf = 0x7f0700cf;
            dimen_7f070103 = 0x7f070103;
            dimen_7f07016b = 0x7f07016b;
            dimen_7f0700d0 = 0x7f0700d0;
            dimen_7f070104 = 0x7f070104;
            dimen_7f07016c = 0x7f07016c;
            dimen_7f0700d1 = 0x7f0700d1;
            dimen_7f07016d = 0x7f07016d;
            dimen_7f070091 = 0x7f070091;
            dimen_7f0700d3 = 0x7f0700d3;
            dimen_7f07016f = 0x7f07016f;
            dimen_7f070093 = 0x7f070093;
            dimen_7f0700d4 = 0x7f0700d4;
            dimen_7f070094 = 0x7f070094;
            dimen_7f0700d5 = 0x7f0700d5;
            dimen_7f0700d6 = 0x7f0700d6;
            dimen_7f0700d8 = 0x7f0700d8;
            dimen_7f070140 = 0x7f070140;
            dimen_7f070174 = 0x7f070174;
            dimen_7f0700d9 = 0x7f0700d9;
            dimen_7f0700da = 0x7f0700da;
            dimen_7f070066 = 0x7f070066;
            dimen_7f0700db = 0x7f0700db;
            dimen_7f07010f = 0x7f07010f;
            dimen_7f070177 = 0x7f070177;
            dimen_7f070067 = 0x7f070067;
            dimen_7f0700dc = 0x7f0700dc;
            dimen_7f070110 = 0x7f070110;
            dimen_7f070178 = 0x7f070178;
            dimen_7f070068 = 0x7f070068;
            dimen_7f070111 = 0x7f070111;
            dimen_7f070179 = 0x7f070179;
            dimen_7f070112 = 0x7f070112;
            dimen_7f07017a = 0x7f07017a;
            dimen_7f070113 = 0x7f070113;
            dimen_7f07006b = 0x7f07006b;
            dimen_7f070114 = 0x7f070114;
            dimen_7f07006c = 0x7f07006c;
            dimen_7f07006d = 0x7f07006d;
            dimen_7f07006e = 0x7f07006e;
            dimen_7f07017f = 0x7f07017f;
            dimen_7f07014c = 0x7f07014c;
            dimen_7f070070 = 0x7f070070;
            dimen_7f070071 = 0x7f070071;
            dimen_7f0700a8 = 0x7f0700a8;
            dimen_7f0700a9 = 0x7f0700a9;
            dimen_7f070184 = 0x7f070184;
            dimen_7f0700aa = 0x7f0700aa;
            dimen_7f070075 = 0x7f070075;
            dimen_7f070155 = 0x7f070155;
            dimen_7f070079 = 0x7f070079;
            dimen_7f07007a = 0x7f07007a;
            dimen_7f07015a = 0x7f07015a;
            dimen_7f07007f = 0x7f07007f;
            dimen_7f0700b6 = 0x7f0700b6;
            dimen_7f0700b7 = 0x7f0700b7;
            dimen_7f07012a = 0x7f07012a;
            dimen_7f0700b8 = 0x7f0700b8;
            dimen_7f07012b = 0x7f07012b;
            dimen_7f0700b9 = 0x7f0700b9;
            dimen_7f070160 = 0x7f070160;
            dimen_7f070084 = 0x7f070084;
            dimen_7f0700ba = 0x7f0700ba;
            dimen_7f07012d = 0x7f07012d;
            dimen_7f0700bb = 0x7f0700bb;
            dimen_7f0700bc = 0x7f0700bc;
            dimen_7f0700fb = 0x7f0700fb;
            dimen_7f070163 = 0x7f070163;
            dimen_7f0700bd = 0x7f0700bd;
            dimen_7f0700fc = 0x7f0700fc;
            dimen_7f0700be = 0x7f0700be;
            dimen_7f070165 = 0x7f070165;
            dimen_7f0700bf = 0x7f0700bf;
            // The last assignment, 0x7f0700fe; once this block finishes every Dimen field holds
            // the number in its name, and being final none changes again.
            dimen_7f0700fe = 0x7f0700fe;
        }
    }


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
    
  /**
   * Every field here is a public static final int with a literal initializer. Each is therefore a
   * constant variable that can appear in switch case labels and annotations, and it is inlined at
   * compile time. Values do not follow declaration or name order, so code must look them up by
   * field name and never assume that neighbouring names hold neighbouring numbers.
   */
  

    /**
     * The uppercase-prefixed names continue runs that start in the lowercase block below. The
     * suffix-a fields reska through resza take 2131755601 to 2131755616 in letter order, and resAa
     * = 2131755617 and resBa = 2131755618 are the next two steps of that same run.
     */
    public static final int resAa = 2131755617;
    /**
     * resAc, resCc, resHc and resLc sit above reszc = 2131755720, but not one step apart: resAc is
     * 2131755721, resCc 2131755723, resHc 2131755728 and resLc 2131755732, leaving gaps of 2, 5
     * and 4 between them.
     */
    public static final int resAc = 2131755721;
    public static final int resBa = 2131755618;
    /**
     * resBb, resCb and resDb hold the consecutive values 2131755670, 2131755671 and 2131755672.
     * They sit two above reszb = 2131755668, the top of the suffix-b run, and no field in this
     * class holds 2131755669.
     */
    public static final int resBb = 2131755670;
    public static final int resCb = 2131755671;
    public static final int resCc = 2131755723;
    public static final int resDb = 2131755672;
    public static final int resHc = 2131755728;
    public static final int resLc = 2131755732;
    /**
     * resNa = 2131755630 and resOa = 2131755631 are consecutive, while resWa = 2131755639 is eight
     * higher. The letter order N, O, W matches value order here, but the step sizes do not.
     */
    public static final int resNa = 2131755630;
    public static final int resOa = 2131755631;
    /**
     * resS5 = 2131755373 lies above resz5 = 2131755354 and ten below resc6 = 2131755383. resU7 =
     * 2131755429 falls between resw6 = 2131755403 and resk8 = 2131755444, and resV4 = 2131755324
     * falls between resz4 = 2131755308 and resk5 = 2131755339.
     */
    public static final int resS5 = 2131755373;
    public static final int resU7 = 2131755429;
    public static final int resV4 = 2131755324;
    public static final int resWa = 2131755639;
    /**
     * resc6 = 2131755383 and resd6 = 2131755384 are consecutive, and resd6 is seven below resk6 =
     * 2131755391. The suffix-6 names therefore form separate runs by value rather than one
     * continuous sequence.
     */
    public static final int resc6 = 2131755383;
    public static final int resd6 = 2131755384;
    /**
     * rese9 = 2131755543 is four below resk9 = 2131755547. resec, resfc and resgc take 2131755699
     * to 2131755701, resjc = 2131755704 sits one below reskc, and resib and resjb (2131755651,
     * 2131755652) sit just below reslb = 2131755653.
     */
    public static final int rese9 = 2131755543;
    public static final int resec = 2131755699;
    public static final int resfc = 2131755700;
    public static final int resgc = 2131755701;
    public static final int resib = 2131755651;
    public static final int resjb = 2131755652;
    public static final int resjc = 2131755704;
    /**
     * From resk onward the fields are grouped by letter, k through z, each with a bare name, digit
     * suffixes 0 to 9 and letter suffixes a to c. The bare names climb by one, resk = 2131755024,
     * resl = 2131755025, resm = 2131755026, resn = 2131755027, but reso and resp break that order.
     */
    public static final int resk = 2131755024;
    /**
     * For one suffix the value usually rises by one per letter, as with resk0 = 2131755076, resl0
     * = 2131755077 and resm0 = 2131755078. Such runs break and restart, though, so a neighbouring
     * value is never a safe guess.
     */
    public static final int resk0 = 2131755076;
    /**
     * resk1 = 2131755115 and resl1 = 2131755116 are consecutive, yet resm1 = 2131755139 is 23
     * higher. The suffix-1 values restart at resp1 = 2131755130 and climb through resx1 =
     * 2131755138 before resm1, resn1 and reso1 continue at 2131755139 to 2131755141.
     */
    public static final int resk1 = 2131755115;
    /**
     * resk2 = 2131755185 and resl2 = 2131755186 are higher than resm2 through resq2, which run
     * 2131755180 to 2131755184, and resr2 resumes at 2131755187. By value, the suffix-2 fields of
     * k and l sit between q and r.
     */
    public static final int resk2 = 2131755185;
    public static final int resk3 = 2131755232;
    public static final int resk4 = 2131755287;
    public static final int resk5 = 2131755339;
    public static final int resk6 = 2131755391;
    /**
     * resk7 = 2131755519 is larger than resk8 = 2131755444, so sorting these fields by suffix
     * digit does not sort them by value. The suffix-7 run from k through u climbs from 2131755519
     * to 2131755529.
     */
    public static final int resk7 = 2131755519;
    public static final int resk8 = 2131755444;
    public static final int resk9 = 2131755547;
    public static final int reska = 2131755601;
    /**
     * reskb = 2131755657 comes after reslb through resob (2131755653 to 2131755656) and just
     * before respb = 2131755658. By value, then, the suffix-b field of k sits between o and p.
     */
    public static final int reskb = 2131755657;
    public static final int reskc = 2131755705;
    public static final int resl = 2131755025;
    public static final int resl0 = 2131755077;
    public static final int resl1 = 2131755116;
    public static final int resl2 = 2131755186;
    public static final int resl3 = 2131755233;
    /**
     * resk4 = 2131755287 and resl4 = 2131755294 are seven apart. After that the suffix-4 run
     * climbs by exactly one per letter from resl4 up to resz4 = 2131755308.
     */
    public static final int resl4 = 2131755294;
    public static final int resl5 = 2131755340;
    public static final int resl6 = 2131755392;
    public static final int resl7 = 2131755520;
    public static final int resl8 = 2131755445;
    public static final int resl9 = 2131755548;
    public static final int resla = 2131755602;
    public static final int reslb = 2131755653;
    public static final int reslc = 2131755706;
    public static final int resm = 2131755026;
    public static final int resm0 = 2131755078;
    public static final int resm1 = 2131755139;
    public static final int resm2 = 2131755180;
    public static final int resm3 = 2131755234;
    public static final int resm4 = 2131755295;
    public static final int resm5 = 2131755341;
    public static final int resm6 = 2131755393;
    public static final int resm7 = 2131755521;
    public static final int resm8 = 2131755446;
    public static final int resm9 = 2131755549;
    public static final int resma = 2131755603;
    public static final int resmb = 2131755654;
    public static final int resmc = 2131755707;
    public static final int resn = 2131755027;
    public static final int resn0 = 2131755079;
    public static final int resn1 = 2131755140;
    public static final int resn2 = 2131755181;
    public static final int resn3 = 2131755235;
    public static final int resn4 = 2131755296;
    public static final int resn5 = 2131755342;
    public static final int resn6 = 2131755394;
    public static final int resn7 = 2131755522;
    public static final int resn8 = 2131755447;
    /**
     * resn9 = 2131755552 is three above resm9 = 2131755549, a break in a suffix-9 run that
     * otherwise climbs by one from resk9 = 2131755547. From reso9 = 2131755553 it climbs by one
     * again up to resz9 = 2131755564.
     */
    public static final int resn9 = 2131755552;
    public static final int resna = 2131755604;
    public static final int resnb = 2131755655;
    public static final int resnc = 2131755708;
    /**
     * reso = 2131755029 is larger than resp = 2131755028 on the next letter, a reversal of letter
     * order that shows values cannot be inferred from names. resq = 2131755030 then continues from
     * reso.
     */
    public static final int reso = 2131755029;
    public static final int reso0 = 2131755080;
    public static final int reso1 = 2131755141;
    public static final int reso2 = 2131755182;
    public static final int reso3 = 2131755236;
    public static final int reso4 = 2131755297;
    public static final int reso5 = 2131755343;
    public static final int reso6 = 2131755395;
    public static final int reso7 = 2131755523;
    public static final int reso8 = 2131755448;
    public static final int reso9 = 2131755553;
    public static final int resoa = 2131755605;
    public static final int resob = 2131755656;
    public static final int resoc = 2131755709;
    public static final int resp = 2131755028;
    public static final int resp0 = 2131755081;
    public static final int resp1 = 2131755130;
    public static final int resp2 = 2131755183;
    public static final int resp3 = 2131755237;
    public static final int resp4 = 2131755298;
    public static final int resp5 = 2131755344;
    public static final int resp6 = 2131755396;
    public static final int resp7 = 2131755524;
    /**
     * reso8 = 2131755448 and resp8 = 2131755450 differ by two, while resr8 = 2131755452 is
     * followed directly by rest8 = 2131755453 rather than by ress8.
     */
    public static final int resp8 = 2131755450;
    public static final int resp9 = 2131755554;
    public static final int respa = 2131755606;
    public static final int respb = 2131755658;
    public static final int respc = 2131755710;
    public static final int resq = 2131755030;
    public static final int resq0 = 2131755082;
    public static final int resq1 = 2131755131;
    public static final int resq2 = 2131755184;
    public static final int resq3 = 2131755238;
    public static final int resq4 = 2131755299;
    public static final int resq5 = 2131755345;
    public static final int resq6 = 2131755397;
    public static final int resq7 = 2131755525;
    public static final int resq8 = 2131755451;
    public static final int resq9 = 2131755555;
    public static final int resqa = 2131755607;
    public static final int resqb = 2131755659;
    public static final int resqc = 2131755711;
    public static final int resr = 2131755031;
    public static final int resr0 = 2131755083;
    public static final int resr1 = 2131755132;
    public static final int resr2 = 2131755187;
    public static final int resr3 = 2131755239;
    public static final int resr4 = 2131755300;
    public static final int resr5 = 2131755346;
    public static final int resr6 = 2131755398;
    public static final int resr7 = 2131755526;
    public static final int resr8 = 2131755452;
    public static final int resr9 = 2131755556;
    public static final int resra = 2131755608;
    public static final int resrb = 2131755660;
    public static final int resrc = 2131755712;
    public static final int ress = 2131755032;
    public static final int ress0 = 2131755084;
    public static final int ress1 = 2131755133;
    public static final int ress2 = 2131755188;
    public static final int ress3 = 2131755240;
    public static final int ress4 = 2131755301;
    public static final int ress5 = 2131755347;
    public static final int ress6 = 2131755399;
    public static final int ress7 = 2131755527;
    /**
     * ress8 = 2131755460 is the largest suffix-8 value, one above resz8 = 2131755459, even though
     * s comes before t to z in letter order.
     */
    public static final int ress8 = 2131755460;
    public static final int ress9 = 2131755557;
    public static final int ressa = 2131755609;
    public static final int ressb = 2131755661;
    public static final int ressc = 2131755713;
    public static final int rest = 2131755033;
    /**
     * rest0 = 2131755118 jumps 34 above ress0 = 2131755084. From there the suffix-0 run climbs by
     * one through resz0 = 2131755124.
     */
    public static final int rest0 = 2131755118;
    public static final int rest1 = 2131755134;
    public static final int rest2 = 2131755189;
    public static final int rest3 = 2131755241;
    public static final int rest4 = 2131755302;
    public static final int rest5 = 2131755348;
    public static final int rest6 = 2131755400;
    public static final int rest7 = 2131755528;
    public static final int rest8 = 2131755453;
    public static final int rest9 = 2131755558;
    public static final int resta = 2131755610;
    public static final int restb = 2131755662;
    public static final int restc = 2131755714;
    public static final int resu = 2131755034;
    public static final int resu0 = 2131755119;
    public static final int resu1 = 2131755135;
    public static final int resu2 = 2131755190;
    public static final int resu3 = 2131755242;
    public static final int resu4 = 2131755303;
    public static final int resu5 = 2131755349;
    public static final int resu6 = 2131755401;
    public static final int resu7 = 2131755529;
    public static final int resu8 = 2131755454;
    public static final int resu9 = 2131755559;
    public static final int resua = 2131755611;
    public static final int resub = 2131755663;
    public static final int resuc = 2131755715;
    public static final int resv = 2131755035;
    public static final int resv0 = 2131755120;
    public static final int resv1 = 2131755136;
    public static final int resv2 = 2131755191;
    /**
     * resv3 = 2131755244 is two above resu3 = 2131755242, and no field in this class holds
     * 2131755243. resk3 to resu3 (2131755232 to 2131755242) and resv3 to resz3 (up to 2131755248)
     * are thus two separate runs.
     */
    public static final int resv3 = 2131755244;
    public static final int resv4 = 2131755304;
    public static final int resv5 = 2131755350;
    public static final int resv6 = 2131755402;
    /**
     * resv6 = 2131755402 and resw6 = 2131755403 interleave with resv7 = 2131755404 and resw7 =
     * 2131755405, so for v and w the suffixes 6 and 7 share one run. resx7 through resz7 continue
     * it at 2131755406 to 2131755408, far below the suffix-7 values of k to u.
     */
    public static final int resv7 = 2131755404;
    public static final int resv8 = 2131755455;
    public static final int resv9 = 2131755560;
    public static final int resva = 2131755612;
    public static final int resvb = 2131755664;
    public static final int resvc = 2131755716;
    public static final int resw = 2131755036;
    public static final int resw0 = 2131755121;
    public static final int resw1 = 2131755137;
    public static final int resw2 = 2131755192;
    public static final int resw3 = 2131755245;
    public static final int resw4 = 2131755305;
    public static final int resw5 = 2131755351;
    public static final int resw6 = 2131755403;
    public static final int resw7 = 2131755405;
    public static final int resw8 = 2131755456;
    public static final int resw9 = 2131755561;
    public static final int reswa = 2131755613;
    public static final int reswb = 2131755665;
    public static final int reswc = 2131755717;
    public static final int resx = 2131755037;
    public static final int resx0 = 2131755122;
    public static final int resx1 = 2131755138;
    public static final int resx2 = 2131755193;
    public static final int resx3 = 2131755246;
    public static final int resx4 = 2131755306;
    public static final int resx5 = 2131755352;
    /**
     * resx6 = 2131755530 is one above resu7 = 2131755529 rather than near resw6 = 2131755403, and
     * resy6 and resz6 sit elsewhere again at 2131755481 and 2131755482.
     */
    public static final int resx6 = 2131755530;
    public static final int resx7 = 2131755406;
    public static final int resx8 = 2131755457;
    public static final int resx9 = 2131755562;
    public static final int resxa = 2131755614;
    public static final int resxb = 2131755666;
    public static final int resxc = 2131755718;
    public static final int resy = 2131755038;
    public static final int resy0 = 2131755123;
    public static final int resy1 = 2131755150;
    public static final int resy2 = 2131755194;
    public static final int resy3 = 2131755247;
    public static final int resy4 = 2131755307;
    public static final int resy5 = 2131755353;
    public static final int resy6 = 2131755481;
    public static final int resy7 = 2131755407;
    public static final int resy8 = 2131755458;
    public static final int resy9 = 2131755563;
    public static final int resya = 2131755615;
    public static final int resyb = 2131755667;
    public static final int resyc = 2131755719;
    public static final int resz = 2131755039;
    public static final int resz0 = 2131755124;
    public static final int resz1 = 2131755142;
    public static final int resz2 = 2131755195;
    public static final int resz3 = 2131755248;
    public static final int resz4 = 2131755308;
    public static final int resz5 = 2131755354;
    public static final int resz6 = 2131755482;
    public static final int resz7 = 2131755408;
    public static final int resz8 = 2131755459;
    public static final int resz9 = 2131755564;
    public static final int resza = 2131755616;
    public static final int reszb = 2131755668;
    /**
     * reszc = 2131755720 ends a suffix-c run that rises by one per letter with no break, from
     * reskc = 2131755705 through all sixteen letters k to z.
     */
    public static final int reszc = 2131755720;

    /**
     * With this private constructor, no code outside the class can create an instance, so the
     * fields are only ever read statically. It also keeps Java from adding an implicit public
     * constructor.
     */

  }


  /**
   * Holds small non-negative ints, 0 up to 121 among the fields that have values, and many names
   * share one value: attrA1, attrA9 and attrAg all equal 3, so a value can never be mapped back to
   * a single name. Fields declared without an initializer are not constant variables under Java's
   * rules. Unlike the others, they cannot be used as switch case labels and are not inlined into
   * callers. This class declares no constructor, so unlike AppResourceIds it gets Java's implicit
   * public one.
   */
  public static final class AttrIds2 {
    /**
     * attro is the only field whose name continues in lowercase after attr. Its value of 13 is
     * shared with, for example, attrK1, attrK9, attrKg, attrLt and attrNh.
     */
    public static final int attro = 13;
    /**
     * The single-letter names form two runs: attrA to attrD hold 25 to 28, while attrF and attrH
     * are both 0, and attrK to attrO restart at 0 and climb to 4 (attrK 0, attrL 1, attrM 2, attrN
     * 3, attrO 4).
     */
    public static final int attrA = 25;
    /**
     * The suffix-1, -2 and -3 fields form three parallel columns 52 apart: for each letter, the -2
     * value is the -1 value plus 52 and the -3 value adds 52 again. For example, attrA1 = 3,
     * attrA2 = 55, attrA3 = 107, and each column rises by one per letter down to attrO1 = 17,
     * attrO2 = 69, attrO3 = 121.
     */
    public static final int attrA1 = 3;
    public static final int attrA2 = 55;
    public static final int attrA3 = 107;
    public static final int attrA4;
    public static final int attrA5;
    public static final int attrA6;
    /**
     * The suffix-7 and -8 columns keep the same 52 spacing, from attrA7 = 24 and attrA8 = 76
     * through attrO7 = 38 and attrO8 = 90. So do the -c and -d columns, from attrAc = 40 and
     * attrAd = 92 through attrOc = 54 and attrOd = 106.
     */
    public static final int attrA7 = 24;
    public static final int attrA8 = 76;
    /**
     * attrA9 and attrAa equal attrA1 and attrA2 for every letter A to O, and attrAb equals attrA3
     * from A to H, ending at attrHb = attrH3 = 114. attrJb is 0 rather than 116, and attrKb,
     * attrMb, attrNb and attrOb hold 1, 0, 1 and 2.
     */
    public static final int attrA9 = 3;
    public static final int attrAa = 55;
    public static final int attrAb = 107;
    public static final int attrAc = 40;
    public static final int attrAd = 92;
    /**
     * attrAe = 10 stands apart from the other suffix-e fields. Those run from attrCe = 0 to attrJe
     * = 7, one per letter, and then attrMe drops back to 1.
     */
    public static final int attrAe = 10;
    /**
     * attrAf to attrIf count 1 to 9 by letter, while attrOf drops back to 0. The suffix-g column
     * matches the suffix-1 column exactly, from attrAg = attrA1 = 3 through attrOg = attrO1 = 17.
     */
    public static final int attrAf = 1;
    public static final int attrAg = 3;
    /**
     * attrAh through attrOh run unbroken from 0 to 14 in letter order. attrAi = 16 through attrHi
     * = 23 pair with attrAj = 68 through attrHj = 75 at the same 52 spacing as the digit columns.
     */
    public static final int attrAh = 0;
    public static final int attrAi = 16;
    public static final int attrAj = 68;
    public static final int attrAk;
    public static final int attrAl;
    public static final int attrAn;
    public static final int attrAp;
    /**
     * The suffix-q column runs 1 to 4 for attrAq to attrDq, restarts at attrFq = 0, and restarts
     * again at attrIq = 0, climbing to attrNq = 5.
     */
    public static final int attrAq = 1;
    public static final int attrAr;
    public static final int attrAs;
    /**
     * The suffix-t and suffix-u fields are equal letter by letter, from attrAt = attrAu = 2 to
     * attrIt = attrIu = 10. After that the t column keeps climbing to attrNt = 15, while the u
     * column restarts at attrKu = 0 and reaches attrNu = 3.
     */
    public static final int attrAt = 2;
    public static final int attrAu = 2;
    public static final int attrB = 26;
    /**
     * The suffix-0 fields restart at 0 twice: attrB0 to attrE0 hold 0 to 3, attrJ0 to attrM0 hold
     * 0 to 3 again, and attrO0 is back at 0.
     */
    public static final int attrB0 = 0;
    public static final int attrB1 = 4;
    public static final int attrB2 = 56;
    public static final int attrB3 = 108;
    public static final int attrB4;
    public static final int attrB5;
    public static final int attrB6;
    public static final int attrB7 = 25;
    public static final int attrB8 = 77;
    public static final int attrB9 = 4;
    public static final int attrBa = 56;
    public static final int attrBb = 108;
    public static final int attrBc = 41;
    public static final int attrBd = 93;
    public static final int attrBf = 2;
    public static final int attrBg = 4;
    public static final int attrBh = 1;
    public static final int attrBi = 17;
    public static final int attrBj = 69;
    public static final int attrBk;
    public static final int attrBl;
    /**
     * attrBm = 0 starts a suffix-m run that climbs by one to attrJm = 8. It then restarts at
     * attrLm = 0 and reaches attrOm = 3.
     */
    public static final int attrBm = 0;
    public static final int attrBn;
    public static final int attrBo;
    public static final int attrBp;
    public static final int attrBq = 2;
    public static final int attrBr;
    public static final int attrBs;
    public static final int attrBt = 3;
    public static final int attrBu = 3;
    public static final int attrC = 27;
    public static final int attrC0 = 1;
    public static final int attrC1 = 5;
    public static final int attrC2 = 57;
    public static final int attrC3 = 109;
    public static final int attrC4;
    public static final int attrC5;
    public static final int attrC6;
    public static final int attrC7 = 26;
    public static final int attrC8 = 78;
    public static final int attrC9 = 5;
    public static final int attrCa = 57;
    public static final int attrCb = 109;
    public static final int attrCc = 42;
    public static final int attrCd = 94;
    public static final int attrCe = 0;
    public static final int attrCf = 3;
    public static final int attrCg = 5;
    public static final int attrCh = 2;
    public static final int attrCi = 18;
    public static final int attrCj = 70;
    public static final int attrCk;
    public static final int attrCm = 1;
    public static final int attrCn;
    public static final int attrCq = 3;
    public static final int attrCr;
    public static final int attrCs;
    public static final int attrCt = 4;
    public static final int attrCu = 4;
    public static final int attrD = 28;
    public static final int attrD0 = 2;
    public static final int attrD1 = 6;
    public static final int attrD2 = 58;
    public static final int attrD3 = 110;
    public static final int attrD4;
    public static final int attrD5;
    public static final int attrD6;
    public static final int attrD7 = 27;
    public static final int attrD8 = 79;
    public static final int attrD9 = 6;
    public static final int attrDa = 58;
    public static final int attrDb = 110;
    public static final int attrDc = 43;
    public static final int attrDd = 95;
    public static final int attrDe = 1;
    public static final int attrDf = 4;
    public static final int attrDg = 6;
    public static final int attrDh = 3;
    public static final int attrDi = 19;
    public static final int attrDj = 71;
    public static final int attrDk;
    public static final int attrDl;
    public static final int attrDm = 2;
    public static final int attrDn;
    public static final int attrDo;
    public static final int attrDp;
    public static final int attrDq = 4;
    public static final int attrDr;
    public static final int attrDs;
    public static final int attrDt = 5;
    public static final int attrDu = 5;
    public static final int attrE0 = 3;
    public static final int attrE1 = 7;
    public static final int attrE2 = 59;
    public static final int attrE3 = 111;
    public static final int attrE4;
    public static final int attrE5;
    public static final int attrE6;
    public static final int attrE7 = 28;
    public static final int attrE8 = 80;
    public static final int attrE9 = 7;
    public static final int attrEa = 59;
    public static final int attrEb = 111;
    public static final int attrEc = 44;
    public static final int attrEd = 96;
    public static final int attrEe = 2;
    public static final int attrEf = 5;
    public static final int attrEg = 7;
    public static final int attrEh = 4;
    public static final int attrEi = 20;
    public static final int attrEj = 72;
    public static final int attrEk;
    public static final int attrEl;
    public static final int attrEm = 3;
    public static final int attrEn;
    public static final int attrEo;
    public static final int attrEp;
    public static final int attrEr;
    public static final int attrEs;
    public static final int attrEt = 6;
    public static final int attrEu = 6;
    public static final int attrF = 0;
    public static final int attrF1 = 8;
    public static final int attrF2 = 60;
    public static final int attrF3 = 112;
    public static final int attrF4;
    public static final int attrF5;
    public static final int attrF6;
    public static final int attrF7 = 29;
    public static final int attrF8 = 81;
    public static final int attrF9 = 8;
    public static final int attrFa = 60;
    public static final int attrFb = 112;
    public static final int attrFc = 45;
    public static final int attrFd = 97;
    public static final int attrFe = 3;
    public static final int attrFf = 6;
    public static final int attrFg = 8;
    public static final int attrFh = 5;
    public static final int attrFi = 21;
    public static final int attrFj = 73;
    public static final int attrFk;
    public static final int attrFm = 4;
    public static final int attrFn;
    public static final int attrFp;
    public static final int attrFq = 0;
    public static final int attrFr;
    public static final int attrFs;
    public static final int attrFt = 7;
    public static final int attrFu = 7;
    public static final int attrG0;
    public static final int attrG1 = 9;
    public static final int attrG2 = 61;
    public static final int attrG3 = 113;
    public static final int attrG4;
    public static final int attrG5;
    public static final int attrG6;
    public static final int attrG7 = 30;
    public static final int attrG8 = 82;
    public static final int attrG9 = 9;
    public static final int attrGa = 61;
    public static final int attrGb = 113;
    public static final int attrGc = 46;
    public static final int attrGd = 98;
    public static final int attrGe = 4;
    public static final int attrGf = 7;
    public static final int attrGg = 9;
    public static final int attrGh = 6;
    public static final int attrGi = 22;
    public static final int attrGj = 74;
    public static final int attrGk;
    public static final int attrGl;
    public static final int attrGm = 5;
    public static final int attrGn;
    /**
     * attrGo and attrHo hold 0 and 1, and attrJo through attrNo restart at 0 and climb to 4, so
     * the suffix-o values also repeat across letters.
     */
    public static final int attrGo = 0;
    public static final int attrGp;
    public static final int attrGq = 1;
    public static final int attrGr;
    public static final int attrGs;
    public static final int attrGt = 8;
    public static final int attrGu = 8;
    public static final int attrH = 0;
    public static final int attrH0;
    public static final int attrH1 = 10;
    public static final int attrH2 = 62;
    public static final int attrH3 = 114;
    public static final int attrH4;
    public static final int attrH5;
    public static final int attrH6;
    public static final int attrH7 = 31;
    public static final int attrH8 = 83;
    public static final int attrH9 = 10;
    public static final int attrHa = 62;
    public static final int attrHb = 114;
    public static final int attrHc = 47;
    public static final int attrHd = 99;
    public static final int attrHe = 5;
    public static final int attrHf = 8;
    public static final int attrHg = 10;
    public static final int attrHh = 7;
    public static final int attrHi = 23;
    public static final int attrHj = 75;
    public static final int attrHk;
    public static final int attrHl;
    public static final int attrHm = 6;
    public static final int attrHn;
    public static final int attrHo = 1;
    public static final int attrHp;
    public static final int attrHr;
    public static final int attrHs;
    public static final int attrHt = 9;
    public static final int attrHu = 9;
    public static final int attrI1 = 11;
    public static final int attrI2 = 63;
    public static final int attrI3 = 115;
    public static final int attrI4;
    public static final int attrI5;
    public static final int attrI6;
    public static final int attrI7 = 32;
    public static final int attrI8 = 84;
    public static final int attrI9 = 11;
    public static final int attrIa = 63;
    public static final int attrIc = 48;
    public static final int attrId = 100;
    public static final int attrIe = 6;
    public static final int attrIf = 9;
    public static final int attrIg = 11;
    public static final int attrIh = 8;
    public static final int attrIi = 24;
    /**
     * attrIk = 17 and attrJk = 18 are the only suffix-k fields with an initializer. attrIk equals
     * attrO1, attrO9 and attrOg, another value shared by several names.
     */
    public static final int attrIk = 17;
    public static final int attrIm = 7;
    public static final int attrIn;
    public static final int attrIp;
    public static final int attrIq = 0;
    public static final int attrIr;
    public static final int attrIs;
    public static final int attrIt = 10;
    public static final int attrIu = 10;
    public static final int attrJ0 = 0;
    public static final int attrJ1 = 12;
    public static final int attrJ2 = 64;
    public static final int attrJ3 = 116;
    public static final int attrJ5;
    public static final int attrJ6;
    public static final int attrJ7 = 33;
    public static final int attrJ8 = 85;
    public static final int attrJ9 = 12;
    public static final int attrJa = 64;
    public static final int attrJb = 0;
    public static final int attrJc = 49;
    public static final int attrJd = 101;
    public static final int attrJe = 7;
    public static final int attrJg = 12;
    public static final int attrJh = 9;
    public static final int attrJi = 25;
    /**
     * The suffix-j column keeps its 52 spacing from the suffix-i partner only up to attrHj = 75.
     * From attrJj it restarts at 0 and reaches attrOj = 5, so attrJj is not attrJi + 52 (25 + 52 =
     * 77).
     */
    public static final int attrJj = 0;
    public static final int attrJk = 18;
    public static final int attrJl;
    public static final int attrJm = 8;
    public static final int attrJn;
    public static final int attrJo = 0;
    public static final int attrJp;
    public static final int attrJq = 1;
    public static final int attrJr;
    public static final int attrJs;
    public static final int attrJt = 11;
    public static final int attrK = 0;
    public static final int attrK0 = 1;
    public static final int attrK1 = 13;
    public static final int attrK2 = 65;
    public static final int attrK3 = 117;
    public static final int attrK4;
    public static final int attrK5;
    public static final int attrK6;
    public static final int attrK7 = 34;
    public static final int attrK8 = 86;
    public static final int attrK9 = 13;
    public static final int attrKa = 65;
    public static final int attrKb = 1;
    public static final int attrKc = 50;
    public static final int attrKd = 102;
    public static final int attrKf;
    public static final int attrKg = 13;
    public static final int attrKh = 10;
    public static final int attrKi = 26;
    public static final int attrKj = 1;
    public static final int attrKk;
    public static final int attrKl;
    public static final int attrKn;
    public static final int attrKo = 1;
    /**
     * attrKp = 7 and attrLp = 8 are the only suffix-p fields with an initializer; every other
     * suffix-p name here is declared without one.
     */
    public static final int attrKp = 7;
    public static final int attrKq = 2;
    public static final int attrKr;
    public static final int attrKs;
    public static final int attrKt = 12;
    public static final int attrKu = 0;
    public static final int attrL = 1;
    public static final int attrL0 = 2;
    public static final int attrL1 = 14;
    public static final int attrL2 = 66;
    public static final int attrL3 = 118;
    public static final int attrL4;
    public static final int attrL5;
    public static final int attrL6;
    public static final int attrL7 = 35;
    public static final int attrL8 = 87;
    public static final int attrL9 = 14;
    public static final int attrLa = 66;
    public static final int attrLc = 51;
    public static final int attrLd = 103;
    public static final int attrLe;
    public static final int attrLf;
    public static final int attrLg = 14;
    public static final int attrLh = 11;
    public static final int attrLi = 27;
    public static final int attrLj = 2;
    public static final int attrLk;
    public static final int attrLl;
    public static final int attrLm = 0;
    public static final int attrLn;
    public static final int attrLo = 2;
    public static final int attrLp = 8;
    public static final int attrLq = 3;
    public static final int attrLr;
    public static final int attrLs;
    public static final int attrLt = 13;
    public static final int attrLu = 1;
    public static final int attrM = 2;
    public static final int attrM0 = 3;
    public static final int attrM1 = 15;
    public static final int attrM2 = 67;
    public static final int attrM3 = 119;
    public static final int attrM4;
    public static final int attrM5;
    public static final int attrM6;
    public static final int attrM7 = 36;
    public static final int attrM8 = 88;
    public static final int attrM9 = 15;
    public static final int attrMa = 67;
    public static final int attrMb = 0;
    public static final int attrMc = 52;
    public static final int attrMd = 104;
    public static final int attrMe = 1;
    public static final int attrMf;
    public static final int attrMg = 15;
    public static final int attrMh = 12;
    public static final int attrMi = 28;
    public static final int attrMj = 3;
    public static final int attrMm = 1;
    public static final int attrMn;
    public static final int attrMo = 3;
    public static final int attrMp;
    public static final int attrMq = 4;
    public static final int attrMr;
    public static final int attrMs;
    public static final int attrMt = 14;
    public static final int attrMu = 2;
    public static final int attrN = 3;
    public static final int attrN1 = 16;
    public static final int attrN2 = 68;
    public static final int attrN3 = 120;
    public static final int attrN4;
    public static final int attrN5;
    public static final int attrN6;
    public static final int attrN7 = 37;
    public static final int attrN8 = 89;
    public static final int attrN9 = 16;
    public static final int attrNa = 68;
    public static final int attrNb = 1;
    public static final int attrNc = 53;
    public static final int attrNd = 105;
    public static final int attrNe;
    public static final int attrNg = 16;
    public static final int attrNh = 13;
    public static final int attrNi = 29;
    public static final int attrNj = 4;
    public static final int attrNk;
    public static final int attrNl;
    public static final int attrNm = 2;
    public static final int attrNn;
    public static final int attrNo = 4;
    public static final int attrNp;
    public static final int attrNq = 5;
    public static final int attrNr;
    public static final int attrNs;
    public static final int attrNt = 15;
    public static final int attrNu = 3;
    public static final int attrO = 4;
    public static final int attrO0 = 0;
    public static final int attrO1 = 17;
    public static final int attrO2 = 69;
    public static final int attrO3 = 121;
    public static final int attrO4;
    public static final int attrO5;
    public static final int attrO6;
    public static final int attrO7 = 38;
    public static final int attrO8 = 90;
    public static final int attrO9 = 17;
    public static final int attrOa = 69;
    public static final int attrOb = 2;
    public static final int attrOc = 54;
    public static final int attrOd = 106;
    public static final int attrOe;
    public static final int attrOf = 0;
    public static final int attrOg = 17;
    public static final int attrOh = 14;
    public static final int attrOi = 30;
    public static final int attrOj = 5;
    public static final int attrOk;
    public static final int attrOl;
    public static final int attrOm = 3;
    /**
     * attrOn is the last field of AttrIds2, and like every suffix-n field in this class it has no
     * initializer, so no suffix-n name can serve as a compile-time constant.
     */
    public static final int attrOn;
  
    /**
     * Static and nested, so callers read a constant as ResourceIds2.AttrIds2.NAME with no instance
     * of either class; final, so it cannot be extended.
     */
    

        /**
         * Oo, Ot and Ou stand outside the P-to-p series below. Oo = 5 has the same value as P, Z
         * and several others, so equality between values cannot tell these fields apart.
         */
        public static final int Oo = 5;
        /**
         * Os has no initializer, so it is not a constant expression: it cannot label a switch
         * case, and readers fetch it at run time instead of having a value copied into their own
         * class. The same holds for every field below declared this way.
         */
        public static final int Os;
        public static final int Ot = 16;
        public static final int Ou = 4;
        public static final int P = 5;
        /**
         * P0, Q0 and R0 count 1, 2, 3; the 0-suffixed run restarts at T0 = 0 and climbs through
         * U0, V0, W0, X0 and Y0 to Z0 = 6.
         */
        public static final int P0 = 1;
        /**
         * P1 starts a run of one per name, Q1 = 19 up to Z1 = 28, which goes on in lowercase as a2
         * = 29 through p2 = 44. P9 through pa repeat the same span of 18 to 44, so P1 and P9 are
         * both 18 and cannot both label cases of one switch.
         */
        public static final int P1 = 18;
        /**
         * P2 = 70 through Z2 = 80, then a3 = 81 through p3 = 96, one per step; Pa through pb hold
         * exactly the same numbers, e.g. Pa = 70 and pb = 96.
         */
        public static final int P2 = 70;
        /**
         * P3, Q3 and R3 take 122, 123 and 124, one past de = 121 where the Pd run ends; T3 through
         * Z3 are declared with no value.
         */
        public static final int P3 = 122;
        public static final int P4;
        public static final int P5;
        /**
         * P7 = 39 begins a run through Z7 = 49 that continues in lowercase as a8 = 50 up to p8 =
         * 65, each step of the name adding exactly one.
         */
        public static final int P7 = 39;
        /**
         * P8 = 91 through Z8 = 101 continues as a9 = 102 up to p9 = 117. Each letter keeps a gap
         * of 52 from its 7-suffixed partner: P8 − P7 = 91 − 39 = 52 and p9 − p8 = 117 − 65 = 52.
         */
        public static final int P8 = 91;
        /**
         * P9 has the same value as P1 and Pg, all three 18, and Qt, Sh and jh are 18 too.
         */
        public static final int P9 = 18;
        /**
         * Pa equals P2 (70), and the Pa to pb run tracks the P2 to p3 run value for value.
         */
        public static final int Pa = 70;
        /**
         * Pb = 3 through Zb = 13, then ac = 14 through pc = 29; pc therefore equals a2 and aa,
         * another value shared across series.
         */
        public static final int Pb = 3;
        /**
         * Pc = 55 through Zc = 65, then ad = 66 to pd = 81. Pc − Pb = 52, the same gap as P8 − P7,
         * and it holds to the end: pd − pc = 81 − 29 = 52.
         */
        public static final int Pc = 55;
        /**
         * Pd = 107 through Zd = 117 continues as ae = 118, be = 119, ce = 120 and de = 121, again
         * 52 above the c-series (de − dd = 121 − 69). After de the e-suffixed fields drop to small
         * values such as fe = 0 and ge = 1, so the run stops there.
         */
        public static final int Pd = 107;
        public static final int Pe;
        /**
         * Pf = 1 through Zf = 11 rise by one; the lowercase h-suffixed run restarts at ah = 9, so
         * Zf and ch are both 11.
         */
        public static final int Pf = 1;
        public static final int Pg = 18;
        /**
         * Ph through Uh run 15 to 20, and Wh through Zh restart at 0; nh, oh and ph restart again
         * at 0, 1, 2.
         */
        public static final int Ph = 15;
        /**
         * Pi = 31 through Zi = 41 continues as aj = 42 up to pj = 57. Each sits 8 below the
         * matching 7- or 8-suffixed field: Pi = 31 against P7 = 39, and pj = 57 against p8 = 65.
         */
        public static final int Pi = 31;
        /**
         * Pj, Qj and Rj count 6 to 8; Tj restarts at 0 and Uj, Vj and Wj count up to 3.
         */
        public static final int Pj = 6;
        public static final int Pk;
        public static final int Pl;
        /**
         * Pm = 4 and Qm = 5, while Sm restarts at 0 and Tm through Zm count up to 7.
         */
        public static final int Pm = 4;
        /**
         * Pn = 21 and Qn = 22 are the only n-suffixed fields in the twenties; the other n-suffixed
         * fields stay small.
         */
        public static final int Pn = 21;
        /**
         * Po through Uo count 6 to 11; Wo, Yo and others in this column are declared with no
         * value.
         */
        public static final int Po = 6;
        public static final int Pp;
        /**
         * Pq, Rq and Tq are all 0; Tq then leads a run Uq = 1 up to Zq = 6.
         */
        public static final int Pq = 0;
        public static final int Pr;
        public static final int Ps;
        /**
         * Pt = 17 through Zt = 27 continues as au = 28 and bu = 29, one per step.
         */
        public static final int Pt = 17;
        public static final int Q0 = 2;
        public static final int Q1 = 19;
        public static final int Q2 = 71;
        public static final int Q3 = 123;
        public static final int Q4;
        public static final int Q5;
        public static final int Q6;
        public static final int Q7 = 40;
        public static final int Q8 = 92;
        public static final int Q9 = 19;
        public static final int Qa = 71;
        public static final int Qb = 4;
        public static final int Qc = 56;
        public static final int Qd = 108;
        public static final int Qe;
        public static final int Qf = 2;
        public static final int Qh = 16;
        public static final int Qi = 32;
        public static final int Qj = 7;
        public static final int Qm = 5;
        public static final int Qn = 22;
        public static final int Qo = 7;
        /**
         * Qp = 1 stands alone among the uppercase p-suffixed fields; the others here are declared
         * with no value.
         */
        public static final int Qp = 1;
        public static final int Qr;
        public static final int Qs;
        public static final int Qt = 18;
        /**
         * Qu = 0 starts a u-suffixed count through Uu = 4; Wu restarts at 0 up to Yu = 2, and lu
         * through ou restart again at 0 to 3.
         */
        public static final int Qu = 0;
        /**
         * Single-letter names form their own runs: R = 0 and S = 1, then U = 0 up to Z = 5, then b
         * = 0 up to p = 14, so P and Z both equal 5.
         */
        public static final int R = 0;
        public static final int R0 = 3;
        public static final int R1 = 20;
        public static final int R2 = 72;
        public static final int R3 = 124;
        public static final int R4;
        public static final int R5;
        public static final int R6;
        public static final int R7 = 41;
        public static final int R8 = 93;
        public static final int R9 = 20;
        public static final int Ra = 72;
        public static final int Rb = 5;
        public static final int Rc = 57;
        public static final int Rd = 109;
        public static final int Rf = 3;
        /**
         * Rg = 0 through Zg = 8 count by one; the lowercase run restarts at bg = 0 and cg = 1,
         * then again at eg = 0 up to pg = 11.
         */
        public static final int Rg = 0;
        public static final int Rh = 17;
        public static final int Ri = 33;
        public static final int Rj = 8;
        /**
         * Rk = 0 matches jk = 0, the first value of the lowercase k-suffixed count that ends at nk
         * = 4.
         */
        public static final int Rk = 0;
        public static final int Rl;
        public static final int Ro = 8;
        public static final int Rp;
        public static final int Rq = 0;
        public static final int Rr;
        public static final int Rs;
        public static final int Rt = 19;
        public static final int Ru = 1;
        public static final int S = 1;
        public static final int S1 = 21;
        public static final int S2 = 73;
        public static final int S4;
        public static final int S5;
        public static final int S7 = 42;
        public static final int S8 = 94;
        public static final int S9 = 21;
        public static final int Sa = 73;
        public static final int Sb = 6;
        public static final int Sc = 58;
        public static final int Sd = 110;
        public static final int Se;
        public static final int Sf = 4;
        public static final int Sg = 1;
        public static final int Sh = 18;
        public static final int Si = 34;
        public static final int Sk;
        public static final int Sl;
        public static final int Sm = 0;
        /**
         * Sn = 0 and Tn = 1, then Vn = 0 up to Zn = 4; gn through ln restart at 0 to 5, and an = 8
         * and bn = 9 stand outside both runs.
         */
        public static final int Sn = 0;
        public static final int So = 9;
        public static final int Sp;
        public static final int Sr;
        public static final int Ss;
        public static final int St = 20;
        public static final int Su = 2;
        /**
         * T0 = 0 restarts the 0-suffixed count that had reached R0 = 3, so T0 and R shares 0 with
         * many other fields.
         */
        public static final int T0 = 0;
        public static final int T1 = 22;
        public static final int T2 = 74;
        public static final int T3;
        public static final int T4;
        public static final int T5;
        /**
         * T6, U6 and V6 count 0, 1, 2, and X6, Y6 and Z6 repeat the same three values, so each of
         * these values belongs to two fields.
         */
        public static final int T6 = 0;
        public static final int T7 = 43;
        public static final int T8 = 95;
        public static final int T9 = 22;
        public static final int Ta = 74;
        public static final int Tb = 7;
        public static final int Tc = 59;
        public static final int Td = 111;
        public static final int Te;
        public static final int Tf = 5;
        public static final int Tg = 2;
        public static final int Th = 19;
        public static final int Ti = 35;
        public static final int Tj = 0;
        public static final int Tk;
        public static final int Tm = 1;
        public static final int Tn = 1;
        public static final int To = 10;
        public static final int Tp;
        public static final int Tq = 0;
        public static final int Tr;
        public static final int Ts;
        public static final int Tt = 21;
        public static final int Tu = 3;
        public static final int U = 0;
        public static final int U0 = 1;
        public static final int U1 = 23;
        public static final int U2 = 75;
        public static final int U3;
        public static final int U4;
        public static final int U5;
        public static final int U6 = 1;
        public static final int U7 = 44;
        public static final int U8 = 96;
        public static final int U9 = 23;
        public static final int Ua = 75;
        public static final int Ub = 8;
        public static final int Uc = 60;
        public static final int Ud = 112;
        public static final int Uf = 6;
        public static final int Ug = 3;
        public static final int Uh = 20;
        public static final int Ui = 36;
        public static final int Uj = 1;
        public static final int Uk;
        public static final int Ul;
        public static final int Um = 2;
        public static final int Uo = 11;
        public static final int Up;
        public static final int Uq = 1;
        public static final int Ur;
        public static final int Us;
        public static final int Ut = 22;
        public static final int Uu = 4;
        public static final int V = 1;
        public static final int V0 = 2;
        public static final int V1 = 24;
        public static final int V2 = 76;
        public static final int V3;
        public static final int V4;
        public static final int V5;
        public static final int V6 = 2;
        public static final int V7 = 45;
        public static final int V8 = 97;
        public static final int V9 = 24;
        public static final int Va = 76;
        public static final int Vb = 9;
        public static final int Vc = 61;
        public static final int Vd = 113;
        public static final int Ve;
        public static final int Vf = 7;
        public static final int Vg = 4;
        public static final int Vi = 37;
        public static final int Vj = 2;
        public static final int Vk;
        public static final int Vm = 3;
        public static final int Vn = 0;
        public static final int Vp;
        public static final int Vq = 2;
        public static final int Vr;
        public static final int Vs;
        public static final int Vt = 23;
        public static final int W = 2;
        public static final int W0 = 3;
        public static final int W1 = 25;
        public static final int W2 = 77;
        public static final int W3;
        /**
         * Among the 4-suffixed fields only W4 = 12 and Y4 = 0 carry literals; the rest in that
         * column are declared without a value.
         */
        public static final int W4 = 12;
        public static final int W5;
        public static final int W7 = 46;
        public static final int W8 = 98;
        public static final int W9 = 25;
        public static final int Wa = 77;
        public static final int Wb = 10;
        public static final int Wc = 62;
        public static final int Wd = 114;
        public static final int We;
        public static final int Wf = 8;
        public static final int Wg = 5;
        public static final int Wh = 0;
        public static final int Wi = 38;
        public static final int Wj = 3;
        /**
         * Wk = 5 is the only uppercase k-suffixed field above Rk = 0 with a literal, and its value
         * is shared with Oo, P and Z.
         */
        public static final int Wk = 5;
        public static final int Wl = 0;
        public static final int Wm = 4;
        public static final int Wn = 1;
        public static final int Wo;
        public static final int Wp;
        public static final int Wq = 3;
        public static final int Wr;
        public static final int Ws;
        public static final int Wt = 24;
        public static final int Wu = 0;
        public static final int X = 3;
        public static final int X0 = 4;
        public static final int X1 = 26;
        public static final int X2 = 78;
        public static final int X3;
        public static final int X5;
        public static final int X6 = 0;
        public static final int X7 = 47;
        public static final int X8 = 99;
        public static final int X9 = 26;
        public static final int Xa = 78;
        public static final int Xb = 11;
        public static final int Xc = 63;
        public static final int Xd = 115;
        public static final int Xe;
        public static final int Xf = 9;
        public static final int Xg = 6;
        public static final int Xh = 1;
        public static final int Xi = 39;
        public static final int Xk;
        /**
         * Xl = 1 sits in the count Wl = 0 to Zl = 3.
         */
        public static final int Xl = 1;
        public static final int Xm = 5;
        public static final int Xn = 2;
        public static final int Xp;
        public static final int Xq = 4;
        public static final int Xr;
        public static final int Xs;
        public static final int Xt = 25;
        public static final int Xu = 1;
        public static final int Y = 4;
        public static final int Y0 = 5;
        public static final int Y1 = 27;
        public static final int Y2 = 79;
        public static final int Y3;
        public static final int Y4 = 0;
        public static final int Y5;
        public static final int Y6 = 1;
        public static final int Y7 = 48;
        public static final int Y8 = 100;
        public static final int Y9 = 27;
        public static final int Ya = 79;
        public static final int Yb = 12;
        public static final int Yc = 64;
        public static final int Yd = 116;
        public static final int Ye;
        public static final int Yf = 10;
        public static final int Yg = 7;
        public static final int Yh = 2;
        public static final int Yi = 40;
        public static final int Yj;
        public static final int Yk;
        public static final int Yl = 2;
        public static final int Ym = 6;
        public static final int Yn = 3;
        public static final int Yo;
        public static final int Yp;
        public static final int Yq = 5;
        public static final int Yr;
        public static final int Ys;
        public static final int Yt = 26;
        public static final int Yu = 2;
        public static final int Z = 5;
        public static final int Z0 = 6;
        public static final int Z1 = 28;
        public static final int Z2 = 80;
        public static final int Z3;
        public static final int Z5;
        public static final int Z6 = 2;
        public static final int Z7 = 49;
        public static final int Z8 = 101;
        public static final int Z9 = 28;
        public static final int Za = 80;
        public static final int Zb = 13;
        public static final int Zc = 65;
        public static final int Zd = 117;
        public static final int Ze;
        public static final int Zf = 11;
        public static final int Zg = 8;
        public static final int Zh = 3;
        public static final int Zi = 41;
        public static final int Zj;
        public static final int Zk;
        public static final int Zl = 3;
        public static final int Zm = 7;
        public static final int Zn = 4;
        public static final int Zp;
        public static final int Zq = 6;
        public static final int Zr;
        public static final int Zs;
        public static final int Zt = 27;
        /**
         * a0 = 6 repeats Z0 = 6 instead of going on to 7, and b0 = 7 follows, so this 0-suffixed
         * run has two fields with the same value where the case changes.
         */
        public static final int a0 = 6;
        /**
         * In lowercase the suffix moves up by one: a2 follows Z1 (28 then 29), a3 follows Z2, a8
         * follows Z7, a9 follows Z8 and aa follows Z9. Code that steps from an uppercase name to
         * the next lowercase one must use the shifted suffix.
         */
        public static final int a2 = 29;
        public static final int a3 = 81;
        public static final int a5 = 0;
        /**
         * a6 = 38 matches Wi, ja and j2, another value held by several fields at once.
         */
        public static final int a6 = 38;
        public static final int a7 = 3;
        public static final int a8 = 50;
        public static final int a9 = 102;
        public static final int aa = 29;
        public static final int ab = 81;
        public static final int ac = 14;
        public static final int ad = 66;
        public static final int ae = 118;
        public static final int af;
        public static final int ah = 9;
        public static final int ai = 4;
        public static final int aj = 42;
        public static final int al;
        public static final int am = 4;
        public static final int an = 8;
        public static final int ao = 5;
        public static final int ap = 0;
        public static final int aq;
        /**
         * ar = 7 through gr = 13 count one per letter from a to g.
         */
        public static final int ar = 7;
        /**
         * as, cs and es are 11, 13 and 15, rising by 2 as the letter moves on by 2.
         */
        public static final int as = 11;
        public static final int at;
        public static final int au = 28;
        /**
         * av and cv are both 0, and dv = 1 and ev = 2 then count up from there.
         */
        public static final int av = 0;
        /**
         * b = 0 restarts the single-letter run that reached Z = 5; it climbs by one to p = 14.
         */
        public static final int b = 0;
        public static final int b0 = 7;
        public static final int b1 = 0;
        public static final int b2 = 30;
        public static final int b3 = 82;
        public static final int b4 = 0;
        public static final int b5 = 1;
        public static final int b6;
        public static final int b8 = 51;
        public static final int b9 = 103;
        public static final int ba = 30;
        public static final int bb = 82;
        public static final int bc = 15;
        public static final int bd = 67;
        public static final int be = 119;
        public static final int bf;
        public static final int bg = 0;
        public static final int bh = 10;
        public static final int bi = 5;
        public static final int bj = 43;
        public static final int bk = 0;
        public static final int bm = 5;
        public static final int bn = 9;
        public static final int bo = 6;
        public static final int bp = 1;
        public static final int bq;
        public static final int br = 8;
        public static final int bs;
        public static final int bt;
        public static final int bu = 29;
        public static final int c = 1;
        /**
         * From c onward each single-letter field equals its 1-suffixed twin: c = c1 = 1, and so on
         * up to p = p1 = 14.
         */
        public static final int c1 = 1;
        public static final int c2 = 31;
        public static final int c3 = 83;
        public static final int c4;
        /**
         * Where a 5-suffixed lowercase field has a value, it is one above the single-letter field:
         * c5 = 2 against c = 1, and m5 = 12 against m = 11.
         */
        public static final int c5 = 2;
        public static final int c6;
        /**
         * From c onward the 7-suffixed lowercase fields are one below the single letter: c7 = 0
         * against c = 1, and p7 = 13 against p = 14; a7 = 3 stands outside this pattern.
         */
        public static final int c7 = 0;
        public static final int c8 = 52;
        public static final int c9 = 104;
        public static final int ca = 31;
        public static final int cb = 83;
        public static final int cc = 16;
        public static final int cd = 68;
        public static final int ce = 120;
        public static final int cf;
        public static final int cg = 1;
        public static final int ch = 11;
        public static final int ci = 6;
        public static final int cj = 44;
        public static final int ck = 1;
        public static final int cl;
        public static final int co = 7;
        public static final int cp = 2;
        public static final int cq;
        public static final int cr = 9;
        public static final int cs = 13;
        public static final int ct;
        public static final int cv = 0;
        public static final int d = 2;
        public static final int d0 = 0;
        public static final int d1 = 2;
        public static final int d2 = 32;
        public static final int d3 = 84;
        public static final int d4;
        public static final int d5;
        public static final int d6;
        public static final int d7 = 1;
        public static final int d8 = 53;
        public static final int d9 = 105;
        public static final int da = 32;
        public static final int db = 84;
        public static final int dc = 17;
        public static final int dd = 69;
        public static final int de = 121;
        public static final int df;
        public static final int dh = 12;
        public static final int di = 7;
        public static final int dj = 45;
        public static final int dl;
        public static final int dm = 0;
        public static final int dn = 0;
        /**
         * Java names are case-sensitive, so Do is a legal name distinct from the keyword do.
         * Writing it in lowercase would not compile.
         */
        public static final int Do = 8;
        public static final int dp = 3;
        public static final int dq;
        public static final int dr = 10;
        public static final int ds;
        public static final int dt;
        public static final int du;
        public static final int dv = 1;
        public static final int e = 3;
        public static final int e0 = 1;
        public static final int e1 = 3;
        public static final int e2 = 33;
        public static final int e3 = 85;
        public static final int e4;
        public static final int e5 = 4;
        public static final int e7 = 2;
        public static final int e8 = 54;
        public static final int e9 = 106;
        public static final int ea = 33;
        public static final int eb = 85;
        public static final int ec = 18;
        public static final int ed = 70;
        public static final int ef;
        public static final int eg = 0;
        public static final int eh = 13;
        public static final int ei = 8;
        public static final int ej = 46;
        public static final int ek;
        public static final int el;
        public static final int em = 1;
        public static final int en = 1;
        /**
         * The o-suffixed lowercase fields from eo = 9 to no = 18 are each six above their single
         * letter, e.g. eo = 9 against e = 3.
         */
        public static final int eo = 9;
        public static final int ep = 4;
        public static final int eq;
        public static final int er = 11;
        public static final int es = 15;
        public static final int et;
        public static final int eu;
        public static final int ev = 2;
        public static final int f = 4;
        public static final int f0 = 2;
        public static final int f1 = 4;
        public static final int f2 = 34;
        public static final int f3 = 86;
        public static final int f4;
        public static final int f5 = 5;
        public static final int f6;
        public static final int f7 = 3;
        public static final int f8 = 55;
        public static final int f9 = 107;
        public static final int fa = 34;
        public static final int fb = 86;
        public static final int fc = 19;
        public static final int fd = 71;
        public static final int fe = 0;
        public static final int ff;
        public static final int fg = 1;
        public static final int fh = 14;
        public static final int fi = 9;
        public static final int fj = 47;
        public static final int fk;
        public static final int fl;
        public static final int fm = 2;
        public static final int fo = 10;
        public static final int fp = 5;
        public static final int fq;
        public static final int fr = 12;
        public static final int ft;
        public static final int fu;
        public static final int g = 5;
        public static final int g0 = 3;
        public static final int g1 = 5;
        public static final int g2 = 35;
        public static final int g3 = 87;
        public static final int g4;
        public static final int g5 = 6;
        public static final int g6;
        public static final int g7 = 4;
        public static final int g8 = 56;
        public static final int g9 = 108;
        public static final int ga = 35;
        public static final int gb = 87;
        public static final int gc = 20;
        public static final int gd = 72;
        public static final int ge = 1;
        public static final int gf;
        public static final int gg = 2;
        public static final int gh = 15;
        public static final int gi = 10;
        public static final int gj = 48;
        public static final int gk;
        public static final int gl;
        public static final int gm = 3;
        public static final int gn = 0;
        public static final int go = 11;
        public static final int gp = 6;
        public static final int gq;
        public static final int gr = 13;
        public static final int gs;
        public static final int gt;
        public static final int gu;
        public static final int h = 6;
        public static final int h0 = 4;
        public static final int h1 = 6;
        public static final int h2 = 36;
        public static final int h3 = 88;
        public static final int h4;
        public static final int h5 = 7;
        public static final int h6;
        public static final int h7 = 5;
        public static final int h8 = 57;
        public static final int h9 = 109;
        public static final int ha = 36;
        public static final int hb = 88;
        public static final int hc = 21;
        public static final int hd = 73;
        public static final int hf;
        public static final int hg = 3;
        public static final int hh = 16;
        public static final int hi = 11;
        public static final int hj = 49;
        public static final int hk;
        public static final int hl;
        public static final int hm = 4;
        public static final int hn = 1;
        public static final int ho = 12;
        public static final int hp = 7;
        public static final int hq;
        public static final int ht;
        public static final int hu;
        public static final int i = 7;
        public static final int i0 = 5;
        public static final int i1 = 7;
        public static final int i2 = 37;
        public static final int i3 = 89;
        public static final int i4;
        public static final int i5 = 8;
        public static final int i6;
        public static final int i7 = 6;
        public static final int i8 = 58;
        public static final int i9 = 110;
        public static final int ia = 37;
        public static final int ib = 89;
        public static final int ic = 22;
        public static final int id = 74;
        public static final int ie = 0;
        /**
         * Likewise If is a legal name only because of its capital letter, since the lowercase form
         * is a Java keyword.
         */
        public static final int If = 13;
        public static final int ig = 4;
        public static final int ih = 17;
        public static final int ii = 12;
        public static final int ij = 50;
        public static final int il;
        public static final int im = 5;
        public static final int in = 2;
        public static final int io = 13;
        public static final int ip = 8;
        public static final int iq;
        public static final int ir;
        public static final int is;
        public static final int it;
        public static final int iu;
        public static final int j = 8;
        public static final int j1 = 8;
        public static final int j2 = 38;
        public static final int j3 = 90;
        public static final int j4;
        public static final int j5 = 9;
        public static final int j6;
        public static final int j7 = 7;
        public static final int j8 = 59;
        public static final int j9 = 111;
        public static final int ja = 38;
        public static final int jb = 90;
        public static final int jc = 23;
        public static final int jd = 75;
        public static final int je = 1;
        public static final int jf = 14;
        public static final int jg = 5;
        public static final int jh = 18;
        public static final int jj = 51;
        public static final int jk = 0;
        public static final int jl;
        public static final int jm = 6;
        public static final int jn = 3;
        public static final int jo = 14;
        public static final int jp = 9;
        public static final int jq;
        public static final int js;
        /**
         * jt = 53 and kt = 54 rise by one; jt has the same value as lj, and kt the same as mj.
         */
        public static final int jt = 53;
        public static final int ju;
        public static final int k = 9;
        public static final int k0 = 0;
        public static final int k1 = 9;
        public static final int k2 = 39;
        public static final int k3 = 91;
        public static final int k5 = 10;
        public static final int k6;
        public static final int k7 = 8;
        public static final int k8 = 60;
        public static final int k9 = 112;
        public static final int ka = 39;
        public static final int kb = 91;
        public static final int kc = 24;
        public static final int kd = 76;
        public static final int ke = 2;
        public static final int kf;
        public static final int kg = 6;
        public static final int kh = 19;
        public static final int ki = 0;
        public static final int kj = 52;
        public static final int kk = 1;
        public static final int kl;
        public static final int km = 7;
        public static final int kn = 4;
        public static final int ko = 15;
        public static final int kp = 10;
        public static final int kq;
        public static final int kr;
        public static final int ks;
        public static final int kt = 54;
        /**
         * l = 10 equals l1, as the single-letter and 1-suffixed pattern gives, while l5 = 11 and
         * l7 = 9 sit one above and one below.
         */
        public static final int l = 10;
        public static final int l0 = 1;
        public static final int l1 = 10;
        public static final int l2 = 40;
        public static final int l3 = 92;
        public static final int l4;
        public static final int l5 = 11;
        public static final int l6;
        public static final int l7 = 9;
        public static final int l8 = 61;
        public static final int l9 = 113;
        public static final int la = 40;
        public static final int lb = 92;
        public static final int lc = 25;
        public static final int ld = 77;
        public static final int le = 3;
        public static final int lf;
        public static final int lg = 7;
        public static final int lh = 20;
        public static final int li = 1;
        public static final int lj = 53;
        public static final int lk = 2;
        public static final int ll;
        public static final int lm = 8;
        public static final int ln = 5;
        public static final int lo = 16;
        public static final int lp = 11;
        public static final int lr;
        public static final int ls;
        public static final int lt;
        public static final int lu = 0;
        public static final int m = 11;
        public static final int m1 = 11;
        public static final int m2 = 41;
        public static final int m3 = 93;
        public static final int m4;
        public static final int m5 = 12;
        public static final int m7 = 10;
        public static final int m8 = 62;
        public static final int m9 = 114;
        public static final int ma = 41;
        public static final int mb = 93;
        public static final int mc = 26;
        public static final int md = 78;
        public static final int me = 4;
        public static final int mg = 8;
        public static final int mi = 2;
        public static final int mj = 54;
        public static final int mk = 3;
        public static final int mm = 9;
        public static final int mo = 17;
        public static final int mp = 12;
        public static final int mq = 0;
        public static final int mr;
        public static final int ms;
        public static final int mt;
        public static final int mu = 1;
        /**
         * n = 12 equals n1 = 12, and n7 = 11 sits one below, in line with the patterns described
         * from c onward.
         */
        public static final int n = 12;
        public static final int n0 = 0;
        public static final int n1 = 12;
        public static final int n2 = 42;
        public static final int n3 = 94;
        public static final int n4;
        public static final int n6;
        public static final int n7 = 11;
        public static final int n8 = 63;
        public static final int n9 = 115;
        public static final int na = 42;
        public static final int nb = 94;
        public static final int nc = 27;
        public static final int nd = 79;
        public static final int ne = 5;
        public static final int nf;
        public static final int ng = 9;
        public static final int nh = 0;
        public static final int ni = 3;
        public static final int nj = 55;
        public static final int nk = 4;
        public static final int nl;
        public static final int nm = 10;
        public static final int nn = 0;
        public static final int no = 18;
        public static final int np = 13;
        public static final int nq = 1;
        public static final int ns;
        public static final int nt;
        public static final int nu = 2;
        public static final int o = 13;
        public static final int o0 = 1;
        public static final int o1 = 13;
        public static final int o2 = 43;
        public static final int o3 = 95;
        public static final int o4;
        public static final int o5;
        public static final int o6;
        public static final int o7 = 12;
        public static final int o8 = 64;
        public static final int o9 = 116;
        public static final int oa = 43;
        public static final int ob = 95;
        public static final int oc = 28;
        public static final int od = 80;
        public static final int oe = 6;
        public static final int og = 10;
        public static final int oh = 1;
        public static final int oi = 4;
        public static final int oj = 56;
        public static final int ol;
        public static final int om = 11;
        public static final int on = 1;
        public static final int op = 14;
        public static final int oq = 2;
        public static final int or;
        public static final int os;
        public static final int ot;
        public static final int ou = 3;
        /**
         * p = 14 ends the single-letter run that began at b = 0, and it equals p1 and op.
         */
        public static final int p = 14;
        public static final int p0 = 2;
        public static final int p1 = 14;
        public static final int p2 = 44;
        public static final int p3 = 96;
        public static final int p4;
        public static final int p5;
        public static final int p6;
        public static final int p7 = 13;
        public static final int p8 = 65;
        public static final int p9 = 117;
        public static final int pa = 44;
        public static final int pb = 96;
        public static final int pc = 29;
        public static final int pd = 81;
        public static final int pf;
        /**
         * pg = 11 ends the g-suffixed count that restarted at eg = 0.
         */
        public static final int pg = 11;
        public static final int ph = 2;
        public static final int pi = 5;
        public static final int pj = 57;
        public static final int pk;
        public static final int pl;
        /**
         * pm = 12 ends the count that runs from gm = 3, and pp = 15 ends the run from ap = 0,
         * where each p-suffixed field is one above its single letter (op = 14 against o = 13).
         */
        public static final int pm = 12;
        public static final int po = 0;
        public static final int pp = 15;
        /**
         * pr and ps, like every field here without a literal, are not compile-time constants and
         * so cannot serve as switch case labels or as annotation element values.
         */
        public static final int pr;
        public static final int ps;
    
    /**
     * AttrIds2 is a static nested class, so its fields are read without any ResourceIds2 instance.
     * Under Java's rules its int fields fall into two kinds. Those with an initializer here are
     * compile-time constants. Those declared without one are blank finals, which must be assigned
     * exactly once while AttrIds2 initializes. Every int[] field at the end is a blank final too.
     */
    


        /**
         * Like every field here with a literal initializer, ID_O is a constant variable. The
         * compiler copies 13 into each class that reads it, so a new value here reaches existing
         * callers only after they are recompiled. Reading it also does not trigger initialization
         * of AttrIds2.
         */
        public static final int ID_O = 13;

        /**
         * ID_PT has no initializer, so it is not a compile-time constant. Each read fetches the
         * field at run time and first forces AttrIds2 to initialize. Unlike neighbours that carry
         * literal values, it cannot serve as a switch case label or an annotation argument.
         */
        public static final int ID_PT;

        public static final int ID_PU = 4;

        /**
         * ID_Q and ID_Q1 both hold 15. Each single-letter field matches its suffix-1 partner up to
         * ID_V and ID_V1, both 20. After that the pairing breaks: ID_X is 22 while ID_X1 is 0, so
         * the equality is not a rule to build on.
         */
        public static final int ID_Q = 15;

        /**
         * ID_Q0 is the only suffix-0 field with a literal value; ID_S0 through ID_Z0 are all blank
         * finals.
         */
        public static final int ID_Q0 = 3;

        public static final int ID_Q1 = 15;

        /**
         * ID_Q2 and ID_QA share 45, and ID_Q3 and ID_QB share 97. Every letter group repeats this,
         * with suffix 2 equal to suffix A and suffix 3 equal to suffix B (ID_Z2 and ID_ZA are 54,
         * ID_Z3 and ID_ZB are 106). These numbers therefore cannot act as unique keys when mapping
         * a value back to a field name.
         */
        public static final int ID_Q2 = 45;

        /**
         * Inside a group, several pairs differ by exactly 52. ID_Q2 45 plus 52 gives ID_Q3 97,
         * ID_Q7 14 gives ID_Q8 66 and then ID_Q9 118, and ID_QC 30 gives ID_QD 82. The same
         * spacing holds in the later groups, for example ID_V7 19, ID_V8 71 and ID_V9 123.
         */
        public static final int ID_Q3 = 97;

        /**
         * ID_Q4 and ID_Q5 are blank finals, so code comparing against them must use if tests or
         * lookups at run time rather than switch cases.
         */
        public static final int ID_Q4;

        public static final int ID_Q5;

        public static final int ID_Q7 = 14;

        public static final int ID_Q8 = 66;

        public static final int ID_Q9 = 118;

        public static final int ID_QA = 45;

        public static final int ID_QB = 97;

        public static final int ID_QC = 30;

        public static final int ID_QD = 82;

        /**
         * The suffix-E fields rise by one per group with no gaps, from 0 at ID_QE to 9 at ID_ZE.
         * Most other suffixes also sit one above the previous group's value, for example ID_QC 30,
         * ID_RC 31 and ID_SC 32.
         */
        public static final int ID_QE = 0;

        public static final int ID_QF;

        public static final int ID_QG = 12;

        public static final int ID_QH = 3;

        public static final int ID_QI = 6;

        public static final int ID_QJ = 58;

        public static final int ID_QL;

        public static final int ID_QM = 13;

        public static final int ID_QN = 0;

        public static final int ID_QO = 1;

        public static final int ID_QP = 16;

        public static final int ID_QQ;

        public static final int ID_QR;

        public static final int ID_QS;

        public static final int ID_QT;

        public static final int ID_QU = 5;

        /**
         * ID_R opens the next letter group, whose literal fields mirror the ID_Q group one higher.
         * For example, ID_R7 is 15 and ID_RD is 83, against 14 and 82 for ID_Q7 and ID_QD.
         */
        public static final int ID_R = 16;

        public static final int ID_R1 = 16;

        public static final int ID_R2 = 46;

        public static final int ID_R3 = 98;

        public static final int ID_R4;

        public static final int ID_R5;

        public static final int ID_R6;

        public static final int ID_R7 = 15;

        public static final int ID_R8 = 67;

        public static final int ID_R9 = 119;

        public static final int ID_RA = 46;

        public static final int ID_RB = 98;

        public static final int ID_RC = 31;

        public static final int ID_RD = 83;

        public static final int ID_RE = 1;

        /**
         * ID_RG 13 follows ID_QG 12, but the suffix-G series breaks after it. ID_SG is not
         * declared, ID_TG, ID_UG and ID_VG are blank finals, and literal values resume at ID_XG 0,
         * then ID_YG 1 and ID_ZG 2.
         */
        public static final int ID_RG = 13;

        public static final int ID_RH = 4;

        public static final int ID_RI = 7;

        public static final int ID_RJ = 59;

        public static final int ID_RK;

        public static final int ID_RL;

        public static final int ID_RM = 14;

        public static final int ID_RN = 1;

        public static final int ID_RO = 2;

        public static final int ID_RQ;

        public static final int ID_RR;

        public static final int ID_RS;

        public static final int ID_RT;

        public static final int ID_RU = 6;

        public static final int ID_S = 17;

        public static final int ID_S0;

        public static final int ID_S1 = 17;

        public static final int ID_S2 = 47;

        public static final int ID_S3 = 99;

        public static final int ID_S4;

        public static final int ID_S5;

        public static final int ID_S6;

        public static final int ID_S7 = 16;

        public static final int ID_S8 = 68;

        public static final int ID_S9 = 120;

        public static final int ID_SA = 47;

        public static final int ID_SB = 99;

        public static final int ID_SC = 32;

        public static final int ID_SD = 84;

        public static final int ID_SE = 2;

        /**
         * ID_SF starts the suffix-F series at 0 and it climbs one per group to ID_XF 5. No ID_YF
         * is declared, and ID_ZF starts again at 0, so ID_SF and ID_ZF share a value despite
         * sitting in different groups.
         */
        public static final int ID_SF = 0;

        public static final int ID_SH = 5;

        public static final int ID_SI = 8;

        public static final int ID_SJ = 60;

        public static final int ID_SK;

        public static final int ID_SL;

        public static final int ID_SM = 15;

        public static final int ID_SN = 2;

        public static final int ID_SP;

        public static final int ID_SQ;

        public static final int ID_SR;

        public static final int ID_SS;

        public static final int ID_ST;

        public static final int ID_SU = 7;

        public static final int ID_T = 18;

        public static final int ID_T0;

        public static final int ID_T1 = 18;

        public static final int ID_T2 = 48;

        public static final int ID_T3 = 100;

        public static final int ID_T4;

        public static final int ID_T5;

        public static final int ID_T7 = 17;

        public static final int ID_T8 = 69;

        public static final int ID_T9 = 121;

        public static final int ID_TA = 48;

        public static final int ID_TB = 100;

        public static final int ID_TC = 33;

        public static final int ID_TD = 85;

        public static final int ID_TE = 3;

        public static final int ID_TF = 1;

        public static final int ID_TG;

        public static final int ID_TH = 6;

        public static final int ID_TI = 9;

        public static final int ID_TJ = 61;

        public static final int ID_TK;

        public static final int ID_TL;

        public static final int ID_TM = 16;

        /**
         * ID_TO is 0 even though ID_QO and ID_RO hold 1 and 2. The suffix-O series restarts here
         * and again at ID_VO, then climbs to ID_ZO 4.
         */
        public static final int ID_TO = 0;

        public static final int ID_TP;

        public static final int ID_TQ;

        public static final int ID_TR;

        public static final int ID_TS;

        public static final int ID_TU = 8;

        public static final int ID_U = 19;

        public static final int ID_U0;

        public static final int ID_U1 = 19;

        public static final int ID_U2 = 49;

        public static final int ID_U3 = 101;

        public static final int ID_U4;

        public static final int ID_U5;

        public static final int ID_U6;

        public static final int ID_U7 = 18;

        public static final int ID_U8 = 70;

        public static final int ID_U9 = 122;

        public static final int ID_UA = 49;

        public static final int ID_UB = 101;

        public static final int ID_UC = 34;

        public static final int ID_UD = 86;

        public static final int ID_UE = 4;

        public static final int ID_UF = 2;

        public static final int ID_UG;

        public static final int ID_UH = 7;

        public static final int ID_UI = 10;

        public static final int ID_UJ = 62;

        public static final int ID_UK;

        /**
         * ID_UL 7 is the first suffix-L field with a literal value, followed by ID_VL 8 and ID_WL
         * 9. The remaining suffix-L fields are blank finals.
         */
        public static final int ID_UL = 7;

        public static final int ID_UM = 17;

        public static final int ID_UN;

        public static final int ID_UP;

        public static final int ID_UQ;

        public static final int ID_UR;

        public static final int ID_US;

        public static final int ID_UT;

        /**
         * The suffix-U series climbs from ID_QU 5 to ID_WU 11. No ID_XU is declared, and the count
         * restarts with ID_YU 0 and ID_ZU 1.
         */
        public static final int ID_UU = 9;

        public static final int ID_V = 20;

        public static final int ID_V0;

        public static final int ID_V1 = 20;

        public static final int ID_V2 = 50;

        public static final int ID_V3 = 102;

        public static final int ID_V4;

        public static final int ID_V5;

        public static final int ID_V6;

        public static final int ID_V7 = 19;

        public static final int ID_V8 = 71;

        public static final int ID_V9 = 123;

        public static final int ID_VA = 50;

        public static final int ID_VB = 102;

        public static final int ID_VC = 35;

        public static final int ID_VD = 87;

        public static final int ID_VE = 5;

        public static final int ID_VF = 3;

        public static final int ID_VG;

        public static final int ID_VH = 8;

        public static final int ID_VI = 11;

        public static final int ID_VJ = 63;

        public static final int ID_VK;

        public static final int ID_VL = 8;

        public static final int ID_VM = 18;

        public static final int ID_VN;

        public static final int ID_VO = 0;

        public static final int ID_VP;

        public static final int ID_VQ;

        public static final int ID_VR;

        public static final int ID_VS;

        public static final int ID_VT;

        public static final int ID_VU = 10;

        public static final int ID_W = 21;

        public static final int ID_W0;

        /**
         * The ID_W group declares no suffix-1 or suffix-9 field. After it, both suffixes restart:
         * ID_X1 and ID_X9 are 0, ID_Y1 and ID_Y9 are 1, and ID_Z1 and ID_Z9 are 2. So they no
         * longer keep the 52 spacing seen up to ID_V9 123.
         */
        public static final int ID_W2 = 51;

        public static final int ID_W3 = 103;

        public static final int ID_W5;

        public static final int ID_W6;

        public static final int ID_W7 = 20;

        public static final int ID_W8 = 72;

        public static final int ID_WA = 51;

        public static final int ID_WB = 103;

        public static final int ID_WC = 36;

        public static final int ID_WD = 88;

        public static final int ID_WE = 6;

        public static final int ID_WF = 4;

        public static final int ID_WH = 9;

        public static final int ID_WI = 12;

        public static final int ID_WJ = 64;

        public static final int ID_WK;

        public static final int ID_WL = 9;

        public static final int ID_WM = 19;

        public static final int ID_WN;

        public static final int ID_WO = 1;

        public static final int ID_WP;

        public static final int ID_WQ;

        public static final int ID_WR;

        public static final int ID_WS;

        public static final int ID_WT;

        public static final int ID_WU = 11;

        public static final int ID_X = 22;

        public static final int ID_X0;

        /**
         * ID_X1 and ID_X9 both hold 0, while ID_X2 is 52. Code that relied on suffix 1 sitting two
         * below suffix 2's base, as ID_V1 20 does against ID_V7 19, no longer holds from this
         * group on.
         */
        public static final int ID_X1 = 0;

        public static final int ID_X2 = 52;

        public static final int ID_X3 = 104;

        public static final int ID_X4;

        public static final int ID_X5;

        public static final int ID_X7 = 21;

        public static final int ID_X8 = 73;

        public static final int ID_X9 = 0;

        public static final int ID_XA = 52;

        public static final int ID_XB = 104;

        public static final int ID_XC = 37;

        public static final int ID_XD = 89;

        public static final int ID_XE = 7;

        public static final int ID_XF = 5;

        public static final int ID_XG = 0;

        public static final int ID_XH = 10;

        public static final int ID_XI = 13;

        public static final int ID_XJ = 65;

        public static final int ID_XK;

        public static final int ID_XL;

        public static final int ID_XM = 20;

        public static final int ID_XN;

        public static final int ID_XO = 2;

        public static final int ID_XP;

        public static final int ID_XQ;

        public static final int ID_XR;

        public static final int ID_XS;

        public static final int ID_Y = 23;

        public static final int ID_Y0;

        public static final int ID_Y1 = 1;

        public static final int ID_Y2 = 53;

        public static final int ID_Y3 = 105;

        public static final int ID_Y4;

        public static final int ID_Y5;

        public static final int ID_Y6;

        public static final int ID_Y7 = 22;

        public static final int ID_Y8 = 74;

        public static final int ID_Y9 = 1;

        public static final int ID_YA = 53;

        public static final int ID_YB = 105;

        public static final int ID_YC = 38;

        public static final int ID_YD = 90;

        public static final int ID_YE = 8;

        public static final int ID_YG = 1;

        public static final int ID_YH = 11;

        public static final int ID_YI = 14;

        public static final int ID_YJ = 66;

        public static final int ID_YK;

        public static final int ID_YL;

        public static final int ID_YM = 21;

        public static final int ID_YN;

        public static final int ID_YO = 3;

        public static final int ID_YP;

        public static final int ID_YR;

        public static final int ID_YS;

        /**
         * ID_YT and ID_YU are both 0, and ID_ZT and ID_ZU are both 1. Equal values across these
         * suffixes do not identify which field produced them.
         */
        public static final int ID_YT = 0;

        public static final int ID_YU = 0;

        public static final int ID_Z = 24;

        public static final int ID_Z0;

        public static final int ID_Z1 = 2;

        public static final int ID_Z2 = 54;

        public static final int ID_Z3 = 106;

        public static final int ID_Z4;

        public static final int ID_Z5;

        public static final int ID_Z6;

        public static final int ID_Z7 = 23;

        public static final int ID_Z8 = 75;

        public static final int ID_Z9 = 2;

        public static final int ID_ZA = 54;

        public static final int ID_ZB = 106;

        public static final int ID_ZC = 39;

        public static final int ID_ZD = 91;

        public static final int ID_ZE = 9;

        public static final int ID_ZF = 0;

        public static final int ID_ZG = 2;

        public static final int ID_ZI = 15;

        public static final int ID_ZJ = 67;

        public static final int ID_ZK;

        public static final int ID_ZM = 22;

        public static final int ID_ZN;

        public static final int ID_ZO = 4;

        public static final int ID_ZP;

        /**
         * ID_ZQ is the only suffix-Q field with a literal value; ID_QQ through ID_XQ are blank
         * finals.
         */
        public static final int ID_ZQ = 0;

        public static final int ID_ZR;

        public static final int ID_ZS;

        public static final int ID_ZT = 1;

        public static final int ID_ZU = 1;

        /**
         * ARRAY_A and the int[] fields after it are final only as references. Each field's array
         * is fixed once AttrIds2 initializes, but its elements can still be written, and every
         * reader shares that same array object. Reading any of them forces AttrIds2 to initialize,
         * as with the blank int fields.
         */
        public static final int[] ARRAY_A;

        public static final int[] ARRAY_E;

        public static final int[] ARRAY_G;

        public static final int[] ARRAY_I;

        public static final int[] ARRAY_J;

        public static final int[] ARRAY_Q;

        public static final int[] ARRAY_T;

        public static final int[] ARRAY_C0;

        public static final int[] ARRAY_J0;

        public static final int[] ARRAY_M0;

        public static final int[] ARRAY_R0;

        public static final int[] ARRAY_A0;

        public static final int[] ARRAY_F0;

        public static final int[] ARRAY_I0;

        public static final int[] ARRAY_N0;

        public static final int[] ARRAY_S0;

        public static final int[] ARRAY_A1;

        public static final int[] ARRAY_W1;

        /**
         * The int fields above run in name order, but these arrays do not, so search by name
         * rather than scanning alphabetically when locating or adding one.
         */
        public static final int[] ARRAY_S3;

        public static final int[] ARRAY_A4;

        public static final int[] ARRAY_K4;

        public static final int[] ARRAY_W4;

        public static final int[] ARRAY_J4;

        public static final int[] ARRAY_X4;

        public static final int[] ARRAY_Z4;

        public static final int[] ARRAY_N5;

        public static final int[] ARRAY_E6;

        public static final int[] ARRAY_M6;

        public static final int[] ARRAY_Q6;

        public static final int[] ARRAY_T6;

        public static final int[] ARRAY_X6;

        public static final int[] ARRAY_P6;

        public static final int[] ARRAY_S6;

        public static final int[] ARRAY_W6;

        public static final int[] ARRAY_B7;

        public static final int[] ARRAY_W9;

        public static final int[] ARRAY_IB;

        public static final int[] ARRAY_LB;

        public static final int[] ARRAY_EE;

        public static final int[] ARRAY_HE;

        public static final int[] ARRAY_PE;

        public static final int[] ARRAY_BE;

        public static final int[] ARRAY_KE;

        public static final int[] ARRAY_RE;

        public static final int[] ARRAY_UE;

        public static final int[] ARRAY_MF;

        public static final int[] ARRAY_OF;

        public static final int[] ARRAY_RF;

        public static final int[] ARRAY_YF;

        public static final int[] ARRAY_JF;

        public static final int[] ARRAY_NF;

        public static final int[] ARRAY_AG;

        public static final int[] ARRAY_DG;

        public static final int[] ARRAY_SG;

        public static final int[] ARRAY_WG;

        public static final int[] ARRAY_QG;

        public static final int[] ARRAY_MH;

        public static final int[] ARRAY_ZH;

        public static final int[] ARRAY_VH;

        public static final int[] ARRAY_JI;

        public static final int[] ARRAY_IJ;

        public static final int[] ARRAY_SJ;

        public static final int[] ARRAY_XJ;

        public static final int[] ARRAY_AK;

        public static final int[] ARRAY_DK;

        public static final int[] ARRAY_IK;

        public static final int[] ARRAY_OK;

        public static final int[] ARRAY_QK;

        public static final int[] ARRAY_MK;

        /**
         * ARRAY_QK2 is a field separate from ARRAY_QK, so each is assigned its own reference
         * during class initialization. They may point to different arrays or to the same one.
         */
        public static final int[] ARRAY_QK2;

        public static final int[] ARRAY_BL;

        public static final int[] ARRAY_ML;

        public static final int[] ARRAY_ZL;

        public static final int[] ARRAY_CL;

        public static final int[] ARRAY_FL;

        public static final int[] ARRAY_IL;

        /**
         * ARRAY_MLL and ARRAY_ML are distinct fields. Replacing or editing one at initialization
         * leaves the other as it was.
         */
        public static final int[] ARRAY_MLL;

        public static final int[] ARRAY_QL;

        public static final int[] ARRAY_TL;

        public static final int[] ARRAY_VL;

        public static final int[] ARRAY_CM;

        public static final int[] ARRAY_AM;

        public static final int[] ARRAY_KM;

        public static final int[] ARRAY_RM;

        public static final int[] ARRAY_CN;

        public static final int[] ARRAY_FN;

        public static final int[] ARRAY_MN;

        public static final int[] ARRAY_PN;

        public static final int[] ARRAY_TN;

        public static final int[] ARRAY_RN;

        public static final int[] ARRAY_UN;

        public static final int[] ARRAY_OO;

        public static final int[] ARRAY_SO;

        public static final int[] ARRAY_UO;

        public static final int[] ARRAY_AO;

        public static final int[] ARRAY_CO;

        public static final int[] ARRAY_FO;

        public static final int[] ARRAY_IO;

        public static final int[] ARRAY_VO;

        public static final int[] ARRAY_XO;

        public static final int[] ARRAY_ZO;

        public static final int[] ARRAY_RP;

        public static final int[] ARRAY_CP;

        public static final int[] ARRAY_OP;

        public static final int[] ARRAY_LQ;

        public static final int[] ARRAY_PQ;

        public static final int[] ARRAY_YQ;

        public static final int[] ARRAY_EQ;

        public static final int[] ARRAY_HQ;

        public static final int[] ARRAY_OQ;

        public static final int[] ARRAY_QQ;

        public static final int[] ARRAY_SQ;

        public static final int[] ARRAY_HR;

        public static final int[] ARRAY_JR;

        public static final int[] ARRAY_NR;

        public static final int[] ARRAY_OR;

        public static final int[] ARRAY_FS;

        public static final int[] ARRAY_HS;

        public static final int[] ARRAY_TT;

        public static final int[] ARRAY_XT;

        public static final int[] ARRAY_CU;

        public static final int[] ARRAY_KU;

        public static final int[] ARRAY_XU;

        public static final int[] ARRAY_JU;

        public static final int[] ARRAY_PU;

        public static final int[] ARRAY_VU;

        public static final int[] ARRAY_ZU;

        /**
         * ARRAY_BV closes the list. As with every array here, the class is initialized once per
         * class loader, so a change to one of its elements is seen by every reader for the rest of
         * that loader's life.
         */
        public static final int[] ARRAY_BV;
    
    // Styleable attribute id arrays and the positions of single attributes within them. An array is
    // named after its first attribute id (in hex) and its length; a position constant adds its index.
    

        /**
         * Each position field is a blank static final, given its value once in the static block
         * below. Every value equals the number after "index" in its name, and each stays below the
         * length in the name. For example, attrs_7f040047_12_index3 is 3, and attrs_7f040047_12[3]
         * is 2130969033, the fourth of its twelve ids. Because these are assigned in a static
         * block rather than by an initializer, they are not compile-time constants: callers read
         * them at run time, and the first such read triggers class initialization.
         */
        public static final int attrs_7f040047_12_index3;
        /**
         * Position 12 of the 42-entry array attrs_01010034_42. Counting through that array,
         * entries 0 to 6 are the seven ids starting with 16842804, and entries 7 onward start at
         * 2130968723. So index 12 lands on 2130968731.
         */
        public static final int attrs_01010034_42_index12;
        /**
         * Picks entry 2 of attrs_7f0400c6_17, whose first three ids are 2130968774, 2130968775 and
         * 2130968823, so this position reads 2130968823. Any change to the order of that array
         * must move this value with it.
         */
        public static final int attrs_7f0400c6_17_index2;
        /**
         * The same first id, 010100d4, starts the 3-, 8-, 21- and 23-entry arrays. Only the length
         * in the name tells which array a position belongs to. This field indexes the 21-entry
         * array, where index 9 is 2130968898. In the 23-entry array, index 9 is a different id.
         */
        public static final int attrs_010100d4_21_index9;
        /**
         * Positions 0 and 1 of attrs_7f04007b_2, which holds exactly 2130968699 and 2130969528. A
         * two-entry array accepts only positions 0 and 1. Any other value would make an indexed
         * read throw ArrayIndexOutOfBoundsException.
         */
        public static final int attrs_7f04007b_2_index0;
        public static final int attrs_010100d4_23_index6;
        public static final int attrs_7f0400fb_10_index8;
        /**
         * Indexes the 26-entry array attrs_7f04032f_26, whose ids rise by one from 2130969391 up
         * to index 22 (2130969413). After that they skip to 2130969415, so index 12 reads
         * 2130969403. From index 23 on, the value is not simply 2130969391 plus the index.
         */
        public static final int attrs_7f04032f_26_index12;
        /**
         * Indexes the 63-entry array attrs_0101000e_63, the longest family of positions here, with
         * values from 0 to 62. Entry 18 is 2130968840. It sits among the ids 2130968838 to
         * 2130968843 that begin at index 14.
         */
        public static final int attrs_0101000e_63_index18;
        public static final int attrs_7f040047_12_index4;
        public static final int attrs_01010034_42_index13;
        public static final int attrs_7f0400c6_17_index3;
        public static final int attrs_010100d4_21_index10;
        public static final int attrs_7f04007b_2_index1;
        public static final int attrs_010100d4_23_index7;
        /**
         * The array attrs_7f04025c_1 has one element, 2130969180, so 0 is the only position that
         * reads from it. The same id also appears at index 1 of attrs_7f0400b8_3, so one id can
         * sit at different positions in different arrays.
         */
        public static final int attrs_7f04025c_1_index0;
        public static final int attrs_7f0400fb_10_index9;
        public static final int attrs_7f04032f_26_index13;
        public static final int attrs_0101000e_63_index19;
        public static final int attrs_7f040047_12_index5;
        public static final int attrs_01010034_42_index14;
        public static final int attrs_7f0400c6_17_index4;
        public static final int attrs_010100d4_21_index11;
        public static final int attrs_010100d4_23_index8;
        public static final int attrs_7f04032f_26_index14;
        public static final int attrs_0101000e_63_index20;
        public static final int attrs_7f040047_12_index6;
        public static final int attrs_01010034_42_index15;
        public static final int attrs_7f0400c6_17_index5;
        public static final int attrs_010100d4_21_index12;
        /**
         * Positions into attrs_7f04007b_2_duplicate, whose two ids are identical to those of
         * attrs_7f04007b_2. The duplicate positions and the plain positions therefore give the
         * same ids in either array. The two arrays are still separate objects, so writing into one
         * does not change the other.
         */
        public static final int attrs_7f04007b_2_duplicate_index0;
        public static final int attrs_010100d4_23_index9;
        /**
         * Position 0 of attrs_7f04026f_2, which holds 2130969199 and then 2130969529. The
         * companion index1 field, declared just below, selects the second id.
         */
        public static final int attrs_7f04026f_2_index0;
        /**
         * Indexes attrs_7f0400f0_11. Its first seven ids run 2130968816 to 2130968822, and the
         * last four are 2130969325, 2130969328, 2130969375 and 2130969376. So position 0 gives
         * 2130968816 and position 10 gives 2130969376.
         */
        public static final int attrs_7f0400f0_11_index0;
        public static final int attrs_7f04032f_26_index15;
        public static final int attrs_0101000e_63_index21;
        public static final int attrs_7f040047_12_index7;
        public static final int attrs_01010034_42_index16;
        public static final int attrs_7f0400c6_17_index6;
        public static final int attrs_010100d4_21_index13;
        public static final int attrs_7f04007b_2_duplicate_index1;
        public static final int attrs_010100d4_23_index10;
        public static final int attrs_7f04026f_2_index1;
        public static final int attrs_7f0400f0_11_index1;
        public static final int attrs_7f04032f_26_index16;
        public static final int attrs_0101000e_63_index22;
        public static final int attrs_7f040047_12_index8;
        public static final int attrs_01010034_42_index17;
        public static final int attrs_7f0400c6_17_index7;
        public static final int attrs_010100d4_21_index14;
        public static final int attrs_010100d4_23_index11;
        public static final int attrs_7f0400f0_11_index2;
        public static final int attrs_7f04032f_26_index17;
        public static final int attrs_0101000e_63_index23;
        public static final int attrs_7f04022a_2_index0;
        public static final int attrs_7f040047_12_index9;
        public static final int attrs_01010034_42_index18;
        public static final int attrs_7f0400c6_17_index8;
        public static final int attrs_010100d4_21_index15;
        public static final int attrs_7f0402ed_2_index0;
        public static final int attrs_010100d4_23_index12;
        public static final int attrs_7f0400f0_11_index3;
        public static final int attrs_7f04032f_26_index18;
        public static final int attrs_0101000e_63_index24;
        public static final int attrs_7f04022a_2_index1;
        public static final int attrs_7f040047_12_index10;
        public static final int attrs_01010034_42_index19;
        public static final int attrs_7f0400c6_17_index9;
        public static final int attrs_010100d4_21_index16;
        public static final int attrs_7f0402ed_2_index1;
        public static final int attrs_010100d4_23_index13;
        public static final int attrs_7f0400f0_11_index4;
        public static final int attrs_7f04032f_26_index19;
        public static final int attrs_0101000e_63_index25;
        public static final int attrs_7f040047_12_index11;
        public static final int attrs_01010034_42_index20;
        public static final int attrs_7f0400c6_17_index10;
        public static final int attrs_010100d4_23_index14;
        public static final int attrs_7f0400f0_11_index5;
        public static final int attrs_7f04032f_26_index20;
        public static final int attrs_0101000e_63_index26;
        public static final int attrs_01010034_42_index21;
        public static final int attrs_7f0400c6_17_index11;
        /**
         * Indexes attrs_010104b6_3, holding 16843958, 16844159 and 2130969137. Its last two ids
         * equal the last two of attrs_01010034_3_ending7f040231. Positions 1 and 2 therefore read
         * the same ids in either array, while position 0 differs.
         */
        public static final int attrs_010104b6_3_index0;
        public static final int attrs_010100d4_23_index15;
        public static final int attrs_7f0400f0_11_index6;
        public static final int attrs_7f04032f_26_index21;
        public static final int attrs_0101000e_63_index27;
        public static final int attrs_01010440_13_index0;
        public static final int attrs_01010034_42_index22;
        public static final int attrs_7f0400c6_17_index12;
        public static final int attrs_01010109_3_index0;
        public static final int attrs_010100d4_21_index19;
        public static final int attrs_010104b6_3_index1;
        public static final int attrs_010100d4_23_index16;
        public static final int attrs_7f04032f_26_index22;
        public static final int attrs_0101000e_63_index28;
        public static final int attrs_01010440_13_index1;
        public static final int attrs_01010034_42_index23;
        public static final int attrs_7f0400c6_17_index13;
        public static final int attrs_7f0400c5_6_index0;
        public static final int attrs_01010109_3_index1;
        public static final int attrs_010100d4_21_index20;
        public static final int attrs_010104b6_3_index2;
        public static final int attrs_010100d4_23_index17;
        public static final int attrs_7f04032f_26_index23;
        public static final int attrs_0101000e_63_index29;
        public static final int attrs_01010440_13_index2;
        public static final int attrs_01010034_42_index24;
        public static final int attrs_7f0400c6_17_index14;
        public static final int attrs_01010109_3_index2;
        public static final int attrs_010100d4_23_index18;
        public static final int attrs_7f0400f0_11_index9;
        public static final int attrs_7f04032f_26_index24;
        public static final int attrs_0101000e_63_index30;
        public static final int attrs_01010440_13_index3;
        public static final int attrs_01010034_42_index25;
        public static final int attrs_7f0400c6_17_index15;
        public static final int attrs_7f0400c5_6_index2;
        public static final int attrs_7f040091_3_index0;
        /**
         * When two arrays share both first id and length, the name also carries "ending" plus the
         * last id in hex. attrs_01010034_3_ending7f040231 ends in 2130969137, which is 0x7f040231.
         * attrs_01010034_3_ending7f04014c ends in 2130968908, which is 0x7f04014c. This keeps each
         * position bound to the right array.
         */
        public static final int attrs_01010034_3_ending7f040231_index0;
        public static final int attrs_010100d4_23_index19;
        public static final int attrs_7f0400f0_11_index10;
        public static final int attrs_7f04032f_26_index25;
        public static final int attrs_0101000e_63_index31;
        public static final int attrs_01010440_13_index4;
        public static final int attrs_01010034_42_index26;
        public static final int attrs_7f0400c6_17_index16;
        public static final int attrs_7f0400c5_6_index3;
        public static final int attrs_7f040091_3_index1;
        public static final int attrs_01010034_3_ending7f040231_index1;
        public static final int attrs_010100d4_23_index20;
        public static final int attrs_0101000e_63_index32;
        public static final int attrs_01010440_13_index5;
        public static final int attrs_01010034_42_index27;
        public static final int attrs_7f0400c5_6_index4;
        public static final int attrs_7f040091_3_index2;
        public static final int attrs_01010034_3_ending7f040231_index2;
        /**
         * Indexes the 22-entry array attrs_0101000e_22. Its first id, 16842766, also opens the 6-,
         * 17- and 63-entry arrays, so the length in the name is what selects the array. Here index
         * 0 reads 16842766, the same value that index 0 of those other arrays gives.
         */
        public static final int attrs_0101000e_22_index0;
        public static final int attrs_01010095_16_index0;
        public static final int attrs_0101000e_63_index33;
        public static final int attrs_01010440_13_index6;
        public static final int attrs_01010034_42_index28;
        public static final int attrs_7f0401ec_2_index0;
        public static final int attrs_7f0400c5_6_index5;
        public static final int attrs_01010095_16_index1;
        public static final int attrs_0101000e_63_index34;
        public static final int attrs_01010440_13_index7;
        public static final int attrs_01010034_42_index29;
        public static final int attrs_7f0401ec_2_index1;
        public static final int attrs_7f0400b9_2_index0;
        public static final int attrs_0101000e_22_index2;
        public static final int attrs_01010095_16_index2;
        public static final int attrs_0101000e_63_index35;
        public static final int attrs_01010440_13_index8;
        public static final int attrs_01010034_42_index30;
        public static final int attrs_7f040050_2_index0;
        public static final int attrs_0101020d_10_index1;
        public static final int attrs_7f0400b9_2_index1;
        public static final int attrs_0101000e_22_index3;
        public static final int attrs_01010095_16_index3;
        public static final int attrs_0101000e_63_index36;
        public static final int attrs_7f04003f_7_index0;
        public static final int attrs_01010440_13_index9;
        public static final int attrs_01010034_42_index31;
        public static final int attrs_7f040050_2_index1;
        public static final int attrs_0101020d_10_index2;
        public static final int attrs_0101000e_22_index4;
        public static final int attrs_01010095_16_index4;
        public static final int attrs_0101000e_63_index37;
        public static final int attrs_7f04003f_7_index1;
        public static final int attrs_01010440_13_index10;
        public static final int attrs_01010034_42_index32;
        public static final int attrs_0101020d_10_index3;
        public static final int attrs_7f04028e_1_index0;
        public static final int attrs_0101000e_22_index5;
        public static final int attrs_01010095_16_index5;
        public static final int attrs_0101000e_63_index38;
        public static final int attrs_7f04003f_7_index2;
        public static final int attrs_01010440_13_index11;
        public static final int attrs_01010034_42_index33;
        /**
         * Indexes attrs_0101000e_17, whose entries after the shared first id are 2130968647,
         * 2130968648 and 2130968670. So index 1 reads 2130968647, which is also the first id of
         * the two 7f040047 arrays.
         */
        public static final int attrs_0101000e_17_index0;
        public static final int attrs_0101020d_10_index4;
        public static final int attrs_0101000e_22_index6;
        public static final int attrs_01010095_16_index6;
        public static final int attrs_0101000e_63_index39;
        public static final int attrs_7f04003f_7_index3;
        public static final int attrs_01010034_42_index34;
        public static final int attrs_0101000e_17_index1;
        public static final int attrs_7f0401c2_1_index0;
        public static final int attrs_0101000e_22_index7;
        public static final int attrs_01010095_16_index7;
        public static final int attrs_0101000e_63_index40;
        public static final int attrs_7f04003f_7_index4;
        public static final int attrs_01010034_42_index35;
        public static final int attrs_0101000e_17_index2;
        public static final int attrs_0101020d_10_index6;
        public static final int attrs_0101000e_22_index8;
        public static final int attrs_01010095_16_index8;
        public static final int attrs_0101000e_63_index41;
        public static final int attrs_7f04003f_7_index5;
        public static final int attrs_01010034_42_index36;
        public static final int attrs_0101000e_17_index3;
        public static final int attrs_7f0401ba_2_index0;
        public static final int attrs_0101020d_10_index7;
        public static final int attrs_7f040057_1_index0;
        public static final int attrs_0101000e_22_index9;
        public static final int attrs_01010095_16_index9;
        public static final int attrs_0101000e_17_index5;
        /**
         * Unlike the fields above, count is set by a constant initializer, which makes it a
         * compile-time constant. The compiler copies 13 into each reading class, so reading it
         * never triggers AttrIds2's static block. A changed value reaches callers only after they
         * are recompiled.
         */
        public static final int count = 13;

        static {
            // Runs exactly once, when AttrIds2 is first initialized, for example on the first read
            // of any array or position field. The JVM makes other threads wait until it finishes,
            // so they never see a partly filled class. Each blank final must be assigned here
            // exactly once, or the class does not compile. No assignment reads another field, so
            // the interleaved order of the lines carries no dependency and can be rearranged.
            attrs_7f040047_12_index3 = 3;
            attrs_01010034_42_index12 = 12;
            attrs_7f0400c6_17_index2 = 2;
            attrs_010100d4_21_index9 = 9;
            // Assigns positions for attrs_7f04007b_2. The same 0 and 1 are assigned again to the
            // duplicate positions further down, because the two arrays have the same contents.
            attrs_7f04007b_2_index0 = 0;
            attrs_010100d4_23_index6 = 6;
            attrs_7f0400fb_10_index8 = 8;
            attrs_7f04032f_26_index12 = 12;
            attrs_0101000e_63_index18 = 18;
            attrs_7f040047_12_index4 = 4;
            attrs_01010034_42_index13 = 13;
            attrs_7f0400c6_17_index3 = 3;
            attrs_010100d4_21_index10 = 10;
            attrs_7f04007b_2_index1 = 1;
            attrs_010100d4_23_index7 = 7;
            attrs_7f04025c_1_index0 = 0;
            attrs_7f0400fb_10_index9 = 9;
            attrs_7f04032f_26_index13 = 13;
            attrs_0101000e_63_index19 = 19;
            attrs_7f040047_12_index5 = 5;
            attrs_01010034_42_index14 = 14;
            attrs_7f0400c6_17_index4 = 4;
            attrs_010100d4_21_index11 = 11;
            attrs_010100d4_23_index8 = 8;
            attrs_7f04032f_26_index14 = 14;
            attrs_0101000e_63_index20 = 20;
            attrs_7f040047_12_index6 = 6;
            attrs_01010034_42_index15 = 15;
            attrs_7f0400c6_17_index5 = 5;
            attrs_010100d4_21_index12 = 12;
            // Positions for the duplicate array, equal to those for attrs_7f04007b_2. A position
            // for one can read the other with the same result.
            attrs_7f04007b_2_duplicate_index0 = 0;
            attrs_010100d4_23_index9 = 9;
            attrs_7f04026f_2_index0 = 0;
            attrs_7f0400f0_11_index0 = 0;
            attrs_7f04032f_26_index15 = 15;
            attrs_0101000e_63_index21 = 21;
            attrs_7f040047_12_index7 = 7;
            attrs_01010034_42_index16 = 16;
            attrs_7f0400c6_17_index6 = 6;
            attrs_010100d4_21_index13 = 13;
            attrs_7f04007b_2_duplicate_index1 = 1;
            attrs_010100d4_23_index10 = 10;
            attrs_7f04026f_2_index1 = 1;
            attrs_7f0400f0_11_index1 = 1;
            attrs_7f04032f_26_index16 = 16;
            attrs_0101000e_63_index22 = 22;
            attrs_7f040047_12_index8 = 8;
            attrs_01010034_42_index17 = 17;
            attrs_7f0400c6_17_index7 = 7;
            attrs_010100d4_21_index14 = 14;
            attrs_010100d4_23_index11 = 11;
            attrs_7f0400f0_11_index2 = 2;
            attrs_7f04032f_26_index17 = 17;
            attrs_0101000e_63_index23 = 23;
            attrs_7f04022a_2_index0 = 0;
            attrs_7f040047_12_index9 = 9;
            attrs_01010034_42_index18 = 18;
            attrs_7f0400c6_17_index8 = 8;
            attrs_010100d4_21_index15 = 15;
            attrs_7f0402ed_2_index0 = 0;
            attrs_010100d4_23_index12 = 12;
            attrs_7f0400f0_11_index3 = 3;
            attrs_7f04032f_26_index18 = 18;
            attrs_0101000e_63_index24 = 24;
            attrs_7f04022a_2_index1 = 1;
            attrs_7f040047_12_index10 = 10;
            attrs_01010034_42_index19 = 19;
            attrs_7f0400c6_17_index9 = 9;
            attrs_010100d4_21_index16 = 16;
            attrs_7f0402ed_2_index1 = 1;
            attrs_010100d4_23_index13 = 13;
            attrs_7f0400f0_11_index4 = 4;
            attrs_7f04032f_26_index19 = 19;
            attrs_0101000e_63_index25 = 25;
            attrs_7f040047_12_index11 = 11;
            attrs_01010034_42_index20 = 20;
            attrs_7f0400c6_17_index10 = 10;
            attrs_010100d4_23_index14 = 14;
            attrs_7f0400f0_11_index5 = 5;
            attrs_7f04032f_26_index20 = 20;
            attrs_0101000e_63_index26 = 26;
            attrs_01010034_42_index21 = 21;
            attrs_7f0400c6_17_index11 = 11;
            attrs_010104b6_3_index0 = 0;
            attrs_010100d4_23_index15 = 15;
            attrs_7f0400f0_11_index6 = 6;
            attrs_7f04032f_26_index21 = 21;
            attrs_0101000e_63_index27 = 27;
            attrs_01010440_13_index0 = 0;
            attrs_01010034_42_index22 = 22;
            attrs_7f0400c6_17_index12 = 12;
            attrs_01010109_3_index0 = 0;
            attrs_010100d4_21_index19 = 19;
            attrs_010104b6_3_index1 = 1;
            attrs_010100d4_23_index16 = 16;
            attrs_7f04032f_26_index22 = 22;
            attrs_0101000e_63_index28 = 28;
            attrs_01010440_13_index1 = 1;
            attrs_01010034_42_index23 = 23;
            attrs_7f0400c6_17_index13 = 13;
            attrs_7f0400c5_6_index0 = 0;
            attrs_01010109_3_index1 = 1;
            attrs_010100d4_21_index20 = 20;
            attrs_010104b6_3_index2 = 2;
            attrs_010100d4_23_index17 = 17;
            attrs_7f04032f_26_index23 = 23;
            attrs_0101000e_63_index29 = 29;
            attrs_01010440_13_index2 = 2;
            attrs_01010034_42_index24 = 24;
            attrs_7f0400c6_17_index14 = 14;
            attrs_01010109_3_index2 = 2;
            attrs_010100d4_23_index18 = 18;
            attrs_7f0400f0_11_index9 = 9;
            attrs_7f04032f_26_index24 = 24;
            attrs_0101000e_63_index30 = 30;
            attrs_01010440_13_index3 = 3;
            attrs_01010034_42_index25 = 25;
            attrs_7f0400c6_17_index15 = 15;
            attrs_7f0400c5_6_index2 = 2;
            attrs_7f040091_3_index0 = 0;
            // Positions 0, 1 and 2 of attrs_01010034_3_ending7f040231 read 16842804, 16844159 and
            // 2130969137 in turn. Index 2 is the id named after "ending".
            attrs_01010034_3_ending7f040231_index0 = 0;
            attrs_010100d4_23_index19 = 19;
            attrs_7f0400f0_11_index10 = 10;
            attrs_7f04032f_26_index25 = 25;
            attrs_0101000e_63_index31 = 31;
            attrs_01010440_13_index4 = 4;
            attrs_01010034_42_index26 = 26;
            attrs_7f0400c6_17_index16 = 16;
            attrs_7f0400c5_6_index3 = 3;
            attrs_7f040091_3_index1 = 1;
            attrs_01010034_3_ending7f040231_index1 = 1;
            attrs_010100d4_23_index20 = 20;
            attrs_0101000e_63_index32 = 32;
            attrs_01010440_13_index5 = 5;
            attrs_01010034_42_index27 = 27;
            attrs_7f0400c5_6_index4 = 4;
            attrs_7f040091_3_index2 = 2;
            attrs_01010034_3_ending7f040231_index2 = 2;
            attrs_0101000e_22_index0 = 0;
            attrs_01010095_16_index0 = 0;
            attrs_0101000e_63_index33 = 33;
            attrs_01010440_13_index6 = 6;
            attrs_01010034_42_index28 = 28;
            attrs_7f0401ec_2_index0 = 0;
            attrs_7f0400c5_6_index5 = 5;
            attrs_01010095_16_index1 = 1;
            attrs_0101000e_63_index34 = 34;
            attrs_01010440_13_index7 = 7;
            attrs_01010034_42_index29 = 29;
            attrs_7f0401ec_2_index1 = 1;
            attrs_7f0400b9_2_index0 = 0;
            attrs_0101000e_22_index2 = 2;
            attrs_01010095_16_index2 = 2;
            attrs_0101000e_63_index35 = 35;
            attrs_01010440_13_index8 = 8;
            attrs_01010034_42_index30 = 30;
            attrs_7f040050_2_index0 = 0;
            attrs_0101020d_10_index1 = 1;
            attrs_7f0400b9_2_index1 = 1;
            attrs_0101000e_22_index3 = 3;
            attrs_01010095_16_index3 = 3;
            attrs_0101000e_63_index36 = 36;
            attrs_7f04003f_7_index0 = 0;
            attrs_01010440_13_index9 = 9;
            attrs_01010034_42_index31 = 31;
            attrs_7f040050_2_index1 = 1;
            attrs_0101020d_10_index2 = 2;
            attrs_0101000e_22_index4 = 4;
            attrs_01010095_16_index4 = 4;
            attrs_0101000e_63_index37 = 37;
            attrs_7f04003f_7_index1 = 1;
            attrs_01010440_13_index10 = 10;
            attrs_01010034_42_index32 = 32;
            attrs_0101020d_10_index3 = 3;
            attrs_7f04028e_1_index0 = 0;
            attrs_0101000e_22_index5 = 5;
            attrs_01010095_16_index5 = 5;
            attrs_0101000e_63_index38 = 38;
            attrs_7f04003f_7_index2 = 2;
            attrs_01010440_13_index11 = 11;
            attrs_01010034_42_index33 = 33;
            attrs_0101000e_17_index0 = 0;
            attrs_0101020d_10_index4 = 4;
            attrs_0101000e_22_index6 = 6;
            attrs_01010095_16_index6 = 6;
            attrs_0101000e_63_index39 = 39;
            attrs_7f04003f_7_index3 = 3;
            attrs_01010034_42_index34 = 34;
            attrs_0101000e_17_index1 = 1;
            attrs_7f0401c2_1_index0 = 0;
            attrs_0101000e_22_index7 = 7;
            attrs_01010095_16_index7 = 7;
            attrs_0101000e_63_index40 = 40;
            attrs_7f04003f_7_index4 = 4;
            attrs_01010034_42_index35 = 35;
            attrs_0101000e_17_index2 = 2;
            attrs_0101020d_10_index6 = 6;
            attrs_0101000e_22_index8 = 8;
            attrs_01010095_16_index8 = 8;
            attrs_0101000e_63_index41 = 41;
            attrs_7f04003f_7_index5 = 5;
            attrs_01010034_42_index36 = 36;
            attrs_0101000e_17_index3 = 3;
            attrs_7f0401ba_2_index0 = 0;
            attrs_0101020d_10_index7 = 7;
            attrs_7f040057_1_index0 = 0;
            attrs_0101000e_22_index9 = 9;
            attrs_01010095_16_index9 = 9;
            attrs_0101000e_63_index42 = 42;
            attrs_7f04003f_7_index6 = 6;
            attrs_01010034_42_index37 = 37;
            attrs_0101000e_17_index4 = 4;
            attrs_7f0401ba_2_index1 = 1;
            attrs_0101020d_10_index8 = 8;
            attrs_0101000e_22_index10 = 10;
            attrs_01010095_16_index10 = 10;
            attrs_0101000e_63_index43 = 43;
            attrs_0101000e_17_index5 = 5;
            attrs_0101020d_10_index9 = 9;
            attrs_0101000e_22_index11 = 11;
            attrs_0101000e_63_index44 = 44;
            attrs_01010034_42_index39 = 39;
            attrs_0101000e_17_index6 = 6;
            attrs_0101000e_22_index12 = 12;
            attrs_01010095_16_index12 = 12;
            attrs_0101000e_63_index45 = 45;
            attrs_01010139_9_index1 = 1;
            attrs_01010034_42_index40 = 40;
            attrs_0101000e_17_index7 = 7;
            attrs_010101b7_10_index0 = 0;
            attrs_0101000e_22_index13 = 13;
            attrs_0101000e_63_index46 = 46;
            attrs_01010139_9_index2 = 2;
            attrs_0101013f_13_index3 = 3;
            attrs_01010034_42_index41 = 41;
            attrs_0101000e_17_index8 = 8;
            attrs_010101b7_10_index1 = 1;
            attrs_0101000e_22_index14 = 14;
            attrs_01010095_16_index14 = 14;
            attrs_0101000e_63_index47 = 47;
            attrs_01010034_7_ending7f040047_index0 = 0;
            attrs_01010139_9_index3 = 3;
            attrs_0101000e_17_index9 = 9;
            attrs_7f040040_4_index0 = 0;
            attrs_010101b7_10_index2 = 2;
            attrs_0101000e_22_index15 = 15;
            attrs_0101000e_63_index48 = 48;
            attrs_01010034_7_ending7f040047_index1 = 1;
            attrs_01010139_9_index4 = 4;
            attrs_7f040092_7_index0 = 0;
            attrs_0101000e_17_index10 = 10;
            attrs_7f040040_4_index1 = 1;
            attrs_010101b7_10_index3 = 3;
            attrs_0101000e_22_index16 = 16;
            attrs_0101000e_63_index49 = 49;
            attrs_01010034_7_ending7f040047_index2 = 2;
            attrs_01010139_9_index5 = 5;
            attrs_7f040092_7_index1 = 1;
            attrs_0101000e_17_index11 = 11;
            attrs_7f040040_4_index2 = 2;
            attrs_010101b7_10_index4 = 4;
            attrs_0101000e_22_index17 = 17;
            attrs_7f04036e_1_index0 = 0;
            attrs_0101000e_63_index50 = 50;
            attrs_01010034_7_ending7f040047_index3 = 3;
            attrs_01010139_9_index6 = 6;
            attrs_7f040092_7_index2 = 2;
            attrs_0101000e_17_index12 = 12;
            attrs_7f040040_4_index3 = 3;
            attrs_010101b7_10_index5 = 5;
            attrs_0101000e_22_index18 = 18;
            attrs_0101000e_63_index51 = 51;
            attrs_01010034_7_ending7f040047_index4 = 4;
            attrs_01010139_9_index7 = 7;
            attrs_7f040092_7_index3 = 3;
            attrs_010101b7_10_index6 = 6;
            attrs_0101000e_22_index19 = 19;
            attrs_7f0403b8_1_index0 = 0;
            // Both ends of attrs_0101000e_63: index 0 reads 16842766 and index 62 reads
            // 2130969385, its last element. Positions above 62 would fall outside the array's 63
            // entries.
            attrs_0101000e_63_index0 = 0;
            attrs_0101000e_63_index52 = 52;
            attrs_01010034_7_ending7f040047_index5 = 5;
            attrs_01010139_9_index8 = 8;
            attrs_7f040092_7_index4 = 4;
            attrs_010101b7_10_index7 = 7;
            attrs_0101000e_22_index20 = 20;
            attrs_0101000e_63_index1 = 1;
            attrs_01010034_7_ending7f040047_index6 = 6;
            attrs_7f040092_7_index5 = 5;
            attrs_0101000e_17_index15 = 15;
            attrs_010101b7_10_index8 = 8;
            attrs_0101000e_22_index21 = 21;
            attrs_01010002_3_index0 = 0;
            attrs_0101000e_63_index2 = 2;
            // Positions for the 11-entry attrs_7f040047_11, which shares its first two ids,
            // 2130968647 and 2130968898, with attrs_7f040047_12. Positions 0 and 1 read the same
            // ids from either array. From index 2 on they diverge: 2130968929 here, 2130969030
            // there.
            attrs_7f040047_11_index0 = 0;
            attrs_7f040092_7_index6 = 6;
            attrs_0101000e_17_index16 = 16;
            attrs_010101b7_10_index9 = 9;
            attrs_01010002_3_index1 = 1;
            attrs_0101000e_63_index3 = 3;
            attrs_0101000e_63_index55 = 55;
            attrs_7f040047_11_index1 = 1;
            attrs_01010002_3_index2 = 2;
            attrs_0101000e_63_index4 = 4;
            attrs_0101000e_63_index56 = 56;
            attrs_7f040047_11_index2 = 2;
            attrs_7f0401bd_3_index0 = 0;
            attrs_7f040050_1_index0 = 0;
            attrs_010101e5_12_index0 = 0;
            attrs_0101000e_63_index5 = 5;
            attrs_0101000e_63_index57 = 57;
            attrs_7f040047_11_index3 = 3;
            attrs_01010034_42_index0 = 0;
            attrs_7f0401bd_3_index1 = 1;
            attrs_010101e5_12_index1 = 1;
            attrs_7f04032f_26_index0 = 0;
            attrs_0101000e_63_index6 = 6;
            attrs_0101000e_63_index58 = 58;
            attrs_7f040047_11_index4 = 4;
            attrs_01010034_42_index1 = 1;
            attrs_7f0401bd_3_index2 = 2;
            attrs_7f0401d7_2_index0 = 0;
            attrs_01010220_1_index0 = 0;
            attrs_010101e5_12_index2 = 2;
            attrs_7f04032f_26_index1 = 1;
            attrs_0101000e_63_index7 = 7;
            attrs_0101000e_63_index59 = 59;
            attrs_7f040047_11_index5 = 5;
            attrs_01010034_42_index2 = 2;
            attrs_7f0401d7_2_index1 = 1;
            attrs_010101e5_12_index3 = 3;
            attrs_0101011f_8_index0 = 0;
            attrs_7f04032f_26_index2 = 2;
            attrs_0101000e_63_index8 = 8;
            attrs_0101000e_63_index60 = 60;
            attrs_7f040047_11_index6 = 6;
            attrs_01010034_42_index3 = 3;
            attrs_7f0400b7_2_index0 = 0;
            attrs_010100d4_21_index0 = 0;
            attrs_010101e5_12_index4 = 4;
            attrs_0101011f_8_index1 = 1;
            attrs_7f04032f_26_index3 = 3;
            attrs_0101000e_63_index9 = 9;
            attrs_0101000e_63_index61 = 61;
            attrs_010100d4_8_index0 = 0;
            attrs_7f040047_11_index7 = 7;
            attrs_01010034_42_index4 = 4;
            attrs_7f0400b7_2_index1 = 1;
            attrs_010100d4_21_index1 = 1;
            attrs_010101e5_12_index5 = 5;
            attrs_7f0400fb_10_index0 = 0;
            attrs_0101011f_8_index2 = 2;
            attrs_7f04032f_26_index4 = 4;
            attrs_0101000e_63_index10 = 10;
            attrs_0101000e_63_index62 = 62;
            attrs_010100d4_8_index1 = 1;
            attrs_7f040047_11_index8 = 8;
            attrs_01010034_42_index5 = 5;
            attrs_7f04029f_3_index0 = 0;
            attrs_010100d4_21_index2 = 2;
            attrs_010101e5_12_index6 = 6;
            attrs_7f0400fb_10_index1 = 1;
            attrs_0101011f_8_index3 = 3;
            attrs_7f04032f_26_index5 = 5;
            attrs_0101000e_63_index11 = 11;
            attrs_010100d4_8_index2 = 2;
            attrs_7f040047_11_index9 = 9;
            attrs_01010034_42_index6 = 6;
            attrs_7f0400b8_3_index0 = 0;
            attrs_7f04029f_3_index1 = 1;
            attrs_010100d4_21_index3 = 3;
            attrs_010100d4_23_index0 = 0;
            attrs_7f0400fb_10_index2 = 2;
            attrs_0101011f_8_index4 = 4;
            attrs_7f04032f_26_index6 = 6;
            attrs_0101000e_63_index12 = 12;
            attrs_01010034_3_ending7f04014c_index0 = 0;
            attrs_010100d4_8_index3 = 3;
            attrs_7f040047_11_index10 = 10;
            attrs_01010034_42_index7 = 7;
            attrs_7f0400b8_3_index1 = 1;
            attrs_7f04029f_3_index2 = 2;
            attrs_010100d4_21_index4 = 4;
            attrs_010100d4_23_index1 = 1;
            attrs_7f0400fb_10_index3 = 3;
            attrs_0101011f_8_index5 = 5;
            attrs_7f04032f_26_index7 = 7;
            attrs_0101000e_63_index13 = 13;
            attrs_01010034_3_ending7f04014c_index1 = 1;
            attrs_010100d4_8_index4 = 4;
            attrs_01010034_42_index8 = 8;
            attrs_7f0400b8_3_index2 = 2;
            attrs_010100d4_21_index5 = 5;
            attrs_010100d4_23_index2 = 2;
            attrs_7f0400fb_10_index4 = 4;
            attrs_0101011f_8_index6 = 6;
            attrs_7f04032f_26_index8 = 8;
            attrs_0101000e_63_index14 = 14;
            attrs_01010034_3_ending7f04014c_index2 = 2;
            attrs_010100d4_8_index5 = 5;
            // Positions for the 12-entry attrs_7f040047_12. For example, index 11 reads its last
            // id, 2130969195. No position for the 11-entry array reaches beyond index 10.
            attrs_7f040047_12_index0 = 0;
            attrs_01010034_42_index9 = 9;
            attrs_010100d4_21_index6 = 6;
            attrs_010101e5_12_index10 = 10;
            attrs_010100d4_23_index3 = 3;
            attrs_7f0400fb_10_index5 = 5;
            attrs_0101011f_8_index7 = 7;
            attrs_7f04032f_26_index9 = 9;
            attrs_0101000e_63_index15 = 15;
            attrs_010100d4_8_index6 = 6;
            attrs_7f040047_12_index1 = 1;
            attrs_01010034_42_index10 = 10;
            attrs_7f0400c6_17_index0 = 0;
            attrs_010100d4_21_index7 = 7;
            attrs_010101e5_12_index11 = 11;
            attrs_010100d4_23_index4 = 4;
            attrs_7f0400fb_10_index6 = 6;
            attrs_7f04032f_26_index10 = 10;
            attrs_0101000e_63_index16 = 16;
            attrs_010100d4_8_index7 = 7;
            attrs_7f040047_12_index2 = 2;
            attrs_01010034_42_index11 = 11;
            attrs_7f0400c6_17_index1 = 1;
            attrs_010100d4_21_index8 = 8;
            attrs_010100d4_23_index5 = 5;
            attrs_7f0400fb_10_index7 = 7;
            attrs_7f04032f_26_index11 = 11;
            attrs_0101000e_63_index17 = 17;
            // The arrays list ids in ascending order, so the hex in each name is the array's
            // smallest id. In attrs_7f04003e_29, 0x7f04003e is 2130968638, its first element, and
            // it holds 29 ids. Ids below 2130706432 (all the 1684xxxx values) therefore always
            // come before the 21309xxxxx ids within an array.
            attrs_7f04003e_29 = new int[]{2130968638, 2130968645, 2130968646, 2130968810, 2130968811, 2130968812, 2130968813,
                    2130968814, 2130968815, 2130968853, 2130968873, 2130968874, 2130968898, 2130968984, 2130968991,
                    2130968997, 2130968998, 2130969002, 2130969019, 2130969038, 2130969155, 2130969231, 2130969276,
                    2130969284, 2130969285, 2130969379, 2130969382, 2130969486, 2130969496};
            // One-element arrays like this one and attrs_0101013f_1 hold a single id, here
            // 16842931, which is 0x010100b3. Only position 0 is valid for them.
            attrs_010100b3_1 = new int[]{16842931};
            attrs_0101013f_1 = new int[]{16843071};
            // A zero-length array; every index read on it throws ArrayIndexOutOfBoundsException,
            // and its length is 0. It shares the naming scheme only by prefix and has no first id
            // to name.
            attrs_empty = new int[0];
            // Same first id, 2130968638, as attrs_7f04003e_29, but with 6 entries. All of its ids
            // except 2130968770 also appear in the 29-entry array, at different positions.
            attrs_7f04003e_6 = new int[]{2130968638, 2130968645, 2130968770, 2130968984, 2130969382, 2130969496};
            attrs_7f040155_2 = new int[]{2130968917, 2130969025};
            attrs_010100f2_8 = new int[]{16842994, 2130968695, 2130968696, 2130969144, 2130969145, 2130969227, 2130969337, 2130969339};
            attrs_0101011c_6 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            // Named with "ending" because it shares first id 16842960 and length 2 with
            // attrs_010100d0_2_ending7f0400e7. Its last id, 16843161 (0x01010199), is also the
            // first id of attrs_01010199_4 and the only one in attrs_01010199_1.
            attrs_010100d0_2_ending01010199 = new int[]{16842960, 16843161};
            attrs_01010199_4 = new int[]{16843161, 16843849, 16843850, 16843851};
            attrs_010100d4_8 = new int[]{16842964, 16843919, 16844096, 2130968898, 2130968918, 2130969133, 2130969134, 2130969373};
            attrs_7f040317_4 = new int[]{2130969367, 2130969368, 2130969370, 2130969371};
            attrs_7f04022a_2 = new int[]{2130969130, 2130969131};
            attrs_01010119_4 = new int[]{16843033, 2130969358, 2130969484, 2130969485};
            attrs_01010142_4 = new int[]{16843074, 2130969480, 2130969481, 2130969482};
            // Here the "ending" suffix names 16843667, which is 0x01010393. Next to it,
            // attrs_01010034_21 starts with the same 16842804, so the names differ by both length
            // and suffix.
            attrs_01010034_7_ending01010393 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            attrs_01010034_21 = new int[]{16842804, 2130968632, 2130968633, 2130968634, 2130968635, 2130968636, 2130968882, 2130968883,
                    2130968884, 2130968885, 2130968887, 2130968888, 2130968889, 2130968890, 2130968941, 2130968963,
                    2130968971, 2130969060, 2130969137, 2130969422, 2130969456};
            // The longest array, with 125 ids starting at 16842839 (0x01010057). It has two ids
            // below 2130706432 and then 123 higher ones, ending at 2130969555. Since no positions
            // into it are set here, callers would need their own indexes.
            attrs_01010057_125 = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
                    2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
                    2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
                    2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
                    2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968631, 2130968671, 2130968688,
                    2130968689, 2130968690, 2130968691, 2130968692, 2130968697, 2130968698, 2130968720, 2130968729,
                    2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968791,
                    2130968792, 2130968798, 2130968825, 2130968870, 2130968871, 2130968872, 2130968875, 2130968877,
                    2130968892, 2130968893, 2130968895, 2130968896, 2130968897, 2130968997, 2130969013, 2130969140,
                    2130969141, 2130969142, 2130969143, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150,
                    2130969151, 2130969152, 2130969153, 2130969154, 2130969253, 2130969254, 2130969255, 2130969275,
                    2130969277, 2130969291, 2130969293, 2130969294, 2130969295, 2130969318, 2130969319, 2130969320,
                    2130969321, 2130969350, 2130969351, 2130969389, 2130969433, 2130969435, 2130969436, 2130969437,
                    2130969439, 2130969440, 2130969441, 2130969442, 2130969450, 2130969451, 2130969498, 2130969499,
                    2130969500, 2130969501, 2130969532, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550,
                    2130969551, 2130969552, 2130969553, 2130969554, 2130969555};
            attrs_7f04003f_7 = new int[]{2130968639, 2130968649, 2130968651, 2130968999, 2130969188, 2130969235, 2130969530};
            attrs_01010139_9 = new int[]{16843065, 2130968989, 2130969020, 2130969198, 2130969330, 2130969332, 2130969508, 2130969511,
                    2130969513};
            // The 11- and 12-entry arrays named 7f040047 differ after their first two ids. Their
            // separate position families must never be mixed, or a position will read the wrong id
            // or run past the end of the shorter array.
            attrs_7f040047_11 = new int[]{2130968647, 2130968898, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933,
                    2130968992, 2130969247, 2130969249, 2130969250};
            attrs_7f040047_12 = new int[]{2130968647, 2130968898, 2130969030, 2130969033, 2130969035, 2130969036, 2130969039,
                    2130969051, 2130969052, 2130969053, 2130969059, 2130969195};
            attrs_01010440_13 = new int[]{16843840, 2130968647, 2130968658, 2130968659, 2130968660, 2130968661, 2130968662, 2130968664,
                    2130968665, 2130968666, 2130968977, 2130969325, 2130969328};
            attrs_7f040029_1 = new int[]{2130968617};
            attrs_0101013f_13 = new int[]{16843071, 16843072, 2130968701, 2130968702, 2130968703, 2130968705, 2130968706, 2130968707,
                    2130968816, 2130968817, 2130968819, 2130968820, 2130968822};
            // With the positions above, attrs_01010034_42[attrs_01010034_42_index12] is
            // 2130968731. Entries 0 to 6 are the seven ids from 16842804 to 16843237, and entry 7
            // starts the run at 2130968723.
            attrs_01010034_42 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968723, 2130968724,
                    2130968727, 2130968728, 2130968730, 2130968731, 2130968732, 2130968734, 2130968735, 2130968736,
                    2130968737, 2130968738, 2130968739, 2130968740, 2130968745, 2130968746, 2130968747, 2130968749,
                    2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968909,
                    2130968990, 2130969003, 2130969007, 2130969306, 2130969325, 2130969328, 2130969334, 2130969452,
                    2130969461};
            attrs_7f040092_7 = new int[]{2130968722, 2130968741, 2130968742, 2130968743, 2130969322, 2130969340, 2130969341};
            attrs_7f0401bd_3 = new int[]{2130969021, 2130969023, 2130969024};
            attrs_7f0400b7_2 = new int[]{2130968759, 2130968762};
            attrs_7f0400b8_3 = new int[]{2130968760, 2130969180, 2130969323};
            // With attrs_7f0400c6_17_index2, this yields 2130968823. Its positions run from 0 to
            // 16 and match the 17 ids listed.
            attrs_7f0400c6_17 = new int[]{2130968774, 2130968775, 2130968823, 2130968920, 2130968921, 2130968922, 2130968923,
                    2130968924, 2130968925, 2130968926, 2130969191, 2130969313, 2130969315, 2130969374, 2130969486,
                    2130969487, 2130969497};
            attrs_7f0401ec_2 = new int[]{2130969068, 2130969069};
            attrs_010101a5_3 = new int[]{16843173, 16843551, 2130968618};
            attrs_01010107_4 = new int[]{16843015, 2130968693, 2130968699, 2130968700};
            // The first of four arrays opening with 16842948 (0x010100c4), at lengths 124, 115,
            // 122 and 76, plus a 12- and a 1-entry array with that same first id. The length is
            // what tells them apart. They overlap heavily but are not prefixes of one another.
            attrs_010100c4_124 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                    16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                    16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968621,
                    2130968622, 2130968653, 2130968654, 2130968655, 2130968719, 2130968805, 2130968806, 2130968881,
                    2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950,
                    2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968957, 2130968958, 2130968959,
                    2130968960, 2130968961, 2130968980, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074,
                    2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082,
                    2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
                    2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098,
                    2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106,
                    2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114,
                    2130969115, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123,
                    2130969124, 2130969125, 2130969128, 2130969132, 2130969220, 2130969221, 2130969261, 2130969268,
                    2130969273, 2130969286, 2130969287, 2130969288, 2130969516, 2130969518, 2130969520, 2130969537};
            attrs_010100c4_115 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                    16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                    16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968653, 2130968654, 2130968655,
                    2130968719, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968802, 2130968805,
                    2130968806, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949,
                    2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968957, 2130968958,
                    2130968959, 2130968960, 2130968961, 2130968980, 2130969062, 2130969070, 2130969071, 2130969072,
                    2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080,
                    2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088,
                    2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096,
                    2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104,
                    2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112,
                    2130969113, 2130969114, 2130969115, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
                    2130969122, 2130969123, 2130969124, 2130969125, 2130969128, 2130969129, 2130969132};
            attrs_7f0400e8_2 = new int[]{2130968808, 2130969272};
            attrs_010100c4_122 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                    16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                    16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                    2130968621, 2130968622, 2130968653, 2130968654, 2130968655, 2130968719, 2130968801, 2130968805,
                    2130968806, 2130968869, 2130968881, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947,
                    2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955,
                    2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968980, 2130969070, 2130969071,
                    2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079,
                    2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087,
                    2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096,
                    2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104,
                    2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969112, 2130969113,
                    2130969114, 2130969115, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122,
                    2130969123, 2130969124, 2130969125, 2130969128, 2130969132, 2130969220, 2130969221, 2130969261,
                    2130969268, 2130969273, 2130969288, 2130969518, 2130969520};
            attrs_7f0401e0_2 = new int[]{2130969056, 2130969372};
            attrs_010100b3_7 = new int[]{16842931, 2130969065, 2130969066, 2130969067, 2130969116, 2130969126, 2130969127};
            attrs_7f040035_11 = new int[]{2130968629, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852,
                    2130968854, 2130968855, 2130968856, 2130969196};
            attrs_7f040033_8 = new int[]{2130968627, 2130968628, 2130968652, 2130968777, 2130968886, 2130968976, 2130969349,
                    2130969468};
            attrs_7f0400c5_6 = new int[]{2130968773, 2130968898, 2130968927, 2130968990, 2130969334, 2130969338};
            attrs_7f040050_2 = new int[]{2130968656, 2130968657};
            attrs_0101000e_17 = new int[]{16842766, 2130968647, 2130968648, 2130968670, 2130968898, 2130968909, 2130968934, 2130968935,
                    2130968990, 2130969001, 2130969190, 2130969283, 2130969306, 2130969325, 2130969328, 2130969334,
                    2130969527};
            attrs_7f040050_1 = new int[]{2130968656};
            attrs_7f0401d7_2 = new int[]{2130969047, 2130969138};
            attrs_7f040184_6 = new int[]{2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969};
            attrs_01010532_10 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968962, 2130968970, 2130968971,
                    2130968972, 2130969525};
            attrs_01010109_3 = new int[]{16843017, 16843264, 2130968973};
            attrs_0101019d_12 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                    16844049, 16844050, 16844051};
            attrs_010101a5_2 = new int[]{16843173, 16844052};
            attrs_7f04002c_14 = new int[]{2130968620, 2130968667, 2130968687, 2130968824, 2130968844, 2130969014, 2130969015,
                    2130969016, 2130969017, 2130969245, 2130969308, 2130969309, 2130969311, 2130969539};
            attrs_7f04029f_3 = new int[]{2130969247, 2130969249, 2130969250};
            attrs_0101031f_19 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                    16843560, 16843770, 16843840, 2130968846, 2130968974, 2130969220, 2130969222, 2130969516,
                    2130969518, 2130969520};
            // The two 21-entry arrays named 0101031f share first id and length, so the suffix
            // carries the last id. This one ends in 2130969545 (0x7f0403c9) and the next ends in
            // 2130969544 (0x7f0403c8). The second has 2130969540 where the first has 2130969545.
            attrs_0101031f_21_ending7f0403c9 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                    16843840, 2130968846, 2130968974, 2130969220, 2130969222, 2130969518, 2130969520, 2130969541,
                    2130969542, 2130969543, 2130969544, 2130969545};
            attrs_7f04010e_12 = new int[]{2130968846, 2130968881, 2130968974, 2130969054, 2130969222, 2130969261, 2130969263,
                    2130969264, 2130969265, 2130969266, 2130969342, 2130969518};
            // Its last id, 2130969544, is 0x7f0403c8. Apart from the final five, its ids match the
            // previous array. Its last five ids are the previous array's final five shifted down
            // by one.
            attrs_0101031f_21_ending7f0403c8 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                    16843840, 2130968846, 2130968974, 2130969220, 2130969222, 2130969518, 2130969520, 2130969540,
                    2130969541, 2130969542, 2130969543, 2130969544};
            attrs_7f04018e_13 = new int[]{2130968974, 2130969222, 2130969223, 2130969224, 2130969237, 2130969239, 2130969240,
                    2130969522, 2130969523, 2130969524, 2130969534, 2130969535, 2130969536};
            attrs_010100c4_76 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                    2130968653, 2130968654, 2130968655, 2130968719, 2130968805, 2130968806, 2130968980, 2130969070,
                    2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078,
                    2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
                    2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094,
                    2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102,
                    2130969103, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111,
                    2130969112, 2130969113, 2130969114, 2130969115, 2130969117, 2130969118, 2130969119, 2130969120,
                    2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969128, 2130969132, 2130969189,
                    2130969193, 2130969197, 2130969202};
            attrs_010100af_9 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968874, 2130968876, 2130969194,
                    2130969333};
            attrs_010100b3_4 = new int[]{16842931, 16842996, 16842997, 16843137};
            attrs_7f0401ba_2 = new int[]{2130969018, 2130969022};
            attrs_010102ac_2 = new int[]{16843436, 16843437};
            attrs_7f040040_4 = new int[]{2130968640, 2130968641, 2130968642, 2130968643};
            attrs_7f040245_5 = new int[]{2130969157, 2130969158, 2130969159, 2130969160, 2130969161};
            attrs_01010220_1 = new int[]{16843296};
            attrs_010100d4_21 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968647, 2130968648,
                    2130968832, 2130968898, 2130969002, 2130969004, 2130969005, 2130969006, 2130969008, 2130969009,
                    2130969306, 2130969325, 2130969328, 2130969375, 2130969376};
            attrs_7f040091_3 = new int[]{2130968721, 2130969322, 2130969341};
            attrs_0101020d_10 = new int[]{16843277, 2130968860, 2130968861, 2130968862, 2130968863, 2130969234, 2130969292, 2130969556,
                    2130969557, 2130969558};
            attrs_010101b7_10 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969031, 2130969040, 2130969041, 2130969048,
                    2130969049, 2130969053};
            attrs_010101e5_12 = new int[]{16843237, 2130968704, 2130968723, 2130968725, 2130968726, 2130968727, 2130969306, 2130969325,
                    2130969328, 2130969369, 2130969375, 2130969376};
            // Two arrays with identical contents, 2130968699 (0x7f04007b) and 2130969528,
            // distinguished only by the "_duplicate" suffix. The same second id is also the only
            // element of attrs_7f0403b8_1, where it sits at position 0 instead of 1.
            attrs_7f04007b_2 = new int[]{2130968699, 2130969528};
            attrs_7f04007b_2_duplicate = new int[]{2130968699, 2130969528};
            attrs_7f0402ed_2 = new int[]{2130969325, 2130969328};
            // Shares 16844159 and 2130969137 at positions 1 and 2 with the next array. The first
            // ids differ: 16843958 here, which is 0x010104b6, and 16842804 there.
            attrs_010104b6_3 = new int[]{16843958, 16844159, 2130969137};
            attrs_01010034_3_ending7f040231 = new int[]{16842804, 16844159, 2130969137};
            attrs_7f0400b9_2 = new int[]{2130968761, 2130969055};
            attrs_7f04028e_1 = new int[]{2130969230};
            attrs_0101000e_6 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            attrs_01010002_23 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                    16843235, 16843236, 16843237, 16843375, 2130968591, 2130968609, 2130968611, 2130968619, 2130968809,
                    2130969008, 2130969009, 2130969236, 2130969331, 2130969503};
            attrs_010100ae_9 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969282, 2130969377};
            attrs_7f040273_6 = new int[]{2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208};
            attrs_7f04002d_10 = new int[]{2130968621, 2130968622, 2130968881, 2130969219, 2130969221, 2130969261, 2130969286,
                    2130969287, 2130969288, 2130969518};
            attrs_7f040296_2 = new int[]{2130969238, 2130969241};
            attrs_7f040031_6 = new int[]{2130968625, 2130968845, 2130969062, 2130969209, 2130969220, 2130969335};
            attrs_7f040120_2 = new int[]{2130968864, 2130969063};
            attrs_7f04034b_3 = new int[]{2130969419, 2130969420, 2130969421};
            // Indexes for this 23-entry array run to index 20 in the fields above; the array
            // itself ends at position 22, with 2130969328. It shares first id 16842964 with the
            // 3-, 8- and 21-entry arrays named 010100d4.
            attrs_010100d4_23 = new int[]{16842964, 16842973, 16843039, 2130968898, 2130968983, 2130969030, 2130969032, 2130969034,
                    2130969035, 2130969036, 2130969037, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044,
                    2130969045, 2130969046, 2130969050, 2130969053, 2130969195, 2130969325, 2130969328};
            attrs_7f0400b6_2 = new int[]{2130968758, 2130969418};
            attrs_7f040036_19 = new int[]{2130968630, 2130968878, 2130968879, 2130968880, 2130969135, 2130969185, 2130969192,
                    2130969225, 2130969233, 2130969243, 2130969307, 2130969353, 2130969354, 2130969355, 2130969356,
                    2130969357, 2130969504, 2130969505, 2130969506};
            attrs_01010176_3 = new int[]{16843126, 16843465, 2130969244};
            attrs_7f040316_1 = new int[]{2130969366};
            attrs_010100dc_5 = new int[]{16842972, 16843551, 2130969104, 2130969220, 2130969537};
            attrs_7f04025c_1 = new int[]{2130969180};
            attrs_7f04026f_2 = new int[]{2130969199, 2130969529};
            attrs_7f04029e_2 = new int[]{2130969246, 2130969252};
            attrs_010100c4_12 = new int[]{16842948, 16842987, 16842993, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940,
                    2130969064, 2130969305, 2130969348, 2130969359};
            attrs_7f0401c2_1 = new int[]{2130969026};
            attrs_7f040057_1 = new int[]{2130968663};
            attrs_010100da_17 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968763, 2130968800, 2130968865, 2130968979,
                    2130969010, 2130969061, 2130969289, 2130969290, 2130969316, 2130969317, 2130969378, 2130969386,
                    2130969538};
            // Ten ids from 2130968827 (0x7f0400fb), with no 2130968832 between indexes 4 and 5.
            // Position 8 therefore reads 2130968836 rather than 2130968835.
            attrs_7f0400fb_10 = new int[]{2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968833, 2130968834,
                    2130968835, 2130968836, 2130968837};
            attrs_7f0400f0_11 = new int[]{2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822,
                    2130969325, 2130969328, 2130969375, 2130969376};
            attrs_0101000e_22 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130968981, 2130968982, 2130969057,
                    2130969058, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969477, 2130969478,
                    2130969479, 2130969483, 2130969508, 2130969509, 2130969510, 2130969512};
            attrs_7f040301_3 = new int[]{2130969345, 2130969346, 2130969347};
            attrs_0101011f_8 = new int[]{16843039, 2130968610, 2130968623, 2130968644, 2130968647, 2130968648, 2130968898, 2130969186};
            attrs_010100b2_5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969276};
            attrs_010100d0_2_ending7f0400e7 = new int[]{16842960, 2130968807};
            // Same six ids as attrs_0101011c_6, in the same order, but a separate array object.
            // Positions computed for one match the other.
            attrs_0101011c_6_duplicate = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            attrs_01010199_1 = new int[]{16843161};
            attrs_7f040122_1 = new int[]{2130968866};
            attrs_01010124_14 = new int[]{16843044, 16843045, 16843074, 2130969336, 2130969352, 2130969387, 2130969388, 2130969390,
                    2130969474, 2130969475, 2130969476, 2130969507, 2130969514, 2130969515};
            // Single id, 2130969528, which is 0x7f0403b8 and also the last element of both
            // 7f04007b arrays.
            attrs_7f0403b8_1 = new int[]{2130969528};
            attrs_01010002_3 = new int[]{16842754, 16842994, 16843087};
            // Twenty-six ids from 2130969391 (0x7f04032f). Its position fields cover 0 to 25, and
            // index 23 reads 2130969415 because 2130969414 is not listed.
            attrs_7f04032f_26 = new int[]{2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397,
                    2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405,
                    2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413,
                    2130969415, 2130969416, 2130969417};
            attrs_01010095_16 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                    16843108, 16843692, 16844165, 2130968963, 2130968971, 2130969422, 2130969456};
            attrs_7f04036e_1 = new int[]{2130969454};
            // Target of the widest position family, index 0 through 62. Index 53 and index 54 read
            // 2130969325 and 2130969328, a pair that also ends attrs_7f0402ed_2 and appears in
            // several other arrays.
            attrs_0101000e_63 = new int[]{16842766, 16842906, 16843088, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680,
                    2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968838, 2130968839,
                    2130968840, 2130968841, 2130968842, 2130968843, 2130968901, 2130968902, 2130968903, 2130968904,
                    2130968905, 2130968906, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915,
                    2130968916, 2130968919, 2130968985, 2130968986, 2130968987, 2130968988, 2130968993, 2130968994,
                    2130968995, 2130968996, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969269,
                    2130969270, 2130969271, 2130969279, 2130969280, 2130969281, 2130969325, 2130969328, 2130969361,
                    2130969362, 2130969363, 2130969364, 2130969365, 2130969383, 2130969384, 2130969385};
            attrs_01010034_3_ending7f04014c = new int[]{16842804, 2130968907, 2130968908};
            // Shares first id 16842927 (0x010100af) with attrs_010100af_9. The second id differs
            // (16843072 here, 16842948 there), so the two arrays are not interchangeable for any
            // position above 0.
            attrs_010100af_30 = new int[]{16842927, 16843072, 2130968694, 2130968771, 2130968772, 2130968810, 2130968811, 2130968812,
                    2130968813, 2130968814, 2130968815, 2130969155, 2130969156, 2130969187, 2130969195, 2130969228,
                    2130969229, 2130969276, 2130969379, 2130969380, 2130969381, 2130969486, 2130969488, 2130969489,
                    2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495};
            // Its "ending" id 0x7f040047 is 2130968647, which is also the first id of the two
            // 7f040047 arrays. That distinguishes this 7-entry array from
            // attrs_01010034_7_ending01010393.
            attrs_01010034_7_ending7f040047 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968647};
            attrs_01010320_12 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                    16843770, 16843840, 2130969516};
            attrs_010100d0_11 = new int[]{16842960, 2130968637, 2130968803, 2130968804, 2130968894, 2130969063, 2130969218, 2130969261,
                    2130969360, 2130969517, 2130969519};
            attrs_7f0400e7_5 = new int[]{2130968807, 2130969301, 2130969302, 2130969303, 2130969304};
            attrs_01010000_5 = new int[]{16842752, 16842970, 2130969248, 2130969251, 2130969466};
            attrs_010100d4_3 = new int[]{16842964, 2130968647, 2130968648};
            attrs_010100c4_1 = new int[]{16842948};
            // Last assignment of the block; once it completes, every array and position field
            // holds its final value. Later reads return these same references and ints.
            attrs_010100d0_3 = new int[]{16842960, 16842994, 16842995};
        }

        /**
         * A private constructor with no other constructors means no instance can be created from
         * outside, and no code here creates one. Everything is reached through static fields.
         */

    }


    /**
     * Five ids set by constant initializers, consecutive from 2131886083 to 2131886087. As
     * compile-time constants, they are copied into calling classes at compile time, and reading
     * them does not initialize this class or AttrIds2.
     */
    public static final class StringIds {
        /**
         * string1 is the lowest of the five values. Each following field is one higher, so string5
         * is 2131886087.
         */
        public static final int string1 = 2131886083;
        public static final int string2 = 2131886084;
        public static final int string3 = 2131886085;
        public static final int string4 = 2131886086;
        public static final int string5 = 2131886087;

        /**
         * Blocks instantiation in the same way as AttrIds2, leaving the class as a pure holder of
         * its five constants.
         */
        private StringIds() {}
    }

/*
 * Supplies fixed integer ids in three groups: LayoutRes, IdRes and StringRes. Every field's value
 * equals the hexadecimal number written in its own name, so id_7f040004 holds 0x7f040004.
 * LayoutRes and StringRes mix two kinds of field. Some get their value where they are declared,
 * and those are compile-time constants. The others are blank finals that only the class's static
 * block fills in, so callers read them at run time and the first read initializes that nested
 * class. IdRes holds only constants and has no static block. None of the classes can be
 * instantiated; callers use the static fields directly.
 */


/**
 * Acts only as a namespace for the three nested holder classes and declares no fields or methods
 * of its own, so all values are reached as ResourceIds2.LayoutRes.x, ResourceIds2.IdRes.x or
 * ResourceIds2.StringRes.x.
 */

/*
 * Holds two groups of named int values, one per nested holder class, with no methods and no
 * mutable state; other code reads them as static fields. Every field's value is the hexadecimal
 * number written in its own name, and within each class the values rise in declaration order, with
 * gaps. Most fields are initialized inline, making them compile-time constants that readers copy
 * in when they are compiled. The rest are blank finals that each class's static block assigns, so
 * they are read at run time, after the JVM has initialized that class once.
 */


/**
 * Silences every compiler warning for this class and both nested classes, so a problem introduced
 * by an edit here shows up only as a hard compile error or not at all.
 */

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


// Resource identifiers, each named after its numeric value.

/*
 * Holds fixed int identifiers as public static final fields in two nested holder classes, so other
 * code can name each number by a field instead of repeating the literal. Each value is written to
 * match the hex digits in its field name: ID_7F0F001A holds 2131689498, which is 0x7F0F001A. Most
 * fields get their value from a constant initializer. The rest in ResourceIdsFirst are blank
 * finals, filled once by that class's static block. No method reads or changes these values, so
 * there is no shared mutable state and no call order beyond normal class initialization.
 */


/**
 * Serves only as the enclosing scope for the two holder classes and declares no fields of its own.
 * Each nested class is initialized on its own, so touching ResourceIds2 does not run the static
 * block of ResourceIdsFirst. That block runs only when a field of ResourceIdsFirst that is not a
 * compile-time constant is first read.
 */

/*
 * Holds two groups of named int constants for the rest of the program to read: AppResourceIds, a
 * table of large integer identifiers, and AttrIds2, a table of small integers. No method here
 * computes or changes anything, so the only data path is a caller reading a field by name, with no
 * shared mutable state and no required call order. Fields with a literal initializer are
 * compile-time constants, which javac copies into every class that reads them. A changed value
 * therefore reaches a caller only after that caller is recompiled.
 */


/**
 * Serves only as a namespace: it declares no fields or methods of its own, so every value is
 * reached through a nested class, as in ResourceIds2.AppResourceIds.resAa. Having no explicit
 * constructor, it gets Java's implicit public one.
 */

/*
 * Declares int constants inside the nested class AttrIds2, with no methods, no mutable state and
 * no call order to respect. Most fields hold literals that rise by one along the alphabetic name
 * series, for example P2 = 70 through Z2 = 80 and then a3 = 81 through p3 = 96. Several series
 * repeat the same numbers, so a value does not identify a single field. Fields with a literal are
 * compile-time constants that javac copies into every class reading them, so a changed value
 * reaches a reader only after that reader is recompiled. Fields with no initializer are not
 * constants and are read at run time.
 */


/**
 * Marked final, so no subclass can add members beside the nested class. The outer class declares
 * no fields of its own, so every value is reached through AttrIds2.
 */

/**
 * ResourceIds2 is final and declares only the nested AttrIds2, so it acts purely as a namespace:
 * callers reach every value as ResourceIds2.AttrIds2.NAME, and it holds no instance fields or
 * behaviour.
 */

/*
 * Holds fixed integer ids in two holder classes that are never instantiated. AttrIds2 sets up,
 * once, a set of int arrays of attribute ids and many int positions that pick single entries out
 * of those arrays. StringIds holds five plain int constants. A caller reads an array field and
 * indexes it with one of the matching position fields. Since AttrIds2 fills all its fields in one
 * static initializer, the first field read that is not a compile-time constant runs that block to
 * completion before the value is returned. Nothing here changes after class initialization, except
 * that array contents can be written through the shared array references.
 */


/**
 * Outer holder with no members of its own apart from the two nested classes. Being final with only
 * static nested classes, it is referenced purely as a name prefix, as in
 * ResourceIds2.AttrIds2.attrs_01010034_42 or ResourceIds2.StringIds.string1.
 */
}
