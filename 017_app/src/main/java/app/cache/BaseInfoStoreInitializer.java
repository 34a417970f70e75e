/*
 * Initializer passed to BaseInfoStore.instance; its b() creates the single BaseInfoStore on first
 * access.
 */
package app.cache;

public final class BaseInfoStoreInitializer extends c.p.c.h implements c.p.b.a {
    public static final BaseInfoStoreInitializer INSTANCE = new BaseInfoStoreInitializer();

    public BaseInfoStoreInitializer() {
        super(0);
    }

    @Override
    public Object b() {
        return new BaseInfoStore();
    }
}
