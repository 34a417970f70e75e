/*
 * Row layout for the avatar frame: a square with sides equal to the avatar's wh, rounded by
 * viewRadius, with a fixed background color, and finish called last.
 */
package app.redpacket.ui.detail;

import app.jalderel.render.ui.RowScope;
import app.util3.ColorValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressStyleConfig extends Lambda<Unit> implements Function1<RowScope, Unit> {
    public final RecordSection section;

    public ProgressStyleConfig(RecordSection recordSection) {
        super(1);
        this.section = recordSection;
    }

    @Override
    public final Unit invoke(RowScope t) {
        Intrinsics.checkNotNullParameter(t, "$receiver");
        // With the default wh of 23, the row is 23 by 23 with a radius of 11.5, so the frame is a
        // circle 2 units wider than the 21-unit image inside it.
        t.setSize(ImageStyleState.toAvatarState((ImageStyleState) this.section.builder.builder.element).getWh(), ImageStyleState.toAvatarState((ImageStyleState) this.section.builder.builder.element).getWh());
        ImageStyleState imageStyleState = (ImageStyleState) this.section.builder.builder.element;
        t.setRadius(((Number) imageStyleState.viewRadius$delegate.getValue(imageStyleState, ImageStyleState.delegates[0])).floatValue());
        t.setBackgroundColor(new ColorValue(4294964373L));
        t.finish();
        return Unit.INSTANCE;
    }
}
