/*
 * Lets a view subscribe to the "loadSuccess" event. The raw payload is turned into a GiftState for
 * the caller's handler, and afterwards the owner view is told of the load when it is a GiftHolder.
 */
package app.kr.view;

public final class ImageLoadSuccessEvent extends app.view.base.event.ViewEvent {
    public final void addLoadSuccessListener(f.t.b.l<? super GiftState, f.n> handler) {
        f.t.c.g_2.d(handler, "handler");

        final class _a extends f.t.c.h_2 implements f.t.b.l {
            @Override // f.t.b.l
            public Object a(Object obj) {
                // The caller's handler runs before the owner's onLoadSuccess.
                handler.a(GiftState.companion.fromData(obj));
                app.view.base.BaseView a1 = ImageLoadSuccessEvent.this.getOwnerView();
                // Owners that are not GiftHolder become null and are skipped.
                GiftHolder holder = (GiftHolder) (!(a1 instanceof GiftHolder) ? null : a1);
                if (holder != null) {
                    holder.onLoadSuccess();
                }
                return f.n.a;
            }

            public _a() {
                super(1);
            }
        }
        registerEvent("loadSuccess", new _a());
    }
}
