/*
 * Factory whose createView returns a new GroupNode on every call.
 */
package app.bridge4;

import app.node.GroupNode;
import app.node.NativeNode;

public final class GroupViewFactory implements ViewFactory {
    @Override
    public NativeNode createView() {
        return new GroupNode();
    }
}
