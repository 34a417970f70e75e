package app.ralvolia.page;

import app.jalderel.render.ui.BlockConfig;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The card's opened background: a block over the whole card holding the background image
 * (OpenedBackgroundSection), which reaches the page through pageScope.
 */
public final class RecordListBuilder2 extends Lambda implements Function1 {
    public final PageScope pageScope;

    public RecordListBuilder2(PageScope pageScope) {
        super(1);
        this.pageScope = pageScope;
    }

    @Override
    public Object invoke(Object receiver) {
        BlockConfig block = (BlockConfig) receiver;
        block.setLayout(layout -> {
            layout.absolutePosition(0f, 0f);
            layout.size(194f, 262f);
            return Unit.INSTANCE;
        });
        CommonUtilsKt.addSection(block, new OpenedBackgroundSection(this));
        return Unit.INSTANCE;
    }
}
