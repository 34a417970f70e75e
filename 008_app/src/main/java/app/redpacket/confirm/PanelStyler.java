/*
 * Second step of the page's view lambdas, created by ContentBuilder: invoke rejects a null
 * receiver, calls its b with GiftModel.DEFAULT and a with PanelConfigurer.DEFAULT, then passes it
 * to c.b.a.a.a.i.c with a RedPacketListPresenter built from this styler.
 */
package app.redpacket.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PanelStyler extends Lambda implements Function1 {
    /**
     * Holds the builder whose page field leads back to RedPacketDetailPage.
     */
    public final RedPacketDetailPage.ContentBuilder contentBuilder;

    public PanelStyler(RedPacketDetailPage.ContentBuilder contentBuilder) {
        super(1);
        this.contentBuilder = contentBuilder;
    }

    @Override
    public Object invoke(Object receiver) {
        c.b.a.a.m.f blockConfig = (c.b.a.a.m.f) receiver;
        Intrinsics.checkNotNullParameter(blockConfig, "$receiver");
        blockConfig.b(GiftModel.DEFAULT);
        blockConfig.a(PanelConfigurer.DEFAULT);
        c.b.a.a.a.i.c(blockConfig, new RedPacketListPresenter(this));
        return Unit.INSTANCE;
    }
}
