/*
 * Fills the confirm panel's props row: a horizontal row 71.5 high and 10 below the content above
 * it. It holds one AvatarBuilder card for each props item of the page's red packet item, and each
 * card's state gets the page's picVer and its own item.
 */
package app.redpacket.confirm;

import app.jalderel.render.ui.BlockConfig;
import app.layout2.FlexDirection;
import app.mitatia.model3.GiftItem;
import app.redpacket.page.AvatarBuilder;
import app.redpacket.page.MitaTiaDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The row of the red packet's props: one props card (AvatarBuilder) each, with the page's picVer.
 */
public final class ActionRowBuilder extends Lambda implements Function1 {
    public final ConfirmContentBuilder owner;

    public ActionRowBuilder(ConfirmContentBuilder owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object receiver) {
        BlockConfig content = (BlockConfig) receiver;
        RedPacketConfirmPage page = owner.rowBuilder.pageBuilder.page;
        content.setLayout(row -> {
            row.marginTop(10f);
            row.height(71.5f);
            row.flexDirection(FlexDirection.ROW);
            return Unit.INSTANCE;
        });
        // The list is read once per invoke; an empty props list leaves the row with only its
        // layout.
        for (GiftItem props : RedPacketConfirmPage.getRedPacketItemOf(page).getPropsList()) {
            content.addChild(new AvatarBuilder(), card -> {
                card.b((Function1<MitaTiaDispatcher, Unit>) state -> {
                    // Indexes 0 and 2 pick the picVer and propsItem entries of MitaTiaDispatcher's
                    // property table.
                    state.picVer.setValue(state, MitaTiaDispatcher.PROPERTIES[0], page.picVer);
                    state.propsItem.setValue(state, MitaTiaDispatcher.PROPERTIES[2], props);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
