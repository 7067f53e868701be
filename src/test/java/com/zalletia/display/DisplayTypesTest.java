package com.zalletia.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DisplayTypesTest {

    @Test
    public void deviceSurvivesAParcelAndIsTheSameDeviceByAddress() {
        DisplayDevice device = new DisplayDevice();
        device.ipAddr = "10.0.0.7";
        device.deviceName = "Phone";
        device.device_os = 1;
        device.version = 20200616;
        device.handle = 42L;
        device.isAppleStream = true;
        Parcel parcel = Parcel.obtain();
        device.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DisplayDevice copy = DisplayDevice.CREATOR.createFromParcel(parcel);

        assertEquals("Phone", copy.deviceName);
        assertEquals(42L, copy.handle);
        assertTrue(copy.isAppleStream && copy.isSupportReversControl());
        assertEquals(device, copy);
        copy.ipAddr = "10.0.0.8";
        assertNotEquals(device, copy);
    }

    @Test
    public void queueCountsItsBytesAndTimesOutWhenEmpty() throws Exception {
        MediaQuene queue = new MediaQuene(2);
        MediaFrame first = new MediaFrame(new byte[100], 100, 1, 0);
        queue.putMediaFrame(first);
        queue.putMediaFrame(new MediaFrame(new byte[50], 50, 1, 1));
        assertEquals(150, queue.getCacheBytes());

        assertSame(first, queue.takeFrame(10));
        assertEquals(50, queue.getCacheBytes());
        queue.clear();
        assertEquals(0, queue.getCacheBytes());
        assertNull(queue.takeFrame(20));
    }
}
