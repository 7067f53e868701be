/*
 * Holds fixed integer ids in two holder classes that are never instantiated. AttrIds2 sets up,
 * once, a set of int arrays of attribute ids and many int positions that pick single entries out
 * of those arrays. StringIds holds five plain int constants. A caller reads an array field and
 * indexes it with one of the matching position fields. Since AttrIds2 fills all its fields in one
 * static initializer, the first field read that is not a compile-time constant runs that block to
 * completion before the value is returned. Nothing here changes after class initialization, except
 * that array contents can be written through the shared array references.
 */
package unnamed;

/**
 * Outer holder with no members of its own apart from the two nested classes. Being final with only
 * static nested classes, it is referenced purely as a name prefix, as in
 * ResourceIds2.AttrIds2.attrs_01010034_42 or ResourceIds2.StringIds.string1.
 */
public final class ResourceIds2 {

    // Styleable attribute id arrays and the positions of single attributes within them. An array is
    // named after its first attribute id (in hex) and its length; a position constant adds its index.
    public static final class AttrIds2 {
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
        private AttrIds2() {}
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
}
