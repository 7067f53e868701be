/*
 * Supplies fixed integer ids in three groups: LayoutRes, IdRes and StringRes. Every field's value
 * equals the hexadecimal number written in its own name, so id_7f040004 holds 0x7f040004.
 * LayoutRes and StringRes mix two kinds of field. Some get their value where they are declared,
 * and those are compile-time constants. The others are blank finals that only the class's static
 * block fills in, so callers read them at run time and the first read initializes that nested
 * class. IdRes holds only constants and has no static block. None of the classes can be
 * instantiated; callers use the static fields directly.
 */
package unnamed;

/**
 * Acts only as a namespace for the three nested holder classes and declares no fields or methods
 * of its own, so all values are reached as ResourceIds2.LayoutRes.x, ResourceIds2.IdRes.x or
 * ResourceIds2.StringRes.x.
 */
public final class ResourceIds2 {

	/**
	 * Holds the 0x7f04 group, whose values run from 0x7f040004 up to 0x7f0403ba. They are declared
	 * in no numeric order, so find an entry by its name rather than by its position. Since every
	 * name states its value, no two fields here can share a value. Code that adds or removes an
	 * entry must keep the name and value equal, because nothing else links them.
	 */
	public static final class LayoutRes {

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
		private LayoutRes() {}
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

}
