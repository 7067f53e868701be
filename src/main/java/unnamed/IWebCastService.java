package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder interface of the server app's web-cast service (as aidl would generate it; client side). */
public interface IWebCastService extends IInterface {
    boolean putSystemKeyValue(String key, String value) throws RemoteException;

    String getSystemValue(String key) throws RemoteException;

    boolean sendRequest(String action, String key, int intentType, String extra) throws RemoteException;

    abstract class Stub extends android.os.Binder implements IWebCastService {
        public static final String DESCRIPTOR = "com.belnenex.server.webcast.IWebCastService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IWebCastService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IWebCastService ? (IWebCastService) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int index = code - FIRST_CALL_TRANSACTION;
            if (index < 0 || index > 2) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (index == 1) {
                String value = getSystemValue(data.readString());
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            boolean done = index == 0 ? putSystemKeyValue(data.readString(), data.readString())
                    : sendRequest(data.readString(), data.readString(), data.readInt(), data.readString());
            reply.writeNoException();
            reply.writeInt(done ? 1 : 0);
            return true;
        }

        private static class Proxy implements IWebCastService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel call(int index, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION + index, data, reply, 0);
                    reply.readException();
                    return reply;
                } finally {
                    data.recycle();
                }
            }

            private static Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public boolean putSystemKeyValue(String key, String value) throws RemoteException {
                Parcel data = start();
                data.writeString(key);
                data.writeString(value);
                Parcel reply = call(0, data);
                boolean done = reply.readInt() != 0;
                reply.recycle();
                return done;
            }

            @Override
            public String getSystemValue(String key) throws RemoteException {
                Parcel data = start();
                data.writeString(key);
                Parcel reply = call(1, data);
                String value = reply.readString();
                reply.recycle();
                return value;
            }

            @Override
            public boolean sendRequest(String action, String key, int intentType, String extra) throws RemoteException {
                Parcel data = start();
                data.writeString(action);
                data.writeString(key);
                data.writeInt(intentType);
                data.writeString(extra);
                Parcel reply = call(2, data);
                boolean done = reply.readInt() != 0;
                reply.recycle();
                return done;
            }
        }
    }
}
