/*
 * Singleton row style that sets a spacing of 3 and a font size of 14, calls resetLayout, then
 * centers the children on both axes through justify-content and align-items.
 */
package app.ralvolia.page;

import app.jalderel.render.ui.RowScope;
import app.layout2.AlignItems;
import app.layout2.JustifyContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonStyleConfig extends Lambda<Unit> implements Function1<RowScope, Unit> {
    /**
     * One shared instance serves every caller, because invoke reads no fields and keeps no state
     * between calls.
     */
    public static final ButtonStyleConfig INSTANCE = new ButtonStyleConfig();

    public ButtonStyleConfig() {
        super(1);
    }

    @Override
    public final Unit invoke(RowScope t) {
        Intrinsics.checkNotNullParameter(t, "$receiver");
        t.setSpacing(3.0f);
        t.setFontSize(14.0f);
        t.resetLayout();
        t.setJustifyContent(JustifyContent.CENTER);
        t.setAlignItems(AlignItems.CENTER);
        return Unit.INSTANCE;
    }
}
