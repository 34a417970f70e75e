/*
 * Builds one row div. RowStyleSetup styles it, then SectionBinder adds the clickable "Rule" image
 * and ContentBinder adds the duration text after it. Both children keep this instance so they can
 * reach RewardListLayout and the page above it.
 */
package app.recharge.weekly.page;

import dsl.base.ViewDsl;
import dsl.views.DivElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenLayoutBuilder extends Lambda implements Function1 {

    public final RewardListLayout owner;

    @Override
    public Object invoke(Object value) {
        DivElement builder = (DivElement) value;
        if (builder == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        builder.divAttr(RowStyleSetup.INSTANCE);
        ViewDsl.image(builder, new SectionBinder(this));
        ViewDsl.text(builder, new ContentBinder(this));
        return Unit.INSTANCE;
    }

    public ScreenLayoutBuilder(RewardListLayout owner) {
        super(1);
        this.owner = owner;
    }
}
