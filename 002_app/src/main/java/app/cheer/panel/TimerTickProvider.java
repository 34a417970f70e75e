package app.cheer.panel;

/**
 * Supplies CheerGiftEffectPanel's timer tick on each call, reached through three owner links to
 * the outer panel.
 */
public final class TimerTickProvider extends f.t.c.h_2 implements f.t.b.a {

    public final AvatarLayout owner;

    @Override
    public Object c() {
        return CheerGiftEffectPanel.getTimerTick(owner.owner.owner.outer);
    }

    public TimerTickProvider(AvatarLayout owner) {
        super(0);
        this.owner = owner;
    }
}
