/*
 * Chat panel view wired to a ChatPresenter, which gets the list's scroll and touch events and the
 * clicks of the input line, hot words and go-latest button. Each message goes through addLine.
 * While presenter.isOnTouch is set, lines collect in mCacheList; otherwise they are appended to
 * mChatList, cut to the newest MAX_MSG, and the list scrolls to the last line. addCacheChatMsg
 * replays the cache, and clear empties both lists. The support bar comes from
 * SupportView.getInstance, and the popularity banner is created once and added to the list's
 * parent.
 */
package com.tencent.tmes.biz.right.chat;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.ui.pulltorefresh.library.PullToRefreshListView;
import com.tencent.tmes.biz.player.bean.RoomListBean;
import com.tencent.tmes.biz.player.ui.video.view.HotWordDialog;
import com.tencent.tmes.biz.right.chat.bean.ChatMsgBean;
import com.tencent.tmes.biz.right.chat.bean.ChatMsgEntity;
import com.tencent.tmes.biz.right.chat.presenter.ChatPresenter;
import com.tencent.tmes.biz.right.popularity.PopularityView;
import com.tencent.tmes.biz.right.support.ui.SupportView;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.widget.view.BaseView;
import com.tencent.tmes.widget.view.BaseViewInter;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's chat panel: the message list, the input line (opens the chat pop-up), the hot-word
 * bar and the support area. While the user reads back in the list, new lines wait in a cache.
 */
public class ChatView extends BaseView<ChatPresenter, ChatView> implements BaseViewInter {
    private static final String TAG = "ChatView";
    /**
     * Upper bound on the lines kept in mChatList; older lines are dropped from the front.
     */
    private static final int MAX_MSG = 200;

    public PullToRefreshListView mListView;
    /**
     * Backing list of mAdapter; each change to it must be followed by notifyDataSetChanged, as
     * addLine and clear do.
     */
    public final List<CharSequence> mChatList = new ArrayList<>();
    private final List<CharSequence> mCacheList = new ArrayList<>();
    private ArrayAdapter<CharSequence> mAdapter;
    public TextView mEditTextView;
    public TextView mHot;
    public View mRlyGoLatest;
    public LinearLayout mSupportContainer;
    public HotWordDialog mHotWordDialog;
    public SupportView mSupportView;
    public PopularityView mPopularityView;
    public int mSupportType = 0;

    public ChatView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.tmes_mvp_chat_view, this);
        mListView = findViewById(R.id.pull_refresh_chatlist);
        mEditTextView = findViewById(R.id.edit_text);
        mHot = findViewById(R.id.edit_hot);
        mRlyGoLatest = findViewById(R.id.mRlyGoLatest);
        mSupportContainer = findViewById(R.id.support_container);
        mAdapter = new ArrayAdapter<>(context, R.layout.tmes_item_chat_view, R.id.message_text, mChatList);
        mListView.setAdapter(mAdapter);
        // The same presenter serves as the scroll listener, touch listener and click listener.
        mListView.getRefreshableView().setOnScrollListener(presenter);
        mListView.getRefreshableView().setOnTouchListener(presenter);
        mEditTextView.setOnClickListener(presenter);
        mHot.setOnClickListener(presenter);
        mRlyGoLatest.setOnClickListener(presenter);
    }

    @Override
    public ChatPresenter getPresenter() {
        // Created on first request and kept for later calls.
        if (presenter == null) {
            presenter = new ChatPresenter();
        }
        return presenter;
    }

    public void addChatMsg(ChatMsgEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.text)) {
            return;
        }
        // An empty name gives just the text; otherwise a full-width colon joins them, so name "x"
        // and text "hi" give "x：hi".
        addLine(TextUtils.isEmpty(entity.name) ? entity.text : entity.name + "：" + entity.text);
    }

    public void addChatMsg(ChatMsgBean bean) {
        if (bean != null && bean.text != null) {
            addLine(bean.text);
        }
    }

    public void addSysNotice() {
        // The presenter builds an entity from the string resource, and it goes through addChatMsg,
        // so an empty text is dropped there.
        addChatMsg(presenter.getSysNotice(getContext().getString(R.string.tmes_sys_chat_tips)));
    }

    private void addLine(CharSequence line) {
        // While the user touches the list, new lines wait in the cache so the list does not scroll
        // under their finger.
        if (presenter.isOnTouch) {
            mCacheList.add(line);
            return;
        }
        mChatList.add(line);
        // Example: with 200 lines held, one more add removes index 0, leaving 200.
        while (mChatList.size() > MAX_MSG) {
            mChatList.remove(0);
        }
        mAdapter.notifyDataSetChanged();
        // Selecting the last index scrolls the list to the newest line.
        mListView.getRefreshableView().setSelection(mChatList.size() - 1);
    }

    /** Shows the lines that came while the user read back. */
    public void addCacheChatMsg() {
        if (mCacheList.isEmpty()) {
            return;
        }
        // The cache is copied and cleared before the replay, because addLine may add to mCacheList
        // again if isOnTouch is set, and adding to a list while iterating it throws
        // ConcurrentModificationException.
        List<CharSequence> cached = new ArrayList<>(mCacheList);
        mCacheList.clear();
        for (CharSequence line : cached) {
            addLine(line);
        }
    }

    public void clear() {
        mChatList.clear();
        // Clearing the cache as well keeps lines held back from before the clear from showing up
        // later.
        mCacheList.clear();
        mAdapter.notifyDataSetChanged();
    }

    public void setmEditText(String text) {
        mEditTextView.setText(text == null ? "" : text);
    }

    /** The support bar follows the room's running match; on a first update it asks the backend for the scores. */
    public void updateRoomInfo(RoomListBean.RoomInfoBean roomInfo, boolean isFirst) {
        if (mSupportView == null) {
            // getInstance may return null, which the next check covers; then the update is
            // skipped.
            mSupportView = SupportView.getInstance(getContext(), mSupportContainer, this);
        }
        if (mSupportView != null) {
            // roomInfo must not be null, since its running match is read here.
            mSupportView.updateData(roomInfo.getRunning_match(), isFirst);
        }
    }

    public void updateOtherChatViewVisibility(int visibility) {
        mSupportContainer.setVisibility(visibility);
    }

    /** With the support bar shown, the list keeps a small gap below it. */
    public void updateLayoutParams(boolean hasAddBottomMargin) {
        android.view.ViewGroup.MarginLayoutParams lp = (android.view.ViewGroup.MarginLayoutParams) mSupportContainer.getLayoutParams();
        // 4dp below the support container when asked for, and 0 otherwise.
        lp.bottomMargin = hasAddBottomMargin ? com.tencent.tmes.uitl.DeviceUtils.dip2px(getContext(), 4) : 0;
        mSupportContainer.setLayoutParams(lp);
    }

    /** A team's popularity milestone shows over the chat list, hiding itself after a while. */
    public void initPopularityView(String teamName, String teamEffectUrl, String nickname, String avatar, String support, long broadcastId) {
        TMELog.d(TAG, "popularity " + broadcastId + " " + teamName + " " + support);
        if (mPopularityView == null) {
            mPopularityView = new PopularityView(getContext(), null);
            ((android.view.ViewGroup) mListView.getParent()).addView(mPopularityView);
        }
        mPopularityView.setContent(teamName, teamEffectUrl, nickname, avatar, support);
        mPopularityView.setVisibility(VISIBLE);
    }

    public void switchMode(boolean isFullscreen) {
        // Any open hot-word dialog is closed when the screen mode changes.
        if (mHotWordDialog != null && mHotWordDialog.isShowing()) {
            mHotWordDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        if (mHotWordDialog != null) {
            mHotWordDialog.dismiss();
        }
        // The dialog is dismissed before deAttach.
        deAttach();
    }
}
