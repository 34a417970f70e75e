/*
 * Shows one match of the schedule. setData stores the item and fills in the time, a "host VS
 * guest" title and a "host:guest" score. A tap on an unsubscribed match marks it subscribed
 * locally, saves it, publishes a subscribe request and opens the subscribe dialog.
 */
package com.tencent.tmes.biz.right.schedule.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.common.util.LiveShareUitl;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.uitl.NoDoubleClickUtils;
import com.tencent.tmes.biz.player.bean.MatchItem;
import com.tencent.tmes.plugin.R;

/** One match of the schedule: time, teams and score; a tap asks to subscribe. */
public class MatchView extends FrameLayout {
    private final TextView mTime;
    private final TextView mTitle;
    private final TextView mScore;
    /**
     * Null until setData runs; taps do nothing before that.
     */
    private MatchItem mItem;

    public MatchView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.tmes_match_view, this);
        mTime = findViewById(R.id.match_time);
        mTitle = findViewById(R.id.match_title);
        mScore = findViewById(R.id.mTvScore);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only for state 0. Setting it to 1 before publishing stops a later tap from
                // sending a second request.
                if (mItem != null && mItem.subscribe_state == 0 && !NoDoubleClickUtils.isDoubleClick()) {
                    mItem.subscribe_state = 1;
                    LiveShareUitl.saveUserSubscribtion(getContext(), mItem.match_id, true);
                    // Publishes the match id with the values 1 and 1 for the subscribe handler.
                    NotificationCenter.defaultCenter().publish(new LiveEvent.reqMatchSubscribe(mItem.match_id, 1, 1));
                    SubscribeDialog.launchDialog(LivePlayerEvent.Companion.getLiveActivity(), null);
                }
            }
        });
    }

    /**
     * For scores 2 and 1 the score text is "2:1". Teams A and B give the title "A VS B".
     */
    public void setData(MatchItem item) {
        mItem = item;
        mTime.setText(item.match_time);
        mTitle.setText(item.host_team_name + " VS " + item.guest_team_name);
        mScore.setText(item.host_team_score + ":" + item.guest_team_score);
    }

    /**
     * A null font keeps the current typeface.
     */
    public void setFont(Typeface font) {
        if (font != null) {
            mTitle.setTypeface(font);
        }
    }
}
