/*
 * Lays out a line view. The shared StyleLambda sets the layout's attributes, then one text child
 * is added showing a fixed message at 8.64, scaled by Dimens.dp, in colour 4287880959.
 */
package mitatia.prize.view;

import app.util.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.core.Color;
import ui.core.ViewDsl;
import ui.widget.LayoutView;
import ui.widget.TextAttr;
import ui.widget.TextView;

/** The line over the description once the current pot is won out: the lottery's own words for it. */
public final class ChildrenItemLambda extends Lambda implements Function1 {
    public final ChildrenBuilderLambda owner;

    public ChildrenItemLambda(ChildrenBuilderLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        LayoutView view = (LayoutView) obj;
        view.attr(StyleLambda.INSTANCE);
        ViewDsl.text(view, text -> {
            ((TextView) text).attr(attr -> {
                TextAttr line = (TextAttr) attr;
                // The message is a literal rather than a value read from the dispatcher, so
                // changing the wording means editing this line.
                line.text("本轮奖品已全部领取");
                line.fontSize(Dimens.dp(8.64F));
                line.color(new Color(4287880959L));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
