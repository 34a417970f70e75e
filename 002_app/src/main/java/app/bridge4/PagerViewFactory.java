/*
 * Factory whose createView returns a new ListNode on every call.
 */
package app.bridge4;

import app.node.ListNode;
import app.node.NativeNode;

public final class PagerViewFactory implements ViewFactory {
    @Override
    public NativeNode createView() {
        return new ListNode();
    }
}
