/*
 * Factory whose createView returns a new PagerNode on every call.
 */
package app.bridge4;

import app.node.NativeNode;
import app.node.PagerNode;

public final class ModuleViewFactory implements ViewFactory {
    @Override
    public NativeNode createView() {
        return new PagerNode();
    }
}
