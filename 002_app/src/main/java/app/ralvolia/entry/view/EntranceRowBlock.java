package app.ralvolia.entry.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The slot list (written from its callers): a 131 by 95 column with one slot per packet of the page's list,
 * cut to the page's frameWidth (50 once collapsed).
 */
public final class EntranceRowBlock extends Lambda implements Function1 {
    public final EntryListBuilder parent;

    public EntranceRowBlock(EntryListBuilder parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.v view = (e.c.a.a.m.v) obj;
        view.b(ContainerSizeBlock.INSTANCE);
        view.b(attr -> {
            ((e.c.a.a.m.t) attr).k(parent.this$0.getFrameWidth());
            return Unit.INSTANCE;
        });
        e.b.a.l.a(view, new ImageSizeProvider(this), new EntranceItemBlock(this));
        return Unit.INSTANCE;
    }
}
