/*
 * Builds the red packet detail panel's content in two parts. A rows container is added once, and a
 * ReactiveBlock that reads the page's red packet list clears it and adds the team name plus one
 * row for each packet. Below it, also added once, come the page's displayText and the send text,
 * whose click confirms the red packet.
 */
package app.redpacket.confirm;

import app.mitatia.model3.GiftCount;
import app.redpacket.page.RedPacketItemBuilder;
import app.redpacket.page.RedPacketStateBuilder;
import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.reactive.collection.ObservableList;
import com.tencent.kuikly.core.reactive.handler.ReactiveBlock;
import com.tencent.kuikly.core.views.TextAttr;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The detail panel's content: the team and one row a red packet (RedPacketItemBuilder; a click
 * chooses it), rebuilt whenever the list changes; the countdown after sending and the send button.
 */
public final class RedPacketListPresenter extends Lambda implements Function1 {
    public final PanelStyler styler;

    public RedPacketListPresenter(PanelStyler styler) {
        super(1);
        this.styler = styler;
    }

    /**
     * Shared by every text here: 360 wide, which is the detail panel's width, and 30 high.
     */
    private static final Consumer<TextAttr> ROW = a -> a.size(360f, 30f);

    @Override
    public Object invoke(Object receiver) {
        ViewContainer<?, ?> panel = (ViewContainer<?, ?>) receiver;
        RedPacketDetailPage page = styler.contentBuilder.page;
        c.b.a.a.m.f rows = new c.b.a.a.m.f();
        panel.addChild(rows, v -> Unit.INSTANCE);
        ReactiveBlock.Companion.bind(() -> {
            ObservableList<GiftCount> list = page.getRedPacketList();
            // Before refilling, removing the child at index 0 until none are left clears the
            // previous run, so a re-run does not stack a second team line and duplicate packet
            // rows.
            int size = list.size();
            while (!rows.getChildren().isEmpty()) rows.removeChild(rows.getChildren().get(0));
            // the team comes with the list
            PageContentBuilder.text(rows, ROW, v -> RedPacketDetailPage.getTeamInfo(page).teamName, null);
            for (int i = 0; i < size; i++) {
                // Row indexes start at 1, so the first packet is 1, and valid is true only for the
                // row whose index equals the page's current item index.
                int index = i + 1;
                GiftCount packet = list.get(i);
                rows.addChild(new RedPacketItemBuilder(), row -> {
                    row.b((Function1<RedPacketStateBuilder, Unit>) state -> {
                        state.picVer.setValue(state, RedPacketStateBuilder.$$delegatedProperties[0], page.picVer);
                        state.giftCount.setValue(state, RedPacketStateBuilder.$$delegatedProperties[1], packet);
                        state.valid.setValue(state, RedPacketStateBuilder.$$delegatedProperties[2], RedPacketDetailPage.readCurrentItemIndex(page) == index);
                        return Unit.INSTANCE;
                    });
                    row.event(event -> {
                        event.click(data -> {
                            // A click stores that 1-based index, marks the page as selected and
                            // reports "select" with the packet's id.
                            page.currentItemIndex.setValue(page, RedPacketDetailPage.PROPERTY_DELEGATES[1], index);
                            RedPacketDetailPage.setSelected(page, true);
                            RedPacketDetailPage.reportClick(page, "select", packet.supportHongBaoId);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
        // displayText is read through its delegate each time the text's content is computed.
        PageContentBuilder.text(panel, ROW, v -> (String) page.displayText.getValue(page, RedPacketDetailPage.PROPERTY_DELEGATES[4]), null);
        PageContentBuilder.text(panel, ROW, v -> "发送", page::confirmRedPacket);
        return Unit.INSTANCE;
    }
}
