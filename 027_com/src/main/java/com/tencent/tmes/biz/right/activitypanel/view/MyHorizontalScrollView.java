/*
 * A HorizontalScrollView subclass that offers all four framework constructors, the four-argument
 * one only on API 21 and above. Both touch overrides pass straight to the superclass, so scrolling
 * and touch dispatch behave as in the stock widget.
 */
package com.tencent.tmes.biz.right.activitypanel.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 *  自定义的水平滚动列表
 */

public class MyHorizontalScrollView extends HorizontalScrollView {
	public MyHorizontalScrollView(Context context) {
		super(context);
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * TargetApi marks this constructor for Lollipop, the level at which the superclass gained the
	 * defStyleRes overload.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(ev);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}
}
