/*
 * Binds one picture option: a placeholder image that ImageBridge replaces with the element's
 * thumbnail, an optional caption, and a play badge for one element type. The element is stored as
 * the item view's tag, so a click on the whole item reports it to the listener along with the
 * adapter position and view type.
 */
package com.tencent.grobot.ui.adapter.ViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.grobot.GRobotApplication;
import com.tencent.grobot.R;
import com.tencent.grobot.common.ViewUtils;
import com.tencent.grobot.common.model.BaseNode;
import com.tencent.grobot.ui.ImageBridge;

public class OptionPicViewHolder extends BaseViewHolder<BaseNode.PicStyleElement> {

    private Context context;
    private TextView descText;
    private ImageView imageView;
    private ImageView playIconView;
    public OptionPicViewHolder(Context context, ViewGroup parent, int viewHolderType, OnItemClickListener clickListener) {
		super(context, parent, R.layout.option_image_item, viewHolderType, clickListener);
		this.context = context;
		this.imageView = (ImageView) itemView.findViewById(R.id.chat_picture);
		playIconView = (ImageView) itemView.findViewById(R.id.chat_picture_play);
		descText = (TextView) itemView.findViewById(R.id.chat_picture_des);
		itemView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (clickListener != null) {
					clickListener.onItemClick(v, getAdapterPosition(), viewHolderType, v.getTag());
				}
			}
		});
	}

	@Override
	public void bindData(BaseNode.PicStyleElement picStyleElement) {
	    if (picStyleElement != null) {
	    	// The click handler reads this tag, so it must be set for the item to report the right
	    	// element.
	    	itemView.setTag(picStyleElement);
	    	// Type 3 shows the play icon over the picture
    		if(picStyleElement.type == 3){
    			playIconView.setVisibility(View.VISIBLE);
    		}else{
    			playIconView.setVisibility(View.GONE);
    		}
			// An empty or null caption hides the text view instead of showing a blank line.
			if(!TextUtils.isEmpty(picStyleElement.coverText)){
				descText.setVisibility(View.VISIBLE);
				descText.setText(picStyleElement.coverText);
				ViewUtils.setTypeface(context, descText, false);
			}else{
				descText.setVisibility(View.GONE);
			}
			// Setting the placeholder first stops a recycled view from showing the previous
			// element's picture until the thumbnail arrives.
			imageView.setImageResource(R.drawable.tips_pic_default);
			ImageBridge.loadImage(GRobotApplication.self(), picStyleElement.thumbImageUrl, R.drawable.tips_pic_default,-1,3,imageView);
    	}
	}

}
