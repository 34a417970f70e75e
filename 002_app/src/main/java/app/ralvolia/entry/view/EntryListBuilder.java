package app.ralvolia.entry.view;

import app.bridge5.NativeBridge2;
import app.ralvolia.entry.state.EntryState;
import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.reactive.handler.ReactiveBlock;
import com.tencent.kuikly.core.views.ViewsKt;
import java.util.ArrayList;
import kotlin.Unit;

/**
 * The left entrance's slot list (written from its callers): one slot per packet, rebuilt when the
 * list changes, showing its countdown; a click on a packet not yet grabbed opens the grab page.
 */
public final class EntryListBuilder {
    private final LeftRedPacketEntrance page;

    public EntryListBuilder(LeftRedPacketEntrance page) {
        this.page = page;
    }

    public void build(app.view.base.ViewContainer<?, ?> container) {
        e.c.a.a.m.v list = new e.c.a.a.m.v();
        container.addChild(list, view -> Unit.INSTANCE);
        ReactiveBlock.Companion.bind(() -> {
            ArrayList<EntryState> items = new ArrayList<>(LeftRedPacketEntrance.redPacketListOf(page));
            for (DeclarativeBaseView<?, ?> child : new ArrayList<>(list.getChildren())) {
                list.removeChild(child);
            }
            for (EntryState entry : items) {
                list.addChild(new e.c.a.a.m.v(), slot -> {
                    slot.attr(attr -> {
                        attr.size(page.getFrameWidth(), 40f);
                        return Unit.INSTANCE;
                    });
                    slot.event(event -> {
                        event.click(data -> {
                            if (!NativeBridge2.INSTANCE.checkTimeDrift() && entry.tipText.length() > 0 && !entry.isSuccess()) {
                                page.openGetRedPacketPage(entry);
                            }
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    });
                    ViewsKt.Text(slot, text -> {
                        text.attr(attr -> {
                            attr.text(entry.getCountTime());
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
    }
}
