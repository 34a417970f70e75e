/*
 * Configures an ImageView for the silver card background by handing its attributes to
 * SilverCardBinder, which reaches the TeamPanel through this binder and the enclosing LogoPanel.
 */
package app.redpacket.header;

import app.client.ui.kit.view.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SilverBackgroundBinder extends Lambda implements Function1 {
    public final LogoPanel this$0;

    public SilverBackgroundBinder(LogoPanel logoPanel) {
        super(1);
        this.this$0 = logoPanel;
    }

    @Override
    public Object invoke(Object o) {
        ImageView imageView = (ImageView) o;
        if (imageView != null) {
            imageView.attr(new SilverCardBinder(this));
            return Unit.INSTANCE;
        }
        // A null ImageView is rejected: if the call returns, throw null raises a
        // NullPointerException.
        d.r.c.h.a("");
        throw null;
    }
}
