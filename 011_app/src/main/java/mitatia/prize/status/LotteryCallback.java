/*
 * Handles the lottery-info reply: it logs every reply and, only for an accepted one, normalises
 * the data and hands it to the state before running onDone.
 */
package mitatia.prize.status;

import b.b.a.a.i.b.a.a;
import b.b.a.a.i.b.a.b_2;
import b.b.a.a.i.b.a.c_2;
import b.b.app.main.common.LogLevel;
import b.b.app.main.common.Logger;

import com.tencent.kuikly.core.log.KLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class LotteryCallback extends Lambda implements Function3 {
    public final MitaTiaState state;
    public final Function0 onDone;

    public LotteryCallback(MitaTiaState mitaTiaState, Function0 onDone) {
        super(3);
        this.state = mitaTiaState;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        c_2 data = (c_2) obj;
        boolean z = (Boolean) obj2;
        String str = (String) obj3;
        a winList = null;
        String content = "LOTTERY_INFO success:" + z + "\ndata:" + data + "\nerrorMsg:" + str;
        Logger.INSTANCE.log("[MitaTia]:NDDispatcher", LogLevel.DEBUG, content);
        // Accepted means success, result 0, a non-empty base config string and a positive
        // lottery_tab_cnt; anything else leaves the state untouched and skips onDone.
        if (z && data.a("result", -1) == 0 && data.f("jalderel_mitatia_base_cfg").length() != 0 && data.d("lottery_tab_cnt") > 0) {
            // A RECEIVING code from the reply is reset to NOT, so tryReceive decides again from
            // the watch time.
            if (data.d("cur_match_day_recv_status") == 1) {
                data.b("cur_match_day_recv_status", 0);
            }
            Object rawList = data.a("lottery_win_list");
            if (rawList instanceof a) {
                winList = (a) rawList;
            } else if (rawList instanceof String) {
                try {
                    winList = new a((String) rawList);
                } catch (b_2 e) {
                    KLog.INSTANCE.e("JSONObject", rawList + " can not convert to json");
                }
            }
            // lottery_win_list is always stored as text, falling back to the text of a new a()
            // when it was missing or failed to parse; this is the form getLotteryWinList2 reads
            // back.
            data.a("lottery_win_list", (Object) (winList == null ? new a() : winList).toString());
            this.state.setData2(data);
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
