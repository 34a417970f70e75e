/*
 * Defines a one-method Binder interface through which a caller passes a string key and extras to a
 * listener and gets a string back. Stub is the receiving side: onTransact checks the interface
 * token, reads the two strings in order, calls onMessage and writes the result. asInterface gives
 * callers either the local Stub or a Proxy that writes the same two strings and sends transaction
 * 1. Default returns null from both methods and can be installed once through setDefaultImpl as
 * the fallback that every Proxy uses when transact returns false.
 */
package com.tencent.tmes.biz.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HostListener extends IInterface {
    String onMessage(String key, String extras) throws RemoteException;

    /**
     * Fallback that does nothing: onMessage returns null, and asBinder returns null, so it cannot
     * be written into a parcel as a binder.
     */
    public static class Default implements HostListener {
        @Override // com.tencent.tmes.biz.api.HostListener
        public String onMessage(String key, String extras) throws RemoteException {
            return null;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }

    public static abstract class Stub extends Binder implements HostListener {
        private static final String DESCRIPTOR = "com.tencent.tmes.biz.api.HostListener";
        static final int TRANSACTION_onMessage = 1;

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface return it directly within the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static HostListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder living in this process returns the Stub itself, and no Proxy is made;
            // otherwise the result is null and the call goes through a new Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && (iin instanceof HostListener)) {
                return (HostListener) iin;
            }
            return new Proxy(obj);
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_onMessage) {
                // For this code the stub writes its descriptor string without checking any
                // interface token; any other unknown code goes to Binder's default handling.
                if (code == 1598968902) {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                return super.onTransact(code, data, reply, flags);
            }
            // enforceInterface rejects a parcel whose token is not DESCRIPTOR; the two reads must
            // stay in the Proxy's write order, key and then extras.
            data.enforceInterface(DESCRIPTOR);
            String _result = onMessage(data.readString(), data.readString());
            reply.writeNoException();
            reply.writeString(_result);
            return true;
        }

        private static class Proxy implements HostListener {
            public static HostListener sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override // com.tencent.tmes.biz.api.HostListener
            public String onMessage(String key, String extras) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeString(extras);
                    // The literal 1 equals TRANSACTION_onMessage, and flags 0 make the call wait
                    // for the reply.
                    boolean _status = this.mRemote.transact(1, _data, _reply, 0);
                    // The default is used only when transact returns false and one has been set;
                    // in every other case the reply is read.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().onMessage(key, extras);
                    }
                    // readException rethrows an exception that the remote side wrote in place of
                    // writeNoException, so the string is read only after a clean reply.
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * The default is shared by all proxies; the first non-null value sticks, and later calls
         * return false and change nothing.
         */
        public static boolean setDefaultImpl(HostListener impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static HostListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
