/*
 * Factory whose createView returns a new RootNode on every call.
 */
package app.bridge4;

import app.node.NativeNode;
import app.node.RootNode;

public final class RootViewFactory implements ViewFactory {
    @Override
    public NativeNode createView() {
        return new RootNode();
    }
}
