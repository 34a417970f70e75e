/*
 * Configures the snatching button image with the fixed values (25, 25) and styles it with its URL
 * passed through appendPicVer.
 */
package app.ralvolia.entry.view;

import app.view.binding.Bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SnatchingButtonBlock extends Lambda implements Function1 {
    public final SnatchingButtonRow parent;

    public SnatchingButtonBlock(SnatchingButtonRow buttonRow) {
        super(1);
        this.parent = buttonRow;
    }

    @Override
    public Object invoke(Object o) {
        e.c.a.a.m.x image = (e.c.a.a.m.x) o;
        Intrinsics.checkNotNullParameter(image, "$receiver");
        image.a(25.0f, 25.0f);
        // Nine parent links, through SnatchingButtonRow, ButtonGroupBlock and
        // FooterSectionBuilder, reach the page. This is the deepest chain among these blocks, and
        // any change in nesting must update it.
        Bindings.applyStyle$default(image,
                this.parent.parent.parent.parent.parent.parent.parent.parent.parent.this$0.appendPicVer("https://assets.example/cdn/archive/folder/RalvoLia/Receive/RalvoLiaEntranceSnatchingButton.png"),
                false, 2, null);
        return Unit.INSTANCE;
    }
}
