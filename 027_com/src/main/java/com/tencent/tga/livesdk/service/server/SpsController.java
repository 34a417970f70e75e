/*
 * Client-side proxy for SpsBinder that writes the interface token and arguments in the order the
 * binder reads them. It makes a synchronous transact and turns the reply's status int into a
 * return value or a RuntimeException. Both parcels are recycled in finally on every path.
 */
package com.tencent.tga.livesdk.service.server;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class SpsController {
	private final IBinder mRemote;

	SpsController(IBinder remote) {
		this.mRemote = remote;
	}

	public void callHost(int clientType,String info) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("SpsBinder");
			data.writeInt(clientType);
			data.writeString(info);
			// Transaction 1 is SpsBinder's callHost; flags 0 waits for the reply.
			this.mRemote.transact(1, data, reply, 0);
			int code = reply.readInt();
			// Status 1 means the server caught an exception; the message that follows it in the
			// reply is not read.
			if (code == 1) {
				throw new RuntimeException("TRANSACTION_CODE_FAILED_EXCEPTION Code==" + code);
			} else if (code != 0) {
				throw new RuntimeException("不认识的Code==" + code);
			}
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	public String callGameCommonFun(int type, String info, byte[] drawableBytes) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("SpsBinder");
			data.writeInt(type);
			data.writeString(info);
			// With no image, nothing follows the info string in the parcel.
			if(drawableBytes != null) {
				data.writeLong(drawableBytes.length);
				data.writeByteArray(drawableBytes);
			}
			this.mRemote.transact(2, data, reply, 0);
			int code = reply.readInt();
			if (code == 0) {
				// Status 0 is followed by the result string from GameFunUtils.
				return reply.readString();
			}
			if (code == 1) {
				throw new RuntimeException("TRANSACTION_CODE_FAILED_EXCEPTION Code==" + code);
			} else if (code != 0) {
				throw new RuntimeException("不认识的Code==" + code);
			}
		} finally {
			reply.recycle();
			data.recycle();
		}
		return "";
	}
}
