// Stands in for the DSL's composed-view event node.
package app.util;

import app.view.event3.PluginPageNode;

public class StateStore extends PluginPageNode {
}
