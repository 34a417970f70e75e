/*
 * Drives the chat panel. It reacts to clicks on the hot-word toggle, the input box and the
 * jump-to-latest bar. It also watches list scrolling and touches to decide whether the user has
 * left the newest message. onTouch clears isUpdate while a finger is down so onScroll stops
 * changing state, then re-checks the position itself on release. Both paths either show the jump
 * bar and set isOnTouch, or call disMissChatTips. setHotDown and setHotUp swap the arrow icon and
 * open or close the hot-word dialog that onClick creates on the view.
 */
package com.tencent.tmes.biz.right.chat.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.PopupWindow;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.player.ui.video.view.ChatPopwindow;
import com.tencent.tmes.biz.player.ui.video.view.HotWordDialog;
import com.tencent.tmes.biz.right.chat.ChatView;
import com.tencent.tmes.biz.right.chat.bean.ChatMsgBean;
import com.tencent.tmes.biz.right.chat.model.ChatModel;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.memory.AnnotationReleaseLeak;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.presenter.BasePresenter;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.NoDoubleClickUtils;

/**
 * 聊天面板交互类
 */
@AnnotationReleaseLeak
public class ChatPresenter extends BasePresenter<ChatView, ChatModel> implements View.OnClickListener, AbsListView.OnScrollListener, View.OnTouchListener {

    /**
     * Created lazily by getModel and reused afterwards.
     */
    private ChatModel mChatModel ;
    /**
     * False between touch down and up or cancel, which makes onScroll ignore scroll events during
     * a drag.
     */
    boolean isUpdate = true;
    /**
     * True while the user is away from the newest message; cleared when the list returns near the
     * bottom or the jump bar is tapped.
     */
    public boolean isOnTouch = false;
    @Override
    protected ChatModel getModel() {
        if(mChatModel == null){
            mChatModel = new ChatModel();
        }
        return mChatModel;
    }


    @Override
    public void onClick(View v) {

        // Ignores the click when NoDoubleClickUtils reports a repeated tap.
        if (NoDoubleClickUtils.isDoubleClick()){
            return;
        }

        if (v.getId() == R.id.edit_hot) {
            // The dialog is built once and kept on the view; its dismiss listener restores the
            // upward arrow however the dialog closes.
            if (getView().mHotWordDialog == null) {
                getView().mHotWordDialog = new HotWordDialog(this, new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setHotUp();
                    }
                });
            }
            // Acts as a toggle: a showing panel is closed, otherwise it is opened.
            if (getView().mHotWordDialog.isShowing()) {
                setHotUp();
            } else {
                // Errors while opening, such as from measuring the view, are logged rather than
                // thrown out of the click.
                try {
                    setHotDown();
                } catch (Exception e) {
                    e.printStackTrace();
                    TMELog.e("BasePresenter","edit_hot setHotDown error : " + e.getMessage());
                }
            }
        } else if (v.getId() == R.id.edit_text) {
            String trimCache = getView().mEditTextView.getText().toString().trim();
            ChatPopwindow mChatPopwindow = new ChatPopwindow(LivePlayerEvent.Companion.getLiveActivity(),20);
            if(mChatPopwindow.isShowing()){
                return;
            }
            // The hot-word panel is closed first so it and the input popup are not open together.
            if (getView().mHotWordDialog != null && getView().mHotWordDialog.isShowing()) {
                setHotUp();
            }
            // A blank box opens the popup with empty text; otherwise the trimmed text is carried
            // over.
            if (trimCache == null || "".equals(trimCache)) {
                mChatPopwindow.show(getView().mEditTextView, "");
            } else {
                mChatPopwindow.show(getView().mEditTextView, trimCache);
            }
            // Clears the inline box 50 ms later, after the popup has been given its text; failures
            // here are only printed.
            getView().mEditTextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        getView().mEditTextView.setText("");
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }, 50);

        } else if (v.getId() == R.id.mRlyGoLatest) {
            // Jumping to the latest message ends the scrolled-away state, hides the bar, selects
            // the last row and reports the tap with the room id.
            isOnTouch = false;
            getView().mRlyGoLatest.setVisibility(View.GONE);
            getView().mListView.getRefreshableView().setSelection(getView().mChatList.size()-1);
            ReportManager.getInstance().commonReportFun("CheckLatestChanInfo",true,new String[]{Globals.getCurrentRoomId()});
        }
    }

    /**
     * 热词箭头向下，并显示热词面板
     */
    public void setHotDown() {
        Context context = LiveViewEvent.Companion.getLiveView().getContext();
        Drawable drawable = getView().getContext().getResources()
                .getDrawable(R.drawable.tmes_hotworld_notfullscreen_down);
        // Bounds must be set by hand because setCompoundDrawables uses the drawable's own bounds,
        // unlike the WithIntrinsicBounds variant.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getMinimumHeight());
        getView().mHot.setCompoundDrawables(null, null, drawable, null);
        int[] locations = new int[2];
        ((View) getView().mHot.getParent()).getLocationOnScreen(locations);
        // Distance from the top of the hot button's parent to the screen bottom: screen height
        // 1080 with the parent top at 900 gives 180.
        int bottomContain = DeviceUtils.getScreenHeight(context) - locations[1];
        getView().getLocationOnScreen(locations);
        // The locations array is reused for the chat view: screen width 1920, view left 1500 and
        // width 400 give a right gap of 20.
        int rightContain = DeviceUtils.getScreenWidth(context) - locations[0] - getView().getMeasuredWidth();
        int width = getView().getWidth();
        // The panel takes the chat view's width and its height less 27 dp.
        int height = getView().getHeight() - DeviceUtils.dip2px(context, 27);
        getView().mHotWordDialog.show(width, height, rightContain, bottomContain);
        ReportManager.getInstance().report_TVWordBarragePanelClick(Globals.getCurrentRoomId(), 0);
    }

    /**
     * 热词箭头向上，并关闭热词面板
     */
    public void setHotUp() {
        Drawable drawable = getView().getContext().getResources()
                .getDrawable(R.drawable.tmes_hotworld_notfullscreen_up);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getMinimumHeight());
        getView().mHot.setCompoundDrawables(null, null, drawable, null);
        // Needs mHotWordDialog to exist, which holds once onClick has built it.
        getView().mHotWordDialog.dismiss();
    }

    /**
     * 获取系统警告消息
     */
    public ChatMsgBean getSysNotice(String content) {
        // The same color is applied as a span over the whole text and stored in textColor.
        ChatMsgBean chatMsgWrapData = new ChatMsgBean();
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        // 设置颜色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(0xffB3CEFE);
        builder.setSpan(redSpan, 0, content.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        chatMsgWrapData.text = builder;
        chatMsgWrapData.textColor = 0xffB3CEFE;
        return chatMsgWrapData;
    }

    /**
     * Runs when the list is back near the bottom. It asks the view to add its cached messages,
     * clears the scrolled-away state and hides the bar. Errors are printed and dropped.
     */
    public void disMissChatTips() {
       try {
           //判断当前处于聊天底部
           getView().addCacheChatMsg();
           this.isOnTouch = false;
           getView().mRlyGoLatest.setVisibility(View.GONE);
       }catch (Exception e){
           e.printStackTrace();
       }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        try {
            if (isUpdate) {
                //判断当前处于聊天底部
                if (firstVisibleItem + visibleItemCount + 5 < totalItemCount) {
                    this.isOnTouch = true;
                    // The ChatLockScreen report fires only when the bar turns visible, not on
                    // every scroll event.
                    if (getView().mRlyGoLatest.getVisibility() != View.VISIBLE) {
                        ReportManager.getInstance().commonReportFun("ChatLockScreen", true, new String[]{Globals.getCurrentRoomId()});
                    }
                    getView().mRlyGoLatest.setVisibility(View.VISIBLE);
                } else {
                    disMissChatTips();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // A finger down marks the user as browsing and pauses the checks in onScroll until
            // release.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isUpdate = false;
                this.isOnTouch = true;
            } else if (MotionEvent.ACTION_UP == event.getAction() || MotionEvent.ACTION_CANCEL == event.getAction()) {
                isUpdate = true;
                // On release the test uses the last visible position with a margin of four: last
                // 15 with 20 messages gives 19 < 20, so the bar shows.
                if (getView().mListView.getRefreshableView().getLastVisiblePosition() + 4 < getView().mChatList.size()) {
                    this.isOnTouch = true;
                    if (getView().mRlyGoLatest.getVisibility() != View.VISIBLE) {
                        ReportManager.getInstance().commonReportFun("ChatLockScreen", true, new String[]{Globals.getCurrentRoomId()});
                    }
                    getView().mRlyGoLatest.setVisibility(View.VISIBLE);
                } else {
                    disMissChatTips();  //判断当前处于聊天底部
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns false so the list still receives the touch and scrolls.
        return false;
    }

}
