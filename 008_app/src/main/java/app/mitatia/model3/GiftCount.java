package app.mitatia.model3;

import com.tencent.kuikly.core.reactive.collection.ObservableList;

/**
 * A red packet entry: a grab record (who grabbed it and what they got), or a packet of the detail
 * list (its stall, prices, countdown, boards and props).
 */
public final class GiftCount {
    public String nick = "";
    public String name = "";
    public String icon = "";
    public String supportHongBaoId = "";
    public int stallId;
    public int salesPrice;
    public int totalPrice;
    public int countdownTime;
    public String defaultBoardImage = "";
    public String selectedBoardImage = "";
    private final ObservableList<GiftItem> propsList = new ObservableList<>();

    public ObservableList<GiftItem> getPropsList() {
        return propsList;
    }
}
