/*
 * Shows the schedule panel for the current room. initData posts a request with the game id, the
 * current channel id and the room id. Both the success path and the failure path hand the outcome
 * to the view's thread through post. show then rebuilds the whole list: a date header for each
 * day, followed by a category view for each race that day. A failed or empty reply shows the
 * no-match layout. The updateData variants change the channel or react to a score change, and they
 * reload only while the panel is visible.
 */
package com.tencent.tmes.biz.right.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tmes.biz.player.bean.MatchItem;
import com.tencent.tmes.biz.right.schedule.bean.MatchCategoryBean;
import com.tencent.tmes.biz.right.schedule.bean.RaceInfoBean;
import com.tencent.tmes.biz.right.schedule.bean.ScheduleListBean;
import com.tencent.tmes.biz.right.schedule.presenter.SchedulePresenter;
import com.tencent.tmes.biz.right.schedule.ui.MatchCategoryView;
import com.tencent.tmes.biz.right.schedule.ui.MatchDateView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.widget.view.BaseView;
import com.tencent.tmes.widget.view.BaseViewInter;

import org.json.JSONObject;

/**
 * The schedule panel: the days of the channel's schedule (getMspeedScheduleList), each with its
 * races (categories) and their matches.
 */
public class ScheduleView extends BaseView<SchedulePresenter, ScheduleView> implements BaseViewInter {
    private final LinearLayout mContent;
    private final View mNoMatch;
    /**
     * The channel sent as source_id. It starts empty and is never null.
     */
    private String mSourceId = "";

    public ScheduleView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.tmes_mvp_schedule_view, this);
        mContent = findViewById(R.id.mLlyMatchListContent);
        mNoMatch = findViewById(R.id.ll_no_match);
    }

    /**
     * Creates the presenter on first use.
     */
    @Override
    protected SchedulePresenter getPresenter() {
        if (presenter == null) {
            presenter = new SchedulePresenter();
        }
        return presenter;
    }

    public void initData() {
        NetAdapter.postJson("getMspeedScheduleList", JSONObjectBuilder.g()
                .put("gameid", Configs.tmeGameId)
                .put("source_id", mSourceId)
                .put("roomid", Globals.getCurrentRoomId())
                .build(), new ProxyCallback() {
            @Override
            public void onSuc(JSONObject data) {
                // A null payload is passed on as a null string, and the parsed bean goes to show.
                final ScheduleListBean bean = ScheduleListBean.fromJson(data == null ? null : data.toString());
                // post queues the rebuild on the view's message queue, because views must be
                // changed on the UI thread.
                post(new Runnable() {
                    @Override
                    public void run() {
                        show(bean);
                    }
                });
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // On failure, show(null) clears the list and shows the no-match layout.
                post(new Runnable() {
                    @Override
                    public void run() {
                        show(null);
                    }
                });
            }
        });
    }

    private void show(ScheduleListBean bean) {
        // Clears the old rows first, so each reload replaces the list instead of appending to it.
        mContent.removeAllViews();
        // A null bean or a day list with no entries counts as empty.
        boolean empty = bean == null || bean.getMatch_day_list().isEmpty();
        mNoMatch.setVisibility(empty ? VISIBLE : GONE);
        if (empty) {
            return;
        }
        // Each date header is followed by its own races, which keeps the days in reply order.
        for (ScheduleListBean.MatchDayInfoBean day : bean.getMatch_day_list()) {
            MatchDateView date = new MatchDateView(getContext());
            date.setData(day.getMatch_day_time());
            mContent.addView(date);
            for (ScheduleListBean.MatchDayInfoBean.RaceInfoFromHttpBean race : day.getRace_list()) {
                MatchCategoryView category = new MatchCategoryView(getContext());
                category.setData(new MatchCategoryBean(new RaceInfoBean(race)));
                mContent.addView(category);
            }
        }
    }

    /** The channel whose schedule shows. */
    public void updateData(String sourceId) {
        // Null becomes an empty string.
        mSourceId = sourceId == null ? "" : sourceId;
        // A hidden panel only stores the new channel, and the next initData uses it.
        if (getVisibility() == VISIBLE) {
            initData();
        }
    }

    /** A live score change of a match. */
    public void updateData(MatchItem item) {
        // Any score change triggers a full reload, but only while the panel is visible.
        if (getVisibility() == VISIBLE) {
            initData();
        }
    }

    /**
     * Treats type as the channel id and reloads through the one-argument version.
     */
    public void updateData(String type, int mode) {
        updateData(type);
    }

    /**
     * Detaches from the presenter when the view is destroyed.
     */
    @Override
    public void onDestroy() {
        deAttach();
    }
}
