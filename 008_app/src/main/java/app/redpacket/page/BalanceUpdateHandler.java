/*
 * Adds the card's board image. Given the card scope, it registers a LotteryResultHandler child,
 * which loads the selected item's default board image and keeps this object so it can reach the
 * page reference.
 */
package app.redpacket.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BalanceUpdateHandler extends Lambda implements Function1 {
    public final AvatarImageSectionBuilder owner;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.a.o cardScope = (c.b.a.a.m.j) obj;
        cardScope.b(new LotteryResultHandler(this));
        return Unit.INSTANCE;
    }

    public BalanceUpdateHandler(AvatarImageSectionBuilder avatarImageSectionBuilder) {
        super(1);
        this.owner = avatarImageSectionBuilder;
    }
}
