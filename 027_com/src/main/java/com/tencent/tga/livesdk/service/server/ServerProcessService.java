/*
 * Bound service that exposes SpsBinder to another process and carries out its two calls here.
 * callHost forwards a type to Unity, and callGameCommonFun runs GameFunUtils against Unity's
 * current activity. wrapBinder gives the calling side an SpsController over the returned IBinder.
 */
package com.tencent.tga.livesdk.service.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.tencent.tga.livesdk.TGAPluginManager;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class ServerProcessService extends Service {
	private static final String TAG = "ServerProcessService";
	@Override
	public IBinder onBind(Intent intent) {
		Log.e(TAG, "onBind...");
		// Each bind gets a new binder that keeps a reference to this service.
		return new SpsBinder(this);
	}

	@Override
	public void onCreate() {
		Log.e(TAG, "onCreate...");
		super.onCreate();
	}

	@Override
	public boolean onUnbind(Intent intent) {
		Log.e(TAG, "onUnbind...");
		return super.onUnbind(intent);
	}

	@Override
	public void onDestroy() {
		Log.e(TAG, "onDestroy...");
		super.onDestroy();
	}

	@Override
	public void onRebind(Intent intent) {
		Log.e(TAG, "onRebind...");
		super.onRebind(intent);
	}

	public static SpsController wrapBinder(IBinder ppsBinder){
		return new SpsController(ppsBinder);
	}

	public void callHost(int clientType,String info){
		try {
			Log.e(TAG, "callHost info : " + info);
			JSONObject jsonObject=new JSONObject(info);
			// Only the "type" field is used; a missing or non-numeric type becomes 0. Parse errors
			// are logged, not rethrown, so SpsBinder still replies with status 0.
			int type=jsonObject.optInt("type");
			TGAPluginManager.callUnity(type);
		}catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public String callGameCommonFun(int type, String info, byte[] drawableBytes){
		String result = "";
		try {
			result = GameFunUtils.callGameCommonFun(UnityPlayer.currentActivity,
					type,info,drawableBytes);
		}catch (Throwable throwable){
			throwable.printStackTrace();
		}
		return result;
	}
}
