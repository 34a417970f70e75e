/*
 * Shows the outcome of an opened red packet inside its dialog: a prize layout with the amount and
 * a random list of others, or a no-prize layout with the best-luck ranking. initViews binds the
 * children and must run first; initData then stores the broadcast message, unit, titles and
 * activity id; showResult picks the layout, background and description and starts the list
 * request. The request callback refills mData, the list shared with MyAdapter, and reports the
 * outcome. The close button and, when cheering is allowed, the description both notify the
 * listener and dismiss mDialog.
 */
package com.tencent.tmes.biz.redpacket.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tme.ui.pulltorefresh.library.PullToRefreshBase;
import com.tencent.tme.ui.pulltorefresh.library.PullToRefreshListView;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.common.util.TextUitl;
import com.tencent.tmes.biz.redpacket.RedpacketDialog;
import com.tencent.tmes.biz.redpacket.bean.HongbaoEnterType;
import com.tencent.tmes.biz.redpacket.bean.RedpacketBean;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.protocol.broadcast.MspeedHongbaoBroadcastMsg;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.PBDataUtils;
import com.tencent.tmes.uitl.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONObject;

public class RedpacketResultView extends RelativeLayout {

    /**
     * Must be assigned before any click, because both click handlers call dismiss on it without a
     * null check.
     */
    public RedpacketDialog mDialog;
    private static final String TAG = "RedpacketResultView";

    public RedpacketResultView(Context context) {
        super(context);
    }

    public RedpacketResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private RelativeLayout mNoPrizeContainer;
    private TextView mNoPrizeTitle;
    private TextView mNoPrizeDesc;

    private RelativeLayout mPrizeContainer;
    private TextView mResultTitle;
    private TextView mResultPrizeCnt;
    private TextView mResultDesc;
    private TextView mResultListDesc;
    private PullToRefreshListView mResultList;

    private LinearLayout mEmptyListContainer;
    private TextView mEmptyTips;
    private ImageView mClose;
    private TextView result_prize_unit;
    private MyAdapter mListAdapter;
    private OnRedPacketDialogClickListener mListener;
    private ByteString mActivityId;
    /**
     * The same list instance is read by MyAdapter and rewritten by the network callback, so the
     * adapter never needs to be rebound.
     */
    private final List<RedpacketBean> mData = new ArrayList<RedpacketBean>();
    /**
     * Set by initData; the description click and getResultDescription read it later, and a null
     * value there is only tolerated inside their catch blocks.
     */
    private MspeedHongbaoBroadcastMsg mspeedHongbaoBroadcastMsg;
    /**
     * Appended to every row amount in the adapter and shown beside the prize count.
     */
    private String hongbao_unit = "";

    /**
     * Every other method dereferences the views bound here, so this must run after the layout's
     * children exist and before initData or showResult. Pull-to-refresh is disabled, so the list
     * only scrolls and is refilled solely through requestResultList.
     */
    public void initViews() {
        mNoPrizeContainer = (RelativeLayout) findViewById(R.id.no_prize_container);
        mNoPrizeTitle = (TextView) findViewById(R.id.result_noprize_title);
        mNoPrizeDesc = (TextView) findViewById(R.id.result_no_prize);

        mPrizeContainer = (RelativeLayout) findViewById(R.id.prize_container);
        mResultTitle = (TextView) findViewById(R.id.result_title);
        mResultPrizeCnt = (TextView) findViewById(R.id.result_prize);
        mResultDesc = (TextView) findViewById(R.id.result_desc);
        mResultListDesc = (TextView) findViewById(R.id.result_list_desc);
        mResultList = (PullToRefreshListView) findViewById(R.id.result_list);
        mListAdapter = new MyAdapter(getContext());
        mResultList.setAdapter(mListAdapter);
        mResultList.setMode(PullToRefreshBase.Mode.DISABLED);
        mEmptyListContainer = (LinearLayout) findViewById(R.id.empty_list_container);
        mEmptyTips = (TextView) findViewById(R.id.empty_tips);
        mClose = (ImageView) findViewById(R.id.result_close);
        result_prize_unit = (TextView) findViewById(R.id.result_prize_unit);
        initFont();
        initOnClickListeners();
    }

    /**
     * The shared typeface is applied only when one has been loaded; otherwise the layout's own
     * fonts stay.
     */
    private void initFont() {
        if(Globals.mFont != null) {
            mNoPrizeTitle.setTypeface(Globals.mFont);
            mNoPrizeDesc.setTypeface(Globals.mFont);
            mResultTitle.setTypeface(Globals.mFont);
            mResultPrizeCnt.setTypeface(Globals.mFont);
            mResultDesc.setTypeface(Globals.mFont);
            mResultListDesc.setTypeface(Globals.mFont);
            mEmptyTips.setTypeface(Globals.mFont);
            result_prize_unit.setTypeface(Globals.mFont);
        }
    }

    private void initOnClickListeners() {
        // Close always reports false with the current activity id before dismissing, so the
        // listener sees the id that initData stored.
        mClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCloseClick(false, mActivityId);
                }
                mDialog.dismiss();
            }
        });

        mResultDesc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The jump needs all of: a stored message, packet type 1 or 2, cheering
                    // available equal to 1, the gift_switch config on, and the flag from the last
                    // showResult. These match the branch of getResultDescription that shows the
                    // arrow and the cheer text. When they hold, the dialog closes first and then a
                    // pay-gift event marked as coming from a red packet is published and a cheer
                    // click is reported.
                    if (mspeedHongbaoBroadcastMsg!=null && ((mspeedHongbaoBroadcastMsg.hongbao_type.intValue() == 2)
                                                                ||(mspeedHongbaoBroadcastMsg.hongbao_type.intValue() == 1))
                            && mspeedHongbaoBroadcastMsg.is_zhuwei_available.intValue() == 1 && ConfigInfo.getConfig("gift_switch") && isCanJumpZhuwei) {
                        if (mListener != null) {
                            mListener.onCloseClick(false, mActivityId);
                        }
                        mDialog.dismiss();
                        LiveEvent.LaunchPayGiftEvent event = new LiveEvent.LaunchPayGiftEvent(1);
                        event.isFromRedPacket  = true;
                        NotificationCenter.defaultCenter().publish(event);
                        ReportManager.getInstance().commonReportFun("CheerButtonClick", false,
                                new String[]{Globals.getCurrentRoomId(), PBDataUtils.byteString2String(mspeedHongbaoBroadcastMsg.hongbao_activity_id), Globals.getGameBeanSafe().partition});//助威按钮点击
                    }
                    // Logged on every click with a stored message, whether or not the jump
                    // happened.
                    if (mspeedHongbaoBroadcastMsg != null) {
                        TMELog.e(TAG, "mspeedHongbaoBroadcastMsg : "+mspeedHongbaoBroadcastMsg);
                    }
                }
                catch (Throwable e){
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Requires a non-null msg and bound views; showResult must come after this, because its list
     * request sends the activity id stored here.
     */
    public void initData(MspeedHongbaoBroadcastMsg msg) {
        this.mspeedHongbaoBroadcastMsg = msg;
        hongbao_unit = PBDataUtils.byteString2String(msg.hongbao_unit);
        result_prize_unit.setText(hongbao_unit);
        // The no-prize title combines the packet count and the comma-formatted total amount with
        // the unit, in two colours.
        mNoPrizeTitle.setText(RedpacketOpenView.generateTitle(0xffa26f4c, // 棕色
                0xffda4111, // 红色
                msg.hongbao_cnt + "", TextUitl.addComma(msg.hongbao_amount.intValue()), hongbao_unit));
        mResultTitle.setText(PBDataUtils.byteString2String(msg.roll_content));
        mActivityId = msg.hongbao_activity_id;
    }

    /**
     * Fades the description and the container chosen by isPrize up from 10dp below over 500 ms at
     * a constant rate; the other container is left alone because showResult has already hidden it.
     */
    private void doEnterAnim(boolean isPrize) {
        ObjectAnimator resultDesc = ObjectAnimator.ofFloat(mResultDesc, "alpha", 0, 1);
        ObjectAnimator resultDescTrans = ObjectAnimator.ofFloat(mResultDesc, "translationY",
                DeviceUtils.dip2px(getContext(), 10), 0);

        ObjectAnimator prize = ObjectAnimator.ofFloat(mPrizeContainer, "alpha", 0, 1);
        ObjectAnimator prizeTrans = ObjectAnimator.ofFloat(mPrizeContainer, "translationY",
                DeviceUtils.dip2px(getContext(), 10), 0);

        ObjectAnimator noprize = ObjectAnimator.ofFloat(mNoPrizeContainer, "alpha", 0, 1);
        ObjectAnimator noprizeTrans = ObjectAnimator.ofFloat(mNoPrizeContainer, "translationY",
                DeviceUtils.dip2px(getContext(), 10), 0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(resultDesc, resultDescTrans, (isPrize ? prize : noprize), (isPrize ? prizeTrans : noprizeTrans));
        set.setInterpolator(new LinearInterpolator());
        set.setDuration(500);
        set.start();
    }

    /**
     * Started only after rows arrive, so an empty or failed result never animates the list.
     */
    private void doListAnim() {
        ObjectAnimator list = ObjectAnimator.ofFloat(mResultList, "alpha", 0, 1);
        ObjectAnimator listTrans = ObjectAnimator.ofFloat(mResultList, "translationY",
                DeviceUtils.dip2px(getContext(), 10), 0);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(list, listTrans);
        set.setInterpolator(new LinearInterpolator());
        set.setDuration(500);
        set.start();
    }

    // 显示结果
    public void showResult(int prizeCnt, int criticalLevel,boolean isCanJumpZhuwei) {

        // Kept so the description click can re-check it later.
        this.isCanJumpZhuwei = isCanJumpZhuwei;

        // The same flag serves as the prize indicator: true shows the prize layout, false the
        // no-prize one.
        mPrizeContainer.setVisibility(isCanJumpZhuwei ? View.VISIBLE : View.GONE);
        mNoPrizeContainer.setVisibility(isCanJumpZhuwei ? View.GONE : View.VISIBLE);
        // The count is turned into a string before comma formatting, so a value of 0 is still
        // shown.
        mResultPrizeCnt.setText(TextUitl.addComma(prizeCnt+""));
        mResultDesc.setText(getResultDescription(isCanJumpZhuwei));
        mResultListDesc.setText(isCanJumpZhuwei ? "其他人手气" : "手气最佳榜单");
        // Stored for doReport, which runs later from the network callback.
        mCriticalLevel = criticalLevel;
        // 幸运，超幸运背景
        if (criticalLevel == 1) {
            this.setBackgroundResource(R.drawable.tmes_good_luck);
        } else if (criticalLevel == 2) {
            this.setBackgroundResource(R.drawable.tmes_great_luck);
        } else {
            this.setBackgroundResource(R.drawable.tmes_redpacket_result_bg);
        }
        // Hides the empty state and drops old rows before the new request, so a reused view shows
        // no stale list while it waits.
        mEmptyListContainer.setVisibility(View.GONE);
        mData.clear();
        mListAdapter.notifyDataSetChanged();
        requestResultList(isCanJumpZhuwei);
        doEnterAnim(isCanJumpZhuwei);
    }

    /**
     * 说明：返回红包结果描述
     *
     * @param isRemainRedEnvelope 是否拆红包
     */
    private SpannableStringBuilder getResultDescription(boolean isRemainRedEnvelope) {
        try {
            // Four outcomes: prize with cheering allowed gives two-colour text and the arrow;
            // prize of type 1 or 2 without cheering gives plain account text; prize of any other
            // type gives the mail text; no prize gives the timing text. Each branch sets the
            // arrow's visibility itself.
            if (isRemainRedEnvelope) {
                if (mspeedHongbaoBroadcastMsg.hongbao_type.intValue() == 2
                        || mspeedHongbaoBroadcastMsg.hongbao_type.intValue() == 1) {
                    if (mspeedHongbaoBroadcastMsg.is_zhuwei_available.intValue() == 1 && ConfigInfo.getConfig("gift_switch")) {
                        findViewById(R.id.mIvRedPacketResultRightArrow).setVisibility(VISIBLE);
                        SpannableStringBuilder spannableString = new SpannableStringBuilder("已存入账户，去为战队助威");
                        // The text has 12 characters: the first 6, up to and including the comma,
                        // are brown and the last 6 are red.
                        spannableString.setSpan(new ForegroundColorSpan(0xffa26f4c), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(0xffda4111), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        return spannableString;
                    }
                    findViewById(R.id.mIvRedPacketResultRightArrow).setVisibility(GONE);
                    return new SpannableStringBuilder("已存入账户，可用于战队助威");
                }
                findViewById(R.id.mIvRedPacketResultRightArrow).setVisibility(GONE);
                return new SpannableStringBuilder("已发至邮箱，请注意查收");
            } else {
                findViewById(R.id.mIvRedPacketResultRightArrow).setVisibility(GONE);
                return new SpannableStringBuilder("红包于精彩内容出现时派出");
            }
        }catch (Throwable e){
            e.printStackTrace();
            return new SpannableStringBuilder("");
        }
    }

    public void setListener(OnRedPacketDialogClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Written by showResult and read by the description click handler.
     */
    private boolean isCanJumpZhuwei;
    private int mCriticalLevel;
    /**
     * Sends the stored activity id with the random list type when a prize was won and the final
     * top list type otherwise.
     */
    private void requestResultList(final boolean isRemainRedEnvelope) {
        TMELog.d(TAG, "requestResultList begin");
        JSONObject params = JSONObjectBuilder.g().put("hongbao_activity_id", PBDataUtils.byteString2String(mActivityId))
                .put("ranklist_type", Integer.valueOf((isRemainRedEnvelope ? HongbaoEnterType.kRandomList : HongbaoEnterType.kFinalTopList).getValue())).build();
        NetAdapter.postJson("getMspeedHongbaoList", params, new ProxyCallback() {
            @Override
            public void onSuc(JSONObject result) {
                JSONArray array = result.optJSONArray("rank_list");
                // The success report with code 0 is sent before the array is checked, so an empty
                // list still counts as success.
                mData.clear();
                doReport(isRemainRedEnvelope, 0);
                // A missing or empty rank_list shows the empty-state container, and the list
                // animation is skipped.
                if (array == null || array.length() <= 0) {
                    mEmptyListContainer.setVisibility(View.VISIBLE);
                } else {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject json = array.optJSONObject(i);
                        if (json != null) {
                            // Random-list rows get rank -1, which the adapter uses to hide the
                            // badge; top-list rows get their 1-based array index, so the third
                            // entry gets 3. Null entries are skipped.
                            mData.add(new RedpacketBean(isRemainRedEnvelope ? -1 : i + 1,
                                    json.optString("nick"), json.optInt("amount")));
                        }

                    }
                    mListAdapter.notifyDataSetChanged();
                    doListAnim();
                }

            }

            @Override
            public void onFailed(int resultCode, String msg) {
                TMELog.e(TAG, "requestResultList exception");
                ToastUtil.show(getContext(), "服务器开小差了，未成功加载");
                doReport(isRemainRedEnvelope, 2);
            }
        });
    }

    /**
     * Prize results go to the open-click report along with the stored critical level; no-prize
     * results go to the show-others report. Both carry the activity id as a string.
     */
    private void doReport(boolean isLocalIsRemainRedEnvelope, int ret) {
        if (isLocalIsRemainRedEnvelope) {
            ReportManager.getInstance().report_OpenRedPacketClick(mCriticalLevel, ret,
                    PBDataUtils.byteString2String(mActivityId));
        } else {

            ReportManager.getInstance().report_RedPacketShowOthers(ret, PBDataUtils.byteString2String(mActivityId));
        }
    }

    /**
     * Reads the outer mData and hongbao_unit directly, so any change to mData needs
     * notifyDataSetChanged to be shown.
     */
    public class MyAdapter extends BaseAdapter {
        private final LayoutInflater mInflater;

        public MyAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                // A ViewHolder keeps references to children views to
                // avoid
                // unnecessary calls to findViewById() on each row.
                ViewHolder holder;

                // When convertView is not null, we can reuse it directly,
                // there
                // is
                // no need
                // to reinflate it. We only inflate a new View when the
                // widget
                // is
                // null.
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = mInflater.inflate(R.layout.tmes_redpacket_list_item, null);
                    holder.ranking = (TextView) convertView.findViewById(R.id.rank);
                    holder.nickName = (TextView) convertView.findViewById(R.id.nick_name);
                    holder.prizeNum = (TextView) convertView.findViewById(R.id.redpacket_num);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // Position 0 gets the first-place badge, positions 1 and 2 the second badge, and
                // every later row the normal badge with pale text.
                if (position == 0) {
                    holder.ranking.setBackgroundResource(R.drawable.tmes_redpacket_first);
                    holder.ranking.setTextColor(0xffffffff);
                } else if (position == 2 || position == 1) {
                    holder.ranking.setBackgroundResource(R.drawable.tmes_redpacket_second);
                    holder.ranking.setTextColor(0xffffffff);
                } else {
                    holder.ranking.setBackgroundResource(R.drawable.tmes_redpacket_normal);
                    holder.ranking.setTextColor(0xfff8c4b3);
                }

                // The amount and unit are joined with no space, so 88 with unit U shows as 88U.
                holder.prizeNum.setText(mData.get(position).prizeNum + hongbao_unit);
                holder.nickName.setText(mData.get(position).nickName);
                // A positive stored rank only controls visibility; the number shown is position +
                // 1, so it stays consecutive even when null entries were skipped.
                if (mData.get(position).ranking > 0) {
                    holder.ranking.setVisibility(View.VISIBLE);
                    holder.ranking.setText(String.valueOf(position + 1));
                } else {
                    holder.ranking.setVisibility(View.GONE);
                }
                if(Globals.mFont != null) {
                    holder.nickName.setTypeface(Globals.mFont);
                    holder.prizeNum.setTypeface(Globals.mFont);
                }
                // Every row is forced to a fixed height of 15dp, whatever the item layout
                // declares.
                convertView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT,
                        DeviceUtils.dip2px(getContext(), 15)));
            } catch (Exception e) {
                TMELog.e(TAG, "parse list view exception "+e.getMessage());
            }
            return convertView;
        }
    }
    /**
     * Holds the three row text views and is stored as the row's tag so that recycled rows skip
     * findViewById.
     */
    public final class ViewHolder {
        public TextView ranking;
        public TextView nickName;
        public TextView prizeNum;
    }
}
