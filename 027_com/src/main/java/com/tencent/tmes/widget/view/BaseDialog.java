package com.tencent.tmes.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the room's dialogs: a themed dialog whose content is one layout.
 */
public class BaseDialog extends Dialog {
    protected Context context;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /** Inflates the layout as the content (with the given params when not null) and returns it. */
    public View setLayout(int layoutId, ViewGroup.LayoutParams params) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
        if (params != null) {
            setContentView(view, params);
        } else {
            setContentView(view);
        }
        return view;
    }

    /** Hides the navigation and status bars while the dialog shows. */
    public void setHideBottomBar() {
        if (getWindow() == null) {
            return;
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
