/*
 * Shows one robot message from any node type by converting its raw content into styled text. The
 * node is kept as the view's tag so the click handler can inspect it. Only an AnsTextNode with a
 * non-empty actionUrl is reported to the listener.
 */
package com.tencent.grobot.ui.adapter.ViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.grobot.R;
import com.tencent.grobot.common.RichTextUtils;
import com.tencent.grobot.common.ViewUtils;
import com.tencent.grobot.common.model.AnsTextNode;
import com.tencent.grobot.common.model.BaseNode;

/**
 * The robot's text: its links are clickable, and an answer with an action URL opens it on a tap.
 */
public class ChatTextServerViewHolder extends BaseViewHolder<BaseNode> {
    private Context context;
    private TextView content;

    public ChatTextServerViewHolder(Context context, ViewGroup parent, int viewHolderType, OnItemClickListener clickListener) {
        super(context, parent, R.layout.chat_text_server, viewHolderType, clickListener);
        this.context = context;
        content = (TextView) itemView.findViewById(R.id.chat_content);
        // Lets spans in the text receive taps, so links inside the message can be followed.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on any other node, or on an answer without an action URL, are ignored here.
                if (clickListener != null && v.getTag() instanceof AnsTextNode
                        && !TextUtils.isEmpty(((AnsTextNode) v.getTag()).actionUrl)) {
                    clickListener.onItemClick(v, getAdapterPosition(), viewHolderType, v.getTag());
                }
            }
        });
    }

    @Override
    public void bindData(BaseNode node) {
        if (node != null) {
            content.setTag(node);
            CharSequence text = RichTextUtils.getInstance().getEmotionContent(context, 0, node.getRawContent());
            // A null conversion shows empty text instead of leaving the previous message in a
            // recycled row.
            content.setText(text != null ? text : "");
            ViewUtils.setTypeface(context, content, false);
        }
    }
}
