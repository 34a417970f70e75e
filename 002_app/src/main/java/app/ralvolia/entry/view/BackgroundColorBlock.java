package app.ralvolia.entry.view;

import kotlin.Unit;

/**
 * The avatar card's ring (written from its callers): a wh square rounded by viewRadius, so a circle, in a
 * light colour.
 */
public final class BackgroundColorBlock extends f.t.c.h_2 implements f.t.b.l {
    public final ViewBindingBlock parent;

    public BackgroundColorBlock(ViewBindingBlock parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object a(Object obj) {
        e.c.a.a.m.t attr = (e.c.a.a.m.t) obj;
        RoundedImageCard card = (RoundedImageCard) parent.block.ref.element;
        float wh = RoundedImageCard.getContentNode(card).getWh();
        attr.a(wh, wh);
        attr.setProp("borderRadius", card.viewRadius.getValue(card, RoundedImageCard.properties[0]));
        attr.backgroundColor(4294964373L);
        return Unit.INSTANCE;
    }
}
