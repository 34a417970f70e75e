/*
 * Adds the confirm panel's title image as a child of the card it is invoked on. It reaches the
 * page through the owning ConfirmContentBuilder's row and page builders.
 */
package app.redpacket.confirm;

import app.jalderel.render.ui.CardScope;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The panel's title image at its top.
 */
public final class TitleImageBuilder extends Lambda implements Function1 {
    public final ConfirmContentBuilder owner;

    public TitleImageBuilder(ConfirmContentBuilder owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object receiver) {
        ((CardScope) receiver).addChild(image -> {
            image.marginTop(12f);
            image.size(120f, 24f);
            // The page resolves the source before it is set; getFlag does not read the false, 2
            // and null passed after it.
            CommonUtilsKt.getFlag(image, owner.rowBuilder.pageBuilder.page.resolveUrl("https://assets.example/cdn/archive/folder/RalvoLia/Send/ConfirmTitle.png"), false, 2, null);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
