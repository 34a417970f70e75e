/*
 * Shows a transparent overlay on the player that hosts a page loaded from the "hongbao_schema"
 * config value. attached() adds the view to mPlayView once, at the top-left with a 25dp top
 * margin. show() then hides the view, keeps the current page, or closes the old page and loads a
 * new one into redpacket_root_container. lastSchema is the shared state that records which schema
 * is loaded. switchMode works only after attached(), because it reuses the layout params set
 * there.
 */
package com.tencent.tmes.biz.player.ui.video.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.player.PlayView;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.room.LivePlayerProcessActivity;
import com.tencent.tmes.biz.tkuikly.SchemaDispatcher;
import com.tencent.tmes.memory.AnnotationReleaseLeak;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.tkuikly.common.TMESPageEvent;
import com.tencent.tmes.uitl.DeviceUtils;

@AnnotationReleaseLeak
public class RedPacketSlideBarView extends RelativeLayout {
    private static final String TAG = "RedPacketSlideBarView";
    private final Context mContext;
    public PlayView mPlayView;
    /**
     * Set once by attached(); it stops a second addView and lets switchMode run.
     */
    private boolean isAttached = false;
    /**
     * An empty value means no page is loaded; show() compares it with the config value to skip
     * reloading.
     */
    private String lastSchema = "";


    public RedPacketSlideBarView(Context context, PlayView playView) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        mContext = context;
        mPlayView = playView;
        LayoutInflater.from(mContext).inflate(R.layout.tmes_view_redpacket_left_slidebar, this);
        initUI();
    }

    /**
     * A repeat call, or a call when mPlayView is null, does nothing.
     */
    public void attached(){
        if(isAttached || mPlayView == null){
            return;
        }
        isAttached = true;
        int width = getResources().getDimensionPixelSize(R.dimen.tmes_redpacket_left_slide_bar_width);
        int height = getResources().getDimensionPixelSize(R.dimen.tmes_redpacket_left_slide_bar_height);
        // switchMode later casts getLayoutParams() back to FrameLayout.LayoutParams, so these
        // params must keep that type.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.topMargin = DeviceUtils.dip2px(getContext(), 25);
        layoutParams.leftMargin = 0;
        mPlayView.addView(this, layoutParams);
    }

    /**
     * For example, if the config holds "x" and lastSchema is "x", the view only becomes visible
     * and nothing is reloaded.
     */
    public void show(){
        TMELog.i(TAG, "show");
        String schema = ConfigInfo.getStringConfig("hongbao_schema");
        if(TextUtils.isEmpty(schema)){
            setVisibility(GONE);
            clearLastJalderelPage();
            TMELog.i(TAG, "schema empty");
            return;
        }
        if(TextUtils.equals(lastSchema, schema)){
            setVisibility(VISIBLE);
            TMELog.i(TAG, "schema same");
            return;
        }
        setVisibility(VISIBLE);
        // The old page is closed under its own name before the new schema is dispatched. This call
        // also empties lastSchema, so the assignment below must come after the dispatch.
        clearLastJalderelPage();
        View redpacketRootView = findViewById(R.id.redpacket_root_container);
        // The page is placed into the container by that container's view id.
        SchemaDispatcher.dispatcherSchema(getContext(), schema, redpacketRootView.getId());
        lastSchema = schema;
        TMELog.i(TAG, "show slidebar");
    }

    public void onResume(){
    }

    /**
     * Once the loaded page is closed, the next show() loads it again even if the schema has not
     * changed.
     */
    public void onDestroy(){
        clearLastJalderelPage();
        lastSchema = "";
    }

    private void initUI(){
        // The view starts hidden; only show() makes it visible.
        setVisibility(GONE);
    }
    private void clearLastJalderelPage(){
        // The page name comes from lastSchema, the schema of the page actually loaded. If it is
        // empty or yields no page name, no close event is sent and the container keeps its
        // child views.
        String schema = lastSchema;
        // lastSchema is cleared before the early returns, so a schema that yields no page name is
        // not treated as still loaded.
        lastSchema = "";
        if(TextUtils.isEmpty(schema)){
            return;
        }
        String jalderelPageName = getJalderelPageName(schema);
        if(TextUtils.isEmpty(jalderelPageName)){
            return;
        }
        Activity currentActivity = LivePlayerEvent.Companion.getPluginLiveActivity();
        // If the plugin activity is a LivePlayerProcessActivity, the close event goes to it
        // directly; otherwise it is published through NotificationCenter.
        LivePlayerProcessActivity livePlayerProcessActivity = currentActivity instanceof LivePlayerProcessActivity ? (LivePlayerProcessActivity)currentActivity : null;
        if(livePlayerProcessActivity != null){
            livePlayerProcessActivity.sendEvent2JalderelManager(TMESPageEvent.obtainClosePageEvent(jalderelPageName));
        }else{
            NotificationCenter.defaultCenter().publish(TMESPageEvent.obtainClosePageEvent(jalderelPageName));
        }
        ViewGroup redpacketRootView = findViewById(R.id.redpacket_root_container);
        redpacketRootView.removeAllViews();
    }

    private String getJalderelPageName(String schema){
        return SchemaDispatcher.getJalderelPageName(schema);
    }

    public void switchMode(boolean isPageMode) {
        if(!isAttached){
            return;
        }
        if(mPlayView == null){
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)getLayoutParams();
        // Page mode moves the bar 64.5dp from the left at the top edge; the other mode restores
        // the position set in attached().
        if(isPageMode){
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = DeviceUtils.dip2px(getContext(), 64.5f);
        }else{
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            layoutParams.topMargin = DeviceUtils.dip2px(getContext(), 25);
            layoutParams.leftMargin = 0;
        }
        setLayoutParams(layoutParams);
    }

}
