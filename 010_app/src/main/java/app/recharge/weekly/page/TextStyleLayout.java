/*
 * Styles the activity duration label: dp-based font sizing, centered on the cross axis with a 1
 * top and a 65.5 left margin, size 10, italic with weight 400. Its text comes from the
 * durationInfo delegate of the recharge info, and its color is parsed from the page's textColor
 * string.
 */
package app.recharge.weekly.page;

import app.weekly.model.WeeklyActivityData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.base.Color;
import uikit.base.ViewDsl;
import uikit.view.TextAttr;

public final class TextStyleLayout extends Lambda implements Function1 {
    public TextStyleLayout(TextLabelLayout textLabelLayout) {
        super(1);
        this.outer = textLabelLayout;
    }

    public final TextLabelLayout outer;

    @Override
    public Object invoke(Object o) {
        TextAttr textAttr = (TextAttr) o;
        if (textAttr != null) {
            // ViewDsl.toInt turns the true flag into an int before it is stored as the
            // useDpFontSizeDim prop.
            textAttr.setProp("useDpFontSizeDim", Integer.valueOf(ViewDsl.toInt(true)));
            textAttr.alignSelfCenter();
            textAttr.marginTop(1.0f);
            textAttr.marginLeft(65.5f);
            textAttr.fontSize(10.0f);
            WeeklyActivityData activityData = SelmeVioPage.getRechargeInfo(this.outer.outer.owner.owner.owner.owner);
            // durationInfo is a delegated property read through getValue with the first entry of
            // propertyRefs, and the cast requires that it yield a String.
            textAttr.text((String) activityData.durationInfo.getValue(activityData, WeeklyActivityData.propertyRefs[0]));
            textAttr.setProp("fontStyle", "italic");
            textAttr.setProp("fontWeight", "400");
            textAttr.color(new Color(Color.Companion.parse(this.outer.outer.owner.owner.owner.owner.textColor)));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
