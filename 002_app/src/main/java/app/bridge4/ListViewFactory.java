/*
 * Factory whose createView returns a new ImageNode on every call.
 */
package app.bridge4;

import app.node.ImageNode;
import app.node.NativeNode;

public final class ListViewFactory implements ViewFactory {
    @Override
    public NativeNode createView() {
        return new ImageNode();
    }
}
