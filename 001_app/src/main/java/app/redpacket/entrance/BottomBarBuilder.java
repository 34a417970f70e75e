/*
 * Fills a row's bottom-bar scope by handing GiftHolder's single instance to b, pairing GiftInfo2
 * with BottomBarCallback, and adding a branch whose content BottomBarCreator builds. A
 * BottomBarLoader and a ClickBinder follow.
 */
package app.redpacket.entrance;

public final class BottomBarBuilder extends d.s.c.h implements d.s.b.l {
    public final LayoutBuilder outer;

    @Override
    public Object a(Object o) {
        c.c.a.a.m.c_2 listScope = (c.c.a.a.m.c_2) o;
        d.s.c.g.c(listScope, "$receiver");
        listScope.b(GiftHolder.INSTANCE);
        c.b.a.l.a(listScope, new GiftInfo2(this), new BottomBarCallback(this));
        BottomBarCreator creator = new BottomBarCreator(this);
        d.s.c.g.d(listScope, "receiver$0");
        d.s.c.g.d(creator, "creator");
        // The branch is built from VELSE and the d value of e_2; every builder made here receives
        // this, which gives it the row item through the outer chain.
        listScope.a(new c.c.a.a.c.c_2(c.c.a.a.c.a.VELSE, c.c.a.a.c.e_2.d, creator), c.c.a.a.c.d_2.d_3);
        c.b.a.l.a(listScope, new BottomBarLoader(this));
        c.b.a.l.b(listScope, new ClickBinder(this));
        return d.n.a;
    }

    public BottomBarBuilder(LayoutBuilder outer) {
        super(1);
        this.outer = outer;
    }
}
