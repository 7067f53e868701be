/*
 * Declares int constants inside the nested class AttrIds2, with no methods, no mutable state and
 * no call order to respect. Most fields hold literals that rise by one along the alphabetic name
 * series, for example P2 = 70 through Z2 = 80 and then a3 = 81 through p3 = 96. Several series
 * repeat the same numbers, so a value does not identify a single field. Fields with a literal are
 * compile-time constants that javac copies into every class reading them, so a changed value
 * reaches a reader only after that reader is recompiled. Fields with no initializer are not
 * constants and are read at run time.
 */
package unnamed;

/**
 * Marked final, so no subclass can add members beside the nested class. The outer class declares
 * no fields of its own, so every value is reached through AttrIds2.
 */
public final class ResourceIds2 {

    /**
     * Static and nested, so callers read a constant as ResourceIds2.AttrIds2.NAME with no instance
     * of either class; final, so it cannot be extended.
     */
    public static final class AttrIds2 {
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
    }
}
