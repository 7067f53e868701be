package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

/** Binder interface of the Chromecast receiver app's service (as aidl would generate it; client side). */
public interface RemoteAppApi extends IInterface {
    void registerCallback(ICCastCallback callback) throws RemoteException;

    void setPosition(long handle) throws RemoteException;

    void attachSurface(long handle, Surface surface) throws RemoteException;

    abstract class Stub {
        static final String DESCRIPTOR = "com.allshare.chromcast.app.RemoteAppApi";

        public static RemoteAppApi asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof RemoteAppApi ? (RemoteAppApi) local : new Proxy(binder);
        }

        private static class Proxy implements RemoteAppApi {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            private void call(int index, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION + index, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerCallback(ICCastCallback callback) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                call(0, data);
            }

            @Override
            public void setPosition(long handle) throws RemoteException {
                Parcel data = start();
                data.writeLong(handle);
                call(1, data);
            }

            @Override
            public void attachSurface(long handle, Surface surface) throws RemoteException {
                Parcel data = start();
                data.writeLong(handle);
                data.writeInt(surface != null ? 1 : 0);
                if (surface != null) {
                    surface.writeToParcel(data, 0);
                }
                call(2, data);
            }
        }
    }
}
