/*
 * Sets the attributes of the duration text: dp-based font sizing, size 13.5, top padding 10,
 * italic style at weight 400, text taken from the page's weekly activity data and a color parsed
 * from the page's textColor string. Both page lookups follow the same owner and outer chain that
 * starts at ContentBinder.
 */
package app.recharge.weekly.page;

import app.weekly.model.WeeklyActivityData;
import dsl.base.ColorValue;
import dsl.base.ViewDsl;
import dsl.views.TextAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FontStyleConfigurer extends Lambda implements Function1 {

    public final ContentBinder owner;

    @Override
    public Object invoke(Object value) {
        TextAttr textBuilder = (TextAttr) value;
        if (textBuilder == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        textBuilder.prop("useDpFontSizeDim", Integer.valueOf(ViewDsl.toInt(true)));
        textBuilder.fontSize(13.5F);
        textBuilder.paddingTop(10.0F);
        WeeklyActivityData activity = SelmeVioPage.getRechargeInfo(owner.owner.owner.outer.outer.outer.owner);
        // durationInfo is a delegated property read with the activity and the first entry of
        // propertyRefs, so the text reflects the activity data at the moment this block runs.
        textBuilder.text((String) activity.durationInfo.getValue(activity, WeeklyActivityData.propertyRefs[0]));
        textBuilder.prop("fontStyle", "italic");
        textBuilder.prop("fontWeight", "400");
        // parseColor turns the page's textColor string into the value that ColorValue wraps.
        textBuilder.color(new ColorValue(ColorValue.Companion.parseColor(owner.owner.owner.outer.outer.outer.owner.textColor)));
        return Unit.INSTANCE;
    }

    public FontStyleConfigurer(ContentBinder owner) {
        super(1);
        this.owner = owner;
    }
}
