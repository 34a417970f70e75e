/*
 * Recomputes a red packet's countdown from server time and reports it through JalderelNotifyBridge
 * events. Each call to c() subtracts the whole seconds between startTime's c and now from the
 * item's initial seconds and stores the result in milliseconds. With less than a second left, it
 * marks the item loading and unavailable, asks whether it is available, sets the model height to
 * 163, pushes the item to the model and schedules CountdownFinishAction. Otherwise it updates the
 * mm:ss text and reports the count time. Both paths then report the remaining milliseconds.
 */
package app.redpacket.entrance;

import app.bridge.state.JalderelNotifyBridge;
import app.bridge.state.TimerBridgeKt;
import app.jalderel.bridge4.NativeBridge2;
import app.redpacket.model.RedPacketItem;

public final class CountdownTask extends d.s.c.h implements d.s.b.a {
    public final GiftModel outer;
    public final d.s.c.p startTime;
    public final RedPacketItem item;

    @Override
    public Object c() {
        // Remaining time is the initial seconds minus the whole seconds elapsed since the start.
        long now = NativeBridge2.instance.getServerTime() - this.startTime.c;
        // Integer division drops any partial second: with 90 initial seconds and 2500 ms elapsed,
        // seconds is 2 and the stored value is 88000.
        long seconds = now / 1000;
        RedPacketItem item = this.item;
        item.setRemainingMillis((item.remainingSeconds - seconds) * 1000);
        // Zero and negative remainders also take this branch, so a countdown that has already
        // expired still ends here.
        if (this.item.getRemainingMillis() < 1000) {
            this.item.setLoading(true);
            c.c.a.a.i.b.a.c_2 data = new c.c.a.a.i.b.a.c_2();
            data.a("bill_no", (Object) this.item.billNo);
            JalderelNotifyBridge.sendEvent(JalderelNotifyBridge.instance, "get_is_available", data, false, 4);
            GiftModel.setHeight(this.outer, 163.0F);
            RedPacketItem item2 = this.item;
            if (item2 != null) {
                item2.setAvailable(false);
            }
            this.outer.setItem(this.item);
            // timeoutSeconds is multiplied by 1000 because the timeout is given in milliseconds.
            TimerBridgeKt.setTimeout(this.outer, this.item.timeoutSeconds * 1000, new CountdownFinishAction(this));
        } else {
            RedPacketItem item2 = this.item;
            item2.setCountdownText(NativeBridge2.instance.formatTime(item2.getRemainingMillis(), "mm:ss"));
            c.c.a.a.i.b.a.c_2 data = new c.c.a.a.i.b.a.c_2();
            data.a("bill_no", (Object) this.item.billNo);
            data.a("count_time", (Object) this.item.getCountTime());
            JalderelNotifyBridge.sendEvent(JalderelNotifyBridge.instance, "get_count_time", data, false, 4);
        }
        c.c.a.a.i.b.a.c_2 data = new c.c.a.a.i.b.a.c_2();
        data.a("bill_no", (Object) this.item.billNo);
        data.a("remaining_time", this.item.getRemainingMillis());
        JalderelNotifyBridge.sendEvent(JalderelNotifyBridge.instance, "get_remaining_time", data, false, 4);
        return d.n.a;
    }

    public CountdownTask(GiftModel giftModel, d.s.c.p pVar, RedPacketItem redPacketItem) {
        super(0);
        this.outer = giftModel;
        this.startTime = pVar;
        this.item = redPacketItem;
    }
}
