package com.telteren.android.tvapi.common.vo;

/** Holds the callback of a channel scan. */
public class ScanCallbackHolder {
    /** Told of scan progress. */
    public interface ScanCallback {
        void onProgress(int percent, int foundPrograms);
    }
}
