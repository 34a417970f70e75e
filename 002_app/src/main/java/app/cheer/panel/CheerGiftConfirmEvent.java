package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The confirm panel's event (written from its callers): the show and click handlers.
 */
public final class CheerGiftConfirmEvent extends app.view.base.ComponentEvent {
    public Function0<Unit> showHandler;
    public Function0<Unit> clickHandler;

    public void setShowHandler(Function0<Unit> handler) {
        showHandler = handler;
    }

    public void setClickHandler(Function0<Unit> handler) {
        clickHandler = handler;
    }
}
