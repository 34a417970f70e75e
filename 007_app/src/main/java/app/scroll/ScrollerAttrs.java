/*
 * Scroll attributes: ScrollListenerRegistrar updates scrollable and also passes it along when
 * registering the scroll event.
 */
package app.scroll;

import app.view.event3.PluginPageNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ScrollerAttrs extends PluginPageNode {
    public boolean scrollable;
    public Function2<? super Float, ? super Float, Unit> onScrollOffset;
}
