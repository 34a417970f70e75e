/*
 * A RelativeLayout whose three constructors each call initPait, an empty hook a subclass can
 * override, and whose onDraw only defers to the superclass.
 */
package com.tencent.tmes.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 根视图
 */
public class RootRelativeLayout extends RelativeLayout {

    public RootRelativeLayout(Context context) {
        super(context);
        initPait();
    }

    public RootRelativeLayout(Context context,
                              AttributeSet attrs) {
        super(context, attrs);
        initPait();
    }

    public RootRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPait();
    }

    /**
     * As a ViewGroup, this onDraw is skipped unless drawing is enabled, for example by a
     * background or by setWillNotDraw(false).
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void initPait(){}


}
