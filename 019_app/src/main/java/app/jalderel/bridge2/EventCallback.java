/*
 * Chooses the native view name for a list whose attributes are AppInfo and whose events are
 * SimpleListEvent. When the page state is active, the flex direction of the attribute's layout
 * node picks a horizontal or a vertical simple list. Otherwise the plain list name is used.
 */
package app.jalderel.bridge2;

import app.jalderel.render.ui.ImageView2;
import app.jalderel.render.ui.ListView2;
import app.jalderel.render.ui.ViewState;
import app.layout2.FlexDirection;
import app.layout2.LayoutNode;
import app.node.PageNodeManager;

public final class EventCallback extends ListView2 {
    @Override
    public String getViewName() {
        String str;
        if (((PageNodeManager) getManager()).pageInfo.active) {
            LayoutNode layoutNode = ((AppInfo) getAttr()).layoutNode;
            FlexDirection flexDirection;
            // A missing layout node gives a null direction, and a null direction falls to the
            // vertical simple list name.
            if (layoutNode != null) {
                flexDirection = layoutNode.getFlexDirection();
            } else {
                flexDirection = null;
            }
            if (flexDirection == FlexDirection.ROW || flexDirection == FlexDirection.ROW_REVERSE) {
                str = "KRSimpleHorListView";
            } else {
                str = "KRSimpleListView";
            }
        } else {
            str = "KRListView";
        }
        return str;
    }

    @Override
    public ImageView2 createAttr() {
        return new AppInfo();
    }

    @Override
    public ViewState createEvent() {
        return new SimpleListEvent();
    }
}
