/*
 * Marker interface with no members, typed by a MarginStyle and a PluginNode subtype.
 */
package app.util;

import app.view.event2.PluginNode;

public interface Bindable<A extends MarginStyle, E extends PluginNode> {}
