/*
 * Binds a hot-questions card: a title plus up to three question rows taken from the start of the
 * element's contentList. Each row's TextView carries its QuestionElement as a tag, and one shared
 * click listener reports that tag with the holder's adapter position and view type. Rows two and
 * three sit in layouts that are shown or hidden on each bind, and the whole card is hidden when
 * there is nothing to list.
 */
package com.tencent.grobot.ui.adapter.ViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.grobot.R;
import com.tencent.grobot.common.ViewUtils;
import com.tencent.grobot.common.model.HotQuNode;
import com.tencent.grobot.presenter.jce.QuestionElement;

public class OptionHotViewHolder extends BaseViewHolder<HotQuNode.HotQuElement> {

    private Context context;
    private TextView titleView;
    private TextView hotContent1;
    private TextView hotContent2;
    private RelativeLayout hotLayout2;
    private TextView hotContent3;
    private RelativeLayout hotLayout3;
    
    /**
     * Shared by all three question views; the clicked view's tag is the QuestionElement set in
     * bindData.
     */
    private View.OnClickListener actionListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if(clickListener != null){
				clickListener.onItemClick(v, getAdapterPosition(), viewHolderType, v.getTag());
			}
		}
	};
    
    
	public OptionHotViewHolder(Context context, ViewGroup parent, int viewHolderType, OnItemClickListener clickListener) {
		super(context, null, R.layout.option_hot_item, viewHolderType, clickListener);
		this.context = context;
		titleView = (TextView) itemView.findViewById(R.id.hot_title);
		hotContent1 = (TextView) itemView.findViewById(R.id.hot_content1);
		hotContent1.setOnClickListener(actionListener);
		hotContent2 = (TextView) itemView.findViewById(R.id.hot_content2);
		hotContent2.setOnClickListener(actionListener);
		hotLayout2 = (RelativeLayout) itemView.findViewById(R.id.hot_layout2);
		
		hotContent3 = (TextView) itemView.findViewById(R.id.hot_content3);
		hotContent3.setOnClickListener(actionListener);
		hotLayout3 = (RelativeLayout) itemView.findViewById(R.id.hot_layout3);
		
	}

	@Override
	public void bindData(HotQuNode.HotQuElement hotQuElement) {
		if (hotQuElement != null && hotQuElement.contentList!=null && hotQuElement.contentList.size() > 0) {
			// Reset to visible because a recycled holder may have been hidden by an earlier empty
			// element.
			itemView.setVisibility(View.VISIBLE);
			titleView.setText(hotQuElement.title);
			ViewUtils.setTypeface(context, titleView, false);
			
			int size = hotQuElement.contentList.size();
			// Example: a list of 2 shows rows one and two and hides row three; a list of 5 shows
			// the first three and ignores the rest.
			if (size > 1) {
				QuestionElement quEle1 = hotQuElement.contentList.get(0);
				hotContent1.setTag(quEle1);
				hotContent1.setText(quEle1.question_display_text);
				ViewUtils.setTypeface(context, hotContent1, false);
				QuestionElement quEle2 = hotQuElement.contentList.get(1);
				hotContent2.setTag(quEle2);
				hotContent2.setText(quEle2.question_display_text);
				hotLayout2.setVisibility(View.VISIBLE);
				ViewUtils.setTypeface(context, hotContent2, false);
				if (size > 2) {
					QuestionElement quEle3 = hotQuElement.contentList.get(2);
					hotContent3.setTag(quEle3);
					hotContent3.setText(quEle3.question_display_text);
					ViewUtils.setTypeface(context, hotContent3, false);
					hotLayout3.setVisibility(View.VISIBLE);
				}else{
					hotLayout3.setVisibility(View.GONE);
				}
			} else {
				// Exactly one question: only the first row stays, and the second and third layouts
				// are hidden.
				QuestionElement quEle1 = hotQuElement.contentList.get(0);
				hotContent1.setTag(quEle1);
				hotContent1.setText(quEle1.question_display_text);
				
				hotLayout2.setVisibility(View.GONE);
				
				hotLayout3.setVisibility(View.GONE);
			}

		}else{
			// A null element or a null or empty list collapses the whole card.
			itemView.setVisibility(View.GONE);
		}
	}

}
