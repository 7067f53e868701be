/*
 * Turns a released Android key into a one-byte code from a fixed table and writes a small packet
 * to the dongle control socket for the device's address. Only key-up events for devices whose HDMI
 * dongle flag is 1 get through, and keys not in the table are logged and dropped.
 */
package com.belnenex.pointcontrol;

import android.view.KeyEvent;

import com.zalletia.display.DisplayDevice;
import com.zalletia.eairplay.PointDongleControlServer;

import java.io.OutputStream;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

import unnamed.Logger2;

public class HardwareKeySender {
	
	private static Map<Integer, Integer> keyCodeMap = new HashMap<Integer, Integer>();
	static{
		keyCodeMap.put(KeyEvent.KEYCODE_PAGE_UP, 0x4b);
		keyCodeMap.put(KeyEvent.KEYCODE_PAGE_DOWN, 0x4e);
		keyCodeMap.put(KeyEvent.KEYCODE_DPAD_LEFT, 0x50);
		keyCodeMap.put(KeyEvent.KEYCODE_DPAD_RIGHT, 0x4f);
		keyCodeMap.put(KeyEvent.KEYCODE_DPAD_UP, 0x52);
		keyCodeMap.put(KeyEvent.KEYCODE_DPAD_DOWN, 0x51);
		keyCodeMap.put(KeyEvent.KEYCODE_DPAD_CENTER, 0x58);
		// Center and Enter map to the same outgoing code.
		keyCodeMap.put(KeyEvent.KEYCODE_ENTER, 0x58);
		keyCodeMap.put(KeyEvent.KEYCODE_DEL, 0x4c);
	}
	
	/**
	 * Static and shared by every call; each send sets only bytes 0 and 3, and writes the first
	 * nine bytes.
	 */
	private static byte[] buffer = new byte[512];

	public static void sendHardwareKey(DisplayDevice device, KeyEvent event){
		// Down and multiple actions are ignored, so each press is sent once, on release.
		if(event.getAction() != KeyEvent.ACTION_UP){
			return;
		}
		if(device.isHdmiDongle != 1){
			return;
		}
		int keyCode = event.getKeyCode();
		sendKeyCode(device, keyCode);
	}
	
	private static void sendKeyCode(DisplayDevice device, int keyCode){
		if(!keyCodeMap.containsKey(keyCode)){
			Logger2.warn("belnenex", "invalid key code "  + keyCode);
			return;
		}
		keyCode = keyCodeMap.get(keyCode);
		Logger2.warn("belnenex", "send hw key code "  + keyCode);
		for(int i = 0; i < 16; i++){
			buffer[0] = 0;
		}
		// Header at byte 0 and key code at byte 3; the write below sends bytes 0 through 8.
		buffer[0] = 0x20;
		buffer[3] = (byte)(keyCode & 0xFF);
		OutputStream os = null;
		try {
			// With no client socket, os stays null and nothing is sent; write errors are logged
			// and not rethrown.
			Socket socket = PointDongleControlServer.getInstance().getClient(device.ipAddr);
			if(socket != null){
				os = socket.getOutputStream();
			}
			if(os != null){
				os.write(buffer, 0, 9);
				os.flush();
			}
		} catch (Exception e) {
			Logger2.debug("belnenex", "Failed to write pointer event to server.");
			e.printStackTrace();
		}
	}
}
