/*
 * Configures the entrance label image with the fixed values (7.5, 31) and 4, then styles it with
 * the label URL passed through appendPicVer on the page.
 */
package app.ralvolia.entry.view;

import app.view.binding.Bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LabelImageBlock extends Lambda implements Function1 {
    public final LabelBlock parent;

    public LabelImageBlock(LabelBlock labelBlock) {
        super(1);
        this.parent = labelBlock;
    }

    @Override
    public Object invoke(Object o) {
        e.c.a.a.m.x image = (e.c.a.a.m.x) o;
        Intrinsics.checkNotNullParameter(image, "$receiver");
        image.a(7.5f, 31.0f);
        image.a(4);
        // Reaches the page through six parent links, so this code depends on the exact nesting
        // that LabelBlock and EntranceImageBlock provide.
        Bindings.applyStyle$default(image,
                this.parent.parent.parent.parent.parent.parent.this$0.appendPicVer("https://assets.example/cdn/archive/folder/RalvoLia/Receive/RalvoLiaEntranceLabel.png"),
                false, 2, null);
        return Unit.INSTANCE;
    }
}
