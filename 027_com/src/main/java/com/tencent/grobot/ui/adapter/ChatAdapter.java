/*
 * Shows the conversation as a list of nodes whose getType value is also the RecyclerView view
 * type, so each node is drawn by the holder chosen for that type. New messages are appended at the
 * end and older history is inserted at the front. Nodes can be removed by position, or have a
 * question's send status changed in place. Each change sends the matching range notification
 * rather than a full refresh, so only the touched rows are redrawn.
 */
package com.tencent.grobot.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.grobot.common.model.BaseNode;
import com.tencent.grobot.common.model.QuTextNode;
import com.tencent.grobot.ui.adapter.ViewHolder.BaseViewHolder;
import com.tencent.grobot.ui.adapter.ViewHolder.ChatHotViewHolder;
import com.tencent.grobot.ui.adapter.ViewHolder.ChatOptionViewHolder;
import com.tencent.grobot.ui.adapter.ViewHolder.ChatTextSelfViewHolder;
import com.tencent.grobot.ui.adapter.ViewHolder.ChatTextServerViewHolder;
import com.tencent.grobot.ui.adapter.ViewHolder.ChatTimestampViewHolder;
import com.tencent.grobot.ui.adapter.ViewHolder.ChatToolItemViewHolder;

import java.util.List;

/**
 * The chat's nodes, each shown by the row of its type.
 */
public class ChatAdapter extends BaseViewAdapter<BaseNode> {

    public ChatAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        // Any type not listed here gets the server text row, which renders the node's raw content.
        switch (viewType) {
            case BaseNode.TYPE_QU_TEXT:
                return new ChatTextSelfViewHolder(context, parent, viewType, clickListener);
            case BaseNode.TYPE_ANS_OPTION:
                return new ChatOptionViewHolder(context, parent, viewType, clickListener);
            case BaseNode.TYPE_HOT_QU:
                return new ChatHotViewHolder(context, parent, viewType, clickListener);
            case BaseNode.TYPE_TIMESTAMP:
                return new ChatTimestampViewHolder(context, viewType, clickListener);
            case BaseNode.TYPE_ANS_COMPONENT:
                return new ChatToolItemViewHolder(context, viewType, clickListener);
            default:
                return new ChatTextServerViewHolder(context, parent, viewType, clickListener);
        }
    }

    @Override
    protected int getItemViewTypeByPosition(int position) {
        return datas.get(position).getType();
    }

    public void addItems(List<BaseNode> list) {
        if (list != null && !list.isEmpty()) {
            // Example: with 10 nodes shown and 3 added, rows 10 to 12 are reported as inserted; a
            // null or empty list changes nothing.
            int start = datas.size();
            datas.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    /** Puts older nodes before the ones shown. */
    public void insertItems(List<BaseNode> list) {
        if (list != null && !list.isEmpty()) {
            // The new nodes take positions 0 onwards, and every node already shown shifts down by
            // list.size().
            datas.addAll(0, list);
            notifyItemRangeInserted(0, list.size());
        }
    }

    public void deleteItem(int position) {
        if (position >= 0 && position < datas.size()) {
            datas.remove(position);
            notifyItemRemoved(position);
        }
    }

    /** Sets the status of the question at position (nodeCode is the node's type): 1 answered, 2 failed. */
    public void refreshItem(int position, int nodeCode, int status) {
        // Both the type and the class are checked, so a position that now holds a different node
        // is left alone instead of being changed or cast wrongly.
        if (position >= 0 && position < datas.size() && datas.get(position).getType() == nodeCode
                && datas.get(position) instanceof QuTextNode) {
            ((QuTextNode) datas.get(position)).status = status;
            notifyItemChanged(position);
        }
    }
}
