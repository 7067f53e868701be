/*
 * Stand-in for the TV middleware's AIDL interface of the same name, which only the board has: the
 * app only passes it around, so it declares no calls.
 */
package xbh.platform.middleware;

public interface INetWorkAidlInterface extends android.os.IInterface {
}
