/*
 * Keeps a process-wide registry of live DeviceConnection objects, created lazily with
 * double-checked locking on a volatile field, so the Context from the first call is the one kept.
 * A DeviceConnection adds itself on its first request, replaces older entries for its IP through
 * removeByIp, and removes itself by uuid when its timeout fires. Other code reads the list and
 * queues commands by IP with sendCommand. Because the list is a CopyOnWriteArrayList, loops run
 * over a snapshot and may remove entries without throwing.
 */
package com.belnenex.connection;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.Logger2;

public class DeviceConnectionManager {

    private Context context = null;
    private static volatile DeviceConnectionManager instance = null;
    private CopyOnWriteArrayList<DeviceConnection> connections = new CopyOnWriteArrayList<DeviceConnection>();

    public static DeviceConnectionManager getInstance(Context ctx) {
        if (instance == null) {
            synchronized (DeviceConnectionManager.class) {
                if (instance == null) {
                    instance = new DeviceConnectionManager(ctx);
                }
            }
        }
        return instance;
    }

    public DeviceConnectionManager(Context ctx) {
        context = ctx;
    }

    public void addConnection(DeviceConnection conn) {
        synchronized (connections) {
            connections.add(conn);
        }
    }

    /**
     * Closes and drops only the first listed connection that shares conn's IP.
     */
    public void removeByIp(DeviceConnection conn) {
        for (DeviceConnection c : connections) {
            if (conn.getIpAddress().equals(c.getIpAddress())) {
                Logger2.info("screencast_airplay",
                        "clearDeviceConnection  " + conn.uuid);
                c.close();
                connections.remove(c);
                break;
            }
        }
    }

    /**
     * Closes every connection before emptying the list; the service calls this when it starts and
     * when it stops.
     */
    public void clearAll() {
        for (DeviceConnection conn : connections) {
            conn.close();
        }
        connections.clear();
    }

    /**
     * Returns the live list, not a copy, and callers iterate it directly.
     */
    public CopyOnWriteArrayList<DeviceConnection> getConnections() {
        return connections;
    }

    public int getConnectionCount() {
        synchronized (connections) {
            return connections.size();
        }
    }

    /**
     * Matches by IP, unlike removeConnection, which matches by uuid.
     */
    public boolean hasConnection(DeviceConnection conn) {
        synchronized (connections) {
            for (DeviceConnection c : connections) {
                if (conn.getIpAddress().equals(c.getIpAddress())) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Removes the entry without closing its socket and returns whether an entry with conn's uuid
     * was found.
     */
    public boolean removeConnection(DeviceConnection conn) {
        boolean ret = false;
        synchronized (connections) {
            for (DeviceConnection c : connections) {
                if (conn.uuid.equals(c.uuid)) {
                    Logger2.info("screencast_airplay",
                            "clearDeviceConnection  " + conn.uuid);
                    connections.remove(c);
                    ret = true;
                    break;
                }
            }
            return ret;
        }
    }

    /**
     * Only the first connection with this IP gets the command, which goes out in that peer's next
     * reply.
     */
    public void sendCommand(String ip, int command) {
        if (ip != null) {
            synchronized (connections) {
                for (DeviceConnection conn : connections) {
                    if (conn.getIpAddress().equals(ip)) {
                        conn.setCastStatus(command);
                        break;
                    }
                }
            }
        } else {
            Logger2.error("screencast", "send Command ipAddress is NULL.");
        }
    }
}
