/*
 * Sets up the avatar container of the gift info body. It applies the container attribute object,
 * then passes two child builders to e.b.a.l.c: the frame image builder first and the avatar
 * builder second.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarContainerBuilder extends Lambda implements Function1 {
    /**
     * The enclosing Body, kept so that nested builders can climb back to the CheerGiftInfoScope.
     */
    public final CheerGiftInfoScope.Body parent;

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.v view = (e.c.a.a.m.v) obj;
        Intrinsics.c(view, "$receiver");
        view.b(AvatarContainerAttr.INSTANCE);
        e.b.a.l.c(view, new AvatarFrameImageBuilder(this));
        e.b.a.l.c(view, new CheerAvatarBuilder(this));
        return Unit.INSTANCE;
    }

    public AvatarContainerBuilder(CheerGiftInfoScope.Body parent) {
        super(1);
        this.parent = parent;
    }
}
