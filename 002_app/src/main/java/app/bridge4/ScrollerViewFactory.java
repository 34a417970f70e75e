/*
 * Factory whose createView returns a newly built ScrollerNode on every call.
 */
package app.bridge4;

import app.node.NativeNode;
import app.node.ScrollerNode;

public final class ScrollerViewFactory implements ViewFactory {
    @Override
    public NativeNode createView() {
        return new ScrollerNode();
    }
}
