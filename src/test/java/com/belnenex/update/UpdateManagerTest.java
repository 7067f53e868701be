package com.belnenex.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.os.SystemProperties;

import androidx.annotation.NonNull;

import com.belnenex.update.server.UpdateServer;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateManagerTest {

    private static final String APP_KEY = "3f2a9c1e7b5d4e608a1c2b3d4e5f6a7b";
    private static final int INSTALLED = 20231113;

    private final Application app = RuntimeEnvironment.getApplication();
    private UpdateServer server;
    private final AtomicReference<Object> outcome = new AtomicReference<>();
    private final UpdateCheckCallback callback = new UpdateCheckCallback() {
        @Override
        public void onSuccess(@NonNull ServerInfo result) {
            outcome.set(result);
        }

        @Override
        public void onError(@NonNull UpdateException exception) {
            outcome.set(exception);
        }
    };

    @Before
    public void startServer() throws IOException {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        server = new UpdateServer(port);
        server.start();
        SystemProperties.set("belnenex.update.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private File apk(String content) throws IOException {
        File file = File.createTempFile("update", ".apk");
        Files.write(file.toPath(), content.getBytes());
        return file;
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Up to about 30 s: on a loaded machine (as in a clean checkout's first test JVMs) the update takes over 10 s.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private Object check() throws InterruptedException {
        outcome.set(null);
        new UpdateManager(server.baseUrl()).deleteLog(app, 0, callback);
        await(() -> outcome.get() != null);
        return outcome.get();
    }

    @Test
    public void newerVersionIsDownloadedCheckedAndHandedToThePackageInstaller() throws Exception {
        server.addPackage(APP_KEY, "com.zalletia.eairplay", INSTALLED + 1, apk("new release"), ServerInfo.FLAG_INSTALL_TASK);
        outcome.set(null);
        UpdateManager.getInstance().deleteLog(app, 0, callback);

        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        await(() -> !installer.getAllSessions().isEmpty());
        int sessionId = installer.getAllSessions().get(0).getSessionId();
        // The app's own session as the installer holds it: opening it here as well would race the app's open.
        Map<Integer, PackageInstaller.Session> sessions = ReflectionHelpers.getField(Shadow.extract(installer), "sessions");
        await(() -> sessions.get(sessionId) != null
                && ReflectionHelpers.getField(Shadow.extract(sessions.get(sessionId)), "statusReceiver") != null);
        Object session = Shadow.extract(sessions.get(sessionId));
        // The system installer's answer to the committed session.
        Intent status = new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS);
        IntentSender receiver = ReflectionHelpers.getField(session, "statusReceiver");
        receiver.getTarget().send(0, status, null, null, null, null, null);
        await(() -> outcome.get() != null);

        ServerInfo result = (ServerInfo) outcome.get();
        assertTrue(result.isNeedUpdate());
        assertEquals(INSTALLED + 1, result.getVersionCode());
    }

    @Test
    public void equalVersionIsNoUpdateAndWrongMd5OrNoServerIsAnError() throws Exception {
        server.addPackage(APP_KEY, "com.zalletia.eairplay", INSTALLED, apk("same"), ServerInfo.FLAG_INSTALL_TASK);
        assertFalse(((ServerInfo) check()).isNeedUpdate());

        File corrupted = apk("release");
        server.addPackage(APP_KEY, "com.zalletia.eairplay", INSTALLED + 2, corrupted, ServerInfo.FLAG_INSTALL_TASK);
        Files.write(corrupted.toPath(), "damaged in transit".getBytes());
        assertEquals("md5CodeDiffer", ((UpdateException) check()).getMethod());
        assertTrue(app.getPackageManager().getPackageInstaller().getAllSessions().isEmpty());

        server.stop();
        assertEquals("serverFailure", ((UpdateException) check()).getMethod());
    }
}
