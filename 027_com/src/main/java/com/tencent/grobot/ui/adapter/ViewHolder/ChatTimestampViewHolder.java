/*
 * Renders a chat timestamp row: each bound TimestampNode becomes either a fixed latest-messages
 * label or a formatted date and time, shown in one TextView with the app typeface.
 */
package com.tencent.grobot.ui.adapter.ViewHolder;

import android.content.Context;
import android.widget.TextView;

import com.tencent.grobot.R;
import com.tencent.grobot.common.DataConvert;
import com.tencent.grobot.common.ViewUtils;
import com.tencent.grobot.common.model.TimestampNode;

public class ChatTimestampViewHolder extends BaseViewHolder<TimestampNode> {

    TextView timestamp;
    private Context context;
    
    public ChatTimestampViewHolder(Context context, int viewHolderType, OnItemClickListener clickListener) {
		super(context, null, R.layout.chat_timestamp_layout, viewHolderType, clickListener);
		this.context = context;
		timestamp = (TextView) itemView.findViewById(R.id.chat_timestamp);
	}

 

	@Override
	public void bindData(TimestampNode node) {
		if (node != null) {
			String ts;
			// The latest-time flag takes precedence, and the stored timestamp is then ignored.
			if (node.isShowLatestTime) {
				ts = "最新消息";
			}else {
				ts = DataConvert.getDateToString(node.timestamp, "yyyy年MM月dd日 HH:mm");
				// Today's messages show only the "HH:mm" part
				if(DataConvert.isToday(node.timestamp)){
					// In the pattern, the year, month and day with their suffixes plus the space
					// fill indices 0 to 11 (4+1+2+1+2+1+1), so indices 12 to 16 hold HH:mm.
					ts = ts.substring(12, 17);
				}
			}
			timestamp.setText(ts);
			ViewUtils.setTypeface(context, timestamp, false);
		}
	}

 

}
