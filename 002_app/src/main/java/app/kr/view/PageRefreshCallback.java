/*
 * On each GiftState it receives, tells its GiftHolder that loading succeeded.
 */
package app.kr.view;

public final class PageRefreshCallback extends f.t.c.h_2 implements f.t.b.l {
    public final GiftHolder page;

    @Override // f.t.b.l
    public Object a(Object obj) {
        f.t.c.g_2.d((GiftState) obj, "it");
        this.page.onLoadSuccess();
        return f.n.a;
    }

    public PageRefreshCallback(GiftHolder kView) {
        super(1);
        this.page = kView;
    }
}
