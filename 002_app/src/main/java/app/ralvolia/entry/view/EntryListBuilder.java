package app.ralvolia.entry.view;

/**
 * The left entrance's body (written from its callers): the slot list.
 */
public final class EntryListBuilder {
    public final LeftRedPacketEntrance this$0;

    public EntryListBuilder(LeftRedPacketEntrance page) {
        this.this$0 = page;
    }

    public void build(app.view.base.ViewContainer<?, ?> container) {
        e.b.a.l.f(container, new EntranceRowBlock(this));
    }
}
