/*
 * Binds one text option: the option's text goes into a single TextView, and the item view carries
 * the OptionItem as its tag so a tap reports it with the adapter position and view type.
 */
package com.tencent.grobot.ui.adapter.ViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.grobot.R;
import com.tencent.grobot.common.ViewUtils;
import com.tencent.grobot.presenter.jce.OptionItem;

public class OptionTextViewHolder extends BaseViewHolder<OptionItem> {

    private Context context;
    private TextView textView;
    
    public OptionTextViewHolder(Context context, ViewGroup parent, int viewHolderType, OnItemClickListener clickListener) {
		super(context, parent, R.layout.option_text_item, viewHolderType, clickListener);
		this.context = context;
		
		textView = (TextView) itemView.findViewById(R.id.option_text_item_layout);
		itemView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (clickListener != null) {
					clickListener.onItemClick(v, getAdapterPosition(), viewHolderType, v.getTag());
				}
			}
		});
		// The typeface is applied once at construction; bindData only changes the text, so the
		// typeface stays across rebinds.
		ViewUtils.setTypeface(context, textView, false);
	}

	@Override
	public void bindData(OptionItem optionItem) {
	    // A null item leaves the previous text and tag in place.
	    if (optionItem != null) {
	    	itemView.setTag(optionItem);
	    	textView.setText(optionItem.option_text);
    	}
	}

}
