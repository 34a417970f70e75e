/*
 * Runs once the new GiftHolder child exists and applies a SrcAttrInit built from this callback,
 * which keeps the pending src and caller callback as fields for it to read.
 */
package app.kr.view;

public final class SetSrcCallback extends f.t.c.h_2 implements f.t.b.l {
    public final String val$src;
    public final f.t.b.l val$callback;

    @Override // f.t.b.l
    public Object a(Object obj) {
        app.view.base.PagerView receiver = (GiftHolder) obj;
        f.t.c.g_2.d(receiver, "receiver$0");
        // SrcAttrInit receives this object, so val$src and val$callback must be set by the
        // constructor before this runs.
        receiver.applyAttr(new SrcAttrInit(this));
        return f.n.a;
    }

    public SetSrcCallback(app.view.base.BaseView node, String str, f.t.b.l callback) {
        super(1);
        val$src = str;
        val$callback = callback;
    }
}
