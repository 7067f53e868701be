/*
 * Defines a Binder interface that carries three one-way-named events: a display device connected,
 * disconnected, or had its info updated. Proxy is the calling side: it writes the interface token,
 * a presence flag int and the device parcel, then transacts with codes 1 to 3. Stub.onTransact
 * reads the same layout, calls the local method, then writes the device back into the reply. Proxy
 * reads that reply into the caller's object, so the DisplayDevice argument behaves as an in-out
 * parameter. Default is a no-op implementation, and setDefaultImpl installs a fallback that Proxy
 * calls when transact returns false.
 */
package com.zalletia.display;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDisplayListener extends IInterface {
    void onDeviceConnected(DisplayDevice displayDevice) throws RemoteException;

    void onDeviceDisconnected(DisplayDevice displayDevice) throws RemoteException;

    void onDeviceInfoUpdated(DisplayDevice displayDevice) throws RemoteException;

    public static abstract class Stub extends Binder implements IDisplayListener {
        private static final String DESCRIPTOR = "com.zalletia.display.IDisplayListener";
        /**
         * Proxy sends these codes and onTransact switches on the literals 1, 2 and 3, so both
         * sides must change together.
         */
        static final int TRANSACTION_onDeviceConnected = 1;
        static final int TRANSACTION_onDeviceDisconnected = 2;
        static final int TRANSACTION_onDeviceInfoUpdated = 3;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface in the same process return this
            // object itself.
            this.attachInterface(this, "com.zalletia.display.IDisplayListener");
        }

        public static IDisplayListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.zalletia.display.IDisplayListener");
                // In-process callers get the object directly with no parceling, and remote binders
                // are wrapped in a Proxy.
                return (IDisplayListener) (iin instanceof IDisplayListener ? (IDisplayListener) iin : new Proxy(obj));
            }
        }

        public static IDisplayListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Can succeed only once: any call after a default is set throws, even with null, and a
         * null impl before that returns false without storing anything.
         */
        public static boolean setDefaultImpl(IDisplayListener impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            DisplayDevice _arg0;
            switch (code) {
                case 1:
                    // Rejects a parcel whose token does not equal the descriptor written by the
                    // Proxy.
                    data.enforceInterface("com.zalletia.display.IDisplayListener");
                    // The leading int is the presence flag: 0 means a null device and no further
                    // data, and anything else means a DisplayDevice parcel follows.
                    if (data.readInt() != 0) {
                        _arg0 = DisplayDevice.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    this.onDeviceConnected(_arg0);
                    reply.writeNoException();
                    // The device is written back after the call so any fields the implementation
                    // changed travel back to the caller, again preceded by a presence flag.
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case 2:
                    data.enforceInterface("com.zalletia.display.IDisplayListener");
                    if (data.readInt() != 0) {
                        _arg0 = DisplayDevice.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    this.onDeviceDisconnected(_arg0);
                    reply.writeNoException();
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case 3:
                    data.enforceInterface("com.zalletia.display.IDisplayListener");
                    if (data.readInt() != 0) {
                        _arg0 = DisplayDevice.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    this.onDeviceInfoUpdated(_arg0);
                    reply.writeNoException();
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                // For this code the stub replies with only the descriptor string and calls no
                // listener method.
                case 1598968902:
                    reply.writeString("com.zalletia.display.IDisplayListener");
                    return true;
                default:
                    // Codes outside the ones handled above fall through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IDisplayListener {
            public static IDisplayListener sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.zalletia.display.IDisplayListener";
            }

            public void onDeviceConnected(DisplayDevice dev) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.zalletia.display.IDisplayListener");
                    if (dev != null) {
                        _data.writeInt(1);
                        // The device is written with flag 0, while the Stub writes its return copy
                        // with flag 1.
                        dev.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // The default implementation is used only when transact returns false and one
                    // has been set; in that case the reply is not read.
                    if (!this.mRemote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onDeviceConnected(dev);
                        return;
                    }

                    // readException rethrows an exception the remote side recorded. The Stub
                    // writes flag 0 for a null device, so a null dev is never dereferenced on a
                    // well-formed reply.
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        dev.readFromParcel(_reply);
                    }
                } finally {
                    // Both parcels go back to the pool even when the transaction or readException
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Same layout as onDeviceConnected, with transaction code 2.
             */
            public void onDeviceDisconnected(DisplayDevice dev) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.zalletia.display.IDisplayListener");
                    if (dev != null) {
                        _data.writeInt(1);
                        dev.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.mRemote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onDeviceDisconnected(dev);
                        return;
                    }

                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        dev.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Same layout as onDeviceConnected, with transaction code 3.
             */
            public void onDeviceInfoUpdated(DisplayDevice dev) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.zalletia.display.IDisplayListener");
                    if (dev != null) {
                        _data.writeInt(1);
                        dev.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.mRemote.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onDeviceInfoUpdated(dev);
                        return;
                    }

                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        dev.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }

    /**
     * Every callback does nothing and asBinder returns null, so an instance can be passed to
     * setDefaultImpl as a harmless fallback.
     */
    public static class Default implements IDisplayListener {
        public Default() {
        }

        public void onDeviceConnected(DisplayDevice dev) throws RemoteException {
        }

        public void onDeviceDisconnected(DisplayDevice dev) throws RemoteException {
        }

        public void onDeviceInfoUpdated(DisplayDevice dev) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
