/*
 * Binds one picture in the vertical layout used by ChatToolItemViewHolder's strip. The caption
 * text is always set, the full image URL is loaded through ImageBridge over a placeholder, and the
 * element is stored as the item view's tag for the click listener to report.
 */
package com.tencent.grobot.ui.adapter.ViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.grobot.GRobotApplication;
import com.tencent.grobot.R;
import com.tencent.grobot.common.ViewUtils;
import com.tencent.grobot.common.model.BaseNode;
import com.tencent.grobot.ui.ImageBridge;

public class OptionVerPicViewHolder extends BaseViewHolder<BaseNode.PicStyleElement> {

    private Context context;
    private ImageView imageView;
    private TextView descText;
    public OptionVerPicViewHolder(Context context, ViewGroup parent, int viewHolderType, OnItemClickListener clickListener) {
		super(context, parent, R.layout.option_ver_image_item, viewHolderType, clickListener);
		this.context = context;
		this.imageView = (ImageView) itemView.findViewById(R.id.chat_picture);
		this.descText = (TextView) itemView.findViewById(R.id.chat_picture_des);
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
	    	itemView.setTag(picStyleElement);
	    	// Unlike OptionPicViewHolder, this holder has no play badge and never hides the
	    	// caption view, so an empty coverText leaves an empty text view.
	    	descText.setText(picStyleElement.coverText);
			ViewUtils.setTypeface(context, descText, false);
			imageView.setImageResource(R.drawable.tips_pic_default);
			// Loads imageUrl rather than thumbImageUrl; the default picture shown in the meantime
			// comes from the line above.
			ImageBridge.loadImage(GRobotApplication.self(), picStyleElement.imageUrl, -1,-1,3,imageView);
    	}
	}

}
