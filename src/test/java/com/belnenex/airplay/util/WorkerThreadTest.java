package com.belnenex.airplay.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class WorkerThreadTest {

    @Test
    public void startRunsTheLoopAndStopEndsIt() throws Exception {
        CountDownLatch looping = new CountDownLatch(1);
        CountDownLatch ended = new CountDownLatch(1);
        WorkerThread worker = new WorkerThread() {
            @Override
            protected void run() {
                while (isRunning()) {
                    looping.countDown();
                    try {
                        Thread.sleep(10_000);
                    } catch (InterruptedException e) {
                        // stop() interrupts the sleep
                    }
                }
                ended.countDown();
            }
        };
        worker.start();
        assertTrue(looping.await(2, TimeUnit.SECONDS));
        worker.stop();
        assertTrue(ended.await(0, TimeUnit.SECONDS));
        assertFalse(worker.isRunning());
    }
}
