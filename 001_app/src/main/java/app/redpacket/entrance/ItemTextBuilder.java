/*
 * Applies a TextStyleBuilder to the received AvatarView through b; that builder sets an e value of
 * 2 and the avatar URL taken from the row item.
 */
package app.redpacket.entrance;

import app.redpacket.widget.AvatarView;

public final class ItemTextBuilder extends d.s.c.h implements d.s.b.l {
    public final LayoutBuilder outer;

    @Override
    public Object a(Object o) {
        c.c.a.a.a.p view = (AvatarView) o;
        d.s.c.g.c(view, "$receiver");
        view.b(new TextStyleBuilder(this));
        return d.n.a;
    }

    public ItemTextBuilder(LayoutBuilder outer) {
        super(1);
        this.outer = outer;
    }
}
