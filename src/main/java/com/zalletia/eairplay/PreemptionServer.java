/*
 * Keeps one TCP connection per remote IP on port 52030 and uses those connections to send control
 * text to peers, such as "STOP_MIRROR" to one device or to all of them. A worker thread accepts
 * sockets and files them by address. stopMirror, disconnect and stop hold the clients map's
 * monitor while they work, as does registerSocket when it adds sockets. The map is shared between
 * the accept thread and the callers of these methods.
 */
package com.zalletia.eairplay;

import android.os.Build;
import android.os.StrictMode;

import com.zalletia.display.DisplayDevice;
import com.belnenex.airplay.util.WorkerThread;

import java.io.IOException;
import java.net.BindException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Logger2;

public class PreemptionServer extends WorkerThread {
	private final int port = 52030;

	private ServerSocket serverSocket;
	private Map<String, Socket> clients = new LinkedHashMap<String, Socket>();
	private static volatile PreemptionServer instance;

	private PreemptionServer() {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
	}

	/**
	 * Double-checked creation on the class lock; stop resets the field, so the next call creates a
	 * new server.
	 */
	public static PreemptionServer getInstance() {
		if (instance == null) {
			synchronized (PreemptionServer.class) {
				if (instance == null) {
					instance = new PreemptionServer();
				}
			}
		}
		return instance;
	}

	private void registerSocket(String ip, Socket socket) {
		// Holding the map's monitor keeps this replacement from interleaving with stopMirror,
		// disconnect or stop, which lock the same object.
		synchronized (clients) {
		Socket old = clients.get(ip);
		if (old != null) {
			try {
				if (!old.isClosed())
					old.close();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				clients.remove(old);
			}
		}
		clients.put(ip, socket);
		}
	}

	@Override
	protected void run() {
		
		Socket client = null;
		
		try {
			serverSocket = new ServerSocket(port);
			serverSocket.setReuseAddress(true);
			Logger2.info("belnenex", "PreemptionServer start." + this.getId());
			// Each accepted socket gets TCP_NODELAY, so short control messages go out without
			// being held back for batching.
			while (isRunning()) {
				client = serverSocket.accept();
				client.setTcpNoDelay(true);
				registerSocket(client.getInetAddress().getHostAddress(), client);
			}
		} catch(BindException e){
			try {
				Thread.sleep(200);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		Logger2.info("belnenex", "PreemptionServer exit." + this.getId());
	}

	@Override
	public void stop() {
		running = false;
		try {
			// The null check covers stop being called before run has created the listener.
			if (serverSocket != null) {
				serverSocket.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		interrupt();
		try {
			join(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Client sockets are closed only after join has given the accept thread up to 2 seconds to
		// exit, so a late connection is less likely to be added after the map is cleared.
		synchronized (clients) {
			for (Socket socket : clients.values()) {
				try {
					socket.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			clients.clear();
		}
		instance = null;
	}

	/**
	 * With a device, sends "STOP_MIRROR" to that device's IP and closes its socket; with null,
	 * does the same for every stored socket. Sockets are closed but stay in the map.
	 */
	public void stopMirror(DisplayDevice dd) {
		synchronized (clients) {
		if (dd != null) {
			Logger2.info("belnenex", "disableReconnect " + dd.toString());
			Socket socket = clients.get(dd.ipAddr);
			try {
				// Any failure, including having no socket for that address, is caught and only
				// logged, so one bad peer does not stop the call.
				socket.getOutputStream().write("STOP_MIRROR".getBytes());
				socket.getOutputStream().flush();
				socket.close();
			} catch (Exception e) {
				Logger2.info("belnenex", "send stop mirorr exception");
			}
		} else {
			Logger2.info("belnenex", "disableReconnect all devices");
			// Each send sits in its own try, so a failure on one peer still lets the loop reach
			// the rest.
			for (String key : clients.keySet()) {
				Socket socket = clients.get(key);
				try {
					socket.getOutputStream().write("STOP_MIRROR".getBytes());
					socket.getOutputStream().flush();
					socket.close();
				} catch (Exception e) {
					Logger2.info("belnenex", "send stop mirorr exception");
				}
			}
		}
		}
	}

	/** Writes a message to the sender's connection; false when it has none or the write fails. */
	public boolean write(String ip, String message) {
		// A missing entry makes the write throw inside the try, so the caught exception yields
		// false. This method does not lock the map.
		Socket socket = clients.get(ip);
		try {
			socket.getOutputStream().write(message.getBytes());
			socket.getOutputStream().flush();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public void stopAllMirrors() {
		stopMirror(null);
	}

	/**
	 * Closes the device's socket if it is still open and always removes its IP entry in finally,
	 * even when close fails.
	 */
	public void disconnect(DisplayDevice testDongle) {
		synchronized (clients) {
		Socket socket = clients.get(testDongle.ipAddr);
		if (socket != null) {
			try {
				if (!socket.isClosed())
					socket.close();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				clients.remove(testDongle.ipAddr);
			}
		}
		}
	}
}
