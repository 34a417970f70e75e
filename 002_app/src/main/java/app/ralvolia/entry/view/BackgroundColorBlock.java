package app.ralvolia.entry.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The avatar card's ring (written from its callers): a wh square rounded by viewRadius, so a circle, in a
 * light colour.
 */
public final class BackgroundColorBlock extends Lambda implements Function1 {
    public final ViewBindingBlock parent;

    public BackgroundColorBlock(ViewBindingBlock parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.t attr = (e.c.a.a.m.t) obj;
        RoundedImageCard card = (RoundedImageCard) parent.block.ref.element;
        float wh = RoundedImageCard.getContentNode(card).getWh();
        attr.a(wh, wh);
        attr.setProp("borderRadius", card.viewRadius.getValue(card, RoundedImageCard.properties[0]));
        attr.backgroundColor(4294964373L);
        return Unit.INSTANCE;
    }
}
