/*
 * Queues key events for a remote display and, on the handler's thread, turns each one into an
 * 8-byte key packet sent to that display's client stream from PointControlServer. postKeyEvent
 * packs the device, key code and action into a Message. The handler unpacks it into dispatchKey,
 * which picks a scan code and passes it to sendKeyPacket.
 */
package com.belnenex.pointcontrol;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.zalletia.display.DisplayDevice;
import com.zalletia.eairplay.PointControlServer;
import com.belnenex.airplay.util.PropertyStore;

import java.io.OutputStream;

import unnamed.Logger2;

public class RemoteKeyHandler {
    private final String tag = "RemoteKeyHandler";
    private byte[] packetBuffer = new byte[512];
    /**
     * Read on each call; a value above zero replaces the scan code of every non-modifier key.
     */
    private int getTestKeyCode() {
        return Integer.valueOf(
                PropertyStore.get("test_key", "-1")
        );
    }
    private void dispatchKey(DisplayDevice remoteDevice, int localKeyCode, int keyState){
        if(localKeyCode == KeyEvent.KEYCODE_NUMPAD_DOT) {
            localKeyCode = KeyEvent.KEYCODE_PERIOD;
        }
        int scanCode;
        // Modifier keys use their own table and are not affected by the test key.
        if (KeyCodeTables.isModifierKeyCode(localKeyCode)) {
            scanCode = KeyCodeTables.toModifierSystemCode(localKeyCode);
        }
        //use test key
        else if(getTestKeyCode() > 0) {
            scanCode = getTestKeyCode();
        }
        else {
            scanCode = KeyCodeTables.toScanCode(localKeyCode);
        }
        // A negative code means no mapping, so the event is dropped and nothing is sent.
        if (scanCode < 0) {
            Logger2.log(tag, "Unrecognized keycode !!!! " + scanCode);
            return;
        }
        sendKeyPacket(remoteDevice, scanCode, keyState);
    }

    /**
     * Layout: type byte, pressed flag, two zero bytes, then the scan code big-endian, so 0x1E
     * gives bytes 00 00 00 1E. Only ACTION_DOWN is sent as pressed.
     */
    private void sendKeyPacket(DisplayDevice remoteDevice, int scanCode, int keyState) {
        packetBuffer[0] = 0x07;// type
        packetBuffer[1] = (byte) (keyState == KeyEvent.ACTION_DOWN ? 0x01 : 0x00);// pressed
        packetBuffer[2] = (byte) 0x0;// padding
        packetBuffer[3] = (byte) 0x0;// padding
        packetBuffer[4] = (byte) ((scanCode >> 24) & 0xff);
        packetBuffer[5] = (byte) ((scanCode >> 16) & 0xff);
        packetBuffer[6] = (byte) ((scanCode >> 8) & 0xff);
        packetBuffer[7] = (byte) (scanCode & 0xff);

        // A write error or any exception from the client lookup is printed, and the key is lost.
        try {
            PointControlServer server = PointControlServer.getInstance();
            OutputStream out = server.getClient(remoteDevice.ipAddr).getOutputStream();
            out.write(packetBuffer, 0, 8);
            out.flush();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The no-argument constructor binds it to the looper of the thread that builds this object, so
     * dispatch runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            DisplayDevice remoteDevice = (DisplayDevice) msg.obj;
            int localKeyCode = msg.arg1;
            int keyState = msg.arg2;
            dispatchKey(remoteDevice, localKeyCode, keyState);
        }
    };
    private byte pendingFlag = 0;
    public void postKeyEvent(DisplayDevice remoteDevice, KeyEvent keyEvent){
        Message msg = new Message();
        msg.obj = remoteDevice;
        msg.arg1 = keyEvent.getKeyCode();
        msg.arg2 = keyEvent.getAction();
        // Most keys are sent after a 15 ms delay. Arrow, page and forward-delete keys go at once,
        // unless what=1 messages are still queued; then they queue behind them to keep the order.
        if( keyEvent.getKeyCode() != KeyEvent.KEYCODE_DPAD_RIGHT &&
                                    keyEvent.getKeyCode() != KeyEvent.KEYCODE_DPAD_UP &&
                                    keyEvent.getKeyCode() != KeyEvent.KEYCODE_DPAD_LEFT &&
                                    keyEvent.getKeyCode() != KeyEvent.KEYCODE_DPAD_DOWN &&
                                    keyEvent.getKeyCode() != KeyEvent.KEYCODE_PAGE_UP &&
                                    keyEvent.getKeyCode() != KeyEvent.KEYCODE_PAGE_DOWN &&
                                    keyEvent.getKeyCode() != KeyEvent.KEYCODE_FORWARD_DEL) {
            msg.what = 1;
            handler.sendMessageDelayed(msg, 15);
        }else if (handler.hasMessages(1)) {
            msg.what = 1;
            handler.sendMessageDelayed(msg, 15);
        }else {
            handler.sendMessage(msg);//立即发送.
        }

    }

}
