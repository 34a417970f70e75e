// Stands for the DSL's pager manager (second readable name): hands on to app.manager.PagerManager.
package app.manager.registry;

public final class PagerRegistry {
    private PagerRegistry() {
    }

    public static Object getPager(String instanceId) {
        return app.manager.PagerManager.INSTANCE.getPager(instanceId);
    }
}
