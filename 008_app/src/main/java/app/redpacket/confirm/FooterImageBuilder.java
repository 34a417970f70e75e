/*
 * Builds the send button below the confirm panel's content. It is a 100×30 image placed 10 below
 * the row above, with its source a fixed asset path passed through the page's resolveUrl. A click
 * handler on the button calls the page's send.
 */
package app.redpacket.confirm;

import app.jalderel.render.ui.CardScope;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The send button at the panel's foot: its image, and a click sends the red packet.
 */
public final class FooterImageBuilder extends Lambda implements Function1 {
    public final ConfirmContentBuilder owner;

    public FooterImageBuilder(ConfirmContentBuilder owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object receiver) {
        CardScope button = (CardScope) receiver;
        RedPacketConfirmPage page = owner.rowBuilder.pageBuilder.page;
        button.addChild(image -> {
            image.marginTop(10f);
            image.size(100f, 30f);
            CommonUtilsKt.getFlag(image, page.resolveUrl("https://assets.example/cdn/archive/folder/RalvoLia/Send/SendButton.png"), false, 2, null);
            return Unit.INSTANCE;
        });
        button.event(event -> {
            event.click(data -> {
                // The click data is unused, and every click calls the send again.
                RedPacketConfirmPage.sendSupportHongBaoOf(page);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
