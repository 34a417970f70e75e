package app.cheer.panel;

/**
 * A panel's event block (written from its callers, which pass it and nothing more): sets no handler.
 */
public final class TopStyle extends f.t.c.h_2 implements f.t.b.l {
    public static final TopStyle INSTANCE = new TopStyle();

    public TopStyle() {
        super(1);
    }

    @Override
    public Object a(Object obj) {
        return f.n.a;
    }
}
