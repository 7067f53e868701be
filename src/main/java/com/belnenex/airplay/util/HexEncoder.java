/*
 * Converts byte arrays to lowercase hexadecimal, two characters per byte, high nibble first.
 */
package com.belnenex.airplay.util;

public class HexEncoder {
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static char[] toHexChars(byte[] input) {
        return toLowerHexChars(input, true);
    }

    /**
     * The boolean is not consulted; the lowercase table is always used.
     */
    public static char[] toLowerHexChars(byte[] data, boolean toLowerCase) {
        return encodeHex(data, HEX_DIGITS);
    }

    protected static char[] encodeHex(byte[] data, char[] toDigits) {
        char[] chars = new char[(data.length << 1)];
        int i = 0;
        // Masking with 240 and 15 treats bytes as unsigned, so -1 gives "ff" and 0x0A gives "0a".
        for (int i2 = 0; i2 < data.length; i2++) {
            int i3 = i + 1;
            chars[i] = toDigits[(data[i2] & 240) >>> 4];
            i = i3 + 1;
            chars[i3] = toDigits[data[i2] & 15];
        }
        return chars;
    }

    public static String toHexString(byte[] input) {
        return new String(toHexChars(input));
    }

}
