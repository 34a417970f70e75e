/*
 * Sets image attributes: absolute positioning and a size of 183.5 by 47.5, scaled by Dimens.dp.
 * This matches the size ExtraBackgroundImageLambda gives the background image.
 */
package mitatia.prize.view;

import app.util.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.widget.ImageAttr;

/** The surprise card's tap area: the whole card. */
public final class ContainerAttrLambda extends Lambda implements Function1 {
    public final ContainerLambda owner;

    public ContainerAttrLambda(ContainerLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        ImageAttr area = (ImageAttr) obj;
        area.positionAbsolute();
        area.size(Dimens.dp(183.5F), Dimens.dp(47.5F));
        return Unit.INSTANCE;
    }
}
