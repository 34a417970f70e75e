package app.recharge.weekly.page;

import app.navigation.PageNavigator;
import app.weekly.recharge.ArgumentChecker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.base.event.ClickParams;
import uikit.view.ImageEvent;

/**
 * Holds the ImageEvent so the close acts on the pager that hosts this image.
 */
public final class ClosePopupHandler extends Lambda implements Function1 {
    public ClosePopupHandler(ImageEvent imageEvent) {
        super(1);
        this.outer = imageEvent;
    }

    public final ImageEvent outer;

    @Override
    public Object invoke(Object o) {
        if (((ClickParams) o) != null) {
            // Runs before close; if it throws, the page stays open.
            ArgumentChecker.check("index", "Close", "");
            PageNavigator.Companion.close(this.outer.getPager());
            return Unit.INSTANCE;
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
