/*
 * Shows one answer option of a four-option topic. The type string, one of "a" to "d", picks the
 * background and which choice's text and percentage are displayed. A tap on the item reports that
 * type to the registered listener. setType must be called before setData, because setData compares
 * the type against the four constants. setChoice then dims the background to half alpha and
 * disables clicks for options that cannot be picked.
 */
package com.tencent.tmes.biz.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.lottery.LotteryBean;
import com.tencent.tmes.plugin.R;

/**
 * Description:  单个选项显示
 */
public class LotteryMultipleChoiceView extends RelativeLayout {

    /**
     * 当前View对应类型
     */
    private String type;


    /**
     * 选项
     */
    private TextView mTvChoiceName;
    /**
     * 选择占比
     */
    private TextView mTvChoicePercent;
    /**
     * item
     */
    private RelativeLayout mRlItem;
    private static final String TAG = "LotteryMultipleChoiceView";
    private static final String TYPE_A = "a";
    private static final String TYPE_B = "b";
    private static final String TYPE_C = "c";
    private static final String TYPE_D = "d";
    private final Context mContext;

    /**
     * Can be set before or after inflation, since the click handler reads the field on each click.
     */
    public void setContentListener(OnItemContentClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    private OnItemContentClickListener contentClickListener;

    public LotteryMultipleChoiceView(Context context) {
        super(context);
        mContext = context;

        initView();
    }

    public LotteryMultipleChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public LotteryMultipleChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tmes_lottery_multiple_choice_view, this);
        mTvChoiceName = (TextView) findViewById(R.id.tv_choice_name);
        mTvChoicePercent = (TextView) findViewById(R.id.tv_choice_percent);
        mRlItem=(RelativeLayout)findViewById(R.id.rl_item_multiple_choice);
        // Only the inner item carries the click handler, so setChoice(false) disabling the item
        // also blocks the callback.
        mRlItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read at click time, so changing it with setType later changes what
                // is reported.
                if (contentClickListener != null)
                    contentClickListener.OnContentClick(getType());
            }
        });
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }



    /**
     * 更新数据
     */
    public void setData(LotteryBean.TopicChoiceInfoBean topicChoiceInfoBean) {
        // A null type makes getType().equals throw; the catch below logs it, and the view keeps
        // its previous content.
        try {
            if (getType().equals(TYPE_A)) {
                // The background is set even when the bean or its choice is null, so an option
                // without data still shows its colour.
                mRlItem.setBackgroundResource(R.drawable.tmes_lottery_a_choice);
                if (topicChoiceInfoBean != null && topicChoiceInfoBean.getA_topic_choice() != null) {
                    mTvChoiceName.setText(topicChoiceInfoBean.getA_topic_choice().choice_content);
                    // The percentage is shown with a percent sign appended, so a value of 35
                    // displays as 35%.
                    mTvChoicePercent.setText(topicChoiceInfoBean.getA_topic_choice().choice_percentage+"%");
                }
            } else if (getType().equals(TYPE_B)) {
                mRlItem.setBackgroundResource(R.drawable.tmes_lottery_b_choice);
                if (topicChoiceInfoBean != null
                        && topicChoiceInfoBean.getB_topic_choice() != null) {
                    mTvChoiceName.setText(topicChoiceInfoBean.getB_topic_choice().choice_content);
                    mTvChoicePercent.setText(topicChoiceInfoBean.getB_topic_choice().choice_percentage+"%");
                }
            } else if (getType().equals(TYPE_C)) {
                mRlItem.setBackgroundResource(R.drawable.tmes_lottery_c_choice);
                if (topicChoiceInfoBean != null
                        && topicChoiceInfoBean.getC_topic_choice() != null) {
                    mTvChoiceName.setText(topicChoiceInfoBean.getC_topic_choice().choice_content);
                    mTvChoicePercent.setText(topicChoiceInfoBean.getC_topic_choice().choice_percentage+"%");
                }
            } else if (getType().equals(TYPE_D)) {
                mRlItem.setBackgroundResource(R.drawable.tmes_lottery_d_choice);
                if (topicChoiceInfoBean != null
                        && topicChoiceInfoBean.getD_topic_choice() != null) {
                    mTvChoiceName.setText(topicChoiceInfoBean.getD_topic_choice().choice_content);
                    mTvChoicePercent.setText(topicChoiceInfoBean.getD_topic_choice().choice_percentage+"%");
                }
            }
        } catch (Throwable throwable) {
            TMELog.e(TAG, "setData error : " + throwable.getMessage());
        }
    }

    /**
     * getBackground is dereferenced, so a background must already exist, either from the layout or
     * from setData. An alpha of 255 is fully opaque and 128 is about half.
     */
    public void setChoice(boolean isChoice){
        if(isChoice){
            mRlItem.getBackground().setAlpha(255);
            mRlItem.setClickable(true);
        }else{
            mRlItem.getBackground().setAlpha(128);
            mRlItem.setClickable(false);
        }

    }

    /**
     * Receives the type string of the tapped option.
     */
    public interface OnItemContentClickListener{
        void OnContentClick(String type);
    }
}
