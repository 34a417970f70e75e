// Stands in for the renamed DSL ComposeEvent: the events of a composed view.
package c.b.a.a.a;

import com.tencent.kuikly.core.base.Event;

public class l extends Event {
}
