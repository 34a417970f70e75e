/*
 * Contract for building a NativeNode; every implementation shown creates a new one per call.
 */
package app.bridge4;

import app.node.NativeNode;

public interface ViewFactory {
    NativeNode createView();
}
