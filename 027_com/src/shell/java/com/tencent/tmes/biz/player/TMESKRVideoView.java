// Shell until the live-room issue lands (its player SDK stand-in): the pages' video view, only what the host services call.
package com.tencent.tmes.biz.player;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.kuikly.core.render.android.export.IKuiklyRenderViewExport;

public class TMESKRVideoView extends FrameLayout implements IKuiklyRenderViewExport {
    public TMESKRVideoView(Context context) {
        super(context);
    }
}
