/*
 * Stateless style hook shared through INSTANCE: it applies SubtitleStyleBinder's text attributes
 * to any non-null StyleTarget it receives.
 */
package app.redpacket.header;

import app.client.game.main.widget.text.StyleTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetailStyleBinder extends Lambda implements Function1 {
    /**
     * The single shared instance has no fields, so reusing it across views carries no per-view
     * state.
     */
    public static final DetailStyleBinder INSTANCE = new DetailStyleBinder();

    public DetailStyleBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StyleTarget styleTarget = (StyleTarget) o;
        if (styleTarget != null) {
            styleTarget.attr(SubtitleStyleBinder.INSTANCE);
            return Unit.INSTANCE;
        }
        d.r.c.h.a("");
        throw null;
    }
}
