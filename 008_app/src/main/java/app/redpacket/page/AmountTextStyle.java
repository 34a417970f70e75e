package app.redpacket.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes its page's RedPacketViewBuilder to AvatarImageSectionBuilder, which climbs through
 * AvatarBuilder to the avatar state.
 */
public final class AmountTextStyle extends Lambda implements Function1 {
    public final AvatarBuilder this$0;

    public AmountTextStyle(AvatarBuilder avatarBuilder) {
        super(1);
        this.this$0 = avatarBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        c.b.a.a.a.o element = (c.b.a.a.m.k) obj;
        element.b(new AvatarImageSectionBuilder((RedPacketViewBuilder) this.this$0.F()));
        return Unit.INSTANCE;
    }
}
