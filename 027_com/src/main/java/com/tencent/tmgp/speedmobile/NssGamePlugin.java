/*
 * Copies text to the system clipboard through the static CopyTextToClipboard, which forwards to a
 * lazily created single instance. SetContext must first be given an Activity. With no context the
 * copy is silently dropped, and the context is cast to Activity so the work can be posted to the
 * UI thread.
 */
package com.tencent.tmgp.speedmobile;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;

public class NssGamePlugin {
	private static NssGamePlugin mInstance = null;
	private Context mContext = null;
	
	private NssGamePlugin(){};
	public static void CopyTextToClipboard(final String text){
		NssGamePlugin.getInstance().DoCopyText(text);
	}
	
	public static NssGamePlugin getInstance(){
		if(mInstance == null){
			mInstance = new NssGamePlugin();
		}
		return mInstance;
	}
	
	public void DoCopyText( final String text ){
		if(null == mContext)
			return;
		
		((Activity)mContext).runOnUiThread( new Runnable() {
			public void run() {
				ClipboardManager lClipMgr = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
				// The clip uses the label data, and setting it replaces whatever was on the
				// primary clip.
				ClipData lClipData = ClipData.newPlainText("data", text);
				lClipMgr.setPrimaryClip(lClipData);
				
				Log.i("speedmobile", "DoCopyText text: " + text );
			}
		} );
	}
	
	public void SetContext(Context context) {
		mContext = context;
	}
}
