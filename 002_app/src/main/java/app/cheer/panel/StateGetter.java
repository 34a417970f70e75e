package app.cheer.panel;

/**
 * Whether the cheer panels show (written from its callers): the cheer switch the player page hands on.
 */
public final class StateGetter extends f.t.c.h_2<Object> implements f.t.b.a<Object> {
    public final SupportBarLayout owner;

    public StateGetter(SupportBarLayout owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object c() {
        return CheerGiftView.getState(owner.owner.outer).getCheerGiftSwitch2();
    }
}
