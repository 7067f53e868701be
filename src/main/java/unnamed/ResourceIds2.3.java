/*
 * Holds two groups of named int values, one per nested holder class, with no methods and no
 * mutable state; other code reads them as static fields. Every field's value is the hexadecimal
 * number written in its own name, and within each class the values rise in declaration order, with
 * gaps. Most fields are initialized inline, making them compile-time constants that readers copy
 * in when they are compiled. The rest are blank finals that each class's static block assigns, so
 * they are read at run time, after the JVM has initialized that class once.
 */
package unnamed;

/**
 * Silences every compiler warning for this class and both nested classes, so a problem introduced
 * by an edit here shows up only as a hard compile error or not at all.
 */
@SuppressWarnings("all")
public final class ResourceIds2 {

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
}
