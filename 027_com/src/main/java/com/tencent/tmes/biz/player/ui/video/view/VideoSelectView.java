/*
 * Popup that lists episodes as the numbers 1 to n in a single-choice ListView, using the same list
 * layout as the definition picker. show checks the row at playIndex. A tap dismisses the popup and
 * gives the tapped zero-based index to the listener only when it differs from playIndex. Of
 * VideoSelectChangeListener's three methods, this class calls only onChange.
 */
package com.tencent.tmes.biz.player.ui.video.view;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.tencent.tmes.plugin.R;
import com.tencent.tmes.widget.view.BasePopWindow;

import java.util.ArrayList;

/** The episode list of the video player: picking one tells the listener its index. */
public class VideoSelectView extends BasePopWindow {
    public interface VideoSelectChangeListener {
        void onChange(int index);
        void onClick();
        void onDismiss();
    }

    public interface DismissListener {
        void onDismiss();
    }

    public Typeface font;
    private VideoSelectChangeListener mListener;

    public VideoSelectView(View anchor) {
        super(anchor, true, null);
        setLayout(R.layout.tmes_view_controller_definition);
    }

    public void setOnDismissListener(final DismissListener listener) {
        // The cast sends the call to PopupWindow's overload and not to this method; a null
        // listener installs a wrapper that does nothing.
        setOnDismissListener((PopupWindow.OnDismissListener) () -> { if (listener != null) listener.onDismiss(); });
    }

    public void setVideoSelectChangeListener(VideoSelectChangeListener listener) {
        mListener = listener;
    }

    /** Lists the episodes (numbered from 1) with the playing one checked. */
    public void show(ArrayList<String> vids, int playIndex) {
        ListView list = root.findViewById(R.id.lv_definition);
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < vids.size(); i++) {
            // Rows show i + 1 while callbacks use position i: for three vids the rows read 1, 2
            // and 3, and tapping "2" reports index 1.
            names.add(String.valueOf(i + 1));
        }
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, names));
        // playIndex is zero-based; if it matches no row, every tap counts as a change in the click
        // check.
        list.setItemChecked(playIndex, true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            // Tapping the episode already playing only closes the popup.
            if (mListener != null && position != playIndex) {
                mListener.onChange(position);
            }
        });
        show(mAnchor.getWidth() / 4, ViewGroup.LayoutParams.MATCH_PARENT, mAnchor.getWidth() * 3 / 4, 0);
    }
}
