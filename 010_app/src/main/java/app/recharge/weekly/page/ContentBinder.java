/*
 * Configures the text element that ScreenLayoutBuilder places after the Rule image. It hands the
 * element's attribute block to a FontStyleConfigurer, which sets the duration text and its color
 * from the page.
 */
package app.recharge.weekly.page;

import dsl.base.BaseElement;
import dsl.views.TextElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentBinder extends Lambda implements Function1 {
          public final ScreenLayoutBuilder owner;

    @Override
    public Object invoke(Object value) {
        BaseElement view = (TextElement) value;
        // A null receiver throws before any attributes are set.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        view.attr(new FontStyleConfigurer(this));
        return Unit.INSTANCE;
    }

    public ContentBinder(ScreenLayoutBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
