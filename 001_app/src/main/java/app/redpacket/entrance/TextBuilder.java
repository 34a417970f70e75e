/*
 * Applies SubtitleStyler to the received LabelView through b; the styler climbs from this builder
 * through the footer, layout and items builders to read the row item's senderName.
 */
package app.redpacket.entrance;

import app.ui.LabelView;

public final class TextBuilder extends d.s.c.h implements d.s.b.l {
    public final FooterBuilder outer;

    @Override
    public Object a(Object o) {
        c.c.a.a.a.p view = (LabelView) o;
        d.s.c.g.c(view, "$receiver");
        view.b(new SubtitleStyler(this));
        return d.n.a;
    }

    public TextBuilder(FooterBuilder outer) {
        super(1);
        this.outer = outer;
    }
}
