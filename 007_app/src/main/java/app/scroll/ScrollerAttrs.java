package app.scroll;

import app.view.event3.PluginPageNode;
import kotlin.Unit;

public class ScrollerAttrs extends PluginPageNode {
    /**
     * Overwritten at registration, and forced true when the content lays out in a row.
     */
    public boolean scrollable;
    public d.p.b.p<? super Float, ? super Float, Unit> onScrollOffset;
}
