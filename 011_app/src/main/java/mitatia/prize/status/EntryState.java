/*
 * Drives an entry point for a daily receive status: it fetches lottery info once, then keeps
 * checking whether enough watch time has passed to mark the current day as receivable.
 * fetchLottery posts a request; LotteryCallback stores an accepted reply through setData2 and then
 * runs LotteryTask, which sets up the timer with onTimerTick, launches it and calls the caller's
 * callback. Each tick runs tryReceive, which updates data and posts change events. refreshEntry
 * turns the same data into entryStatus and entryText.
 */
package mitatia.prize.status;

import b.b.a.a.a.j;
import b.b.a.a.b.g;
import b.b.a.a.i.b.a.c_2;
import b.b.a.a.l.b_2;
import b.b.app.main.base.AppConfig;
import b.b.app.main.base.WatchTimeManager;
import b.b.app.main.common.LogLevel;
import b.b.app.main.common.Logger;
import b.b.app.main.common.NetworkClient;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class EntryState extends MitaTiaState {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Set on the first fetchLottery call; while true, later fetchLottery calls return at once and
     * refreshEntry runs tryReceive first.
     */
    public boolean fetching;
    public final ReadWriteProperty entryStatus$delegate = j.b(Integer.valueOf(0));
    public final ReadWriteProperty entryText$delegate = j.b("");
    public final b_2 timer;

    public EntryState(b_2 timer) {
        this.timer = timer;
    }

    /**
     * Shared target of both tick lambdas in LotteryTask.
     */
    public static final void onTimerTick(EntryState entryState) {
        entryState.tryReceive();
    }

    public final void fetchLottery(Function0<Unit> callback) {
        if (!this.fetching) {
            this.fetching = true;
            // Runs only after LotteryCallback accepted a reply and setData2 has refreshed the
            // entry, so the timer starts on the new data.
            final class LotteryTask extends Lambda implements Function0<Unit> {
                LotteryTask() {
                    super(0);
                }

                public Unit invoke() {
                    b_2 timer = EntryState.this.timer;
                    // Cleared first, so the check below always takes the launch branch for this
                    // task.
                    timer.a = false;
                    Function0<Unit> tick = () -> {
                        onTimerTick(EntryState.this);
                        return Unit.INSTANCE;
                    };
                    timer.c = 1000;
                    timer.d = 1000;
                    timer.b = tick;
                    if (!timer.a) {
                        // Set before launching; tryReceive sets it back to false once the daily
                        // status is no longer NOT.
                        timer.a = true;
                        b.b.a.a.b.h scope = b.b.a.a.b.h.c;
                        b.b.a.a.l.a block = new b.b.a.a.l.a(timer, null);
                        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                        g start = g.ATOMIC;
                        b.b.a.a.b.k coroutine = new b.b.a.a.b.k(context, true);
                        c.q.i.a.a body = new b.b.a.a.b.c_2(block, null);
                        // Starts the timer loop as a coroutine.
                        switch (start) {
                            // start is fixed to ATOMIC just above, so this branch always runs and
                            // the default is never reached.
                            case ATOMIC: {
                                Continuation continuation = j.a(body.a(scope, coroutine));
                                continuation.resumeWith(Unit.INSTANCE);
                                break;
                            }
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    callback.invoke();
                    Function0<Unit> delayed = () -> {
                        onTimerTick(EntryState.this);
                        return Unit.INSTANCE;
                    };
                    j.a(500, delayed);
                    return Unit.INSTANCE;
                }
            }

            LotteryTask lotteryTask = new LotteryTask();
            Logger.INSTANCE.log("[MitaTia]:NDDispatcher", LogLevel.DEBUG, "getLotteryInfo");
            c_2 params = new c_2();
            params.a("partition", (Object) AppConfig.Companion.getInstance().getPartition());
            NetworkClient client = NetworkClient.INSTANCE;
            // On an accepted reply LotteryCallback stores the data and invokes lotteryTask; on any
            // other reply neither happens and fetching stays true.
            LotteryCallback lotteryCallback = new LotteryCallback(this, lotteryTask);
            int serverType = AppConfig.Companion.getInstance().getServerType();
            String appName = AppConfig.Companion.getInstance().getAppName();
            client.post(client.getHost(serverType), "/app/" + appName + "/getMspeedUserMitatiaLotteryInfo", params, lotteryCallback);
        }
    }

    public final void setEntryStatus(int i) {
        this.entryStatus$delegate.setValue(this, $$delegatedProperties[1], Integer.valueOf(i));
    }

    public final void tryReceive() {
        // Only the NOT state counts watch time; any other code sets timer.a to false instead.
        if (getCurMatchDayRecvStatus() == ReceiveState.NOT.code) {
            int a = WatchTimeManager.Companion.getInstance().getWatchTime();
            // Remaining time is duration minus watch time; with duration 1200 and watch time 1200
            // the difference is 0, so the status moves to RECEIVING.
            if (getDuration2() - a <= 0) {
                ReceiveState status = ReceiveState.RECEIVING;
                this.data.b("cur_match_day_recv_status", status.code);
                // Mask 1 applies the default, so this posts the change event.
                MitaTiaState.notifyData$default(this, false, 1, null);
                Logger.INSTANCE.log("[MitaTia]:NDEntryDispatcher", LogLevel.DEBUG, "changeStatus RECEIVING data == " + this.data);
            } else if (a != super.getWatchTime2()) {
                this.data.a_3.put("watchTime", (Object) Integer.valueOf(a));
                MitaTiaState.notifyData$default(this, false, 1, null);
            }
        } else {
            this.timer.a = false;
        }
    }

    public final String getEntryText2() {
        return (String) this.entryText$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public void refreshEntry() {
        // While a fetch has started, tryReceive runs first so the status read below reflects the
        // latest watch time.
        if (this.fetching) {
            tryReceive();
        }
        String str;
        // A RECEIVING status on the current or the last match day gives status 1 with a fixed
        // label.
        if (getCurMatchDayRecvStatus() == ReceiveState.RECEIVING.code || this.data.d("last_match_day_recv_status") == ReceiveState.RECEIVING.code) {
            setEntryStatus(1);
            str = "可领取";
        } else if (getCurMatchDayRecvStatus() == ReceiveState.NOT.code) {
            setEntryStatus(0);
            // Remaining watch time as mm:ss.
            int duration2 = getDuration2() - getWatchTime2();
            StringBuilder sb = new StringBuilder();
            // Minutes of 10 or more print unpadded, 0 to 9 get a leading zero, and negatives show
            // 00, so 1200 gives "20:00" and 125 gives "02:05". Division truncates toward zero, so
            // -65 gives -1 and -5 and reads "00:00".
            int i = duration2 / 60;
            if (10 <= i) {
                sb.append(i);
            } else if (i >= 0 && 9 >= i) {
                sb.append("0");
                sb.append(i);
            } else {
                sb.append("00");
            }
            sb.append(":");
            int i2 = duration2 % 60;
            if (10 <= i2) {
                sb.append(i2);
            } else if (i2 >= 0 && 9 >= i2) {
                sb.append("0");
                sb.append(i2);
            } else {
                sb.append("00");
            }
            str = sb.toString();
        } else {
            // Any other code, such as RECEIVED, gives status 2 and a second fixed label.
            setEntryStatus(2);
            str = "去扭蛋";
        }
        this.entryText$delegate.setValue(this, $$delegatedProperties[0], str);
    }

    static {
        $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(EntryState.class), "entryText", "getEntryText()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(EntryState.class), "entryStatus", "getEntryStatus()I"))};
    }
}
