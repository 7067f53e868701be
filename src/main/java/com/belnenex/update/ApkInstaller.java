/*
 * Installs an APK through the platform PackageInstaller and blocks until the system reports the
 * outcome. install creates a full-install session, streams the file into it with writeToSession,
 * removes the install path for the static authority, commits, and then waits on an
 * InstallResultReceiver. handleStatus then launches the confirmation activity, logs success, or
 * throws. The receiver gives the system an IntentSender over its own binder callback, and a
 * SynchronousQueue hands the result intent from that callback's thread to the waiting caller.
 * setAuthority must run before install, because install reads the field at that point.
 */
package com.belnenex.update;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.RequiresApi;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import android.content.IIntentReceiver;
import android.content.IIntentSender;

public final class ApkInstaller
{

    /**
     * Public mutable static shared by every install call; it is read once per install, when the
     * install path is removed just before commit.
     */
    public static String authority = "";

    /**
     * 使用PackageInstaller安装Apk
     *
     * @param context Android上下文
     * @param updateFile Apk文件
     * @throws UpdateException 更新异常
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void install(Context context, File updateFile) throws UpdateException
    {
        UpdateUtils.logDebug("install, " + updateFile);
        PackageInstaller.Session session = null;
        // Set only after commit returns, so the finally block abandons a session that failed
        // before the system took it over and leaves a committed one alone.
        boolean committed = false;
        try {
            PackageInstaller pi = context.getPackageManager().getPackageInstaller();
            int sessionId = pi.createSession(new PackageInstaller.SessionParams(
                    PackageInstaller.SessionParams.MODE_FULL_INSTALL));

            session = pi.openSession(sessionId);
            writeToSession(session, updateFile);
            InstallResultReceiver receiver = new InstallResultReceiver();
            // Runs after the APK bytes are written and before commit, so a write failure leaves
            // the install path in place.
            UpdateUtils.removeInstallPath(context, authority);
            // commit returns at once; the outcome arrives later through the receiver's send
            // callback, and takeIntent below blocks with no timeout until it does.
            session.commit(receiver.getIntentSender());
            committed = true;
            UpdateUtils.logError("installSuccess, " + updateFile.getName());
            // A failure status makes handleStatus throw an UpdateException inside this try, so the
            // catch below wraps it again: the caller sees method installError3, type
            // TYPE_EXCEPTION and the status exception as the cause.
            handleStatus(context, receiver.takeIntent());
        } catch (Throwable throwable) {
            UpdateUtils.logException("installError, " + updateFile.getName(), throwable);
            // Every failure ends here, including UpdateException from writing or from the status
            // and RuntimeException from the receiver, and the original is kept as the cause.
            throw new UpdateException("installError3", throwable);
        } finally {
            // Close runs on every path; abandon runs only if the session was never committed. Their
            // own failures are only printed.
            if (session != null) {
                try {
                    session.close();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            if (session != null && !committed) {
                try {
                    session.abandon();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    /**
     * 处理安装结果
     *
     * @param context Android上下文
     * @param intent 安装结果Intent
     * @throws UpdateException 更新异常
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static void handleStatus(Context context, Intent intent) throws UpdateException
    {
        // An intent without a status reads as Integer.MIN_VALUE, which matches no case and falls
        // to the error branch.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS,
                Integer.MIN_VALUE);
        String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);

        switch (status) {
        // The system needs the user to confirm. The nested intent gets NEW_TASK because the
        // context may not be an Activity, and install then returns without waiting for the
        // confirmed outcome.
        case PackageInstaller.STATUS_PENDING_USER_ACTION:
            UpdateUtils.logError("parseIntent(pendingUserAction), " + message);
            Intent intent2 = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent2);
            break;
        case PackageInstaller.STATUS_SUCCESS:
            UpdateUtils.logError("parseIntent(success), " + message);
            break;
        case PackageInstaller.STATUS_FAILURE:
        case PackageInstaller.STATUS_FAILURE_ABORTED:
        case PackageInstaller.STATUS_FAILURE_BLOCKED:
        case PackageInstaller.STATUS_FAILURE_CONFLICT:
        case PackageInstaller.STATUS_FAILURE_INCOMPATIBLE:
        case PackageInstaller.STATUS_FAILURE_INVALID:
        case PackageInstaller.STATUS_FAILURE_STORAGE:
        // All listed failure codes and any unknown status share this branch, so only the logged
        // and thrown number tells them apart.
        default:
            UpdateUtils.logWarn("parseIntent(" + status + "), " + message);
            throw new UpdateException("installError3",
                    "Install error with " + status + ", " + message);
        }
    }

    public static void setAuthority(String authority)
    {
        ApkInstaller.authority = authority;
    }

    /**
     * 将Apk文件写入Session
     *
     * @param session Session对象
     * @param updateFile Apk文件
     *
     * @throws UpdateException 更新异常
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static void writeToSession(PackageInstaller.Session session, File updateFile)
            throws UpdateException
    {
        OutputStream out = null;
        InputStream in = null;
        try {
            // The stream is named "package" in the session and starts at offset 0; a length of -1
            // tells the installer the size is not known in advance.
            out = new BufferedOutputStream(session.openWrite("package", 0, -1));
            in = new BufferedInputStream(new FileInputStream(updateFile));
            byte[] buffer = new byte[4096];
            int len;
            long total = 0;
            while ((len = in.read(buffer)) > 0) {
                total += len;
                // This logs the running total on a short read or when the total is a multiple of
                // 123. A 10000-byte file read as 4096, 4096 and 1808 bytes gives totals 4096
                // (remainder 37) and 8192 (remainder 74), neither of which logs, and then 10000 on
                // the short final read, which logs "10000/10000".
                if (total % 123 == 0 || len < 4096) {
                    UpdateUtils.logVerbose("writeApk, " + total + '/' + updateFile.length());
                }
                out.write(buffer, 0, len);
            }
            // Flushing pushes the last buffered bytes into the session stream before writeSuccess
            // is logged; closing out below also closes the session stream it wraps.
            out.flush();
            UpdateUtils.logError("writeSuccess, " + updateFile.getName());
        } catch (Throwable throwable) {
            UpdateUtils.logException("writeError, " + updateFile.getName(), throwable);
            throw new UpdateException("installError3", throwable);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    private static class InstallResultReceiver
    {
        /**
         * A SynchronousQueue holds nothing, so a result is handed over only while takeIntent is
         * waiting.
         */
        private final SynchronousQueue<Intent> resultQueue = new SynchronousQueue<>();
        private final IIntentSender callback = new IIntentSender.Stub() {
            @Override
            public void send(int code, Intent intent, String resolvedType, IBinder whitelistToken,
                             IIntentReceiver finishedCallback, String requiredPermission,
                             Bundle options)
                    throws RemoteException
            {
                try {
                    // offer waits up to one minute for a taker and its result is ignored, so an
                    // intent nobody takes in that time is dropped; an interrupt becomes a
                    // RuntimeException on the callback thread.
                    resultQueue.offer(intent, 1, TimeUnit.MINUTES);
                } catch (InterruptedException e) {
                    throw new RuntimeException("Interrupted when invoke offer()."); //$NON-NLS-1$
                }
            }
        };

        IntentSender getIntentSender()
        {
            IntentSender intentSender = null;
            try {
                // Built by reflection over the IIntentSender constructor. Any failure becomes a
                // RuntimeException, which install turns into an UpdateException.
                Constructor<IntentSender> constructor =
                        IntentSender.class.getConstructor(IIntentSender.class);
                intentSender = constructor.newInstance(callback);
            } catch (Throwable throwable) {
                UpdateUtils.logException("getIntentSender", throwable);
                throw new RuntimeException("Create IntentSender instance error."); //$NON-NLS-1$
            }
            return intentSender;
        }

        Intent takeIntent()
        {
            try {
                // Blocks the install thread with no timeout until send delivers the intent; an
                // interrupt becomes a RuntimeException, which install wraps.
                return resultQueue.take();
            } catch (InterruptedException e) {
                throw new RuntimeException("Interrupted when invoke take()."); //$NON-NLS-1$
            }
        }
    }

}
