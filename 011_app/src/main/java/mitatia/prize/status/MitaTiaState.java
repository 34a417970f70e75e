/*
 * Base holder for the shared data object c_2, with typed reads of its status, watch time, duration
 * and win-list keys. Subclasses supply refreshEntry, which setData2 and notifyData(false) call;
 * notifyData(true) instead posts the whole data as a "niu_dan_data_change" event.
 */
package mitatia.prize.status;

import b.b.a.a.i.b.a.a;
import b.b.a.a.i.b.a.c_2;
import b.b.app.main.base.EventCenter;

public abstract class MitaTiaState {
    public c_2 data = new c_2();

    public enum LevelStatus {
        AllReceived(2),
        CanReceive(1),
        UnLock(0);
        
        private LevelStatus(int i) {
        }
    }

    public enum ReceiveState {
        NOT(0),
        RECEIVING(1),
        RECEIVED(2);
        
        /**
         * Codes match the stored cur_match_day_recv_status values compared in EntryState and
         * LotteryCallback.
         */
        public final int code;

        private ReceiveState(int i) {
            this.code = i;
        }
    }

    public final void notifyData(boolean z) {
        if (z) {
            EventCenter eventCenter = EventCenter.INSTANCE;
            c_2 eventData = this.data;
            eventCenter.getNotifyModule().a("niu_dan_data_change", eventData, false);
        } else {
            refreshEntry();
        }
    }

    public final String getEntryIconUrl() {
        return "https://assets.example/cdn/archive/folder/MitatiaNew/entry_icon_apng.png";
    }

    public final int getCurMatchDayRecvStatus() {
        return this.data.d("cur_match_day_recv_status");
    }

    public final int getDuration2() {
        String f = this.data.f("jalderel_mitatia_base_cfg");
        // An empty config is replaced by the text of a new c_2, so the parse below always gets a
        // string; 1200 is passed together with the "duration" key.
        if (f.length() == 0) {
            f = new c_2().toString();
        }
        return new c_2(f).a("duration", 1200);
    }

    public final a getLotteryWinList2() {
        String f = this.data.f("lottery_win_list");
        // Empty text becomes "[]" before parsing.
        if (f.length() == 0) {
            f = "[]";
        }
        return new a(f);
    }

    public abstract void refreshEntry();

    public final void setData2(c_2 value) {
        this.data = value;
        refreshEntry();
    }

    public final int getWatchTime2() {
        return this.data.d("watchTime");
    }

    public static void notifyData$default(MitaTiaState mitaTiaState, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: notifyData");
        } else if ((i & 1) != 0) {
            z = true;
        }
        mitaTiaState.notifyData(z);
    }
}
