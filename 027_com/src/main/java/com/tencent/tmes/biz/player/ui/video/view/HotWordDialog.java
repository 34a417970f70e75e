package com.tencent.tmes.biz.player.ui.video.view;

import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.protocol.broadcast.MsgType;
import com.tencent.tmes.widget.view.BasePopWindow;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot-word panel: the room config's "hot_word_list" (a JSON array of {"id", "word"}); a tap
 * sends the word as a chat message with its hot-word id.
 */
public class HotWordDialog extends BasePopWindow {
    private final Object mPresenter;

    public HotWordDialog(Object presenter, PopupWindow.OnDismissListener onDismissListener) {
        super(LiveViewEvent.Companion.getLiveView(), true, onDismissListener);
        mPresenter = presenter;
        setLayout(R.layout.tmes_hotword_dialog);
        final List<String> words = new ArrayList<>();
        final List<Integer> ids = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(ConfigInfo.getStringConfig(ConfigInfo.HOT_WORD_LIST));
            for (int i = 0; i < array.length(); i++) {
                words.add(array.getJSONObject(i).optString("word"));
                ids.add(array.getJSONObject(i).optInt("id"));
            }
        } catch (Exception e) {
            // no hot words configured
        }
        ListView list = root.findViewById(R.id.list_hotword);
        list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, words));
        list.setOnItemClickListener((parent, view, position, id) -> {
            NotificationCenter.defaultCenter().publish(new LiveEvent.SendMsg(words.get(position), true, true, ids.get(position),
                    MsgType.kMsgTypeHotWord.ordinal()));
            dismiss();
        });
    }

    /** Shows width x height, right px from the screen's right and bottom px from its bottom. */
    @Override
    public void show(int width, int height, int right, int bottom) {
        setWidth(width);
        setHeight(height);
        showAtLocation(mAnchor, Gravity.BOTTOM | Gravity.RIGHT, right, bottom);
    }
}
