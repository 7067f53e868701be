/*
 * Translates Android key codes into the codes a remote side expects: scan codes, USB HID usage
 * codes and, for six modifier keys, a bit in a modifier mask and a system code. Each table is a
 * HashMap keyed by a shared key name. Each lookup first searches the Android key-code map by value
 * to find a name, then reads that name from the target table. All maps are filled by static blocks
 * when the class is initialised and are only read afterwards. Each lookup returns -1 when the key
 * code is unknown or the name found has no entry in the target table.
 */
package com.belnenex.pointcontrol;

import java.util.HashMap;
import java.util.Map;

/**
 * The key name is the only link between tables, so a new key must be spelled identically in
 * keyCodes and in scanCodes or hidUsageCodes before a lookup can find it.
 */
public class KeyCodeTables {

    // key name -> scan code sent to the remote side
    private static final Map<String, Integer> scanCodes = new HashMap<String, Integer>();
    // modifier name -> modifier bit in the modifier mask
    private static final Map<String, Integer> modifierBitMasks = new HashMap<String, Integer>();
    // modifier name -> Android key code of the modifier
    private static final Map<String, Integer> modifierKeyCodes = new HashMap<String, Integer>();
    // modifier name -> system code of the modifier
    private static final Map<String, Integer> modifierSystemCodes = new HashMap<String, Integer>();

    static {
        // The six modifier names here must match those in modifierBitMasks and modifierKeyCodes
        // exactly, because the modifier lookups unbox get() results without a null check and a
        // missing name would throw NullPointerException.
        modifierSystemCodes.put("left-ctrl", 0x10a1);
        modifierSystemCodes.put("right-ctrl", 0x10a2);
        modifierSystemCodes.put("left-shift", 0x109f);
        modifierSystemCodes.put("right-shift", 0x10a0);
        modifierSystemCodes.put("left-alt", 0x1011);
        modifierSystemCodes.put("right-alt", 0x1012);

        // Left modifiers take bits 0 to 2 and right modifiers the same bits shifted left by four,
        // so all six bits are distinct and can be OR-ed into one mask; left-ctrl with right-shift
        // gives 0x0001 | 0x0020 = 0x0021.
        modifierBitMasks.put("left-ctrl", 0x0001);
        modifierBitMasks.put("right-ctrl", 0x0010);
        modifierBitMasks.put("left-shift", 0x0002);
        modifierBitMasks.put("right-shift", 0x0020);
        modifierBitMasks.put("left-alt", 0x0004);
        modifierBitMasks.put("right-alt", 0x0040);

        // These are the values the modifier methods search for, so isModifierKeyCode is true only
        // for 113, 114, 59, 60, 57 and 58; each value is distinct, so iteration order never
        // changes which modifier name is found.
        modifierKeyCodes.put("left-ctrl", 113);
        modifierKeyCodes.put("right-ctrl", 114);
        modifierKeyCodes.put("left-shift", 59);
        modifierKeyCodes.put("right-shift", 60);
        modifierKeyCodes.put("left-alt", 57);
        modifierKeyCodes.put("right-alt", 58);

        // Scan codes are reached only through toScanCode, via the name that keyCodes gives for an
        // Android code; for example Android 29 is "a" there and maps here to 0x001e.
        scanCodes.put("a", 0x001e);
        scanCodes.put("b", 0x0030);
        scanCodes.put("c", 0x002e);
        scanCodes.put("d", 0x0020);
        scanCodes.put("e", 0x0012);
        scanCodes.put("f", 0x0021);
        scanCodes.put("g", 0x0022);
        scanCodes.put("h", 0x0023);
        scanCodes.put("i", 0x0017);
        scanCodes.put("j", 0x0024);
        scanCodes.put("k", 0x0025);
        scanCodes.put("l", 0x0026);
        scanCodes.put("m", 0x0032);
        scanCodes.put("n", 0x0031);
        scanCodes.put("o", 0x0018);
        scanCodes.put("p", 0x0019);
        scanCodes.put("q", 0x0010);
        scanCodes.put("r", 0x0013);
        scanCodes.put("s", 0x001f);
        scanCodes.put("t", 0x0014);
        scanCodes.put("u", 0x0016);
        scanCodes.put("v", 0x002f);
        scanCodes.put("w", 0x0011);
        scanCodes.put("x", 0x002d);
        scanCodes.put("y", 0x0015);
        scanCodes.put("z", 0x002c);

        scanCodes.put("1", 0x0002);
        scanCodes.put("2", 0x0003);
        scanCodes.put("3", 0x0004);
        scanCodes.put("4", 0x0005);
        scanCodes.put("5", 0x0006);
        scanCodes.put("6", 0x0007);
        scanCodes.put("7", 0x0008);
        scanCodes.put("8", 0x0009);
        scanCodes.put("9", 0x000a);
        scanCodes.put("0", 0x000b);

        // Aliases such as return/enter and esc/escape carry equal values here, so whichever alias
        // a reverse search meets first gives the same scan code.
        scanCodes.put("return", 0x001c);
        scanCodes.put("enter", 0x001c);
        scanCodes.put("esc", 0x0001);
        scanCodes.put("escape", 0x0001);
        scanCodes.put("bckspc", 0x000e);
        scanCodes.put("backspace", 0x000e);
        scanCodes.put("tab", 0x000f);
        scanCodes.put("space", 0x0039);
        scanCodes.put("minus", 0x000c);
        scanCodes.put("dash", 0x000c);
        scanCodes.put("equals", 0x000d);
        scanCodes.put("equal", 0x000d);
        scanCodes.put("lbracket", 0x001a);
        scanCodes.put("rbracket", 0x001b);
        scanCodes.put("backslash", 0x002b);
        scanCodes.put("hash", 0x0032);
        scanCodes.put("number", 0x0045);
        scanCodes.put("semicolon", 0x0027);
        scanCodes.put("quote", 0x0034);
        scanCodes.put("danyinhao", 0x0028);
        scanCodes.put("backquote", 0x0029);
        scanCodes.put("slash", 0x0035);
        scanCodes.put("tilde", 0x007e);
        scanCodes.put("comma", 0x0033);
        scanCodes.put("caps-lock", 0x003a);
        scanCodes.put("capslock", 0x003a);
        scanCodes.put("f1", 0x003b);
        scanCodes.put("f2", 0x003c);
        scanCodes.put("f3", 0x003d);
        scanCodes.put("f4", 0x003e);
        scanCodes.put("f5", 0x003f);
        scanCodes.put("f6", 0x0040);
        scanCodes.put("f7", 0x0041);
        scanCodes.put("f8", 0x0042);
        scanCodes.put("f9", 0x0043);
        scanCodes.put("f10", 0x0044);
        scanCodes.put("f11", 0x0057);
        scanCodes.put("f12", 0x0058);

        // Values are handed back as plain ints without any range check, so toScanCode can return
        // anything from 0x0001 up to 0xffbd.
        scanCodes.put("print", 0x1029);
        scanCodes.put("scroll-lock", 0xff14);
        scanCodes.put("scrolllock", 0xff14);
        scanCodes.put("pause", 0x1012);
        scanCodes.put("insert", 0x102c);
        scanCodes.put("home", 0x1023);
        scanCodes.put("pageup", 0x1020);
        scanCodes.put("pgup", 0x1020);
        scanCodes.put("del", 0x102d);
        scanCodes.put("delete", 0x102d);
        scanCodes.put("end", 0x1022);
        scanCodes.put("pagedown", 0x1021);
        scanCodes.put("pgdown", 0x1021);
        scanCodes.put("right", 0x1026);
        scanCodes.put("left", 0x1024);
        scanCodes.put("down", 0x1027);
        scanCodes.put("up", 0x1025);

        scanCodes.put("num-lock", 0x0045);
        scanCodes.put("numlock", 0x0045);
        scanCodes.put("kp-divide", 0xffaf);
        scanCodes.put("kp-multiply", 0xffaa);
        scanCodes.put("kp-minus", 0x004a);
        scanCodes.put("kp-plus", 0x004e);
        scanCodes.put("kp-enter", 0x001c);
        scanCodes.put("kp-return", 0x001c);
        scanCodes.put("kp-1", 0x004f);
        scanCodes.put("kp-2", 0x0050);
        scanCodes.put("kp-3", 0x0051);
        scanCodes.put("kp-4", 0x004b);
        scanCodes.put("kp-5", 0x004c);
        scanCodes.put("kp-6", 0x004d);
        scanCodes.put("kp-7", 0x0047);
        scanCodes.put("kp-8", 0x0048);
        scanCodes.put("kp-9", 0x0049);
        scanCodes.put("kp-0", 0x0052);
        scanCodes.put("kp-period", 0x002e);
        scanCodes.put("kp-stop", 0x002e);

        scanCodes.put("application", 0x0065);
        scanCodes.put("power", 0x0066);
        scanCodes.put("kp-equals", 0xffbd);
        scanCodes.put("kp-equal", 0xffbd);

        scanCodes.put("f13", 0x00b7);
        scanCodes.put("f14", 0x00b8);
        scanCodes.put("f15", 0x00b9);
        scanCodes.put("f16", 0x00ba);
        scanCodes.put("f17", 0x00bb);
        scanCodes.put("f18", 0x00bc);
        scanCodes.put("f19", 0x00bd);
        scanCodes.put("f20", 0x00be);
        scanCodes.put("f21", 0x00bf);
        scanCodes.put("f22", 0x00c0);
        scanCodes.put("f23", 0x00c1);
        scanCodes.put("f24", 0x00c2);

        scanCodes.put("execute", 0xff62);
        scanCodes.put("help", 0x008a);
        scanCodes.put("menu", 0x008b);
        scanCodes.put("select", 0xff60);
        scanCodes.put("cancel", 0x00df);
        scanCodes.put("redo", 0x00b6);
        scanCodes.put("undo", 0x0083);
        scanCodes.put("cut", 0x007b);
        scanCodes.put("copy", 0x007c);
        scanCodes.put("paste", 0x007d);
        scanCodes.put("find", 0xff68);
        scanCodes.put("mute", 0x10ac);
        scanCodes.put("volume-up", 0x10ae);
        scanCodes.put("volume-down", 0x10ad);
    }

    /**
     * Finds the modifier name whose Android key code equals key and returns its mask bit, e.g. 59
     * gives "left-shift" and then 0x0002; any code not among the six modifier codes returns -1.
     */
    public static int toModifierBitMask(int key) {
        // -1 has every bit set, so a caller must test for it before OR-ing the result into a
        // modifier mask.
        int bitMask = -1;
        for (Map.Entry<String, Integer> e : modifierKeyCodes.entrySet()) {
            // getValue() is an Integer, so == against the int parameter unboxes it and compares
            // numbers rather than object identity.
            if (e.getValue() == key) {
                // get() finds every name here, because the same six names are put in each modifier
                // map; unboxing a null would throw instead.
                bitMask = modifierBitMasks.get(e.getKey());
                break;
            }
        }

        return bitMask;
    }

    /**
     * Same value search as toModifierBitMask but reads the system-code table, e.g. 114 gives
     * "right-ctrl" and then 0x10a2; unknown codes give -1.
     */
    public static int toModifierSystemCode(int key) {
        int systemCode = -1;
        for (Map.Entry<String, Integer> e : modifierKeyCodes.entrySet()) {
            if (e.getValue() == key) {
                systemCode = modifierSystemCodes.get(e.getKey());
                break;
            }
        }

        return systemCode;
    }

    /**
     * Two-step lookup: find the name in keyCodes whose value equals key, then read that name from
     * scanCodes. For 29 the name is "a" and the result 0x001e (30); for a code no entry holds, the
     * loop never matches and -1 is returned.
     */
    public static int toScanCode(int key) {

        // Every value in scanCodes is positive, so -1 can only mean that no scan code was found.
        int scanCode = -1;

        // keyCodes holds several names for some values, e.g. 86 for "period", "stop" and
        // "kp-stop", and 0 for twelve names, so the name used is whichever one HashMap iteration
        // reaches first.
        for (Map.Entry<String, Integer> e : keyCodes.entrySet()) {
            if (e.getValue() == key) {
                // The null check is needed because keyCodes has names with no scan code, such as
                // "period" and "stop"; assigning a null Integer to an int would throw
                // NullPointerException, so those names leave the result at -1.
                Integer mapped = scanCodes.get(e.getKey());
                if (mapped != null) {
                    scanCode = mapped;
                }
                // The search ends at the first matching name even when it has no scan code, so
                // another name with the same Android code is not tried.
                break;
            }
        }

        return scanCode;
    }

    /**
     * Same two-step lookup as toScanCode but into hidUsageCodes; 29 gives "a" and then 0x04, and
     * 66 gives "return" and then 0x28.
     */
    public static int toHidUsageCode(int key) {

        int hidUsageCode = -1;

        for (Map.Entry<String, Integer> e : keyCodes.entrySet()) {
            if (e.getValue() == key) {
                // hidUsageCodes also has no "period" or "stop", so this null check guards the
                // unboxing just as in toScanCode.
                Integer mapped = hidUsageCodes.get(e.getKey());
                if (mapped != null) {
                    hidUsageCode = mapped;
                }
                break;
            }
        }

        return hidUsageCode;
    }

    // key name -> USB HID usage code
    private static final Map<String, Integer> hidUsageCodes = new HashMap<String, Integer>();

    static {
        // This block comes after the lookup methods in the source, but static initialisers run in
        // textual order and finish before any outside call can reach toHidUsageCode, so the table
        // is full when read. Letters a to z take consecutive codes 0x04 to 0x1D.
        hidUsageCodes.put("a", 0X04);
        hidUsageCodes.put("b", 0X05);
        hidUsageCodes.put("c", 0X06);
        hidUsageCodes.put("d", 0X07);
        hidUsageCodes.put("e", 0X08);
        hidUsageCodes.put("f", 0X09);
        hidUsageCodes.put("g", 0X0A);
        hidUsageCodes.put("h", 0X0B);
        hidUsageCodes.put("i", 0X0C);
        hidUsageCodes.put("j", 0X0D);
        hidUsageCodes.put("k", 0X0E);
        hidUsageCodes.put("l", 0X0F);
        hidUsageCodes.put("m", 0X10);
        hidUsageCodes.put("n", 0X11);
        hidUsageCodes.put("o", 0X12);
        hidUsageCodes.put("p", 0X13);
        hidUsageCodes.put("q", 0X14);
        hidUsageCodes.put("r", 0X15);
        hidUsageCodes.put("s", 0X16);
        hidUsageCodes.put("t", 0X17);
        hidUsageCodes.put("u", 0X18);
        hidUsageCodes.put("v", 0X19);
        hidUsageCodes.put("w", 0X1A);
        hidUsageCodes.put("x", 0X1B);
        hidUsageCodes.put("y", 0X1C);
        hidUsageCodes.put("z", 0X1D);

        // Digits 1 to 9 take 0x1E to 0x26 and 0 comes last at 0x27, so the digit order differs
        // from the Android codes, where 0 comes first.
        hidUsageCodes.put("1", 0X1E);
        hidUsageCodes.put("2", 0X1F);
        hidUsageCodes.put("3", 0X20);
        hidUsageCodes.put("4", 0X21);
        hidUsageCodes.put("5", 0X22);
        hidUsageCodes.put("6", 0X23);
        hidUsageCodes.put("7", 0X24);
        hidUsageCodes.put("8", 0X25);
        hidUsageCodes.put("9", 0X26);
        hidUsageCodes.put("0", 0X27);

        // The HID codes from return through volume-down are mostly consecutive, so the
        // name-to-code pairs can be checked by counting up from 0x28.
        hidUsageCodes.put("return", 0X28);
        hidUsageCodes.put("enter", 0X28);
        hidUsageCodes.put("esc", 0X29);
        hidUsageCodes.put("escape", 0X29);
        hidUsageCodes.put("bckspc", 0X2A);
        hidUsageCodes.put("backspace", 0X2A);
        hidUsageCodes.put("tab", 0X2B);
        hidUsageCodes.put("space", 0X2C);
        hidUsageCodes.put("minus", 0X2D);
        hidUsageCodes.put("dash", 0X2D);
        hidUsageCodes.put("equals", 0X2E);
        hidUsageCodes.put("equal", 0X2E);
        hidUsageCodes.put("lbracket", 0X2F);
        hidUsageCodes.put("rbracket", 0X30);
        hidUsageCodes.put("backslash", 0X31);
        hidUsageCodes.put("hash", 0X32);
        hidUsageCodes.put("number", 0X32);
        hidUsageCodes.put("semicolon", 0X33);
        hidUsageCodes.put("quote", 0X37);
        hidUsageCodes.put("danyinhao", 0X34);
        hidUsageCodes.put("backquote", 0X35);
        hidUsageCodes.put("tilde", 0X35);
        hidUsageCodes.put("comma", 0X36);
        hidUsageCodes.put("slash", 0X38);
        hidUsageCodes.put("caps-lock", 0X39);
        hidUsageCodes.put("capslock", 0X39);
        hidUsageCodes.put("f1", 0X3A);
        hidUsageCodes.put("f2", 0X3B);
        hidUsageCodes.put("f3", 0X3C);
        hidUsageCodes.put("f4", 0X3D);
        hidUsageCodes.put("f5", 0X3E);
        hidUsageCodes.put("f6", 0X3F);
        hidUsageCodes.put("f7", 0X40);
        hidUsageCodes.put("f8", 0X41);
        hidUsageCodes.put("f9", 0X42);
        hidUsageCodes.put("f10", 0X43);
        hidUsageCodes.put("f11", 0X44);
        hidUsageCodes.put("f12", 0X45);

        hidUsageCodes.put("print", 0X46);
        hidUsageCodes.put("scroll-lock", 0X47);
        hidUsageCodes.put("scrolllock", 0X47);
        hidUsageCodes.put("pause", 0X48);
        hidUsageCodes.put("insert", 0X49);
        hidUsageCodes.put("home", 0X4A);
        hidUsageCodes.put("pageup", 0X4B);
        hidUsageCodes.put("pgup", 0X4B);
        hidUsageCodes.put("del", 0X4C);
        hidUsageCodes.put("delete", 0X4C);
        hidUsageCodes.put("end", 0X4D);
        hidUsageCodes.put("pagedown", 0X4E);
        hidUsageCodes.put("pgdown", 0X4E);
        hidUsageCodes.put("right", 0X4F);
        hidUsageCodes.put("left", 0X50);
        hidUsageCodes.put("down", 0X51);
        hidUsageCodes.put("up", 0X52);

        hidUsageCodes.put("num-lock", 0X53);
        hidUsageCodes.put("numlock", 0X53);
        hidUsageCodes.put("kp-divide", 0X54);
        hidUsageCodes.put("kp-multiply", 0X55);
        hidUsageCodes.put("kp-minus", 0X56);
        hidUsageCodes.put("kp-plus", 0X57);
        hidUsageCodes.put("kp-enter", 0X58);
        hidUsageCodes.put("kp-return", 0X58);
        hidUsageCodes.put("kp-1", 0X59);
        hidUsageCodes.put("kp-2", 0X5A);
        hidUsageCodes.put("kp-3", 0X5B);
        hidUsageCodes.put("kp-4", 0X5C);
        hidUsageCodes.put("kp-5", 0X5D);
        hidUsageCodes.put("kp-6", 0X5E);
        hidUsageCodes.put("kp-7", 0X5F);
        hidUsageCodes.put("kp-8", 0X60);
        hidUsageCodes.put("kp-9", 0X61);
        hidUsageCodes.put("kp-0", 0X62);
        hidUsageCodes.put("kp-period", 0X63);
        hidUsageCodes.put("kp-stop", 0X63);

        // 0X64 + 1 is evaluated at compile time to 0x65, the value stored for "application".
        hidUsageCodes.put("application", 0X64 + 1);
        hidUsageCodes.put("power", 0X66);
        hidUsageCodes.put("kp-equals", 0X67);
        hidUsageCodes.put("kp-equal", 0X67);

        hidUsageCodes.put("f13", 0X68);
        hidUsageCodes.put("f14", 0X69);
        hidUsageCodes.put("f15", 0X6A);
        hidUsageCodes.put("f16", 0X6B);
        hidUsageCodes.put("f17", 0X6C);
        hidUsageCodes.put("f18", 0X6D);
        hidUsageCodes.put("f19", 0X6E);
        hidUsageCodes.put("f20", 0X6F);
        hidUsageCodes.put("f21", 0X70);
        hidUsageCodes.put("f22", 0X71);
        hidUsageCodes.put("f23", 0X72);
        hidUsageCodes.put("f24", 0X73);

        hidUsageCodes.put("execute", 0X74);
        hidUsageCodes.put("help", 0X75);
        hidUsageCodes.put("menu", 0X76);
        hidUsageCodes.put("select", 0X77);
        hidUsageCodes.put("cancel", 0X78);
        hidUsageCodes.put("redo", 0X79);
        hidUsageCodes.put("undo", 0X7A);
        hidUsageCodes.put("cut", 0X7B);
        hidUsageCodes.put("copy", 0X7C);
        hidUsageCodes.put("paste", 0X7D);
        hidUsageCodes.put("find", 0X7E);

        hidUsageCodes.put("mute", 0X7F);
        hidUsageCodes.put("volume-up", 0X80);
        hidUsageCodes.put("volume-down", 0X81);
    }

    // key name -> Android key code
    private static final Map<String, Integer> keyCodes = new HashMap<String, Integer>();

    static {
        // Callers pass these values in: each lookup searches this map by value, so its values, not
        // its names, are the inputs. Letters run from 29 to 54, digits 1 to 9 from 8 to 16, and 0
        // is 7.
        keyCodes.put("a", 29);
        keyCodes.put("b", 30);
        keyCodes.put("c", 31);
        keyCodes.put("d", 32);
        keyCodes.put("e", 33);
        keyCodes.put("f", 34);
        keyCodes.put("g", 35);
        keyCodes.put("h", 36);
        keyCodes.put("i", 37);
        keyCodes.put("j", 38);
        keyCodes.put("k", 39);
        keyCodes.put("l", 40);
        keyCodes.put("m", 41);
        keyCodes.put("n", 42);
        keyCodes.put("o", 43);
        keyCodes.put("p", 44);
        keyCodes.put("q", 45);
        keyCodes.put("r", 46);
        keyCodes.put("s", 47);
        keyCodes.put("t", 48);
        keyCodes.put("u", 49);
        keyCodes.put("v", 50);
        keyCodes.put("w", 51);
        keyCodes.put("x", 52);
        keyCodes.put("y", 53);
        keyCodes.put("z", 54);

        keyCodes.put("1", 8);
        keyCodes.put("2", 9);
        keyCodes.put("3", 10);
        keyCodes.put("4", 11);
        keyCodes.put("5", 12);
        keyCodes.put("6", 13);
        keyCodes.put("7", 14);
        keyCodes.put("8", 15);
        keyCodes.put("9", 16);
        keyCodes.put("0", 7);

        keyCodes.put("return", 66);
        keyCodes.put("enter", 66);
        // A second put for the same name replaces the first, so "enter" ends up as 23 and only
        // "return" matches 66.
        keyCodes.put("enter", 23);
        keyCodes.put("esc", 111);
        keyCodes.put("escape", 111);
        keyCodes.put("bckspc", 67);
        keyCodes.put("backspace", 67);
        keyCodes.put("tab", 61);
        keyCodes.put("space", 62);
        keyCodes.put("minus", 69);
        keyCodes.put("dash", 69);
        keyCodes.put("equals", 70);
        keyCodes.put("equal", 70);
        keyCodes.put("lbracket", 71);
        keyCodes.put("rbracket", 72);
        keyCodes.put("backslash", 73);
        keyCodes.put("semicolon", 74);
        keyCodes.put("danyinhao", 75);
        keyCodes.put("quote", 56);
        keyCodes.put("backquote", 68);
        keyCodes.put("comma", 55);
        // "period" and "stop" appear only in this map, so a lookup that lands on either returns -1
        // from toScanCode and toHidUsageCode.
        keyCodes.put("period", 86);
        keyCodes.put("stop", 86);
        keyCodes.put("slash", 76);
        keyCodes.put("caps-lock", 115);
        keyCodes.put("capslock", 115);

        keyCodes.put("f1", 131);
        keyCodes.put("f2", 132);
        keyCodes.put("f3", 133);
        keyCodes.put("f4", 134);
        keyCodes.put("f5", 135);
        keyCodes.put("f6", 136);
        keyCodes.put("f7", 137);
        keyCodes.put("f8", 138);
        keyCodes.put("f9", 139);
        keyCodes.put("f10", 140);
        keyCodes.put("f11", 141);
        keyCodes.put("f12", 142);
        keyCodes.put("print", 120);
        keyCodes.put("scroll-lock", 116);
        keyCodes.put("scrolllock", 116);
        keyCodes.put("pause", 121);
        keyCodes.put("insert", 124);
        keyCodes.put("home", 122);
        keyCodes.put("pageup", 92);
        keyCodes.put("pgup", 92);
        keyCodes.put("del", 112);
        keyCodes.put("delete", 112);
        keyCodes.put("end", 123);
        keyCodes.put("pagedown", 93);
        keyCodes.put("pgdown", 93);
        keyCodes.put("right", 22);
        keyCodes.put("left", 21);
        keyCodes.put("down", 20);
        keyCodes.put("up", 19);
        keyCodes.put("num-lock", 143);
        keyCodes.put("numlock", 143);
        keyCodes.put("kp-divide", 154);
        keyCodes.put("kp-multiply", 155);
        keyCodes.put("kp-minus", 156);
        keyCodes.put("kp-plus", 157);
        keyCodes.put("kp-enter", 160);
        keyCodes.put("kp-return", 160);
        keyCodes.put("kp-1", 145);
        keyCodes.put("kp-2", 146);
        keyCodes.put("kp-3", 147);
        keyCodes.put("kp-4", 148);
        keyCodes.put("kp-5", 149);
        keyCodes.put("kp-6", 150);
        keyCodes.put("kp-7", 151);
        keyCodes.put("kp-8", 152);
        keyCodes.put("kp-9", 153);
        keyCodes.put("kp-0", 144);
        // With value 0, "kp-period" joins the names at 0 below, and a lookup of 0 resolves to
        // whichever of them iteration meets first.
        keyCodes.put("kp-period", 0);
        keyCodes.put("kp-stop", 86);
        keyCodes.put("application", 82);
        keyCodes.put("power", 26);
        keyCodes.put("kp-equals", 161);
        keyCodes.put("kp-equal", 161);
        keyCodes.put("f13", 183);
        keyCodes.put("f14", 184);
        keyCodes.put("f15", 185);
        keyCodes.put("f16", 186);
        keyCodes.put("f17", 187);
        keyCodes.put("f18", 188);
        keyCodes.put("f19", 189);
        keyCodes.put("f20", 190);
        keyCodes.put("f21", 191);
        keyCodes.put("f22", 192);
        keyCodes.put("f23", 193);
        keyCodes.put("f24", 194);
        // These eleven names share 0, which makes 0 a valid input: toScanCode(0) and
        // toHidUsageCode(0) return the code of whichever 0-valued name iteration finds first.
        keyCodes.put("execute", 0);
        keyCodes.put("help", 0);
        keyCodes.put("menu", 0);
        keyCodes.put("select", 0);
        keyCodes.put("cancel", 0);
        keyCodes.put("redo", 0);
        keyCodes.put("undo", 0);
        keyCodes.put("cut", 0);
        keyCodes.put("copy", 0);
        keyCodes.put("paste", 0);
        keyCodes.put("find", 0);
        // mute, volume-up and volume-down map from Android codes 164, 24 and 25, which lets
        // toHidUsageCode return 0x7F, 0x80 and 0x81 for them.
        keyCodes.put("mute", 164);
        keyCodes.put("volume-up", 24);
        keyCodes.put("volume-down", 25);
    }

    /**
     * Reports whether key is one of the six modifier Android codes by the same value scan the
     * other modifier methods use, so a true result means toModifierBitMask and
     * toModifierSystemCode also find that key and do not return -1.
     */
    public static boolean isModifierKeyCode(int key) {
        for (Map.Entry<String, Integer> e : modifierKeyCodes.entrySet()) {
            if (e.getValue() == key) {
                return true;
            }
        }

        // Any other code, including the -1 sentinel and 0, gives false.
        return false;
    }
}
