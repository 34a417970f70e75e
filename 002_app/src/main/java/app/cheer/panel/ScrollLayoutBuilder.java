/*
 * Content block for a container. It applies the ScrollBlock attrs, adds a DivView that ScrollBody
 * fills, then adds a child from ScrollTail, so the body always comes before the tail.
 */
package app.cheer.panel;

import app.common.util.Extensions;
import app.ui.framework.core.views.ContainerView;
import app.ui.framework.core.views.DivView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScrollLayoutBuilder extends Lambda implements Function1 {
    public ScrollLayoutBuilder(ScrollParentBlock scrollParentBlock) {
        super(1);
        owner = scrollParentBlock;
    }

    @Override
    public Object invoke(Object obj) {
        ContainerView receiver = (ContainerView) obj;
        Intrinsics.c(receiver, "$receiver");
        receiver.attr(ScrollBlock.INSTANCE);
        // ScrollBody holds this builder so the body can reach ScrollParentBlock and the page above
        // it.
        ScrollBody init = new ScrollBody(this);
        Intrinsics.d(receiver, "receiver$0");
        Intrinsics.d(init, "init");
        receiver.addChild(new DivView(), init);
        Extensions.addChildView(receiver, ScrollTail.INSTANCE);
        return Unit.INSTANCE;
    }
    public final ScrollParentBlock owner;
}
