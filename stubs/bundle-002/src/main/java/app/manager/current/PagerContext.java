// Stands for the DSL's current-pager holder (second readable name): hands on to app.manager.PagerContext.
package app.manager.current;

public final class PagerContext {
    private PagerContext() {
    }

    public static String currentPagerId() {
        return app.manager.PagerContext.INSTANCE.currentPagerId();
    }
}
