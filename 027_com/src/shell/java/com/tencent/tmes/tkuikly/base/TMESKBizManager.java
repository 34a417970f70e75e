// Shell until the page-container issue lands: the page container, only what the SDK's core calls.
package com.tencent.tmes.tkuikly.base;

import android.content.Context;

import com.tencent.tmes.tkuikly.common.TMESPageEvent;

public class TMESKBizManager {
    public static String getCurrentResourcePath(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/jalderel";
    }

    public void onEvent(TMESPageEvent event) {
    }
}
