package app.jalderel.text;

import b.b.a.a.a.b0.c_2;
import b.b.a.a.a.g;
import b.b.a.a.m.f0;
import b.b.a.a.m.i0;

/**
 * Text view whose attributes come from TextAttr, so every text gets that font preset.
 */
public final class TextViewFactory extends i0 {
    @Override
    public g g() {
        return new TextAttr();
    }

    @Override
    public c_2 h() {
        return new f0();
    }
}
