/*
 * Lists the given definitions by show name in a popup. A tap closes the popup and reports the
 * matching DefineBean.
 */
package com.tencent.tmes.biz.player.ui.video.view;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tencent.superplayer.api.TVideoNetInfo;
import com.tencent.tmes.biz.player.ui.video.bean.DefineBean;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.widget.view.BasePopWindow;

import java.util.ArrayList;
import java.util.List;

/** The definition picker of the live player. */
public class LiveDefineView extends BasePopWindow {
    public interface VideoDefinChangeListener {
        void onClick();
        void onChangeDefn(DefineBean defnInfo);
        void onChange(TVideoNetInfo.DefinitionInfo definitionInfo);
        void onDismiss();
    }

    /**
     * The name list is built in the order of defines, so a row's position indexes both lists.
     */
    public LiveDefineView(View anchor, final List<DefineBean> defines, final VideoDefinChangeListener listener) {
        super(anchor, true, null);
        setLayout(R.layout.tmes_view_controller_definition);
        // onDismiss is called whenever the popup closes, including after a pick.
        setOnDismissListener(() -> { if (listener != null) listener.onDismiss(); });
        ListView list = root.findViewById(R.id.lv_definition);
        List<String> names = new ArrayList<>();
        for (DefineBean d : defines) names.add(d.getShowName());
        list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The popup is dismissed before the choice is reported. With a null listener, a tap
            // only closes it.
            dismiss();
            if (listener != null) listener.onChangeDefn(defines.get(position));
        });
    }
}
