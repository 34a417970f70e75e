/*
 * Mutable holder for a single JsonItem, an empty marker interface; item starts null.
 */
package app.json3;

public class JsonBox {
    public JsonItem item;

    public JsonBox() {
    }

    public interface JsonItem {
    }
}
