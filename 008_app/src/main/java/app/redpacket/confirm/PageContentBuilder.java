package app.redpacket.confirm;

import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.views.TextAttr;
import com.tencent.kuikly.core.views.TextView;
import com.tencent.kuikly.core.views.ViewsKt;
import kotlin.Unit;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * The grab page's body: the team, the countdown (or "Available"), the grab button, the rule link
 * and the records of a grab.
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
        text(root, a -> a.absolutePosition(0f, 0f), v -> page.getTeamInfo().teamName + " " + page.getUserInfo().userNick, null);
        text(root, a -> a.absolutePosition(30f, 0f), v -> page.getCountdownText(), null);
        text(root, a -> a.absolutePosition(60f, 0f), v -> RedPacketPage.access$isAvailable(page) ? "Grab" : "Wait", () -> {
            if (RedPacketPage.access$isAvailable(page)) page.grabSupportHongBao();
        });
        text(root, a -> a.absolutePosition(90f, 0f), v -> "Rule", page::showRule);
        text(root, a -> a.absolutePosition(120f, 0f), v -> "Records " + RedPacketPage.access$getRecordList(page).size(), null);
        return Unit.INSTANCE;
    }
}
