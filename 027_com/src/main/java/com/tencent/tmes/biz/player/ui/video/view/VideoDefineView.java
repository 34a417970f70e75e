/*
 * Popup over an anchor view that lists video definitions in a single-choice ListView. show builds
 * the row names from the definition list and checks the row whose getDefn equals the current one.
 * A tap dismisses the popup and calls the change listener only if a row other than the checked one
 * was picked.
 */
package com.tencent.tmes.biz.player.ui.video.view;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.tencent.superplayer.api.TVideoNetInfo;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.widget.view.BasePopWindow;

import java.util.ArrayList;

/** The definition picker of the video player: picking another one tells the listener. */
public class VideoDefineView extends BasePopWindow {
    public interface DismissListener {
        void onDismiss();
    }

    public Typeface font;
    private LiveDefineView.VideoDefinChangeListener mListener;

    public VideoDefineView(View anchor) {
        super(anchor, true, null);
        setLayout(R.layout.tmes_view_controller_definition);
    }

    public void setOnDismissListener(final DismissListener listener) {
        // The cast sends the call to PopupWindow's overload and not to this method; a null
        // listener still installs a wrapper that does nothing.
        setOnDismissListener((PopupWindow.OnDismissListener) () -> { if (listener != null) listener.onDismiss(); });
    }

    public void setVideoDefinChangeListener(LiveDefineView.VideoDefinChangeListener listener) {
        mListener = listener;
    }

    public void show(final ArrayList<TVideoNetInfo.DefinitionInfo> defnInfos, TVideoNetInfo.DefinitionInfo cur) {
        ListView list = root.findViewById(R.id.lv_definition);
        ArrayList<String> names = new ArrayList<>();
        // Stays -1 when cur is null or matches no entry; the click check below then treats every
        // tapped row as a change.
        int checked = -1;
        for (int i = 0; i < defnInfos.size(); i++) {
            names.add(defnInfos.get(i).getDefnName());
            // Definitions are matched by getDefn, not by object identity, and each entry's getDefn
            // must not be null for equals.
            if (cur != null && defnInfos.get(i).getDefn().equals(cur.getDefn())) {
                checked = i;
            }
        }
        // Copied into a final local so the click lambda can read it.
        final int current = checked;
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, names));
        list.setItemChecked(current, true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The popup closes on every tap, even when the tapped row is already the current one.
            dismiss();
            if (mListener != null && position != current) {
                mListener.onChange(defnInfos.get(position));
            }
        });
        // Both numbers come from the anchor's width with integer division: a 1001px anchor gives
        // 250 and 750.
        show(mAnchor.getWidth() / 4, ViewGroup.LayoutParams.MATCH_PARENT, mAnchor.getWidth() * 3 / 4, 0);
    }
}
