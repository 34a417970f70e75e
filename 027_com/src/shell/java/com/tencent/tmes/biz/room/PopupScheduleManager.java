// Shell until the room panels issue lands: the popup schedule, only what the room screen calls.
package com.tencent.tmes.biz.room;

public class PopupScheduleManager {
    private static final PopupScheduleManager INSTANCE = new PopupScheduleManager();

    public static PopupScheduleManager getInstance() {
        return INSTANCE;
    }

    public void releaseLeak() {
    }

    public interface IPopupShownListener {
        void canShown();
    }
}
