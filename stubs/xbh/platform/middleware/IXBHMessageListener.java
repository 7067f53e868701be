/*
 * Stand-in for the TV middleware's message listener (the board's AIDL contract): the middleware
 * calls notifyMessage for the message types a listener registered for.
 */
package xbh.platform.middleware;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

public interface IXBHMessageListener extends android.os.IInterface {

    void notifyMessage(int module, int msgType, int arg1, int arg2, List<String> args) throws RemoteException;

    abstract class Stub extends Binder implements IXBHMessageListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
