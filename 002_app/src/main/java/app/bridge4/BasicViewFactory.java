/*
 * Factory whose createView returns a new BasicNode on every call.
 */
package app.bridge4;

import app.node.BasicNode;
import app.node.NativeNode;

public final class BasicViewFactory implements ViewFactory {
    @Override
    public NativeNode createView() {
        return new BasicNode();
    }
}
