/*
 * Card builder that adds one OpenedBackgroundImage child and hands it the RecordListBuilder2 this
 * builder was created with.
 */
package app.ralvolia.page;

import app.jalderel.render.ui.CardScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenedBackgroundSection extends Lambda<Unit> implements Function1<CardScope, Unit> {
    /**
     * This parent builder is not used here; it is only forwarded to the child in invoke.
     */
    public final RecordListBuilder2 listSection;

    public OpenedBackgroundSection(RecordListBuilder2 listSection) {
        super(1);
        this.listSection = listSection;
    }

    @Override
    public final Unit invoke(CardScope t) {
        Intrinsics.checkNotNullParameter(t, "$receiver");
        t.addChild(new OpenedBackgroundImage(listSection));
        return Unit.INSTANCE;
    }
}
