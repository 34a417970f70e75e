/*
 * Shows a popup list of alternative stream lines for the current room and lets the user switch to
 * another one. The adapter draws each entry from the public roomInfos list, highlighting whichever
 * entry's source id matches the room in Globals. Tapping a different entry publishes a
 * LiveLineChange event through NotificationCenter and closes the popup. Callers fill roomInfos,
 * then call show or refresh so the rows are redrawn.
 */
package com.tencent.tmes.biz.player.ui.video.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tme.ui.pulltorefresh.ItemClickable;
import com.tencent.tme.ui.pulltorefresh.library.PullToRefreshBase;
import com.tencent.tme.ui.pulltorefresh.library.PullToRefreshListView;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.common.util.LiveShareUitl;
import com.tencent.tmes.biz.player.PlayView;
import com.tencent.tmes.biz.player.bean.RoomListBean;
import com.tencent.tmes.biz.player.event.PlayViewEvent;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.ImageLoaderUitl;
import com.tencent.tmes.uitl.NoDoubleClickUtils;
import com.tencent.tmes.widget.CommonAdapter;
import com.tencent.tmes.widget.ViewHolder;
import com.tencent.tmes.widget.view.BasePopWindow;

import java.util.ArrayList;
import java.util.List;

public class LiveLineSelectView extends BasePopWindow {

    private PullToRefreshListView mListView;

    /**
     * The adapter is built over this list and item clicks index into it by position, so callers
     * fill it and then call refresh or show to redraw the rows.
     */
    public List<RoomListBean.RoomInfoBean> roomInfos = new ArrayList<>();

    private CommonAdapter mListAda;

    @SuppressLint("InflateParams")
    public LiveLineSelectView(PlayView parent, PopupWindow.OnDismissListener onDismissListener) {
        super(parent, true, onDismissListener);
        setLayout(R.layout.tmes_view_live_line_select);
        initViews();
    }

    private void initViews() {
        mListView = (PullToRefreshListView) root.findViewById(R.id.live_line_listView);
        mListAda = new CommonAdapter<RoomListBean.RoomInfoBean>(mContext, roomInfos,
            R.layout.tmes_item_live_channelinfo) {

            @Override
            public void convert(ViewHolder holder, RoomListBean.RoomInfoBean model) {
                // A null entry returns early, leaving that row's views as they already were.
                if (model == null) {
                    return;
                }
                // The title is set only for a non-empty source name; the entry whose source id
                // equals the current room's gets the blue highlight and every other entry is drawn
                // white.
                if (!TextUtils.isEmpty(model.getSource_name())) {
                    TextView textView = (TextView) holder.getView(R.id.live_line_title);
                    textView.setText(model.getSource_name());
                    if (TextUtils.equals(Globals.getCurrentRoom().getSourceid(), model.getSourceid())) {
                        textView.setTextColor(0xff21a8e0);
                    } else {
                        textView.setTextColor(0xffffffff);
                    }
                }
                // Only live_type 1 gets the blue-backed tag; any other value, including 0 or
                // unknown types, is shown as LIVE on orange.
                if (model.getLive_type() == 1) {
                    TextView textView = (TextView) holder.getView(R.id.live_line_tips);
                    textView.setText("重播");
                    textView.setBackgroundColor(0xff21a8e0);
                } else {
                    TextView textView = (TextView) holder.getView(R.id.live_line_tips);
                    textView.setText("LIVE");
                    textView.setBackgroundColor(0xffffa800);
                }
                // The icon loads only when a record URL is present; the current room's entry also
                // gets the selected-frame background, and others a transparent one.
                if (!TextUtils.isEmpty(model.getRecord_url())) {
                    ImageView imageView = (ImageView) holder.getView(R.id.live_line_icon);
                    ImageLoaderUitl.loadimage(model.getRecord_url(), imageView);
                    if (TextUtils.equals(Globals.getCurrentRoom().getSourceid(), model.getSourceid())) {
                        imageView.setBackgroundResource(R.drawable.tmes_live_line_icon_sel);
                    } else {
                        imageView.setBackgroundResource(R.color.tmes_transparent);
                    }
                }

            }
        };
        mListView.setAdapter(mListAda);
        mListView.invalidate();
        // Pull-to-refresh is turned off so the list behaves as a plain static list.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mListView.setItemClickListener(new ItemClickable.ItemClickListener() {

            @Override
            public void onItemClick(ItemClickable parent, int position, Object model) {
                // Rapid repeated taps are dropped so one selection cannot publish several change
                // events.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Tapping the line that is already playing does nothing and keeps the popup open.
                if (TextUtils
                    .equals(Globals.getCurrentRoom().getSourceid(), roomInfos.get(position).getSourceid())) {
                    return;
                }
                // Listeners of LiveLineChange receive the chosen entry; the popup closes only
                // after the event is published.
                NotificationCenter.defaultCenter()
                    .publish(new LiveEvent.LiveLineChange(roomInfos.get(position)));
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void show(String streamId) {
        // The stream id is recorded through LiveShareUitl before the popup appears.
        LiveShareUitl.saveLiveLineRed(mContext, streamId);
        PlayView parent = PlayViewEvent.Companion.getPlayView();
        // The play view's measured height is passed as the bottom offset, and the width is 220 dp
        // converted to pixels, e.g. 440 px at density 2.
        int bottommargin = parent.getMeasuredHeight();
        super.showInPlayViewRightAndBottom(parent, DeviceUtils.dip2px(mContext, 220.0F), bottommargin);
        // Rows are redrawn after showing so each highlight reflects the room that is current at
        // this moment.
        mListAda.notifyDataSetChanged();
    }

    public void refresh() {
        mListAda.notifyDataSetChanged();
    }


}
