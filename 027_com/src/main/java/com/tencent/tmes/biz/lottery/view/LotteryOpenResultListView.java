/*
 * A ListView that measures itself to the full height of all its rows, so it never scrolls on its
 * own.
 */
package com.tencent.tmes.biz.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class LotteryOpenResultListView extends ListView {
    public LotteryOpenResultListView(Context context) {
        super(context);
    }

    public LotteryOpenResultListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LotteryOpenResultListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 重写该方法，使ListView按全部内容的高度展开
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's size bits, and
        // AT_MOST lets the list take as much height as its rows need.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
