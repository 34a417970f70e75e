package app.cheer.panel;

/**
 * Supplies CheerGiftEffectPanel's timer tick on each call, reached through three owner links to
 * the outer panel.
 */
public final class TimerTickProvider extends f.t.c.h_2 implements f.t.b.a {

    public final ListBinder owner;

    @Override
    public Object c() {
        return CheerGiftEffectPanel.access$getCheerGiftEffectList3(owner.parent.parent.this$0);
    }

    public TimerTickProvider(ListBinder owner) {
        super(0);
        this.owner = owner;
    }
}
