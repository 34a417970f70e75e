/*
 * The server side of a hand-written Binder protocol shared with PpsController. onTransact switches
 * on the transaction code, checks the interface token, reads the arguments in the order the
 * controller wrote them, calls PluginProcessService and writes a reply. Every reply starts with an
 * int status, 0 for success and 1 for an exception. Calls that return a value then add "1" or "0",
 * and failures add the exception message. The codes, the token and the argument order are repeated
 * by hand in PpsController, so both files must change together.
 */
package com.tencent.tga.livesdk.service.plugin;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

public class PpsBinder extends Binder {
    public static final String TAG = "PpsBinder";

    /**
     * User codes must lie from FIRST_CALL_TRANSACTION up. PpsController sends these same
     * constants, so renumbering one changes which case a call reaches.
     */
    static final int TRANSACTION_init = IBinder.FIRST_CALL_TRANSACTION + 0;
    static final int TRANSACTION_firePlugin = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_avaiable = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_initPlayInfo = IBinder.FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_callPluginMidasBack = IBinder.FIRST_CALL_TRANSACTION + 4;
    static final int TRANSACTION_updateStartParams = IBinder.FIRST_CALL_TRANSACTION + 5;

    /**
     * This is the first int of every reply; PpsController treats any other value as an unknown
     * code.
     */
    static final int TRANSACTION_CODE_NO_EXCEPTION = 0;
    static final int TRANSACTION_CODE_FAILED_EXCEPTION = 1;

    private final PluginProcessService mPps;

    PpsBinder(PluginProcessService pps) {
        mPps = pps;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Log.e(TAG, "PpsBinder onTransact code = " + code);
        Log.e(TAG, "PpsBinder onTransact data = " + data);
        Log.e(TAG, "PpsBinder onTransact reply = " + reply);
        Log.e(TAG, "PpsBinder onTransact flags = " + flags);

        switch (code) {
            case TRANSACTION_init: {
                // enforceInterface compares the token written by writeInterfaceToken with TAG and
                // throws SecurityException on a mismatch before any argument is read. TAG
                // therefore also serves as the interface descriptor.
                data.enforceInterface(TAG);
                String info = data.readString();
                try {
                    this.mPps.init(info);
                    reply.writeInt(TRANSACTION_CODE_NO_EXCEPTION);
                }catch (Exception e){
                    e.printStackTrace();
                    reply.writeInt(TRANSACTION_CODE_FAILED_EXCEPTION);
                    reply.writeString(e.getMessage());
                }
                return true;
            }
            case TRANSACTION_firePlugin: {
                data.enforceInterface(TAG);
                String info = data.readString();
                // position is read after info because the controller writes them in that order.
                int position = data.readInt();
                try {
                    this.mPps.firePlugin(info, position);
                    reply.writeInt(TRANSACTION_CODE_NO_EXCEPTION);
                }catch (Exception e){
                    reply.writeInt(TRANSACTION_CODE_FAILED_EXCEPTION);
                    reply.writeString(e.getMessage());
                    e.printStackTrace();
                }
                return true;
            }

            case TRANSACTION_avaiable: {
                data.enforceInterface(TAG);
                int position = data.readInt();
                try {
                    boolean available = this.mPps.available(position);
                    reply.writeInt(TRANSACTION_CODE_NO_EXCEPTION);
                    // The boolean travels as the string "1" or "0". On failure, "0" is written
                    // before the message, so a reader that takes one string after the status gets
                    // "0" and treats it as false.
                    reply.writeString(available?"1":"0");
                }catch (Exception e){
                    reply.writeInt(TRANSACTION_CODE_FAILED_EXCEPTION);
                    reply.writeString("0");
                    reply.writeString(e.getMessage());
                }
                return true;
            }

            case TRANSACTION_initPlayInfo: {
                data.enforceInterface(TAG);
                String jsonString = data.readString();
                try {
                    boolean result = this.mPps.initPlayInfo(jsonString);
                    reply.writeInt(TRANSACTION_CODE_NO_EXCEPTION);
                    reply.writeString(result?"1":"0");
                }catch (Exception e){
                    reply.writeInt(TRANSACTION_CODE_FAILED_EXCEPTION);
                    reply.writeString("0");
                    reply.writeString(e.getMessage());
                }
                return true;
            }

            case TRANSACTION_callPluginMidasBack: {
                data.enforceInterface(TAG);
                String jsonString = data.readString();
                try {
                    boolean result = this.mPps.callPluginMidasBack(jsonString);
                    reply.writeInt(TRANSACTION_CODE_NO_EXCEPTION);
                    reply.writeString(result?"1":"0");
                }catch (Exception e){
                    reply.writeInt(TRANSACTION_CODE_FAILED_EXCEPTION);
                    reply.writeString("0");
                    reply.writeString(e.getMessage());
                }
                return true;
            }

            case TRANSACTION_updateStartParams: {
                data.enforceInterface(TAG);
                String param = data.readString();
                try {
                    boolean result = this.mPps.updateStartParams(param);
                    reply.writeInt(TRANSACTION_CODE_NO_EXCEPTION);
                    reply.writeString(result?"1":"0");
                }catch (Exception e){
                    reply.writeInt(TRANSACTION_CODE_FAILED_EXCEPTION);
                    reply.writeString("0");
                    reply.writeString(e.getMessage());
                }
                return true;
            }

            // Answers the framework's descriptor query with TAG. Codes not listed fall through to
            // Binder's default handling.
            case INTERFACE_TRANSACTION: {
                reply.writeString(TAG);
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }
}
