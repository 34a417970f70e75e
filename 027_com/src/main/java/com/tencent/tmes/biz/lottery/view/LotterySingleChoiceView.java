/*
 * Shows one of two lottery answer options, chosen by the type string a or b, with its text and
 * percentage, and reports taps on it to a listener as that type. The type must be set with setType
 * before setData, because setData compares it to pick the A or B choice. A null type makes that
 * comparison throw, and the error is only logged. setChoice either dims and disables the option or
 * restores it.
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

public class LotterySingleChoiceView extends RelativeLayout {
    private static final String TAG = "LotterySingleChoiceView";
    private final Context mContext;
    private String type;
    private TextView mTvChoiceName;
    private TextView mTvChoicePercent;
    private OnItemContentClickListener contentClickListener;
    /**
     * Only these two values are recognised by setData; any other type leaves the text views
     * unchanged.
     */
    private static final String TYPE_A = "a";
    private static final String TYPE_B = "b";
    private RelativeLayout mRlItem;

    public LotterySingleChoiceView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public LotterySingleChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public LotterySingleChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView(){
        LayoutInflater.from(mContext).inflate(
                R.layout.tmes_lottery_single_choice_view, this);
        mTvChoiceName = findViewById(R.id.tv_choice_name);
        mTvChoicePercent = findViewById(R.id.tv_choice_percent);
        mRlItem = findViewById(R.id.rl_single_choice_item);

        mRlItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(contentClickListener != null){
                    // The listener receives the type string rather than the view, so one listener
                    // can serve both options; taps made before a listener is set are ignored.
                    contentClickListener.OnContentClick(getType());
                }
            }
        });
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setData(LotteryBean.TopicChoiceInfoBean choiceInfo) {
        try {

            if (getType().equals(TYPE_A)) {

                mRlItem.setBackgroundResource(R.drawable.tmes_lottery_addr_sure_btn);


                // When the choice info or the A choice is missing, the previous text is kept.
                if (choiceInfo != null && choiceInfo.getA_topic_choice() != null) {
                    mTvChoiceName.setText(choiceInfo.getA_topic_choice().choice_content);
                    // A percentage of 40 is shown as (40%); the value is concatenated as-is, with
                    // no rounding or formatting.
                    mTvChoicePercent.setText("("+choiceInfo.getA_topic_choice().choice_percentage+"%)");
                }

            } else if (getType().equals(TYPE_B)) {

                mRlItem.setBackgroundResource(R.drawable.tmes_lottery_addr_sure_btn);


                if (choiceInfo != null && choiceInfo.getB_topic_choice() != null) {
                    mTvChoiceName.setText(choiceInfo.getB_topic_choice().choice_content);
                    mTvChoicePercent.setText("("+choiceInfo.getB_topic_choice().choice_percentage+"%)");
                }
            }

        } catch (Throwable throwable) {
            // Catching Throwable also covers the null-type case, which is logged instead of
            // propagating.
            TMELog.e(TAG, "setData error : " + throwable.getMessage());
        }
    }

    /**
     * Callback for taps on the option; its argument is the value given to setType.
     */
    public interface OnItemContentClickListener{
        void OnContentClick(String type);
    }

    public void setContentListener(OnItemContentClickListener listener){
        contentClickListener = listener;
    }

    public void setChoice(boolean choice) {
        // true: fully opaque and clickable; false: dimmed and not clickable
        if(choice){
            // mutate gives this view its own drawable state, so the alpha change does not spread
            // to other views that use the same background resource.
            mRlItem.getBackground().mutate().setAlpha(255);
            mRlItem.setClickable(true);
        }else{
            // 128 out of 255 is roughly half opacity.
            mRlItem.getBackground().mutate().setAlpha(128);
            mRlItem.setClickable(false);
        }
    }
}
