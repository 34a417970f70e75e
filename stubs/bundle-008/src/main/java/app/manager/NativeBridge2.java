// Stands in for the DSL's bridge statics under the readable name this bundle's parts give it: the id of the page now running.
package app.manager;

public final class NativeBridge2 {
    public static final NativeBridge2 instance = new NativeBridge2();
    public static final NativeBridge2 companion = instance;

    public String getCurrentPagerId() {
        return c.b.a.a.g.a.c_3.a();
    }

    /** Stands for the page now running wherever BridgeHost takes a page. */
    public NativeBridge2 getInstance() {
        return this;
    }
}
