/*
 * Drives the MitaTia entry button from the lottery info cached in MitaTiaStateBase.
 * fetchLotteryInfo posts the request. Once LotteryResponseCallback accepts the body and sets the
 * cache, this class starts an IntervalTimer countdown that calls refreshStatus. refreshStatus
 * compares the current watch time with the configured duration and then either stores the new
 * watchTime or switches the status to RECEIVING. updateEntry turns the cached status into the
 * observable entryStatus and entryText.
 */
package app.mitatia.dispatcher;

import app.bridge.HttpManager;
import app.bridge.LogLevel;
import app.bridge.NativeBridge2;
import app.json.array.JsonObject;
import app.pager.base.BaseInfoHolder;
import app.pager.base.TicketsInfoStore;
import app.reactive.ObservableProperty;
import app.timer.IntervalTimer;
import app.util.MiscUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class MitaTiaEntry extends MitaTiaStateBase {
    /**
     * KProperty handles for the observable delegates: index 0 is entryText and index 1 is
     * entryStatus, so every getter and setter must use these indexes.
     */
    public static final KProperty<?>[] delegatedProperties;
    /**
     * While this is set, fetchLotteryInfo returns at once and updateEntry refreshes the status
     * first; it is cleared only by the deferred step inside the load completion.
     */
    public boolean loading;
    public final IntervalTimer timer;
    public final ReadWriteProperty entryText;
    public final ReadWriteProperty entryStatus;

    // Property references for the delegated properties.
    static {
        KProperty<?>[] properties = new KProperty<?>[2];
        MutablePropertyReference1Impl entryTextRef = new MutablePropertyReference1Impl(MitaTiaEntry.class, "entryText", "getEntryText()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(entryTextRef);
        properties[0] = entryTextRef;
        MutablePropertyReference1Impl entryStatusRef = new MutablePropertyReference1Impl(MitaTiaEntry.class, "entryStatus", "getEntryStatus()I", 0);
        Reflection.mutableProperty1(entryStatusRef);
        properties[1] = entryStatusRef;
        delegatedProperties = properties;
    }

    public MitaTiaEntry(IntervalTimer timer) {
        this.timer = timer;
        this.entryText = MiscUtilKt.toObservable("");
        this.entryStatus = MiscUtilKt.toObservable(0);
    }

    @Override
    public void updateEntry() {
        if (this.loading) {
            // This can re-enter updateEntry through refreshEntry(false) when the watch time
            // changed; the inner refreshStatus finds the value already stored and stops if the
            // source still returns it.
            refreshStatus();
        }
        String entryText;
        // Claimable (status 1) wins when either the current or the last match day's status is
        // RECEIVING.
        if (getCurMatchDayRecvStatus() == ReceiveStatus.RECEIVING.code || this.cache.getInt("last_match_day_recv_status") == ReceiveStatus.RECEIVING.code) {
            setEntryStatus(1);
            entryText = "可领取";
        } else if (getCurMatchDayRecvStatus() == ReceiveStatus.NOT.code) {
            setEntryStatus(0);
            // For example, a duration of 1200 and a watch time of 1075 leave 125 seconds, which
            // gives 2 minutes and 5 seconds, shown as "02:05"; a remainder of 1200 shows "20:00".
            int remainTime = getDuration() - getWatchTime();
            StringBuilder builder = new StringBuilder();
            int minutes = remainTime / 60;
            if (minutes >= 10) {
                builder.append(minutes);
            } else if (!(minutes >= 0 && 9 >= minutes)) {
                builder.append("00");
            } else {
                builder.append("0");
                builder.append(minutes);
            }
            builder.append(":");
            int second = remainTime % 60;
            if (second >= 10) {
                builder.append(second);
            } else if (!(second >= 0 && 9 >= second)) {
                builder.append("00");
            } else {
                builder.append("0");
                builder.append(second);
            }
            String sb = builder.toString();
            entryText = sb;
        } else {
            // Any other status, including RECEIVED (2), shows the fixed label with entryStatus 2.
            setEntryStatus(2);
            entryText = "去扭蛋";
        }
        ((ObservableProperty) this.entryText).setValue(this, delegatedProperties[0], entryText);
    }

    // Applies the default value of showError when bit 0 of mask is set.
    public static void fetchLotteryInfo$default(MitaTiaEntry mitaTiaEntry, boolean showError, Function0 callback, int mask) {
        if ((mask & 1) != 0) {
            showError = false;
        }
        mitaTiaEntry.fetchLotteryInfo(showError, callback);
    }

    public final void fetchLotteryInfo(boolean showError, Function0<Unit> callback) {
        if (this.loading) {
            return;
        }
        // Set before the request goes out, so a second call made while this one is pending returns
        // at the guard above.
        this.loading = true;
        final class OnLotteryLoaded extends Lambda implements Function0 {
            OnLotteryLoaded() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Resets the running flag, then starts a countdown with 1000 and 1000 whose tick
                // calls refreshStatus, so the entry follows the watch time.
                MitaTiaEntry.this.timer.running = false;
                MitaTiaEntry.this.timer.startCountdown(1000, 1000, () -> {
                    MitaTiaEntry.this.refreshStatus();
                    return Unit.INSTANCE;
                });
                callback.invoke();
                // loading is cleared through MiscUtilKt.register with 500 rather than at once, and
                // only after the caller's callback has run.
                MiscUtilKt.register(500, () -> {
                    MitaTiaEntry.this.loading = false;
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        }
        OnLotteryLoaded onLoaded = new OnLotteryLoaded();
        String str = "[MitaTia]:NDDispatcher";
        NativeBridge2.INSTANCE.log(str, LogLevel.DEBUG, "getLotteryInfo");
        JsonObject params = new JsonObject();
        params.put("partition", BaseInfoHolder.Companion.getInstance().getPartition());
        HttpManager httpManager = HttpManager.INSTANCE;
        int platform = BaseInfoHolder.Companion.getInstance().getBaseInfo2();
        // showError is inverted into the callback's silent flag; with the default false, failures
        // show no toast, but handleLotteryResult still closes the page.
        httpManager.postWithParams(httpManager.getBaseUrl(platform), "/v2/app/" + BaseInfoHolder.Companion.getInstance().getGameId() + "/getMspeedUserMitatiaLotteryInfo", params, new LotteryResponseCallback(this, !showError, onLoaded)::invoke);
    }

    public final void refreshStatus() {
        // Once the status is RECEIVING or RECEIVED there is nothing left to count, so the timer
        // stops; this is how the tick after the switch to RECEIVING ends the countdown.
        if (getCurMatchDayRecvStatus() != ReceiveStatus.NOT.code) {
            this.timer.running = false;
            return;
        }
        int newWatchTime = TicketsInfoStore.Companion.getInstance().getModuleName();
        // For example, a duration of 1200 and a new watch time of 1200 or more leave 0 or less, so
        // the status becomes RECEIVING and the change is posted as an event through
        // refreshEntry(true) instead of re-rendering directly.
        if (getDuration() - newWatchTime <= 0) {
            ReceiveStatus status = ReceiveStatus.RECEIVING;
            this.cache.putInt("cur_match_day_recv_status", status.code);
            refreshEntry(true);
            String content = "changeStatus RECEIVING data == " + this.cache;
            NativeBridge2.INSTANCE.log("[MitaTia]:NDEntryDispatcher", LogLevel.DEBUG, content);
        } else if (newWatchTime != super.getWatchTime()) {
            this.cache.putInt("watchTime", newWatchTime);
            refreshEntry(false);
        }
    }

    public final void setEntryStatus(int i) {
        ((ObservableProperty) this.entryStatus).setValue(this, delegatedProperties[1], Integer.valueOf(i));
    }

    public final String getEntryText() {
        return (String) ((ObservableProperty) this.entryText).getValue(this, delegatedProperties[0]);
    }
}
