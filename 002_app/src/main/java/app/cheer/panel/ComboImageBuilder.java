/*
 * Wraps the combo button's image step. On invoke it null-checks the receiver and passes a
 * ComboImageConfigurer that links back here, so the configurer can reach the CheerComboButtonView.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComboImageBuilder extends Lambda implements Function1 {
    public final CheerComboButtonView.Body parent;

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.a.p image = (e.c.a.a.m.a0) obj;
        Intrinsics.c(image, "$receiver");
        image.b(new ComboImageConfigurer(this));
        return Unit.INSTANCE;
    }

    public ComboImageBuilder(CheerComboButtonView.Body parent) {
        super(1);
        this.parent = parent;
    }
}
