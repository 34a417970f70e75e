/*
 * Click listener that forwards a click to the subclass's onClicked only when more than safeTime
 * milliseconds (800 by default) have passed since the last forwarded click; quicker clicks are
 * logged and dropped.
 */
package com.tencent.tmes.uitl;

import android.util.Log;
import android.view.View;

public abstract class SafeClickListener implements View.OnClickListener {

	private static final String TAG = "SafeClickListener";
	private static final int SAFE_TIME = 800;
	private long lastProcessTime;
	private int safeTime = SAFE_TIME;

	public SafeClickListener() {

	}

	public SafeClickListener(int time) {
		safeTime = time;
	}

	@Override
	public final void onClick(View v) {
		long now = System.currentTimeMillis();
		// Dropped clicks do not move lastProcessTime, so the window counts from the last accepted
		// click; lastProcessTime starts at 0, so the first click always passes.
		if ((now - lastProcessTime) > safeTime) {
			lastProcessTime = now;
			onClicked(v);
		} else {
			Log.w(TAG, "onClick: So fast click , ignored !");
		}
	}

	protected abstract void onClicked(View v);

}
