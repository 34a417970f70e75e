/*
 * Caches the child views of one inflated list-item layout so an adapter can recycle rows without
 * repeating view lookups. get either inflates a new row or recovers the holder kept in a recycled
 * row's tag, updating its position. getView fills a per-holder id-to-view cache on first use, and
 * the setters build on it and return this for chaining.
 */
package com.tencent.tmes.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    private final SparseArray<View> mViews;
    private final View mConvertView;
    private int mPosition;
    private final Context mContext;
    private final int mLayoutId;

    public ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mPosition = position;
        this.mViews = new SparseArray<>();
        // Inflated with attachToRoot false so the parent's layout params apply, while the adapter,
        // not this call, adds the row to the parent.
        this.mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag links the row back to its holder, and get relies on it when the row is recycled.
        this.mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if(convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        } else {
            // A recycled convertView must be a row made by this class, with its holder in the tag.
            // layoutId is not checked here, so it must match the layout that row was built from.
            ViewHolder holder = (ViewHolder)convertView.getTag();
            holder.mPosition = position;
            return holder;
        }
    }

    public int getPosition() {
        return this.mPosition;
    }

    public <T extends View> T getView(int viewId) {
        View view = this.mViews.get(viewId);
        if(view == null) {
            // On a miss the id is searched once in the row and the result is stored. A null result
            // is stored too, so a missing id is searched again on every call.
            view = this.mConvertView.findViewById(viewId);
            this.mViews.put(viewId, view);
        }

        return (T) view;
    }

    public View getConvertView() {
        return this.mConvertView;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = (TextView)this.getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = (ImageView)this.getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = (ImageView)this.getView(viewId);
        view.setImageBitmap(bm);
        return this;
    }

    public ViewHolder setTypeface(Typeface typeface, int ... viewIds) {
        int[] ids = viewIds;
        int count = viewIds.length;

        for(int index = 0; index < count; ++index) {
            int viewId = ids[index];
            TextView view = (TextView)this.getView(viewId);
            view.setTypeface(typeface);
            // ORs bit 128 into the existing paint flags, so flags that are already set stay on.
            view.setPaintFlags(view.getPaintFlags() | 128);
        }

        return this;
    }

    public ViewHolder setTag(int viewId, Object object) {
        this.getView(viewId).setTag(object);
        return this;
    }

    public ViewHolder setTag(int viewId, int key, Object object) {
        this.getView(viewId).setTag(key, object);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        this.getView(viewId).setOnClickListener(listener);
        return this;
    }
}
