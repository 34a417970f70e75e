// Stands for the DSL's current-page holder (third readable name): the page being run.
package app.jalderel.core;

public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Object get() {
        return com.tencent.kuikly.core.manager.BridgeManager.INSTANCE.getCurrentPager();
    }
}
