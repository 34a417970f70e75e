/*
 * Attaches a ClickHandler, owned by this binder, to the received LabelView through b; the handler
 * reaches the bottom bar and the row through the outer field.
 */
package app.redpacket.entrance;

import app.ui.LabelView;

public final class ClickBinder extends d.s.c.h implements d.s.b.l {
    public final BottomBarBuilder outer;

    @Override
    public Object a(Object o) {
        c.c.a.a.a.p node = (LabelView) o;
        d.s.c.g.c(node, "$receiver");
        node.b(new ClickHandler(this));
        return d.n.a;
    }

    public ClickBinder(BottomBarBuilder outer) {
        super(1);
        this.outer = outer;
    }
}
