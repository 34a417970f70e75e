/*
 * Container spec for the scroller: each time the flex direction is set, it also sets the
 * directionRow prop to boolToInt of the direction being ROW or ROW_REVERSE, then applies the usual
 * flex update. rowDirection is read by ScrollListenerRegistrar and not written here.
 */
package app.scroll;

import app.layout2.FlexDirection;
import app.util3.CommonUtilsKt;
import app.util3.ContainerSpec;

public class ScrollNode extends ContainerSpec {
    public boolean rowDirection;

    @Override
    public ContainerSpec setFlexDirection(FlexDirection flexDirection) {
        d.p.c.g.d(flexDirection, "flexDirection");
        setProp("directionRow", Integer.valueOf(CommonUtilsKt.boolToInt(flexDirection == FlexDirection.ROW || flexDirection == FlexDirection.ROW_REVERSE)));
        super.setFlexDirection(flexDirection);
        return this;
    }
}
