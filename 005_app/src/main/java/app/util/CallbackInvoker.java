/*
 * Declares an empty generic interface over a bridge type and an event-node type.
 */
package app.util;

import app.layout.node.plugin.PluginEventNode;

public interface CallbackInvoker<A extends BaseBridge, E extends PluginEventNode> {
}
