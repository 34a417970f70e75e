/*
 * Singleton image config that clears any existing style, sizes the view to 16 by 16, pins it at
 * top 0 and right -25, and sets its source to the parsed close-icon asset path.
 */
package app.ralvolia.page;

import app.jalderel.render.ui.ImageView;
import app.view.asset.AssetPath;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseIconConfig extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public static final CloseIconConfig INSTANCE = new CloseIconConfig();

    public CloseIconConfig() {
        super(1);
    }

    @Override
    public final Unit invoke(ImageView t) {
        Intrinsics.checkNotNullParameter(t, "$receiver");
        // clearStyle runs first, so the size, offsets and source below are all applied to a
        // cleared style.
        t.clearStyle();
        t.setSize(16.0f, 16.0f);
        t.setTop(0.0f);
        // The negative right offset of -25 places the icon outside the parent's right edge rather
        // than inside it.
        t.setRight(-25.0f);
        AssetPath.Companion companion = AssetPath.Companion;
        t.setSrc(companion.parse("tmes_close_w.png"), false);
        return Unit.INSTANCE;
    }
}
