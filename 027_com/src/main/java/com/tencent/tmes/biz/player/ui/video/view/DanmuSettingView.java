/*
 * Inflates the danmu settings layout into a popup over the given anchor. PlayerController creates
 * one on first use and reuses it.
 */
package com.tencent.tmes.biz.player.ui.video.view;

import android.view.View;

import com.tencent.tmes.plugin.R;
import com.tencent.tmes.widget.view.BasePopWindow;

/** The danmu settings panel (size and position). */
public class DanmuSettingView extends BasePopWindow {
    public DanmuSettingView(View anchor) {
        super(anchor, true, null);
        setLayout(R.layout.tmes_view_danmu_setting);
    }
}
