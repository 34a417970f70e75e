// Stands for the DSL's module lookup (readable name): the modules of a page.
package app.jalderel.core;

public final class ModuleManager {
    private ModuleManager() {
    }

    public static Object load(Object pager) {
        return pager;
    }
}
