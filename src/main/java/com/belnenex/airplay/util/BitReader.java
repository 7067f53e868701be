package com.belnenex.airplay.util;

import java.nio.ByteBuffer;

/** Reads a byte buffer bit by bit, most significant bit first, from its current position. */
public class BitReader {

    private final ByteBuffer buf;
    private int current;
    private int bitsLeftInByte;

    public BitReader(ByteBuffer buf) {
        this.buf = buf;
    }

    /** The next bit, or 0 past the end. */
    public int readBit() {
        if (bitsLeftInByte == 0) {
            if (!buf.hasRemaining()) {
                return 0;
            }
            current = buf.get() & 0xff;
            bitsLeftInByte = 8;
        }
        bitsLeftInByte--;
        return (current >> bitsLeftInByte) & 1;
    }

    public long readBits(int n) {
        long value = 0;
        for (int i = 0; i < n; i++) {
            value = (value << 1) | readBit();
        }
        return value;
    }

    /** The next n bits (up to 32) without consuming them. */
    public int peekBits(int n) {
        int pos = buf.position();
        int savedCurrent = current;
        int savedLeft = bitsLeftInByte;
        int value = (int) readBits(n);
        buf.position(pos);
        current = savedCurrent;
        bitsLeftInByte = savedLeft;
        return value;
    }

    public int bitsRemaining() {
        return buf.remaining() * 8 + bitsLeftInByte;
    }
}
