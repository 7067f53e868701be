package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;

/** Binder interface of the Miracast app's MiracastApiService (as aidl would generate it). */
public interface IMiracastService extends IInterface {
    void registerCallback(IMiracastCallback callback) throws RemoteException;

    void sendCommand(String command) throws RemoteException;

    void sendTouch(String ip, MotionEvent event, int width, int height) throws RemoteException;

    abstract class Stub extends Binder implements IMiracastService {
        static final String DESCRIPTOR = "com.belnenex.miracast.IMiracastService";
        static final int TRANSACTION_registerCallback = FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_sendCommand = FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_sendTouch = FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMiracastService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IMiracastService ? (IMiracastService) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < TRANSACTION_registerCallback || code > TRANSACTION_sendTouch) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == TRANSACTION_registerCallback) {
                registerCallback(IMiracastCallback.Stub.asInterface(data.readStrongBinder()));
            } else if (code == TRANSACTION_sendCommand) {
                sendCommand(data.readString());
            } else {
                String ip = data.readString();
                MotionEvent event = data.readInt() != 0 ? MotionEvent.CREATOR.createFromParcel(data) : null;
                sendTouch(ip, event, data.readInt(), data.readInt());
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements IMiracastService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            private Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void registerCallback(IMiracastCallback callback) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                call(TRANSACTION_registerCallback, data);
            }

            @Override
            public void sendCommand(String command) throws RemoteException {
                Parcel data = start();
                data.writeString(command);
                call(TRANSACTION_sendCommand, data);
            }

            @Override
            public void sendTouch(String ip, MotionEvent event, int width, int height) throws RemoteException {
                Parcel data = start();
                data.writeString(ip);
                data.writeInt(event != null ? 1 : 0);
                if (event != null) {
                    event.writeToParcel(data, 0);
                }
                data.writeInt(width);
                data.writeInt(height);
                call(TRANSACTION_sendTouch, data);
            }
        }
    }
}
