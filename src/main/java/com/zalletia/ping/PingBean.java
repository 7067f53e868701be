/*
 * Holds one network-quality snapshot: a bandwidth level, a receive speed in KB/s and an averaged
 * ping delay. PingService fills it through the setters and hands it on, and toString prints all
 * three values.
 */
package com.zalletia.ping;

public class PingBean {
    private int avg;//网络可用带宽等级
    private int avgSpeed;//网络实际带宽  单位为 KB/s
    private int pingDelay;//ping延迟值


    public int getAvg() {
        return avg;
    }
    public int getAvgSpeed() {
        return avgSpeed;
    }
    public int getPingDelay() {
        return pingDelay;
    }

    public void setAvg(int avg) {
        this.avg = avg;
    }

    public void setAvgSpeed(int avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setPingDelay(int pingDelay) {
        this.pingDelay = pingDelay;
    }

    @Override
    public String toString() {
        return "PingBean [pingDelay=" + pingDelay + ", avgSpeed=" + avgSpeed + ", avg=" + avg + "]";
    }
}
