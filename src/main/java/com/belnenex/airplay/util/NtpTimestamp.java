/*
 * Holds a 64-bit NTP timestamp as unsigned 32-bit seconds and fraction fields. It converts between
 * that form, milliseconds, fractional seconds and eight bytes at an offset in a ByteBuffer. Static
 * factories build instances from the clock, from milliseconds or from a buffer.
 */
package com.belnenex.airplay.util;

import java.nio.ByteBuffer;
import java.util.Date;

public class NtpTimestamp {
    private static final long NTP_EPOCH_MILLIS = 2208988800000L; // 1970-1900 in millis

    public static double now() {
        return ofNow().toSeconds();
    }

    public static double parseSeconds(ByteBuffer mb, int offset) {
        return fromBuffer(mb, offset).toSeconds();
    }

    public static NtpTimestamp ofNow() {
        NtpTimestamp result = new NtpTimestamp();
        result.setNow();
        return result;
    }

    public static NtpTimestamp fromMillis(long millis) {
        NtpTimestamp result = new NtpTimestamp();
        result.setMillis(millis);
        return result;
    }

    public static NtpTimestamp fromBuffer(ByteBuffer mb, int offset) {
        NtpTimestamp result = new NtpTimestamp();
        result.readFrom(mb, offset);
        return result;
    }

    private long seconds;
    private long fraction;

    private NtpTimestamp() {
    }

    public Date toDate() {
        // toMillis counts from the NTP epoch, so the offset is subtracted to get a Date, mirroring
        // setNow, which adds it.
        return new Date(toMillis() - NTP_EPOCH_MILLIS);
    }

    public double toSeconds() {
        return (double) seconds + (double) fraction / (1L << 32);
    }

    public long toMillis() {
        return seconds * 1000 + fraction * 1000 / (1L << 32);
    }

    public void readFrom(ByteBuffer mb, int offset) {
        // Masking with 0xFFFFFFFFL reads each field as unsigned, so a set high bit does not make
        // the value negative. writeTo keeps only the low 32 bits of each field.
        seconds = mb.getInt(offset) & 0xFFFFFFFFL;
        fraction = mb.getInt(offset + 4) & 0xFFFFFFFFL;
    }

    /**
     * Takes milliseconds counted from the NTP epoch, as setNow supplies them.
     */
    public void setMillis(long millis) {
        this.seconds = millis / 1000;
        // For example, setMillis(1500) sets seconds to 1 and fraction to 0.5 * 2^32 = 2147483648.
        // toSeconds then gives 1.5 and toMillis gives 1500.
        this.fraction = (long) (((double)(millis % 1000)) / 1000 * (1L << 32));
    }

    public void setNow() {
        setMillis(System.currentTimeMillis() + NTP_EPOCH_MILLIS);
    }

    public void writeTo(ByteBuffer mb, int offset) {
        mb.putInt(offset, (int) seconds);
        mb.putInt(offset + 4, (int) fraction);
    }
}
