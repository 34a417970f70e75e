/*
 * Shows a popup that lists lottery results, with each prize in the response becoming one row drawn
 * by LotteryResultItem. setData first decides from the lottery's topic type whether this is
 * open-lottery mode. It then converts the response into ResultListBean rows for that mode and
 * installs a new adapter that passes the same mode flag to every row before binding it. In open
 * mode a tip line, cut out of the barrage content by getTip, is shown above the list. The close
 * icon dismisses the popup.
 */
package com.tencent.tmes.biz.lottery.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.lottery.LotteryBean;
import com.tencent.tmes.biz.lottery.LotteryResultRsp;
import com.tencent.tmes.biz.lottery.ResultListBean;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.widget.CommonAdapter;
import com.tencent.tmes.widget.ViewHolder;
import com.tencent.tmes.widget.view.BasePopWindow;

import java.util.ArrayList;
import java.util.List;

public class LotteryResultListPopWindow extends BasePopWindow {
    private static final String TAG = "LotteryResultListPopWindow";
    private TextView mTvLotteryResultListTitle;
    private TextView mTvOpenLotteryTip;
    private ImageView mIvLotteryResultListClose;
    private RelativeLayout mRlyLotteryResultListTop;
    private ListView mLvLotteryResultList;
    private CommonAdapter mCommonAdapter;
    private final ViewGroup mParent;
    /**
     * Reused across setData calls and cleared at the start of each one; every adapter that setData
     * builds is backed by this same list object.
     */
    private final ArrayList<ResultListBean>lotteryResultList = new ArrayList<>();


    public LotteryResultListPopWindow(ViewGroup parent) {
        super(parent, true, null);
        this.mParent = parent;
        // The layout is set before initView, which looks its views up from root.
        setLayout(R.layout.tmes_lottery_result_list_view);
        initView();
    }

    private void initView() {
        mTvLotteryResultListTitle = root.findViewById(R.id.mTvLotteryResultListTitle);
        mIvLotteryResultListClose = root.findViewById(R.id.mIvLotteryResultListClose);
        mRlyLotteryResultListTop = root.findViewById(R.id.mRlyLotteryResultListTop);
        mLvLotteryResultList = root.findViewById(R.id.mLvLotteryResultList);
        mTvOpenLotteryTip = root.findViewById(R.id.mTvOpenLotteryTip);

        // The custom typeface is optional; without it the title keeps the layout's font.
        if(Globals.mFont != null) {
            mTvLotteryResultListTitle.setTypeface(Globals.mFont);
        }

        mIvLotteryResultListClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    public void setData(final LotteryBean lotteryBean, LotteryResultRsp lotteryResultRsp) {
        try {

            // Clearing first means repeated calls replace the rows rather than append to them.
            lotteryResultList.clear();

            // Topic type 5 selects open-lottery mode; missing topic choice info counts as not
            // open.
            boolean mIsOpenLottery = lotteryBean.getTopic_choice_info() != null && lotteryBean.getTopic_choice_info().getTopic_type() == 5;

            if(mIsOpenLottery) {//口令翻牌显示提示信息
                mTvOpenLotteryTip.setText(getTip(lotteryBean.getBarrage_content()));
                mTvOpenLotteryTip.setVisibility(View.VISIBLE);

                // Open mode keeps every prize, even one with an empty user list, and hands the raw
                // user list to the row. The winner string is left empty because the row shows the
                // list instead.
                for (int i = 0; i < lotteryResultRsp.getLottery_result().size(); i++) {
                    LotteryResultRsp.LotteryResultBean lotteryResultBean = lotteryResultRsp.getLottery_result().get(i);
                    String prize_name = lotteryResultBean.getGift_name();//奖品名称
                    String prize_url = lotteryResultBean.getGift_url();//奖品图片
                    lotteryResultBean.getGift_type();
                    List<LotteryResultRsp.LotteryUserInfoBean> user_list = lotteryResultBean.getUser_list();
                    lotteryResultList.add(new ResultListBean(prize_url, prize_name, "", user_list));
                }
            }else {//除开口令翻牌之外的停止
                mTvOpenLotteryTip.setVisibility(View.GONE);
                for (int i = 0; i < lotteryResultRsp.getLottery_result().size(); i++) {
                    LotteryResultRsp.LotteryResultBean lotteryResultBean = lotteryResultRsp.getLottery_result().get(i);
                    String prize_name = lotteryResultBean.getGift_name();//奖品名称
                    String prize_url = lotteryResultBean.getGift_url();//奖品图片
                    lotteryResultBean.getGift_type();
                    String prize_winner = "";
                    // Builds a comma-separated winner string and skips blank nicks. Example: the
                    // nicks a, empty and b give a,b, here, and the trim below turns that into a,b.
                    for (int j = 0; j < lotteryResultBean.getUser_list().size(); j++) {
                        String nick = lotteryResultBean.getUser_list().get(j).getNick();
                        TMELog.e(TAG, "nick is : " + nick);
                        if (!TextUtils.isEmpty(nick)) {
                            prize_winner += nick + ",";
                        } else {
                            TMELog.e(TAG, "lotteryResultRsp nick is null : ");
                        }
                    }

                    // A prize with no users, or whose users all have blank nicks, yields an empty
                    // string and is left out of the list entirely.
                    if (!TextUtils.isEmpty(prize_winner)) {
                        int length = prize_winner.length();
                        // Drops the trailing comma appended after the last nick.
                        prize_winner = prize_winner.substring(0, length - 1);
                        lotteryResultList.add(new ResultListBean(prize_url, prize_name, prize_winner));
                    }
                }
            }

            // The adapter captures mIsOpenLottery, so every row gets the same mode. The flag is
            // set before setData because the row reads it there.
            mCommonAdapter = new CommonAdapter<ResultListBean>(mContext, lotteryResultList, R.layout.tmes_item_lottery_list) {
                @Override
                public void convert(ViewHolder helper, ResultListBean mItem) {
                    LotteryResultItem mLotteryResultItem = (LotteryResultItem) helper.getView(R.id.mLotteryResultItem);
                    mLotteryResultItem.setOpenLottery(mIsOpenLottery);
                    mLotteryResultItem.setData(mItem);
                }
            };
            mLvLotteryResultList.setAdapter(mCommonAdapter);
            mCommonAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // A failure anywhere, such as a null result list, is only logged, and by then the
            // shared list has already been cleared.
            TMELog.e(TAG, "setData error : " + e.getMessage());
        }
    }

    /**
     * Extracts the text between the first and last #&# markers and strips every marker. pos_end is
     * the last marker's index minus 3 because removing the first 3-character marker shifts the
     * later text left by 3. Example: x#&#abc#&#y gives pos_begin 1 and lastIndexOf 7, so pos_end
     * is 4; after removal the text is xabcy, and substring(1,4) is abc.
     */
    private String getTip(String content) {
        try {
            int pos_begin = content.indexOf("#&#");
            int pos_end = content.lastIndexOf("#&#") - 3;
            content = content.replaceAll("#&#","");

            // With no marker both indexes are negative, and with a single marker pos_end falls 3
            // below pos_begin. In both cases the error path returns the text with any markers
            // removed but not cut.
            if(pos_begin >= 0 && pos_end >= 0 && pos_end >= pos_begin && pos_end <= content.length()) {
                content = content.substring(pos_begin, pos_end);
            }else{
                TMELog.e(TAG, "getTip result error : pos_begin = " + pos_begin + " pos_end = " + pos_end);
            }

        }catch(Exception e){
            // A null content throws at indexOf, reaches this handler, and is returned as null.
            TMELog.e(TAG, String.format("getTip result error : %s ; error is : %s", content, e.getMessage()));
        }
        return content;
    }

}
