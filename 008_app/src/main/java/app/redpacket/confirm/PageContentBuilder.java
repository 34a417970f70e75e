package app.redpacket.confirm;

import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.views.TextView;
import com.tencent.kuikly.core.views.ViewsKt;
import kotlin.Unit;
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

    private static void text(ViewContainer<?, ?> parent, float top, Function1<TextView, String> content, Runnable click) {
        ViewsKt.Text(parent, view -> {
            view.attr(attr -> {
                attr.absolutePosition(top, 0f);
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
        text(root, 0f, v -> page.getTeamInfo().teamName + " " + page.getUserInfo().userNick, null);
        text(root, 30f, v -> page.getCountdownText(), null);
        text(root, 60f, v -> RedPacketPage.access$isAvailable(page) ? "Grab" : "Wait", () -> {
            if (RedPacketPage.access$isAvailable(page)) page.grabSupportHongBao();
        });
        text(root, 90f, v -> "Rule", page::showRule);
        text(root, 120f, v -> "Records " + RedPacketPage.access$getRecordList(page).size(), null);
        return Unit.INSTANCE;
    }
}
