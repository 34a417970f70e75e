// Stands in for the DSL's module call with its default arguments: the calendar answers itself, other modules go to the host.
package app.module;

import com.tencent.kuikly.core.module.Module;

public final class ModuleHelper {
    private ModuleHelper() {
    }

    public static Object callModule$default(Object module, boolean async, String method, String params, Object callback,
                                            boolean sync, int mask, Object marker) {
        if (module instanceof CalendarModule) return ((CalendarModule) module).call(method, params);
        return ((Module) module).callNative(method, params, null);
    }
}
