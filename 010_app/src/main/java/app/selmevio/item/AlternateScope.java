package app.selmevio.item;

/** The item's view for weekly type 2: the reward image in its second style. */
public final class AlternateScope extends h.p.c.i implements h.p.b.b {
    public final SelmeVioItemPage.BodyBuilder parent;

    public AlternateScope(SelmeVioItemPage.BodyBuilder bodyBuilder) {
        super(1);
        this.parent = bodyBuilder;
    }

    @Override
    public Object a(Object o) {
        g.b.a.a.a.i.a(o, new Image(this));
        return h.m.a;
    }

    public static final class Image extends h.p.c.i implements h.p.b.b {
        public final AlternateScope parent;

        public Image(AlternateScope alternateScope) {
            super(1);
            this.parent = alternateScope;
        }

        @Override
        public Object a(Object o) {
            ((g.b.a.a.n.j) o).b(new Src(this));
            return h.m.a;
        }
    }

    public static final class Src extends h.p.c.i implements h.p.b.b {
        public final Image parent;

        public Src(Image image) {
            super(1);
            this.parent = image;
        }

        @Override
        public Object a(Object attr) {
            g.b.a.a.a.i.a((g.b.a.a.n.g_2) attr, SelmeVioItemPage.getSecondaryRewardText(parent.parent.parent.page), false, 2, null);
            return h.m.a;
        }
    }
}
