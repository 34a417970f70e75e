/*
 * Runs when the timeout that CountdownTask schedules fires: it shrinks the owning GiftModel's
 * height to 50 and marks the item available again, skipping the flag when the item is null.
 */
package app.redpacket.entrance;

import app.redpacket.model.RedPacketItem;

public final class CountdownFinishAction extends d.s.c.h implements d.s.b.a {
    public final CountdownTask outer;

    @Override
    public Object c() {
        GiftModel.setHeight(this.outer.outer, 50.0F);
        RedPacketItem item = this.outer.item;
        if (item != null) {
            item.setAvailable(true);
        }
        return d.n.a;
    }

    public CountdownFinishAction(CountdownTask outer) {
        super(0);
        this.outer = outer;
    }
}
