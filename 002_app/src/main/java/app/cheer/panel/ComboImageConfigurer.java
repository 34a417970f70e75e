/*
 * Configures the combo button image. It calls j, passes four zeros to a, then builds the image
 * address from the gift's resource base URL plus a fixed relative path and resolves it through the
 * owning view's getImageUrl.
 */
package app.cheer.panel;

import app.cheer.base.CheerBaseView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComboImageConfigurer extends Lambda implements Function1 {
    public final ComboImageBuilder parent;

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.x image = (e.c.a.a.m.x) obj;
        Intrinsics.c(image, "$receiver");
        image.j();
        image.a(0.0F, 0.0F, 0.0F, 0.0F);
        // Two parent hops reach the CheerComboButtonView. The same object serves as the URL
        // resolver and as the data source.
        CheerBaseView baseView = parent.parent.owner;
        StringBuilder builder = new StringBuilder();
        CheerComboButtonView comboButton = parent.parent.owner;
        CheerGiftRankInfo rankInfo;
        CheerGiftInfo giftInfo;
        String resourceBaseUrl;
        // If the view, its rank info or its gift is null, the prefix is null, and append writes
        // the text "null" before the path.
        if (comboButton != null && (rankInfo = CheerComboButtonView.attrOf(comboButton)) != null && (giftInfo = rankInfo.giftInfo()) != null) {
            resourceBaseUrl = giftInfo.resourceBaseUrl;
        } else {
            resourceBaseUrl = null;
        }
        e.b.a.l.a(image, baseView.getImageUrl(builder.append(resourceBaseUrl).append("RTCheer/panel/combo.png").toString()), false, 2, null);
        return Unit.INSTANCE;
    }

    public ComboImageConfigurer(ComboImageBuilder parent) {
        super(1);
        this.parent = parent;
    }
}
