/*
 * An Android service that pings the current host about once a second on its own thread and
 * publishes a rolling summary. pingRunnable reads the static host, runs PingAnalyzer.analyze, uses
 * 250 when the result is invalid, and passes the delay to recordDelay. recordDelay drops the first
 * readings after a host change, keeps up to five delays and averages them. It builds a PingBean
 * from that average, the DeviceManager bandwidth level and the TrafficMonitor speed, and hands it
 * to DeviceManager. The host and skip counter are static, so setHost and clearHost work without a
 * service instance.
 */
package com.zalletia.ping;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.belnenex.airplay.util.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceManager;
import unnamed.Logger2;

public class PingService extends Service {
    public static String TAG = "PingService";
    public List<Float> delays = new ArrayList<>();
    public long lastTime = 0;
    private volatile Thread pingThread;
    private int threshold = 50;
    private TrafficMonitor trafficMonitor;
    private static int skipCount = 5;
    private static String currentHost ;

    private Runnable pingRunnable= new Runnable() {
        @Override
        public void run() {
            // This local shadows the lastTime field and starts at the current time, so the first
            // ping waits at least one second.
            long lastTime = System.currentTimeMillis();
            // stopPing nulls pingThread, so the loop ends even when its interrupt only breaks a
            // sleep and the exception is caught below.
            while (pingThread != null && !pingThread.isInterrupted()){
                try {
                    String host=getHost();
                    // The loop polls every 100 ms until a second has passed since the last ping
                    // and a host is set. After clearHost the empty host pauses pinging.
                    if((System.currentTimeMillis() - lastTime)<1000 || TextUtils.isEmpty(host)){
                        Thread.sleep(100);
                        continue;
                    }
                    PingResult result = PingAnalyzer.analyze(new PingResult(host, 1, 1, new StringBuffer()));
                    lastTime = System.currentTimeMillis();
                    DeviceManager.getInstance().setFocusedDeviceIp(host);
                    if(!result.isValid()){
                        result.setValue("250");
                    }
                    // A null or non-numeric value throws here and is caught below, so that reading
                    // is dropped without being recorded.
                    Float delay = Float.parseFloat(result.getValue());
                    recordDelay(delay);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    };

    static String getHost(){
        return currentHost;
    }

    public static void setHost(String host){
        currentHost = host;
        // The counter is reset to 5, and recordDelay decrements it before checking it. The first
        // four readings for a new host give 4, 3, 2 and 1 and are dropped, while the fifth reaches
        // 0 and is recorded.
        skipCount=5;
    }

    private void startPing(){
        pingThread = new Thread(pingRunnable);
        pingThread.start();
    }

    public static void start3(Context context){
        Intent intent = new Intent(context, PingService.class);
        SystemUtils.startServiceCompat(context,intent);
    }

    public static void clearHost(){
        // skipCount is left as it is, so pinging resumes without a new skip period.
        currentHost = "";
    }

    private void stopPing(){
        if(null != pingThread){
            pingThread.interrupt();
            pingThread = null;
        }
    }

    private void recordDelay(Float delay){
        skipCount--;
        if(skipCount>0)return ;
        //记录delay
        if(delays.size() >= 5){
            delays.remove(0);
        }
        delays.add(delay);
        //计算delay的平均值
        int size = delays.size();
        int availabelBandWidth = DeviceManager.getInstance().getBandwidthLevel();
        int avg=0;
        for(int i=0;i<size;i++){
            // Compound assignment truncates to int at each step. For delays 10.6 and 20.7, avg
            // becomes 10 and then 30, and the division gives 15.
            avg+=delays.get(i);
        }
        avg /=size;
        PingBean pingBean = new PingBean();
        // This is the latest per-second value from TrafficMonitor's timer, cut to whole KB/s.
        pingBean.setAvgSpeed((int)(trafficMonitor.getSpeed()));
        pingBean.setAvg(availabelBandWidth);
        pingBean.setPingDelay(avg);
        DeviceManager.getInstance().setPingManager(pingBean);
        // A high average empties the window so the next one uses only fresh readings. Exactly 250,
        // the value of failed pings, keeps the window.
        if(avg>=90 && avg !=250) {
            //清空记录
            delays.clear();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SystemUtils.startForegroundCompat(this);
        try{
            if (trafficMonitor == null) {
                trafficMonitor = new TrafficMonitor(this);
            }
            trafficMonitor.start();
        }catch (Exception e){

        }
        startPing();
        Logger2.info(TAG,"Network monitor start");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The thread is stopped before the monitor, and the ping loop exits on its next check.
        stopPing();
        long timer = System.currentTimeMillis();
        Logger2.info(TAG,"Network monitor exit");
        try{
            if (trafficMonitor != null) {
                trafficMonitor.stop();
            }
        }catch (Exception e){

        }
    }

}
