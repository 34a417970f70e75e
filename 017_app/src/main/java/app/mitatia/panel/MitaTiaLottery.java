/*
 * Drives the lottery panel from the data map. On each update, onDataChanged writes the
 * receive-status code, countdown and balance text into their delegates. It then creates or updates
 * one LotteryLevel per tab and calls switchTab, which marks each prize as received or not and
 * swaps gift images when the level changes. Every reactive value goes through a delegate with a
 * delegatedProperties index, so each index must match its property.
 */
package app.mitatia.panel;

import app.mitatia.model2.LotteryLevel;
import app.mitatia.model2.PrizeItem;
import b.b.a.a.k.d.d;

import c.m;
import c.p.c.g;
import c.p.c.j;
import c.p.c.q;
import c.s.h;

import java.util.List;

public final class MitaTiaLottery extends MitaTiaBaseState {
    // property references passed to the delegates
    public static final h[] delegatedProperties;
    /**
     * When true, switchTab returns at once for calls with checkFlag set; onDataChanged passes
     * false, so its own calls are never blocked.
     */
    public boolean iqSuccess = false;
    public c.q.b_2 curStatusUiDelegate;
    public c.q.b_2 curTimeDownTextDelegate;
    public c.q.b_2 balanceTextDelegate;
    public c.q.b_2 curLevelDelegate;
    public c.q.b_2 levelListDelegate;

    /**
     * switchTab reads its a() result as the d list of PrizeItem it walks.
     */
    public c.c_2 prizeListHolder;

    static {
        h[] properties = new h[7];
        j isReqInfoSuccessRef = new j(MitaTiaLottery.class, "isReqInfoSuccess", "isReqInfoSuccess()Z", 0);
        q.a.a(isReqInfoSuccessRef);
        properties[0] = isReqInfoSuccessRef;
        j curStatusUiRef = new j(MitaTiaLottery.class, "curStatusUi", "getCurStatusUi()I", 0);
        q.a.a(curStatusUiRef);
        properties[1] = curStatusUiRef;
        j curTimeDownTextRef = new j(MitaTiaLottery.class, "curTimeDownText", "getCurTimeDownText()Ljava/lang/String;", 0);
        q.a.a(curTimeDownTextRef);
        properties[2] = curTimeDownTextRef;
        j balanceTextRef = new j(MitaTiaLottery.class, "balanceText", "getBalanceText()Ljava/lang/String;", 0);
        q.a.a(balanceTextRef);
        properties[3] = balanceTextRef;
        j showSurpriseRef = new j(MitaTiaLottery.class, "showSurprise", "getShowSurprise()Z", 0);
        q.a.a(showSurpriseRef);
        properties[4] = showSurpriseRef;
        j curLevelRef = new j(MitaTiaLottery.class, "curLevel", "getCurLevel()I", 0);
        q.a.a(curLevelRef);
        properties[5] = curLevelRef;
        j levelListRef = new j(MitaTiaLottery.class, "levelList",
                "getLevelList()Lcom/tencent/jalderel/core/reactive/collection/ObservableList;", 0);
        q.a.a(levelListRef);
        properties[6] = levelListRef;
        delegatedProperties = properties;
    }

    public final void switchTab(
            int level, boolean checkFlag,
            c.p.b.a<m> callback
    ) {
        g.c(callback,"callback");
        if (checkFlag && iqSuccess) {
            return;
        }
        // Levels are 1-based: with three levels in the list, 0 and 4 are rejected.
        if (level > getLevelList().size() || level < 1) {
            return;
        }
        PrizeItem firstPrize = (PrizeItem) c.o.a.a((d) prizeListHolder.a(), 0);
        Integer propInt;
        if (firstPrize != null) {
            propInt = ((Number) ((b.b.a.a.k.a) firstPrize.animFlagDelegate)
                    .a(firstPrize, PrizeItem.delegatedProperties[2])).intValue();
        } else {
            propInt = null;
        }
        // A missing first prize counts as flag 0, while a negative flag on the first prize blocks
        // the switch.
        int animFlag = propInt != null ? propInt.intValue() : 0;
        if (animFlag < 0) {
            return;
        }

        List<Object> list = getLotteryWinList().a();
        for(PrizeItem each: (d<PrizeItem>)prizeListHolder.a()){
            // The key is index + level * 10 as a string; for example, level 2 and index 3 give
            // "23", the same form onDataChanged checks.
            Boolean r = list.contains(
                    String.valueOf(each.index + level * 10)
            );
            boolean received = r != null ? r.booleanValue() : false;

            ((b.b.a.a.k.a) each.isReceivedDelegate).a(each, PrizeItem.delegatedProperties[1], (Boolean) received);

            // curLevel still holds the old value here because it is stored only after the loop;
            // setting it first would skip this refresh. The image is cleared to "" and then set,
            // so level 2 and index 3 give "Award_23.png".
            if (getCurLevel() != level) {
                g.c("", "<set-?>");
                ((b.b.a.a.k.a) each.giftImgDelegate).a(each, PrizeItem.delegatedProperties[0], "");
                String giftImg = "Award_" + level + each.index + ".png";
                g.c(giftImg, "<set-?>");
                ((b.b.a.a.k.a) each.giftImgDelegate).a(each, PrizeItem.delegatedProperties[0], giftImg);
            }
        }
        ((b.b.a.a.k.a) curLevelDelegate).a(this, delegatedProperties[5], (Integer) level);
        callback.b();
    }

    public final int getCurLevel() {
        return ((Number) ((b.b.a.a.k.a) this.curLevelDelegate).a(this, delegatedProperties[5])).intValue();
    }

    public final d<LotteryLevel> getLevelList() {
        return (d) ((b.b.a.a.k.a) this.levelListDelegate).a(this, delegatedProperties[6]);
    }

    @Override
    public void onDataChanged() {
        // The raw code is stored. The countdown below is recomputed only while that code equals
        // ReceiveStatus.NOT; otherwise the old text stays.
        int curStatus = this.getCurDayRecvStatus();
        ((b.b.a.a.k.a) this.curStatusUiDelegate).a(this, delegatedProperties[1], (Integer) curStatus);
        if (this.getCurDayRecvStatus() == ReceiveStatus.NOT.code) {
            // Seconds left are the base config's duration, read with 1200 as the second argument,
            // minus watchTime.
            int leftSecs = this.getBaseConfig().a("duration", 1200)
                    - this.dataMap.d("watchTime");
            StringBuilder sb = new StringBuilder();
            // 125 seconds give 2 and 5, shown as "02:05". Division truncates toward zero, so -30
            // gives minute 0 and second -30, shown as "00:00", and 6000 gives "100:00".
            int minutesLeft = leftSecs / 60;
            if (minutesLeft>=10) {
                sb.append(minutesLeft);}
            else if (minutesLeft>=0&&9>= minutesLeft) {
                sb.append("0").append(minutesLeft);
            } else {
                sb.append("00");
            }

            sb.append(":");
            int seconds = leftSecs % 60;
            if (seconds >= 10) {
                sb.append(seconds);}
            else if (0 <=seconds&&9>=seconds) {
                sb.append("0").append(seconds);
            } else {
                sb.append("00");
            }
            String timeDownText = sb.toString();
            g.b(timeDownText, "StringBuilder().also {\n \u202600\")\n        }.toString()");
            g.c(timeDownText, "<set-?>");
            ((b.b.a.a.k.a) this.curTimeDownTextDelegate).a(this, delegatedProperties[2], timeDownText);
        }

        String balanceText = String.valueOf(this.dataMap.d("niudanbi_balance"));
        g.c(balanceText, "<set-?>");
        ((b.b.a.a.k.a) this.balanceTextDelegate).a(this, delegatedProperties[3], balanceText);
        // Tabs are built on the first load. Later updates recompute the tab statuses and keep the
        // selected level.
        {
            boolean inital = this.getLevelList().isEmpty();
            int lotteryTabCnt = this.dataMap.d("lottery_tab_cnt");
            List<Object> winList = this.getLotteryWinList().a();
            LotteryTabStatus tabStatus = LotteryTabStatus.AllReceived;

            // Holds a level number: it starts at the current level and is passed to switchTab
            // unless the fallback below applies.
            int lastTabStatus = this.getCurLevel();
            if (1<=lotteryTabCnt) {
                int levelNumber = 1;

                while(true) {
                    // Reuses the level at this position or appends a new one; this loop never
                    // removes levels.
                    LotteryLevel level = c.o.a.a(this.getLevelList(), levelNumber - 1);
                    if (level == null) {
                        level = new LotteryLevel(levelNumber);
                        d<LotteryLevel> levelList = this.getLevelList();
                        levelList.b.a(levelList.a, level);
                    }

                    // the first level with an unreceived prize becomes receivable, later ones stay locked
                    int innerIndex = 1;
                    // The keys for level n run from n*10 + 1 to n*10 + 8, for example "21" to "28"
                    // for level 2. If level 1 is fully received and levels 2 and 3 each miss a
                    // prize, the statuses come out AllReceived, CanReceive and UnLock.
                    while (innerIndex <= 8) {
                        if (winList.contains(String.valueOf(levelNumber * 10 + innerIndex))) {
                            innerIndex++;
                            continue;
                        }
                        if (tabStatus == LotteryTabStatus.AllReceived) {
                            tabStatus = LotteryTabStatus.CanReceive;
                            // Only on the first load does the selection jump to the first
                            // receivable level; later updates keep the current one.
                            if (inital) {
                                lastTabStatus = levelNumber;
                            }
                        } else {
                            tabStatus = LotteryTabStatus.UnLock;
                        }
                        break;
                    }

                    LotteryTabStatus currentTabStatus = (LotteryTabStatus) ((b.b.a.a.k.a) level.levelStatus)
                            .a(level, LotteryLevel.delegatedProperties[0]);
                    // Writes only on a change, so an unchanged status is not written again.
                    if (currentTabStatus != tabStatus) {
                        g.c(tabStatus, "<set-?>");
                        ((b.b.a.a.k.a) level.levelStatus).a(level, LotteryLevel.delegatedProperties[0], tabStatus);
                    }

                    if (levelNumber == lotteryTabCnt) {
                        break;
                    }

                    levelNumber++;
                }
            }

            // On the first load, lastTabStatus still at 0 means the current level was 0 and no
            // level was receivable, so the last tab is chosen: 3 when there are three tabs.
            int levelxx = inital && lastTabStatus == 0 ? this.dataMap.d("lottery_tab_cnt") : lastTabStatus;
            // checkFlag is false, so iqSuccess cannot stop this call, and NoOpCallback runs
            // nothing afterwards.
            this.switchTab(levelxx, false, NoOpCallback.INSTANCE);
        }

    }
}
