/*
 * Event node holding an optional scroll listener, which LineBreakMarginTask calls with null.
 */
package app.jalderel.render.ui;

import app.view.event3.PluginPageNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ScrollEvent extends PluginPageNode {
    public Function1<Object, Unit> scrollListener;
}
