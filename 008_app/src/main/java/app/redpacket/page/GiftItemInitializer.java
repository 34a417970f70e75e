/*
 * Configures one avatar child for a gift item. It keeps the item next to its renderer and sets an
 * ItemStateInitializer as content, which later writes that item into the child's propsItem state.
 */
package app.redpacket.page;

import app.mitatia.model3.GiftItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GiftItemInitializer extends Lambda implements Function1 {
    public final GiftItemRenderer owner;
    public final GiftItem item;

    public GiftItemInitializer(GiftItemRenderer giftItemRenderer, GiftItem giftItem) {
        super(1);
        this.owner = giftItemRenderer;
        this.item = giftItem;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((AvatarBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AvatarBuilder avatarPageState) {
        avatarPageState.setContent(new ItemStateInitializer(this));
    }
}
