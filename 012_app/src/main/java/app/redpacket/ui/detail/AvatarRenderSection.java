/*
 * Card builder that adds one AvatarRenderConfig child and passes itself, so the child can follow
 * section back to RecordSection and from there to the ImageStyleState.
 */
package app.redpacket.ui.detail;

import app.jalderel.render.ui.CardScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarRenderSection extends Lambda<Unit> implements Function1<CardScope, Unit> {
    /**
     * The child reaches the shared state reference through this link.
     */
    public final RecordSection section;

    public AvatarRenderSection(RecordSection recordSection) {
        super(1);
        this.section = recordSection;
    }

    @Override
    public final Unit invoke(CardScope t) {
        Intrinsics.checkNotNullParameter(t, "$receiver");
        t.addChild(new AvatarRenderConfig(this));
        return Unit.INSTANCE;
    }
}
