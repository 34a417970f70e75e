package app.ralvolia.entry.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The avatar card's image (written from its callers): imgWh square, one inside the ring, rounded by imgRadius,
 * showing the avatar URL.
 */
public final class ViewStateTextContainer extends Lambda implements Function1 {
    public final ViewBindingBlock parent;

    public ViewStateTextContainer(ViewBindingBlock parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.a0 image = (e.c.a.a.m.a0) obj;
        RoundedImageCard card = (RoundedImageCard) parent.block.ref.element;
        image.b(attr -> {
            e.c.a.a.m.x x = (e.c.a.a.m.x) attr;
            float imgWh = RoundedImageCard.getImgWh(card);
            x.a(imgWh, imgWh);
            x.margin(1f, 1f);
            x.setProp("borderRadius", card.imgRadius.getValue(card, RoundedImageCard.properties[2]));
            x.src(RoundedImageCard.getContentNode(card).getAvatarUrl());
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
