// Stand-in for the maker's pull-to-refresh library: a ListView in a frame, rows reporting clicks.
package com.tencent.tme.ui.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.tencent.tme.ui.pulltorefresh.ItemClickable;

public class PullToRefreshListView extends PullToRefreshBase<ListView> implements ItemClickable {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context);
    }

    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }

    @Override
    public void setItemClickListener(final ItemClickListener listener) {
        mRefreshableView.setOnItemClickListener((parent, view, position, id) ->
                listener.onItemClick(PullToRefreshListView.this, position, parent.getItemAtPosition(position)));
    }
}
