/*
 * Attr block for the footer's 169 by 76 row container. It pulls the row up 4.5 and sets its
 * background to an image path that joins the gift's resource prefix, "RTCheer/panel/", the gift's
 * panel image name and ".png", resolved by the TranslatePanelPresenter page.
 */
package app.cheer.panel;

import app.jalderel.bridge5.EventAwarePager;
import app.ui.framework.core.layout.FlexDirection;
import app.ui.framework.core.views.ContainerAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageViewBuilder extends Lambda implements Function1 {
    public ImageViewBuilder(FooterLayoutBuilder footerLayoutBuilder) {
        super(1);
        owner = footerLayoutBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        ContainerAttr tVar = (ContainerAttr) obj;
        Intrinsics.c(tVar, "$receiver");
        tVar.marginTop(-4.5f);
        tVar.size(169.0f, 76.0f);
        tVar.flexDirection(FlexDirection.ROW);
        EventAwarePager eventAwarePager = owner.owner.this$0;
        StringBuilder builder = new StringBuilder();
        TranslatePanelPresenter j2 = owner.owner.this$0;
        CheerState n;
        CheerGiftBean p;
        // Example: prefix "p/" and image name "x" give "p/RTCheer/panel/x.png". If the page, its
        // state or its gift is missing, the text "null" is appended in that position instead.
        builder.append((j2 == null || (n = TranslatePanelPresenter.attrOf(j2)) == null || (p = n.getGift()) == null) ? null : p.resourcePrefix);
        builder.append("RTCheer/panel/");
        TranslatePanelPresenter j4 = owner.owner.this$0;
        CheerState n2;
        CheerGiftBean p2;
        builder.append((j4 == null || (n2 = TranslatePanelPresenter.attrOf(j4)) == null || (p2 = n2.getGift()) == null) ? null : p2.getPanelImageName());
        builder.append(".png");
        ContainerAttr.setBackgroundImage(tVar, eventAwarePager.resolveImageUrl(builder.toString()), null, 2);
        return Unit.INSTANCE;
    }
    public final FooterLayoutBuilder owner;
}
