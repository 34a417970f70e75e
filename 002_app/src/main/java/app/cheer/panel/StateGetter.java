package app.cheer.panel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Whether the cheer panels show (written from its callers): the cheer switch the player page hands on.
 */
public final class StateGetter extends Lambda<Object> implements Function0<Object> {
    public final SupportBarLayout owner;

    public StateGetter(SupportBarLayout owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return CheerGiftView.getState(owner.owner.outer).getCheerGiftSwitch2();
    }
}
