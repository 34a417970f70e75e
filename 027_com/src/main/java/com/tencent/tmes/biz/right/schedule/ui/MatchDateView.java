/*
 * Shows a single match date: each constructor inflates a layout holding one text view, setData
 * turns a time in seconds into a formatted date-with-weekday string, and setFont optionally swaps
 * that text view's typeface.
 */
package com.tencent.tmes.biz.right.schedule.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.TimeUtils;

/**
 * @Description 赛程 -日期
 */
public class MatchDateView extends RelativeLayout {
    private final Context mContext;
    /* 日期 */
    private TextView mMatchDate;
    private Typeface mMatchDateViewFont;

    public MatchDateView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public MatchDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public MatchDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public void setFont(Typeface font) {
        mMatchDateViewFont = font;
        // A null font is stored but not applied, so the current typeface stays.
        if (mMatchDate != null && mMatchDateViewFont != null) {
            mMatchDate.setTypeface(mMatchDateViewFont);
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tmes_match_date_view, this);
        mMatchDate = findViewById(R.id.mMatchDate);
    }


    /**
     * 装载数据
     *
     * @param matchCategoryBean 比赛时间（秒）
     */
    public void setData(int matchCategoryBean) {
        // The value is widened to long before multiplying, because an int product overflows past
        // about 2147483 seconds; for example, 1700000000 seconds becomes 1700000000000
        // milliseconds.
        mMatchDate.setText(TimeUtils.getMatchDateWithWeek(((long) matchCategoryBean * 1000)));
    }
}
