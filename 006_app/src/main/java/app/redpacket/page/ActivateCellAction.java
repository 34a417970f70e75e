/*
 * Sets a prize cell's animation flag to 1; animateCells queues it after setting that flag to 0
 * when stopping.
 */
package app.redpacket.page;

import app.mitatia.model3.Prize;
import app.core.util.n;
import d.r.c.h;

public final class ActivateCellAction extends h implements d.r.b.a<n> {
    public final Prize prize;

    @Override
    public n c() {
        prize.setAnimFlag(1);

        return n.a;
    }

    public ActivateCellAction(Prize prize) {
        super(0);
        this.prize = prize;
    }
}
