/*
 * Reports the total PSS of the current process through ActivityManager. SetMainActivity must run
 * first, because GetMainActivityPSS gets the system service from that activity, and a null
 * activity throws NullPointerException.
 */
package com.tencent.tmgp.speedmobile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.io.IOException;

public class MemoryProfiler {
	private Activity mMainActivity;
	
	public void SetMainActivity(Activity mainActivity){
		mMainActivity = mainActivity;
	}
	
	@SuppressLint("NewApi")
	public int GetMainActivityPSS() throws IOException{
		 android.app.ActivityManager.RunningAppProcessInfo memoryInfo = new android.app.ActivityManager.RunningAppProcessInfo();
		 android.app.ActivityManager.getMyMemoryState(memoryInfo);
		 
		 int[] pids = new int[1];
		 pids[0] = memoryInfo.pid;
		 
		 android.app.ActivityManager activityManager = (android.app.ActivityManager) mMainActivity.getSystemService(Context.ACTIVITY_SERVICE); 
		 android.os.Debug.MemoryInfo[] proMemInfoArr = activityManager.getProcessMemoryInfo(pids); 
		 int totalPSS = proMemInfoArr[0].getTotalPss();  
		 return totalPSS;
	}
}
