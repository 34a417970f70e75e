package com.tencent.grobot.ui.adapter.ViewHolder;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.grobot.R;
import com.tencent.grobot.common.model.AnsOptionNode;
import com.tencent.grobot.presenter.jce.OptionItem;
import com.tencent.grobot.ui.adapter.BaseViewAdapter;
import com.tencent.grobot.ui.view.OptionHorizontalView;

/**
 * The options of an answer as a row of text cells; a tap hands the OptionItem on.
 */
public class ChatOptionViewHolder extends BaseViewHolder<AnsOptionNode> {
    private BaseViewAdapter<OptionItem> adapter;

    public ChatOptionViewHolder(final Context context, ViewGroup parent, final int viewHolderType, final OnItemClickListener clickListener) {
        super(context, parent, R.layout.chat_ser_option, viewHolderType, clickListener);
        adapter = new BaseViewAdapter<OptionItem>(context) {
            @Override
            protected BaseViewHolder buildViewHolder(ViewGroup parent, int viewType) {
                return new OptionTextViewHolder(context, parent, viewHolderType, clickListener);
            }

            @Override
            protected int getItemViewTypeByPosition(int position) {
                return 1;
            }
        };
        // The rows read the adapter's listener (the anonymous adapter's own field hides the parameter).
        adapter.setClickListener(clickListener);
        ((OptionHorizontalView) itemView.findViewById(R.id.option_item_view)).setAdapter(adapter);
    }

    @Override
    public void bindData(AnsOptionNode node) {
        if (node != null) {
            adapter.setDatas(node.options);
        }
    }
}
