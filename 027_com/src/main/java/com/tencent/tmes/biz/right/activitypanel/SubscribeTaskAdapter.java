/*
 * BaseAdapter over a list of SubscribeTaskBean that it holds by reference; each row is a
 * SubscribeTaskItemView bound with setData. A null list gives a count of 0.
 */
package com.tencent.tmes.biz.right.activitypanel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.tmes.biz.right.activitypanel.bean.SubscribeTaskBean;
import com.tencent.tmes.biz.right.activitypanel.view.SubscribeTaskItemView;

import java.util.List;

/** The rows of a subscribe task: one SubscribeTaskItemView per match of the list it is given. */
public class SubscribeTaskAdapter extends BaseAdapter {
    private final List<SubscribeTaskBean> mTasks;
    private final Context mContext;

    public SubscribeTaskAdapter(List<SubscribeTaskBean> tasks, Context context) {
        mTasks = tasks;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mTasks == null ? 0 : mTasks.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getView do not check for a null list; a count of 0 keeps the list view from
        // asking for rows then.
        return mTasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled SubscribeTaskItemView is reused; any other convertView is ignored and a new
        // row is built.
        SubscribeTaskItemView item = convertView instanceof SubscribeTaskItemView
                ? (SubscribeTaskItemView) convertView : new SubscribeTaskItemView(mContext);
        item.setData(mTasks.get(position));
        return item;
    }
}
