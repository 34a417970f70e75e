/*
 * Links AvatarImageSectionBuilder to the gift image box. It registers ConditionalBoxBuilder, which
 * sets the box's src from the item's gift icon and picVer by walking this object's owner chain.
 */
package app.redpacket.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GiftImageBuilder extends Lambda implements Function1 {
    public final AvatarImageSectionBuilder owner;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.a.o imageView = (c.b.a.a.m.c_2) obj;
        imageView.b(new ConditionalBoxBuilder(this));
        return Unit.INSTANCE;
    }

    public GiftImageBuilder(AvatarImageSectionBuilder avatarImageSectionBuilder) {
        super(1);
        this.owner = avatarImageSectionBuilder;
    }
}
