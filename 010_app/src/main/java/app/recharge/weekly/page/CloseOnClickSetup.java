/*
 * Stateless event block, shared through INSTANCE, that registers a ClosePopupHandler as the click
 * listener of the close image.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.view.ImageEvent;

public final class CloseOnClickSetup extends Lambda implements Function1 {
    public static final CloseOnClickSetup INSTANCE;

    static {
        CloseOnClickSetup closeOnClickSetup = new CloseOnClickSetup();
        INSTANCE = closeOnClickSetup;
    }

    public CloseOnClickSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ImageEvent imageEvent = (ImageEvent) o;
        if (imageEvent != null) {
            // The handler keeps this ImageEvent so it can get the pager to close when the image is
            // clicked.
            imageEvent.click(new ClosePopupHandler(imageEvent));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
