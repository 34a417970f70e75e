/*
 * Row builder for the second part of a record line. It lays the row out with RowFlexEndStyle, then
 * adds a spacer child configured by ImageSection, followed by a section built by TitleSection.
 * Both children receive this instance so they can reach the RedPacketPage holder through
 * RootSection.
 */
package app.redpacket.ui.detail;

import app.jalderel.render.ui.BlockConfig;
import app.jalderel.render.ui.SpacerScope;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentSection extends Lambda<Unit> implements Function1<BlockConfig, Unit> {
    public final RootSection section;

    public ContentSection(RootSection rootSection) {
        super(1);
        this.section = rootSection;
    }

    @Override
    public final Unit invoke(BlockConfig t) {
        Intrinsics.checkNotNullParameter(t, "$receiver");
        // RowFlexEndStyle packs the children toward the end of the row and centers them
        // vertically.
        t.setLayout(RowFlexEndStyle.INSTANCE);
        ImageSection imageSection = new ImageSection(this);
        Intrinsics.checkNotNullExpressionValue(t, "receiver$0");
        Intrinsics.checkNotNullExpressionValue(imageSection, "init");
        // Attach a new spacer child configured by imageSection.
        SpacerScope spacerScope = new SpacerScope();
        // The spacer is added before the title section, so the image comes first in the row and
        // the title second.
        t.addScope(spacerScope, imageSection);
        CommonUtilsKt.configureSection(t, new TitleSection(this));
        return Unit.INSTANCE;
    }
}
