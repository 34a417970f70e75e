/*
 * Shows an answer component's picture list as a horizontal strip. The holder builds a nested
 * BaseViewAdapter whose rows are OptionVerPicViewHolder instances, and bindData hands the node's
 * item list to that adapter. Clicks on each picture are forwarded to the listener given to this
 * holder, together with this holder's view type.
 */
package com.tencent.grobot.ui.adapter.ViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.grobot.R;
import com.tencent.grobot.common.model.AnsComponentNode;
import com.tencent.grobot.common.model.BaseNode;
import com.tencent.grobot.ui.adapter.BaseViewAdapter;
import com.tencent.grobot.ui.view.OptionHorizontalView;

public class ChatToolItemViewHolder extends BaseViewHolder<AnsComponentNode> {

   
    private BaseViewAdapter adapter;
    private OptionHorizontalView pictureScrollView;
    
    public ChatToolItemViewHolder(Context context, int viewHolderType, OnItemClickListener clickListener) {
		super(context, null, R.layout.chat_ser_picture, viewHolderType, clickListener);
		pictureScrollView = (OptionHorizontalView)itemView.findViewById(R.id.item_picture_view);
		adapter = new BaseViewAdapter<BaseNode.PicStyleElement>(context){

			@Override
			protected BaseViewHolder buildViewHolder(ViewGroup arg0,
					int arg1) {
				
				// The nested holders get this holder's viewHolderType rather than arg1, so the
				// outer listener sees the same type for every picture.
				return new OptionVerPicViewHolder(context, arg0, viewHolderType, new OnItemClickListener() {
					
					@Override
					public void onItemClick(View view, int position, int viewType, Object tag) {
						if(clickListener!=null){
							clickListener.onItemClick(view, position, viewType, tag);
						}
					}
				});
			}

			@Override
			protected int getItemViewTypeByPosition(int arg0) {
				// A constant type means every picture uses the same holder kind.
				return 1;
			}
			 
		 };
		 adapter.setClickListener(clickListener);
		 pictureScrollView.setAdapter(adapter);
		 pictureScrollView.setAdapter(adapter);
		 pictureScrollView.setPadding(0, 0, 0, 0);
	}

 

	@Override
	public void bindData(AnsComponentNode node) {
		if (node != null && adapter!=null) {
			// The node's list goes to the nested adapter on each bind; a null node leaves the
			// previous pictures in place.
			adapter.setDatas(node.nodeItemList);
		}
	}

 

}
