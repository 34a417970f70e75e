/*
 * Clears isLottery on the result callback's parent; LotteryResultCallback queues it after every
 * result, so draws and guarded level switches can run again.
 */
package app.redpacket.page;

import app.core.util.n;
import d.r.c.h;

public final class ImageSourceBuilder extends h implements d.r.b.a<n> {
    public final CountTextBuilder.LotteryResultCallback lotteryCallback;

    @Override
    public n c() {
        lotteryCallback.parent.isLottery = false;
        return n.a;
    }

    public ImageSourceBuilder(CountTextBuilder.LotteryResultCallback lotteryResultCallback) {
        super(0);
        this.lotteryCallback = lotteryResultCallback;
    }
}
