/*
 * Fills the result card it is invoked with, in this order: the ReceiveFrame style, the background
 * block from RecordListBuilder2, the content from PageContentBuilder, a TipBlock text added under
 * StatusIsZeroCheck, and a container holding the close icon.
 */
package app.ralvolia.page;

import app.jalderel.bridge3.ConfigAccessor;
import app.jalderel.render.ui.CardScope;
import app.util3.CommonUtilsKt;
import app.view.ConditionalBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The result card (ReceiveFrame): its background block (RecordListBuilder2) under its content
 * (PageContentBuilder), the hint of a missed grab while the status is 0, and the close icon, which
 * closes the page.
 */
public final class PageScope extends Lambda implements Function1 {
    /**
     * Nested builders get this scope and reach the page through root.body.page.
     */
    public final PageRoot root;

    public PageScope(PageRoot root) {
        super(1);
        this.root = root;
    }

    @Override
    public Object invoke(Object receiver) {
        c.b.a.a.m.f card = (c.b.a.a.m.f) receiver;
        card.b(ReceiveFrame.INSTANCE);
        CommonUtilsKt.addBlock(card, new RecordListBuilder2(this));
        card.addChild(new ConditionalBlock(), new PageContentBuilder(this));
        CommonUtilsKt.addConditional(card, new StatusIsZeroCheck(this), (Function1<ConditionalBlock, Unit>) hint -> {
            CommonUtilsKt.addSimpleText(hint, TipBlock.INSTANCE);
            return Unit.INSTANCE;
        });
        CommonUtilsKt.addContainer(card, (Function1<CardScope, Unit>) close -> {
            close.addChild(CloseIconConfig.INSTANCE);
            close.event(event -> {
                event.click(data -> {
                    // The page is looked up when the click fires, not when the card is built, and
                    // its m() is what onPageClose receives.
                    ConfigAccessor.INSTANCE.onPageClose(root.body.page.m());
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
