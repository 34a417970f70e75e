/*
 * View model for the lottery page. Stored values go into observable UI fields: receive status,
 * countdown text, balance, current level, a list of levels and the eight prizes. refresh
 * recomputes all of these from the store. It walks every level's eight win codes to derive level
 * statuses, picks a target level on first load, then marks each prize received or not for that
 * level and swaps gift images when the level changes.
 */
package mitatia.state;

import b.b.a.a.a.i;
import b.b.a.a.k.f.d;

import c.c_2;
import c.p.c.k;
import c.p.c.q;
import c.p.c.t;
import c.s.h;

import java.util.List;

import mitatia.model.Level;
import mitatia.model.Prize;

public final class MitaTiaViewModel extends MitaTiaBase {
    /**
     * Order matters: 0 curStatusUi, 1 curTimeDownText, 2 balanceText, 3 showSurprise, 4 curLevel,
     * 5 levelList, 6 prizes. Reads and writes pick entries by these positions.
     */
    public static final h[] viewModelProperties;

    static {
        k curStatusUiProperty = new k(t.a(MitaTiaViewModel.class), "curStatusUi", "getCurStatusUi()I");
        t.a.a(curStatusUiProperty);
        k curTimeDownTextProperty = new k(t.a(MitaTiaViewModel.class), "curTimeDownText", "getCurTimeDownText()Ljava/lang/String;");
        t.a.a(curTimeDownTextProperty);
        k balanceTextProperty = new k(t.a(MitaTiaViewModel.class), "balanceText", "getBalanceText()Ljava/lang/String;");
        t.a.a(balanceTextProperty);
        k showSurpriseProperty = new k(t.a(MitaTiaViewModel.class), "showSurprise", "getShowSurprise()Z");
        t.a.a(showSurpriseProperty);
        k curLevelProperty = new k(t.a(MitaTiaViewModel.class), "curLevel", "getCurLevel()I");
        t.a.a(curLevelProperty);
        k levelListProperty = new k(t.a(MitaTiaViewModel.class), "levelList", "getLevelList()Lcom/tencent/jalderel/core/reactive/collection/ObservableList;");
        t.a.a(levelListProperty);
        q prizesProperty = new q(t.a(MitaTiaViewModel.class), "prizes", "getPrizes()Lcom/tencent/jalderel/core/reactive/collection/ObservableList;");
        t.a.a(prizesProperty);
        viewModelProperties = new h[]{curStatusUiProperty, curTimeDownTextProperty, balanceTextProperty, showSurpriseProperty, curLevelProperty, levelListProperty, prizesProperty};
    }

    public final c.q.a balanceText = i.b("`");
    public final c.q.a curLevel = i.b(0);
    public final c.q.a curStatusUi = i.b(0);
    public final c.q.a curTimeDownText = i.b("");
    public final c.q.a levelList = b.b.a.a.k.c_2.j.a();

    {
        // the showSurprise observable is created but never kept
        i.b(Boolean.valueOf(false));
    }

    /**
     * Filled by PrizeListInitializer with prize indexes 1 to 8.
     */
    public final c_2 prizes = i.a(PrizeListInitializer.INSTANCE);

    public void refresh() {
        this.curStatusUi.a(this, viewModelProperties[0], Integer.valueOf(getMatchDayRecvStatus()));
        if (getMatchDayRecvStatus() == RewardStatus.NOT.value) {
            // The duration defaults to 1200 seconds when the config lacks it.
            int remainingSeconds = getConfig().a("duration", 1200) - this.store.d("watchTime");
            // Minutes and seconds are each padded to two digits, and any negative part shows as
            // "00". Examples: 1125 s gives "18:45", 5 s gives "00:05", and -30 s gives "00:00"
            // because -30/60 is 0 and -30%60 is -30. 6000 s gives "100:00".
            String sb = new StringBuilder().append((remainingSeconds / 60 < 10 ? remainingSeconds / 60 < 0 || 9 < remainingSeconds / 60 ? new StringBuilder().append("00") : new StringBuilder().append("0").append(remainingSeconds / 60) : new StringBuilder().append(remainingSeconds / 60)).append(":").append(remainingSeconds % 60 < 10 ? remainingSeconds % 60 < 0 || 9 < remainingSeconds % 60 ? new StringBuilder().append("00") : new StringBuilder().append("0").append(remainingSeconds % 60) : new StringBuilder().append(remainingSeconds % 60))).toString();
            this.curTimeDownText.a(this, viewModelProperties[1], sb);
        }
        this.balanceText.a(this, viewModelProperties[2], String.valueOf(this.store.d("niudanbi_balance")));
        // The level and prize update runs on every data change; wasEmpty is true on the first load
        // only.
        {
            boolean wasEmpty = getLevelList().isEmpty();
            int tabCount = this.store.d("lottery_tab_cnt");
            List winList = getLotteryWinList().a();
            LevelStatus levelStatus = LevelStatus.AllReceived;
            int targetLevel = getCurLevel();
            // Levels run from 1 to lottery_tab_cnt. An existing Level at position level-1 is
            // reused, otherwise a new one is appended, so the list only grows.
            for (int level = 1; level <= tabCount; level++) {
                Level levelItem = c.o.a.a(getLevelList(), level - 1);
                if (levelItem == null) {
                    levelItem = new Level(level);
                    d<Level> levels = getLevelList();
                    levels.b.a(levels.a, levelItem);
                }
                LevelStatus previousStatus = levelStatus;
                int slot = 1;
                // Scans slots 1 to 8 using the code level*10+slot, for example level 2 slot 3 is
                // "23". A level with all eight won keeps the status carried from the level before.
                // The first level missing a code after fully won levels becomes CanReceive. A
                // level missing a code after any other status becomes UnLock.
                while (true) {
                    if (slot > 8) {
                        levelStatus = previousStatus;
                        break;
                    } else if (winList.contains(String.valueOf((level * 10) + slot))) {
                        slot++;
                    } else if (previousStatus == LevelStatus.AllReceived) {
                        levelStatus = LevelStatus.CanReceive;
                        // Only on first load does the first CanReceive level become the target.
                        // Later refreshes keep the current level.
                        if (wasEmpty) {
                            targetLevel = level;
                        }
                        break;
                    } else {
                        levelStatus = LevelStatus.UnLock;
                        break;
                    }
                }
                if ((LevelStatus) levelItem.status.a(levelItem, Level.levelProperties[0]) != levelStatus) {
                    levelItem.status.a(levelItem, Level.levelProperties[0], levelStatus);
                }
            }
            // On first load with every level fully won or no levels, the target falls back to the
            // last level.
            if (wasEmpty && targetLevel == 0) {
                targetLevel = this.store.d("lottery_tab_cnt");
            }
            // A target of 0 or beyond the list, as when lottery_tab_cnt is 0, skips the prize
            // update.
            if (targetLevel <= getLevelList().size() && targetLevel >= 1) {
                Integer animFlag = null;
                Prize firstPrize = (Prize) c.o.a.a((d) this.prizes.a(), 0);
                if (firstPrize != null) {
                    animFlag = ((Number) firstPrize.animFlagState.a(firstPrize, Prize.prizeProperties[2])).intValue();
                }
                // Prize updates are skipped while the first prize's animation flag is negative. An
                // empty prize list counts as flag 0.
                if ((animFlag != null ? animFlag.intValue() : 0) >= 0) {
                    List prizeWinList = getLotteryWinList().a();
                    for (Prize prize : (d<Prize>) this.prizes.a()) {
                        // The code is level*10 plus the prize index, for example level 3 prize 5
                        // is "35".
                        boolean received = prizeWinList.contains(String.valueOf(prize.index + (targetLevel * 10)));
                        prize.receivedState.a(prize, Prize.prizeProperties[1], Boolean.valueOf(received));
                        // curLevel is written only after the loop, so this comparison gives the
                        // same answer for every prize. Gift images are cleared and reset, for
                        // example to "Award_27.png" for level 2 prize 7, only when the level
                        // changes.
                        if (getCurLevel() != targetLevel) {
                            prize.setGiftImg("");
                            prize.setGiftImg("Award_" + targetLevel + prize.index + ".png");
                        }
                    }
                    this.curLevel.a(this, viewModelProperties[4], Integer.valueOf(targetLevel));
                }
            }
        }
    }

    public final int getCurLevel() {
        return ((Number) this.curLevel.a(this, viewModelProperties[4])).intValue();
    }

    public final d<Level> getLevelList() {
        return (d) this.levelList.a(this, viewModelProperties[5]);
    }
}
