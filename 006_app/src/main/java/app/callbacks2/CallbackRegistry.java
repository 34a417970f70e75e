/*
 * Keeps callbacks grouped by pager id, each stored under a string id drawn from one shared
 * counter. register hands back that id, and invoke runs the stored function with a value, then
 * drops it unless it returned true. clear discards every callback of a pager at once. All state is
 * static, so every caller shares one table.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;

public final class CallbackRegistry {

    /**
     * Shared by all pagers, so ids differ across them: the first register returns "0" and the next
     * returns "1", whatever the pager.
     */
    public static int counter;
    public static final CallbackRegistry INSTANCE = new CallbackRegistry();
    public static final HashMap<String, HashMap<String, Function1<Object, Boolean>>> callbacks = new HashMap<>();

    public final String register(String pagerId, Function1<Object, Boolean> func) {
        String id = String.valueOf(counter++);
        if (!callbacks.containsKey(pagerId)) {
            callbacks.put(pagerId, new HashMap<>());
        }
        HashMap<String, Function1<Object, Boolean>> pagerCallbacks = callbacks.get(pagerId);
        if (pagerCallbacks != null) {
            pagerCallbacks.put(id, func);
        }
        return id;
    }

    /**
     * A funcRef with no stored function still goes through unregister, which then removes nothing.
     */
    public final void invoke(String pagerId, String funcRef, Object value) {
        HashMap<String, Function1<Object, Boolean>> pagerCallbacks = callbacks.get(pagerId);
        if (pagerCallbacks != null) {
            Function1<Object, Boolean> func = pagerCallbacks.get(funcRef);
            // if we explicitly return true, we keep this function around
            // otherwise we remove it after invocation (i.e. `false`, `null` or a missing function).
            if (!Boolean.valueOf(true).equals(func != null ? func.invoke(value) : null)) {
                INSTANCE.unregister(pagerId, funcRef);
            }
        }
    }

    public final void unregister(String pagerId, String globalFunctionRef) {
        HashMap<String, Function1<Object, Boolean>> pagerCallbacks = callbacks.get(pagerId);
        if (pagerCallbacks != null) {
            pagerCallbacks.remove(globalFunctionRef);
        }
    }

    public final void clear(String pagerId) {
        callbacks.remove(pagerId);
    }
}
