/*
 * Action that startTimer registers; every time it runs it calls checkCountdown on its page to
 * update watch time or status.
 */
package app.redpacket.page;

import app.core.util.n;
import d.r.c.h;

public final class RefreshStatusAction extends h implements d.r.b.a<n> {
    public final CountTextBuilder parent;

    @Override
    public n c() {
        CountTextBuilder.checkCountdown(parent);
        return n.a;
    }

    public RefreshStatusAction(CountTextBuilder countTextBuilder) {
        super(0);
        parent = countTextBuilder;
    }
}
