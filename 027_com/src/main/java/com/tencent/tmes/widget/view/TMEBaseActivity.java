/*
 * An Activity that reports its creation to LifecycleTaskManager before the framework's onCreate
 * runs, and its destruction after the framework's onDestroy finishes.
 */
package com.tencent.tmes.widget.view;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.tmes.framework.common.LifecycleTaskManager;

public class TMEBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LifecycleTaskManager.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LifecycleTaskManager.onDestroyed(this);
    }
}
