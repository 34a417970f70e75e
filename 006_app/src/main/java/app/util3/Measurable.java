/*
 * Empty marker interface parameterised by a utils type and an event plugin type.
 */
package app.util3;

import app.plugin.events.EventPlugin;

public interface Measurable<A extends CommonUtilsKt, E extends EventPlugin> {
}
