/*
 * Factory whose createView returns a new ModuleNode on every call.
 */
package app.bridge4;

import app.node.ModuleNode;
import app.node.NativeNode;

public final class TextViewFactory implements ViewFactory {
    @Override
    public NativeNode createView() {
        return new ModuleNode();
    }
}
