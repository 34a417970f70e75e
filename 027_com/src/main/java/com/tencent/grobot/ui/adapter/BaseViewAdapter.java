/*
 * Holds a list of items for a RecyclerView and leaves the subclass two decisions: which view type
 * a position has, and which holder to build for that type. The framework's create, bind, type and
 * count calls are forwarded to those hooks and to the list. bindData receives the item at the
 * bound position.
 */
package com.tencent.grobot.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.grobot.ui.adapter.ViewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items of one kind; the subclass builds a row for each view type.
 */
public abstract class BaseViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context context;
    protected List<T> datas = new ArrayList<T>();
    protected BaseViewHolder.OnItemClickListener clickListener;

    public BaseViewAdapter(Context context) {
        this.context = context;
    }

    public void setClickListener(BaseViewHolder.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setDatas(List<T> list) {
        // Copies the given list, so later changes to the caller's list cannot alter the rows
        // unnoticed; null becomes an empty list.
        datas = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return datas;
    }

    protected abstract BaseViewHolder buildViewHolder(ViewGroup parent, int viewType);

    protected abstract int getItemViewTypeByPosition(int position);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bindData(datas.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewTypeByPosition(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
