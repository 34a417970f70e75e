// Stands for the DSL's binding facade (readable name): observable state, the image, box and avatar-card
// builders (the card is the bundle's RoundedImageCard), an image's transform and src; handed to e.b.a.l and
// stubs/jalderel.
package app.view.binding;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;

public final class Bindings {
    private Bindings() {
    }

    public static <T> ReadWriteProperty<Object, T> state(T init) {
        return e.b.a.l.b(init);
    }

    /** Adds an image to container and runs init on it. */
    public static void addChild(e.c.a.a.c.c container, Function1<?, ?> init) {
        e.b.a.l.c(container, init);
    }

    /** Adds a box to container and runs init on it. */
    public static void addBlock(e.c.a.a.c.c container, Function1<?, ?> init) {
        e.b.a.l.f(container, init);
    }

    /** Adds an avatar card to container and runs init on it. */
    public static void addRow(e.c.a.a.c.c container, Function1<?, ?> init) {
        container.a(new app.ralvolia.entry.view.RoundedImageCard(), init);
    }

    /** transform$default: rotate, scale and translate about anchor. */
    public static void transform$default(e.c.a.a.m.x attr, e.c.a.a.a.x rotate, e.c.a.a.a.y scale, e.c.a.a.a.c0 translate,
                                         e.c.a.a.a.c anchor, Object skew, int mask, Object marker) {
        attr.setProp("transform", rotate + "|" + scale + "|" + translate + "|" + anchor);
    }

    /** applyStyle$default: sets the image's source. */
    public static void applyStyle$default(e.c.a.a.m.x attr, String src, boolean placeholder, int mask, Object marker) {
        attr.src(src);
    }
}
