package unnamed;

import app.selmevio.item.SelmeVioItemPage;

import h.p.c.i;

public final class ActionDispatcher extends i implements h.p.b.a {
    public final int mode;
    public final Object owner;

    public ActionDispatcher(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
        super(0);
    }

    /**
     * The result is true when the model state is 4 in mode 0, or 2 in mode 1. Other states give
     * false, and other modes throw NullPointerException.
     */
    @Override // h.p.b.a
    public final Object a() {
        boolean z = false;
        if (this.mode != 0) {
            if (this.mode != 1) {
                throw null;
            }
            if (SelmeVioItemPage.getModel(((ItemStateWatcher) this.owner).this$0).getState() == 2) {
                z = true;
            }
            return Boolean.valueOf(z);
        } else if (SelmeVioItemPage.getModel(((ItemStateWatcher) this.owner).this$0).getState() == 4) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
