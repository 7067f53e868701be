/*
 * Android service that accepts peer connections on TCP port 51060 and exposes them to other
 * components. onCreate closes leftover connections, starts the accept loop on a single-thread
 * executor, starts a once-a-second refresh of the device-count notifier and the source list, and
 * registers a receiver for show-list, hide-list and invite intents; onDestroy undoes these. Each
 * accepted socket becomes a DeviceConnection thread that registers itself with
 * DeviceConnectionManager. The binder and the receiver act on a peer by finding the connection
 * with a matching IP and queuing a command on it.
 */
package com.belnenex.connection;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import com.zalletia.display.DisplayDevice;
import com.zalletia.eairplay.PreemptionServer;
import com.belnenex.airplay.util.SystemUtils;
import com.belnenex.airplay.util.FeatureUtils;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.DeviceCountNotifier;
import unnamed.SourceListController;
import unnamed.Logger2;
import unnamed.DeviceManager;

public class DeviceConnectionService extends Service {

    /**
     * Volatile because stopListening clears it on another thread to end the accept loops.
     */
    private volatile boolean listening;
    private ServerSocket serverSocket;
    private final int maxPoolSize = 1;
    /**
     * A single thread that runs the accept loop for the life of the service.
     */
    private ExecutorService executor;
    BroadcastReceiver receiver;
    private Handler handler;

    public static void startService(Context ctx) {
        Intent intent = new Intent(ctx, DeviceConnectionService.class);
        SystemUtils.startServiceCompat(ctx, intent);
    }

    public static void stopService(Context ctx) {
        Intent intent = new Intent(ctx, DeviceConnectionService.class);
        ctx.stopService(intent);
    }

    public DeviceConnectionService() {
        executor = Executors.newSingleThreadExecutor();
        listening = false;
        // Created without a looper, so it uses the looper of the thread that constructs the
        // service. Its body calls getApplicationContext, which works because the first message is
        // only sent from onCreate.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    // Counts the entries of getDeviceList, which includes active devices as well
                    // as connections.
                    int list = getDeviceList().size();
                    if (FeatureUtils.isSourceListEnabled(getApplicationContext())) {
                        DeviceCountNotifier.getInstance(getApplicationContext()).setCount(String.valueOf(list));
                        // With the source list enabled, devices present while the list is hidden
                        // show the count notifier, devices present while the list is showing hide
                        // it, and 0 devices hide both. For example, 2 devices while the list is
                        // open hide the notifier.
                        if (list > 0
                                && !SourceListController.getInstance(getApplicationContext()).isShowing()) {
                            DeviceCountNotifier.getInstance(getApplicationContext()).show();
                        } else if (list != 0) {
                            DeviceCountNotifier.getInstance(getApplicationContext()).hide();
                        } else {
                            DeviceCountNotifier.getInstance(getApplicationContext()).hide();
                            SourceListController.getInstance(
                                    getApplicationContext()).hide();
                        }
                    } else {
                        DeviceCountNotifier.getInstance(getApplicationContext()).hide();
                        SourceListController.getInstance(getApplicationContext())
                                .hide();
                    }
                    // Reposts itself every second until onDestroy removes message 1.
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        };
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SystemUtils.startForegroundCompat(this);
        Logger2.info("screencast", "Device connection service start...");
        // Closes connections left in the singleton by an earlier run of the service before new
        // ones are accepted.
        DeviceConnectionManager.getInstance(this).clearAll();
        startListening();
        handler.sendEmptyMessage(1);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Counts connections only, not active devices, so showlist opens the list only
                // when at least one peer is connected.
                int list = DeviceConnectionManager
                        .getInstance(getApplicationContext())
                        .getConnectionCount();
                Logger2.info("screencast", "recv: " + intent.getAction() + " list: "
                        + list);
                // showlist toggles the list: it hides an open list and otherwise opens it when a
                // peer is connected.
                if (intent.getAction().equals("com.zalletia.eairplay.action.showlist")) {
                    if (SourceListController.getInstance(
                            getApplicationContext()).isShowing()) {
                        SourceListController.getInstance(
                                getApplicationContext()).hide();
                        Logger2.info("screencast", "hide source list");
                    } else if (list > 0) {
                        SourceListController.getInstance(
                                getApplicationContext()).show();
                        Logger2.info("screencast", "show source list");
                    } else {
                        Logger2.info("screencast",
                                "there is no availible device!");
                    }
                } else if (intent.getAction().equals("com.zalletia.eairplay.action.hidelist")) {
                    SourceListController.getInstance(getApplicationContext())
                            .hide();
                } else if (intent.getAction().equals("com.zalletia.display.action.invite_dongle")) {
                    // If the device_ip extra is absent, no IP equals null and nothing happens; a
                    // match queues CAST_START for that peer's next reply.
                    String ipAddr = intent
                            .getStringExtra("device_ip");
                    Logger2.info("screencast", "invite startMirror " + ipAddr);
                    for (DeviceConnection conn : DeviceConnectionManager
                            .getInstance(getApplicationContext()).getConnections()) {
                        if (conn.getIpAddress().equals(ipAddr)) {
                            conn.setCastStatus(CastStatus.CAST_START);
                            break;
                        }
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zalletia.eairplay.action.showlist");
        filter.addAction("com.zalletia.eairplay.action.hidelist");
        filter.addAction("com.zalletia.display.action.invite_dongle");
        registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        stopListening();
        handler.removeMessages(1);
    }

    /**
     * The outer loop reopens the server socket after any failure, pausing a second each time, and
     * the inner loop accepts until listening is cleared.
     */
    private void startListening() {
        Logger2.info("screencast", "startDeviceConnectionListen");
        listening = true;
        executor.execute(new Runnable() {
            public void run() {
                while (listening) {
                    try {
                        serverSocket = new ServerSocket(51060);
                        serverSocket.setReuseAddress(true);
                        while (listening) {
                            try {
                                // accept blocks; closing serverSocket in stopListening makes it
                                // throw, so the loop can see that listening is false.
                                Socket connection = serverSocket.accept();
                                connection.setKeepAlive(true);
                                Logger2.info("screencast",
                                        "got connection from: "
                                                + connection.toString());
                                DeviceConnection conn = new DeviceConnection(
                                        getApplicationContext(), connection);
                                conn.start();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Pauses after a failed accept or setup; an interrupt during this
                                // sleep goes to the outer catch and is logged as a port failure.
                                Thread.sleep(1000);
                                continue;
                            }
                        }
                    } catch (Exception e) {
                        Logger2.warn("screencast", String.format(
                                "Cannot open port at %d: %s",
                                51060, e.toString()));
                        serverSocket = null;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void stopListening() {
        Logger2.info("screencast", "stopDeviceConnectionListen");
        // The flag is cleared before the socket is closed, so the resulting accept failure ends
        // both loops.
        listening = false;
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
            executor.shutdown();
            // Waits up to 2 seconds, then interrupts the thread, which may be in one of the
            // one-second sleeps.
            if (!executor.awaitTermination(2000, TimeUnit.MILLISECONDS)) {
                executor.shutdownNow();
            }
        } catch (Exception e) {
            executor.shutdownNow();
        }
        // Peer connections are closed separately, because stopping the accept thread does not stop
        // their threads.
        DeviceConnectionManager.getInstance(this).clearAll();
    }

    /**
     * Binder returned from onBind; each call finds peers by IP in DeviceConnectionManager.
     */
    public IBinder binder = new IDeviceManager.Stub() {

        @Override
        public boolean addDevice(DisplayDevice device) throws RemoteException {
            boolean succ = false;
            Logger2.info("screencast", "IDeviceManager startMirror "
                    + device.toString());
            for (DeviceConnection conn : DeviceConnectionManager.getInstance(
                    getApplicationContext()).getConnections()) {
                if (conn.getIpAddress().equals(device.ipAddr)) {
                    conn.setCastStatus(CastStatus.CAST_START);
                    succ = true;
                    break;
                }
            }
            return succ;
        }

        @Override
        public boolean removeDevice(DisplayDevice device)
                throws RemoteException {
            boolean found = false;
            Logger2.info("screencast", "IDeviceManager stopMirror "
                    + device.toString());
            for (DeviceConnection conn : DeviceConnectionManager.getInstance(
                    getApplicationContext()).getConnections()) {
                if (conn.getIpAddress().equals(device.ipAddr)) {
                    conn.setCastStatus(CastStatus.CAST_STOP);
                    DeviceManager.getInstance().stopDeviceRender(device);
                    found = true;
                    break;
                }
            }
            if (!found) {
                PreemptionServer.getInstance().stopMirror(device);
                DeviceManager.getInstance().stopDeviceRender(device);
            }
            return true;
        }

        @Override
        public List<DisplayDevice> getDevices() throws RemoteException {
            List<DisplayDevice> list = new ArrayList<DisplayDevice>();
            for (DeviceConnection conn : DeviceConnectionManager.getInstance(
                    getApplicationContext()).getConnections()) {
                DisplayDevice dev = new DisplayDevice();
                dev.deviceName = conn.getDeviceName();
                dev.ipAddr = conn.getIpAddress();
                dev.device_os = conn.getSystemType();
                dev.status = conn.getStatus();
                list.add(dev);
            }
            List<DisplayDevice> devices = DeviceManager.getInstance()
                    .getActiveDevices();
            for (DisplayDevice device : devices) {
                boolean isContain = false;
                for (DisplayDevice listDevice : list) {
                    if (listDevice.ipAddr.equalsIgnoreCase(device.ipAddr)) {
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) {
                    // The status is written into the object taken from getActiveDevices itself.
                    device.status = CastStatus.STATUS_ACTIVE;
                    list.add(device);
                }
            }
            return list;
        }

        @Override
        public boolean updateDevice(DisplayDevice arg0, boolean arg1)
                throws RemoteException {
            // Logs and returns false without changing anything.
            Logger2.info("screencast",
                    "DeviceManager setAllowTouch was not implemented");
            return false;
        }

        @Override
        public boolean isDeviceSupported(int os) throws RemoteException {
            Logger2.info("screencast",
                    "DeviceManager setSplitScreen was not implemented");
            return false;
        }
    };

    /**
     * Builds one entry per connection with its name, IP, system type and status, then appends
     * active devices whose IP, ignoring case, isn't listed yet, marked active. For example,
     * connections A and B plus active devices B and C give A, B and C.
     */
    public CopyOnWriteArrayList<DisplayDevice> getDeviceList() {
        CopyOnWriteArrayList<DisplayDevice> list = new CopyOnWriteArrayList<DisplayDevice>();
        for (DeviceConnection conn : DeviceConnectionManager.getInstance(
                getApplicationContext()).getConnections()) {
            DisplayDevice dev = new DisplayDevice();
            dev.deviceName = conn.getDeviceName();
            dev.ipAddr = conn.getIpAddress();
            dev.device_os = conn.getSystemType();
            dev.status = conn.getStatus();
            list.add(dev);
        }
        CopyOnWriteArrayList<DisplayDevice> devices = DeviceManager
                .getInstance().getActiveDevices();
        for (DisplayDevice device : devices) {
            boolean isContain = false;
            for (DisplayDevice listDevice : list) {
                if (listDevice.ipAddr.equalsIgnoreCase(device.ipAddr)) {
                    isContain = true;
                    break;
                }
            }
            if (!isContain) {
                device.status = CastStatus.STATUS_ACTIVE;
                list.add(device);
            }
        }
        return list;
    }

}
