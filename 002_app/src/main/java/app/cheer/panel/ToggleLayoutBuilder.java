/*
 * Attr block for a 38 by 70 toggle column stacked bottom-up that follows the expanded value. When
 * expanded, it is translated up; when collapsed, it goes back to 0. Each branch calls animate
 * keyed by the same expanded value.
 */
package app.cheer.panel;

import app.ui.framework.core.base.Animation;
import app.ui.framework.core.base.Translate;
import app.ui.framework.core.layout.FlexDirection;
import app.ui.framework.core.views.ContainerAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleLayoutBuilder extends Lambda implements Function1 {
    public ToggleLayoutBuilder(PanelRootInit panelRootInit) {
        super(1);
        owner = panelRootInit;
    }

    @Override
    public Object invoke(Object obj) {
        ContainerAttr receiver = (ContainerAttr) obj;
        Intrinsics.c(receiver, "$receiver");
        receiver.size(38.0f, 70.0f);
        receiver.flexDirection(FlexDirection.COLUMN_REVERSE);
        if (owner.owner.expanded.getValue()) {
            // Slide up by the panel height while expanded.
            receiver.transform(new Translate(0.0f, -(CheerEffectPager.settingsOf(owner.owner.owner.owner.owner.owner.this$0).getPanelHeight() / 70.0f)));
            receiver.animate(((Animation.Companion) null).linear(Animation.Companion, 0.0f, null, 2), Boolean.valueOf(owner.owner.expanded.getValue()));
        } else {
            receiver.transform(new Translate(0.0f, 0.0f));
            receiver.animate(((Animation.Companion) null).linear(Animation.Companion, 2.0f, null, 2), Boolean.valueOf(owner.owner.expanded.getValue()));
        }
        return Unit.INSTANCE;
    }
    public final PanelRootInit owner;
}
