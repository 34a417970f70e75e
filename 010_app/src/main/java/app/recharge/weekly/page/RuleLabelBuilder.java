/*
 * Sets the attributes of the "Rule" image under SectionBinder: a left margin of 70, a size of 35
 * by 13, and a source looked up on the page under the "Rule" key. The page is reached through
 * SectionBinder, ScreenLayoutBuilder and its owner, then three outer links and a final owner.
 */
package app.recharge.weekly.page;

import dsl.base.ViewDsl;
import dsl.views.ImageAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RuleLabelBuilder extends Lambda implements Function1 {
      public final SectionBinder owner;

    @Override
    public Object invoke(Object value) {
        ImageAttr builder = (ImageAttr) value;
        if (builder == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        builder.marginLeft(70.0F);
        builder.size(35.0F, 13.0F);
        ImageAttr styled = (ImageAttr) ViewDsl.srcDefault(builder, SelmeVioPage.getPicUrl(owner.owner.owner.outer.outer.outer.owner, "Rule"), false, 2, null);
        return Unit.INSTANCE;
    }

    public RuleLabelBuilder(SectionBinder owner) {
        super(1);
        this.owner = owner;
    }
}
