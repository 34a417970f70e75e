/*
 * Queued by animateCells when a draw starts: sets the cell's flag to -2 unless getAnimFlag already
 * reads 0, leaving a stopped cell untouched.
 */
package app.redpacket.page;

import app.mitatia.model3.Prize;
import app.core.util.n;
import d.r.c.h;

public final class ResetCellAction extends h implements d.r.b.a<n> {
    public final Prize prize;

    @Override
    public n c() {
        if (prize.getAnimFlag() != 0) {
            prize.setAnimFlag(-2);

        }
        return n.a;
    }

    public ResetCellAction(Prize prize) {
        super(0);
        this.prize = prize;
    }
}
