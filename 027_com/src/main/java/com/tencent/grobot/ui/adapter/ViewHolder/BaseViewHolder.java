package com.tencent.grobot.ui.adapter.ViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row built from a layout; clicks go to the listener with the row's type and the clicked
 * object.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected int viewHolderType;
    protected OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position, int type, Object obj);
    }

    public BaseViewHolder(Context context, ViewGroup parent, int layoutId, int viewHolderType, OnItemClickListener clickListener) {
        super(LayoutInflater.from(context).inflate(layoutId, parent, false));
        this.viewHolderType = viewHolderType;
        this.clickListener = clickListener;
    }

    public abstract void bindData(T data);
}
