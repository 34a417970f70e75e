/*
 * Server side of a hand-written binder protocol matched by SpsController. Each call checks the
 * "SpsBinder" interface token, reads its arguments in a fixed order and calls
 * ServerProcessService. It then writes a status int: 0 followed by any result, or 1 followed by
 * the exception message.
 */
package com.tencent.tga.livesdk.service.server;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

public class SpsBinder extends Binder {
	public static final String TAG="SpsBinder";
	/**
	 * Status codes are written first in every reply; transaction codes 1 and 2 are the literals
	 * SpsController passes to transact.
	 */
	static final int TRANSACTION_CODE_FAILED_EXCEPTION = 1;
	static final int TRANSACTION_CODE_NO_EXCEPTION = 0;
	static final int TRANSACTION_callGameCommonFun = 2;
	static final int TRANSACTION_callHost = 1;
	private final ServerProcessService mSps;

	SpsBinder(ServerProcessService sps) {
		this.mSps = sps;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		Log.e(TAG,"SpsBinder onTransact code = "+code);
		Log.e(TAG,"SpsBinder onTransact data = "+data);
		Log.e(TAG,"SpsBinder onTransact reply = "+reply);
		Log.e(TAG,"SpsBinder onTransact flags = "+flags);
		switch (code) {
			// Answers interface queries with the descriptor, which is the same string as the token
			// callers write.
			case INTERFACE_TRANSACTION:
				reply.writeString(TAG);
				return true;
			case TRANSACTION_callHost: {
				// enforceInterface throws if the token differs, before any status int is written.
				data.enforceInterface(TAG);
				int clientType=data.readInt();
				String info = data.readString();
				try {
					this.mSps.callHost(clientType,info);
					reply.writeInt(0);
				} catch (Exception e) {
					reply.writeInt(1);
					reply.writeString(e.getMessage());
				}
				return true;
			}

			case TRANSACTION_callGameCommonFun:
				data.enforceInterface(TAG);
				try {
					int type=data.readInt();
					String info = data.readString();
					byte[] drawableBytes = null;
					try{
						// Image data arrives as a long length followed by a byte array. If reading
						// either fails, the call still proceeds, with drawableBytes left null or
						// as an unfilled array of that length.
						long dataLength  = data.readLong();
						drawableBytes = new byte[(int)dataLength];
						data.readByteArray(drawableBytes);
					} catch (Throwable e) {
						e.printStackTrace();
					}
					String json= this.mSps.callGameCommonFun(type,info,drawableBytes);
					reply.writeInt(0);
					reply.writeString(json);
				} catch (Exception e) {
					reply.writeInt(1);
					reply.writeString(e.getMessage());
				}
				return true;

			default:
				return super.onTransact(code, data, reply, flags);
		}
	}
}
