/*
 * Configures the confirm panel's small icon image. It passes 13 and 13 to a, then builds the image
 * address from the gift's CDN prefix plus a fixed relative path and resolves it through the owning
 * view's getImageUrl.
 */
package app.cheer.panel;

import app.cheer.base.CheerBaseView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SIconImageConfigurer extends Lambda implements Function1 {
    public final SIconImageBuilder parent;

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.x image = (e.c.a.a.m.x) obj;
        Intrinsics.checkNotNullParameter(image, "$receiver");
        image.a(13.0F, 13.0F);
        // Four parent hops reach the confirm view. The same object serves as the URL resolver and
        // as the data source.
        CheerBaseView baseView = parent.parent.parent.parent.owner;
        StringBuilder builder = new StringBuilder();
        CheerGiftConfirmView confirmView = parent.parent.parent.parent.owner;
        CheerGiftRankInfo rankInfo;
        CheerGiftBean giftInfo;
        String resourceBaseUrl;
        // If the view, its rank info or its gift is null, the prefix is null, and append writes
        // the text "null" before the path.
        if (confirmView != null && (rankInfo = CheerGiftConfirmView.attrOf(confirmView)) != null && (giftInfo = rankInfo.giftInfo()) != null) {
            resourceBaseUrl = giftInfo.giftCdnPrefix;
        } else {
            resourceBaseUrl = null;
        }
        e.b.a.l.a(image, baseView.getImageUrl(builder.append(resourceBaseUrl).append("RTCheer/panel/sicon.png").toString()), false, 2, null);
        return Unit.INSTANCE;
    }

    public SIconImageConfigurer(SIconImageBuilder parent) {
        super(1);
        this.parent = parent;
    }
}
