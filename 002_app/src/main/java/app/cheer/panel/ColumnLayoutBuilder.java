/*
 * Content block for a container. It applies the shared PanelTopBlock attrs, then adds a
 * conditional child that EffectConditionBlock guards and EffectContentBlock fills, then a list
 * built by ItemRootBlock.
 */
package app.cheer.panel;

import app.common.util.Extensions;
import app.ui.framework.core.views.ContainerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColumnLayoutBuilder extends Lambda implements Function1 {
    public ColumnLayoutBuilder(PanelBodyBlock panelBodyBlock) {
        super(1);
        owner = panelBodyBlock;
    }

    @Override
    public Object invoke(Object obj) {
        ContainerView receiver = (ContainerView) obj;
        Intrinsics.c(receiver, "$receiver");
        receiver.attr(PanelTopBlock.INSTANCE);
        // Both blocks receive this builder so they can climb the owner links to the page, as
        // ConfigResolver does through EffectContentBlock.
        Extensions.addConditional(receiver, new EffectConditionBlock(this), new EffectContentBlock(this));
        Extensions.addList(receiver, new ItemRootBlock(this));
        return Unit.INSTANCE;
    }
    public final PanelBodyBlock owner;
}
