/*
 * Base pager that listens for "serverNotify" events for its lifetime. I() registers a
 * ServerNotifyCallback and keeps the returned reference, R() removes the listener with that
 * reference, and each non-null notification is passed to the subclass's onServerNotify. R() needs
 * I() to have run first; otherwise eventCallbackRef is null and an uninitialized-property
 * exception is thrown.
 */
package jalderel.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class NotifyPage extends BasePager {
    public String eventCallbackRef;

    public final class ServerNotifyCallback extends Lambda implements Function1<j.b.a.a.i.b.a.c, Unit> {
        public ServerNotifyCallback() {
            super(1);
        }

        @Override
        public Unit invoke(j.b.a.a.i.b.a.c notify) {
            handleNotify(notify);
            return Unit.INSTANCE;
        }

        public final void handleNotify(j.b.a.a.i.b.a.c notify) {
            // Null notifications are dropped, so subclasses get only non-null objects.
            if (notify != null) {
                NotifyPage.this.onServerNotify(notify);
            }
        }
    }

    @Override
    public void I() {
        super.I();
        this.eventCallbackRef = NotifyBridgeModule.addServerNotifyListener$default(NotifyBridgeModule.instance, false, new ServerNotifyCallback(), 1);
    }

    @Override
    public void R() {
        super.R();
        NotifyBridgeModule notifyBridgeModule = NotifyBridgeModule.instance;
        String callbackRef = this.eventCallbackRef;
        if (callbackRef != null) {
            notifyBridgeModule.removeNotify("serverNotify", callbackRef);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventCallbackRef");
            throw null;
        }
    }

    public abstract void onServerNotify(j.b.a.a.i.b.a.c data);
}
