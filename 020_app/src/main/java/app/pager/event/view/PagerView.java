/*
 * Holds a view built from a pager id, tab and view name, plus an optional extraInfo string.
 */
package app.pager.event.view;

import kotlin.jvm.internal.Intrinsics;

public final class PagerView extends BaseView {
    public String extraInfo;

    public PagerView(String pagerId, int tab, String viewName) {
        super(pagerId, tab, viewName);
        Intrinsics.checkNotNullParameter(pagerId, "pagerId");
        Intrinsics.checkNotNullParameter(viewName, "viewName");
    }
}
