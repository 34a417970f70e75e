// Shell until the live-room issue lands: the room's view router, only what the schema dispatchers call.
package com.tencent.tmes.biz.liveView.event;

import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.right.gift.view.TimerGiftView;

import java.util.ArrayList;

public class LiveViewEvent {
    public static final Companion Companion = new Companion();

    public static class Companion {
        public void launchVideoView(boolean isLand, ArrayList matchIdList, String curVid, String lastPosition, int index, boolean a, boolean b) {
        }

        public TimerGiftView getTimeGiftView() {
            return null;
        }

        public void launchPayListPop(int type, String source) {
        }

        public void showPopRechargeView(LiveEvent.LaunchPayListPopEvent event) {
        }
    }
}
