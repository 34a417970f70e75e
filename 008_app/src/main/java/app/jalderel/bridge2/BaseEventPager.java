/*
 * Extends BasePager with a subscription to the "serverNotify" channel. G registers a
 * ServerNotifyCallback after the base setup, and N removes it after the base teardown. Each
 * non-null payload goes to the subclass's updateRoomInfo, and null payloads are ignored.
 */
package app.jalderel.bridge2;

import c.b.a.a.i.b.a.c_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseEventPager extends BasePager {
    /**
     * Holds the ref returned by addServerNotifyCallback. N throws
     * UninitializedPropertyAccessException if G has not set it first.
     */
    public String eventCallbackRef;

    public static final class ServerNotifyCallback extends Lambda implements Function1 {
        public final BaseEventPager pager;

        public ServerNotifyCallback(BaseEventPager basePager) {
            super(1);
            pager = basePager;
        }

        @Override
        public Object invoke(Object obj) {
            c_2 credit = (c_2) obj;
            if (credit != null) {
                pager.updateRoomInfo(credit);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void N() {
        super.N();
        NotifyBridge notifyBridge = NotifyBridge.INSTANCE;
        String str = eventCallbackRef;
        if (str != null) {
            notifyBridge.removeServerNotifyCallback(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventCallbackRef");
            throw null;
        }
    }

    @Override
    public void G() {
        super.G();
        eventCallbackRef = NotifyBridge.INSTANCE.addServerNotifyCallback(false, new ServerNotifyCallback(this));
    }

    public abstract void updateRoomInfo(c_2 notificationData);
}
