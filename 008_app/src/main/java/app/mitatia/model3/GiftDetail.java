package app.mitatia.model3;

/**
 * The gift inside a props item.
 */
public final class GiftDetail {
    public String giftName = "";
    public String giftId = "";
    public int moneyType;
    public int price;
    public String icon = "";
}
