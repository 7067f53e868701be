/*
 * Holds integer resource identifiers as compile-time constants, grouped into nested holder classes
 * by resource kind, so code can refer to attributes, colours, dimensions, drawables, views,
 * integers, layouts, strings and styles by name. Styleable pairs arrays of attribute IDs with
 * index constants that pick positions inside such arrays. Every class has only static members and
 * a private constructor, so none is ever instantiated.
 */
package unnamed;

public final class ResourceIds {
  /**
   * Private so the holder cannot be instantiated; each nested class repeats this pattern.
   */
  private ResourceIds() {
  }

  /**
   * Several of these values also appear inside Styleable arrays, so the two copies must keep the
   * same value.
   */
  public static final class AttrIds {
    public static final int ATTR_1 = 2130968618;

    public static final int ATTR_2 = 2130968962;

    public static final int ATTR_3 = 2130968964;

    public static final int ATTR_4 = 2130968965;

    public static final int ATTR_5 = 2130968966;

    public static final int ATTR_6 = 2130968967;

    public static final int ATTR_7 = 2130968968;

    public static final int ATTR_8 = 2130968969;

    public static final int ATTR_9 = 2130968970;

    public static final int ATTR_10 = 2130968971;

    public static final int ATTR_11 = 2130968972;

    public static final int ATTR_12 = 2130969525;

    private AttrIds() {
    }
  }

  /**
   * Four colour IDs; only COLOR_1 and COLOR_2 are adjacent values.
   */
  public static final class ColorIds {
    public static final int COLOR_1 = 2131099852;

    public static final int COLOR_2 = 2131099853;

    public static final int COLOR_3 = 2131099865;

    public static final int COLOR_4 = 2131099867;

    private ColorIds() {
    }
  }

  /**
   * Values run in two consecutive blocks, DIMEN_1 to DIMEN_7 (2131165271 to 2131165277) and
   * DIMEN_8 to DIMEN_22 (2131165573 to 2131165587).
   */
  public static final class DimenIds {
    public static final int DIMEN_1 = 2131165271;

    public static final int DIMEN_2 = 2131165272;

    public static final int DIMEN_3 = 2131165273;

    public static final int DIMEN_4 = 2131165274;

    public static final int DIMEN_5 = 2131165275;

    public static final int DIMEN_6 = 2131165276;

    public static final int DIMEN_7 = 2131165277;

    public static final int DIMEN_8 = 2131165573;

    public static final int DIMEN_9 = 2131165574;

    public static final int DIMEN_10 = 2131165575;

    public static final int DIMEN_11 = 2131165576;

    public static final int DIMEN_12 = 2131165577;

    public static final int DIMEN_13 = 2131165578;

    public static final int DIMEN_14 = 2131165579;

    public static final int DIMEN_15 = 2131165580;

    public static final int DIMEN_16 = 2131165581;

    public static final int DIMEN_17 = 2131165582;

    public static final int DIMEN_18 = 2131165583;

    public static final int DIMEN_19 = 2131165584;

    public static final int DIMEN_20 = 2131165585;

    public static final int DIMEN_21 = 2131165586;

    public static final int DIMEN_22 = 2131165587;

    private DimenIds() {
    }
  }

  /**
   * Twelve consecutive values, 2131230985 to 2131230996, in name order.
   */
  public static final class DrawableIds {
    public static final int DRAWABLE_1 = 2131230985;

    public static final int DRAWABLE_2 = 2131230986;

    public static final int DRAWABLE_3 = 2131230987;

    public static final int DRAWABLE_4 = 2131230988;

    public static final int DRAWABLE_5 = 2131230989;

    public static final int DRAWABLE_6 = 2131230990;

    public static final int DRAWABLE_7 = 2131230991;

    public static final int DRAWABLE_8 = 2131230992;

    public static final int DRAWABLE_9 = 2131230993;

    public static final int DRAWABLE_10 = 2131230994;

    public static final int DRAWABLE_11 = 2131230995;

    public static final int DRAWABLE_12 = 2131230996;

    private DrawableIds() {
    }
  }

  /**
   * Name order does not follow value order: VIEW_1 and VIEW_2 are larger than every other entry,
   * and VIEW_3 to VIEW_28 ascend.
   */
  public static final class ViewIds {
    public static final int VIEW_1 = 2131296758;

    public static final int VIEW_2 = 2131296762;

    public static final int VIEW_3 = 2131296314;

    public static final int VIEW_4 = 2131296316;

    public static final int VIEW_5 = 2131296317;

    public static final int VIEW_6 = 2131296323;

    public static final int VIEW_7 = 2131296324;

    public static final int VIEW_8 = 2131296339;

    public static final int VIEW_9 = 2131296350;

    public static final int VIEW_10 = 2131296395;

    public static final int VIEW_11 = 2131296475;

    public static final int VIEW_12 = 2131296492;

    public static final int VIEW_13 = 2131296493;

    public static final int VIEW_14 = 2131296504;

    public static final int VIEW_15 = 2131296509;

    public static final int VIEW_16 = 2131296525;

    public static final int VIEW_17 = 2131296526;

    public static final int VIEW_18 = 2131296608;

    public static final int VIEW_19 = 2131296610;

    public static final int VIEW_20 = 2131296611;

    public static final int VIEW_21 = 2131296612;

    public static final int VIEW_22 = 2131296658;

    public static final int VIEW_23 = 2131296659;

    public static final int VIEW_24 = 2131296735;

    public static final int VIEW_25 = 2131296736;

    public static final int VIEW_26 = 2131296737;

    public static final int VIEW_27 = 2131296742;

    public static final int VIEW_28 = 2131296743;

    private ViewIds() {
    }
  }

  public static final class IntegerIds {
    public static final int INTEGER_1 = 2131361812;

    private IntegerIds() {
    }
  }

  /**
   * Six consecutive values, 2131492977 to 2131492982.
   */
  public static final class LayoutIds {
    public static final int LAYOUT_1 = 2131492977;

    public static final int LAYOUT_2 = 2131492978;

    public static final int LAYOUT_3 = 2131492979;

    public static final int LAYOUT_4 = 2131492980;

    public static final int LAYOUT_5 = 2131492981;

    public static final int LAYOUT_6 = 2131492982;

    private LayoutIds() {
    }
  }

  public static final class StringIds {
    public static final int STRING_1 = 2131689690;

    private StringIds() {
    }
  }

  /**
   * STYLE_1 to STYLE_5 are consecutive (2131755368 to 2131755372), and STYLE_6 and STYLE_7 form a
   * second adjacent pair.
   */
  public static final class StyleResIds {
    public static final int STYLE_1 = 2131755368;

    public static final int STYLE_2 = 2131755369;

    public static final int STYLE_3 = 2131755370;

    public static final int STYLE_4 = 2131755371;

    public static final int STYLE_5 = 2131755372;

    public static final int STYLE_6 = 2131755606;

    public static final int STYLE_7 = 2131755607;

    private StyleResIds() {
    }
  }

  /**
   * Index constants are zero-based positions, and several share a value, so each is meaningful
   * only together with the array it is used with; reordering an array shifts the positions they
   * point to.
   */
  public static final class Styleable {
    /**
     * IDX_1 to IDX_9 hold 3 to 11; index 11 is in bounds only for an array of at least twelve
     * entries, and ToolbarAttrs is the only array here that long.
     */
    public static final int IDX_1 = 3;

    public static final int IDX_2 = 4;

    public static final int IDX_3 = 5;

    public static final int IDX_4 = 6;

    public static final int IDX_5 = 7;

    public static final int IDX_6 = 8;

    public static final int IDX_7 = 9;

    public static final int IDX_8 = 10;

    public static final int IDX_9 = 11;

    public static final int IDX_10 = 0;

    public static final int IDX_11 = 1;

    public static final int IDX_12 = 0;

    public static final int IDX_13 = 1;

    public static final int IDX_14 = 2;

    public static final int IDX_15 = 0;

    public static final int IDX_16 = 1;

    public static final int IDX_17 = 2;

    public static final int IDX_18 = 3;

    public static final int IDX_19 = 4;

    public static final int IDX_20 = 5;

    public static final int IDX_21 = 0;

    public static final int IDX_22 = 1;

    public static final int IDX_23 = 2;

    public static final int IDX_24 = 3;

    public static final int IDX_25 = 4;

    public static final int IDX_26 = 5;

    public static final int IDX_27 = 6;

    public static final int IDX_28 = 7;

    public static final int IDX_29 = 8;

    public static final int IDX_30 = 9;

    public static final int IDX_31 = 0;

    public static final int IDX_32 = 1;

    public static final int IDX_33 = 2;

    /**
     * Three entries in ascending order; the last one equals AttrIds.ATTR_1.
     */
    public static final int[] ActionBarAttrs = {
        16843173, 16843551, 2130968618
    };

    /**
     * Exactly the values of AttrIds.ATTR_3 to ATTR_8 in order, six entries, so valid indexes are 0
     * to 5.
     */
    public static final int[] CompoundButtonAttrs = {
        2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969
    };

    /**
     * Ten ascending entries, indexes 0 to 9; the last five equal ATTR_2 and ATTR_9 to ATTR_12.
     */
    public static final int[] DrawerLayoutAttrs = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130968962, 2130968970, 2130968971, 2130968972, 2130969525
    };

    /**
     * Twelve ascending entries, indexes 0 to 11; none of them matches an AttrIds value.
     */
    public static final int[] ToolbarAttrs = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    /**
     * Two entries; the first is also the first entry of ActionBarAttrs.
     */
    public static final int[] MenuItemAttrs = {
        16843173, 16844052
    };

    private Styleable() {
    }
  }
}
