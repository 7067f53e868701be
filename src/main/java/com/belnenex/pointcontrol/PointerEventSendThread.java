/*
 * Drains a 100-slot BoundedEventQueue on a worker thread and writes each Payload's bytes to the
 * dongle control server's socket, looked up by the payload's name. Producers call enqueue, which
 * blocks while the queue is full. run polls with a 100 ms timeout, so it rechecks isRunning at
 * least that often when idle. getInstance gives one shared instance, and stop clears it so the
 * next call builds a new one.
 */
package com.belnenex.pointcontrol;

import com.zalletia.eairplay.PointDongleControlServer;
import com.belnenex.airplay.util.WorkerThread;

import java.io.OutputStream;
import java.net.Socket;

import unnamed.Logger2;

public class PointerEventSendThread extends WorkerThread{
	private BoundedEventQueue eventQueue;
	/**
	 * volatile makes the double-checked locking in getInstance publish a fully built object.
	 */
	private volatile static PointerEventSendThread instance;  
	public static PointerEventSendThread getInstance(){
		if(instance == null)
		{  
			synchronized (PointerEventSendThread.class)
			{  
				if(instance == null)
				{  
					instance = new PointerEventSendThread();  
				}
			}
		}
		return instance;
	}
	public PointerEventSendThread() {
		this.eventQueue = new BoundedEventQueue(100);
	}

	/**
	 * write queued byte data to the client sockets.
	 */
	@Override
	protected void run() {
		Logger2.debug("belnenex", "RemoteControlSendThread start.");
		setName("Send event thread.");
		OutputStream os;
		while (isRunning()) {
			try {
				// A timeout returns null and the loop goes round again; a failed write is logged
				// and that payload is dropped.
				Payload payload = eventQueue.pollTimeout(100);
				if (payload != null) {
					os = null;
					try {
						Socket socket = PointDongleControlServer.getInstance().getClient(payload.name);
						if (socket != null) {
							os = socket.getOutputStream();
						}

						if (os != null) {
							// Only the first payload.length bytes of data are written.
							os.write(payload.data, 0, payload.length);
							os.flush();
						}
					} catch (Exception e) {
						Logger2.warn("belnenex", "Failed to write pointer dongle event to client.");
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		Logger2.info("belnenex", "RemoteControlSendThread exit");
	}

	@Override
	public void stop() {
		// The loop ends after the current poll returns, within about 100 ms.
		running = false;
		instance = null;
		Logger2.debug("belnenex", "RemoteControlSendThread stopwork");
	}

	public void enqueue(Payload payload) {
		try {
			eventQueue.put(payload);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
