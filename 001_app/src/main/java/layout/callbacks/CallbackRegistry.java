/*
 * Keeps callbacks grouped by pager id in a static two-level map, each under a string id drawn from
 * one shared counter. dispatch runs a single callback with a context object and keeps it only
 * while it returns Boolean.TRUE; unregister drops one id and unregisterPager drops a whole group.
 */
package layout.callbacks;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;

public final class CallbackRegistry {
    /**
     * Shared by every pager and only ever incremented, so ids are decimal strings distinct across
     * pagers.
     */
    public static int nextId;
    public static final CallbackRegistry instance = new CallbackRegistry();
    public static final HashMap<String, HashMap<String, Function1<Object, Boolean>>> pagers = new HashMap<>();

    public final String register(String pagerId, Function1<Object, Boolean> func) {
        String id = String.valueOf(nextId++);
        if (!pagers.containsKey(pagerId)) {
            pagers.put(pagerId, new HashMap<>());
        }
        HashMap<String, Function1<Object, Boolean>> map = pagers.get(pagerId);
        if (map != null) {
            map.put(id, func);
        }
        return id;
    }

    /**
     * An unknown pagerId does nothing; a callback that returns true stays registered for later
     * dispatches.
     */
    public final void dispatch(String pagerId, String funcRef, Object context) {
        HashMap<String, Function1<Object, Boolean>> map = pagers.get(pagerId);
        if (map != null) {
            Function1<Object, Boolean> func = map.get(funcRef);
            // A callback that is missing or does not return true is removed.
            if (!Boolean.TRUE.equals(func != null ? func.invoke(context) : null)) {
                instance.unregister(pagerId, funcRef);
            }
        }
    }

    public final void unregister(String pagerId, String globalFunctionRef) {
        HashMap<String, Function1<Object, Boolean>> map = pagers.get(pagerId);
        if (map != null) {
            map.remove(globalFunctionRef);
        }
    }

    public final void unregisterPager(String pagerId) {
        pagers.remove(pagerId);
    }
}
