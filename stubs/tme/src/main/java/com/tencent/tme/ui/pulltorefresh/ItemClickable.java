// Stand-in for the maker's pull-to-refresh library: a list whose rows report clicks with their model.
package com.tencent.tme.ui.pulltorefresh;

public interface ItemClickable {
    interface ItemClickListener {
        void onItemClick(ItemClickable parent, int position, Object model);
    }

    void setItemClickListener(ItemClickListener listener);
}
