/*
 * List view element whose attribute and event objects are AppInfo and SimpleListEvent, and whose
 * native view name depends on page visibility and layout direction.
 */
package app.jalderel.bridge2;

import app.jalderel.render.ui.ListView3;
import app.jalderel.render.ui.ListViewState;
import app.jalderel.render.ui.ViewState;
import app.layout2.FlexDirection;
import app.layout2.LayoutNode;
import app.pager.PageNodeManager;
import org.jetbrains.annotations.NotNull;

public final class EventCallback extends ListView3 {
    @Override
    @NotNull
    public String getViewName() {
        String viewName;
        // While the page is visible, ROW or ROW_REVERSE picks the horizontal name, and any other
        // direction, or no layout node, picks the vertical one; a page that is not visible gets
        // KRListView.
        if (((PageNodeManager) getManager()).pageState.visible) {
            // The cast holds because createAttr returns an AppInfo.
            LayoutNode layoutNode = ((AppInfo) getView()).layoutNode;
            FlexDirection flexDirection;
            if (layoutNode != null) {
                flexDirection = layoutNode.getFlexDirection();
            } else {
                flexDirection = null;
            }
            viewName = flexDirection != FlexDirection.ROW && flexDirection != FlexDirection.ROW_REVERSE ? "KRSimpleListView" : "KRSimpleHorListView";
        } else {
            viewName = "KRListView";
        }
        return viewName;
    }

    @Override
    @NotNull
    public ViewState createAttr() {
        return new AppInfo();
    }

    @Override
    @NotNull
    public ListViewState createEvent() {
        return new SimpleListEvent();
    }
}
