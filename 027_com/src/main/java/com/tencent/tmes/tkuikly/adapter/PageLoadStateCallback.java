/*
 * Receives Kuikly page-load results and handles them on the main thread. A success is only logged.
 * A failure marks the page data with exceptionQuit and asks the router adapter to close that page
 * instance. Only the newest result can be pending, because each callback cancels any earlier one
 * still queued. onDestroy cancels the pending task and drops the adapter and fragment data, so a
 * late run logs and returns.
 */
package com.tencent.tmes.tkuikly.adapter;

import android.os.Bundle;

import com.tencent.kuikly.core.render.android.context.KuiklyRenderCoreExecuteMode;
import com.tencent.kuikly.core.render.android.exception.ErrorReason;
import com.tencent.tmes.tkuikly.base.PageArgsBean;
import com.tencent.tmes.tkuikly.ui.TMESKFrameLayout;
import com.tencent.tmes.tkuikly.utils.KMainTools;
import com.tencent.tmes.tkuikly.utils.KTLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class PageLoadStateCallback implements TMESKFrameLayout.OnPageLoadStateCallback {

    private Bundle fragmentData;
    private TMESKRRouterAdapter routerAdapter;
    private CallbackTask mCallbackTask;

    private static final String TAG = "PageLoadStateCallback";

    public PageLoadStateCallback(TMESKRRouterAdapter routerAdapter, Bundle fragmentData){
        this.routerAdapter = routerAdapter;
        this.fragmentData = fragmentData;
    }

    @Override
    public void onPageLoadComplete(boolean isSucceed, @Nullable ErrorReason errorReason, @NotNull KuiklyRenderCoreExecuteMode executeMode) {

        // Removing the earlier queued task keeps a stale result from running after a newer one.
        if (mCallbackTask != null) {
            KMainTools.getInstance().removeCallbacks(mCallbackTask);
            mCallbackTask = null;
        }

        mCallbackTask = new CallbackTask(isSucceed, errorReason, executeMode);


        // On the main thread the task runs at once; otherwise it is posted through KMainTools.
        if (KMainTools.getInstance().isMainThread()) {
            mCallbackTask.run();
        } else {
            KMainTools.getInstance().post(mCallbackTask);
        }

    }

    /**
     * Snapshots the callback arguments. fragmentData is not captured here; it is read from the
     * outer field when the task runs, so after onDestroy it is null.
     */
    private class CallbackTask implements Runnable{
        private boolean isSucceed;
        private ErrorReason errorReason;
        private KuiklyRenderCoreExecuteMode executeMode;

        public CallbackTask(@Nullable boolean isSucceed, @NotNull ErrorReason errorReason, KuiklyRenderCoreExecuteMode executeMode){
            this.isSucceed = isSucceed;
            this.errorReason = errorReason;
            this.executeMode = executeMode;
        }

        @Override
        public void run() {
            handleLoadStateCallback(fragmentData, isSucceed, errorReason, executeMode);
        }
    }

    /**
     * The guards run in order: adapter present, host activity alive, fragment data present,
     * PageArgsBean present. Any one failing logs an error and stops before a page can be closed.
     */
    private void handleLoadStateCallback(Bundle fragmentData, boolean isSucceed, @Nullable ErrorReason errorReason, @NotNull KuiklyRenderCoreExecuteMode executeMode) {

        if (routerAdapter == null) {
            KTLog.e(TAG, "handleLoadStateCallback routerAdapter null");
            return;
        }

        if (!routerAdapter.hostActivityAlive()) {
            KTLog.e(TAG, "handleLoadStateCallback hostActivityAlive false");
            return;
        }

        if (fragmentData == null) {
            KTLog.e(TAG, "handleLoadStateCallback fragmentData null");
            return;
        }

        PageArgsBean pageArgsBean = fragmentData.getParcelable("PageArgsBean");
        if (pageArgsBean == null) {
            KTLog.e(TAG, "handleLoadStateCallback pageArgsBean null");
            return;
        }


        // A successful load needs no action beyond this log line.
        if (isSucceed) {
            KTLog.i(TAG, "open page successed, pageName:" + pageArgsBean.getPageName());
            return;
        }



        JSONObject pageData = pageArgsBean.getPageData();
        if (pageData != null) {
            try {
                // Sets exceptionQuit to 1 so the data handed to closeTargetPage records an
                // abnormal exit. If pageData is null, it is passed on as null.
                pageData.put("exceptionQuit", 1);
            } catch (JSONException e) {
                KTLog.e(TAG, e.getLocalizedMessage());
            }
        }

        KTLog.i(TAG, "open page failed, pageName:" + pageArgsBean.getPageName() + ", " + pageData);
        // The page to close is picked by its instance id from the bean.
        routerAdapter.closeTargetPage(pageArgsBean.getPageInstanceId(), null, pageData);
    }

    public void onDestroy() {
        if (mCallbackTask != null) {
            KMainTools.getInstance().removeCallbacks(mCallbackTask);
            mCallbackTask = null;
        }
        this.routerAdapter = null;
        this.fragmentData = null;
    }
}
