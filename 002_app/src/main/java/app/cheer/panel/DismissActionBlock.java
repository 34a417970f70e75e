/*
 * Shared stateless block that treats its argument as a LabelView and passes
 * DismissTextBlock.INSTANCE to its b method. Every label it configures gets the same text setup.
 */
package app.cheer.panel;

import app.cheer.widget.label.LabelView;

public final class DismissActionBlock extends f.t.c.h_2 implements f.t.b.l {

    public static final DismissActionBlock INSTANCE;

    @Override
    public Object a(Object obj) {
        e.c.a.a.a.p view;
        view = (LabelView)obj;
        f.t.c.g_2.c(view, "$receiver");
        view.b(DismissTextBlock.INSTANCE);
        return f.n.a;
    }

    public DismissActionBlock() {
        super(1);
    }

    static {
        INSTANCE = new DismissActionBlock();
    }
}
