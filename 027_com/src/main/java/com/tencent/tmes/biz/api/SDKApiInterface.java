/*
 * Defines the two-call Binder interface a client uses to send commands to a service and to
 * register a HostListener for callbacks. Stub dispatches transaction 1 to sendCommand, which
 * returns an int, and transaction 2 to setHostListener, which turns the received binder back into
 * a HostListener. Proxy writes the same parcels on the calling side. The listener travels as a
 * binder, so the service can later call onMessage across the process boundary. A single static
 * default implementation, set once through setDefaultImpl, takes over a call when transact returns
 * false.
 */
package com.tencent.tmes.biz.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SDKApiInterface extends IInterface {
    int sendCommand(String key, String params) throws RemoteException;

    void setHostListener(HostListener listener) throws RemoteException;

    /**
     * No-op fallback: sendCommand returns 0, setHostListener ignores the listener, and asBinder
     * returns null.
     */
    public static class Default implements SDKApiInterface {
        @Override // com.tencent.tmes.biz.api.SDKApiInterface
        public int sendCommand(String key, String params) throws RemoteException {
            return 0;
        }

        @Override // com.tencent.tmes.biz.api.SDKApiInterface
        public void setHostListener(HostListener listener) throws RemoteException {
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }

    public static abstract class Stub extends Binder implements SDKApiInterface {
        private static final String DESCRIPTOR = "com.tencent.tmes.biz.api.SDKApiInterface";
        static final int TRANSACTION_sendCommand = 1;
        /**
         * These codes must match the literal 1 and 2 passed to transact in Proxy, or the Stub
         * would route calls to the wrong method.
         */
        static final int TRANSACTION_setHostListener = 2;

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder in this process yields the Stub itself; a remote one is wrapped in a new Proxy
         * on each call.
         */
        public static SDKApiInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && (iin instanceof SDKApiInterface)) {
                return (SDKApiInterface) iin;
            }
            return new Proxy(obj);
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Checks sendCommand first, then setHostListener, then the descriptor query code;
            // anything else goes to Binder's default handling.
            if (code != TRANSACTION_sendCommand) {
                if (code != TRANSACTION_setHostListener) {
                    if (code == 1598968902) {
                        reply.writeString(DESCRIPTOR);
                        return true;
                    }
                    return super.onTransact(code, data, reply, flags);
                }
                data.enforceInterface(DESCRIPTOR);
                // HostListener.Stub.asInterface gives the listener object when it lives in this
                // process and a HostListener proxy otherwise; a null binder gives a null listener.
                setHostListener(HostListener.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            // The strings are read as key and then params, matching the Proxy's write order.
            int _result = sendCommand(data.readString(), data.readString());
            reply.writeNoException();
            // The int follows the no-exception marker, matching the order in which the Proxy reads
            // readException and then readInt.
            reply.writeInt(_result);
            return true;
        }

        private static class Proxy implements SDKApiInterface {
            public static SDKApiInterface sDefaultImpl;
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

            @Override // com.tencent.tmes.biz.api.SDKApiInterface
            public int sendCommand(String key, String params) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeString(params);
                    boolean _status = this.mRemote.transact(1, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().sendCommand(key, params);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.tencent.tmes.biz.api.SDKApiInterface
            public void setHostListener(HostListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null listener is sent as a null binder, which the Stub hands on as a null
                    // listener.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean _status = this.mRemote.transact(2, _data, _reply, 0);
                    // The reply is checked whenever transact succeeded or no default exists; only
                    // a failed transact with a default set forwards the listener to the default.
                    if (_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().setHostListener(listener);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Only the first non-null implementation is kept; later calls return false, and the value
         * is shared by both proxies through one static field.
         */
        public static boolean setDefaultImpl(SDKApiInterface impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static SDKApiInterface getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
