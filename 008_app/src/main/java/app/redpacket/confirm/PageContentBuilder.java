package app.redpacket.confirm;

import app.jalderel.render.ui.BlockConfig;
import app.layout2.JustifyContent;
import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.views.TextAttr;
import com.tencent.kuikly.core.views.TextView;
import com.tencent.kuikly.core.views.ViewsKt;
import kotlin.Unit;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * The grab page's body, a card: the team, the countdown (or "Available"), the grab button, the rule
 * link and the records of a grab.
 */
public final class PageContentBuilder implements Function1<ViewContainer<?, ?>, Unit> {
    private final RedPacketPage page;

    public PageContentBuilder(RedPacketPage page) {
        this.page = page;
    }

    /** A text of the red packet pages: placed by layout, its words from content, a click when given. */
    public static void text(ViewContainer<?, ?> parent, Consumer<TextAttr> layout, Function1<TextView, String> content, Runnable click) {
        ViewsKt.Text(parent, view -> {
            view.attr(attr -> {
                layout.accept(attr);
                attr.text(content.invoke(view));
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
    public Unit invoke(ViewContainer<?, ?> root) {
        // the red card, the size of the result card it opens, with its lines one under another in its middle
        ((BlockConfig) root).setLayout(card -> {
            card.size(194f, 262f);
            card.alignSelfCenter();
            card.setJustifyContent(JustifyContent.CENTER);
            card.alignCenter();
            card.backgroundColor(0xFFC0392BL);
            return Unit.INSTANCE;
        });
        Consumer<TextAttr> line = a -> {
            a.margin(0f, 10f);
            a.color(0xFFFFFFFFL);
        };
        text(root, line, v -> page.getTeamInfo().teamName + " " + page.getUserInfo().userNick, null);
        text(root, line, v -> page.getCountdownText(), null);
        text(root, line, v -> RedPacketPage.access$isAvailable(page) ? "Grab" : "Wait", () -> {
            if (RedPacketPage.access$isAvailable(page)) page.grabSupportHongBao();
        });
        text(root, line, v -> "Rule", page::showRule);
        text(root, line, v -> "Records " + RedPacketPage.access$getRecordList(page).size(), null);
        return Unit.INSTANCE;
    }
}
