/*
 * Drives the lottery page from the dispatcher's data. fetchLotteryInfo loads once and then starts
 * the timer, whose RefreshStatusAction runs checkCountdown to store watch time or move the match
 * day to RECEIVING. onDataChanged turns data into the status, countdown and balance values.
 * updateLevelList derives every tab's status from the win list and picks a level, and selectLevel
 * repaints the cells for it. drawLottery checks level and balance, animates the cells and sends
 * the draw; LotteryResultCallback stops the animation, rebuilds levels, opens the result page and
 * queues ImageSourceBuilder to clear isLottery.
 */
package app.redpacket.page;

import app.jalderel.bridge2.AppInfo;
import app.jalderel.bridge2.RoomInfoHolder;
import app.jalderel.bridge2.TicketsHolder;
import app.jalderel.bridge3.DataReporter2;
import app.jalderel.bridge3.JalderelBridge;
import app.jalderel.bridge3.JalderelHttpManager;
import app.jalderel.bridge3.LogLevel;
import app.mitatia.model3.Level;
import app.mitatia.model3.Prize;
import app.util3.k;
import app.json2.c_2;
import c.b.a.a.j.t;
import app.core.util.n;
import d.r.b.p;
import d.r.c.g;
import d.r.c.h;
import d.r.c.j;
import d.r.c.r;
import java.util.List;

/**
 * Page state for the MitaTia lottery: status, countdown text, balance, current level, level list
 * and prize cells. isRefreshing and isLottery keep requests from overlapping.
 */
public final class CountTextBuilder extends MitaTiaDispatcher {
    /**
     * startTimer registers RefreshStatusAction on it; checkCountdown clears its a flag once the
     * match day status is no longer NOT.
     */
    public final c.b.a.a.l.b timer;
    public final d.s.b isReqInfoSuccess;
    public final d.s.b curStatusUi;
    public final d.s.b curTimeDownText;
    public final d.s.b balanceText;
    public final d.s.b showSurprise;
    public final d.s.b curLevel;
    public final d.s.b levelList;
    public final d.c_2 cellList;
    /**
     * Set by refreshCurrentLevel and refreshLastLevel and cleared only by the callback they hand
     * to receiveMitaTiaBi, so the two refreshes block each other until that callback runs.
     */
    public boolean isRefreshing;
    /**
     * Set when a draw request is sent and cleared only by ImageSourceBuilder; drawLottery, and
     * selectLevel when checkRecving is true, ignore calls while it is set.
     */
    public boolean isLottery;

    public CountTextBuilder(c.b.a.a.l.b timer) {
        g.c(timer, "timer");
        this.timer = timer;
        isReqInfoSuccess = k.b(false);
        curStatusUi = k.b(0);
        curTimeDownText = k.b("");
        balanceText = k.b("`");
        showSurprise = k.b(false);
        curLevel = k.b(0);
        levelList = c.b.a.a.k.c_2.j.a();
        // cellList starts with the cells from CellListFactory and is read through getCellList;
        // unlike the other state it has no entry in properties.
        cellList = k.a(CellListFactory.instance);
    }


    /**
     * Once a load has marked isReqInfoSuccess, later calls return at once and never run callback.
     */
    public final void fetchLotteryInfo(d.r.b.a<n> callback) {
        g.c(callback, "callback");
        if ((Boolean) isReqInfoSuccess.a(this, properties[0])) {
            return;
        }

        // Run through LotteryInfoCallback: the timer starts before the caller's callback, and
        // isReqInfoSuccess is set only after that callback returns.
        class FetchCallback extends h implements d.r.b.a {
            @Override
            public Object c() {
                startTimer();
                callback.c();
                setReqInfoSuccess(true);
                return n.a;
            }

            public FetchCallback() {
                super(0);
            }
        }

        FetchCallback fetchCallback = new FetchCallback();
        g.c(fetchCallback, "callback");
        g.c("[MitaTia]:NDDispatcher", "tag");
        g.c("getLotteryInfo", "content");
        DataReporter2.instance.log("[MitaTia]:NDDispatcher", LogLevel.DEBUG, "getLotteryInfo");
        c_2 params = new c_2();
        params.a("partition", (Object) AppInfo.companion.getInstance().getPartition());
        JalderelHttpManager.instance.request("getMspeedUserMitatiaLotteryInfo", params,
                new LotteryInfoCallback(this, false, fetchCallback));
    }


    /**
     * Starts receiveMitaTiaBi for the current match day; callback runs as soon as receiveMitaTiaBi
     * returns, not when the refresh finishes, and is skipped while another refresh is pending.
     */
    public final void refreshCurrentLevel(d.r.b.a<n> callback) {
        g.c(callback, "callback");
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        class RefreshCurrentCallback extends h implements d.r.b.a {
            @Override
            public Object c() {
                CountTextBuilder.setRefreshing(CountTextBuilder.this, false);
                return n.a;
            }

            public RefreshCurrentCallback() {
                super(0);
            }
        }

        receiveMitaTiaBi(MatchDay.CURRENT, new RefreshCurrentCallback());
        callback.c();
    }


    /**
     * Same flow as refreshCurrentLevel but for MatchDay.LAST, sharing the isRefreshing guard.
     */
    public final void refreshLastLevel(d.r.b.a<n> callback) {
        g.c(callback, "callback");
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        class RefreshLastCallback extends h implements d.r.b.a {
            @Override
            public Object c() {
                CountTextBuilder.setRefreshing(CountTextBuilder.this, false);
                return n.a;
            }

            public RefreshLastCallback() {
                super(0);
            }
        }

        receiveMitaTiaBi(MatchDay.LAST, new RefreshLastCallback());
        callback.c();
    }


    /**
     * Copies the status code, the countdown text while the status is NOT, and the balance into
     * observable state, and builds levels the first time the list is empty.
     */
    @Override
    public void onDataChanged() {
        int i2 = getCurMatchDayRecvStatus();
        curStatusUi.a(this, properties[1], i2);
        if (getCurMatchDayRecvStatus() == ReceiveStatus.NOT.code) {
            // Remaining watch time as a two-digit "mm:ss" countdown
            int i5 = getDuration() - getWatchTime();
            StringBuilder sb2 = new StringBuilder();
            // Division truncates toward zero: 125 seconds gives 2 and 5, shown as "02:05"; 650
            // gives "10:50"; -65 gives -1 and -5, both printed as "00".
            int min = i5 / 60;
            if (min >= 10) {
                sb2.append(min);
            } else if (min < 0 || 9 < min) {
                sb2.append("00");
            } else {
                sb2.append("0");
                sb2.append(min);
            }
            sb2.append(":");
            int sec = i5 % 60;
            if (sec >= 10) {
                sb2.append(sec);
            } else if (sec < 0 || 9 < sec) {
                sb2.append("00");
            } else {
                sb2.append("0");
                sb2.append(sec);
            }
            String text = sb2.toString();
            g.b(text, "StringBuilder().also {\n …00\")\n        }.toString()");
            g.c(text, "<set-?>");
            curTimeDownText.a(this, properties[2], text);
        }
        String sb3 = String.valueOf(getMitaTiaBiBalance());
        g.c(sb3, "<set-?>");
        balanceText.a(this, properties[3], sb3);
        // Only an empty list is rebuilt here; once levels exist, status changes come from
        // LotteryResultCallback calling updateLevelList.
        if (getLevelList().isEmpty()) {
            updateLevelList();
        }
    }


    /**
     * Win list keys are strings of level*10+cell, so level 2, cell 3 is "23". Missing Level
     * objects are created for tabs 1 to tabCount; nothing is built when tabCount is below 1.
     */
    public final void updateLevelList() {
        // Only when the list was empty on entry does the first receivable tab become the selected
        // level; otherwise the current level is reselected.
        boolean curRecvCountLevel = getLevelList().isEmpty();
        LevelStatus lastLevelStatus = LevelStatus.AllReceived;
        int curRecCount = getCurLevel();
        int tabCount = data.e("lottery_tab_cnt");
        List<Object> recvLevelList = getLotteryWinList().a();
        if (1 <= tabCount) {
            for (int i = 1; ; i++) {
                Level level = d.p.a.a(getLevelList(), i - 1);
                if (level == null) {
                    level = new Level(i);
                    c.b.a.a.k.e.d_2<Level> levels = getLevelList();
                    levels.d_3.a(levels.c, level);
                }
                // The first level with a prize not yet won becomes receivable, the levels after it stay locked
                for (int i3 = 1; i3 <= 8; i3++) {
                    if (!recvLevelList.contains(String.valueOf((i * 10) + i3))) {
                        if (lastLevelStatus == LevelStatus.AllReceived) {
                            lastLevelStatus = LevelStatus.CanReceive;
                            if (curRecvCountLevel) {
                                curRecCount = i;
                            }
                        } else {
                            lastLevelStatus = LevelStatus.UnLock;
                        }
                        break;
                    }
                }
                // The status carries over between tabs: with tab 1 fully won, tab 2 missing "24"
                // and tab 3 missing a key, they get AllReceived, CanReceive and UnLock; a fully
                // won tab after that keeps the carried status. The delegate is written only when
                // the status changes.
                if (level.getLevelStatus2() != lastLevelStatus) {
                    g.c(lastLevelStatus, "<set-?>");
                    level.levelStatusDelegate.a(level, Level.properties[0], lastLevelStatus);
                }
                if (i == tabCount) {
                    break;
                }
            }
        }

        // Mask 4 swaps in EmptyCallback and checkLottery stays false, so this runs even during a
        // draw; when the list was just built and curRecCount is still 0, the last tab is chosen.
        selectLevelWithDefaults(this, (curRecvCountLevel && curRecCount == 0) ? data.e("lottery_tab_cnt") : curRecCount, false, null, 4);
    }


    public final void syncMatchDayStatus() {
        // True only when last_match_day_recv_status holds the RECEIVING code.
        setShowSurprise(data.e("last_match_day_recv_status") == ReceiveStatus.RECEIVING.code);
    }


    /**
     * Clears the timer's a flag before registering RefreshStatusAction with 0 and 1000.
     */
    public final void startTimer() {
        c.b.a.a.l.b timer = this.timer;
        timer.a = false;
        timer.a(0, 1000, new RefreshStatusAction(this));
    }


    /**
     * Returns without calling callback during a draw or when the current level is missing or
     * UnLock. For AllReceived, or a balance below 1, it shows a toast and calls callback;
     * otherwise callback runs right after the request is sent, before any result.
     */
    public final void drawLottery(d.r.b.a<n> callback) {
        g.c(callback, "callback");
        String content = "lottery  isLottery == " + isLottery;
        g.c("[MitaTia]:NDPageDispatcher", "tag");
        g.c(content, "content");
        DataReporter2.instance.log("[MitaTia]:NDPageDispatcher", LogLevel.DEBUG, content);

        if (isLottery) {

            return;
        }
        Level level = d.p.a.a(getLevelList(), getCurLevel() - 1);
        if (level != null) {
            if (level.getLevelStatus2() == LevelStatus.UnLock) {

                return;
            }
            if (level.getLevelStatus2() == LevelStatus.AllReceived) {
                JalderelBridge.showToast(JalderelBridge.lastSyncTime, "本轮奖品已全部领取", 0, 2);

            } else {
                if (getMitaTiaBiBalance() < 1) {
                    JalderelBridge.showToast(JalderelBridge.lastSyncTime, "您的扭蛋币数量不足", 0, 2);

                } else {
                    // Set before the request so repeated taps are dropped until ImageSourceBuilder
                    // clears it.
                    isLottery = true;
                    animateCells(true);
                    int curRecCount = getCurLevel();

                    LotteryResultCallback lotteryCallback = new LotteryResultCallback(this);
                    g.c(lotteryCallback, "callback");
                    c_2 params = new c_2();
                    g.d("tab_index", "name");
                    // tab_index is the 1-based current level, matching the tabs built in
                    // updateLevelList.
                    params.a_3.put("tab_index", curRecCount);
                    params.a("partition", (Object) AppInfo.companion.getInstance().getPartition());
                    params.a("activity_id", (Object) data.g("activity_id"));
                    String paramsLog = "doMitaTiaLottery  params == " + params;
                    g.c("[MitaTia]:NDDispatcher", "tag");
                    g.c(paramsLog, "content");
                    DataReporter2.instance.log("[MitaTia]:NDDispatcher", LogLevel.DEBUG, paramsLog);
                    // Added after the log line, so msdk_params_str never appears in that log.
                    params.a("msdk_params_str", (Object) TicketsHolder.companion.getInstance().getTickets().g("msdkUrlParams"));
                    LotteryResultHandler resultHandler = new LotteryResultHandler(this, lotteryCallback);
                    // State shared by the 3 second timeout action and the response callback
                    d.r.c.q resultRef = new d.r.c.q<>();
                    resultRef.c = null;
                    d.r.c.p responded = new d.r.c.p();
                    responded.c = false;
                    d.r.c.p timedOut = new d.r.c.p();
                    timedOut.c = false;
                    // resultRef, timedOut and responded are the same objects given to
                    // LotteryTimeoutAction and LotteryResponseCallback, and both get the same
                    // resultHandler wrapping lotteryCallback.
                    k.a(3000, new LotteryTimeoutAction(this, resultRef, resultHandler, timedOut, responded));
                    JalderelHttpManager.instance.request("doMspeedMitatiaLottery", params,
                            new LotteryResponseCallback(timedOut, resultRef, responded, resultHandler));

                }
            }
            callback.c();
        }
    }


    /**
     * Start sets each cell to -1 and queues ResetCellAction; stop sets it to 0 and queues
     * ActivateCellAction.
     */
    public final void animateCells(boolean start) {
        for (Prize prize : getCellList()) {
            // Stops at the first cell whose flag reads 0, leaving later cells unchanged; right
            // after a stop, before ActivateCellAction runs, a new call changes nothing.
            if (prize.getAnimFlag2() == 0) {
                return;
            }
            if (start) {
                prize.setAnimFlag(-1);

                k.a(100, new ResetCellAction(prize));

            } else {
                prize.setAnimFlag(0);

                k.a(100, new ActivateCellAction(prize));

            }
        }
    }


    public static final void animateCellsFor(CountTextBuilder countTextBuilder, boolean start) {
        countTextBuilder.animateCells(start);
    }


    /**
     * Used by the refresh callbacks to release the isRefreshing guard.
     */
    public static final void setRefreshing(CountTextBuilder countTextBuilder, boolean refreshing) {
        countTextBuilder.isRefreshing = refreshing;
    }


    /**
     * While the status is NOT, it compares getDuration() with RoomInfoHolder's duration: at 0 or
     * below the status is stored as RECEIVING and notifyData is called; otherwise a changed watch
     * time is stored and notified. Any other status clears the timer's a flag.
     */
    public static final void checkCountdown(CountTextBuilder countTextBuilder) {
        if (countTextBuilder.getCurMatchDayRecvStatus() == ReceiveStatus.NOT.code) {
            int watchTime = RoomInfoHolder.companion.getInstance().getDuration();
            if (countTextBuilder.getDuration() - watchTime <= 0) {
                ReceiveStatus receivingStatus = ReceiveStatus.RECEIVING;
                g.c(receivingStatus, "status");
                countTextBuilder.data.b("cur_match_day_recv_status", receivingStatus.code);
                MitaTiaDispatcher.notifyData(countTextBuilder, false, 1, null);
                String content = "changeStatus RECEIVING data == " + countTextBuilder.data;
                g.c("[MitaTia]:NDPageDispatcher", "tag");
                g.c(content, "content");
                DataReporter2.instance.log("[MitaTia]:NDPageDispatcher", LogLevel.DEBUG, content);
            } else {
                if (watchTime != countTextBuilder.getWatchTime()) {
                    countTextBuilder.data.b("watchTime", watchTime);
                    countTextBuilder.notifyData(false);
                }
            }
        } else {
            countTextBuilder.timer.a = false;

        }
    }


    /**
     * Bit 2 of mask forces checkLottery to true and bit 4 replaces callback with EmptyCallback,
     * which keeps the null callback from updateLevelList out of selectLevel.
     */
    public static void selectLevelWithDefaults(CountTextBuilder countTextBuilder, int level, boolean checkLottery, d.r.b.a callback, int mask) {
        boolean z2 = (mask & 2) != 0 ? true : checkLottery;
        if ((mask & 4) != 0) {
            callback = EmptyCallback.instance;
        }
        countTextBuilder.selectLevel(level, z2, callback);
    }


    /**
     * Acts only for levels 1 to levelList size. Each cell is marked received when the win list
     * holds level*10+index; out-of-range levels or a guarded call during a draw leave everything
     * unchanged and skip callback.
     */
    public final void selectLevel(int level, boolean checkRecving, d.r.b.a<n> callback) {
        g.c(callback, "callback");
        if (checkRecving && isLottery) {
            return;
        }
        if (!(level > getLevelList().size()) && level >= 1) {
            Prize prizeModel = d.p.a.a(getCellList(), 0);
            // Negative flags are what animateCells(true) and ResetCellAction write, so no switch
            // happens while the first cell holds one.
            if (k.a(prizeModel != null ? Integer.valueOf(prizeModel.getAnimFlag2()) : null) >= 0) {
                List<Object> recvList = getLotteryWinList().a();
                for (Prize recvItem : getCellList()) {
                    Boolean contains = recvList.contains(String.valueOf((level * 10) + recvItem.index));
                    boolean isRecv = contains != null ? contains.booleanValue() : false;
                    recvItem.isReceivedDelegate.a(recvItem, Prize.properties[1], isRecv);
                    if (getCurLevel() != level) {
                        g.c("", "<set-?>");
                        // Cleared before the new name is set; level 2, index 3 gives
                        // "Award_23.png".
                        recvItem.giftImgDelegate.a(recvItem, Prize.properties[0], "");
                        String newUrl = "Award_" + level + recvItem.index + ".png";
                        g.c(newUrl, "<set-?>");
                        recvItem.giftImgDelegate.a(recvItem, Prize.properties[0], newUrl);
                    }
                }
                // curLevel is written after the loop, so getCurLevel inside it still returns the
                // previous level for the image check.
                curLevel.a(this, properties[5], level);
                callback.c();
            }
        }
    }


    public final void setReqInfoSuccess(boolean success) {
        isReqInfoSuccess.a(this, properties[0], success);
    }


    public final void setShowSurprise(boolean show) {
        showSurprise.a(this, properties[4], show);
    }


    public final int getCurLevel() {
        return ((Number) curLevel.a(this, properties[5])).intValue();
    }


    public final int getCurStatusUi() {
        return ((Number) curStatusUi.a(this, properties[1])).intValue();
    }


    public final c.b.a.a.k.e.d_2<Level> getLevelList() {
        return (c.b.a.a.k.e.d_2) levelList.a(this, properties[6]);
    }


    public final c.b.a.a.k.e.d_2<Prize> getCellList() {
        return (c.b.a.a.k.e.d_2) cellList.a();
    }


    public final boolean getShowSurprise() {
        return (Boolean) showSurprise.a(this, properties[4]);
    }

    /**
     * Gets success and the result data. It stops the cell animation first; on success it rebuilds
     * levels and opens MitaTiaReceivedPage with page data encoded by the reporter's codec, on
     * failure it shows a toast. Both paths queue ImageSourceBuilder, which ends the draw.
     */
    public static final class LotteryResultCallback extends h implements p {
        public final CountTextBuilder parent;

        @Override
        public Object a(Object o, Object o1) {
            boolean success = (Boolean) o;
            c_2 data2 = (c_2) o1;
            g.c(data2, "data");
            CountTextBuilder.animateCellsFor(parent, false);
            if (success) {
                parent.updateLevelList();
                DataReporter2 reporter = DataReporter2.instance;
                c.b.a.a.h.b codec = DataReporter2.instance.getCodec();
                // pageData refers to parent.data itself, so the data, isDialogType and source keys
                // remain in the dispatcher's data afterwards.
                c_2 pageData = parent.data;
                pageData.a("data", data2);
                pageData.b("isDialogType", 1);
                pageData.b("source", ((t) c.b.a.a.g.b.d_3.a()).t_2.c().e("source"));
                reporter.openPage("tmes_mspeed://jalderel?page=MitaTiaReceivedPage&pageData=" + codec.b(pageData.toString()));
            } else {
                JalderelBridge.showToast(JalderelBridge.lastSyncTime, "没扭到，请稍后重试~", 0, 2);
            }

            k.a(1000, new ImageSourceBuilder(this));
            return n.a;
        }

        public LotteryResultCallback(CountTextBuilder parent) {
            super(2);
            this.parent = parent;
        }
    }

    /**
     * Keys for the delegated state: 0 isReqInfoSuccess, 1 curStatusUi, 2 curTimeDownText, 3
     * balanceText, 4 showSurprise, 5 curLevel, 6 levelList.
     */
    public static final d.u.h[] properties;

    static {
        d.u.h[] hVarArr = new d.u.h[7];
        hVarArr[0] = new j(CountTextBuilder.class, "isReqInfoSuccess", "isReqInfoSuccess()Z", 0);
        hVarArr[1] = new j(CountTextBuilder.class, "curStatusUi", "getCurStatusUi()I", 0);
        hVarArr[2] = new j(CountTextBuilder.class, "curTimeDownText", "getCurTimeDownText()Ljava/lang/String;", 0);
        hVarArr[3] = new j(CountTextBuilder.class, "balanceText", "getBalanceText()Ljava/lang/String;", 0);
        hVarArr[4] = new j(CountTextBuilder.class, "showSurprise", "getShowSurprise()Z", 0);
        hVarArr[5] = new j(CountTextBuilder.class, "curLevel", "getCurLevel()I", 0);
        hVarArr[6] = new j(CountTextBuilder.class, "levelList", "getLevelList()Lcom/tencent/jalderel/core/reactive/collection/ObservableList;", 0);
        r.a.a(hVarArr[0]);
        r.a.a(hVarArr[1]);
        r.a.a(hVarArr[2]);
        r.a.a(hVarArr[3]);
        r.a.a(hVarArr[4]);
        r.a.a(hVarArr[5]);
        r.a.a(hVarArr[6]);
        properties = hVarArr;
    }
}
