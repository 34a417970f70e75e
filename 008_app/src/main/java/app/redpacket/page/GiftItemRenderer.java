/*
 * Renders gift items as avatar children. Each call with a g parent and a GiftItem adds a new
 * AvatarBuilder child, configured by a GiftItemInitializer that carries that item.
 */
package app.redpacket.page;

import app.mitatia.model3.GiftItem;
import c.b.a.a.c.g;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GiftItemRenderer extends Lambda implements Function2 {
    public final ScreenOwner owner;

    public GiftItemRenderer(ScreenOwner screenOwner) {
        super(2);
        this.owner = screenOwner;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((g) obj, (GiftItem) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(g viewBase, GiftItem giftItem) {
        // A fresh initializer for each call keeps every child bound to its own item.
        GiftItemInitializer giftItemInitializer = new GiftItemInitializer(this, giftItem);
        viewBase.addChild(new AvatarBuilder(), giftItemInitializer);
    }
}
