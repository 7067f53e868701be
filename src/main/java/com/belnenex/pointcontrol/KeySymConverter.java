package com.belnenex.pointcontrol;

/**
 * Unicode characters to X11 keysyms: Latin-1 keeps its code, other characters take the Unicode
 * keysym range (0x01000000 + code), and control characters take their function keysyms.
 */
public class KeySymConverter {
    public static int toKeySym(int c) {
        switch (c) {
            case '\b':
                return 0xff08;
            case '\t':
                return 0xff09;
            case '\n':
            case '\r':
                return 0xff0d;
            case 0x1b:
                return 0xff1b;
            case 0x7f:
                return 0xffff;
            default:
                break;
        }
        if ((c >= 0x20 && c <= 0x7e) || (c >= 0xa0 && c <= 0xff)) {
            return c;
        }
        return 0x01000000 | c;
    }
}
