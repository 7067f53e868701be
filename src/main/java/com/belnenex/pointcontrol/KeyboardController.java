/*
 * Drives an on-screen keyboard view and turns its key events into one of two outputs, chosen once
 * from DeviceManager's photo state. In remote mode sendKey builds command packets; otherwise
 * sendRawKey encodes 8-byte events into a shared buffer, and each of the two returns at once in
 * the other mode. Modifier keys only set latches in onKey. onPress then sends the latched
 * modifiers before a character key, and onRelease sends their releases and clears every latch. A
 * Handler replays timed command sequences and redraws modifier keys after short delays. The latch
 * flags and keyboards are static, so all instances share them and each constructor resets them.
 */
package com.belnenex.pointcontrol;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;
import unnamed.DeviceManager;

public class KeyboardController {

    public interface KeyEventListener {
        public void onKeyAction(int key, EditText editItem);
    }

    public interface KeyActionListener {
        public void onKeyAction(int key, EditText editItem);
    }

    /**
     * Called with the key and the current EditText after key -3 hides the keyboard; when null, no
     * callback is made.
     */
    KeyActionListener listener;
    private Context context;
    private PopKeyboardView keyboardView;


    /**
     * These are bit values. sendRawKey maps 1, 2, 4 and 8 to fixed values, so FLAG_ALT and
     * FLAG_WIN passed to it are sent in mapped form.
     */
    public static final int FLAG_CTRL = 4;
    public static final int FLAG_ALT = 2;
    public static final int FLAG_SHIFT = 1;
    public static final int FLAG_META = 2;
    public static final int FLAG_WIN = 8;
    public static final int FLAG_HYPER = 16;
    public static final int NO_MODIFIER = 0;

    /**
     * These are the codes the keyboard layout gives these keys, and sendRawKey maps each of them
     * to a fixed value.
     */
    public static final int KEY_UP = 126;
    public static final int KEY_DOWN = 125;
    public static final int KEY_LEFT = 123;
    public static final int KEY_RIGHT = 124;
    public static final int KEY_ENTER = 13;
    public static final int KEY_DELETE = -5;
    public static final int KEY_TAB = 148;
    public static final int KEY_ESCAPE = -255;
    /**
     * Not matched by any case in sendRawKey, so it is sent unchanged around uppercase letters in
     * onPress.
     */
    public static final int KEYSYM_SHIFT = 65505;

    /**
     * Codes of the latching modifier keys handled in onKey. All are negative, so onPress and
     * onRelease never treat them as characters.
     */
    public static final int CODE_CTRL = -55;
    public static final int CODE_WIN = -56;
    public static final int CODE_ALT = -58;
    public static final int CODE_SHIFT = -59;
    public static final int CODE_ESCAPE_TOGGLE = -111;

    /**
     * Any key <= 0 is already skipped by onPress and onRelease, so among positive codes only 123
     * to 126, the arrow codes, are affected by this list.
     */
    private ArrayList<Integer> ignoredKeys;
    /**
     * Maps a lowercase character code to the code sent in remote mode. It has 255 slots, so only
     * indices 0 to 254 are valid, and slots not filled by initKeyMap stay 0.
     */
    private int[] keyCodeMap;
    private ArrayList<Integer> combinedKeys;

    public static Keyboard mainKeyboard;
    public static Keyboard defaultKeyboard;

    /**
     * Latches flipped by CODE_CTRL, CODE_ALT, CODE_WIN and CODE_SHIFT in onKey. onRelease of a
     * character key clears all four, and being static they are shared by every instance.
     */
    public static boolean ctrlLatched;
    public static boolean shiftLatched;
    public static boolean altLatched;
    public static boolean capsLatched;

    /**
     * Set by key -513 while its modifier is held. The next press of any other key releases that
     * modifier and clears this flag and ctrlLatched.
     */
    public static boolean pendingCombo;

    /**
     * Static and compared in setInputTarget, so the same target with a different type is still
     * re-targeted.
     */
    public static int inputType = 1;
    public static final int DEFAULT_MODE = 1;

    /**
     * Records which case toggleCase last applied to the letter keys, so codes can be lowercased
     * before keyCodeMap lookups.
     */
    public boolean upperCase;
    /**
     * Key from the latest onPress. onRelease of key -1 sends latched releases only when this is
     * positive.
     */
    private int lastPressedKey;

    public boolean connected = false;

    /**
     * Fixed in the constructor. Because sendKey and sendRawKey each return at once in the other
     * mode, only one output path is ever live.
     */
    private boolean remoteMode = false;

    private EditText editText;
    private InputMethodManager inputMethodManager;

    /**
     * Loads the layout, attaches the listener, builds the ignore and key tables and reads the
     * mode; it must run before any key event, since it resets shared static state.
     */
    public KeyboardController(Context context, PopKeyboardView keyboardView) {
        upperCase = false;
        this.ignoredKeys = new ArrayList<Integer>();
        // With 255 slots, a lookup with a code above 254 throws ArrayIndexOutOfBoundsException.
        this.keyCodeMap = new int[0xff];
        this.combinedKeys = new ArrayList<Integer>();
        // sendRawKey overwrites only the first 8 bytes on each call.
        sendBuffer = new byte[72];
        this.context = context;
        this.keyboardView = keyboardView;
        // Assigns the static keyboards, so a new instance replaces them for every other instance
        // too.
        this.mainKeyboard = new Keyboard(context, com.zalletia.eairplay.R.xml.symbols_abc);
        this.defaultKeyboard = this.mainKeyboard;
        this.keyboardView.setKeyboard(mainKeyboard);
        this.keyboardView.setEnabled(true);
        this.keyboardView.setPreviewEnabled(false);
        this.keyboardView.setOnKeyboardActionListener(keyActionListener);

        this.keyboardView.setOnKeyboardActionListener(keyActionListener);


        int i;
        // Adds the four arrow codes 123 to 126, so arrows skip the character path and reach
        // sendNavigationKey through onKey instead.
        for (i = 123; i < 127; i++) {
            this.ignoredKeys.add(Integer.valueOf(i));
        }
        this.ignoredKeys.add(-1);
        this.ignoredKeys.add(-3);
        this.ignoredKeys.add(Integer.valueOf(KEY_DELETE));
        this.ignoredKeys.add(Integer.valueOf(-53));
        this.ignoredKeys.add(Integer.valueOf(-55));
        this.ignoredKeys.add(-56);
        this.ignoredKeys.add(-56);
        this.ignoredKeys.add(-61);
        this.ignoredKeys.add(-59);
        this.combinedKeys.add(-122);
        this.combinedKeys.add(-120);
        this.combinedKeys.add(-99);
        this.combinedKeys.add(-118);
        this.combinedKeys.add(-96);
        this.combinedKeys.add(-97);
        this.combinedKeys.add(-98);
        this.combinedKeys.add(-100);
        this.combinedKeys.add(-101);
        this.combinedKeys.add(-109);
        this.combinedKeys.add(-103);
        this.combinedKeys.add(-111);
        // Clears latches that may still hold state left by an earlier instance, since the fields
        // are static.
        ctrlLatched = false;
        capsLatched = false;
        altLatched = false;
        shiftLatched = false;
        pendingCombo = false;
        initKeyMap();
        // Read once here and not reassigned anywhere in this class.
        remoteMode = DeviceManager.getInstance().isPhotoActive();
    }

    public static Keyboard getDefaultKeyboard() {
        return defaultKeyboard;
    }

    public void setKeyEventListener(KeyEventListener listener) {

    }

    /**
     * Shows the keyboard for the given edit text, unless it is already the
     * connected target with the same input type.
     */
    public void setInputTarget(final EditText editText, int inputType) {
        // It skips only when all three conditions match. A new target, a new type or a
        // disconnected state re-targets and shows the keyboard.
        if (editText.equals(this.editText) && this.isConnected() && KeyboardController.inputType == inputType) {
            return;
        }
        KeyboardController.inputType = inputType;
        setEditText(editText);
    }

    private void setEditText(EditText editText) {
        this.editText = editText;
        showKeyboard();
    }

    /**
     * HIDE KEYBOARD VIEW
     */
    public void hideKeyboard() {
        // Uses INVISIBLE rather than GONE, so the view keeps its layout space; showKeyboard
        // restores from either state.
        if (keyboardView.getVisibility() == View.VISIBLE) {
            keyboardView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * SHOW KEYBOARD VIEW
     */
    public void showKeyboard() {
        int visibility = keyboardView.getVisibility();
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    private void refreshCapsKey() {
        // Redraws one key now and, through message 14, another key 50 ms later.
        keyboardView.invalidateKey(71);

        handler.sendEmptyMessageDelayed(14, 50);
    }

    /**
     * Redraws one key now and, through message 15, another key 50 ms later.
     */
    private void refreshCtrlKey() {

        keyboardView.invalidateKey(72);

        handler.sendEmptyMessageDelayed(15, 50);
    }

    /**
     * This one redraws a single key and queues no delayed second redraw.
     */
    private void refreshAltKey() {
        keyboardView.invalidateKey(70);
    }

    /**
     * Redraws one key now and, through message 16, another key 50 ms later.
     */
    private void refreshWinKey() {
        keyboardView.invalidateKey(55);

        handler.sendEmptyMessageDelayed(16, 50);
    }

    /**
     * Sends delayed key commands and refreshes the modifier keys.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // onPress sends latched modifiers with sendKey type 2, and onRelease sends them with
            // type 1. Messages 0 to 3 send type 1 for the four latched codes 55, 59, 58 and 56.
            // Messages 5 to 10 form the -512 sequence, 13 redraws all modifier keys, and 14 to 16
            // are the delayed second redraws.
            switch (msg.what) {
                case 0:
                case 12:
                    sendKey(1, 55);
                    break;
                case 1:
                    sendKey(1, 59);
                    break;
                case 2:
                case 11:
                    sendKey(1, 58);
                    break;
                case 3:
                    sendKey(1, 56);
                    break;
                case 4:
                    // arg1 carries the released key, which onRelease puts there in remote mode.
                    int primaryCode = msg.arg1;
                    // Letter keys carry uppercase codes while upperCase is set. Adding 32 restores
                    // the lowercase code keyCodeMap is keyed by, so 'A' 65 becomes 97, which maps
                    // to 0.
                    if (upperCase) {
                        if (primaryCode >= 'A' && primaryCode <= 'Z') primaryCode += 32;
                    }

                    sendKey(1, keyCodeMap[primaryCode]);
                    break;
                case 5:
                    sendKey(2, 55);
                    break;
                case 6:
                    sendKey(2, 58);
                    break;
                case 7:
                    sendKey(2, 4);
                    break;
                case 8:
                    sendKey(2, 46);
                    break;
                case 9:
                    sendKey(1, 4);
                    break;
                case 10:
                    sendKey(1, 46);
                    break;
                case 13:
                    refreshCtrlKey();
                    refreshAltKey();
                    refreshWinKey();
                    refreshCapsKey();
                    break;
                case 14:
                    keyboardView.invalidateKey(75);
                    break;
                case 15:
                    keyboardView.invalidateKey(74);
                    break;
                case 16:
                    keyboardView.invalidateKey(67);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Receives the keyboard view's callbacks. onKey handles special and modifier keys, while
     * onPress and onRelease send character keys together with any latched modifiers.
     */
    private KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int key, int[] codes) {
            switch (key) {
                // Holds a modifier while tapping another key: 55 then 48 in remote mode, FLAG_ALT
                // then KEY_TAB otherwise. Once ctrlLatched is set, further presses only tap again.
                case -513:
                    pendingCombo = true;
                    if (remoteMode) {
                        if (ctrlLatched) {
                            sendKey(2, 48);
                            sendKey(1, 48);
                            return;
                        }
                        sendKey(2, 55);
                        sendKey(2, 48);
                        sendKey(1, 48);
                    } else {
                        if (ctrlLatched) {
                            sendRawKey(KEY_TAB, true);
                            sendRawKey(KEY_TAB, false);
                            return;
                        }
                        sendRawKey(FLAG_ALT, true);
                        sendRawKey(KEY_TAB, true);
                        sendRawKey(KEY_TAB, false);
                    }
                    // Marks the modifier as held, so repeated -513 presses skip sending it again,
                    // until onPress of another key releases it.
                    ctrlLatched = true;
                    return;
                // In remote mode it queues type 2 for 55, 58, 4 and 46 at 2, 4, 5 and 6 ms, then
                // type 1 for 4 and 46 at 8 and 10 ms. Type 1 for 58 and 55 follows at 12 and 13
                // ms, and a redraw at 15 ms.
                case -512:
                    if (remoteMode) {
                        handler.sendEmptyMessageDelayed(5, 2);
                        handler.sendEmptyMessageDelayed(6, 4);
                        handler.sendEmptyMessageDelayed(7, 5);
                        handler.sendEmptyMessageDelayed(8, 6);
                        handler.sendEmptyMessageDelayed(9, 8);
                        handler.sendEmptyMessageDelayed(10, 10);
                        handler.sendEmptyMessageDelayed(2, 12);
                        handler.sendEmptyMessageDelayed(0, 13);
                        handler.sendEmptyMessageDelayed(13, 15);
                        return;
                    }
                    // Outside remote mode, FLAG_WIN (8) is held around a tap of 100; sendRawKey
                    // maps the 8 and passes the 100 through unchanged.
                    sendRawKey(FLAG_WIN, true);
                    sendRawKey(100, true);
                    sendRawKey(100, false);
                    sendRawKey(FLAG_WIN, false);
                    return;
                // Each modifier key only flips its latch and redraws. Nothing is sent until a
                // character key is pressed.
                case CODE_SHIFT:
                    shiftLatched ^= true;
                    refreshAltKey();
                    return;
                case CODE_ALT:
                    altLatched ^= true;
                    refreshCtrlKey();
                    return;
                case CODE_WIN:
                    capsLatched ^= true;
                    refreshWinKey();
                    return;
                case CODE_CTRL:
                    ctrlLatched ^= true;
                    refreshCapsKey();
                    return;
                // Remote mode sends 53 as type 2 and then type 1. Otherwise it taps
                // CODE_ESCAPE_TOGGLE, which sendRawKey maps to the same value as KEY_ESCAPE.
                case -53:
                    if (remoteMode) {
                        sendKey(2, 53);
                        sendKey(1, 53);
                        return;
                    }
                    sendRawKey(CODE_ESCAPE_TOGGLE, true);
                    sendRawKey(CODE_ESCAPE_TOGGLE, false);
                    return;
                // Outside remote mode the key is tapped and mapped by sendRawKey; remote mode
                // sends 51 as type 2 and then type 1.
                case KEY_DELETE:
                    if (!remoteMode) {
                        sendRawKey(key, true);
                        sendRawKey(key, false);
                        return;
                    }
                    sendKey(2, 51);
                    sendKey(1, 51);
                    return;
                // Hides the keyboard before notifying the listener, which receives the current
                // target.
                case -3:
                    hideKeyboard();
                    if (listener != null) {
                        listener.onKeyAction(key, editText);
                    }
                    return;
                // Changes the letter labels and codes, then sets mainKeyboard on the view again.
                // Remote mode also sends 57 as type 2 and then type 1.
                case -1:
                    toggleCase();
                    keyboardView.setKeyboard(mainKeyboard);
                    if (!remoteMode) {
                        return;
                    }
                    sendKey(2, 57);
                    sendKey(1, 57);
                    return;
                // Outside remote mode only a KEY_TAB event with down false is sent; remote mode
                // sends 48 as type 1.
                case KEY_TAB:
                    if (remoteMode) {
                        sendKey(1, 48);
                        return;
                    }
                    sendRawKey(key, false);
                    return;
                case KEY_UP:
                case KEY_DOWN:
                case KEY_LEFT:
                case KEY_RIGHT:
                    sendNavigationKey(key);
                    return;
                // Character keys match no case here; onPress and onRelease send them.
                default:
                    break;
            }
        }

        @Override
        public void onPress(int key) {
            // A press of any key other than -513 ends a pending combo. Message 0 sends type 1 of
            // 55 in remote mode, and sendRawKey(2, false) covers the other mode.
            if ((pendingCombo == true) && (key != -513)) {
                pendingCombo = false;
                handler.sendEmptyMessage(0);

                ctrlLatched = false;
                sendRawKey(2, false);
            }
            lastPressedKey = key;
            // Negative codes and the arrows get no character handling here, because their actions
            // come from onKey.
            if (ignoredKeys.contains(key) || key <= 0) {
                keyboardView.setPreviewEnabled(false);
            } else {
                // Each latched modifier is sent before the key, once through sendKey and once
                // through sendRawKey with bit 8, 4, 2 or 1. Only one call of each pair has any
                // effect, depending on remoteMode.
                if (ctrlLatched || shiftLatched || altLatched || capsLatched) {
                    Logger2.debug("belnenex", "onpress no commands key");
                    if (ctrlLatched) {
                        sendKey(2, 55);
                        sendRawKey(8, true);
                    }
                    if (shiftLatched) {
                        sendKey(2, 59);
                        sendRawKey(4, true);
                    }
                    if (altLatched) {
                        sendKey(2, 58);
                        sendRawKey(2, true);
                    }
                    if (capsLatched) {
                        sendKey(2, 56);
                        sendRawKey(1, true);
                    }
                    if (!remoteMode) {
                        sendRawKey(key, true);
                    } else {
                        // Lowercases letters so the keyCodeMap lookup finds an entry; for example
                        // 'Q' 81 becomes 113, which is sent as 12.
                        int mappedKey = key;
                        if (upperCase) {
                            if (key >= 'A' && key <= 'Z') {
                                mappedKey = key + 32;
                            }
                        }
                        sendKey(2, keyCodeMap[mappedKey]);
                    }
                } else {
                    // Without latches, non-remote mode wraps an uppercase letter's down event in
                    // KEYSYM_SHIFT down and up.
                    if (!remoteMode) {
                        if (upperCase) {
                            sendRawKey(KEYSYM_SHIFT, true);
                        }
                        sendRawKey(key, true);
                        if (upperCase) {
                            sendRawKey(KEYSYM_SHIFT, false);
                        }
                    } else {
                        // The raw key code is sent as type 13 without a keyCodeMap lookup.
                        sendKey(13, key);
                    }
                }
            }

            // Turns previews off for negative keys and the space bar (32) and leaves the setting
            // unchanged for other keys.
            if (key >= 0 && key != 32) {
                return;
            }
            keyboardView.setPreviewEnabled(false);
        }


        @Override
        public void onRelease(int key) {
            // Positive, non-ignored keys send the releases matching what onPress sent for the
            // latches.
            if (!ignoredKeys.contains(key) && key > 0) {
                // With no latches set, nothing is sent and there are no latches to clear, so the
                // method returns early.
                if (!ctrlLatched && !shiftLatched && !altLatched && !capsLatched) {
                    return;
                }
                Logger2.debug("belnenex", "send cmds combine msg**************");
                // Remote releases are queued at 2, 4, 6 and 8 ms, ahead of the key at 10 ms, so
                // the modifiers go out in a fixed order. The non-remote releases are sent
                // immediately in the same order.
                if (ctrlLatched) {
                    handler.sendEmptyMessageDelayed(0, 2);
                    sendRawKey(8, false);
                }
                if (shiftLatched) {
                    handler.sendEmptyMessageDelayed(1, 4);
                    sendRawKey(4, false);
                }
                if (altLatched) {
                    handler.sendEmptyMessageDelayed(2, 6);
                    sendRawKey(2, false);
                }
                if (capsLatched) {
                    handler.sendEmptyMessageDelayed(3, 8);
                    sendRawKey(1, false);
                }
                // The key travels in arg1, and message 4 lowercases it and maps it through
                // keyCodeMap.
                if (remoteMode) {
                    Message msg = new Message();
                    msg.what = 4;
                    msg.arg1 = key;
                    handler.sendMessageDelayed(msg, 10);
                } else {
                    sendRawKey(key, false);
                }
            } else {
                // For other keys, releases are sent only for key -1, and only when a positive key
                // was pressed last and a latch is set.
                if (key != -1 || lastPressedKey <= 0
                        || (!ctrlLatched && !shiftLatched && !altLatched && !capsLatched)) {
                    return;
                }
                Logger2.debug("belnenex", "send cmds combine msg**************");
                // On this path releases go out immediately instead of through the handler.
                if (ctrlLatched) {
                    sendKey(1, 55);
                    sendRawKey(8, false);
                }
                if (shiftLatched) {
                    sendKey(1, 59);
                    sendRawKey(4, false);
                }
                if (altLatched) {
                    sendKey(1, 58);
                    sendRawKey(2, false);
                }
                if (capsLatched) {
                    sendKey(1, 56);
                    sendRawKey(1, false);
                }
                if (remoteMode) {
                    // Sends the raw key code as type 1 without a keyCodeMap lookup.
                    sendKey(1, key);
                } else {
                    sendRawKey(key, false);
                }
            }
            // Both release paths end here, clearing all latches and queueing message 13 to redraw
            // the modifier keys. The early returns skip this step.
            ctrlLatched = false;
            capsLatched = false;
            altLatched = false;
            shiftLatched = false;
            handler.sendEmptyMessage(13);
        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };

    private static final String KEYSET_ALPHA = "abcdefghijklmnopqrstuvwxyz";

    /**
     * Switches the letter keys between cases by changing each single-letter label and shifting its
     * first code by 0x20, so 'a' 97 becomes 'A' 65 and back again.
     */
    private void toggleCase() {
        List<Keyboard.Key> keys = mainKeyboard.getKeys();
        if (upperCase) {
            upperCase = false;
            for (Keyboard.Key key : keys) {
                if (key.label != null && isLetter(key.label.toString())) {
                    key.label = key.label.toString().toLowerCase();
                    key.codes[0] += 0x20;
                }
            }
            return;
        }
        upperCase = true;
        for (Keyboard.Key key : keys) {
            if (key.label != null && isLetter(key.label.toString())) {
                key.label = key.label.toString().toUpperCase();
                key.codes[0] -= 0x20;
            }
        }
    }

    /**
     * True for a one-character string found in KEYSET_ALPHA in either case, so labels longer than
     * one character are never changed.
     */
    private boolean isLetter(String str) {
        return str.length() <= 1 && KEYSET_ALPHA.indexOf(str.toLowerCase()) > -1;
    }

    /**
     * Fills keyCodeMap for lowercase letters, digits, punctuation, space (32) and KEY_TAB (148).
     * It is read only on the remote paths.
     */
    private void initKeyMap() {
        keyCodeMap[97] = 0;
        keyCodeMap[115] = 1;
        keyCodeMap[100] = 2;
        keyCodeMap[102] = 3;
        keyCodeMap[104] = 4;
        keyCodeMap[103] = 5;
        keyCodeMap[122] = 6;
        keyCodeMap[120] = 7;
        keyCodeMap[99] = 8;
        keyCodeMap[118] = 9;
        keyCodeMap[98] = 11;
        keyCodeMap[113] = 12;
        keyCodeMap[119] = 13;
        keyCodeMap[101] = 14;
        keyCodeMap[114] = 15;
        keyCodeMap[121] = 16;
        keyCodeMap[116] = 17;
        keyCodeMap[49] = 18;
        keyCodeMap[50] = 19;
        keyCodeMap[51] = 20;
        keyCodeMap[52] = 21;
        keyCodeMap[54] = 22;
        keyCodeMap[53] = 23;
        keyCodeMap[61] = 24;
        keyCodeMap[57] = 25;
        keyCodeMap[55] = 26;
        keyCodeMap[56] = 28;
        keyCodeMap[48] = 29;
        keyCodeMap[93] = 30;
        keyCodeMap[111] = 31;
        keyCodeMap[117] = 32;
        keyCodeMap[91] = 33;
        keyCodeMap[105] = 34;
        keyCodeMap[112] = 35;
        keyCodeMap[108] = 37;
        keyCodeMap[106] = 38;
        keyCodeMap[107] = 40;
        keyCodeMap[59] = 41;
        keyCodeMap[92] = 42;
        keyCodeMap[44] = 43;
        keyCodeMap[110] = 45;
        keyCodeMap[109] = 46;
        keyCodeMap[46] = 47;
        keyCodeMap[148] = 48;
        keyCodeMap[32] = 49;
        keyCodeMap[39] = 39;
        keyCodeMap[96] = 50;
    }

    /**
     * Write index into sendBuffer, reset to 0 on each sendRawKey call, so the buffer holds only
     * the latest event.
     */
    private int bufferPos;
    private byte[] sendBuffer;

    private Socket socket;

    // Builds a command packet; only active in remote mode.
    private void sendKey(int flag, int code) {

        if (!remoteMode) {
            return;
        }

        // type gets the flag and flags gets the key code, while extra and value stay 0; sendKey(2,
        // 55) therefore gives the array {2, 55, 0, 0}.
        CommandPacket cmd = new CommandPacket();
        cmd.setType(flag);
        cmd.setFlags(code);
        cmd.setExtra(0);
        cmd.setValue(0);
        writeCommand(cmd);
    }

    /**
     * Writes the packet's four ints big-endian into a 16-byte buffer, int i at bytes i*4 to i*4+3.
     * For example {2, 55, 0, 0} gives 0,0,0,2,0,0,0,55 followed by eight zeros.
     */
    public void writeCommand(CommandPacket packet) {
        int encoded[] = packet.toArray();
        try {
            byte[] tempBuffer = new byte[16];
            int i;
            int j;
            for (i = 0; i < encoded.length; i++) {
                byte[] bytes = toBytes(encoded[i]);
                for (j = i * 4; j < (i + 1) * 4; j++) {
                    // j % 4 selects the byte within the current int.
                    tempBuffer[j] = bytes[j % 4];
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger2.error("belnenex", "write data failed");
        }
    }

    /**
     * Splits the int most significant byte first, so 0x01020304 gives {1, 2, 3, 4} and -1 gives
     * four bytes of 0xff.
     */
    public static byte[] toBytes(int n) {
        byte[] b = new byte[4];
        b[0] = (byte) (n >> 24 & 0xff);
        b[1] = (byte) (n >> 16 & 0xff);
        b[2] = (byte) (n >> 8 & 0xff);
        b[3] = (byte) (n & 0xff);
        return b;
    }

    /**
     * Outside remote mode the arrow is tapped down and up. Remote mode sends type 2, and adds type
     * 1 only while capsLatched is set.
     */
    private void sendNavigationKey(int arrowKey) {
        if (!remoteMode) {
            sendRawKey(arrowKey, true);
            sendRawKey(arrowKey, false);
            return;
        }
        sendKey(2, arrowKey);
        if (capsLatched) {
            sendKey(1, arrowKey);
        }
    }

    // Maps the key code to a keysym and encodes the event into the send buffer.
    public void sendRawKey(int keyCode, boolean down) {
        if (remoteMode) return;
        int scanCode = keyCode;
        // A code with no case, such as a letter or a value that is already mapped, passes through
        // unchanged.
        switch (keyCode) {
            // 1, 2, 4 and 8 are the modifier bits that onPress and onRelease send.
            case 1:
                scanCode = 65505;
                break;
            case 2:
                scanCode = 65513;
                break;
            case 4:
                scanCode = 65507;
                break;
            case 8:
                scanCode = 65515;
                break;
            case 13:
                scanCode = 65293;
                break;
            case KEY_DELETE:
                scanCode = 65288;
                break;
            case KEY_LEFT:
                scanCode = 65361;
                break;
            case KEY_UP:
                scanCode = 65362;
                break;
            case KEY_RIGHT:
                scanCode = 65363;
                break;
            case KEY_DOWN:
                scanCode = 65364;
                break;
            case KEY_ESCAPE:
                scanCode = 65307;
                break;
            case CODE_ESCAPE_TOGGLE:
                scanCode = 65307;
                break;
            case KEY_TAB:
                scanCode = 65289;
                break;
        }
        // Byte 0 is 4, byte 1 is 1 for down and 0 for up, bytes 2 and 3 are zero, and bytes 4 to 7
        // hold the mapped value big-endian.
        bufferPos = 0;
        byte[] buffer = sendBuffer;
        buffer[bufferPos++] = 4;
        buffer[bufferPos++] = (byte) (down ? 1 : 0);
        buffer[bufferPos++] = (byte) 0;
        buffer[bufferPos++] = (byte) 0;
        buffer[bufferPos++] = (byte) ((scanCode >> 24) & 255);
        buffer[bufferPos++] = (byte) ((scanCode >> 16) & 255);
        buffer[bufferPos++] = (byte) ((scanCode >> 8) & 255);
        buffer[bufferPos++] = (byte) (scanCode & 255);
    }

    /**
     * Maps an Android key code to a value and passes it to sendRawKey, where it matches no case
     * and goes through unchanged. Codes not listed keep 0 and send nothing. For example, 19 gives
     * the same value sendRawKey uses for KEY_UP.
     */
    public void sendAndroidKey(int androidKeyCode, boolean down) {
        int scanCode = 0;
        switch (androidKeyCode) {
            case 4:
                scanCode = 65288;
                break;
            case 19:
                scanCode = 65362;
                break;
            case 20:
                scanCode = 65364;
                break;
            case 21:
                scanCode = 65361;
                break;
            case 22:
                scanCode = 65363;
                break;
            // Codes 23 and 66 send a down event here and then the event with the given flag below,
            // so a release call yields down then up and a press call yields two downs.
            case 23:
                scanCode = 65293;
                sendRawKey(scanCode, true);
                break;
            case 59:
                scanCode = 65505;
                break;
            case 66:
                scanCode = 65293;
                sendRawKey(scanCode, true);
                break;
            case 92:
                scanCode = 65365;
                break;
            case 93:
                scanCode = 65366;
                break;
            case 135:
                scanCode = 65474;
                break;
        }
        if (scanCode != 0) {
            sendRawKey(scanCode, down);
        }
    }

    /**
     * Treats the code like an arrow: a raw tap outside remote mode, type 2 inside it.
     */
    public void sendKeyCode(int keyCode) {
        sendNavigationKey(keyCode);
    }

    /**
     * Returns the public connected flag, which setInputTarget requires before it will skip
     * re-targeting.
     */
    public boolean isConnected() {
        return connected;
    }

}
