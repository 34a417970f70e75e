/*
 * Root content builder returned by AvatarBuilder.F(). It adds one AvatarImageSectionBuilder child
 * and keeps the holder whose element is the AvatarBuilder page that nested builders null-check and
 * read.
 */
package app.redpacket.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RedPacketViewBuilder extends Lambda implements Function1 {
    public final Ref.ObjectRef ref;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.a.y containerNode2 = (c.b.a.a.a.y) obj;
        c.b.a.a.a.i.c(containerNode2, new AvatarImageSectionBuilder(this));
        return Unit.INSTANCE;
    }

    public RedPacketViewBuilder(Ref.ObjectRef pageRef) {
        super(1);
        this.ref = pageRef;
    }
}
