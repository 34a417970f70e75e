/*
 * Hosts the activity-detail panel: getActivityContent picks one child view by jump type, shows a
 * loading overlay, then requests the activity detail on a worker thread. When the reply arrives,
 * setContentViewData passes the JSON to whichever child matches the stored jump type, while
 * failures swap the overlay to an error tip. Child views call back into doJumpSchema and the
 * report methods, so each child is given this view through setParent right after it is created.
 * mJumpType and mActivityId are shared by the request, the data dispatch and the reports, so they
 * always reflect the most recent getActivityContent call.
 */
package com.tencent.tmes.biz.right.activitypanel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.tkuikly.SchemaDispatcher;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.thread.ThreadPoolManager;
import com.tencent.tmes.uitl.NetUtils;
import com.tencent.tmes.uitl.ToastUtil;
import com.tencent.tmes.widget.view.AbnormalView;

import org.json.JSONObject;

public class ActivityContentView extends RelativeLayout {

    private static final String TAG = "ActivityContentView";

    /**
     * Jump-type codes come from the caller and choose the child view: 1 and 2 share
     * ActivityJumpPicView, which uses the code itself to decide whether its picture is clickable.
     */
    public static final int E_ACTIVITY_PIC = 1;         //过渡页
    public static final int E_ACTIVITY_PIC_2_H5 = 2;    //过渡页 + 跳H5按钮
    public static final int E_ACTIVITY_BOARD_2_H5 = 3;  //带内容框+ 跳h5按钮
    public static final int E_ACTIVITY_TEXT_2_H5 = 4;   //普通活动框
    public static final int E_ACTIVITY_AWARD_TASK = 5;  //组队分奖任务

    private final Context mContext;
    private FrameLayout mActivityContainer;

    /**
     * Child views are created lazily and cached, so switching types and back reuses the same
     * instance and its last data.
     */
    private ActivityJumpPicView    mJumpPicView;
    private ActivityMkListTaskView mMkListTaskView;
    private ActivityNormalView     mNormalView;
    private ActivityCoRecView      mCoRecView;

    private String mActivityId; //活动id
    private int    mJumpType;   //页面布局样式

    /**
     * The overlay is created on first use; hasExist records whether it has already been added to
     * this layout.
     */
    private AbnormalView abnormalView;
    private boolean hasExist = false;

    public ActivityContentView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ActivityContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public ActivityContentView(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }


    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.tmes_activity_content_view, this);
        mActivityContainer = (FrameLayout) findViewById(R.id.activity_content_container);
    }

    /**
     * Clears and re-adds only when the child is not already inside the container, so repeat calls
     * for the same type keep the view tree unchanged.
     */
    private void attachChild(View child) {
        if (child.getParent() != mActivityContainer) {
            mActivityContainer.removeAllViews();
            mActivityContainer.addView(child);
        }
    }

    /**
     * Stores the type and id before anything else, because the async reply and the reports read
     * them later. An unknown type leaves the container as it was but still shows loading and sends
     * the request; the reply is then dropped by setContentViewData.
     */
    public void getActivityContent(int jumpType, String activity_id) {
        try {
            mJumpType = jumpType;
            mActivityId = activity_id;
            if (mJumpType == E_ACTIVITY_PIC) {
                // Each child is built at most once per instance. The container is cleared whenever
                // the child for this type is not attached, so that child becomes its sole view.
                if (mJumpPicView == null) {
                    mActivityContainer.removeAllViews();
                    mJumpPicView = new ActivityJumpPicView(mContext);
                    mActivityContainer.addView(mJumpPicView);
                    mJumpPicView.setParent(this);
                }
                attachChild(mJumpPicView);
            } else if (mJumpType == E_ACTIVITY_PIC_2_H5) {
                if (mJumpPicView == null) {
                    mActivityContainer.removeAllViews();
                    mJumpPicView = new ActivityJumpPicView(mContext);
                    mActivityContainer.addView(mJumpPicView);
                    mJumpPicView.setParent(this);
                }
                attachChild(mJumpPicView);
            } else if (mJumpType == E_ACTIVITY_BOARD_2_H5) {
                if (mMkListTaskView == null) {
                    mActivityContainer.removeAllViews();
                    mMkListTaskView = new ActivityMkListTaskView(mContext);
                    mActivityContainer.addView(mMkListTaskView);
                    mMkListTaskView.setParent(this);
                }
                attachChild(mMkListTaskView);
            } else if (mJumpType == E_ACTIVITY_TEXT_2_H5) {
                if (mNormalView == null) {
                    mActivityContainer.removeAllViews();
                    mNormalView = new ActivityNormalView(mContext);
                    mActivityContainer.addView(mNormalView);
                    mNormalView.setParent(this);
                }
                attachChild(mNormalView);
            } else if (mJumpType == E_ACTIVITY_AWARD_TASK) {
                if (mCoRecView == null) {
                    mActivityContainer.removeAllViews();
                    mCoRecView = new ActivityCoRecView(mContext);
                    mActivityContainer.addView(mCoRecView);
                    mCoRecView.setParent(this);
                }
                attachChild(mCoRecView);
            }
            // The loading overlay goes up before the request because the reply arrives
            // asynchronously and later hides or replaces it.
            showAbnormalView(true, "数据加载中...");
            reqActivityContent(mActivityId);
        } catch (Exception e) {
            TMELog.e(TAG, "getActivityContent error : " + e.getMessage());
        }
    }

    /**
     * Dispatches on mJumpType as it is when the reply arrives, so a newer getActivityContent call
     * made before an older reply lands routes that older reply to the newer type's view.
     */
    private void setContentViewData(JSONObject object) {
        try {
            if (mJumpType == E_ACTIVITY_PIC || mJumpType == E_ACTIVITY_PIC_2_H5) {
                if (mJumpPicView != null)
                    mJumpPicView.initData(mJumpType, object);
            } else if (mJumpType == E_ACTIVITY_BOARD_2_H5) {
                if (mMkListTaskView != null)
                    mMkListTaskView.initData(object);
            } else if (mJumpType == E_ACTIVITY_TEXT_2_H5) {
                if (mNormalView != null)
                    mNormalView.initData(object);
            } else if (mJumpType == E_ACTIVITY_AWARD_TASK) {
                if (mCoRecView != null)
                    mCoRecView.initData(mJumpType, mActivityId, object);
            }
        } catch (Exception e) {
            TMELog.e(TAG, "setContentViewData error : " + e.getMessage());
        }
    }


    /**
     * 显示异常view
     *
     * @param isLoading 是否显示loading图标
     * @param tip       提示语
     */
    private void showAbnormalView(boolean isLoading, String tip) {
        // The overlay is added to this RelativeLayout, not to the activity container, so it sits
        // over the content. hasExist prevents a second addView of a view that already has a
        // parent, which Android rejects.
        if (abnormalView == null) {
            abnormalView = new AbnormalView(mContext);
        }
        abnormalView.setVisibility(VISIBLE);

        if (isLoading) {
            abnormalView.showLoadingAndTip(tip);
        } else {
            abnormalView.showTip(tip);
        }

        if (!hasExist) {
            addView(abnormalView);
            hasExist = true;
        }
    }

    /**
     * 隐藏异常页面
     */
    private void hideAbnormalView() {

        // Hiding only sets GONE; the overlay stays attached so the next showAbnormalView can reuse
        // it.
        if (abnormalView != null)
            abnormalView.setVisibility(View.GONE);
    }

    /**
     * Builds the request on a ThreadPoolManager worker. The body carries the activity id together
     * with the current room id and match id from Globals.
     */
    private void reqActivityContent(final String activityID) {
        ThreadPoolManager.getInstance().executeRunnable(new Runnable() {

            @Override
            public void run() {
                ProxyCallback callback = new ProxyCallback() {
                    @Override
                    public void onSuc(JSONObject object) {
                        TMELog.e(TAG, "getActivityDetailRsp");
                        hideAbnormalView();
                        setContentViewData(object);
                    }

                    @Override
                    public void onFailed(int errorcode, String errorMsg) {
                        // With a network available, any error code shows the server-error tip.
                        // Without one, codes -1 and -3 show an empty-data tip plus a toast, and
                        // every other code shows the network tip.
                        if (NetUtils.isNetworkAvailable(mContext)) {

                            TMELog.e(TAG, "服务器异常，errorcode " + errorcode);
                            showAbnormalView(false, "服务器异常...");

                        } else {

                            if (errorcode == -1 || errorcode == -3) {
                                showAbnormalView(false, "数据为空");
                                ToastUtil.show(mContext, "数据为空，请重试");
                            } else {
                                showAbnormalView(false, "网络异常，请检测网络");
                            }
                        }
                    }
                };
                NetAdapter.postJson("getMspeedActivityDetail", JSONObjectBuilder.g()
                        .put("activity_id", activityID)
                        .put("roomid", Globals.getCurrentRoomId())
                        .put("matchid", Globals.mMatchId)
                        .build(), callback);
            }
        });
    }

    /**
     * An empty or null URL does nothing. Otherwise the schema is dispatched, the click is
     * reported, and a set close listener is told to close when the URL contains "autoClose=1".
     * This is a substring test, so for example "a?x=1&autoClose=1" closes the panel.
     */
    public void doJumpSchema(String h5Url) {
        if (!TextUtils.isEmpty(h5Url)) {
            SchemaDispatcher.dispatcherSchema(LivePlayerEvent.Companion.getLiveActivity(), h5Url);
            reportActivityChooseClick();
            if (onCloseListener != null) {
                if (h5Url.contains("autoClose=1")) {
                    onCloseListener.dialogClose();
                }
            }
        }
    }

    /**
     * String concatenation turns a null activity id into "null" rather than failing. The partition
     * comes from the game bean returned by Globals.getGameBeanSafe.
     */
    public void reportActivityDetailClick() {
        ReportManager.getInstance().commonReportFun("ActivityDetailClick", false, new
                String[]{"" + mActivityId, "" + mJumpType, Globals.getGameBeanSafe().partition});
    }

    public void reportActivityChooseClick() {
        ReportManager.getInstance().commonReportFun("ActivityChooseClick", false, new
                String[]{"" + mActivityId, Globals.getGameBeanSafe().partition});
    }

    /**
     * Optional listener; doJumpSchema is its only reader and checks it for null.
     */
    public OnCloseListener onCloseListener;

    public void setOnCloseListener(OnCloseListener listener) {
        onCloseListener = listener;
    }

    public interface OnCloseListener {
        void dialogClose();
    }
}
