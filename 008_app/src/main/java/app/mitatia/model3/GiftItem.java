package app.mitatia.model3;

/**
 * A props item of a red packet: its name, counts, boards and the gift it holds.
 */
public final class GiftItem {
    public String propsName = "";
    public String propsId = "";
    public int extraNum;
    public int buyNum;
    public String defaultBoardImage = "";
    public String selectedBoardImage = "";
    private final GiftDetail giftInfo = new GiftDetail();

    public GiftDetail getGiftInfo() {
        return giftInfo;
    }
}
