/*
 * Configures the confirm panel's button image. It calls j, passes four zeros to a, then builds the
 * image address from the gift's CDN prefix plus a fixed relative path and resolves it through the
 * owning view's getImageUrl.
 */
package app.cheer.panel;

import app.cheer.base.CheerBaseView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonImageConfigurer extends Lambda implements Function1 {
    public final ButtonImageBuilder parent;

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.x image = (e.c.a.a.m.x) obj;
        Intrinsics.checkNotNullParameter(image, "$receiver");
        image.j();
        image.a(0.0F, 0.0F, 0.0F, 0.0F);
        // Five parent hops reach the confirm view that owns the builder tree. The same object
        // serves as the URL resolver here and as the data source below.
        CheerBaseView baseView = parent.parent.parent.parent.parent.owner;
        StringBuilder builder = new StringBuilder();
        CheerGiftConfirmView panel = parent.parent.parent.parent.parent.owner;
        CheerGiftRankInfo rankInfo;
        CheerGiftBean giftInfo;
        String resourceBaseUrl;
        // If the view, its rank info or its gift is null, the prefix stays null, and
        // StringBuilder.append then writes the text "null" before the path.
        if (panel != null && (rankInfo = CheerGiftConfirmView.attrOf(panel)) != null && (giftInfo = rankInfo.giftInfo()) != null) {
            resourceBaseUrl = giftInfo.giftCdnPrefix;
        } else {
            resourceBaseUrl = null;
        }
        e.b.a.l.a(image, baseView.getImageUrl(builder.append(resourceBaseUrl).append("RTCheer/panel/btn.png").toString()), false, 2, null);
        return Unit.INSTANCE;
    }

    public ButtonImageConfigurer(ButtonImageBuilder parent) {
        super(1);
        this.parent = parent;
    }
}
