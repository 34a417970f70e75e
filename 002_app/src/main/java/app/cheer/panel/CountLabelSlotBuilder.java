package app.cheer.panel;

import app.widget.text.LabelView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The confirm panel's send button label (written from its callers): a box holding the price it sends for.
 */
public final class CountLabelSlotBuilder extends Lambda<Unit> implements Function1<e.c.a.a.m.v, Unit> {
    public final CheerGiftButtonBuilder parent;

    public CountLabelSlotBuilder(CheerGiftButtonBuilder parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Unit invoke(e.c.a.a.m.v container) {
        container.a(new LabelView(), new CountLabelBuilder(this));
        return Unit.INSTANCE;
    }
}
