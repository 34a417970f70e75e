// Stands in for the renamed DSL text event.
package app.jalderel.render.ui;

import com.tencent.kuikly.core.base.Event;

public class d0 extends Event {
}
