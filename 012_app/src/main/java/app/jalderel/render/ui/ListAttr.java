/*
 * Attribute object of a scroll container: each setter writes one keyed attribute, with boolean
 * values passed through boolToInt.
 */
package app.jalderel.render.ui;

import app.layout2.FlexDirection;
import app.util3.CommonUtilsKt;
import app.util3.ContainerSpec;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class ListAttr extends ContainerSpec {
    public final void setShowScrollIndicator(boolean show) {
        setAttribute("showScrollerIndicator", Integer.valueOf(CommonUtilsKt.boolToInt(show)));
    }

    public boolean isAutoScroll;

    @Override
    @NotNull
    public ContainerSpec setFlexDirection(@NotNull FlexDirection flexDirection) {
        Intrinsics.checkParameterIsNotNull(flexDirection, "flexDirection");
        // directionRow is derived from the direction: ROW and ROW_REVERSE give boolToInt(true),
        // any other direction gives boolToInt(false). It is written before the parent stores the
        // direction.
        setAttribute("directionRow", Integer.valueOf(CommonUtilsKt.boolToInt(flexDirection == FlexDirection.ROW || flexDirection == FlexDirection.ROW_REVERSE)));
        super.setFlexDirection(flexDirection);
        return this;
    }

    public final void setBounces(boolean enable) {
        setAttribute("bouncesEnable", Integer.valueOf(CommonUtilsKt.boolToInt(enable)));
    }
}
