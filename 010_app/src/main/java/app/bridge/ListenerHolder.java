/*
 * Single shared holder for one listener object; setListener replaces any earlier one, and the
 * holder itself never reads or calls it.
 */
package app.bridge;

/** Holds the page's one listener for the host's callbacks. */
public final class ListenerHolder {
    public static final Companion Companion = new Companion();
    private static final ListenerHolder instance = new ListenerHolder();
    private Object listener;

    public static final class Companion {
        public ListenerHolder getInstance() {
            return instance;
        }
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }
}
