/*
 * Wraps any adapter it is given in an inner adapter that adds one header row at position 0 and
 * shifts every other row down by one. A scroll listener fires the refresh callback when scrolling
 * settles at the top and no refresh is running. The refreshing flag stays set until stopRefresh
 * clears it and updates the header. Changes the wrapped adapter reports are passed on with
 * positions raised by one, so the header is never counted.
 */
package com.tencent.grobot.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.grobot.R;

/**
 * The chat list: scrolled up to its top and let go, it asks its listener for older messages once,
 * until stopRefresh says the load is done. Its pull-to-refresh header is the row at position 0,
 * before the adapter's rows.
 */
public class ChatRecyclerView extends RecyclerView {
    /**
     * The header's view type, returned only for position 0, so the wrapped adapter must not use
     * this value for its own rows.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private View header;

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
                // canScrollVertically(-1) is false only when nothing lies above, that is, when the
                // list is at its top.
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

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // A new header is inflated on each call, so stopRefresh updates the current adapter's
        // header; setAdapter has to run before stopRefresh, which needs a header.
        header = LayoutInflater.from(getContext()).inflate(R.layout.recyclerview_header_layout, null);
        header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Positions the list reports are one above the wrapped adapter's, so code that maps them
        // back subtracts getHeaderCount.
        super.setAdapter(adapter == null ? null : new HeaderAdapter(adapter));
    }

    /** hasNext false: the header says that there are no older messages. */
    public void stopRefresh(boolean hasNext) {
        refreshing = false;
        ((TextView) header.findViewById(R.id.pullRefresh_text)).setText(hasNext ? R.string.chat_history_text : R.string.chat_history_no_more);
        header.findViewById(R.id.pullRefresh_arrow).setVisibility(hasNext ? VISIBLE : GONE);
    }

    /** The header row: the adapter's position p is the list's p + 1. */
    public int getHeaderCount() {
        return 1;
    }

    /** The header row, then the rows of the wrapped adapter, whose changes it passes on one row down. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class HeaderAdapter extends Adapter<ViewHolder> {
        private final Adapter rows;

        HeaderAdapter(Adapter rows) {
            this.rows = rows;
            rows.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + 1, count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    // Example: the wrapped adapter inserting 3 rows at 10 reaches the list as an
                    // insert at 11.
                    notifyItemRangeInserted(start + 1, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + 1, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyItemMoved(from + 1, to + 1);
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is the header; any other position p asks the wrapped adapter for p - 1.
            return position == 0 ? TYPE_HEADER : rows.getItemViewType(position - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The header holder wraps the single shared header view; the anonymous subclass is
            // needed because ViewHolder is abstract.
            return viewType == TYPE_HEADER ? new ViewHolder(header) { } : rows.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The header has nothing to bind; only stopRefresh changes its text and arrow.
            if (position > 0) {
                rows.onBindViewHolder(holder, position - 1);
            }
        }

        @Override
        public int getItemCount() {
            return rows.getItemCount() + 1;
        }
    }
}
