/*
 * When c() runs, fires a "setNeedLayout" event with argument 0 on the owner's pagerWrapper. If the
 * owner has no wrapper at that moment, nothing happens.
 */
package app.bridge4;

import app.view.base.PagerWrapper;
import f.n;
import f.t.b.a;
import f.t.c.h_2;

public final class NeedLayoutAction extends h_2 implements a {
    public final BridgeOwner owner;

    @Override
    public Object c() {
        PagerWrapper wrapper = this.owner.pagerWrapper;
        if (wrapper != null) {
            wrapper.fireEvent("setNeedLayout", 0);
        }
        return n.a;
    }

    public NeedLayoutAction(BridgeOwner bridgeOwner) {
        super(0);
        this.owner = bridgeOwner;
    }
}
