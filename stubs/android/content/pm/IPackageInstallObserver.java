/*
 * Compile stand-in for Android's hidden android.content.pm.IPackageInstallObserver (the callback of
 * the hidden PackageManager.installPackage), which the platform jar used here no longer has.
 */
package android.content.pm;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

public interface IPackageInstallObserver extends android.os.IInterface {

    void packageInstalled(String packageName, int returnCode) throws RemoteException;

    abstract class Stub extends Binder implements IPackageInstallObserver {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
