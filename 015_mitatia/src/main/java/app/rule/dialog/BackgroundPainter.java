/*
 * Styling block for the page background. It sets the image to the activity's Panel/Background.png
 * and applies a size of 640 by 360, each scaled through ScreenUtil.scale.
 */
package app.rule.dialog;

import app.base.ScreenUtil;
import e.a.b.a.m.f;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackgroundPainter extends Lambda implements Function1 {
    public final PageLayoutBuilder owner;
    public BackgroundPainter(PageLayoutBuilder pageLayoutBuilder) {
        super(1);
        this.owner = pageLayoutBuilder;
    }

    @Override
    public Object invoke(Object receiver) {
        // 背景部分：图片、大小
        f receiver0 = (f)receiver;
        if (receiver0 == null) { Intrinsics.checkNotNullParameter(null, "receiver$0");; throw null;}
        // The model is reached through PageLayoutBuilder, then ContentBuilder, then
        // PrefetchLoadCallback, to the pager.
        f.a(receiver0,owner.owner.owner.pager.model.buildPanelImageUrl("Background.png"), null, 2);
        receiver0.a(ScreenUtil.scale(640F),ScreenUtil.scale(360F));
        return Unit.INSTANCE;
    }
}
