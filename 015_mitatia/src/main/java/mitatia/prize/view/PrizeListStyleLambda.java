/*
 * Sets a text's attributes from its parent. The owner's parent is cast to ShortTextPrizeView and
 * its shortText delegate supplies the text, with a size of 9 and colour 4281546563.
 */
package mitatia.prize.view;

import app.util.Dimens;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import ui.core.Color;
import ui.widget.TextAttr;

/** The short text of the panel the rich text sits in. */
public final class PrizeListStyleLambda extends Lambda implements Function1 {
    public static final PrizeListStyleLambda INSTANCE = new PrizeListStyleLambda();

    public PrizeListStyleLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        TextAttr attr = (TextAttr) obj;
        // The cast throws ClassCastException if this block is used on a text whose parent is
        // anything other than a ShortTextPrizeView.
        ShortTextPrizeView panel = (ShortTextPrizeView) attr.owner.getParent();
        attr.text((String) panel.shortText.getValue(panel, ShortTextPrizeView.properties[0]));
        attr.fontSize(Dimens.dp(9.0F));
        attr.color(new Color(4281546563L));
        return Unit.INSTANCE;
    }
}
