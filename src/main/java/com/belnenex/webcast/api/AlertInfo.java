/*
 * Holds one client's name, password, key and an expiry given in epoch seconds, and derives expiry
 * state from the system clock. Identity for equals and hashCode rests on the key alone, so two
 * entries with the same key but different names or expiry count as one in hash-based collections.
 */
package com.belnenex.webcast.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Objects;

public class AlertInfo {
    private String clientName;
    private String password;
    private int expireTime;
    private String key;

    public AlertInfo(String name, String password, int expireTime, String key) {
        this.clientName = name;
        this.password = password;
        this.expireTime = expireTime;
        this.key = key;
    }

    /**
     * An empty or null stored name reads back as "Unknown"; the field itself keeps the raw value.
     */
    public String getClientName() {
        return TextUtils.isEmpty(clientName) ? "Unknown" : clientName;
    }

    public int getExpireTime() {
        return expireTime;
    }

    /**
     * The seconds value is widened to long before multiplying, so it cannot overflow int; e.g.
     * expireTime 1000 with the clock at 400000 ms gives 600000, and a past expiry gives 0, never a
     * negative number.
     */
    public long getRemainingMillis() {
        long now = System.currentTimeMillis();
        if (expireTime * 1000L >= now)
            return expireTime * 1000L - now;
        else
            return 0;
    }

    public String getKey() {
        return key;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AlertInfo alertInfo = (AlertInfo) obj;
        return Objects.equals(key, alertInfo.key);
    }

public boolean isExpired() {
    return this.expireTime * 1000l < System.currentTimeMillis();
}

    public void setClientName(String name) {
        clientName = name;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public int hashCode() {
        return key != null ? key.hashCode() : 0;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @NonNull
    @Override
    public String toString() {
        return "AlertInfo{" +
                "clientName='" + clientName + '\'' +
                ", password='" + password + '\'' +
                ", expireTime=" + expireTime +
                ", key='" + key + '\'' +
                '}';
    }
}
