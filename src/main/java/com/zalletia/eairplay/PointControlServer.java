/*
 * Runs a singleton TCP listener on port 52020 that accepts connections and keeps the latest socket
 * for each remote IP address, so other code can fetch a peer's connection with getClient. The
 * worker thread's accept loop hands every new socket to registerSocket. stop shuts the listener,
 * waits for the thread, closes every kept socket and drops the singleton.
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

public class PointControlServer extends WorkerThread {
	private final String name = "PointContrlServer";
	private final int port = 52020;

	private ServerSocket serverSocket;
	private Map<String, Socket> clients = new LinkedHashMap<String, Socket>();
	private static volatile PointControlServer instance;

	/**
	 * On Android M and later, StrictMode checks are lifted for whichever thread first calls
	 * getInstance, so network work on that thread is not flagged.
	 */
	private PointControlServer() {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
	}
	/**
	 * Double-checked lazy creation: the volatile field makes the new instance visible to other
	 * threads, and once stop clears it the next call builds a fresh server.
	 */
	public static PointControlServer getInstance() {
		if (instance == null) {
			synchronized (PointControlServer.class) {
				if (instance == null) {
					instance = new PointControlServer();
				}
			}
		}
		return instance;
	}

	/**
	 * If an address connects again, its earlier socket is closed first; put then overwrites the
	 * entry, so each IP keeps only its newest socket.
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
		Logger2.info(name, "PointContrlServer start." + this.getId());
		Socket client = null;
		try {
			serverSocket = new ServerSocket(port);
			serverSocket.setReuseAddress(true);
			
			// stop ends this loop by closing the listener, which makes the blocked accept throw
			// and leave through the IOException branch.
			while (isRunning() && !serverSocket.isClosed()) {
				client = serverSocket.accept();
				Logger2.info(name, "got connection from: " + client.toString());
				client.setTcpNoDelay(true);
				registerSocket(client.getInetAddress().getHostAddress(), client);
			}
		} catch(BindException e){
			// If the port is already bound, the thread waits 200 ms and then exits; nothing here
			// retries the bind.
			try {
				Thread.sleep(200);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
		}  catch (IOException e) {
			e.printStackTrace();
		}
		Logger2.info(name, "PointContrlServer exit." + this.getId());
	}
	
	@Override
	public void stop() {
		// The listener is closed before interrupt and join so that a thread blocked in accept
		// wakes up; join then waits at most 2 seconds.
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
		for (Socket socket : clients.values()) {
			try {
				if (!socket.isClosed())
					socket.close();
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
