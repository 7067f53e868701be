package com.talrarex.unf.client;

/** The callback id table's line id; it must match the middleware's sys.xbh.unf.cb.line. */
public final class UNF_CB_ID {

    private static final int UNF_CB_ID_LINE = 1;

    private UNF_CB_ID() {}

    public static int getUNF_CB_ID_LINE() {
        return UNF_CB_ID_LINE;
    }
}
