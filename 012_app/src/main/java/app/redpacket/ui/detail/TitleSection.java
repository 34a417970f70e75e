/*
 * Text-style callback that adds one TitleConfig child and passes itself, so TitleConfig can follow
 * section through ContentSection, RootSection and PageContentBuilder to the RedPacketPage.
 */
package app.redpacket.ui.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import jalderel.feedback.style.FeedbackTextStyleFactory;

public final class TitleSection extends Lambda<Unit> implements Function1<FeedbackTextStyleFactory, Unit> {
    public final ContentSection section;

    public TitleSection(ContentSection contentSection) {
        super(1);
        this.section = contentSection;
    }

    @Override
    public final Unit invoke(FeedbackTextStyleFactory t) {
        Intrinsics.checkNotNullParameter(t, "$receiver");
        t.addChild(new TitleConfig(this));
        return Unit.INSTANCE;
    }
}
