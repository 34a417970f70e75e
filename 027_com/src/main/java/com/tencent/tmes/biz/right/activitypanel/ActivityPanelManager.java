/*
 * Loads the activity tab list from the server and opens an ActivityPanelDialog for it, through a
 * lazily created static instance. showPanel checks a config switch and posts a request on the
 * thread pool. On success, showDialog parses tab_list, picks the target activity according to the
 * entry source, and creates and shows the dialog. Dismissing the dialog calls unInit, so the next
 * getInstance builds a fresh manager with new arguments. On failure, a toast tells a server error
 * apart from a network error.
 */
package com.tencent.tmes.biz.right.activitypanel;

import android.content.Context;
import android.content.DialogInterface;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.right.activitypanel.bean.ActivityTabBean;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;
import com.tencent.tmes.thread.ThreadPoolManager;
import com.tencent.tmes.uitl.NetUtils;
import com.tencent.tmes.uitl.ToastUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityPanelManager {

    private static final String TAG = "ActivityPanelManager";

    /**
     * These are entry source values. GAME_OPERATE requires the target activity to be in the list;
     * any other source falls back to the first tab.
     */
    public static int FIX_ENTER = 1;//正常入口
    public static int GAME_OPERATE = 2;//运营活动

    private final Context mContext;

    public ActivityPanelDialog mActivityPanelDialog;

    /**
     * getInstance uses its arguments only when it creates the instance. Later calls return the
     * existing manager, with its original source and id, until unInit clears it.
     */
    private static ActivityPanelManager mActivityPanelManager;

    private final int mActivitySrc;
    /**
     * Not final because showDialog may replace it with the first tab's id.
     */
    private String activity_id;

    public static ActivityPanelManager getInstance(Context context, int src, String activity_id) {
        if (mActivityPanelManager == null) {
            mActivityPanelManager = new ActivityPanelManager(context, src, activity_id);
        }
        return mActivityPanelManager;
    }

    public ActivityPanelManager(Context context, int src, String activity_id) {
        this.mContext = context;
        this.mActivitySrc = src;
        this.activity_id = activity_id;
    }

    /**
     * Drops both the dialog reference and the shared instance. If no instance exists, the field
     * access throws and the catch logs it.
     */
    public static void unInit() {
        try {
            mActivityPanelManager.mActivityPanelDialog = null;
            mActivityPanelManager = null;
        }catch (Exception e){
            TMELog.e(TAG, "unInit error : " + e.getMessage());
        }
    }

    public void showPanel() {
        // The switch is checked only when a ConfigInfo instance exists. Without one, the request
        // goes ahead.
        if(ConfigInfo.getmInstance() != null && !ConfigInfo.getConfig("activity_switch")){
            return;
        }
        TMELog.e(TAG, "showPanel....");
        ThreadPoolManager.getInstance().executeRunnable(new Runnable() {
            @Override
            public void run() {
                try {
                    final String partitionId = Globals.getGameBeanSafe().partition;
                    int ipartition = Integer.valueOf(partitionId).intValue();
                } catch (NumberFormatException e) {
                    TMELog.e(TAG, e.getLocalizedMessage());
                }
                // The request body carries the current room id and match id.
                JSONObject jsonObject = JSONObjectBuilder.g()
                        .put("roomid", Globals.getCurrentRoomId())
                        .put("matchid", Globals.mMatchId)
                        .build();
                NetAdapter.postJson("getMspeedActivityTab", jsonObject,new ProxyCallback(){

                    @Override
                    public void onSuc(JSONObject resp) {
                        TMELog.e(TAG, "GetActivityTabHttpProxy succ");
                        showDialog(resp);
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        TMELog.e(TAG, "GetActivityTabHttpProxy fail : " + errorCode);
                        if(NetUtils.isNetworkAvailable(mContext)){
                            ToastUtil.show(mContext,"服务器异常，errorcode "+errorCode);
                        }else{
                            ToastUtil.show(mContext,"网络异常，请检测网络");
                        }
                    }
                });
            }
        });
    }

    /**
     * Synchronized so that responses arriving on callback threads build and show the dialog one at
     * a time.
     */
    private synchronized void showDialog(JSONObject resp) {
        try {
            JSONArray tab_list_array = resp.optJSONArray("tab_list");
            ArrayList<ActivityTabBean> list_activity_tab_des = new ArrayList<>();
            // A missing or empty tab_list shows the "no activities yet" toast and creates no
            // dialog.
            if (tab_list_array != null && tab_list_array.length() > 0) {

                boolean find_activity = false;
                for (int i = 0; i < tab_list_array.length(); i ++) {
                    JSONObject activityTabItem = tab_list_array.getJSONObject(i);

                    // The opt* calls turn missing fields into "" or 0. A red_type of 0 gets no
                    // red-dot handling anywhere.
                    ActivityTabBean activityTabBean = new ActivityTabBean(activityTabItem.optString("activity_id"),
                            activityTabItem.optString("title"),
                            activityTabItem.optInt("activity_type"),
                            activityTabItem.optInt("promotion_type"),
                            activityTabItem.optInt("red_type"));

                    list_activity_tab_des.add(activityTabBean);
                    // activity_id must be non-null here, or the equals call throws and the catch
                    // below logs it.
                    if (activity_id.equals(activityTabBean.getActivityId())) {
                        find_activity = true;
                    }

                    TMELog.e(TAG, "activity tab " + activityTabBean);
                }

                // For an operations entry whose target is absent, the instance is cleared and
                // nothing is shown.
                if (mActivitySrc == GAME_OPERATE) {//入口为运营时只弹目标活动
                    if (find_activity == false) {
                        unInit();
                        return;
                    }
                } else {//入口为固定时，目标活动不存在则选择第一个
                    // The list is known to be non-empty here, so index 0 is valid.
                    if (find_activity == false) {
                        //服务器没有找到选中的活动
                        activity_id = list_activity_tab_des.get(0).getActivityId();
                    }
                }

                // An existing dialog is kept, along with the list and id it was built with.
                if (mActivityPanelDialog == null) {
                    mActivityPanelDialog = new ActivityPanelDialog(mContext, list_activity_tab_des, mActivitySrc, activity_id);
                }

                // If the dialog is already visible, this returns before the dismiss listener is
                // set again.
                if (mActivityPanelDialog.isShowing()) {
                    TMELog.e(TAG, "mActivityPanelDialog.isShowing()");
                    return;
                }

                mActivityPanelDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        TMELog.e(TAG, "mActivityPanelDialog dismiss");
                        // Clears the instance so the next entry starts with its own source and id.
                        unInit();
                    }
                });

                // The overridden show() defers to the popup scheduler, so the dialog may not
                // appear right away.
                mActivityPanelDialog.show();

            }else {
                ToastUtil.show(mContext, "当前暂无活动，敬请期待");
            }
        }catch (Exception e) {
            TMELog.e(TAG, "showDialog error : " + e.getMessage());
        }
    }
}
