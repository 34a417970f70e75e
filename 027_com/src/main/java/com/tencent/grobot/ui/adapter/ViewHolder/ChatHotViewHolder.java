/*
 * Renders a hot-question node as a horizontal strip backed by a nested adapter, created once per
 * holder. Binding only swaps the nested adapter's items, so a recycled holder keeps its strip and
 * inner adapter.
 */
package com.tencent.grobot.ui.adapter.ViewHolder;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.grobot.R;
import com.tencent.grobot.common.model.HotQuNode;
import com.tencent.grobot.ui.adapter.BaseViewAdapter;
import com.tencent.grobot.ui.view.OptionHorizontalView;

/**
 * The hot questions as a row of cards; a tap hands the QuestionElement on.
 */
public class ChatHotViewHolder extends BaseViewHolder<HotQuNode> {
    private BaseViewAdapter<HotQuNode.HotQuElement> adapter;

    public ChatHotViewHolder(final Context context, ViewGroup parent, final int viewHolderType, final OnItemClickListener clickListener) {
        super(context, parent, R.layout.chat_hot_option, viewHolderType, clickListener);
        adapter = new BaseViewAdapter<HotQuNode.HotQuElement>(context) {
            @Override
            protected BaseViewHolder buildViewHolder(ViewGroup parent, int viewType) {
                // Each card is given the outer row's type rather than the inner view type.
                return new OptionHotViewHolder(context, parent, viewHolderType, clickListener);
            }

            @Override
            protected int getItemViewTypeByPosition(int position) {
                // All cards share one view type, so any recycled card can show any element.
                return 1;
            }
        };
        // The rows read the adapter's listener (the anonymous adapter's own field hides the parameter).
        adapter.setClickListener(clickListener);
        ((OptionHorizontalView) itemView.findViewById(R.id.item_hot_view)).setAdapter(adapter);
    }

    @Override
    public void bindData(HotQuNode node) {
        if (node != null) {
            // A null node leaves the strip showing the elements it held before.
            adapter.setDatas(node.elements);
        }
    }
}
