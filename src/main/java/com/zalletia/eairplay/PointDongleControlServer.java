/*
 * Same accept-and-register server as the point control listener, bound to port 52025 instead. Each
 * accepted socket is filed under its remote IP, and a repeat connection from that address closes
 * and replaces the older socket. stop closes the listener to release accept, joins the thread for
 * up to 2 seconds, closes all stored sockets and clears the singleton, so getInstance afterwards
 * returns a new server.
 */
package com.zalletia.eairplay;

import android.os.Build;
import android.os.StrictMode;

import com.belnenex.airplay.util.WorkerThread;

import java.io.IOException;
import java.net.BindException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Logger2;

public class PointDongleControlServer extends WorkerThread {
	private final String name = "PointDongleContrlServer";
	private final int port = 52025;

	private ServerSocket serverSocket;
	private Map<String, Socket> clients = new LinkedHashMap<String, Socket>();
	private static volatile PointDongleControlServer instance;

	private PointDongleControlServer() {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
	}

	/**
	 * Lazily builds the single server under a class lock; the volatile field lets other threads
	 * see the finished object.
	 */
	public static PointDongleControlServer getInstance() {
		if (instance == null) {
			synchronized (PointDongleControlServer.class) {
				if (instance == null) {
					instance = new PointDongleControlServer();
				}
			}
		}
		return instance;
	}

	/**
	 * Closes a still-open earlier socket from the same IP before the new one overwrites its map
	 * entry.
	 */
	private void registerSocket(String ip, Socket socket) {
		Socket old = getClient(ip);
		if (old != null) {
			try {
				if (!old.isClosed())
					old.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				clients.remove(old);
			}
		}
		clients.put(ip, socket);
	}

	@Override
	protected void run() {
		Logger2.info(name, "PointDongleContrlServer start." + this.getId());
		Socket client = null;
		try {
			serverSocket = new ServerSocket(port);
			serverSocket.setReuseAddress(true);
			// Only the running flag guards this loop; closing the listener in stop still ends it,
			// because accept then throws an IOException.
			while (isRunning()) {
				client = serverSocket.accept();
				client.setTcpNoDelay(true);
				Logger2.info(name, "got connection from: " + client.toString());
				registerSocket(client.getInetAddress().getHostAddress(), client);
			}
		} catch(BindException e){
			// A BindException means port 52025 is taken; after a 200 ms pause run simply returns.
			try {
				Thread.sleep(200);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		Logger2.info(name, "PointDongleContrlServer exit." + this.getId());
	}
	
	@Override
	public void stop() {
		// Closing the listener first unblocks accept; the thread then gets up to 2 seconds to
		// finish before the client sockets are closed.
		running = false;
		try {
			serverSocket.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		interrupt();
		try {
			join(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		for (Socket s : clients.values()) {
			try {
				s.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		clients.clear();
		instance = null;
	}

	public Socket getClient(String ip) {
		Socket socket = clients.get(ip);
		return socket;
	}
}
