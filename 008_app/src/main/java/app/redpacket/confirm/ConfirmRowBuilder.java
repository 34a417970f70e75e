/*
 * Builds the outer panel of the confirm page. It styles the panel with ConfirmPanelStyle, attaches
 * the PanelConfigurer.DEFAULT event configuration and nests the content block that
 * ConfirmContentBuilder fills.
 */
package app.redpacket.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.jalderel.render.ui.BlockConfig;
import app.util3.CommonUtilsKt;

public final class ConfirmRowBuilder extends Lambda implements Function1 {

    /**
     * Page-level lambda whose page field is the root that the nested icon and price builders reach
     * through this chain.
     */
    public final RedPacketConfirmPage.PageLambda pageBuilder;
    public ConfirmRowBuilder(RedPacketConfirmPage.PageLambda pageLambda) {
        super(1);
        this.pageBuilder = pageLambda;
    }

    @Override
    public Object invoke(Object receiver) {
        BlockConfig content = (BlockConfig) receiver;
        Intrinsics.checkNotNullParameter(content, "$receiver");
        content.attr(ConfirmPanelStyle.INSTANCE);
        content.event(PanelConfigurer.DEFAULT);
        CommonUtilsKt.view(content, new ConfirmContentBuilder(this));
        return Unit.INSTANCE;
    }
}
