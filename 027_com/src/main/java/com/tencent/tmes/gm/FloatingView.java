/*
 * A small, draggable green "GM" badge inside a host ViewGroup, positioned purely through its
 * translation. showFloatingView attaches it and records the parent and click listener, and
 * onTouchEvent handles gestures only after that. A press and release with under one pixel of
 * travel counts as a click. Any other release snaps the badge to the left or right screen edge and
 * clamps it vertically, using the screen size read at construction. onDestroy detaches it and
 * drops the listener.
 */
package com.tencent.tmes.gm;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;

public class FloatingView extends FrameLayout {
    private float initialX;
    private float initialY;
    private float initialTouchX;
    private float initialTouchY;
    /**
     * Fixed pixel size used for measuring, for the label's layout params, and for edge snapping
     * and clamping, so changing it affects all three.
     */
    private int mWidth = 120;  // 示例宽度
    private int mHeight = 60;  // 示例高度
    private IOnClickListener onClickListener;

    /**
     * Display size in pixels, read once in init, so a later rotation does not refresh it.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    private ViewGroup parentView;

    public FloatingView(Context context) {
        super(context);
        init(context);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever the parent measured, so the view is always mWidth by mHeight pixels
        // whatever the measure specs say.
        setMeasuredDimension(mWidth, mHeight);
    }

    private void init(Context context) {
        // 获取屏幕的宽高
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        removeAllViews();
        TextView tv = new TextView(context);
        tv.setText("GM");
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new ViewGroup.LayoutParams(mWidth, mHeight));
        tv.setBackgroundColor(Color.GREEN);
        addView(tv);
    }

    public void showFloatingView(ViewGroup pView, IOnClickListener listener) {
        if (null == pView) {
            return;
        }
        parentView = pView;
        // Removing first lets this run again on the same parent without the add failing because
        // the view already has a parent; each call resets the position to x 0, y 100.
        pView.removeView(this);
        setTranslationX(0);
        setTranslationY(100);
        pView.addView(this);
        onClickListener = listener;
    }

    /**
     * Adds to the width used for snapping and clamping; repeated calls accumulate, so each extra
     * width should be passed only once.
     */
    public void adapterNotchUI(int width) {
        screenWidth += width;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Until showFloatingView has run, touches fall through to the default handling and the
        // badge cannot be dragged.
        if (null == parentView) {
            TMELog.e("FloatingView", "onTouchEvent is null");
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 手指按下时,记录当前触摸点的坐标
                initialX = getTranslationX();
                initialY = getTranslationY();
                initialTouchX = event.getRawX();
                initialTouchY = event.getRawY();
                // Consuming DOWN is what makes the following MOVE and UP events reach this view.
                return true;
            case MotionEvent.ACTION_UP:
                // 手指抬起时,停止拖动
                float touchX = event.getRawX();
                float touchY = event.getRawY();
                float deltaX = Math.abs(touchX - initialTouchX);
                float deltaY = Math.abs(touchY - initialTouchY);
                // Raw screen coordinates are compared, so a release within one pixel of the press
                // on both axes is a tap, not a drag.
                if (deltaX < 1f && deltaY < 1f) {
                    // 如果按下和抬起位置没有变化，则触发点击事件
                    if (null != onClickListener) {
                        onClickListener.onClick(this);
                    }
                    return true;
                }
                // 计算视图中心点
                float centerX = getTranslationX() + mWidth/2;
                // Integer halves, e.g. screenWidth 1080 gives threshold 540. At translationX 500
                // the center is 560, so the view snaps to translationX 960 (1080 - 120).
                if (centerX < screenWidth/2) {
                    setTranslationX(0f);

                } else {
                    setTranslationX(screenWidth - mWidth);
                }
                // X is already 0 or screenWidth - mWidth here, so this mainly clamps Y.
                checkBound();

                return true;
            // Offsets are measured from the press point and cut to whole pixels, then added to the
            // translation captured on DOWN.
            case MotionEvent.ACTION_MOVE:
                // 手指移动时,更新悬浮窗口的位置
                int deltaXx = (int) (event.getRawX() - initialTouchX);
                int deltaYy = (int) (event.getRawY() - initialTouchY);
                setTranslationX(initialX + deltaXx);
                setTranslationY(initialY + deltaYy);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Keeps the translation inside the stored screen bounds; Y is capped at screenHeight minus
     * mHeight so the badge stays fully visible vertically.
     */
    private void checkBound() {
        if (getTranslationX() < 0) {
            setTranslationX(0);
        }
        if (getTranslationX() > screenWidth) {
            setTranslationX(screenWidth);
        }
        if (getTranslationY() < 0) {
            setTranslationY(0);
        }
        if (getTranslationY() > (screenHeight - mHeight)) {
            setTranslationY((screenHeight - mHeight));
        }
    }

    public void onDestroy() {
        if (null != parentView) {
            parentView.removeView(this);
        }
        if (null != onClickListener) {
            onClickListener = null;
        }
    }

    public interface IOnClickListener {
        void onClick(View view);
    }

}
