package app.selmevio.item;

import app.ui.style.TextStyleFactory;

/**
 * The item's views for weekly type 4: the reward image, the gift, the day title, and the
 * "Received" mark while the task's status is 2.
 */
public final class ItemScope extends h.p.c.i implements h.p.b.b {
    public final SelmeVioItemPage.BodyBuilder parent;

    public ItemScope(SelmeVioItemPage.BodyBuilder bodyBuilder) {
        super(1);
        this.parent = bodyBuilder;
    }

    @Override
    public Object a(Object o) {
        g.b.a.a.a.i.a(o, new InnerStyleBuilder(this));
        g.b.a.a.a.i.a(o, new LabelBuilder(this));
        ((g.b.a.a.a.y) o).a(new TextStyleFactory(), new TitleBuilder(this));
        g.b.a.a.a.i.b(o, new IsSecondTypeProvider(this), new ReceivedScope(this));
        return h.m.a;
    }

    /** The "Received" mark. */
    public static final class ReceivedScope extends h.p.c.i implements h.p.b.b {
        public final ItemScope parent;

        public ReceivedScope(ItemScope itemScope) {
            super(1);
            this.parent = itemScope;
        }

        @Override
        public Object a(Object o) {
            g.b.a.a.a.i.a(o, new LockScope(this));
            return h.m.a;
        }
    }
}
