package app.ralvolia.page;

import app.ralvolia.bean.RecordItem;
import app.ralvolia.view.RecordItemView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the view for one record. It keeps the renderer so PictureStyle can walk up to the page
 * for picVersion.
 */
public final class RecordItemBlock extends Lambda implements Function1 {
    public final RecordItem item;
    public final RecordItemRenderer renderer;

    public RecordItemBlock(RecordItemRenderer renderer, RecordItem item) {
        super(1);
        this.renderer = renderer;
        this.item = item;
    }

    @Override
    public Object invoke(Object receiver) {
        RecordItemView receiver2 = (RecordItemView) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        receiver2.updateAnimation(new PictureStyle(this));
        return Unit.INSTANCE;
    }
}
