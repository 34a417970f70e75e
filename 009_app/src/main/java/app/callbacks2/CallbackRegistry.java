/*
 * Keeps callbacks in a process-wide map, keyed first by pagerId and then by a reference string
 * that register hands out. invoke runs one callback with a result and drops it unless it answers
 * true, unregister drops one entry, and clear drops a whole pager's group. All state is static, so
 * every caller shares one registry, and an unknown pagerId makes invoke and unregister do nothing.
 */
package app.callbacks2;

import d.q.c.g;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.Map;

public final class CallbackRegistry {

    public static int counter;
    public static final CallbackRegistry INSTANCE = new CallbackRegistry();

    public static final HashMap<String, HashMap<String, Function1<Object, Boolean>>> callbacks = new HashMap<>();

    public final String register(String pagerId, Function1<Object, Boolean> func) {
        g.d(pagerId, "pagerId");
        g.d(func, "func");
        // References come from one counter shared by every pager, so the first register call
        // returns "0" and the next returns "1", even under another pagerId.
        String globalFunctionRef = String.valueOf((counter++));
        if (!callbacks.containsKey(pagerId)) {
            callbacks.put(pagerId, new HashMap<>());
        }
        Map hashMap = callbacks.get(pagerId);
        if (hashMap != null) {
            g.a(hashMap, "it");
            hashMap.put(globalFunctionRef, func);
        }
        return globalFunctionRef;
    }

    // A callback stays registered only while it returns true.
    public final void invoke(String pagerId, String funcRef, Object result) {
        g.d(pagerId, "pagerId");
        g.d(funcRef, "funcRef");
        HashMap map = callbacks.get(pagerId);
        if (map != null) {
            Function1 fn = (Function1) map.get(funcRef);
            if (!g.a(fn != null ? (Boolean) fn.invoke(result) : null, Boolean.valueOf(true))) {
                INSTANCE.unregister(pagerId, funcRef);
            }
        }
    }

    public final void unregister(String pagerId, String globalFunctionRef) {
        g.d(pagerId, "pagerId");
        g.d(globalFunctionRef, "globalFunctionRef");
        HashMap hashMap = callbacks.get(pagerId);
        if (hashMap != null) {
            hashMap.remove(globalFunctionRef);
        }
    }

    public final void clear(String pagerId) {
        g.d(pagerId, "pagerId");
        callbacks.remove(pagerId);
    }
}
