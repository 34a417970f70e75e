// Stands for the DSL's router module (renamed to GroupNode here): closes the current page through the host.
package app.module;

public final class GroupNode extends NativeNode {
    @Override
    public String moduleName() {
        return "KRRouterModule";
    }

    public void closePage() {
        callNative(false, "closePage", "{}", null, false);
    }
}
