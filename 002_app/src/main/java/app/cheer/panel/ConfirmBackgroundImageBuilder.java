/*
 * Configures the image under the confirm panel: invoke casts its receiver to the image type and,
 * inside its attr block, calls j() and then a() with four zeros.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The confirm panel's background image, laid under the panel (written from its callers).
 */
public final class ConfirmBackgroundImageBuilder extends Lambda implements Function1 {
    public final CheerGiftConfirmView.PanelInitializer parent;

    /**
     * parent links back to the PanelInitializer that built this image.
     */
    public ConfirmBackgroundImageBuilder(CheerGiftConfirmView.PanelInitializer parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.a0 receiver = (e.c.a.a.m.a0) obj;
        receiver.b(attr -> {
            ((e.c.a.a.m.x) attr).j();
            ((e.c.a.a.m.x) attr).a(0.0F, 0.0F, 0.0F, 0.0F);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
