/*
 * Spacer builder that adds one ImageSrcConfig child and passes itself, so the child can reach
 * ContentSection and, through it, the RedPacketPage reference.
 */
package app.redpacket.ui.detail;

import app.jalderel.render.ui.SpacerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageSection extends Lambda<Unit> implements Function1<SpacerScope, Unit> {
    public final ContentSection section;

    public ImageSection(ContentSection contentSection) {
        super(1);
        this.section = contentSection;
    }

    @Override
    public final Unit invoke(SpacerScope t) {
        Intrinsics.checkNotNullParameter(t, "$receiver");
        t.addChild(new ImageSrcConfig(this));
        return Unit.INSTANCE;
    }
}
