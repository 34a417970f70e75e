/*
 * A client-side proxy for a PpsBinder IBinder, built through PluginProcessService.wrapBinder. Each
 * method obtains two Parcels, writes the interface token and the arguments in the order PpsBinder
 * reads them, makes a blocking transact and reads the leading status int. Both Parcels are
 * recycled in finally, even when the method throws. Methods without a result turn status 1, or any
 * unknown status, into a RuntimeException; available only logs bad statuses and returns what the
 * reply string says.
 */
package com.tencent.tga.livesdk.service.plugin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

public class PpsController {

    private final IBinder mRemote;

    PpsController(IBinder remote) {
        mRemote = remote;
    }

    public void init(String info)throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must equal PpsBinder.TAG, or enforceInterface on the other side rejects
            // the call.
            data.writeInterfaceToken(PpsBinder.TAG);
            data.writeString(info);
            if(mRemote != null) {
                // Flag 0 makes a two-way call that blocks, so the reply is filled when transact
                // returns.
                mRemote.transact(PpsBinder.TRANSACTION_init, data, reply, 0);
            } else {
                throw new RemoteException("remote binder is null");
            }
            int code = reply.readInt();
            // A failure status becomes a RuntimeException carrying only the code. For a reply of
            // [1, "boom"], the message names Code==1, and "boom" stays unread in the reply.
            if(code == PpsBinder.TRANSACTION_CODE_FAILED_EXCEPTION) {
                throw new RuntimeException("TRANSACTION_CODE_FAILED_EXCEPTION Code==" + code);
            } else if(code != PpsBinder.TRANSACTION_CODE_NO_EXCEPTION){
                throw new RuntimeException("不认识的Code==" + code);
            }
        } finally {
            // The Parcels are recycled in finally, so the pooled objects go back even when
            // transact or a status check throws.
            reply.recycle();
            data.recycle();
        }
    }

    public void firePlugin(String info, int position) throws RemoteException{
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(PpsBinder.TAG);
            data.writeString(info);
            // position follows info, matching the order in which PpsBinder reads them.
            data.writeInt(position);
            mRemote.transact(PpsBinder.TRANSACTION_firePlugin, data, reply, 0);
            int code = reply.readInt();
            if(code == PpsBinder.TRANSACTION_CODE_FAILED_EXCEPTION) {
                throw new RuntimeException("TRANSACTION_CODE_FAILED_EXCEPTION Code==" + code);
            } else if(code != PpsBinder.TRANSACTION_CODE_NO_EXCEPTION){
                throw new RuntimeException("不认识的Code==" + code);
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Returns true only when the reply string is exactly "1". For example, a reply of [0, "1"]
     * gives true, while a server exception writes [1, "0", message], which gives false after
     * logging.
     */
    public boolean available(int position) throws RemoteException{
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(PpsBinder.TAG);
            data.writeInt(position);
            // A dead binder returns false without any transaction, and the finally block still
            // recycles both Parcels.
            if(!mRemote.isBinderAlive()){
                return false;
            }
            mRemote.transact(PpsBinder.TRANSACTION_avaiable, data, reply, 0);
            int code = reply.readInt();
            String resultStr = reply.readString();
            boolean result = TextUtils.equals("1", resultStr);
            Log.e("PpsController", "available 1" + resultStr);
            Log.e("PpsController", "available 1" + code);
            Log.e("PpsController", "available 1" + result);

            // Unlike the other methods, here bad status codes are only logged, not thrown.
            if(code == PpsBinder.TRANSACTION_CODE_FAILED_EXCEPTION) {
                Log.e("PpsController", "available TRANSACTION_CODE_FAILED_EXCEPTION Code==" + code);
            } else if(code != PpsBinder.TRANSACTION_CODE_NO_EXCEPTION){
                Log.e("PpsController", "available 不认识的Code==" + code);
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * The "1"/"0" result string that PpsBinder writes is not read here or in the two methods
     * below; only the status decides success.
     */
    public void initPlayInfo(String jsonString) throws RemoteException{
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(PpsBinder.TAG);
            data.writeString(jsonString);
            mRemote.transact(PpsBinder.TRANSACTION_initPlayInfo, data, reply, 0);
            int code = reply.readInt();
            if(code == PpsBinder.TRANSACTION_CODE_FAILED_EXCEPTION) {
                throw new RuntimeException("TRANSACTION_CODE_FAILED_EXCEPTION Code==" + code);
            } else if(code != PpsBinder.TRANSACTION_CODE_NO_EXCEPTION){
                throw new RuntimeException("不认识的Code==" + code);
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void updateStartParams(String param) throws RemoteException{
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(PpsBinder.TAG);
            data.writeString(param);
            mRemote.transact(PpsBinder.TRANSACTION_updateStartParams, data, reply, 0);
            int code = reply.readInt();
            if(code == PpsBinder.TRANSACTION_CODE_FAILED_EXCEPTION) {
                throw new RuntimeException("TRANSACTION_CODE_FAILED_EXCEPTION Code==" + code);
            } else if(code != PpsBinder.TRANSACTION_CODE_NO_EXCEPTION){
                throw new RuntimeException("不认识的Code==" + code);
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void callPluginMidasBack(String jsonString) throws RemoteException{
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(PpsBinder.TAG);
            data.writeString(jsonString);
            mRemote.transact(PpsBinder.TRANSACTION_callPluginMidasBack, data, reply, 0);
            int code = reply.readInt();
            if(code == PpsBinder.TRANSACTION_CODE_FAILED_EXCEPTION) {
                throw new RuntimeException("TRANSACTION_CODE_FAILED_EXCEPTION Code==" + code);
            } else if(code != PpsBinder.TRANSACTION_CODE_NO_EXCEPTION){
                throw new RuntimeException("不认识的Code==" + code);
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
