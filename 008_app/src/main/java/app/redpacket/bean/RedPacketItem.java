package app.redpacket.bean;

/**
 * One stall (price level) of a support red packet.
 */
public final class RedPacketItem {
    public String supportHongBaoId = "";
    public int stallId;
    public int price;
    public int totalNum;
}
