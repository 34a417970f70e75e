/*
 * Block builder for the avatar frame. It uses ProgressStyleConfig as its layout and adds a section
 * built by AvatarRenderSection, passing itself to both so they can reach the ImageStyleState
 * through builder.
 */
package app.redpacket.ui.detail;

import app.jalderel.render.ui.BlockConfig;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordSection extends Lambda<Unit> implements Function1<BlockConfig, Unit> {
    public final RecordSectionBuilder builder;

    public RecordSection(RecordSectionBuilder recordSectionBuilder) {
        super(1);
        this.builder = recordSectionBuilder;
    }

    @Override
    public final Unit invoke(BlockConfig t) {
        Intrinsics.checkNotNullParameter(t, "$receiver");
        t.setLayout(new ProgressStyleConfig(this));
        CommonUtilsKt.addSection(t, new AvatarRenderSection(this));
        return Unit.INSTANCE;
    }
}
