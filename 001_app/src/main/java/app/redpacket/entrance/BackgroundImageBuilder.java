/*
 * Configures a row's background image view with fixed settings, a horizontal offset chosen by
 * whether the row's item is selected, and an image loaded through the list host at the top of the
 * outer chain.
 */
package app.redpacket.entrance;

public final class BackgroundImageBuilder extends d.s.c.h implements d.s.b.l {
    public final ButtonBuilder outer;

    @Override
    public Object a(Object o) {
        c.c.a.a.m.e_2 view = (c.c.a.a.m.e_2) o;
        d.s.c.g.c(view, "$receiver");
        view.a(1);
        view.h();
        view.h(0.0F);
        view.b(0.0F);
        view.g(0.0F);
        view.d(0.0F);
        // Selected items get an x offset of -0.693 and the rest 0; the same selection flag is
        // passed with the value built on the next call.
        if (this.outer.outer.outer.item.isSelected()) {
            view.a(new c.c.a.a.a.c0(-0.693F, 0.0F));
        } else {
            view.a(new c.c.a.a.a.c0(0.0F, 0.0F));
        }
        // Static companion call made through a typed null reference.
        view.a(((c.c.a.a.a.d_2.a) null).a(c.c.a.a.a.d_2.i, 1.0F, null, 2), Boolean.valueOf(this.outer.outer.outer.item.isSelected()));
        // The chain climbs six outer links to ItemListHost and then to its this$0, whose image()
        // turns the asset address into the image handed to the view.
        c.b.a.l.a(view,
                this.outer.outer.outer.outer.outer.outer.this$0.image("https://assets.example/cdn/archive/folder/RalvoLia/Receive/RalvoLiaEntranceBackground.png"),
                false, 2, null);
        return d.n.a;
    }

    public BackgroundImageBuilder(ButtonBuilder outer) {
        super(1);
        this.outer = outer;
    }
}
