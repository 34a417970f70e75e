/*
 * Adds itself to the WindowManager as a panel window holding a full-size WebView. Layout lives in
 * mParams: setters change it and update() pushes it only while shown, so values set before show()
 * apply when the view is added. onInterceptTouchEvent claims a drag once the finger moves far
 * enough, and onTouchEvent then moves the window.
 */
package com.tencent.wx.gamelive.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.ArrayDeque;

/**
 * The live widget: a WebView in a floating window over the game. It is dragged by touch unless
 * locked to a rectangle; touches inside the innermost scroll rectangle go to the page instead.
 */
public class LiveControllerView extends FrameLayout {
    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
    private final WebView mWebView;
    /**
     * A stack: push adds at the head and peek reads the head, so only the latest pushed rectangle
     * is tested, in the view's own coordinates.
     */
    private final ArrayDeque<Rect> mScrollRects = new ArrayDeque<>();
    private boolean mShown;
    private boolean mLocked;
    private float mDownX, mDownY;
    private int mStartX, mStartY;

    public LiveControllerView(Context context) {
        super(context);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mWebView = new WebView(context);
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        // Not focusable, so keys stay with the game; not touch modal, so touches outside the
        // window reach the windows behind.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mParams.gravity = Gravity.START | Gravity.TOP;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public void show() {
        // Adding a view that is already attached would fail, so it is added once and later calls
        // only make it visible.
        if (!mShown) {
            mWindowManager.addView(this, mParams);
            mShown = true;
        }
        setVisibility(VISIBLE);
    }

    public void hide(boolean hide) {
        setVisibility(hide ? GONE : VISIBLE);
    }

    public void dismiss() {
        if (mShown) {
            mWindowManager.removeView(this);
            mShown = false;
        }
        mWebView.destroy();
    }

    private void update() {
        if (mShown) {
            mWindowManager.updateViewLayout(this, mParams);
        }
    }

    public void updateViewLayoutFlags(int flags) {
        // Replaces every flag, including the two set in the constructor, so callers must pass
        // those again to keep them.
        mParams.flags = flags;
        update();
    }

    public void setSize(int width, int height) {
        mParams.width = width;
        mParams.height = height;
        update();
    }

    /** Pins the widget to the rectangle; it cannot be dragged until unlock. */
    public void lock(Rect rect) {
        mParams.x = rect.left;
        mParams.y = rect.top;
        mParams.width = rect.width();
        mParams.height = rect.height();
        mLocked = true;
        update();
    }

    public void unlock() {
        mLocked = false;
    }

    public void pushScrollRect(Rect rect) {
        mScrollRects.push(rect);
    }

    public void popScrollRect() {
        mScrollRects.poll();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Rect scroll = mScrollRects.peek();
        // When locked, or when the event lies inside the top scroll rectangle, the event goes to
        // the WebView and no drag is claimed.
        if (mLocked || (scroll != null && scroll.contains((int) event.getX(), (int) event.getY()))) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getRawX();
            mDownY = event.getRawY();
            mStartX = mParams.x;
            mStartY = mParams.y;
            return false;
        }
        // A move claims the drag once the x plus y distance exceeds 16 px: from (100,200) to
        // (110,208) gives 18, so it is taken.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getRawX() - mDownX) + Math.abs(event.getRawY() - mDownY) > 16;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !mLocked) {
            // Continuing that example, x grows by 10 and y by 8 from their values at the down
            // event.
            mParams.x = mStartX + (int) (event.getRawX() - mDownX);
            mParams.y = mStartY + (int) (event.getRawY() - mDownY);
            update();
        }
        return true;
    }
}
