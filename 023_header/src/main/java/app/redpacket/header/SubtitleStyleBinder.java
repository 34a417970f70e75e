/*
 * Stateless text style shared through INSTANCE: a two-line label of font size 8, placed absolutely
 * at left 32.5 and top 23, with fixed text and a fixed color.
 */
package app.redpacket.header;

import app.client.ui.kit.core.Color;
import app.client.ui.kit.view.TextAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubtitleStyleBinder extends Lambda implements Function1 {
    public static final SubtitleStyleBinder INSTANCE = new SubtitleStyleBinder();

    public SubtitleStyleBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        TextAttr textAttr = (TextAttr) o;
        if (textAttr != null) {
            textAttr.positionAbsolute();
            textAttr.left(32.5f);
            // Top 23 is the only value that differs from TitleStyleBinder, which uses 21 with the
            // same text, size and color.
            textAttr.top(23.0f);
            textAttr.lines(2);
            textAttr.text("任意选手\n自选银卡");
            textAttr.fontSize(8.0f);
            textAttr.color(new Color(4281153863L));
            return Unit.INSTANCE;
        }
        d.r.c.h.a("");
        throw null;
    }
}
