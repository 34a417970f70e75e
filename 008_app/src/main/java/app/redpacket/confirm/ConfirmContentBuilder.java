/*
 * Fills the confirm panel's content block. It applies ConfirmContentStyle and then adds six
 * children in call order: a header image, a title image, the price row from RedPacketListProvider,
 * two more views and a footer image. Each child builder gets this instance so it can climb back to
 * the page.
 */
package app.redpacket.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util3.CommonUtilsKt;
import app.jalderel.render.ui.BlockConfig;

public final class ConfirmContentBuilder extends Lambda implements Function1 {

    /**
     * Link back to the enclosing row builder. Nested builders follow it through pageBuilder to
     * reach the page and its red packet item.
     */
    public final ConfirmRowBuilder rowBuilder;

    public ConfirmContentBuilder(ConfirmRowBuilder confirmRowBuilder) {
        super(1);
        this.rowBuilder = confirmRowBuilder;
    }



    @Override
    public Object invoke(Object receiver) {
        BlockConfig content = (BlockConfig) receiver;
        Intrinsics.checkNotNullParameter(content, "$receiver");
        content.attr(ConfirmContentStyle.INSTANCE);
        CommonUtilsKt.image(content, new HeaderImageBuilder(this));
        CommonUtilsKt.image(content, new TitleImageBuilder(this));
        CommonUtilsKt.view(content, new RedPacketListProvider(this));
        CommonUtilsKt.view(content, new TextStyleInit(this));
        CommonUtilsKt.view(content, new ActionRowBuilder(this));
        CommonUtilsKt.image(content, new FooterImageBuilder(this));
        return Unit.INSTANCE;
    }
}
