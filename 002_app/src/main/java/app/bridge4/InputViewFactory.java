/*
 * Factory whose createView returns a new InputNode on every call.
 */
package app.bridge4;

import app.node.InputNode;
import app.node.NativeNode;

public final class InputViewFactory implements ViewFactory {
    @Override
    public NativeNode createView() {
        return new InputNode();
    }
}
