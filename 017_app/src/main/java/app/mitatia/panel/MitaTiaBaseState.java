/*
 * Holds the latest data map for a panel and exposes typed reads of it. updateData replaces the map
 * and then calls the subclass's onDataChanged, so subclasses recompute from fresh data; assigning
 * dataMap directly skips that call. The helpers build image URLs and parse the base config and the
 * win list, substituting empty values when the stored string is empty.
 */
package app.mitatia.panel;

import app.json.c_2;

import c.p.c.g;

public abstract class MitaTiaBaseState {

    public c_2 dataMap = new c_2();
    public abstract void onDataChanged();

    public final void updateData(c_2 value) {
        g.c(value,"value");
        this.dataMap = value;
        onDataChanged();
    }

    /**
     * For example, activity_id "A1", picVer "3", path "Panel" and file "bg.png" give
     * .../MitatiaNew/A1/Panel/bg.png?picVer=3.
     */
    public final String buildImgUrl(String path, String fileName) {
        return "https://cdn.example/cdn/archive/folder/MitatiaNew/"
                + dataMap.f("activity_id") + '/' + path
                + '/' + fileName
                + "?picVer=" + dataMap.f("picVer");
    }

    public final String getPopupImgUrl(String imgName) {
        g.c(imgName, "imgName");
        return buildImgUrl("Popup", imgName);
    }

    public final String getPanelImgUrl(String imgName) {
        g.c(imgName, "imgName");
        return buildImgUrl("Panel", imgName);
    }

    /**
     * MitaTiaLottery compares this value against ReceiveStatus codes.
     */
    public final int getCurDayRecvStatus() {
        return dataMap.d("cur_match_day_recv_status");
    }
    public final c_2 getBaseConfig() {
        String baseconfigStr = dataMap.f("jalderel_mitatia_base_cfg");
        // An empty string is replaced by the text of a new empty c_2, so a new c_2 is built from
        // that text.
        if (baseconfigStr.length() == 0) {
            baseconfigStr = new c_2().toString();
        }
        return new c_2(baseconfigStr);
    }

    public final b.b.a.a.i.b.a.a getLotteryWinList() {
        String prizeIndexStr = dataMap.f("lottery_win_list");
        // An empty string becomes "[]" before it is passed to the list constructor.
        if (prizeIndexStr.length() == 0) {
            prizeIndexStr = "[]";
        }
        return new b.b.a.a.i.b.a.a(prizeIndexStr);

    }
    public enum ReceiveStatus {
        NOT(0),
        RECEIVING(1),
        RECEIVED(2);

        public final int code;

        ReceiveStatus(int code) {
            this.code = code;
        }
    }
    public enum LotteryTabStatus {
        AllReceived(2),
        CanReceive(1),
        UnLock(0);

        LotteryTabStatus(int value) {}
    }

}
