/*
 * Subscribes a holder to room events for its lifetime. onCreate registers one listener per name
 * that collectEventNames supplies, each wrapped in a BasePager that calls onEventName. It also
 * registers one server-notify listener that passes non-null payloads to onData, and onDestroy
 * unregisters all of them. Listener refs are kept per name in eventCallbacks and the server-notify
 * ref in eventCallbackRef, so onCreate must run before onDestroy.
 */
package app.pager.base;

import app.json.array.JsonObject;
import app.core.framework.runtime.util.BaseEvent;
import app.core.framework.runtime.util.BaseHolder;
import app.core.framework.runtime.util.BaseModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class BaseInfoHolder<A extends BaseModel, E extends BaseEvent> extends BaseHolder<A, E> {
    /**
     * Ref returned by registerServerNotify; stays null until onCreate runs.
     */
    public String eventCallbackRef;
    public HashMap<String, String> eventCallbacks = new HashMap<>();
    public final ArrayList<String> eventNames = new ArrayList<>();

    @Override
    public void onCreate() {
        this.eventNames.clear();
        // Subclass names go into a fresh list first, so eventNames holds only the names gathered
        // by this onCreate.
        ArrayList<String> arrayList = new ArrayList<>();
        collectEventNames(arrayList);
        if (!arrayList.isEmpty()) {
            this.eventNames.addAll(arrayList);
        }
        ArrayList<String> arrayList2 = this.eventNames;
        if (arrayList2 != null) {
            for (String str : arrayList2) {
                // Refs are keyed by name, so each name is expected once; the stored ref is what
                // unregisterEventListener needs in onDestroy.
                this.eventCallbacks.put(str, RoomInfoStore.INSTANCE.registerEventListener(str, false, new BasePager(str, this)));
            }
        }
        this.eventCallbackRef = RoomInfoStore.INSTANCE.registerServerNotify(false, new Function1<JsonObject, Unit>() {
            @Override
            public Unit invoke(JsonObject jsonObject) {
                invoke2(jsonObject);
                return Unit.INSTANCE;
            }

            public final void invoke2(JsonObject jsonObject) {
                if (jsonObject != null) {
                    BaseInfoHolder.this.onData(jsonObject);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        Map<String, String> map = this.eventCallbacks;
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Entries with a blank name or no ref are skipped, since there is nothing to
                // unregister for them.
                if (entry != null && !StringsKt.isBlank(entry.getKey()) && entry.getValue() != null) {
                    RoomInfoStore.INSTANCE.unregisterEventListener(entry.getKey(), entry.getValue());
                }
            }
        }
        ArrayList<String> arrayList = this.eventNames;
        if (arrayList != null) {
            arrayList.clear();
        }
        RoomInfoStore roomInfoStore = RoomInfoStore.INSTANCE;
        String str = this.eventCallbackRef;
        // Throws UninitializedPropertyAccessException when onCreate has not run, because the
        // server-notify ref was never set.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventCallbackRef");
            str = null;
        }
        roomInfoStore.unregisterServerNotify(str);
    }

    /**
     * The default adds no names, so only the server-notify listener gets registered.
     */
    public void collectEventNames(ArrayList<String> eventList) {
        Intrinsics.checkNotNullParameter(eventList, "eventList");
    }

    /**
     * Receives only the event name; the payload is dropped by BasePager.
     */
    public void onEventName(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
    }

    public abstract void onData(JsonObject jsonObject);

    /**
     * Appends picVer from the page params as a query parameter, using '&' if the url already has a
     * '?'. For example, "a.png" with picVer 7 becomes "a.png?picVer=7" and "a.png?x=1" becomes
     * "a.png?x=1&picVer=7". A null or blank url gives "", and a blank picVer returns the url
     * unchanged.
     */
    public final String withPicVer(String url) {
        if (url == null || StringsKt.isBlank(url)) {
            return "";
        }
        String picVer = getPageConfig().getParams().getString("picVer");
        if (StringsKt.isBlank(picVer)) {
            return url;
        }
        return url + (url.indexOf('?') >= 0 ? '&' : '?') + "picVer" + '=' + picVer;
    }
}
