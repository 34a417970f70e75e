/*
 * Builds the card's footer row: invoked with a BlockConfig, it applies ButtonStyleConfig as the
 * row's layout and adds the Rule and Cheer buttons. Each click first reports its label through
 * callReportResult and only then opens its page, so the report always goes out before the page
 * changes.
 */
package app.ralvolia.page;

import app.jalderel.render.ui.BlockConfig;
import app.jalderel.render.ui.RichTextView;
import app.util3.ColorValue;
import app.util3.CommonUtilsKt;
import jalderel.feedback.style.FeedbackTextStyleFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The card's foot: the rule link and the cheer button (ButtonStyleConfig), each reported by its
 * name before it opens its page.
 */
public final class PageFooterBlock extends Lambda implements Function1 {
    public final PageContentBuilder contentBuilder;

    public PageFooterBlock(PageContentBuilder contentBuilder) {
        super(1);
        this.contentBuilder = contentBuilder;
    }

    /**
     * Adds one section holding a 14 point label in a fixed light color; name is the shown text,
     * and click runs when that section is clicked.
     */
    private static void button(BlockConfig row, String name, Runnable click) {
        CommonUtilsKt.configureSection(row, text -> {
            text.updateAnimation((Function1<RichTextView, Unit>) label -> {
                label.fontSize(14f);
                label.text(name);
                label.color(new ColorValue(0xFFFFF2F2L));
                return Unit.INSTANCE;
            });
            text.event(event -> {
                event.click(data -> {
                    click.run();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object invoke(Object receiver) {
        BlockConfig row = (BlockConfig) receiver;
        // The page is resolved once, when the row is built, and both click actions capture that
        // same page.
        RedPacketPage page = contentBuilder.pageScope.root.body.page;
        row.setLayout(ButtonStyleConfig.INSTANCE);
        button(row, "Rule", () -> {
            RedPacketPage.callReportResult(page, "Rule");
            page.openRulePage();
        });
        button(row, "Cheer", () -> {
            RedPacketPage.callReportResult(page, "Cheer");
            page.openCheerPanel();
        });
        return Unit.INSTANCE;
    }
}
