/*
 * Text-style callback that adds one AvatarConfig child and passes itself, so AvatarConfig can
 * follow section fields through RootSection and PageContentBuilder to the RedPacketPage holder.
 */
package app.redpacket.ui.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import jalderel.feedback.style.FeedbackTextStyleFactory;

public final class AvatarSection extends Lambda<Unit> implements Function1<FeedbackTextStyleFactory, Unit> {
    public final RootSection section;

    public AvatarSection(RootSection rootSection) {
        super(1);
        this.section = rootSection;
    }

    @Override
    public final Unit invoke(FeedbackTextStyleFactory t) {
        Intrinsics.checkNotNullParameter(t, "$receiver");
        t.addChild(new AvatarConfig(this));
        return Unit.INSTANCE;
    }
}
