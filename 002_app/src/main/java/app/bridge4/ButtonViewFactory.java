/*
 * Factory whose createView returns a newly built ButtonNode on every call.
 */
package app.bridge4;

import app.node.ButtonNode;
import app.node.NativeNode;

public final class ButtonViewFactory implements ViewFactory {
    @Override
    public NativeNode createView() {
        return new ButtonNode();
    }
}
