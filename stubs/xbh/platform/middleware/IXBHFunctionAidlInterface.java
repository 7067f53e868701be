/*
 * Stand-in for the TV middleware's function interface (the board's AIDL contract): every UNF call
 * goes through one of these four, by function id, three int arguments and a JSON argument block.
 */
package xbh.platform.middleware;

import android.os.RemoteException;

public interface IXBHFunctionAidlInterface extends android.os.IInterface {

    boolean executeFunc_B(int func, int arg0, int arg1, int arg2, String json) throws RemoteException;

    int executeFunc_I(int func, int arg0, int arg1, int arg2, String json) throws RemoteException;

    float executeFunc_F(int func, int arg0, int arg1, int arg2, String json) throws RemoteException;

    String executeFunc_S(int func, int arg0, int arg1, int arg2, String json) throws RemoteException;
}
