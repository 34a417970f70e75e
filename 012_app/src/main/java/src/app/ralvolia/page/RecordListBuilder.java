/*
 * Sets up the record list inside a ConditionalBlock by passing configureItemList a
 * RecordListProvider and a RecordItemRenderer, both bound to this builder. Through that binding,
 * each rendered row can reach the page via contentBuilder.pageScope.
 */
package app.ralvolia.page;

import app.util3.CommonUtilsKt;
import app.view.ConditionalBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordListBuilder extends Lambda implements Function1 {
    public final PageContentBuilder contentBuilder;

    public RecordListBuilder(PageContentBuilder pageContentBuilder) {
        super(1);
        this.contentBuilder = pageContentBuilder;
    }

    @Override
    public Object invoke(Object invoke) {
        ConditionalBlock conditionalBlock = (ConditionalBlock) invoke;
        Intrinsics.checkNotNullParameter(conditionalBlock, "$receiver");
        CommonUtilsKt.configureItemList(conditionalBlock, new RecordListProvider(this), new RecordItemRenderer(this));
        return Unit.INSTANCE;
    }
}
