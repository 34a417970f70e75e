package app.redpacket.bean;

import app.mitatia.model3.GiftItem;
import com.tencent.kuikly.core.reactive.collection.ObservableList;

/**
 * One stall (price level) of a support red packet: its prices and the props it holds.
 */
public final class RedPacketItem {
    public String supportHongBaoId = "";
    public int stallId;
    public int price;
    public int totalNum;
    public int totalPrice;
    public int salesPrice;
    private final ObservableList<GiftItem> propsList = new ObservableList<>();

    public ObservableList<GiftItem> getPropsList() {
        return propsList;
    }

    /** What sending it costs: the sales price. */
    public int getHongBaoPrice() {
        return salesPrice;
    }
}
