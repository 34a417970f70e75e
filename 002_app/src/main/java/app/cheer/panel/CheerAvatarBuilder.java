/*
 * Wraps the avatar image step of the gift info view. On invoke it null-checks the receiver and
 * passes a CheerAvatarImageConfigurer that links back here, so the configurer can reach the
 * CheerGiftInfoScope.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerAvatarBuilder extends Lambda implements Function1 {
    public final AvatarContainerBuilder parent;

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.a.p image = (e.c.a.a.m.a0) obj;
        Intrinsics.c(image, "$receiver");
        image.b(new CheerAvatarImageConfigurer(this));
        return Unit.INSTANCE;
    }

    public CheerAvatarBuilder(AvatarContainerBuilder parent) {
        super(1);
        this.parent = parent;
    }
}
