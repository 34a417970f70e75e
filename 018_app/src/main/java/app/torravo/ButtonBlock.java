/*
 * Styles an action button with fixed numeric values and an image path made of the page's cdnPath
 * plus /background/receivepage/button.png, passed through the page's e. The page is reached six
 * outer links up, starting at ActionButtonHolder.
 */
package app.torravo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonBlock extends Lambda implements Function1 {
    public final ActionButtonHolder outer;

    @Override
    public Object invoke(Object obj) {
        a.b.a.a.l.g styleBuilder = (a.b.a.a.l.g) obj;
        Intrinsics.checkNotNullParameter(styleBuilder, "$receiver");
        styleBuilder.d(131.5f);
        styleBuilder.a(118.0f, 32.0f);
        styleBuilder.g();
        // cdnPath is read each time this block runs, so it reflects whatever w() last stored
        // rather than its value when the block was built.
        a.b.a.a.a.i.a(styleBuilder, this.outer.outer.outer.outer.outer.outer.e(this.outer.outer.outer.outer.outer.outer.cdnPath + "/background/receivepage/button.png"), false, 2, null);
        return Unit.INSTANCE;
    }

    public ButtonBlock(ActionButtonHolder actionButtonHolder) {
        super(1);
        this.outer = actionButtonHolder;
    }
}
