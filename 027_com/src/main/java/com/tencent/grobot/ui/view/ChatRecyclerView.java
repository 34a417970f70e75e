package com.tencent.grobot.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat list: scrolled up to its top and let go, it asks its listener for older messages once,
 * until stopRefresh says the load is done.
 */
public class ChatRecyclerView extends RecyclerView {
    private OnRefreshListener refreshListener;
    private boolean refreshing;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public ChatRecyclerView(Context context) {
        this(context, null);
    }

    public ChatRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && !canScrollVertically(-1) && !refreshing && refreshListener != null) {
                    refreshing = true;
                    refreshListener.onRefresh();
                }
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void stopRefresh(boolean hasNext) {
        refreshing = false;
    }

    /** The list has no header rows: adapter positions are list positions. */
    public int getHeaderCount() {
        return 0;
    }
}
