package com.tencent.tmes.biz.room;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.tencent.tme.apngplayer.ApngImageLoader;
import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tme.notification.Subscriber;
import com.tencent.tmes.biz.liveView.LiveView;
import com.tencent.tmes.biz.tkuikly.SchemaDispatcher;
import com.tencent.tmes.biz.tkuikly.JalderelHostAPIHelper;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.notification.routerCenter.TGARouter;
import com.tencent.tmes.remote.cmd.impl.QuitCommand;
import com.tencent.tmes.task.AppInitializeTaskExecutor;
import com.tencent.tmes.tkuikly.base.TMESKBizManager;
import com.tencent.tmes.tkuikly.common.TMESPageEvent;
import com.tencent.tmes.tkuikly.common.TMESSchemaEvent;
import com.tencent.tmes.uitl.ImageLoaderUitl;
import com.tencent.tmes.widget.view.TMEBaseActivity;

import java.lang.ref.WeakReference;

/**
 * The live room: hosts LiveView (title tabs, channel tabs, player, chat and the right panel).
 * Started by the game's start command (live type 1) and by the popup TV's enter button.
 */
public class LivePlayerProcessActivity extends TMEBaseActivity {
    private static final String TAG = "LivePlayerProcessActivity";
    /** The live type this room was opened for (1 = room). */
    public int type = 1;
    public LiveView mLiveView;
    private TMESKBizManager mTmeskBizManager;
    /** A page's schemaRouteByNative: the schema opens from this room. */
    private final Subscriber<TMESSchemaEvent> schemaRoute = e -> SchemaDispatcher.dispatcherSchema(this, e.schemaUrl);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TMELog.e(TAG, "onCreate");
        type = getIntent().getIntExtra("type", 1);
        Globals.setApplicationContext(this);
        LiveConfig.mWebViewContext = this;
        QuitCommand.setCurrentActivity(this);
        TGARouter.registerEvent(LivePlayerProcessActivity.class.getName(), new LivePlayerEvent(this));
        // the start config: preferences tag, switches, tabs (tv_tab_list) and the tab to open
        Globals.getGameBeanSafe().init();
        // the long connection: its login ("connLogin") loads the room, its pushes reach the room's listeners
        NetAdapter.initMinaConnect();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        ImageLoaderUitl.getmInstance().init(this);
        // the channel tabs' living images are APNG
        ApngImageLoader.getInstance().init(getApplicationContext());
        // the startup tasks: reports, the image loaders and the resource downloader (bundles' code)
        new AppInitializeTaskExecutor(getApplicationContext(), this);
        mTmeskBizManager = new TMESKBizManager(this, new JalderelHostAPIHelper(this), new JalderelDownloader());
        mLiveView = new LiveView(new WeakReference<>(this));
        mLiveView.setTmeskBizManager(mTmeskBizManager);
        setContentView(mLiveView);
        NotificationCenter.defaultCenter().subscriber(TMESSchemaEvent.class, schemaRoute);
    }

    /** Hands a page event (open, close, notify) to the page container of this room. */
    public void sendEvent2JalderelManager(TMESPageEvent event) {
        if (mTmeskBizManager != null && event != null) {
            mTmeskBizManager.onEvent(event);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mLiveView != null) {
            mLiveView.onStart(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mLiveView != null) {
            mLiveView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mLiveView != null) {
            mLiveView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mLiveView != null) {
            mLiveView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        if (mLiveView != null) {
            mLiveView.onDestroy();
            mLiveView.presenter.deAttach();
            mLiveView = null;
        }
        NotificationCenter.defaultCenter().unsubscribe(TMESSchemaEvent.class, schemaRoute);
        if (mTmeskBizManager != null) {
            mTmeskBizManager.destroy();
        }
        QuitCommand.setCurrentActivity(null);
        if (LiveConfig.mWebViewContext == this) {
            LiveConfig.mWebViewContext = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (mLiveView != null && mLiveView.handleKeyEvent(event)) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
