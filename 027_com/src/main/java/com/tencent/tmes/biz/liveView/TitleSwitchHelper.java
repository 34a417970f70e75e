/*
 * Switches the content under the top tabs when a title item is clicked. onItemClick first tells
 * the live room whether the live tab was entered or left. It then opens the live view, a Jalderel
 * page or a web tab, and records the selected tab id. A Jalderel page is opened later by a
 * JalderelOpenTask posted to liveView. jalderelTabRootView and lastJalderelTag track the page
 * currently shown, so that the next switch can close it. onDestroy cancels pending work, closes
 * the open page and drops liveView, and the code checks liveView for null on every later path.
 */
package com.tencent.tmes.biz.liveView;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.RoomStatusMonitor;
import com.tencent.tmes.biz.common.TimeRecorder;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.player.event.PlayViewEvent;
import com.tencent.tmes.biz.right.event.RightViewEvent;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.room.LivePlayerProcessActivity;
import com.tencent.tmes.biz.title2.bean.TitleTagBean;
import com.tencent.tmes.biz.tkuikly.SchemaDispatcher;
import com.tencent.tmes.biz.tkuikly.biz.KUIInfoManager;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.tkuikly.common.TMESPageEvent;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.ToastUtil;

/**
 * Switches the top tabs: id 1 is the live tab, type 3 is a Jalderel page, and anything else is a web
 * tab. At most one Jalderel root view is kept in tab_page_container.
 */
public class TitleSwitchHelper {

    private static final String TAG = "TitleView";

    /**
     * Set to null by onDestroy; every method checks it before touching views.
     */
    private LiveView liveView;
    /**
     * Set when a Jalderel page is inflated, and cleared only once the view is found in and removed
     * from tab_page_container.
     */
    private View jalderelTabRootView;
    /**
     * The tag of the Jalderel page currently open, or null when none is open; closeLastJalderelTab
     * uses its schema to name the page to close.
     */
    private TitleTagBean lastJalderelTag = null;
    /**
     * The most recently posted open task, kept so a newer click or onDestroy can remove it from
     * liveView's queue.
     */
    private JalderelOpenTask mJalderelOpenTask = null;

    public TitleSwitchHelper(LiveView liveView) {
        this.liveView = liveView;
    }

    /**
     * The first block only tells the live room whether its tab was entered or left, and any error
     * there is logged and does not stop the tab switch below.
     */
    public void onItemClick(TitleTagBean currItem) {
        try {
            if (currItem.getId() == 1) {
                RightViewEvent.Companion.chatTabClick();
                PlayViewEvent.reqCurMatch(false);
                LiveViewEvent.Companion.onstart(true);
                RoomStatusMonitor.getInstance().enterLiveTab();
            } else {
                LiveViewEvent.Companion.onViewStop();
                RoomStatusMonitor.getInstance().exitLiveTab();
            }
        } catch (Throwable e) {
            TMELog.e(TAG, "doClick exc");
        }
        if (currItem.getId() == 1) {
            launchLive();
        } else {
            if (currItem.getType() == 3) {
                TimeRecorder.g().save2History(false);
                launchJalderel(currItem);
            } else {
                TimeRecorder.g().save2History(false);
                launchWeb(currItem);
            }
        }
        // The top tab id is recorded even when the launch below returns early, for example on an
        // empty web url.
        KUIInfoManager.getInstance().setCurrentTopTabId(currItem.getId());
    }

    /**
     * 释放资源，防止泄漏.
     */
    public void onDestroy() {
        // A pending open is cancelled first. closeLastJalderelTab must run before liveView is
        // cleared, because it needs the view to reach the container and context.
        if (mJalderelOpenTask != null) {
            if (liveView != null) {
                liveView.removeCallbacks(mJalderelOpenTask);
                mJalderelOpenTask = null;
            }
        }
        closeLastJalderelTab();
        // After this, launchJalderel and any already-posted JalderelOpenTask return without doing
        // anything.
        liveView = null;
    }

    /**
     * Runs posted to liveView. launchJalderel replaces it on every click, so only the latest
     * requested tab opens.
     */
    private class JalderelOpenTask implements Runnable {

        private final TitleTagBean tag;

        public JalderelOpenTask(TitleTagBean tag) {
            this.tag = tag;
        }

        @Override
        public void run() {
            if (liveView == null) {
                return;
            }
            // An invalid schema leaves the previous Jalderel tab open.
            if (TextUtils.isEmpty(getJalderelPageName(tag.getSchema()))) {
                TMELog.e(TAG, "has no validate pageName");
                return;
            }
            // The previous page is closed before inflating, so the container never holds two
            // Jalderel root views.
            closeLastJalderelTab();
            Context context = liveView.getContext();
            // Inflated without a parent, so the layout params are supplied when the view is added
            // below.
            jalderelTabRootView = LayoutInflater.from(context).inflate(R.layout.tmes_tga_tab_jalderel_layout, null);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Leaves a 34dp band at the top of the container uncovered, converted to pixels for
            // this context.
            lp.topMargin = DeviceUtils.dip2px(context, 34f);
            if (liveView != null) {
                ViewGroup pageContainer = liveView.findViewById(R.id.tab_page_container);
                // If the container is missing, the page is still inflated and dispatched but never
                // attached.
                if (pageContainer != null) {
                    pageContainer.addView(jalderelTabRootView, lp);
                }
            }
            View jalderelContainer = jalderelTabRootView.findViewById(R.id.jalderel_tab_container);
            if (jalderelContainer == null) {
                return;
            }
            // The schema is dispatched with the id of the inner container, so the page is built
            // into the view just added.
            SchemaDispatcher.dispatcherSchema(context, tag.getSchema(), jalderelContainer.getId());
            // Set only after dispatch, so closeLastJalderelTab closes exactly the page that was
            // opened.
            lastJalderelTag = tag;
            // The config tab and the play view are hidden so the Jalderel page is the only visible
            // content.
            LiveViewEvent.Companion.disMissConfigTAB();
            LiveViewEvent.Companion.updatePlayViewVisibility(false);
            dismissVideoPlayView();
        }
    }

    /*
     * 显示kuikly页面 .
     */
    private void launchJalderel(TitleTagBean tag) {
        if (liveView == null) {
            return;
        }
        // Cancelling the earlier pending task means rapid clicks open only the last Jalderel tab.
        if (mJalderelOpenTask != null && liveView != null) {
            liveView.removeCallbacks(mJalderelOpenTask);
        }
        mJalderelOpenTask = new JalderelOpenTask(tag);
        liveView.post(mJalderelOpenTask);
    }

    /*
     * 关闭上次打开的kuikly页面 .
     */
    private void closeLastJalderelTab() {
        // Without an open page there is nothing to close, and the root view is also left in place.
        if (lastJalderelTag == null) {
            return;
        }
        String lastPageName = getJalderelPageName(lastJalderelTag.getSchema());
        if (TextUtils.isEmpty(lastPageName)) {
            return;
        }
        // The activity is looked up first through LivePlayerEvent and then taken from liveView's
        // context, which works only when that context is an Activity.
        Activity activity = LivePlayerEvent.Companion.getPluginLiveActivity();
        if (activity == null) {
            if (liveView != null && liveView.getContext() instanceof Activity) {
                activity = (Activity) liveView.getContext();
            }
        }
        LivePlayerProcessActivity activity2 = null;
        if (activity != null && activity instanceof LivePlayerProcessActivity) {
            activity2 = (LivePlayerProcessActivity) activity;
        }
        // A LivePlayerProcessActivity receives the close event directly; otherwise the event is
        // published on the default NotificationCenter.
        if (activity2 != null) {
            activity2.sendEvent2JalderelManager(TMESPageEvent.obtainClosePageEvent(lastPageName));
        } else {
            NotificationCenter.defaultCenter().publish(TMESPageEvent.obtainClosePageEvent(lastPageName));
        }
        lastJalderelTag = null;
        //移除kuikly页面rootView.
        removeLastJalderelRootView();
    }

    private void removeLastJalderelRootView() {
        // After onDestroy liveView is null, so the container is null and nothing is removed.
        ViewGroup pageContainer = liveView == null ? null : liveView.findViewById(R.id.tab_page_container);
        if (jalderelTabRootView != null && pageContainer != null) {
            // The field is cleared only when the view is really a child of the container, so a
            // view that was never attached stays referenced.
            if (pageContainer.indexOfChild(jalderelTabRootView) != -1) {
                pageContainer.removeView(jalderelTabRootView);
                jalderelTabRootView = null;
            }
        }
    }

    private String getJalderelPageName(String schema) {
        return SchemaDispatcher.getJalderelPageName(schema);
    }

    private void launchWeb(TitleTagBean currItem) {
        // Any open Jalderel page is closed before the web tab is shown, even when the url is
        // empty.
        closeLastJalderelTab();
        launchConfigTAB(currItem.url);
    }

    private void launchConfigTAB(String url) {
        TMELog.d(TAG, "tab click : " + url);
        // On an empty url only a toast is shown, but launchWeb has already closed any Jalderel tab.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(LivePlayerEvent.Companion.getLiveActivity(), "链接配置为空");
            return;
        }
        // The url is passed on unchanged; the builder only copies it.
        StringBuilder realUrl = new StringBuilder(url);
        TMELog.d(TAG, "realUrl : " + realUrl);
        LiveViewEvent.Companion.launchConfigTAB(realUrl.toString(), "");
        dismissVideoPlayView();
    }

    private void launchLive() {
        ViewGroup pageContainer = liveView == null ? null : liveView.findViewById(R.id.tab_page_container);
        // Must be checked before closeLastJalderelTab, which removes the root view and would make
        // this test always false.
        if (jalderelTabRootView != null && pageContainer != null) {
            if (pageContainer.indexOfChild(jalderelTabRootView) != -1) {
                LiveViewEvent.Companion.updatePlayViewVisibility(true);
            }
        }
        closeLastJalderelTab();
        // When the game center view is showing, the play view is made visible again.
        if (liveView != null && liveView.mWebviewLauncher != null
                && liveView.mWebviewLauncher.isGameCenterViewVisiable()) {
            LiveViewEvent.Companion.updatePlayViewVisibility(true);
        }
        // The live tab shows neither the config tab nor the video play window.
        LiveViewEvent.Companion.disMissConfigTAB();
        dismissVideoPlayView();
    }

    /**
     * 关闭视频播放窗口
     */
    private void dismissVideoPlayView() {
        // Called on the live, Jalderel and web paths alike, so the video window never stays open
        // after a tab switch.
        LiveViewEvent.Companion.videoFinish();
    }


}
