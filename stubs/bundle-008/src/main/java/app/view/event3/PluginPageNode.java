// Stands in for the DSL's event node (008's copy of the core's class stays out of the build).
package app.view.event3;

import com.tencent.kuikly.core.base.Event;

public class PluginPageNode extends Event {
}
