/*
 * Shows a dialog with a list of activity tabs and one ActivityContentView at a time in a content
 * area. The constructor builds the views and attaches the adapter. It then preselects the tab
 * whose id matches the entry activity id, or the first tab, and reports that the panel was shown.
 * Selecting a tab caches the tab's content view by activity id, swaps it into the container, marks
 * the tab's red dot as seen, and publishes whether any tab still has a dot. Showing and dismissing
 * both go through PopupScheduleManager under popup id 9.
 */
package com.tencent.tmes.biz.right.activitypanel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.common.util.LiveShareUitl;
import com.tencent.tmes.biz.right.activitypanel.bean.ActivityTabBean;
import com.tencent.tmes.biz.right.activitypanel.view.ActivityContentView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.PopupScheduleManager;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.thread.ThreadPoolManager;
import com.tencent.tmes.widget.view.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityPanelDialog extends BaseDialog implements PopupScheduleManager.IPopupShownListener{

    private static final String TAG = "ActivityPanelDialog";

    private final Context mContext;

    /**
     * This is the same list object that is handed to ActivityTabAdapter, so the dialog and the
     * adapter read the same entries. It may be null; initData checks for that before indexing it.
     */
    private final ArrayList<ActivityTabBean> mListActivityTab;

    private TextView mTvActivityPanelTitle;
    private ImageView mIvActivityPanelClose;
    private ListView mLvActivityTab;
    private RelativeLayout mRlyContentView;

    private ActivityTabAdapter mListActivityTabAdapter;

    /**
     * A value of -1 means no tab is chosen. Every real position is 0 or more, so the first
     * setChoice call always passes the same-position check.
     */
    private int current_position = -1;

    /**
     * Caches content views keyed by "" + activity id, so a null id becomes the key "null". The map
     * is created lazily on the first setChoice.
     */
    private HashMap<String, ActivityContentView> mActivityContentViewHashMap;

    private final int mActivitySrc;//入口src
    private final String selected_activity_id;//入口选中的activityid

    public ActivityPanelDialog(Context context,
                               ArrayList<ActivityTabBean> mListActivityTab,
                               int mActivitySrc,
                               String activity_id) {
        // The layout must be set before initView calls findViewById. The init calls after it
        // depend on their order: initAdapter needs the ListView from initView, and initData needs
        // the adapter that setChoice updates.
        super(context, R.style.tmes_Dialog);
        setLayout(R.layout.tmes_dialog_activitypanel, null);
        this.mContext = context;
        this.mListActivityTab = mListActivityTab;
        this.mActivitySrc = mActivitySrc;
        this.selected_activity_id = activity_id;

        initView();
        initAdapter();
        initData();
        setListener();
    }

    private void initView() {
        mTvActivityPanelTitle = (TextView) findViewById(R.id.mTvActivityPanelTitle);
        mIvActivityPanelClose = (ImageView) findViewById(R.id.mIvActivityPanelClose);
        mLvActivityTab = (ListView) findViewById(R.id.mLvActivityTab);
        mRlyContentView = (RelativeLayout) findViewById(R.id.mRlyContentView);

        mTvActivityPanelTitle.setTypeface(Globals.mFont);
        // Builds a vertical gradient from y 0 down to one text size. The first colour is at the
        // top and the second at the bottom, and CLAMP holds the end colours beyond that range.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, mTvActivityPanelTitle.getPaint().getTextSize(), Color.parseColor("#eeeeee"), Color.parseColor("#7cd1ef"), Shader.TileMode.CLAMP);
        mTvActivityPanelTitle.getPaint().setShader(linearGradient);
        // Forces a redraw so the new shader is used when the title is painted.
        mTvActivityPanelTitle.invalidate();
    }

    private void initAdapter() {
        mListActivityTabAdapter = new ActivityTabAdapter(mListActivityTab, mContext);
        mLvActivityTab.setAdapter(mListActivityTabAdapter);
    }

    private void initData() {
        // Defaults to 0 so the first tab is chosen when the id is empty or not found. For ids [a,
        // b, c], selecting "b" gives 1 and "x" gives 0.
        int activity_position = 0;
        try {
            if (!TextUtils.isEmpty(selected_activity_id)) {
                String activity_id = this.selected_activity_id;
                for (int i = 0; mListActivityTab != null && i < mListActivityTab.size(); i++) {
                    if (mListActivityTab.get(i).getActivityId().equals(activity_id)) {
                        activity_position = i;
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Sets the ListView's own checked state. The adapter's highlight comes from setChoice.
        mLvActivityTab.setItemChecked(activity_position, true);
        // setChoice indexes the list, so it runs only when there is at least one tab.
        if (mListActivityTab != null && mListActivityTab.size() > 0) {
            setChoice(activity_position);
        }

        reportActivityEnter();
    }

    private void setListener() {
        mIvActivityPanelClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doDismiss();
            }
        });

        // The red-dot state is read for the report before setChoice runs, because setChoice marks
        // the dot as seen. The report therefore records whether the dot was showing at the moment
        // of the click.
        mLvActivityTab.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (mListActivityTab.get(position).getRed_type() == 2) {
                        reportActivityTabClick(mListActivityTab.get(position).getActivityId(), mListActivityTab.get(position).getActivityType(),LiveShareUitl.isShowActivityRedpot(context, mListActivityTab.get(position).getActivityId()));
                    }else if(mListActivityTab.get(position).getRed_type() == 1){
                        // One-time dot flags are keyed by the id with underscores removed, so
                        // "a_b_1" becomes "ab1". The same transform is used in setChoice, the
                        // adapter and updateActivityEntryRedpot, which keeps all reads and writes
                        // on one key.
                        reportActivityTabClick(mListActivityTab.get(position).getActivityId(), mListActivityTab.get(position).getActivityType(),LiveShareUitl.isShowOneTimeActivityRedpot(context, mListActivityTab.get(position).getActivityId().replace("_", "")));
                    }
                    setChoice(position);
                    // Redraws the rows so the new highlight and the cleared dot appear.
                    mListActivityTabAdapter.notifyDataSetChanged();
                }catch (Exception e) {
                    TMELog.e(TAG, "mLvActivityTab onItemClick error");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Switches the content area to the tab at the given position. It reuses or creates that tab's
     * content view, loads its content, and records the tab's dot as seen. Exceptions are logged
     * and swallowed.
     */
    private void setChoice(int position) {
        try {
            // Clicking the tab that is already selected returns here, so its content is not
            // reloaded.
            if (current_position == position) {
                return;
            }
            current_position = position;
            mListActivityTabAdapter.setCurrentPosition(current_position);
            if (null == mActivityContentViewHashMap) {
                mActivityContentViewHashMap = new HashMap<>();
            }
            String activity_id = mListActivityTab.get(position).getActivityId();
            ActivityContentView temp_content = mActivityContentViewHashMap.get("" + activity_id);
            if (temp_content == null) {
                temp_content = new ActivityContentView(mContext);
                mActivityContentViewHashMap.put("" + activity_id, temp_content);
            }
            // This runs for cached views as well, so returning to a tab asks its view for content
            // again.
            temp_content.getActivityContent(mListActivityTab.get(position).getActivityType(), activity_id);
            // The listener is reset on each selection so that closing from inside the content view
            // closes the whole dialog.
            temp_content.setOnCloseListener(new ActivityContentView.OnCloseListener() {
                @Override
                public void dialogClose() {
                    doDismiss();
                }
            });
            // Clearing the container first leaves exactly one child. It also detaches a cached
            // view before it is added again.
            mRlyContentView.removeAllViews();
            mRlyContentView.addView(temp_content);
            // A red_type of 2 is stored through setActivityClick and 1 through the one-time flag.
            // Any other value leaves the stored dot state unchanged.
            if (mListActivityTab.get(position).getRed_type() == 2) {
                LiveShareUitl.setActivityClick(mContext, activity_id);
            }else if (mListActivityTab.get(position).getRed_type() == 1) {
                LiveShareUitl.saveShowOneTimeActvityRepot(mContext, activity_id.replace("_", ""), true);
            }
            // Recomputes the entry dot only after this tab's state has been saved, so the result
            // already reflects this click.
            updateActivityEntryRedpot();
        } catch (Exception e) {
            TMELog.e(TAG, "setChoice error : " + e.getMessage());
        }
    }

    /**
     * Clears popup 9's shown status, then runs dismiss() through ThreadPoolManager. The overridden
     * dismiss() also clears the status, so it is reset whichever way the dialog closes.
     */
    private void doDismiss() {
        PopupScheduleManager.getInstance().setPopupShownStatus(9,false);
        ThreadPoolManager.getInstance().executeRunnable(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        PopupScheduleManager.getInstance().setPopupShownStatus(9, false);
    }

    /**
     * Checks red_type 2 tabs first and stops at the first dot still showing; only if none is found
     * does it check red_type 1 tabs. The event is published even when the result is false, so the
     * entry dot can be hidden. For example, one red_type 1 tab whose flag still shows gives true.
     */
    private void updateActivityEntryRedpot() {
        //检测是否有活动入口红点需要显示,需要通知更新入口红点
        boolean hasRedPot = false;
        for (ActivityTabBean item: mListActivityTab){
            if (item.getRed_type() == 2 && LiveShareUitl.isShowActivityRedpot(mContext,item.getActivityId())) {
                hasRedPot = true;
                break;
            }
        }
        if (!hasRedPot) {
            for (ActivityTabBean item : mListActivityTab) {
                if (item.getRed_type() == 1 && LiveShareUitl.isShowOneTimeActivityRedpot(mContext, item.getActivityId().replace("_", ""))) {
                    hasRedPot = true;
                    break;
                }
            }
        }

        NotificationCenter.defaultCenter().publish(new LiveEvent.UpdateActivityEntryRedpotEvent(hasRedPot));
    }

    /**
     * Sends the partition, the entry source and the preselected activity id, in that order.
     */
    private void reportActivityEnter() {
        try {
            ReportManager.getInstance().commonReportFun("ActivityPanelShow", false, new String[] {
                    Globals.getGameBeanSafe().partition,
                    "" + mActivitySrc,
                    selected_activity_id});

        }catch (Exception e) {
            TMELog.e(TAG, "reportActivityEnter error : " + e.getMessage());
        }
    }

    /**
     * Sends the activity id, the type, the partition, and "1" or "0" for whether the dot was
     * showing.
     */
    private void reportActivityTabClick(String activity_id, int type,boolean showRedPot) {
        try {
            ReportManager.getInstance().commonReportFun("ActivityTabClick", false, new String[] {
                    activity_id,
                    "" + type,
                    Globals.getGameBeanSafe().partition,
                    showRedPot == true ? "1" : "0"});

        }catch (Exception e) {
            TMELog.e(TAG, "reportActivityTabClick error : " + e.getMessage());
        }
    }

    @Override
    public void canShown() {
        PopupScheduleManager.getInstance().setPopupShownStatus(9,true);
        super.show();
    }
    @Override
    public void show() {
        // The dialog appears here only if the scheduler allows popup 9 now. Otherwise this call
        // displays nothing.
        if (PopupScheduleManager.getInstance().judgePopupShouldShown(9,this)) {
            PopupScheduleManager.getInstance().setPopupShownStatus(9,true);
            super.show();
        }
    }
}
