package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Callback the Chromecast receiver app calls with its cast sessions (as aidl would generate it; service side). */
public interface ICCastCallback extends IInterface {
    void onCastSessionEnded(long handle) throws RemoteException;

    boolean onCastSessionAccept(String ip) throws RemoteException;

    void onCastSessionStarted(long handle, String ip) throws RemoteException;

    void onCastInvalidSystemTime() throws RemoteException;

    void onCastSessionSetVideoSize(long handle, int width, int height) throws RemoteException;

    abstract class Stub extends Binder implements ICCastCallback {
        static final String DESCRIPTOR = "com.allshare.chromcast.app.ICCastCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int index = code - FIRST_CALL_TRANSACTION;
            if (index < 0 || index > 4) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (index == 1) {
                boolean accept = onCastSessionAccept(data.readString());
                reply.writeNoException();
                reply.writeInt(accept ? 1 : 0);
                return true;
            }
            if (index == 0) {
                onCastSessionEnded(data.readLong());
            } else if (index == 2) {
                onCastSessionStarted(data.readLong(), data.readString());
            } else if (index == 3) {
                onCastInvalidSystemTime();
            } else {
                onCastSessionSetVideoSize(data.readLong(), data.readInt(), data.readInt());
            }
            reply.writeNoException();
            return true;
        }
    }
}
