/*
 * Forwards a ScreenOwner receiver to one of the show (0), hide (1) or dismiss (2) handlers in the
 * view state of the ControllerHolder owner's outer object. A null receiver fails the Kotlin
 * parameter check before any lookup happens. The handler's result is discarded and Unit is always
 * returned, so a missing handler and a present one look the same to the caller.
 */
package unnamed;

import com.example.app.core.screen.ScreenOwner;
import com.example.app.core.view.KrViewHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the receiver on to the callback selected by {@code MODE_ONE}, if that callback is set.
 */
public final class DeferredUpdate extends Lambda implements Function1 {
    public final int MODE_ONE;
    public final Object owner3;

    @Override
    public final Object invoke(Object obj) {
        switch (MODE_ONE) {
            case 0: {
                Intrinsics.checkParameterIsNotNull((ScreenOwner) obj, "receiver$0");
                // The handler is fetched on each call, not at construction, so a handler set or
                // replaced later is used.
                Function1 m = KrViewHelper.of(((ControllerHolder) owner3).outer).getOnShow();
                if (m != null) {
                    Unit lineUp;
                    // Casting the result to Unit requires the handler to return Unit, otherwise
                    // ClassCastException.
                    lineUp =(Unit) m.invoke(obj);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkParameterIsNotNull((ScreenOwner) obj, "receiver$0");
                Function1 m = KrViewHelper.of(((ControllerHolder) owner3).outer).getOnHide();
                if (m != null) {
                    Unit lineUp =(Unit) m.invoke(obj);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkParameterIsNotNull((ScreenOwner) obj, "receiver$0");
                Function1 m = KrViewHelper.of(((ControllerHolder) owner3).outer).getOnDismiss();
                if (m != null) {
                    Unit res;
                    res = (Unit) m.invoke(obj);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Modes other than 0 to 2 throw NullPointerException.
                throw null;
            }
        }
    }

    public DeferredUpdate(int MODE_ONE, Object owner) {
        super(1);
        this.MODE_ONE = MODE_ONE;
        this.owner3 = owner;
    }
}
