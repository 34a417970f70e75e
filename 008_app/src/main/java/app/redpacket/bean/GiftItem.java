/*
 * Holds one won gift's id, name, money type, price and icon as public fields that start empty or
 * zero; name, price and icon have both getters and setters, while id and money type have only
 * setters.
 */
package app.redpacket.bean;

/**
 * The gift a grab won.
 */
public final class GiftItem {
    public String giftId = "";
    public String giftName = "";
    public int moneyType;
    public int price;
    public String icon = "";

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setMoneyType(int moneyType) {
        this.moneyType = moneyType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
