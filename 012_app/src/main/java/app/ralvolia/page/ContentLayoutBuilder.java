package app.ralvolia.page;

import app.jalderel.render.ui.BlockConfig;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a content block. Each child receives this instance, so it can reach contentBuilder and the
 * builders above it.
 */
public final class ContentLayoutBuilder extends Lambda<Unit> implements Function1<BlockConfig, Unit> {
    public final PageContentBuilder contentBuilder;

    public ContentLayoutBuilder(PageContentBuilder layoutConfig) {
        super(1);
        this.contentBuilder = layoutConfig;
    }

    @Override
    public final Unit invoke(BlockConfig blockConfig) {
        Intrinsics.checkNotNullParameter(blockConfig, "$receiver");
        // The layout is set before the children are added: user info first, then snatch count.
        blockConfig.setLayout(RowCenterLayout.INSTANCE);
        CommonUtilsKt.addSection(blockConfig, new UserInfoBlock(this));
        CommonUtilsKt.configureSection(blockConfig, new UserSnatchCountBlock(this));
        return Unit.INSTANCE;
    }
}
