package app.redpacket.confirm;

import app.mitatia.model3.GiftItem;
import app.redpacket.bean.RedPacketItem;
import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.views.TextAttr;
import java.util.function.Consumer;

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

    private static final Consumer<TextAttr> ROW = a -> a.size(300f, 30f);

    @Override
    public Object a(Object receiver) {
        ViewContainer<?, ?> panel = (ViewContainer<?, ?>) receiver;
        RedPacketItem item = RedPacketConfirmPage.getRedPacketItemOf(page);
        PageContentBuilder.text(panel, ROW, v -> page.teamName$delegate.getValue(page, RedPacketConfirmPage.properties[1]) + "助威红包", null);
        for (GiftItem props : item.getPropsList()) PageContentBuilder.text(panel, ROW, v -> props.getGiftInfo().giftName, null);
        PageContentBuilder.text(panel, ROW, v -> "总价值 " + item.totalPrice, null);
        PageContentBuilder.text(panel, ROW, v -> item.getHongBaoPrice() + " 送出", () -> RedPacketConfirmPage.sendSupportHongBaoOf(page));
        return d.m.a;
    }
}
