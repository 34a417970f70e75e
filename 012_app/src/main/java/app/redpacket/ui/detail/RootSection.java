/*
 * Builds a record row on a 154 by 15 RowStyle layout, then adds an AvatarSection text section and
 * a ContentSection content part in that order, passing this instance to each.
 */
package app.redpacket.ui.detail;

import app.jalderel.render.ui.BlockConfig;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RootSection extends Lambda<Unit> implements Function1<BlockConfig, Unit> {
    public final PageContentBuilder section;

    public RootSection(PageContentBuilder pageContentBuilder) {
        super(1);
        this.section = pageContentBuilder;
    }

    @Override
    public final Unit invoke(BlockConfig t) {
        Intrinsics.checkNotNullParameter(t, "$receiver");
        // RowStyle's space-between puts the avatar text at the start of the row and the content
        // group at its end.
        t.setLayout(RowStyle.INSTANCE);
        CommonUtilsKt.configureSection(t, new AvatarSection(this));
        CommonUtilsKt.configureContent(t, new ContentSection(this));
        return Unit.INSTANCE;
    }
}
