/*
 * Keeps the open BasePages that have joined it and hands each posted event to every page whose
 * registered names include that event.
 */
package app.base;

import com.tencent.kuikly.core.manager.BridgeManager;
import java.util.ArrayList;

/** Bundle events: a posted event goes to every open page of the bundle that registered it. */
public final class EventCenter {
    public static final EventCenter INSTANCE = new EventCenter();
    public static final EventCenter instance = INSTANCE;
    private final ArrayList<BasePage> pages = new ArrayList<>();

    void add(BasePage page) {
        pages.add(page);
    }

    void remove(BasePage page) {
        pages.remove(page);
    }

    public static void sendEvent(EventCenter center, String eventName, g.b.a.a.i.b.a.c data, boolean sync, int mask) {
        // Walks a copy of the list, so a handler that opens or closes a page (add or remove) does
        // not change the list being iterated.
        for (BasePage page : new ArrayList<>(center.pages)) {
            if (page.listensTo(eventName)) {
                // The handler runs under withPager for that page, so calls inside it that read the
                // current pager, such as Native.call, see this page.
                BridgeManager.INSTANCE.withPager(page, () -> {
                    page.onEvent(eventName, data);
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }

    public static void post(EventCenter center, String eventName, g.b.a.a.i.b.a.c data, boolean sync, int mask) {
        sendEvent(center, eventName, data, sync, mask);
    }
}
