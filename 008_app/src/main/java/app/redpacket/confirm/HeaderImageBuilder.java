/*
 * Adds a panel-wide background image whose source is a fixed asset path resolved through the
 * page's resolveUrl.
 */
package app.redpacket.confirm;

import app.jalderel.render.ui.CardScope;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The panel's background image, placed over the whole panel behind the rows.
 */
public final class HeaderImageBuilder extends Lambda implements Function1 {
    public final ConfirmContentBuilder owner;

    public HeaderImageBuilder(ConfirmContentBuilder owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object receiver) {
        ((CardScope) receiver).addChild(image -> {
            // Placed absolutely at the top-left corner at 280×250, the confirm panel's own size,
            // so it covers the whole panel without taking part in the flex layout of the rows.
            image.absolutePosition(0f, 0f);
            image.size(280f, 250f);
            CommonUtilsKt.getFlag(image, owner.rowBuilder.pageBuilder.page.resolveUrl("https://assets.example/cdn/archive/folder/RalvoLia/Send/ConfirmBackground.png"), false, 2, null);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
