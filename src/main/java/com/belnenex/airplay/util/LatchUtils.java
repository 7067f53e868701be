package com.belnenex.airplay.util;

import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class LatchUtils {

    /**
     * Blocks the current thread until the latch opens or the timeout passes.
     *
     * @param latch               source CountDownLatch instance
     * @param timeoutMilliseconds timeout in ms
     * @return true for timeout,  false for normal completion
     */
    public static boolean awaitLatchTimeout(CountDownLatch latch, long timeoutMilliseconds) {
        long startTime = SystemClock.elapsedRealtime();
        boolean result = false;
        boolean interrupted = false;

        long remaining = timeoutMilliseconds;

        // After an interrupt the wait is retried with the time left since startTime, so the total
        // stays within the timeout. The interrupt flag is restored afterwards.
        do {
            try {
                result = latch.await(remaining, TimeUnit.MILLISECONDS);
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }

            remaining = timeoutMilliseconds - (SystemClock.elapsedRealtime() - startTime);
        } while (remaining > 0);

        if (interrupted) {
            Thread.currentThread().interrupt();
        }

        // Inverted, so true means timed out. Being interrupted until the deadline passes is also
        // reported as a timeout.
        return !result;
    }
}
