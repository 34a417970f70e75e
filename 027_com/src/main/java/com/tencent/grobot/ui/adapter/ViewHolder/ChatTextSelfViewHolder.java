/*
 * Shows a question the user sent: the avatar is loaded once when the row is built, and the text
 * and send state are updated on each bind. Status 0 shows the progress view, 2 shows the failure
 * view, and any other value hides both.
 */
package com.tencent.grobot.ui.adapter.ViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.grobot.R;
import com.tencent.grobot.common.ViewUtils;
import com.tencent.grobot.common.model.QuTextNode;
import com.tencent.grobot.ui.ImageBridge;

/**
 * The user's question with the player's avatar, a progress while it is sent and a failure mark
 * that offers to send it again.
 */
public class ChatTextSelfViewHolder extends BaseViewHolder<QuTextNode> {
    private Context context;
    private TextView content;
    private View sending;
    private View sendError;

    public ChatTextSelfViewHolder(Context context, ViewGroup parent, int viewHolderType, OnItemClickListener clickListener) {
        super(context, parent, R.layout.chat_text_self, viewHolderType, clickListener);
        this.context = context;
        content = (TextView) itemView.findViewById(R.id.chat_content);
        sending = itemView.findViewById(R.id.sending_layout);
        sendError = itemView.findViewById(R.id.send_err_layout);
        sendError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The node that bindData stored as the view's tag is passed to the listener,
                    // together with the row's current position and type.
                    clickListener.onItemClick(v, getAdapterPosition(), viewHolderType, v.getTag());
                }
            }
        });
        // The avatar is set once per holder, not on each bind.
        ImageBridge.loadAvatarImage((ImageView) itemView.findViewById(R.id.avatar), R.drawable.default_self_avatar);
    }

    @Override
    public void bindData(QuTextNode node) {
        if (node != null) {
            // The tag is reset on every bind, because a recycled row would otherwise report the
            // node it showed before.
            sendError.setTag(node);
            content.setText(node.text);
            ViewUtils.setTypeface(context, content, false);
            sending.setVisibility(node.status == 0 ? View.VISIBLE : View.GONE);
            sendError.setVisibility(node.status == 2 ? View.VISIBLE : View.GONE);
        }
    }
}
