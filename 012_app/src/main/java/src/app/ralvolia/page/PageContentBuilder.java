/*
 * Fills a ConditionalBlock with the page's main content, adding its child builders in a fixed
 * sequence: header, title, content layout, split line, the record list under a condition object,
 * and a footer. Each child built with this reaches the page through pageScope.root.body.page, so
 * pageScope must belong to a chain that ends at the live page.
 */
package app.ralvolia.page;

import app.jalderel.render.ui.ElementBox;
import app.util3.CommonUtilsKt;
import app.view.ConditionalBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageContentBuilder extends Lambda implements Function1 {
    public final PageScope pageScope;

    public PageContentBuilder(PageScope pageScope) {
        super(1);
        this.pageScope = pageScope;
    }

    @Override
    public Object invoke(Object receiver) {
        ConditionalBlock receiver2 = (ConditionalBlock) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        CommonUtilsKt.addSimpleText(receiver2, ViewNode.INSTANCE);
        CommonUtilsKt.addContainer(receiver2, new HeaderContainer(this));
        receiver2.addChild(new ElementBox(), new TitleBlock(this));
        CommonUtilsKt.addBlock(receiver2, new ContentLayoutBuilder(this));
        CommonUtilsKt.addContainer(receiver2, new SplitLineBlock(this));
        CommonUtilsKt.addSimpleText(receiver2, PageInitializer.INSTANCE);
        CommonUtilsKt.addConditional(receiver2, new HasFewRecords(this), new RecordListBuilder(this));
        CommonUtilsKt.addIf(receiver2, new PageFooterBlock(this));
        return Unit.INSTANCE;
    }
}
