package unnamed;

/**
 * ResourceIds2 is final and declares only the nested AttrIds2, so it acts purely as a namespace:
 * callers reach every value as ResourceIds2.AttrIds2.NAME, and it holds no instance fields or
 * behaviour.
 */
public final class ResourceIds2 {

    /**
     * AttrIds2 is a static nested class, so its fields are read without any ResourceIds2 instance.
     * Under Java's rules its int fields fall into two kinds. Those with an initializer here are
     * compile-time constants. Those declared without one are blank finals, which must be assigned
     * exactly once while AttrIds2 initializes. Every int[] field at the end is a blank final too.
     */
    public static final class AttrIds2 {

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
    }
}
