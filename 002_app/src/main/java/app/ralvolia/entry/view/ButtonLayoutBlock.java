/*
 * Configures the entrance gradient image. It calls a fixed series of setup methods, applies a
 * transform chosen by the item's animationFlag, and then styles the image with the gradient URL
 * passed through the page's appendPicVer.
 */
package app.ralvolia.entry.view;

import app.view.binding.Bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonLayoutBlock extends Lambda implements Function1 {
    public final ContainerBlock parent;

    public ButtonLayoutBlock(ContainerBlock containerBlock) {
        super(1);
        this.parent = containerBlock;
    }

    @Override
    public Object invoke(Object o) {
        e.c.a.a.m.x image = (e.c.a.a.m.x) o;
        Intrinsics.checkNotNullParameter(image, "$receiver");
        image.j();
        image.j(0.0f);
        image.b(0.0f);
        image.i(0.0f);
        image.e(0.0f);
        image.a(2);
        // Horizontal scale depends on the animation flag, anchored at the left edge
        if (this.parent.parent.parent.item.getAnimationFlag()) {
            // The two transform calls differ only in the first value of that pair: 0.307 when the
            // flag is set, 1.0 when it is not.
            Bindings.transform$default(image, e.c.a.a.a.x.c.a(), new e.c.a.a.a.y(0.307f, 1.0f), e.c.a.a.a.c0.d.a(), new e.c.a.a.a.c(0.0f, 0.5f), null, 16, null);
        } else {
            Bindings.transform$default(image, e.c.a.a.a.x.c.a(), new e.c.a.a.a.y(1.0f, 1.0f), e.c.a.a.a.c0.d.a(), new e.c.a.a.a.c(0.0f, 0.5f), null, 16, null);
        }
        // Reads the flag again here, so this call and the transform both use its value at build
        // time.
        image.a(((e.c.a.a.a.d.a) null).a(e.c.a.a.a.d.i, 1.0f, null, 2), Boolean.valueOf(this.parent.parent.parent.item.getAnimationFlag()));
        // The URL goes through appendPicVer on the page, which is reached by six parent links.
        Bindings.applyStyle$default(image,
                this.parent.parent.parent.parent.parent.parent.this$0.appendPicVer("https://assets.example/cdn/archive/folder/RalvoLia/Receive/RalvoLiaEntranceGradient.png"),
                false, 2, null);
        return Unit.INSTANCE;
    }
}
