/*
 * Holds two groups of named int constants for the rest of the program to read: AppResourceIds, a
 * table of large integer identifiers, and AttrIds2, a table of small integers. No method here
 * computes or changes anything, so the only data path is a caller reading a field by name, with no
 * shared mutable state and no required call order. Fields with a literal initializer are
 * compile-time constants, which javac copies into every class that reads them. A changed value
 * therefore reaches a caller only after that caller is recompiled.
 */
package unnamed;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, so every value is
 * reached through a nested class, as in ResourceIds2.AppResourceIds.resAa. Having no explicit
 * constructor, it gets Java's implicit public one.
 */
public final class ResourceIds2 {
  /**
   * Every field here is a public static final int with a literal initializer. Each is therefore a
   * constant variable that can appear in switch case labels and annotations, and it is inlined at
   * compile time. Values do not follow declaration or name order, so code must look them up by
   * field name and never assume that neighbouring names hold neighbouring numbers.
   */
  public static final class AppResourceIds {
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
    private AppResourceIds() {}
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
  }
}
