/*
 * Hosts a popup that plays a live video stream with a bottom operation banner, and can hand the
 * user off to LivePlayerProcessActivity. onCreate loads config flags from a byte array into
 * ConfigInfo, sets window flags, reads the "pop_info" extra, then launchLivePanel parses it into a
 * PopTvBean and builds the views and managers in a fixed order. All exits go through doRelease,
 * which a flag limits to one run: the close button or banner closes with an animation, a video or
 * banner click goes through enterTGA, and onStop releases without animation. The shared state is
 * static fields on PopTvReport, PopTvLpManager, SPUtils and Globals, plus the singletons
 * initialised in init and torn down in releaseOther.
 */
package com.tencent.tmes.biz.room;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.tme.apngplayer.ApngImageLoader;
import com.tencent.tme.biz.network.Configs;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.addction.AddictionReportManager;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.poptv.PopTvConstant;
import com.tencent.tmes.biz.poptv.bean.PopTvBean;
import com.tencent.tmes.biz.poptv.manager.ExitAnimManager;
import com.tencent.tmes.biz.poptv.manager.PopStateViewManager;
import com.tencent.tmes.biz.poptv.manager.PopTvBannerManager;
import com.tencent.tmes.biz.poptv.manager.PopTvLpManager;
import com.tencent.tmes.biz.poptv.manager.PopTvPalyerManager;
import com.tencent.tmes.framework.common.LifecycleTaskManager;
import com.tencent.tmes.framework.logupload.TMELogInitial;
import com.tencent.tmes.framework.report.ReportBiz;
import com.tencent.tmes.memory.LivePlugin;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.remote.DLCallBackManager;
import com.tencent.tmes.remote.cmd.impl.QuitCommand;
import com.tencent.tmes.report.PopTvReport;
import com.tencent.tmes.report.ReportBean;
import com.tencent.tmes.report.VideoMonitorReport;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.ImageLoaderUitl;
import com.tencent.tmes.uitl.NoDoubleClickUtils;
import com.tencent.tmes.uitl.SPUtils;
import com.tencent.tmes.uitl.TimeUtils;
import com.tencent.tmes.widget.view.TMEBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.json.JSONObject;

/**
 *
 * 直播弹窗容器
 *
 */
public class LivePopActivity extends TMEBaseActivity {
    private static final String TAG = "LivePopActivity";
    /**
     * Typeface returned by host callback id 2 in init; handed to the state view and banner
     * managers, and stays null when no host callback is registered.
     */
    private Typeface mFont = null;
    /**
     * Raw "pop_info" intent extra; initData parses it into mPopTvBean, and PopStateViewManager
     * also receives it unparsed.
     */
    private String mMatchInfo = "";

    private ViewGroup mVideoLayout; // 视频区域
    private FrameLayout mRlyStateCtr; // 视频覆盖区域
    private ImageView mTopImage;
    private ViewGroup mLayoutBg;
    private ImageView close; // 关闭
    private RelativeLayout parent;
    private RelativeLayout root_view;
    /**
     * Created as the last step of launchLivePanel, so it is null whenever the launch aborts early;
     * finish, onStop and onRestart check for that.
     */
    private AddictionReportManager mAddictionReportManager;
    private RelativeLayout mRlyBottomOperation; // 底部关注区域

    /**
     * Built by initData; if parsing throws it stays null, initUI then throws, and
     * launchLivePanel's catch stops the rest of the setup.
     */
    private PopTvBean mPopTvBean;

    private PopTvPalyerManager mPopTvPalyerManager;

    private PopStateViewManager mPopStateViewManager;

    private PopTvBannerManager mPopTvBannerManager;

    private ExitAnimManager mExitAnimManager;

    /**
     * Receives onCreate, onStop and onDestroy; its exceptions are printed and ignored so the
     * activity lifecycle continues.
     */
    private TCoverageActivityWrapper wrapper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The wrapper is created before super.onCreate, and any failure is swallowed so the popup
        // still opens.
        try {
            wrapper = new TCoverageActivityWrapper(this);
            wrapper.onCreate(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        TMELog.e(TAG, "onCreate");
        // Config must be loaded by initConfigKeyInfo before launchLivePanel reads ConfigInfo
        // flags, and mMatchInfo must be read before initData parses it.
        Globals.setApplicationContext(this);
        QuitCommand.setCurrentActivity(this);
        initHideBottomBar();
        initConfigKeyInfo();
        initActivityInfo();
        mMatchInfo = getIntent().getStringExtra("pop_info");
        launchLivePanel();
    }

    private void launchLivePanel() {
        try {
            // A repeated launch within the double-click window finishes here with no content view,
            // and every view and manager field stays null.
            if (NoDoubleClickUtils.isDoubleClick()) {
                finish();
                return;
            }
            // Order matters: initData sets SPTAG, which init logs. The layout must be set before
            // initUI looks up views. initUI creates mPopStateViewManager, which setListener and
            // initTxPlayer use. An exception skips every later step and leaves the activity open
            // in a partly built state.
            initData();
            init();
            setContentView(LayoutInflater.from(this).inflate(R.layout.tmes_dialog_live_player, null));
            initUI();
            initBanner();
            setListener();
            initTxPlayer();
            initAddictionReport();
        } catch (Exception e) {
            TMELog.e(TAG, "PluginNotifi windowPlaer strat " + e.getMessage());
            e.printStackTrace();
        }
    }

    private void init() {
        // Initialises the player SDK that initTxPlayer later relies on; releaseOther undoes it
        // with unInit.
        LivePlugin.getInstance().initTXPlayerSdk(this);

        // The APNG loader is initialised only while the pop_gif_img_off flag is false.
        if (!ConfigInfo.getConfig("pop_gif_img_off")) {
            Context context = getApplicationContext();
            if (context != null) {
                // 初始化加载Apng图片框架
                ApngImageLoader.getInstance().init(context);
            }
        }

        ImageLoaderUitl.getmInstance().init(this);
        DLCallBackManager.SDK2Plugin sdk2Plugin = DLCallBackManager.getCallBack();
        if (sdk2Plugin != null) {
            // Host callback id 2 supplies the font; with no host callback mFont stays null.
            mFont = (Typeface) sdk2Plugin.callback(2, null);
        }
        // The logger is started only when log_init_demote_off is true, passing the log_switch and
        // thread_write_log_off flags.
        if (ConfigInfo.getConfig("log_init_demote_off")) { // 初始化日志
            TMELogInitial.initLogger(this, ConfigInfo.getConfig("log_switch"), ConfigInfo.getConfig("thread_write_log_off"));
        }
        TMELog.d(TAG, "SPTAG : " + SPUtils.SPTAG);
        TMELog.d(TAG, "mMatchInfo : " + mMatchInfo);
    }

    private void initData() {
        try {
            mPopTvBean = new PopTvBean(mMatchInfo);
            // Static screen sizes that the PopTvLpManager layout-param getters in initUI read.
            PopTvLpManager.mScreenHeight = DeviceUtils.getScreenHeight(this);
            PopTvLpManager.mScreenWidth = DeviceUtils.getScreenWidth(this);
            // The key is built by string concatenation, so uid 100 and area 2 give "tga_1002".
            SPUtils.SPTAG = "tga_" + mPopTvBean.mUid + mPopTvBean.mAreaID;
            PopTvConstant.initPopExitBlackList(mPopTvBean.android_pop_exit_black_list);
            PopTvReport.PopTVType = mPopTvBean.popup_type;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initUI() {
        parent = findViewById(R.id.parent_view);
        root_view = findViewById(R.id.root_view);
        mVideoLayout = findViewById(R.id.layout_videolayout);
        mRlyStateCtr = findViewById(R.id.mRlyStateCtr);
        close = findViewById(R.id.imageview_colse);
        mLayoutBg = findViewById(R.id.mLayoutBg);
        mRlyBottomOperation = findViewById(R.id.mRlyBottomOperation);
        mTopImage = findViewById(R.id.top_image);
        // Each container gets layout params computed by PopTvLpManager from the screen size and
        // popup_type.
        root_view.setLayoutParams(PopTvLpManager.getRootViewLp(root_view));

        parent.setLayoutParams(PopTvLpManager.getParentViewLp(parent, mPopTvBean.popup_type));
        mLayoutBg.setLayoutParams(PopTvLpManager.getLayoutBgLp(mLayoutBg, mPopTvBean.popup_type));

        // Only popup_type 1 changes the background, moves the close button and hides the top
        // image; other types keep the layout's defaults.
        if (mPopTvBean.popup_type == 1) {
            parent.setBackgroundResource(R.drawable.tmes_pop_bg_new);
            close.setLayoutParams(PopTvLpManager.getCloseLp(this, close));
            mTopImage.setVisibility(View.GONE);
        }

        try {
            // Each background is first fetched over the network, and only on success applied to
            // the ViewGroup as its background.
            ImageLoaderUitl.loadImageFromNet(mPopTvBean.mLeagueLogo, new ImageLoaderUitl.ImageLoadSuccess() {
                @Override
                public void loadSucc() {
                    ImageLoaderUitl.loadImageForViewGroup(mPopTvBean.mLeagueLogo, parent);
                }
            });

            ImageLoaderUitl.loadImageFromNet(mPopTvBean.mPlayerBgUrl, new ImageLoaderUitl.ImageLoadSuccess() {
                @Override
                public void loadSucc() {
                    ImageLoaderUitl.loadImageForViewGroup(mPopTvBean.mPlayerBgUrl, mLayoutBg);
                }
            });

            // The close button falls back to the bundled drawable when loading fails, is
            // cancelled, or completes with a null bitmap.
            ImageLoaderUitl.loadimage(mPopTvBean.mXXCloseBtnUrl, close, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    if (close != null) {
                        close.setImageResource(R.drawable.tmes_dialog_player_close);
                    }
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (close != null) {
                        if (loadedImage != null) {
                            close.setImageBitmap(loadedImage);
                        } else {
                            close.setImageResource(R.drawable.tmes_dialog_player_close);
                        }
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    if (close != null) {
                        close.setImageResource(R.drawable.tmes_dialog_player_close);
                    }
                }
            });
        } catch (Throwable e) {
            TMELog.e(TAG, "ImageLoaderUitl throwable : " + e.getMessage());
        }

        // 视频 + 底部运营位置处理区域
        mVideoLayout.setLayoutParams(PopTvLpManager.getVideoLayoutLp(mVideoLayout, mPopTvBean.popup_type));
        // The state overlay uses the same params as the video area, so it covers the player
        // exactly.
        mRlyStateCtr.setLayoutParams(PopTvLpManager.getVideoLayoutLp(mRlyStateCtr, mPopTvBean.popup_type));
        mRlyBottomOperation.setLayoutParams(PopTvLpManager.getBottomOperationLp(mRlyBottomOperation, mPopTvBean.popup_type));

        // Runs last because it needs mRlyStateCtr, mFont and mPopTvBean to be ready.
        initPopStateViewManager();
    }

    // 显示默认UI
    private void showDefaultUI() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (close != null && mPopTvBean != null && mPopTvBean.show_type == 0) {
                        close.setVisibility(View.GONE);
                    }
                    root_view.postInvalidate();
                }
            });
        } catch (Exception e) {
            TMELog.e(TAG, "LivePlayerPanel showDefaultUI error : " + e.getMessage());
        }
    }

    private void setListener() {
        close.setOnClickListener(closeListener);
        // The state view's play-on-mobile-network button resumes playback through playMobile.
        mPopStateViewManager.setPlayUnderMobileNetListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playMobile();
            }
        });

        mVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the video are debounced, and they enter only when popwin_entertv_switch
                // is 1, reporting click id 4 and enterType 2.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                TMELog.e(TAG, "mPopTvBean.popwin_entertv_switch");
                if (mPopTvBean.popwin_entertv_switch == 1) {
                    PopTvReport.getInstance().reportPoptvPeroidClick(4);
                    PopTvReport.enterType = 2;
                    enterTGA(false); // 点击播放区域进入电视台
                }
            }
        });

        // The state view's enter button reports click id 5 and enterType 3. Unlike the video tap,
        // it does not check the switch.
        mPopStateViewManager.setEnterTGAListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopTvReport.getInstance().reportPoptvPeroidClick(5);
                PopTvReport.enterType = 3;
                enterTGA(false);
            }
        });
    }

    /**
     * Shared by the close image and the banner (through setCloseClick). A tap on the close view
     * reports id 3, any other view reports id 2, and both release with animation.
     */
    View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            if (v == close) {
                PopTvReport.getInstance().reportPoptvPeroidClick(3);
            } else {
                PopTvReport.getInstance().reportPoptvPeroidClick(2);
            }
            doRelease(true);
        }
    };

    /**
     * One-shot guard so release runs only once, whichever of close, enterTGA or onStop comes
     * first.
     */
    private boolean hasRelease = false;

    /**
     * With animation requested, finishing waits for ExitAnimManager's finish listener, but only if
     * PopTvConstant reports the animation ready. Otherwise the activity finishes at once.
     */
    private void doRelease(boolean boAnim) {
        if (hasRelease) { return; }
        hasRelease = true;

        exitRelease();

        if (boAnim) { // 执行动画
            if (PopTvConstant.isExitAnimReady()) {
                exitAnimation();
                TMELog.e(TAG, "floatPanel with anim");
            } else {
                finish();
            }
        } else {
            finish();
            TMELog.e(TAG, "floatPanel without anim");
        }
    }

    /**
     * Tells the host through callback id 1 with type=1, then frees the player and the shared
     * singletons. An exception skips the remaining release steps, but doRelease still finishes the
     * activity.
     */
    private void exitRelease() {
        try {
            PopTvReport.getInstance().release();
            DLCallBackManager.SDK2Plugin sdk2Plugin = DLCallBackManager.getCallBack();
            if (sdk2Plugin != null) {
                TMELog.e(TAG, "onDialogExit, callback");
                HashMap<String, Object> info = new HashMap<>();
                info.put("type", 1);
                sdk2Plugin.callback(1, info);
            }
            releaseTxPlayer();
            releaseOther();
            TMELog.e(TAG, "弹窗资源释放成功");
        } catch (Exception e) {
            TMELog.e(TAG, "弹窗资源释放失败");
        }
    }

    private void releaseOther() {
        mFont = null;
        // Undoes the LivePlugin and image loader initialisation done in init.
        LivePlugin.getInstance().unInit();
        ImageLoaderUitl.getmInstance().unInit();
    }

    private synchronized void exitAnimation() {
        initExitAnim();
    }

    /**
     * Called from onDestroy. If the launch aborted, close is null and the caught exception skips
     * every later clearing step.
     */
    private void releaseView() {
        try {
            close.setBackground(null);
            releaseBanner();
            parent.setBackground(null);
            mLayoutBg.setBackground(null);
            mTopImage.setImageDrawable(null);
            releasePopStateViewManager();
            releaseExitAnim();
        } catch (Exception e) {
            TMELog.e(TAG, "releaseView 失败");
        }
    }

    /**************************************************PopStateViewManager初始化及释放****************************************/
    public void initPopStateViewManager() {
        // The manager draws into mRlyStateCtr; its state view is later passed to the player
        // manager.
        mPopStateViewManager = new PopStateViewManager(this, mRlyStateCtr, mFont, getResources(), mMatchInfo, mPopTvBean);
        mPopStateViewManager.init();
    }

    public void releasePopStateViewManager() {
        if (mPopStateViewManager != null) {
            mPopStateViewManager = null;
        }
    }
    /**************************************************PopStateViewManager初始化及释放****************************************/

    /**************************************************Player管理器初始化及释放****************************************/
    public void initTxPlayer() {
        // Needs mPopStateViewManager already created, because the player reports into its state
        // view.
        mPopTvPalyerManager = new PopTvPalyerManager(this, mVideoLayout, mPopStateViewManager.getPopStateView(), mPopTvBean);
        mPopTvPalyerManager.initTxPlayer();
        // The cover view is hidden one second after the player starts. findViewById can return
        // null, hence the check.
        mVideoLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                View view = findViewById(R.id.video_cover);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    public void playMobile() {
        // The player may already have been released by doRelease, so a null manager makes this a
        // no-op.
        if (mPopTvPalyerManager != null) {
            mPopTvPalyerManager.playUnderMobile();
        }
    }

    public void releaseTxPlayer() {
        if (mPopTvPalyerManager != null) {
            // Nulling the field makes a second release call a no-op.
            mPopTvPalyerManager.releaseTxPlayer();
            mPopTvPalyerManager = null;
        }
    }
    /**************************************************Player管理器初始化及释放****************************************/

    /**************************************************底部运营位管理器初始化及释放****************************************/
    public void initBanner() {
        mPopTvBannerManager = new PopTvBannerManager(this, getResources(), mPopTvBean, mRlyBottomOperation);
        mPopTvBannerManager.setFont(mFont);
        mPopTvBannerManager.initPopTvBannerManager();
        // The banner reuses closeListener, so its close taps report id 2 and release with
        // animation.
        mPopTvBannerManager.setCloseClick(closeListener);
        mPopTvBannerManager.setPopBannerListener(new PopTvBannerManager.PopBannerListener() {
            @Override
            public void onShowDefaultUI() {
                showDefaultUI();
            }

            // Reports click id 1, then enters, letting the banner decide whether the exit
            // animates.
            @Override
            public void onDialogExit(boolean needAnim) {
                PopTvReport.getInstance().reportPoptvPeroidClick(1);
                enterTGA(needAnim);
            }
        });
        mPopTvBannerManager.getOperateData(); // 获取底部运营位数据
        // show_type 0 hides the close button, and any other value shows it.
        if (mPopTvBean != null) {
            if (mPopTvBean.show_type == 0) {
                close.setVisibility(View.GONE);
            } else {
                close.setVisibility(View.VISIBLE);
            }
        }
        // Sends the popup info report once the banner is set up.
        reportPopTvInfo();
    }

    // 进入电视台
    public void enterTGA(boolean needAnim) {
        try {
            if (hasEnter) { return; }
            hasEnter = true;
            TMELog.e(TAG, "点击进入电视台");
            doRelease(needAnim);
            if (DLCallBackManager.getCallBack() != null) {
                try {
                    Intent intent = new Intent(this, LivePlayerProcessActivity.class);
                    ReportBiz.setEnterTVTime();
                    Globals.getGameBeanSafe().sourceType = 3;
                    Globals.getGameBeanSafe().position = 4;
                    // NEW_TASK with CLEAR_TOP starts the player activity in a task and clears any
                    // activities above an existing instance.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    TMELog.e(TAG, "start result is");
                } catch (Exception e) {
                    TMELog.e(TAG, "mBottomOperateView onClick error : " + e.getMessage());
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            TMELog.e(TAG, "setPopBannerListener onDialogExit error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Guard for enterTGA. Java fields can be declared after the methods that use them.
     */
    private boolean hasEnter = false;
    /**************************************************底部运营位及释放****************************************/

    public void releaseBanner() {
        mPopTvBannerManager = null;
    }

    /**
     * Returns early if a manager exists, so the animation starts once. When it finishes, the root
     * is hidden and the activity finishes.
     */
    public void initExitAnim() {
        if (mExitAnimManager != null) { return; }
        mExitAnimManager = new ExitAnimManager(parent, root_view, mVideoLayout);
        mExitAnimManager.startExitAnimation();
        mExitAnimManager.setExitAnimFinishListener(new ExitAnimManager.ExitAnimFinishListener() {
            @Override
            public void onFinish() {
                root_view.setVisibility(View.GONE);
                finish(); // 彻底结束自己
            }
        });
    }

    public void releaseExitAnim() {
        mExitAnimManager = null;
    }

    private void setOrientation() {
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Passes the hope_switch flag. When the manager asks to finish, the SDK type is set to "3" and
     * the activity closes.
     */
    private void initAddictionReport() {
        mAddictionReportManager = new AddictionReportManager();
        mAddictionReportManager.init(this, ConfigInfo.getConfig("hope_switch"));
        mAddictionReportManager.setFinishCallback(new AddictionReportManager.OnActivityfinishCallback() {
            @Override
            public void onFinish() {
                LifecycleTaskManager.setSdkType("3");
                finish();
            }
        });
    }

    public void initHideBottomBar() {
        try {
            if (!DeviceUtils.hasVirtualBar(this)) {
                TMELog.e(TAG, "没有虚拟键，不用做全屏设置");
                // Without a virtual bar the hiding flags are skipped, but the display cutout mode
                // below is still set.
            } else {
            setHideBottomBar();
            // The listener reapplies the hiding flags on every system UI visibility change, so
            // bars brought back by a gesture are hidden again.
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    TMELog.e(TAG, "onSystemUiVisibilityChange visibility = " + visibility);
                    LivePopActivity.this.setHideBottomBar();
                }
            });
            }
        } catch (Exception e) {
            TMELog.e(TAG, "onSystemUiVisibilityChange initHideBottomBar error : " + e.getMessage());
        }

        // The check uses SDK_INT from the shared game bean. On P and later, short-edges cutout
        // mode lets the window extend into the display cutout.
        if (Globals.getGameBeanSafe().SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            TMELog.d(TAG, "Sdk int is " + Globals.getGameBeanSafe().SDK_INT + ">= " + Build.VERSION_CODES.P + ", CutoutMode : " + lp.layoutInDisplayCutoutMode);
            this.getWindow().setAttributes(lp);
        }
    }

    public void setHideBottomBar() {
        try {
            // Sticky immersive mode together with the layout flags keeps the content full screen,
            // with the navigation and status bars hidden.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception e) {
            TMELog.e(TAG, "onSystemUiVisibilityChange setHideBottomBar error : " + e.getMessage());
        }
    }

    /**
     * Every call, whatever triggers it, forwards to the addiction manager's release once that
     * manager exists.
     */
    @Override
    public void finish() {
        super.finish();
        TMELog.d(TAG, "finish");
        if (mAddictionReportManager != null) {
            mAddictionReportManager.release(this);
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (wrapper != null) {
                wrapper.onDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // QuitCommand's current activity is cleared after the super call, and the views are
        // released after that.
        super.onDestroy();
        QuitCommand.setCurrentActivity(null);
        releaseView();
        TMELog.d(TAG, "onDestroy");
    }

    @Override
    public void onStop() {
        try {
            if (wrapper != null) {
                wrapper.onStop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
        // Leaving the foreground releases without animation. If close or enterTGA already ran,
        // hasRelease makes this a no-op.
        doRelease(false);
        TMELog.e(TAG, "onStop..");
        if (mAddictionReportManager != null) {
            mAddictionReportManager.onStop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        TMELog.e(TAG, "onStart..");
    }

    @Override
    public void onResume() {
        super.onResume();
        TMELog.e(TAG, "onResume..");
    }

    @Override
    public void onRestart() {
        TMELog.e(TAG, "onRestart..");
        super.onRestart();
        // Resumes addiction reporting when the activity returns from being stopped.
        if (mAddictionReportManager != null) {
            mAddictionReportManager.onRestart(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        try {
            // Back finishes directly, without doRelease; release then happens in onStop. Returning
            // true consumes every key-up event.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                finish();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void initActivityInfo() {
        // 全屏显示
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void initConfigKeyInfo() {
        byte[] initStateCfg = Globals.getInitStateCfgSafe().initStateCfg;
        try {
            String logString = "";
            // Null or empty bytes leave the text empty. Any parse failure is caught before
            // intData, so ConfigInfo is not filled here.
            if (initStateCfg != null && initStateCfg.length > 0) {
                logString = new String(initStateCfg);
            }
            JSONObject jsonObject = new JSONObject(logString);
            List<ConfigInfo.FuntionItemStruct> funtionItemStructList = new ArrayList<>();
            // Each key is read as an int defaulting to 0 and stored as a decimal string:
            // {"log_switch":1} gives "1", and a missing key gives "0".
            ConfigInfo.FuntionItemStruct itemStruct1 = new ConfigInfo.FuntionItemStruct("log_switch", jsonObject.optInt("log_switch", 0) + "");
            funtionItemStructList.add(itemStruct1);

            itemStruct1 = new ConfigInfo.FuntionItemStruct("player_log_switch", jsonObject.optInt("player_log_switch", 0) + "");
            funtionItemStructList.add(itemStruct1);

            itemStruct1 = new ConfigInfo.FuntionItemStruct("thread_write_log_off", jsonObject.optInt("thread_write_log_off", 0) + "");
            funtionItemStructList.add(itemStruct1);

            itemStruct1 = new ConfigInfo.FuntionItemStruct("log_init_demote_off", jsonObject.optInt("log_init_demote_off", 0) + "");
            funtionItemStructList.add(itemStruct1);

            itemStruct1 = new ConfigInfo.FuntionItemStruct("pop_gif_img_off", jsonObject.optInt("pop_gif_img_off", 0) + "");
            funtionItemStructList.add(itemStruct1);

            itemStruct1 = new ConfigInfo.FuntionItemStruct("pop_tv_report_off", jsonObject.optInt("pop_tv_report_off", 0) + "");
            funtionItemStructList.add(itemStruct1);

            ConfigInfo.getmInstance().intData(funtionItemStructList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报弹窗信息
     */
    public void reportPopTvInfo() {
        // Nothing is sent without a bean or while pop_tv_report_off is set. Otherwise one
        // ReportBean, built from the game uid, client and area info, the time and the room, is
        // sent in a Vector.
        if (mPopTvBean == null) { return; }
        try {
            if (ConfigInfo.getConfig("pop_tv_report_off")) {
                return;
            }
            String date = TimeUtils.getCurrentTime();
            Vector<ReportBean> repDatas = new Vector<>();
            String param = VideoMonitorReport.getTGAPopTvInfoForm(
                    Globals.getGameBeanSafe().gameUid,
                    Configs.clientType,
                    Configs.tmeGameId,
                    mPopTvBean.mAreaID,
                    date,
                    mPopTvBean.mOpenID,
                    mPopTvBean.partition,
                    PopTvReport.mMatchType,
                    mPopTvBean.show_type,
                    mPopTvBean.roomId);
            ReportBean reportBean = new ReportBean("TGAPoptvInfo_mspeed",
                    param);
            repDatas.add(reportBean);
            PopTvReport.getInstance().reportPopTv(repDatas);
        } catch (Exception e) {
            TMELog.e(TAG, "TGAPoptvInfo上报异常 ：" + e.getMessage());
        }
    }
}
