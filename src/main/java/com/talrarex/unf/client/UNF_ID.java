package com.talrarex.unf.client;

/**
 * The placeholders of the UNF protocol: INT_DEF and STR_DEF fill the int and string slots that a
 * call does not use (and INT_DEF is the failure value of many getters), so neither may be a value
 * that a real call sends or gets back. The line id must match the middleware's sys.xbh.unf.line.
 */
public final class UNF_ID {

    public static final int INT_DEF = 0x7ffffff0;
    public static final String STR_DEF = "UNF_STR_DEF";
    private static final int UNF_ID_LINE = 1;

    private UNF_ID() {}

    /** The constant at a middleware index, or null for a failure value (-1, INT_DEF) or any other index out of range. */
    public static <T> T at(T[] values, int index) {
        return index >= 0 && index < values.length ? values[index] : null;
    }

    public static int getUNF_ID_LINE() {
        return UNF_ID_LINE;
    }
}
