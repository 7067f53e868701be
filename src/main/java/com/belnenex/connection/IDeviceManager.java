package com.belnenex.connection;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zalletia.display.DisplayDevice;

import java.util.List;

/**
 * Binder interface through which the server app starts and stops devices on the connection
 * service (as aidl would generate it; only the service side lives here).
 */
public interface IDeviceManager extends IInterface {
    boolean addDevice(DisplayDevice device) throws RemoteException;

    boolean removeDevice(DisplayDevice device) throws RemoteException;

    List<DisplayDevice> getDevices() throws RemoteException;

    boolean updateDevice(DisplayDevice device, boolean enable) throws RemoteException;

    boolean isDeviceSupported(int os) throws RemoteException;

    abstract class Stub extends Binder implements IDeviceManager {
        static final String DESCRIPTOR = "com.belnenex.connection.IDeviceManager";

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
            DisplayDevice device = index != 2 && index != 4 && data.readInt() != 0 ? DisplayDevice.CREATOR.createFromParcel(data) : null;
            if (index == 2) {
                List<DisplayDevice> devices = getDevices();
                reply.writeNoException();
                reply.writeTypedList(devices);
                return true;
            }
            boolean result = index == 0 ? addDevice(device)
                    : index == 1 ? removeDevice(device)
                    : index == 3 ? updateDevice(device, data.readInt() != 0)
                    : isDeviceSupported(data.readInt());
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }
    }
}
