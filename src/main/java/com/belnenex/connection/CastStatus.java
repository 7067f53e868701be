/*
 * Status codes for a peer (idle 0, active 1) and the command codes that are queued for delivery to
 * it.
 */
package com.belnenex.connection;

public class CastStatus {
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_ACTIVE = 1;

    public static final int CAST_START = 0x300;
    public static final int CAST_STOP = 0x301;
    public static final int CAST_CHANGE = 0x302;
}
