/*
 * Defines a Binder interface through which playback events (start, stop, play or pause, URL,
 * message, progress, seek, state, completion, finish) are pushed to a listener, and through which
 * two player queries, isPlaying and isMuted, are answered. Stub is the receiving side: onTransact
 * picks the call by transaction code, reads its arguments from a Parcel and invokes the matching
 * method on the subclass. Proxy is the sending side: it writes the interface token and arguments,
 * makes a blocking transact call and reads back the exception status and any result. Both sides
 * must write and read fields in the same order. The static sDefaultImpl is shared as a fallback
 * for codes the remote end does not handle, and DefaultImpl is a do-nothing implementation.
 */
package com.zalletia.eairplay;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback interface for AirPlay playback events and player state queries.
 */
public interface AirPlayCallBack extends IInterface {
    public void onStart() throws RemoteException;
    public void onStop() throws RemoteException;
    public void onPlayingChanged(boolean playing) throws RemoteException; // playing or pause
    public void onUrlChanged(String url) throws RemoteException;
    public void onMessage(String message) throws RemoteException;
    
    /**
     * Positions are milliseconds held in plain ints, so the largest value is 2^31-1 ms, about 24.8
     * days; the two values always travel current first, then duration.
     */
    public void onProgress(int currentMs, int durationMs) throws RemoteException;
    public void onSeek(int seekPositionMs) throws RemoteException;
    
    /**
     * The int passes through both sides unchanged; its meaning is left to the implementations.
     */
    public void onStateChanged(int state) throws RemoteException;
    /**
     * isPlaying and isMuted are the only methods whose answer travels back; booleans cross the
     * boundary as ints 1 or 0.
     */
    public boolean isPlaying() throws RemoteException;
    public boolean isMuted() throws RemoteException;
    
    public void onComplete() throws RemoteException;
    public void onFinish() throws RemoteException;
    
    public static abstract class Stub extends Binder implements AirPlayCallBack
    {
        /**
         * Proxy writes this string at the start of every request and Stub registers itself under
         * it, so the two sides match only if the string is identical.
         */
        private static final java.lang.String DESCRIPTOR = "com.zalletia.eairplay.AirPlayCallBack";
        /**
         * These codes are the wire identity of each method and are used by both Stub and Proxy; a
         * peer built with other numbers would have its calls land on the wrong method.
         */
        static final int TRANSACTION_onStart = 1;
        static final int TRANSACTION_onStop = 2;
        static final int TRANSACTION_onPlayingChanged = 3;
        static final int TRANSACTION_onUrlChanged = 4;
        static final int TRANSACTION_onMessage = 5;
        static final int TRANSACTION_onProgress = 6;
        static final int TRANSACTION_onSeek = 7;
        
        static final int TRANSACTION_onStateChanged = 8;
        static final int TRANSACTION_isPlaying = 9;
        static final int TRANSACTION_isMuted = 10;
        
        static final int TRANSACTION_onComplete = 11;
        static final int TRANSACTION_onFinish = 12;

        /**
         * Registering this object under DESCRIPTOR lets queryLocalInterface return it when the
         * binder is used within the same process.
         */
        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a raw binder into a callback. A null binder gives null. A binder in this process
         * registered as AirPlayCallBack is returned as is, so its calls skip parcelling. Any other
         * binder is wrapped in a new Proxy.
         */
        public static AirPlayCallBack asInterface(android.os.IBinder obj)
        {
            if ((obj==null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin!=null)&&(iin instanceof AirPlayCallBack))) {
                return ((AirPlayCallBack)iin);
            }
            return new AirPlayCallBack.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
        {
            // Each case checks the token, reads arguments in exactly the order Proxy wrote them,
            // calls the subclass and writes the no-exception header before any result; returning
            // true marks the code as handled.
            switch (code) {
                // INTERFACE_TRANSACTION is the framework's descriptor query, so it needs no token
                // check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onStart: {
                    // enforceInterface reads the token Proxy wrote and throws SecurityException if
                    // it is not DESCRIPTOR, so a mismatched caller never reaches the method.
                    data.enforceInterface(DESCRIPTOR);
                    this.onStart();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onStop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onStop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPlayingChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int reads as true, matching Proxy's 1 for playing and 0 for
                    // paused.
                    boolean playing = (0!=data.readInt());
                    this.onPlayingChanged(playing);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onUrlChanged: {
                    data.enforceInterface(DESCRIPTOR);
            		String url = data.readString();
                    this.onUrlChanged(url);
                    reply.writeNoException();
                    return true;
                }
    
                case TRANSACTION_onMessage: {
                    data.enforceInterface(DESCRIPTOR);
            		String message = data.readString();
                    this.onMessage(message);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onProgress: {
                    data.enforceInterface(DESCRIPTOR);
            		// currentPos must be read before duration. Swapping the two reads would swap
            		// the values, so a sent (5000, 60000) would arrive as (60000, 5000).
            		int currentPos = data.readInt();
            		int duration = data.readInt();
                    this.onProgress(currentPos, duration);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSeek: {
                    data.enforceInterface(DESCRIPTOR);
            		int seekPosition = data.readInt();
                    this.onSeek(seekPosition);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
            		int state = data.readInt();
                    this.onStateChanged(state);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isPlaying: {
                    data.enforceInterface(DESCRIPTOR);
                    // writeNoException must come before the int because Proxy calls readException
                    // before readInt.
                    boolean playing = isPlaying();
                    reply.writeNoException();
                    reply.writeInt(playing?1:0);
                    return true;
                }
                case TRANSACTION_isMuted: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isMuted = isMuted();
                    reply.writeNoException();
                    reply.writeInt(isMuted?1:0);
                    return true;
                }
                
                case TRANSACTION_onComplete: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onComplete();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFinish: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onFinish();
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed go to Binder's own handling, which returns false for unknown codes;
            // on the Proxy side that false is what triggers the default-implementation fallback.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Wraps a remote binder. Each method obtains two Parcels, marshals the call, transacts
         * synchronously and recycles both Parcels in finally on every exit, including early
         * returns and exceptions.
         */
        private static class Proxy implements AirPlayCallBack
        {
            /**
             * The remote binder that every call goes through; asBinder returns it so the proxy can
             * be passed on.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote)
            {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder()
            {
                return mRemote;
            }

            public String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }

            @Override
            public void onStart() throws android.os.RemoteException
            {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a two-way call that blocks until the remote onTransact
                    // returns; false means the remote did not handle the code.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onStart, data, reply, 0);
                    // Only when the remote did not handle the code and a fallback is installed
                    // does the call go to getDefaultImpl instead, skipping readException.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onStart();
                        return;
                    }
                    // readException rethrows on this side any exception the remote wrote in place
                    // of the no-exception header.
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onStop() throws android.os.RemoteException
            {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onStop, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onStop();
                        return;
                    }
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onPlayingChanged(boolean playing) throws android.os.RemoteException
            {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The boolean travels as an int: 1 for playing, 0 otherwise.
                    data.writeInt((playing ? 1 : 0));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onPlayingChanged, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onPlayingChanged(playing);
                        return;
                    }
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void onUrlChanged(String url) throws android.os.RemoteException
            {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(url);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onUrlChanged, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onUrlChanged(url);
                        return;
                    }
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            
            @Override
            public void onMessage(String message) throws android.os.RemoteException
            {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(message);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onMessage, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onMessage(message);
                        return;
                    }
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void onProgress(int currentMs, int durationMs) throws android.os.RemoteException
            {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written current first, then duration, which is the order Stub reads them.
                    data.writeInt(currentMs);
                    data.writeInt(durationMs);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onProgress, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onProgress(currentMs, durationMs);
                        return;
                    }
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void onSeek(int seekPositionMs) throws android.os.RemoteException
            {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(seekPositionMs);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onSeek, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onSeek(seekPositionMs);
                        return;
                    }
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void onStateChanged(int state) throws android.os.RemoteException
            {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(state);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onStateChanged, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onStateChanged(state);
                        return;
                    }
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public boolean isPlaying() throws android.os.RemoteException
            {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same request shape as the event calls, but the reply carries an int after
                    // the exception header.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isPlaying, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        // Returning from inside try still runs finally, so both Parcels are
                        // recycled on this path too.
                        return getDefaultImpl().isPlaying();
                    }
                    reply.readException();
                    // Any nonzero value is true; the int is read only after readException has
                    // confirmed there was no remote exception.
                    _result = (0!=reply.readInt());
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
            
            @Override
            public boolean isMuted() throws android.os.RemoteException
            {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isMuted, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isMuted();
                    }
                    reply.readException();
                    _result = (0!=reply.readInt());
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
            
            @Override
            public void onComplete() throws android.os.RemoteException
            {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onComplete, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onComplete();
                        return;
                    }
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void onFinish() throws android.os.RemoteException
            {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onFinish, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onFinish();
                        return;
                    }
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Process-wide fallback shared by every Proxy. It stays null until setDefaultImpl2
             * installs one, and nothing here clears it.
             */
            public static AirPlayCallBack sDefaultImpl;
        }
        /**
         * Returns true only for the first non-null impl. Before any impl is set, null returns
         * false and stores nothing; once one is set, every further call throws, even with null.
         */
        public static boolean setDefaultImpl2(AirPlayCallBack impl) {
            // Only one user of this interface can use this function
            // at a time. This is a heuristic to detect if two different
            // users in the same process use this function.
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
        /**
         * Proxy methods read this on each call, so an impl installed later also takes effect for
         * proxies that already exist.
         */
        public static AirPlayCallBack getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
	}
	
	/**
	 * As a class nested in an interface it is implicitly public and static. Every event is a no-op
	 * and both queries answer false. To serve as the Proxy fallback it has to be passed to
	 * setDefaultImpl2.
	 */
	class DefaultImpl implements AirPlayCallBack {
		@Override public void onStart() throws android.os.RemoteException{}
		@Override public void onStop() throws android.os.RemoteException{}
		@Override public void onPlayingChanged(boolean playing) throws android.os.RemoteException{}
		@Override public void onUrlChanged(String url) throws android.os.RemoteException{}
        @Override public void onMessage(String message) throws android.os.RemoteException{}
        @Override public void onProgress(int currentMs, int durationMs) throws android.os.RemoteException{}
        @Override public void onSeek(int seekPositionMs) throws android.os.RemoteException{}
        @Override public void onStateChanged(int mPlayerState) throws android.os.RemoteException{}
        @Override public boolean isPlaying() throws android.os.RemoteException { return false;}
        @Override public boolean isMuted() throws android.os.RemoteException { return false;}
        
        @Override public void onComplete() throws android.os.RemoteException{}
        @Override public void onFinish() throws android.os.RemoteException{}
        
		@Override
		public android.os.IBinder asBinder() {
			// This object is not itself a Binder, so it has no binder to return.
			return null;
		}
	}
}
