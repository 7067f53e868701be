/*
 * Translates Android key events into 8-byte key packets written to one OutputStream.
 * handleKeyEvent maps the key code, and on press the scan code, to a keysym. It merges modifier
 * bits from the event's meta state, the caller's keyMetaState, the toggled stateFlags and the
 * hardware-held lockedFlags, then hands the result to sendKey. sendKey brackets the key packet
 * with modifier press or release packets from syncModifiers, which sends only the bits that differ
 * from prevModifiers. Events carrying several characters go out as type-3 packets through
 * sendCharPacket, and both send paths share buffer and writePos.
 */
package com.belnenex.pointcontrol;

import android.util.Log;
import android.view.KeyEvent;

import java.io.IOException;
import java.io.OutputStream;

import unnamed.Logger2;

public class RemotePointKeyWriter {
    private static final String TAG = "remotePoint";
    /**
     * When false, the next multi-character event is sent from after the last '%' in its text;
     * findCharStart sets it back to true after one such scan.
     */
    public boolean readyFlag = true;

    public static final int SCAN_ESCAPE = 0x01;

    public static final int SCAN_CTRL_LEFT = 0x1d;

    public static final int SCAN_SHIFT_LEFT = 0x2a;

    public static final int SCAN_SHIFT_RIGHT = 0x36;

    public static final int SCAN_ALT_LEFT = 0x38;

    public static final int SCAN_CTRL_RIGHT = 0x61;

    public static final int SCAN_ALT_RIGHT = 0x64;

    public static final int SCAN_DELETE = 0x6f;

    public static final int SCAN_KEY_125 = 0x7d;

    public static final int SCAN_KEY_126 = 0x7e;

    /**
     * Bit values used in stateFlags, lockedFlags and prevModifiers; they combine by OR, so
     * Shift+Ctrl is 0x05.
     */
    public static final int MODIFIER_SHIFT = 0x01;

    public static final int MODIFIER_ALT = 0x02;

    public static final int MODIFIER_CTRL = 0x04;

    public static final int MODIFIER_META = 0x08;

    public static final int MODIFIER_FN = 0x10;


    /**
     * Bits set while a hardware Ctrl or Alt key, or DPAD_CENTER acting as Ctrl, is down, and
     * cleared on its release.
     */
    protected int lockedFlags = 0;
    /**
     * Changed only by the toggle and release methods, so these bits stay on across any number of
     * key events until toggled or released.
     */
    protected int stateFlags = 0;
    protected int lastFlags = 0;
    /**
     * Modifier bits the remote side was last told are pressed; syncModifiers compares against it
     * so that only changes are sent.
     */
    int prevModifiers = 0;
    int pendingKeySym;

    OutputStream out;

    public static final int SCAN_F1 = 0x3b;
    public static final int SCAN_F2 = 0x3c;
    public static final int SCAN_F3 = 0x3d;
    public static final int SCAN_F4 = 0x3e;
    public static final int SCAN_F5 = 0x3f;
    public static final int SCAN_F6 = 0x40;
    public static final int SCAN_F7 = 0x41;
    public static final int SCAN_F8 = 0x42;
    public static final int SCAN_F9 = 0x43;
    public static final int SCAN_F10 = 0x44;

    public static final int MODIFIER_NONE = 0;

    public RemotePointKeyWriter(OutputStream out) {
        this.out = out;
    }

    /**
     * Type byte of every packet built by writeKeyPacket; character packets use 3 instead.
     */
    byte packetType = 4;

    /**
     * 72 bytes holds the most one sendKey call can build: up to five modifier packets plus one key
     * packet, 48 bytes.
     */
    byte[] buffer = new byte[72];
    int writePos;

    /**
     * Appends one packet at writePos without sending it; the caller resets writePos first and
     * writes the buffer afterwards. Keysym 0xff1b, for example, fills the last four bytes with 00
     * 00 FF 1B.
     */
    private void writeKeyPacket(int keysym, boolean state) {
        buffer[writePos++] = packetType;
        buffer[writePos++] = (byte) (state ? 1 : 0);
        buffer[writePos++] = 0; // padding
        buffer[writePos++] = 0; // padding
        buffer[writePos++] = (byte) ((keysym >> 24) & 0xff);
        buffer[writePos++] = (byte) ((keysym >> 16) & 0xff);
        buffer[writePos++] = (byte) ((keysym >> 8) & 0xff);
        buffer[writePos++] = (byte) (keysym & 0xff);

    }

    /**
     * Resets writePos and sends one type-3 packet holding the character code; the flags argument
     * is not encoded. A char is at most 0xFFFF, so the first two code bytes are always zero.
     */
    private void sendCharPacket(int c, int flags, boolean state) {
        writePos = 0;
        buffer[writePos++] = 3;
        buffer[writePos++] = (byte) (state ? 1 : 0);
        buffer[writePos++] = 0;
        buffer[writePos++] = 0;
        buffer[writePos++] = (byte) ((c >> 24) & 0xff);
        buffer[writePos++] = (byte) ((c >> 16) & 0xff);
        buffer[writePos++] = (byte) ((c >> 8) & 0xff);
        buffer[writePos++] = (byte) (c & 0xff);
        try {
            out.write(buffer, 0, writePos);
            out.flush();
        } catch (IOException e) {
            Logger2.log(TAG, "Failed to write key event to  server.");
            e.printStackTrace();
        }
    }

    /**
     * Only changes local state; nothing is sent until the next key goes through sendKey.
     */
    public void releaseAlt() {
        stateFlags &= ~MODIFIER_ALT;
    }

    /**
     * flags == (flags | mask) holds exactly when the Alt bit is already set. Returns the new
     * state: with stateFlags 0x01, toggleAlt makes it 0x03 and returns true.
     */
    public boolean toggleAlt() {
        int flags = stateFlags;
        int mask = MODIFIER_ALT;
        if (flags == (flags | mask)) {
            stateFlags = (flags & ~mask);
            return false;
        } else {
            stateFlags = (flags | mask);
            return true;
        }
    }

    public void releaseCtrl() {
        stateFlags &= ~MODIFIER_CTRL;
    }

    public boolean toggleCtrl() {
        int flags = stateFlags;
        int mask = MODIFIER_CTRL;
        if (flags == (flags | mask)) {
            stateFlags = (flags & ~mask);
            return false;
        } else {
            stateFlags = (flags | mask);
            return true;
        }
    }

    public void releaseShift() {
        stateFlags &= ~MODIFIER_SHIFT;
    }

    public boolean toggleShift() {
        int flags = stateFlags;
        int mask = MODIFIER_SHIFT;
        if (flags == (flags | mask)) {
            stateFlags = (flags & ~mask);
            return false;
        } else {
            stateFlags = (flags | mask);
            return true;
        }
    }

    public void releaseMeta() {
        stateFlags &= ~MODIFIER_META;
    }

    public boolean toggleMeta() {
        int flags = stateFlags;
        int mask = MODIFIER_META;
        if (flags == (flags | mask)) {
            stateFlags = (flags & ~mask);
            return false;
        } else {
            stateFlags = (flags | mask);
            return true;
        }
    }

    protected int getModifiers(KeyEvent evt) {
        return computeModifiers(evt, evt.getMetaState());
    }

    /**
     * Maps Android meta-state bits to this class's modifier bits, counting left and right variants
     * alike except for Alt. Example: Left Shift plus Right Ctrl gives 0x01 | 0x04 = 0x05.
     */
    protected int computeModifiers(KeyEvent evt, int metaState) {
        int result = 0;
        boolean hasScanCode = evt.getScanCode() != 0 && evt.getDeviceId() == 0;
        // with a scan code from device 0 only the right Alt counts as Alt
        int altMask = hasScanCode ? KeyEvent.META_ALT_RIGHT_ON : KeyEvent.META_ALT_MASK;

        if ((metaState & KeyEvent.META_SHIFT_MASK) != 0)
            result |= MODIFIER_SHIFT;
        if ((metaState & KeyEvent.META_CTRL_MASK) != 0)
            result |= MODIFIER_CTRL;
        // On device 0 with a scan code, Left Alt alone leaves the Alt bit clear here.
        if ((metaState & altMask) != 0)
            result |= MODIFIER_ALT;
        if ((metaState & KeyEvent.META_META_MASK) != 0) {
            result |= MODIFIER_META;
        }
        return result;
    }

    /**
     * Returns the index in the event's text from which characters are sent. With readyFlag true it
     * is 0. Otherwise a count of 10000 returns the count itself, so nothing is sent and readyFlag
     * stays false; any other count scans back from index count-2 to 1 for '%'. Example: "ab%cd"
     * (count 5) checks 'c' at 3, finds '%' at 2 and returns 3, so only "cd" is sent.
     */
    int findCharStart(int eventCharCount, KeyEvent event) {
        int cstart = 0;
        if (!readyFlag) {
            if (eventCharCount != 10000) {
                int pos = eventCharCount - 2;
                pos = Math.max(pos, 0);
                // Index 0 is never checked, so a leading '%' leaves the start at 0.
                while (pos > 0) {
                    char c = event.getCharacters().charAt(pos);
                    if (c == '%') {
                        cstart = pos + 1;
                        break;
                    }
                    pos--;
                }
                readyFlag = true;
            } else {
                cstart = eventCharCount;
            }
        }
        return cstart;
    }
    /**
     * i is the key code to translate, and keyMetaState holds extra modifier bits OR-ed into the
     * event's own. Always returns true, including for Menu, which is swallowed without sending
     * anything, and when sending throws.
     */
    public boolean handleKeyEvent(int i, KeyEvent keyevent, int keyMetaState) {
        android.util.Log.e("remotePoint",keyevent.toString() + " &&&\ufffd\ufffd" + i);
        int keysym = 0;
        int eventCharCount = 1;
        boolean sendChar = false;
        // ACTION_MULTIPLE counts as a press, so character events go out as key-down packets.
        boolean down = (keyevent.getAction() == KeyEvent.ACTION_DOWN)
                || (keyevent.getAction() == KeyEvent.ACTION_MULTIPLE);

        int modifiers = keyMetaState | getModifiers(keyevent);
        int scanCode = keyevent.getScanCode();

        if (i == KeyEvent.KEYCODE_MENU)
            return true;

        // SZ3 is true for events from device ID 0; it decides whether Left Alt is tracked in
        // lockedFlags.
        boolean SZ3 = keyevent.getDeviceId() == 0;
        //边沿按键
        if (!down)
        {
            // On release, clear the locked Ctrl set by the matching press further down.
            switch(scanCode) {
                case SCAN_F1:
                keysym = 0xFFBE;
                break;
                case SCAN_F2:
                    keysym = 0xFFBF;
                break;
                case SCAN_F3:
                    keysym = 0xFFC0;
                break;
                case SCAN_F4:
                    keysym = 0xFFC1;
                break;
                case SCAN_F5:
                    keysym = 0xFFC2;
                break;
                case SCAN_F6:
                    keysym = 0xFFC3;
                break;
                case SCAN_F7:
                    keysym = 0xFFC4;
                break;
                case SCAN_F8:
                    keysym = 0xFFC5;
                break;
                case SCAN_F9:
                    keysym = 0xFFC6;
                break;
                case SCAN_F10:
                    keysym = 0xFFC7;
                break;

                case SCAN_CTRL_LEFT:
                case SCAN_CTRL_RIGHT:
                    lockedFlags &= ~MODIFIER_CTRL;
                    break;
            }
            switch (i) {
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    lockedFlags &= ~MODIFIER_CTRL;
                    break;

                case KeyEvent.KEYCODE_ALT_LEFT:
                    if (!SZ3)
                        lockedFlags &= ~MODIFIER_ALT;
                    break;
                case KeyEvent.KEYCODE_ALT_RIGHT:
                    lockedFlags &= ~MODIFIER_ALT;
                    break;
            }
        }

        switch (i) {
            //如果是 字符
            case KeyEvent.KEYCODE_UNKNOWN:
                // Character events take the keysym of the first character and the text length,
                // which selects the single-key or multi-character path below.
                if (keyevent.getCharacters() != null) {
                    keysym = KeySymConverter.toKeySym(keyevent.getCharacters().charAt(0));
                    eventCharCount = keyevent.getCharacters().length();
                    sendChar = true;
                }
                break;
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                keysym = 0xff1b;
                break;
            case KeyEvent.KEYCODE_TAB:
                keysym = 0xff09;
                break;
            case KeyEvent.KEYCODE_ENTER:
                keysym = 0xff0d;
                break;
            case KeyEvent.KEYCODE_DEL:
                keysym = 0xff08;
                break;
            case KeyEvent.KEYCODE_PAGE_UP:
                keysym = 0xff55;
                break;
            case KeyEvent.KEYCODE_PAGE_DOWN:
                keysym = 0xff56;
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                keysym = 0xff52;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                keysym = 0xff54;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                keysym = 0xff51;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                keysym = 0xff53;
                break;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                keysym = 0xffff;
                break;
            case KeyEvent.KEYCODE_CTRL_LEFT:
                keysym = 0xffe3;
                break;
            case KeyEvent.KEYCODE_CTRL_RIGHT:
                keysym = 0xffe4;
                break;
            case KeyEvent.KEYCODE_CAPS_LOCK:
                keysym = 0xffe5;
                break;
            case KeyEvent.KEYCODE_SCROLL_LOCK:
                keysym = 0xff14;
                break;
            case KeyEvent.KEYCODE_META_LEFT:
                keysym = 0xffeb;
                break;
            case KeyEvent.KEYCODE_META_RIGHT:
                keysym = 0xffec;
                break;
            case KeyEvent.KEYCODE_SYSRQ:
                keysym = 0xff61;
                break;
            case KeyEvent.KEYCODE_BREAK:
                keysym = 0xff6b;
                break;
            case KeyEvent.KEYCODE_MOVE_HOME:
                keysym = 0xff50;
                break;
            case KeyEvent.KEYCODE_MOVE_END:
                keysym = 0xff57;
                break;
            case KeyEvent.KEYCODE_INSERT:
                keysym = 0xff63;
                break;
            case KeyEvent.KEYCODE_F1:
            case KeyEvent.KEYCODE_F2:
            case KeyEvent.KEYCODE_F3:
            case KeyEvent.KEYCODE_F4:
            case KeyEvent.KEYCODE_F5:
            case KeyEvent.KEYCODE_F6:
            case KeyEvent.KEYCODE_F7:
            case KeyEvent.KEYCODE_F8:
            case KeyEvent.KEYCODE_F9:
            case KeyEvent.KEYCODE_F10:
            case KeyEvent.KEYCODE_F11:
            case KeyEvent.KEYCODE_F12:
                // F1 to F12 have consecutive key codes, so the offset gives the keysym: F3 is
                // 0xffbe + 2 = 0xffc0.
                keysym = 0xffbe + (i - KeyEvent.KEYCODE_F1);
                break;
            case KeyEvent.KEYCODE_NUM_LOCK:
                keysym = 0xff7f;
                break;
            default: {
                // take the character without Ctrl/Meta, and without Alt when Alt is held
                int stripMask = (modifiers & MODIFIER_ALT) != 0
                        ? KeyEvent.META_CTRL_MASK | KeyEvent.META_META_MASK | KeyEvent.META_ALT_MASK
                        : KeyEvent.META_CTRL_MASK | KeyEvent.META_META_MASK;
                // The copy yields the base character, for example 'c' for Ctrl+C, while Ctrl
                // reaches the remote separately through flags.
                KeyEvent plainEvent = new KeyEvent(keyevent.getDownTime(), keyevent.getEventTime(),
                        keyevent.getAction(), keyevent.getKeyCode(), keyevent.getRepeatCount(),
                        keyevent.getMetaState() & ~stripMask, keyevent.getDeviceId(),
                        keyevent.getScanCode());
                keysym = KeySymConverter.toKeySym(plainEvent.getUnicodeChar());
                break;
            }
        }

        // On press the hardware scan code takes priority over the key-code result for Escape and
        // F1–F10, so these keys map by position whatever key code the layout reports; Ctrl scan
        // codes lock Ctrl until their release.
        if (down) {
            if (scanCode != 0) {
                switch (scanCode) {
                    case SCAN_ESCAPE:
                        keysym = 0xff1b;
                        break;
                    case SCAN_F1:
                    keysym = 0xFFBE;
                    break;
                 case SCAN_F2:
                     keysym = 0xFFBF;
                    break;
                case SCAN_F3:
                    keysym = 0xFFC0;
                    break;
                 case SCAN_F4:
                    keysym = 0xFFC1;
                    break;
                case SCAN_F5:
                    keysym = 0xFFC2;
                    break;
                 case SCAN_F6:
                    keysym = 0xFFC3;
                    break;
                case SCAN_F7:
                    keysym = 0xFFC4;
                    break;
                 case SCAN_F8:
                    keysym = 0xFFC5;
                    break;
                case SCAN_F9:
                    keysym = 0xFFC6;
                    break;
                 case SCAN_F10:
                    keysym = 0xFFC7;
                    break;

                    case SCAN_CTRL_LEFT:
                    case SCAN_CTRL_RIGHT:
                        lockedFlags |= MODIFIER_CTRL;
                        break;
                }
            }


            switch (i) {
                // DPAD_CENTER acts as a held Ctrl: locked on press and cleared on release above.
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    lockedFlags |= MODIFIER_CTRL;
                    break;

                //TODO SZ3  ctrl alt 重新整理
                case KeyEvent.KEYCODE_ALT_LEFT:
                    // Left Alt is locked only for non-zero device IDs; Right Alt is locked for
                    // every device.
                    if (!SZ3)
                        lockedFlags |= MODIFIER_ALT;
                    break;
                case KeyEvent.KEYCODE_ALT_RIGHT:
                    lockedFlags |= MODIFIER_ALT;
                    break;
            }
        }


        try {
            if (down)
                pendingKeySym = keysym;

            // Combined modifiers for this event; a bit set in any of the sources makes the remote
            // see that modifier pressed.
            int flags = modifiers | stateFlags | lockedFlags;
            if (down)
                lastFlags = flags;
            else
                lastFlags = 0;

            // A count of 1 covers normal keys and one-character events: the key packet goes first,
            // then for character events a type-3 packet with state false.
            if (eventCharCount == 1) {
                sendKey(keysym, flags, down);
                if (sendChar) {
                    sendCharPacket(keyevent.getCharacters().charAt(0), flags, false);
                }
            } else if (eventCharCount > 1) {
                int cstart = findCharStart(eventCharCount, keyevent);
                for (int pos = cstart; pos < eventCharCount; pos++) {
                    char c = keyevent.getCharacters().charAt(pos);
                    KeySymConverter.toKeySym(c);
                    sendCharPacket(c, flags, false);
                    lastFlags = 0;
                }

            }

        } catch (Exception e) {
            // Any exception while building or sending is printed and swallowed; the caller still
            // gets true.
            e.printStackTrace();
        }
        return true;
    }


    /**
     * Synchronized, and builds all packets into buffer before one write. A press sends modifier
     * changes and then the key; a release sends the key and then releases every modifier. Example:
     * Ctrl+C with prevModifiers 0 sends Ctrl down and C down on press, then C up and Ctrl up on
     * release. A keysym of 0 or less sends only the modifier changes.
     */
    public synchronized void sendKey(int keysym, int flags, boolean down) {
        writePos = 0;

        if (down)
            syncModifiers(flags);
        if (keysym > 0)
            writeKeyPacket(keysym, down);

        if (!down) {
            syncModifiers(0);
        }
        try {
            out.write(buffer, 0, writePos);
            out.flush();
        } catch (IOException e) {
            Logger2.log(TAG, "Failed to write key event to  server.");
            e.printStackTrace();
        }
    }
    /**
     * Emits press or release packets for each modifier bit whose state differs from prevModifiers,
     * checking Ctrl, Shift, Meta and Alt, then records mask. A Meta change emits two packets with
     * different keysyms. Calling it twice with the same mask sends nothing the second time.
     */
    void syncModifiers(int mask) {
        boolean state;
        if ((mask & MODIFIER_CTRL) != (prevModifiers & MODIFIER_CTRL)) {
            state = ((mask & MODIFIER_CTRL) != 0);
            writeKeyPacket(0xffe3, state);
        }
        if ((mask & MODIFIER_SHIFT) != (prevModifiers & MODIFIER_SHIFT)) {
            state = ((mask & MODIFIER_SHIFT) != 0);
            writeKeyPacket(0xffe1, state);
        }
        if ((mask & MODIFIER_META) != (prevModifiers & MODIFIER_META)) {
            state = ((mask & MODIFIER_META) != 0);
            writeKeyPacket(0xffe7, state);
        }
        if ((mask & MODIFIER_ALT) != (prevModifiers & MODIFIER_ALT)) {
            state = ((mask & MODIFIER_ALT) != 0);
            writeKeyPacket(0xffe9, state);
        }
        if ((mask & MODIFIER_META) != (prevModifiers & MODIFIER_META)) {
            state = ((mask & MODIFIER_META) != 0);
            writeKeyPacket(0xffeb, state);
        }
        prevModifiers = mask;
    }
}
