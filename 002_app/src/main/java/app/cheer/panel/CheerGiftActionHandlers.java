/*
 * Holds up to four no-argument callbacks for the cheer gift panel's submit, cancel, close and tap
 * actions. Each is a public field that stays null until assigned, so callers must check before
 * invoking. Setters reject null, and only onSubmit has a getter here.
 */
package app.cheer.panel;

import app.view.base.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CheerGiftActionHandlers extends Event {
    
    public Function0<Unit> onSubmit;
    public Function0<Unit> onCancel;
    public Function0<Unit> onClose;
    /**
     * Unlike the other three callbacks, onTap has no setter in this class and can be assigned only
     * through the public field.
     */
    public Function0<Unit> onTap;
    
    public final void setOnSubmit(Function0<Unit> handler) {
        // The Kotlin intrinsic throws on a null handler, so a set callback is never replaced by
        // null through these setters.
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        onSubmit = handler;
    }
    
    public final void setOnCancel(Function0<Unit> handler) {
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        onCancel = handler;
    }
    
    public final void setOnClose(Function0<Unit> handler) {
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        onClose = handler;
    }
    
    public final Function0<Unit> getOnSubmit() {
        return onSubmit;
    }
}
