package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder callback that the Miracast app calls with its senders and frames (as aidl would generate it). */
public interface IMiracastCallback extends IInterface {
    int onDeviceAdded(String ip, String deviceName) throws RemoteException;

    int onDeviceRemoved(String ip, String deviceName) throws RemoteException;

    int onRawFrame(String ip, byte[] data, byte[] extra) throws RemoteException;

    int onFrame(String ip, byte[] data, int type) throws RemoteException;

    abstract class Stub extends Binder implements IMiracastCallback {
        static final String DESCRIPTOR = "com.belnenex.miracast.IMiracastCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The app's own callback, or null for one from another process (only the app sends them). */
        public static IMiracastCallback asInterface(IBinder binder) {
            return binder == null ? null : (IMiracastCallback) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int index = code - FIRST_CALL_TRANSACTION;
            if (index < 0 || index > 3) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            String ip = data.readString();
            int result;
            if (index == 0) {
                result = onDeviceAdded(ip, data.readString());
            } else if (index == 1) {
                result = onDeviceRemoved(ip, data.readString());
            } else if (index == 2) {
                result = onRawFrame(ip, data.createByteArray(), data.createByteArray());
            } else {
                result = onFrame(ip, data.createByteArray(), data.readInt());
            }
            reply.writeNoException();
            reply.writeInt(result);
            return true;
        }
    }
}
