package app.redpacket.confirm;

import app.mitatia.model3.GiftItem;
import app.redpacket.bean.RedPacketItem;
import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.views.ViewsKt;
import kotlin.Unit;

/**
 * The confirm panel in plain views (its styled view tree, ConfirmRowBuilder, is not built): the
 * team's support red packet, its props, the total value and the send button.
 */
public final class ConfirmPanelBuilder extends d.p.c.h implements d.p.b.l {
    public final RedPacketConfirmPage page;

    public ConfirmPanelBuilder(RedPacketConfirmPage page) {
        super(1);
        this.page = page;
    }

    private static void text(ViewContainer<?, ?> parent, String content, Runnable click) {
        ViewsKt.Text(parent, view -> {
            view.attr(attr -> {
                attr.size(300f, 30f);
                attr.text(content);
                return Unit.INSTANCE;
            });
            if (click != null) view.event(event -> {
                event.click(data -> {
                    click.run();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object a(Object receiver) {
        ViewContainer<?, ?> panel = (ViewContainer<?, ?>) receiver;
        RedPacketItem item = RedPacketConfirmPage.getRedPacketItemOf(page);
        text(panel, page.teamName$delegate.getValue(page, RedPacketConfirmPage.properties[1]) + "助威红包", null);
        for (GiftItem props : item.getPropsList()) text(panel, props.getGiftInfo().giftName, null);
        text(panel, "总价值 " + item.totalPrice, null);
        text(panel, item.getHongBaoPrice() + " 送出", () -> RedPacketConfirmPage.sendSupportHongBaoOf(page));
        return d.m.a;
    }
}
