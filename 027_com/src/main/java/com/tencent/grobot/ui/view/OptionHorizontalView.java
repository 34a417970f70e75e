/*
 * RecyclerView that sets up its own horizontal, non-reversed `LinearLayoutManager` in the
 * constructor, so callers only need to attach an adapter. The one- and two-argument constructors
 * chain to the three-argument one.
 */
package com.tencent.grobot.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向排列的列表视图
 *
 */
public class OptionHorizontalView extends RecyclerView{
    private Context context;

    public OptionHorizontalView(Context context) {
        this(context, null);
    }

    public OptionHorizontalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionHorizontalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
    }
}
