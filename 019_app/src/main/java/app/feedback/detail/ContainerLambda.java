/*
 * Builds the contact field inside whatever container it is invoked with. It adds a box styled by
 * ContainerStyleLambda, then an input view inside that box. Every text change of the input is
 * written straight into the page's contactAccount, so the page holds the field's current text
 * without reading the view.
 */
package app.feedback.detail;

import com.tencent.kuikly.core.views.InputAttr;
import com.tencent.kuikly.core.views.InputView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The contact field: its box (ContainerStyleLambda) holding an input (InputStyleLambda) whose text
 * the page sends as the contact account.
 */
public final class ContainerLambda extends Lambda implements Function1 {
    public final FeedbackDetailPage page;

    public ContainerLambda(FeedbackDetailPage page) {
        super(1);
        this.page = page;
    }

    @Override
    public Object invoke(Object o) {
        com.tencent.kuikly.core.base.ViewContainer<?, ?> container = (com.tencent.kuikly.core.base.ViewContainer<?, ?>) o;
        c.b.a.a.m.g box = new c.b.a.a.m.g();
        container.addChild(box, new ContainerStyleLambda(this));
        // The anonymous InputView overrides createAttr, so the input is built on a c.b.a.a.m.y
        // attr, and InputStyleLambda then styles it.
        box.addChild(new InputView() {
            @Override
            public InputAttr createAttr() {
                return new c.b.a.a.m.y();
            }
        }, input -> {
            input.attr(InputStyleLambda.INSTANCE);
            input.event(event -> {
                event.textDidChange(data -> {
                    // Each change replaces contactAccount with the whole current text under
                    // "text", not just the part that changed.
                    page.contactAccount = data.optString("text");
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
