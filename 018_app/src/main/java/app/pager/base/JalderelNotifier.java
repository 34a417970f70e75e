package app.pager.base;

import a.b.a.a.h.b.a.c;
import com.tencent.kuikly.core.manager.BridgeManager;
import com.tencent.kuikly.core.module.NotifyModule;

/** Posts named events to the host and to the pages listening. */
public final class JalderelNotifier {
    public static final JalderelNotifier INSTANCE = new JalderelNotifier();

    public final void postEvent(String eventName, c data, boolean sync) {
        NotifyModule.INSTANCE.post(BridgeManager.INSTANCE.getCurrentPager(), eventName, data.json);
    }

    // bit 4 of mask: sync takes its default, false
    public static void postEvent$default(JalderelNotifier notifier, String eventName, c data, boolean sync, int mask) {
        notifier.postEvent(eventName, data, (mask & 4) == 0 && sync);
    }
}
