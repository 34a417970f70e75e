package com.tencent.tmes.widget.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Base of the room's pop-up panels: a PopupWindow over an anchor view, with one layout as content.
 */
public class BasePopWindow extends PopupWindow {
    protected final View mAnchor;
    protected final Context mContext;
    protected View root;

    public BasePopWindow(View anchor, boolean focusable, OnDismissListener onDismissListener) {
        super(anchor.getContext());
        mAnchor = anchor;
        mContext = anchor.getContext();
        setFocusable(focusable);
        setOutsideTouchable(focusable);
        setBackgroundDrawable(new ColorDrawable(0));
        if (onDismissListener != null) {
            setOnDismissListener(onDismissListener);
        }
    }

    /** A window holding contentView, as PopupWindow(contentView, width, height, focusable). */
    public BasePopWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        mAnchor = contentView;
        mContext = contentView.getContext();
    }

    public void setLayout(int layoutId) {
        root = LayoutInflater.from(mContext).inflate(layoutId, null);
        setContentView(root);
    }

    /** Shows with the given size at x, y over the anchor's window (-1 = match parent). */
    public void show(int width, int height, int x, int y) {
        setWidth(width);
        setHeight(height);
        showAtLocation(mAnchor, Gravity.NO_GRAVITY, x, y);
    }

    /** Shows at the right of the anchor, width wide, from its top down to bottom (the line list passes the anchor's height). */
    public void showInPlayViewRightAndBottom(View parent, int width, int bottom) {
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        setWidth(width);
        setHeight(bottom);
        showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + parent.getWidth() - width, location[1]);
    }
}
