/*
 * Shows a popup in which a viewer joins a lottery in a live room, and sends the viewer's entry.
 * setData fills it once from a LotteryBean: a tip with its danmu text highlighted, one prize view
 * per gift, and one of four entry layouts picked by topic type (a plain join button, two
 * single-choice options, a three- or four-option grid, or an open text input). Each entry path
 * checks the network, publishes the danmu text through NotificationCenter, posts the choice to the
 * server, reports the click, records the lottery id, notifies the listener, toasts the remaining
 * time and dismisses. A countdown drives updateState, and showing and dismissing both go through
 * PopupScheduleManager under popup status 12.
 */
package com.tencent.tmes.biz.lottery.view;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.lottery.LotteryBean;
import com.tencent.tmes.biz.lottery.LotteryCache;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.PopupScheduleManager;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.protocol.broadcast.LotteryTopicType;
import com.tencent.tmes.protocol.broadcast.MsgType;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.NetUtils;
import com.tencent.tmes.uitl.TimeUtils;
import com.tencent.tmes.uitl.ToastUtil;
import com.tencent.tmes.widget.view.BasePopWindow;

import org.json.JSONObject;

/**
 * Implements IPopupShownListener because show passes this instance to PopupScheduleManager, which
 * can then call canShown.
 */
public class LotteryParticipatePopWindow extends BasePopWindow implements PopupScheduleManager.IPopupShownListener {
    private static final String TAG = "LotteryParticipatePopWindow";
    /**
     * Set by setOnAttendLotteryListener and may stay null, so every entry path checks it before
     * calling onSuc.
     */
    private OnAttendLotteryListener onAttendLotteryListener;
    //弹幕中的抽奖内容 内容实例：#&#num#&#
    private String danmu_lottery_content = "";
    private RelativeLayout mRlyLotteryContent;
    private ImageView mIvLotteryParticipateClose;
    private TextView mTvLotteryParticipateTip;
    private TextView mTvLotteryParticipateState;
    private LinearLayout mLlyLotteryPrizes;

    private LinearLayout mLlSingleChoice;
    // 多选
    private RelativeLayout mRlMutipleChoice;

    private RelativeLayout mRlOpenChoice;

    /**
     * Exist only after setSingleChoiceView has run; until then they are null, and
     * updateSelectedInfo checks for that before restoring a selection.
     */
    private LotterySingleChoiceView a_singleChoiceView;
    private LotterySingleChoiceView b_singleChoiceView;

    private TextView mTvOpenLotteryInput;
    private String sOpenLotteryInput; //开放式抽奖的输入框输入的内容

    /**
     * Options a to c are built for topic type 3 and a to d for type 4, so d stays null for type 3.
     */
    private LotteryMultipleChoiceView a_multipleChoiceView;
    private LotteryMultipleChoiceView b_multipleChoiceView;
    private LotteryMultipleChoiceView c_multipleChoiceView;
    private LotteryMultipleChoiceView d_multipleChoiceView;

    private Button mBtnParticipateLottery;

    private Button mBtnOpenLotterySend;

    /**
     * Set by the first setData call and kept; later calls never replace it.
     */
    private LotteryBean mLotteryBean;

    /**
     * Anchor for the open-input dialog and the source of the context for prize views.
     */
    private final ViewGroup mParent;

    /**
     * Guards setData so that prize views and option views are added only once; a second build
     * would add them again next to the first set.
     */
    private boolean hasInitData = false;

    private TextView mTvLotteryOpening;

    /**
     * Last countdown value from updateState, read by getRemainTime for the success toast; it stays
     * 0 until updateState first runs, so an entry before that shows the formatted zero time.
     */
    private int mRemainTime = 0;
    /**
     * Choice letter that the plain join button (topic type 1) sends to the server.
     */
    private static final String TYPE_A = "a";
    //普通
    public static final int LOTTERY_NORMAL_TYPE = 1;
    //多选
    public static final int LOTTERY_MULTIPLE_TYPE = 2;
    //开放
    public static final int LOTTERY_OPEN_TYPE = 3;

    /**
     * Fired once an entry has been sent locally, before any server reply, so onSuc does not mean
     * the request succeeded.
     */
    public interface OnAttendLotteryListener {
        public void onSuc();
    }

    public LotteryParticipatePopWindow(ViewGroup parent) {
        super(parent, true, null);
        mParent = parent;
        setLayout(R.layout.tmes_lottery_participate_view);

        // initView looks up views under root, so it has to run after setLayout.
        initView();

    }

    private void initView() {
        mRlyLotteryContent = root.findViewById(R.id.mRlyLotteryContent);
        mIvLotteryParticipateClose = root.findViewById(R.id.mIvLotteryParticipateClose);
        mTvLotteryParticipateTip = root.findViewById(R.id.mTvLotteryParticipateTip);
        mTvLotteryParticipateState = root.findViewById(R.id.mTvLotteryParticipateState);
        mLlyLotteryPrizes = root.findViewById(R.id.mLlyLotteryPrizes);
        mBtnParticipateLottery = root.findViewById(R.id.mBtnParticipateLottery);
        mTvLotteryOpening = root.findViewById(R.id.mTvLotteryOpening);

        mLlSingleChoice = root.findViewById(R.id.ll_single_choice);
        mRlMutipleChoice = root.findViewById(R.id.rl_mutiple);
        mRlOpenChoice = root.findViewById(R.id.rl_lottery_open);

        mTvOpenLotteryInput = root.findViewById(R.id.tv_lottery_open_input);
        mBtnOpenLotterySend = root.findViewById(R.id.btn_lottery_send);

        // Starts empty; text reaches it only through handleOpenLotteryInputMsg.
        mTvOpenLotteryInput.setText("");
        // The font is optional; without it the button and the opening label keep the typeface from
        // the layout.
        if (Globals.mFont != null) {
            mBtnParticipateLottery.setTypeface(Globals.mFont);
            mTvLotteryOpening.setTypeface(Globals.mFont);
        }
        mIvLotteryParticipateClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Entry path for topic type 1: it sends danmu_lottery_content (the marked part of the tip
        // that getTip picked out) with choice "a" and reports type "0". It records only the
        // lottery id, not an "id;choice" pair, so nothing is reselected when the popup is filled
        // again.
        mBtnParticipateLottery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetUtils.isNetworkAvailable(mContext)) {
                    NotificationCenter.defaultCenter().publish(
                            new LiveEvent.SendMsg(danmu_lottery_content, true, false, 0, MsgType.kMsgTypeLotteryMsg.ordinal()));

                    participateLotteryProxy(TYPE_A);
                    ReportManager.getInstance().commonReportFun("LotteryJoinClick", false,
                            new String[]{Globals.getCurrentRoomId(), mLotteryBean.getLottery_id(), getLotteryReportType(LOTTERY_NORMAL_TYPE, 0)});
                    TMELog.e(TAG, "mLotteryBean.getLottery_id()) : " + mLotteryBean.getLottery_id());

                    LotteryCache.g().saveLastLottery(mLotteryBean.getLottery_id());

                    if (onAttendLotteryListener != null)
                        onAttendLotteryListener.onSuc();

                    // The toast shows mRemainTime, the countdown value last passed to updateState.
                    ToastUtil.show(mContext, getRemainTime(), Toast.LENGTH_SHORT);
                    LotteryParticipatePopWindow.this.dismiss();

                } else {
                    // With no network nothing is sent and the popup stays open.
                    ToastUtil.show(mContext, "网络异常");
                }

            }
        });

        // Send button of the open input. It needs text in sOpenLotteryInput, enters with an empty
        // choice, and clears the field afterwards, so a second tap without new input shows the
        // empty-content toast.
        mBtnOpenLotterySend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(sOpenLotteryInput) || sOpenLotteryInput.equals("")){
                    ToastUtil.show(mContext, "发弹幕抽奖内容不能为空");
                }else {
                    attendLottery("",sOpenLotteryInput);
                    sOpenLotteryInput = "";
                }
            }
        });

        // Opens an input dialog over mParent prefilled with the trimmed current text, then empties
        // the text view 50 ms later. sOpenLotteryInput is not cleared here, so the send button
        // still holds the last text.
        mTvOpenLotteryInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = mTvOpenLotteryInput.getText().toString().trim();
                LotteryOpenInputPopwindow dialog = new LotteryOpenInputPopwindow(mContext, 20);
                if (dialog.popWindow.isShowing()) {
                    return;
                }
                if (message != null && !"".equals(message)) {
                    dialog.show(mParent, message);
                } else {
                    dialog.show(mParent, "");
                }
                mTvOpenLotteryInput.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        mTvOpenLotteryInput.setText("");
                    }
                }, 50);
            }
        });
    }

    // 上报选择的抽奖类型  1（普通），2（选择题），3（发弹幕）
    private String getLotteryReportType(int lotteryReportType, int numType){
        // Gives the report value: for the multiple type it is numType as text, so topic type 3
        // gives "3"; for the open type it is the kOpenType value; the normal type, any other value
        // and any exception give "0".
        try {
            if(lotteryReportType == LOTTERY_MULTIPLE_TYPE){  //多选 or 单选
                 return numType+"";
            }else if(lotteryReportType == LOTTERY_OPEN_TYPE){  //开放
                return LotteryTopicType.kOpenType.getValue()+"";
            }
            return "0";
        } catch (Exception e){
            e.printStackTrace();
        }
        return "0";
    }

    public void setData(LotteryBean lotteryBean) {
        // lotteryBean must be non-null, because this log line reads it before the try.
        TMELog.e(TAG, "type = " + (lotteryBean.getTopic_choice_info() == null ? null : lotteryBean.getTopic_choice_info().getTopic_type()));

        try {
            // Only the first call builds the popup; later calls just re-apply the saved choice
            // through updateSelectedInfo and ignore the bean passed in.
            if (hasInitData) {
                updateSelectedInfo();
                return;
            }
            // Set before building, so if a step below throws, the error is logged, later calls do
            // not retry, and the popup keeps whatever was built up to that point.
            hasInitData = true;

            mLotteryBean = lotteryBean;
            mTvLotteryParticipateTip.setText(getTip(mLotteryBean.getBarrage_content()));
            // One LotteryPrizeView per gift, in list order; a null gift list throws inside the
            // try, which logs it and skips the layout choice below.
            for (int i = 0; i < lotteryBean.getGift_list().size(); i++) {
                final LotteryPrizeView view = new LotteryPrizeView(mParent.getContext());
                view.setData(lotteryBean.getGift_list().get(i));
                mLlyLotteryPrizes.addView(view);
            }



            // Topic type 1 shows the plain button, 2 the single-choice row, 3 and 4 the option
            // grid, 5 the open input. Any other value, or null topic info, leaves every section as
            // the layout file declares it.
            if (mLotteryBean != null && mLotteryBean.getTopic_choice_info () != null) {
                int type = mLotteryBean.getTopic_choice_info().getTopic_type();

                switch (type) {
                    case 1:
                        mBtnParticipateLottery.setVisibility(View.VISIBLE);
                        mRlMutipleChoice.setVisibility(View.GONE);
                        mLlSingleChoice.setVisibility(View.GONE);
                        mRlOpenChoice.setVisibility(View.GONE);
                        break;
                    case 2:         // 单选
                        mBtnParticipateLottery.setVisibility(View.GONE);
                        mRlMutipleChoice.setVisibility(View.GONE);
                        mLlSingleChoice.setVisibility(View.VISIBLE);
                        mRlOpenChoice.setVisibility(View.GONE);
                        setSingleChoiceView();
                        break;
                    case 3:     // 多选3
                    case 4:     // 多选4
                        mBtnParticipateLottery.setVisibility(View.GONE);
                        mRlMutipleChoice.setVisibility(View.VISIBLE);
                        mLlSingleChoice.setVisibility(View.GONE);
                        mRlOpenChoice.setVisibility(View.GONE);
                        setMuitleChoiceView();
                        break;
                    // Last case, so no break is needed; entry then goes through the send button
                    // and input inside mRlOpenChoice.
                    case 5:
                        mBtnParticipateLottery.setVisibility(View.GONE);
                        mLlSingleChoice.setVisibility(View.GONE);
                        mRlMutipleChoice.setVisibility(View.GONE);
                        mRlOpenChoice.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            TMELog.e(TAG, "setData error : " + e.getMessage());
        }
    }

    /**
     * Called with the countdown. While it is above zero the time stays visible. At zero or below
     * the popup switches to its "opening" state and hides the join button, the single-choice row,
     * the multiple-choice grid and the open input.
     */
    public void updateState(int secondLeft) {
        // Stored so that the success toast shows the countdown at the moment of entry.
        mRemainTime = secondLeft;
        // A later positive value does not show the join button or choice sections again once the
        // zero branch has hidden them.
        if (mRemainTime > 0) {
            mTvLotteryParticipateState.setText(TimeUtils.getTimeFormatMinAndSec(secondLeft) + "后开奖");
            mTvLotteryOpening.setVisibility(View.GONE);
            mTvLotteryParticipateState.setVisibility(View.VISIBLE);
            mRlyLotteryContent.setBackgroundResource(R.drawable.tmes_bg_lottery_participate_with_time);

        } else {
            mTvLotteryOpening.setVisibility(View.VISIBLE);
            mRlyLotteryContent.setBackgroundResource(R.drawable.tmes_bg_lottery_participate_no_time);
            mBtnParticipateLottery.setVisibility(View.GONE);
            mTvLotteryParticipateState.setVisibility(View.GONE);
            mLlSingleChoice.setVisibility(View.GONE);
            mRlMutipleChoice.setVisibility(View.GONE);
            mRlOpenChoice.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the success toast and highlights the formatted time. The span starts at 12 because
     * the text before %s, including its space, is 12 characters long; a 5-character time string
     * gets the span from 12 to 17.
     */
    private SpannableStringBuilder getRemainTime() {
        String strRemaintime = TimeUtils.getTimeFormatMinAndSec(mRemainTime);
        String strTip = String.format("发送成功，本次抽奖将在 %s 后开奖", strRemaintime);
        SpannableStringBuilder builder = new SpannableStringBuilder(strTip);
        ForegroundColorSpan redSpanTitle = new ForegroundColorSpan(0xfffea800);

        // If the format string changes, this offset has to be recounted, or the highlight lands on
        // the wrong characters.
        int start = 12;
        builder.setSpan(redSpanTitle, start, start + strRemaintime.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * Strips the #&# markers and highlights the text between the first and last marker, which also
     * becomes danmu_lottery_content. pos_end takes off one marker length because removing the
     * first marker moves later text three places left. For example, "abc#&#12#&#de" has its
     * markers at 3 and 8, so pos_end is 5, and the stripped text "abc12de" gives "12" from 3 to 5.
     */
    private SpannableStringBuilder getTip(String strTip) {
        try {
            // Starts as the raw tip, markers included, and stays that way unless a valid marker
            // pair is found below.
            danmu_lottery_content = strTip;

            int pos_begin = strTip.indexOf("#&#");
            int pos_end = strTip.lastIndexOf("#&#") - "#&#".length();

            strTip = strTip.replaceAll("#&#", "");
            SpannableStringBuilder builder = new SpannableStringBuilder(strTip);

            ForegroundColorSpan randomTextSpan = new ForegroundColorSpan(0xffffca21);

            // No marker gives -1, and a single marker gives pos_end = pos_begin - 3, which is
            // below pos_begin; both log and return the stripped text with no highlight.
            if (pos_begin < 0 || pos_end < 0 || pos_end < pos_begin || pos_end > strTip.length()) {
                TMELog.e(TAG, "getTip start error : pos_begin = " + pos_begin + " pos_end = " + pos_end);
            } else {
                danmu_lottery_content = strTip.substring(pos_begin, pos_end);
                builder.setSpan(randomTextSpan, pos_begin, pos_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return builder;

        } catch (Exception e) {
            // On any exception the error is logged and the text comes back with no highlight.
            TMELog.e(TAG, String.format("getTip start error : %s ; error is : %s", strTip, e.getMessage()));
        }
        return new SpannableStringBuilder(strTip);

    }

    public void setOnAttendLotteryListener(OnAttendLotteryListener onAttendLotteryListener) {
        this.onAttendLotteryListener = onAttendLotteryListener;
    }

    @Override
    public void canShown() {
        PopupScheduleManager.getInstance().setPopupShownStatus(12,true);
        super.show(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0);
    }

    @Override
    public void dismiss() {
        PopupScheduleManager.getInstance().setPopupShownStatus(12,false);
        super.dismiss();
    }


    @Override
    public void show(int width, int height, int x, int y) {
        if (PopupScheduleManager.getInstance().judgePopupShouldShown(12,this)){
            PopupScheduleManager.getInstance().setPopupShownStatus(12,true);
            super.show(width, height, x, y);
        }
    }

    /**
     * Posts the entry to setMspeedLotteryChoice with the nickname, lottery id, topic type, choice
     * letter and the ticket fields; topic choice info must be non-null. open_content is always the
     * bean's barrage content, never the typed open input, which travels only in the danmu message.
     * The reply is only logged, since callers dismiss without waiting for it.
     */
    private void participateLotteryProxy(String choice) {

        NetAdapter.postJson("setMspeedLotteryChoice", JSONObjectBuilder.g()
                .put("nick", Globals.getGameBeanSafe().nickName)
                .put("lottery_id", mLotteryBean.getLottery_id())
                .put("topic_type", mLotteryBean.getTopic_choice_info().getTopic_type())
                .put("choice", choice)
                .put("open_content", mLotteryBean.getBarrage_content())
                .put("midas_token", Globals.getMsdkTicketsSafe().msdkToken)
                .put("pf", Globals.getMsdkTicketsSafe().pf)
                .build(), new ProxyCallback() {
            @Override
            public void onSuc(JSONObject json) {
                TMELog.e(TAG, "participateLotteryProxy succ");
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                TMELog.e(TAG, "participateLotteryProxy fail : " + errorCode);
            }
        });

    }

    /**
     * Builds options a and b; tapping one enters with its letter and sends that option's content
     * as the danmu. updateSelectedInfo runs once both exist, so a choice already saved for this
     * lottery shows as selected.
     */
    private void setSingleChoiceView() {
        a_singleChoiceView = new LotterySingleChoiceView(mContext);
        a_singleChoiceView.setType("a");
        a_singleChoiceView.setData(mLotteryBean.getTopic_choice_info());
        a_singleChoiceView.setContentListener(new LotterySingleChoiceView.OnItemContentClickListener() {
            @Override
            public void OnContentClick(String a) {
                attendLottery(a, mLotteryBean.getTopic_choice_info().a_topic_choice.choice_content);
            }
        });

        b_singleChoiceView = new LotterySingleChoiceView(mContext);
        b_singleChoiceView.setType("b");
        b_singleChoiceView.setData(mLotteryBean.getTopic_choice_info());
        b_singleChoiceView.setContentListener(new LotterySingleChoiceView.OnItemContentClickListener() {
            @Override
            public void OnContentClick(String b) {
                attendLottery(b, mLotteryBean.getTopic_choice_info().b_topic_choice.choice_content);
            }
        });

        updateSelectedInfo();

        mLlSingleChoice.addView(a_singleChoiceView);
        mLlSingleChoice.addView(b_singleChoiceView);
    }

    /**
     * Places options in a RelativeLayout by view id: a gets id 1 so b sits to its right and c
     * below it. For type 4, c also gets id 3 so that d sits right of c and below a, forming a 2x2
     * grid, while type 3 leaves c alone on the second row. Rules are added after addView, which
     * gives each child RelativeLayout params when it has none; the lint suppression covers the
     * literal ids.
     */
    @SuppressLint("ResourceType")
    private void setMuitleChoiceView() {
        // 问答题的3个选项
        if (mLotteryBean.getTopic_choice_info().getTopic_type() == 3) {
            a_multipleChoiceView = new LotteryMultipleChoiceView(mContext);
            a_multipleChoiceView.setType("a");
            a_multipleChoiceView.setData(mLotteryBean.getTopic_choice_info());
            a_multipleChoiceView.setContentListener(new LotteryMultipleChoiceView.OnItemContentClickListener() {
                @Override
                public void OnContentClick(String a) {
                    attendLottery(a, mLotteryBean.getTopic_choice_info().a_topic_choice.choice_content);
                }
            });

            b_multipleChoiceView = new LotteryMultipleChoiceView(mContext);
            b_multipleChoiceView.setType("b");
            b_multipleChoiceView.setData(mLotteryBean.getTopic_choice_info());
            b_multipleChoiceView.setContentListener(new LotteryMultipleChoiceView.OnItemContentClickListener() {
                @Override
                public void OnContentClick(String b) {
                    attendLottery(b, mLotteryBean.getTopic_choice_info().b_topic_choice.choice_content);
                }
            });

            c_multipleChoiceView = new LotteryMultipleChoiceView(mContext);
            c_multipleChoiceView.setType("c");
            c_multipleChoiceView.setData(mLotteryBean.getTopic_choice_info());
            c_multipleChoiceView.setContentListener(new LotteryMultipleChoiceView.OnItemContentClickListener() {
                @Override
                public void OnContentClick(String c) {
                    attendLottery(c, mLotteryBean.getTopic_choice_info().c_topic_choice.choice_content);
                }
            });
            // RIGHT_OF and BELOW below refer to this literal id, so changing it means changing
            // those rules too.
            a_multipleChoiceView.setId(1);
            updateSelectedInfo();
            mRlMutipleChoice.addView(a_multipleChoiceView);
            mRlMutipleChoice.addView(b_multipleChoiceView);
            mRlMutipleChoice.addView(c_multipleChoiceView);
            RelativeLayout.LayoutParams b_mutipleChoiceParams =
                    (RelativeLayout.LayoutParams) b_multipleChoiceView.getLayoutParams();
            b_mutipleChoiceParams.addRule(RelativeLayout.RIGHT_OF, 1);
            b_mutipleChoiceParams.setMargins(DeviceUtils.dip2px(mContext,2),0,0,0);

            RelativeLayout.LayoutParams c_mutipleChoiceParams =
                    (RelativeLayout.LayoutParams) c_multipleChoiceView.getLayoutParams();
            c_mutipleChoiceParams.addRule(RelativeLayout.BELOW,1);
            c_mutipleChoiceParams.setMargins(0,DeviceUtils.dip2px(mContext,1),0,0);
        }
        //问答题的4个选项
        else if (mLotteryBean.getTopic_choice_info().getTopic_type() == 4) {
            a_multipleChoiceView = new LotteryMultipleChoiceView(mContext);
            a_multipleChoiceView.setType("a");
            a_multipleChoiceView.setData(mLotteryBean.getTopic_choice_info());
            a_multipleChoiceView.setContentListener(new LotteryMultipleChoiceView.OnItemContentClickListener() {
                @Override
                public void OnContentClick(String a) {
                    attendLottery(a, mLotteryBean.getTopic_choice_info().a_topic_choice.choice_content);
                }
            });

            b_multipleChoiceView = new LotteryMultipleChoiceView(mContext);
            b_multipleChoiceView.setType("b");
            b_multipleChoiceView.setData(mLotteryBean.getTopic_choice_info());
            b_multipleChoiceView.setContentListener(new LotteryMultipleChoiceView.OnItemContentClickListener() {
                @Override
                public void OnContentClick(String b) {
                    attendLottery(b, mLotteryBean.getTopic_choice_info().b_topic_choice.choice_content);
                }
            });

            c_multipleChoiceView = new LotteryMultipleChoiceView(mContext);
            c_multipleChoiceView.setType("c");
            c_multipleChoiceView.setData(mLotteryBean.getTopic_choice_info());
            c_multipleChoiceView.setContentListener(new LotteryMultipleChoiceView.OnItemContentClickListener() {
                @Override
                public void OnContentClick(String c) {
                    attendLottery(c, mLotteryBean.getTopic_choice_info().c_topic_choice.choice_content);
                }
            });

            d_multipleChoiceView = new LotteryMultipleChoiceView(mContext);
            d_multipleChoiceView.setType("d");
            d_multipleChoiceView.setData(mLotteryBean.getTopic_choice_info());
            d_multipleChoiceView.setContentListener(new LotteryMultipleChoiceView.OnItemContentClickListener() {
                @Override
                public void OnContentClick(String d) {
                    attendLottery(d, mLotteryBean.getTopic_choice_info().d_topic_choice.choice_content);
                }
            });
            // c gets id 3 only in this branch, because only d's RIGHT_OF rule refers to it.
            a_multipleChoiceView.setId(1);
            c_multipleChoiceView.setId(3);

            updateSelectedInfo();
            mRlMutipleChoice.addView(a_multipleChoiceView);
            mRlMutipleChoice.addView(b_multipleChoiceView);
            mRlMutipleChoice.addView(c_multipleChoiceView);
            mRlMutipleChoice.addView(d_multipleChoiceView);
            RelativeLayout.LayoutParams b_mutipleChoiceParams =
                    (RelativeLayout.LayoutParams) b_multipleChoiceView.getLayoutParams();
            b_mutipleChoiceParams.addRule(RelativeLayout.RIGHT_OF, 1);
            b_mutipleChoiceParams.setMargins(DeviceUtils.dip2px(mContext,2),0,0,0);

            RelativeLayout.LayoutParams c_mutipleChoiceParams =
                    (RelativeLayout.LayoutParams) c_multipleChoiceView.getLayoutParams();
            c_mutipleChoiceParams.addRule(RelativeLayout.BELOW,1);
            c_mutipleChoiceParams.setMargins(0,DeviceUtils.dip2px(mContext,1),0,0);

            RelativeLayout.LayoutParams d_mutipleChoiceParams =
                    (RelativeLayout.LayoutParams) d_multipleChoiceView.getLayoutParams();
            d_mutipleChoiceParams.addRule(RelativeLayout.RIGHT_OF, 3);
            d_mutipleChoiceParams.addRule(RelativeLayout.BELOW,1);
            d_mutipleChoiceParams.setMargins(DeviceUtils.dip2px(mContext,2),DeviceUtils.dip2px(mContext,1),0,0);
        }

    }

    /**
     * Restores the choice saved as "lotteryId;choice", which attendLottery writes for topic types
     * 2 to 4. For a cached "L1;b" with current lottery id "L1", option b is marked chosen and the
     * others are cleared. A different id, an empty cache value, an unknown letter or options that
     * are not built yet leave the views unchanged.
     */
    private void updateSelectedInfo(){
        String lotteryId_indexLast = LotteryCache.g().getLastLotteryIdValue();
        String []strLotteryIdLast = null;
        String lotteryIdLast = null;
        String indexLast = null;
        if(!lotteryId_indexLast.equals("")) {
            strLotteryIdLast = lotteryId_indexLast.split(";");
            if (strLotteryIdLast.length > 0) {
                lotteryIdLast = strLotteryIdLast[0];
                indexLast = strLotteryIdLast[1];
            }
        }

        if (lotteryIdLast != null && indexLast != null && !lotteryIdLast.equals("") && !indexLast.equals("")) {

            // The cached id is compared before mLotteryBean is null-checked, so this needs setData
            // to have stored a bean first.
            if(lotteryIdLast.equals(mLotteryBean.getLottery_id())) {
               if (mLotteryBean != null && null != mLotteryBean.getTopic_choice_info()){
                   if (mLotteryBean.getTopic_choice_info().getTopic_type() == 2){
                       if(a_singleChoiceView != null && b_singleChoiceView!= null ){
                           if(indexLast.equals("a")){
                               a_singleChoiceView.setChoice(true);
                               b_singleChoiceView.setChoice(false);
                           } else if (indexLast.equals("b")) {
                               a_singleChoiceView.setChoice(false);
                               b_singleChoiceView.setChoice(true);
                           }
                       }
                   } else if (mLotteryBean.getTopic_choice_info().getTopic_type() == 3){
                       if(a_multipleChoiceView != null && b_multipleChoiceView!=null && c_multipleChoiceView != null) {
                           if (indexLast.equals("a")) {
                               a_multipleChoiceView.setChoice(true);
                               b_multipleChoiceView.setChoice(false);
                               c_multipleChoiceView.setChoice(false);
                           } else if (indexLast.equals("b")) {
                               a_multipleChoiceView.setChoice(false);
                               b_multipleChoiceView.setChoice(true);
                               c_multipleChoiceView.setChoice(false);
                           } else if (indexLast.equals("c")){
                               a_multipleChoiceView.setChoice(false);
                               b_multipleChoiceView.setChoice(false);
                               c_multipleChoiceView.setChoice(true);
                           }
                       }
                   }else if (mLotteryBean.getTopic_choice_info().getTopic_type() == 4) {
                       if (a_multipleChoiceView != null && b_multipleChoiceView != null && c_multipleChoiceView != null && d_multipleChoiceView != null) {
                           if (indexLast.equals("a")) {
                               a_multipleChoiceView.setChoice(true);
                               b_multipleChoiceView.setChoice(false);
                               c_multipleChoiceView.setChoice(false);
                               d_multipleChoiceView.setChoice(false);
                           } else if (indexLast.equals("b")) {
                               a_multipleChoiceView.setChoice(false);
                               b_multipleChoiceView.setChoice(true);
                               c_multipleChoiceView.setChoice(false);
                               d_multipleChoiceView.setChoice(false);
                           } else if (indexLast.equals("c")){
                               a_multipleChoiceView.setChoice(false);
                               b_multipleChoiceView.setChoice(false);
                               c_multipleChoiceView.setChoice(true);
                               d_multipleChoiceView.setChoice(false);
                           }else if (indexLast.equals("d")){
                               a_multipleChoiceView.setChoice(false);
                               b_multipleChoiceView.setChoice(false);
                               c_multipleChoiceView.setChoice(false);
                               d_multipleChoiceView.setChoice(true);
                           }
                       }
                   }
               }

            }
        }
    }


    /**
     * Shared entry path for option taps and the open input: choose is the option letter (empty for
     * open entries) and strContent is the danmu text. The report value is the kOpenType value for
     * topic type 5 and the topic type number otherwise, for example "4" for a four-option grid.
     */
    private void attendLottery(String choose, String strContent){
        if (NetUtils.isNetworkAvailable(mContext)) {
            NotificationCenter.defaultCenter().publish(
                    new LiveEvent.SendMsg(strContent, true, false, 0, MsgType.kMsgTypeLotteryMsg.ordinal()));

            participateLotteryProxy(choose);
            ReportManager.getInstance().commonReportFun("LotteryJoinClick", false,
                    new String[]{Globals.getCurrentRoomId(), mLotteryBean.getLottery_id(),
                            getLotteryReportType(mLotteryBean.getTopic_choice_info().getTopic_type() == 5 ? LOTTERY_OPEN_TYPE : LOTTERY_MULTIPLE_TYPE,
                                    mLotteryBean.getTopic_choice_info().getTopic_type())});
            TMELog.e(TAG, "mLotteryBean.getLottery_id()) : " + mLotteryBean.getLottery_id());

            LotteryCache.g().saveLastLottery(mLotteryBean.getLottery_id());

            // Types 1 and 5 are skipped, so only the choice lotteries get a pair that
            // updateSelectedInfo can restore.
            if (mLotteryBean.getTopic_choice_info().getTopic_type() != 5 && mLotteryBean.getTopic_choice_info().getTopic_type() != 1 ){
                LotteryCache.g().saveLastLotteryIdValue(mLotteryBean.getLottery_id()+";"+ choose);
            }

            if (onAttendLotteryListener != null)
                onAttendLotteryListener.onSuc();
            ToastUtil.show(mContext, getRemainTime(), Toast.LENGTH_SHORT);
            LotteryParticipatePopWindow.this.dismiss();
            // Clears the open input after dismissing, so the popup starts empty when it is shown
            // again.
            sOpenLotteryInput ="";
            mTvOpenLotteryInput.setText(sOpenLotteryInput);
        } else {
            ToastUtil.show(mContext, "网络异常");
        }
    }
    /**
     * Takes text from the input step. With hasSend it enters at once, then clears the text and
     * dismisses again; without it the text is only shown and kept for the send button. When the
     * network is down, attendLottery only toasts, yet this still clears the text and dismisses.
     */
    public void handleOpenLotteryInputMsg(String strMsg,boolean hasSend){
        sOpenLotteryInput = strMsg;
        if (hasSend) {
            attendLottery("",strMsg);
            sOpenLotteryInput = "";
            LotteryParticipatePopWindow.this.dismiss();

        }else {
            mTvOpenLotteryInput.setText(strMsg);
        }
    }
}
