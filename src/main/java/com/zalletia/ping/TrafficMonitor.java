/*
 * Samples the device-wide received byte count from TrafficStats once a second on a Timer, and
 * stores the change as KB/s in speed for getSpeed. start sets a fresh baseline and replaces any
 * running timer, and stop cancels it. Other helpers read per-uid received and sent counters. They
 * check TrafficStats first, then read /proc/uid_stat files, and return -1 when the counter is
 * unsupported or the file is missing. getTotalBytes sums the two. Those readers use a static uid
 * that only the three-argument constructor sets, and getInstance keeps one lazily created
 * instance.
 */
package com.zalletia.ping;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.os.Handler;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.Logger2;

public class TrafficMonitor implements Serializable {
    private static final String TAG = "TrafficBean";
    private static final int UNSET = -1;
    private final int initialValue = 1;
    private int counter = initialValue;
    /**
     * This uid is static, so all instances share it. It stays 0 unless the three-argument
     * constructor has run.
     */
    static int uid;
    private Context context;
    private Handler handler;
    private static TrafficMonitor instance;
    /**
     * Baseline for the next delta. It holds 0 until start or the first computeSpeed call sets it.
     */
    private long lastBytes = 0;
    private Timer timer = null;
    /**
     * Received KB per second to one decimal, or 0 before the first timer tick. The timer thread
     * writes it and other threads read it through getSpeed.
     */
    public double speed;

    public TrafficMonitor(Context context) {
        this.context = context;
    }

    public TrafficMonitor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public TrafficMonitor(Context context, Handler handler, int uid) {
        this.context = context;
        this.handler = handler;
        TrafficMonitor.uid = uid;
    }

    /**
     * The instance is created on the first call. Later calls ignore their arguments and return
     * that same instance.
     */
    public static TrafficMonitor getInstance(Context context, Handler handler) {
        if (instance == null) {
            instance = new TrafficMonitor(context, handler);
        }
        return instance;
    }

    public static long getTotalRxBytes() {
        return TrafficStats.getTotalRxBytes();
    }

    public static long getTotalTxBytes() {
        return TrafficStats.getTotalTxBytes();
    }

    /**
     * The TrafficStats value is used here only to detect UNSUPPORTED. If the file opens, its first
     * line replaces the value. If reading fails, the TrafficStats value is kept, and a missing
     * file yields -1.
     */
    private long readUidRxBytes() {
        long value = TrafficStats.getUidRxBytes(uid);
        if (value == TrafficStats.UNSUPPORTED){
            return -1;
        }

        Logger2.debug(TAG, value + " ---1");

        String sUid = "/proc/uid_stat/" + uid + "/tcp_rcv";

        RandomAccessFile rafRcv = null;
        try {
            rafRcv = new RandomAccessFile(sUid, "r");
            try {
                value = Long.parseLong(rafRcv.readLine());
            } catch (IOException e) {
                Logger2.error(TAG, "IOException: " + e.getMessage());
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            Logger2.error(TAG, "FileNotFoundException: " + e.getMessage());
            value = -1;
        }finally {
            if (rafRcv != null){
                try {
                    rafRcv.close();
                } catch (IOException e) {
                    Logger2.warn( TAG, "Close RandomAccessFile exception: " + e.getMessage());
                }
            }
        }

        Logger2.debug("test", value + "--2");

        return value;
    }

    /**
     * Same steps as readUidRxBytes, but using the transmit counter and the tcp_snd file.
     */
    private long readUidTxBytes() {
        long value = TrafficStats.getUidTxBytes(uid);
        if (value == TrafficStats.UNSUPPORTED){
            return -1;
        }

        String sUid = "/proc/uid_stat/" + uid + "/tcp_snd";

        RandomAccessFile rafSnd = null;
        try {
            rafSnd = new RandomAccessFile(sUid, "r");
            try {
                value = Long.parseLong(rafSnd.readLine());
            } catch (IOException e) {
                Logger2.error(TAG, "IOException: " + e.getMessage());
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            Logger2.error(TAG, "FileNotFoundException: " + e.getMessage());
            value = -1;
        }finally {
            if (rafSnd != null){
                try {
                    rafSnd.close();
                } catch (IOException e) {
                    Logger2.warn(TAG, "Close RandomAccessFile exception: " + e.getMessage());
                }
            }
        }

        return value;
    }

    public double getSpeed(){
        return speed;
    }


    /**
     * Without a baseline the first sample gives 0. Otherwise the byte delta is divided by 1024 and
     * rounded half-up to one decimal. For example, 1,500,000 minus 1,000,000 bytes is 500,000, and
     * 500,000 / 1024 = 488.28, which rounds to 488.3. At one call per second this is KB/s.
     */
    public double computeSpeed(){
        long value = getTotalRxBytes();
        if (lastBytes == 0)
            lastBytes = value;
        double speed  = value - lastBytes;
        lastBytes = value;
        speed = new BigDecimal(speed/1024.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        return speed;
    }

    public long getTotalBytes() {
        long up = readUidRxBytes();
        long down = readUidTxBytes();
        // If either read reports -1, the sum is -1 instead of a partial total.
        if (up == -1 || down == -1){
            return -1;
        }
        return (up + down);
    }

    /**
     * Looks up this package's uid through PackageManager and returns -1 if the package is not
     * found. The static uid field is not changed.
     */
    public int getUid() {
        ApplicationInfo ai = null;
        try {
            ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
        return ai.uid;
    }

    public void start(){
        // Resetting the baseline here makes the first tick measure traffic since start, not since
        // the last stop.
        lastBytes = getTotalRxBytes();
        // Any existing timer is cancelled first, so repeated start calls never leave two tasks
        // updating speed.
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        if (timer == null){
            timer = new Timer();
        }
        // The task first runs after 1000 ms and then every 1000 ms on the Timer's own thread. That
        // spacing is what makes each delta a per-second rate.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                speed =  computeSpeed();
            }
        }, 1000, 1000); // 设定指定的时间time,此处为1000毫秒

    }

    /**
     * After stop, speed keeps its last computed value.
     */
    public void stop(){
        if (timer != null){
            timer.cancel();
            timer = null;
        }
    }
}
