// Stands for the DSL module base's callNative$default (readable name): hands on to NativeNode.callNative.
package app.module;

public final class ModuleBase {
    private ModuleBase() {
    }

    public static Object callNative(NativeNode module, boolean keep, String method, String params, kotlin.jvm.functions.Function1 callback,
                                    boolean sync, int mask, Object marker) {
        return module.callNative(keep, method, params, callback, sync);
    }
}
