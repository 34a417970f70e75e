/*
 * Factory whose createView returns a new TextNode on every call.
 */
package app.bridge4;

import app.node.NativeNode;
import app.node.TextNode;

public final class ImageViewFactory implements ViewFactory {
    @Override
    public NativeNode createView() {
        return new TextNode();
    }
}
