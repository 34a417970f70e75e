/*
 * Drives a cheer-gift panel. It holds observable view state, checks the balance before a send, and
 * turns a burst of sends into one hit series that is reported to the server and posted as native
 * events. A send lowers the local balance, makes a new hitid, bumps endHitSeq and restarts a
 * countdown that ticks every 100 ms. While that countdown runs, a chain of 900 ms timeouts sends
 * doSupportHit for hits not yet reported. When the countdown runs out, the series is closed with a
 * chat post, an endHit request and a reset of both sequence counters. The "effect_timer_start"
 * event resets viewType and starts a 1 s effect timer, onMount loads pager data and the stored
 * hint flag, and onUnmount unregisters the newest timeout, stops both timers and removes the view
 * from its parent.
 */
package app.cheer.panel;

import app.bridge4.BridgeParams;
import app.jalderel.bridge5.EventAwarePager;
import app.jalderel.bridge5.JalderelNotifyBridge;
import app.jalderel.bridge5.RoomInfoHolder;
import app.jalderel.bridge5.TicketsInfoHolder;
import app.jalderel.bridge5.UiInfo;
import app.jalderel.bridge5.UserBaseInfo;
import app.dsl.ViewDsl;
import app.model.json.JsonArray;
import app.model.json.JsonObject;
import app.bridge5.JalderelHttpManager;
import app.bridge5.LogLevel;
import app.bridge5.NativeBridge2;
import app.bridge5.ReconfirmStore;
import app.view.base.ComponentModel;
import app.view.base.ViewContainer;
import app.view.base.handler.ActionHandlers;
import app.view.callback.CallbackRegistry;
import app.view.schedule.TimeoutScheduler;
import app.view.timer.CallbackWrapper;
import app.view.timer.RepeatTimer;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CheerGiftRankRepository extends EventAwarePager {
    /**
     * Each observable delegate below is read and written with one fixed index here: 0 viewType, 1
     * checkNotHint, 2 countdownTime, 3 sQuanBalance, 4 hitid, 5 beginHitSeq, 6 endHitSeq, 7
     * needClose. Any new access must use the index that matches its delegate.
     */
    public static final KProperty[] PROPERTIES = {
            new MutablePropertyReference1Impl(CheerGiftRankRepository.class, "viewType", "getViewType()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(CheerGiftRankRepository.class, "checkNotHint", "getCheckNotHint()I", 0),
            new MutablePropertyReference1Impl(CheerGiftRankRepository.class, "countdownTime", "getCountdownTime()I", 0),
            new MutablePropertyReference1Impl(CheerGiftRankRepository.class, "sQuanBalance", "getSQuanBalance()I", 0),
            new MutablePropertyReference1Impl(CheerGiftRankRepository.class, "hitid", "getHitid()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(CheerGiftRankRepository.class, "beginHitSeq", "getBeginHitSeq()I", 0),
            new MutablePropertyReference1Impl(CheerGiftRankRepository.class, "endHitSeq", "getEndHitSeq()I", 0),
            new MutablePropertyReference1Impl(CheerGiftRankRepository.class, "needClose", "getNeedClose()Z", 0)
    };

    /**
     * Ticks the countdown. It is replaced on every startCountdown and set to null when it is
     * cancelled.
     */
    public RepeatTimer countdownTimer;

    /**
     * Runs CloseEffectTask once a second after the effect_timer_start event. cancelEffectTimer
     * clears it.
     */
    public RepeatTimer effectTimer;

    /**
     * Copied from the bean's pushDuration when the effect timer starts, and read through
     * accessRank.
     */
    public int rank;

    /**
     * Set to this instance in createConfigurer. onUnmount uses it to remove the view from its
     * parent.
     */
    public CheerGiftRankRepository attachedView;

    /**
     * Registry reference of the most recently scheduled support-hit timeout. It is the only one
     * unregistered on unmount.
     */
    public String hitTimeoutRef;
    /**
     * Read from pager data in onMount and appended as "?ver=" to thumbBase for the chat thumb when
     * there is no template.
     */
    public String picVer = "";
    /**
     * Panel state as a string code. This class's own methods write only the literals "0", "1", "2"
     * and "4", and both construction and onMount start it at "4".
     */
    public final ReadWriteProperty viewTypeDelegate = ViewDsl.observable((Object) "4");

    /**
     * Once the balance check passes, a nonzero value sends at once, while 0 only moves viewType to
     * "1". The value is loaded from and saved to ReconfirmStore.
     */
    public final ReadWriteProperty checkNotHintDelegate = ViewDsl.observable(Integer.valueOf(0));

    /**
     * Milliseconds left in the current hit series.
     */
    public final ReadWriteProperty countdownTimeDelegate = ViewDsl.observable(Integer.valueOf(0));

    /**
     * Local balance. It is compared with giftPrice before a send and lowered by that price on each
     * send.
     */
    public final ReadWriteProperty sQuanBalanceDelegate = ViewDsl.observable(Integer.valueOf(0));

    /**
     * Id of the latest send, carried as hitid in every report.
     */
    public final ReadWriteProperty hitidDelegate = ViewDsl.observable((Object) "");
    /**
     * Last endHitSeq already sent in doSupportHit. It is 0 at the start of a series.
     */
    public final ReadWriteProperty beginHitSeqDelegate = ViewDsl.observable(Integer.valueOf(0));
    /**
     * Count of sends in the current series. A value of 0 means no series is open.
     */
    public final ReadWriteProperty endHitSeqDelegate = ViewDsl.observable(Integer.valueOf(0));
    /**
     * If true when a series ends, close_effect_view is sent instead of returning to viewType "0".
     * effect_timer_start resets it to false.
     */
    public final ReadWriteProperty needCloseDelegate = ViewDsl.observable(Boolean.valueOf(false));
    /**
     * Appended to the native route that opens when the balance is too low.
     */
    public String source = "";

    // Static accessors used by the view's lambda classes.
    public static final void accessSetSQuanBalance(CheerGiftRankRepository view, int value) {
        view.sQuanBalanceDelegate.setValue(view, PROPERTIES[3], Integer.valueOf(value));
    }

    public static final int accessCheckNotHint(CheerGiftRankRepository view) {
        return view.getCheckNotHint();
    }

    public static final int accessCountdownTime(CheerGiftRankRepository view) {
        return view.getCountdownTime();
    }

    public static final int accessRank(CheerGiftRankRepository view) {
        return view.rank;
    }

    public static final int accessEndHitSeq(CheerGiftRankRepository view) {
        return view.getEndHitSeq();
    }

    public static final int accessSQuanBalance(CheerGiftRankRepository view) {
        return view.getSQuanBalance();
    }

    public static final String accessViewType(CheerGiftRankRepository view) {
        return (String) view.viewTypeDelegate.getValue(view, PROPERTIES[0]);
    }

    public static final void accessSetViewType(CheerGiftRankRepository view, String viewType) {
        view.viewTypeDelegate.setValue(view, PROPERTIES[0], viewType);
    }

    public static final CheerGiftRankInfo attrOf(CheerGiftRankRepository view) {
        return (CheerGiftRankInfo) view.getModel();
    }

    public static final void markPosition(CheerGiftRankRepository view, String viewType) {
        accessSetViewType(view, viewType);
    }

    public static final CheerGiftRankInfo accessModel(CheerGiftRankRepository view) {
        return (CheerGiftRankInfo) view.getModel();
    }

    @Override
    public void collectEventNames(ArrayList eventList) {
        eventList.add("effect_timer_start");
    }

    @Override
    public void onDispose() {
    }

    @Override
    public void onEventData(JsonObject data) {
    }

    @Override
    public void onNamedEvent(String eventName, JsonObject data) {
        if (Objects.equals(eventName, "effect_timer_start")) {
            // viewType passes through "4" before it ends at "0".
            viewTypeDelegate.setValue(this, PROPERTIES[0], "4");
            viewTypeDelegate.setValue(this, PROPERTIES[0], "0");
            // needClose is cleared, so the next series end returns to viewType "0" rather than
            // closing.
            needCloseDelegate.setValue(this, PROPERTIES[7], Boolean.valueOf(false));
            // A running effect timer is stopped before a new one is made, so repeated events leave
            // one timer.
            if (this.effectTimer != null) {
                cancelEffectTimer();
            }
            this.effectTimer = new RepeatTimer();
            CheerGiftRankInfo rankInfo = (CheerGiftRankInfo) getModel();
            CheerGiftBean rankBean;
            Integer rankValue;
            if (rankInfo != null && (rankBean = rankInfo.getBean()) != null) {
                rankValue = rankBean.pushDuration;
            } else {
                rankValue = null;
            }
            // Needs a model whose bean has a pushDuration. The null fallback fails when unboxed
            // into the int field.
            this.rank = rankValue;
            RepeatTimer timer = this.effectTimer;
            if (timer != null) {
                // Runs CloseEffectTask with this instance every 1000 ms.
                timer.schedule(0, 1000, new CloseEffectTask(this));
            }
            CheerGiftPushLogger.Companion companion = CheerGiftPushLogger.Companion;
            CheerGiftRankInfo labelInfo = (CheerGiftRankInfo) getModel();
            String subLabel = "";
            CheerGiftBean labelBean;
            String label;
            // pushId and pushTitle fall back to "" when the model, bean or field is null, so the
            // report always gets strings.
            if (labelInfo == null || (labelBean = labelInfo.getBean()) == null || (label = labelBean.pushId) == null) {
                label = "";
            }
            CheerGiftRankInfo subLabelInfo = (CheerGiftRankInfo) getModel();
            if (subLabelInfo != null) {
                CheerGiftBean subLabelBean = subLabelInfo.getBean();
                if (subLabelBean != null) {
                    String value = subLabelBean.pushTitle;
                    if (value != null) {
                        subLabel = value;
                    }
                }
            }
            // The same label lookup is repeated before the reports with codes "1" and "2" in
            // onSendGiftClick and before code "0" at the end of a series.
            companion.report("0", 0, label, subLabel);
        }
    }

    @Override
    public Function1<ViewContainer<?, ?>, Unit> createConfigurer() {
        // Kept so onUnmount can detach this instance from its parent.
        this.attachedView = this;
        final class BodyBuilder extends Lambda implements Function1 {
            @Override
            public Object invoke(Object receiver) {
                ViewContainer container = (ViewContainer) receiver;
                // Binds a ViewTypeSource built on this instance with NoopReceiver, then adds a
                // ViewInit child built on this instance.
                ViewDsl.bindView(container, new ViewTypeSource(CheerGiftRankRepository.this), NoopReceiver.INSTANCE);
                ViewDsl.addChild(container, new ViewInit(CheerGiftRankRepository.this));
                return Unit.INSTANCE;
            }

            public BodyBuilder() {
                super(1);
            }
        }
        return new BodyBuilder();
    }

    @Override
    public ComponentModel createModel() {
        return new CheerGiftRankInfo();
    }

    @Override
    public ActionHandlers createHandlers() {
        return new CheerGiftActionHandlers();
    }

    /**
     * Takes one of three paths. Too little balance opens the native route. checkNotHint 0 only
     * sets viewType "1" and reports "1". Otherwise it reports "2" and sends at once. Example:
     * balance 50 and giftPrice 100 take the first path.
     */
    public final void onSendGiftClick() {
        int balance = getSQuanBalance();
        CheerGiftRankInfo priceInfo = (CheerGiftRankInfo) getModel();
        CheerGiftBean priceBean;
        Integer price;
        if (priceInfo != null && (priceBean = priceInfo.getBean()) != null) {
            price = priceBean.giftPrice;
        } else {
            price = null;
        }
        // Unboxes giftPrice, so a model and bean with a price are needed here. A balance equal to
        // the price counts as enough.
        if (balance < price.intValue()) {
            // source from pager data becomes the last query value.
            NativeBridge2.INSTANCE.routeSchema("tmes_mspeed://native?model=payList&type=1&source=" + this.source);
        } else {
            int checkNotHint = getCheckNotHint();
            String subLabel = "";
            if (checkNotHint == 0) {
                viewTypeDelegate.setValue(this, PROPERTIES[0], "1");
                CheerGiftPushLogger.Companion companion = CheerGiftPushLogger.Companion;
                CheerGiftRankInfo labelInfo = (CheerGiftRankInfo) getModel();
                CheerGiftBean labelBean;
                String label;
                if (labelInfo == null || (labelBean = labelInfo.getBean()) == null || (label = labelBean.pushId) == null) {
                    label = "";
                }
                CheerGiftRankInfo subLabelInfo = (CheerGiftRankInfo) getModel();
                if (subLabelInfo != null) {
                    CheerGiftBean subLabelBean = subLabelInfo.getBean();
                    if (subLabelBean != null) {
                        String value = subLabelBean.pushTitle;
                        if (value != null) {
                            subLabel = value;
                        }
                    }
                }
                companion.report("1", 0, label, subLabel);
            } else {
                CheerGiftPushLogger.Companion companion = CheerGiftPushLogger.Companion;
                CheerGiftRankInfo labelInfo = (CheerGiftRankInfo) getModel();
                CheerGiftBean labelBean;
                String label;
                if (labelInfo == null || (labelBean = labelInfo.getBean()) == null || (label = labelBean.pushId) == null) {
                    label = "";
                }
                CheerGiftRankInfo subLabelInfo = (CheerGiftRankInfo) getModel();
                if (subLabelInfo != null) {
                    CheerGiftBean subLabelBean = subLabelInfo.getBean();
                    if (subLabelBean != null) {
                        String value = subLabelBean.pushTitle;
                        if (value != null) {
                            subLabel = value;
                        }
                    }
                }
                companion.report("2", 0, label, subLabel);
                sendGift();
            }
        }
    }

    /**
     * Stops the timer by clearing its running flag and drops the reference. With no timer, it only
     * sets the field to null.
     */
    public final void cancelEffectTimer() {
        RepeatTimer timer = this.effectTimer;
        if (timer != null) {
            timer.running = false;
        }
        this.effectTimer = null;
    }

    /**
     * Same steps as cancelEffectTimer, applied to the countdown timer.
     */
    public final void cancelCountdownTimer() {
        RepeatTimer timer = this.countdownTimer;
        if (timer != null) {
            timer.running = false;
        }
        this.countdownTimer = null;
    }

    /**
     * One send within a series. It deducts the price locally, makes a new hitid, counts the hit,
     * restarts the countdown and reports. The model and its bean must be present, or unboxing fails.
     */
    public final void sendGift() {
        int balance = getSQuanBalance();
        CheerGiftRankInfo priceInfo = (CheerGiftRankInfo) getModel();
        Integer count = null;
        CheerGiftBean priceBean;
        Integer price;
        if (priceInfo != null && (priceBean = priceInfo.getBean()) != null) {
            price = priceBean.giftPrice;
        } else {
            price = null;
        }
        // Example: balance 500 and price 100 leave 400. On the onSendGiftClick path the balance is
        // at least the price, so the result is not negative there.
        int remaining = balance - price.intValue();
        sQuanBalanceDelegate.setValue(this, PROPERTIES[3], Integer.valueOf(remaining));
        // Example: uid "42" with 5000 ms on the native clock gives "42_5000_jalderel". Each send
        // replaces the hitid, so later reports carry the latest one.
        String hitid = UserBaseInfo.Companion.getInstance().getGameUid() + "_" + NativeBridge2.INSTANCE.getTimeMillis() + "_jalderel";
        hitidDelegate.setValue(this, PROPERTIES[4], hitid);
        // Three quick sends in one series take endHitSeq from 0 to 3.
        setEndHitSeq(getEndHitSeq() + 1);
        viewTypeDelegate.setValue(this, PROPERTIES[0], "2");
        CheerGiftRankInfo countInfo = (CheerGiftRankInfo) getModel();
        if (countInfo != null) {
            CheerGiftBean countBean = countInfo.getBean();
            if (countBean != null) {
                count = countBean.giftHittime;
            }
        }
        // Each send resets the countdown to the bean's giftHittime, so quick repeat sends keep one
        // series open.
        startCountdown(count.intValue());
        // postGiftBanner reads the hitid and endHitSeq set above. scheduleSupportHit needs the
        // countdown just started, because it does nothing when countdownTime is 0 or less.
        postGiftBanner();
        // Each send queues its own 900 ms timeout, and hitTimeoutRef keeps only the newest
        // reference.
        scheduleSupportHit();
        JalderelNotifyBridge.sendEvent$default(JalderelNotifyBridge.INSTANCE, "send_gift_effect", new JsonObject(), false, 4);
    }

    /**
     * When the room id reads empty, the cached roomInfoData is cleared before the id is read a
     * second time, and that second read is returned.
     */
    public final String getRoomId() {
        if (RoomInfoHolder.Companion.getInstance().getRoomId().length() == 0) {
            RoomInfoHolder.Companion.getInstance().roomInfoData = null;
        }
        return RoomInfoHolder.Companion.getInstance().getRoomId();
    }

    /**
     * Sends one endHit request whose hit_cnt is the whole series count, and the reply goes to
     * EndHitCallback. It must run before endHitSeq is reset.
     */
    public final void reportEndHit() {
        JalderelHttpManager jalderelHttpManager = JalderelHttpManager.INSTANCE;
        JsonObject jsonObject = new JsonObject();
        jsonObject.put("hitid", (Object) getHitid());
        CheerGiftRankInfo giftInfo = (CheerGiftRankInfo) getModel();
        CheerGiftBean giftBean;
        String giftId;
        if (giftInfo != null && (giftBean = giftInfo.getBean()) != null) {
            giftId = giftBean.giftId;
        } else {
            giftId = null;
        }
        // giftid is null when the model or bean is missing.
        jsonObject.put("giftid", (Object) giftId);
        jsonObject.putInt("cnt", 1);
        jsonObject.put("roomid", (Object) getRoomId());
        jsonObject.put("user_nick", (Object) UserBaseInfo.Companion.getInstance().getNickName());
        jsonObject.putInt("hit_cnt", getEndHitSeq());
        jsonObject.put("midas_token", (Object) TicketsInfoHolder.Companion.getInstance().getMsdkToken());
        jsonObject.put("pf", (Object) TicketsInfoHolder.Companion.getInstance().getPf());
        jalderelHttpManager.requestApi("endHit", jsonObject, EndHitCallback.instance);
    }

    /**
     * Sends doSupportHit for the hits after the last reported one, then moves beginHitSeq up to
     * endHitSeq.
     */
    public final void reportSupportHit() {
        String content = "beginHitSeq = " + ((Number) beginHitSeqDelegate.getValue(this, PROPERTIES[5])).intValue()
                + ", endHitSeq = " + getEndHitSeq();
        NativeBridge2.INSTANCE.log("CheerGiftView", LogLevel.INFO, content);
        // Example: stored beginHitSeq 0 and endHitSeq 3 send begin_hit_seq 1 and hit_cnt 3, then
        // store 3. With endHitSeq 5 the next call sends 4 and 2. With no new sends, hit_cnt is 0.
        int beginHitSeq = ((Number) beginHitSeqDelegate.getValue(this, PROPERTIES[5])).intValue() + 1;
        JalderelHttpManager jalderelHttpManager = JalderelHttpManager.INSTANCE;
        JsonObject jsonObject = new JsonObject();
        // An empty matchId clears the cached roomInfoData before matchId is read again for the
        // request.
        if (RoomInfoHolder.Companion.getInstance().getRoomInfo().optString("matchId").length() == 0) {
            RoomInfoHolder.Companion.getInstance().roomInfoData = null;
        }
        jsonObject.put("matchid", (Object) RoomInfoHolder.Companion.getInstance().getRoomInfo().optString("matchId"));
        // These lines read the bean with no null checks, unlike the other readers in this class.
        jsonObject.put("teamid", (Object) ((CheerGiftRankInfo) getModel()).getBean().forTeamId);
        jsonObject.putInt("cnt", 1);
        jsonObject.put("avatar", (Object) UserBaseInfo.Companion.getInstance().getAvatarUrl());
        jsonObject.put("nick", (Object) UserBaseInfo.Companion.getInstance().getNickName());
        jsonObject.put("roomid", (Object) getRoomId());
        jsonObject.put("giftid", (Object) ((CheerGiftRankInfo) getModel()).getBean().giftId);
        jsonObject.putInt("hit_cnt", getEndHitSeq() - beginHitSeq + 1);
        jsonObject.map.put("vip_level", "");
        jsonObject.put("hitid", (Object) getHitid());
        // position is 2 in full screen and 1 otherwise.
        jsonObject.putInt("position", UiInfo.Companion.getInstance().isFullScreen() ? 2 : 1);
        jsonObject.map.put("begin_hit_seq", beginHitSeq);
        jsonObject.putInt("end_hit_seq", getEndHitSeq());
        jsonObject.putInt("money_type", 1);
        jsonObject.put("midas_token", (Object) TicketsInfoHolder.Companion.getInstance().getMsdkToken());
        jsonObject.put("pf", (Object) TicketsInfoHolder.Companion.getInstance().getPf());
        jsonObject.map.put("entry_type", "5");
        jalderelHttpManager.requestApi("doSupportHit", jsonObject, SupportHitCallback.INSTANCE);
        int endHitSeq = getEndHitSeq();
        // Updated here without any condition right after the request call, so the next report
        // starts past these hits.
        beginHitSeqDelegate.setValue(this, PROPERTIES[5], Integer.valueOf(endHitSeq));
    }

    /**
     * Posts one banner entry for the latest send. begin and end seq are both endHitSeq, so the
     * banner covers only that hit. The model and its bean must be present, or
     * unboxing fails.
     */
    public final void postGiftBanner() {
        JsonObject jsonObject = new JsonObject();
        CheerGiftRankInfo teamInfo = (CheerGiftRankInfo) getModel();
        String selfTeamId = null;
        CheerGiftBean teamBean;
        String teamId;
        if (teamInfo != null && (teamBean = teamInfo.getBean()) != null) {
            teamId = teamBean.forTeamId;
        } else {
            teamId = null;
        }
        // Null String fields go into the JSON as null. The Integer fields (price, show time,
        // baseplate, number effect) are unboxed and must be set.
        jsonObject.put("for_teamid", (Object) teamId);
        jsonObject.put("user_nick", (Object) UserBaseInfo.Companion.getInstance().getNickName());
        CheerGiftRankInfo giftInfo = (CheerGiftRankInfo) getModel();
        CheerGiftBean giftBean;
        String giftId;
        if (giftInfo != null && (giftBean = giftInfo.getBean()) != null) {
            giftId = giftBean.giftId;
        } else {
            giftId = null;
        }
        jsonObject.put("giftid", (Object) giftId);
        jsonObject.putInt("cnt", 1);
        jsonObject.put("avatar", (Object) UserBaseInfo.Companion.getInstance().getAvatarUrl());
        CheerGiftRankInfo priceInfo = (CheerGiftRankInfo) getModel();
        CheerGiftBean priceBean;
        Integer price;
        if (priceInfo != null && (priceBean = priceInfo.getBean()) != null) {
            price = priceBean.giftPrice;
        } else {
            price = null;
        }
        jsonObject.putInt("price", price.intValue());
        CheerGiftRankInfo iconInfo = (CheerGiftRankInfo) getModel();
        CheerGiftBean iconBean;
        String giftIcon;
        if (iconInfo != null && (iconBean = iconInfo.getBean()) != null) {
            giftIcon = iconBean.giftIcon;
        } else {
            giftIcon = null;
        }
        jsonObject.put("gift_icon", (Object) giftIcon);
        CheerGiftRankInfo effectInfo = (CheerGiftRankInfo) getModel();
        CheerGiftBean effectBean;
        String giftEffect;
        if (effectInfo != null && (effectBean = effectInfo.getBean()) != null) {
            giftEffect = effectBean.giftEffect;
        } else {
            giftEffect = null;
        }
        jsonObject.put("gift_effect", (Object) giftEffect);
        CheerGiftRankInfo nameInfo = (CheerGiftRankInfo) getModel();
        CheerGiftBean nameBean;
        String giftName;
        if (nameInfo != null && (nameBean = nameInfo.getBean()) != null) {
            giftName = nameBean.giftName;
        } else {
            giftName = null;
        }
        jsonObject.put("gift_name", (Object) giftName);
        jsonObject.putInt("begin_hit_seq", getEndHitSeq());
        jsonObject.putInt("end_hit_seq", getEndHitSeq());
        jsonObject.put("hitid", (Object) getHitid());
        jsonObject.putInt("show_type", 3);
        CheerGiftRankInfo showTimeInfo = (CheerGiftRankInfo) getModel();
        CheerGiftBean showTimeBean;
        Integer showTimeMs;
        if (showTimeInfo != null && (showTimeBean = showTimeInfo.getBean()) != null) {
            showTimeMs = showTimeBean.giftShowTypeMs;
        } else {
            showTimeMs = null;
        }
        jsonObject.putInt("show_time_ms", showTimeMs.intValue());
        CheerGiftRankInfo teamNameInfo = (CheerGiftRankInfo) getModel();
        CheerGiftBean teamNameBean;
        String teamName;
        if (teamNameInfo != null && (teamNameBean = teamNameInfo.getBean()) != null) {
            teamName = teamNameBean.forTeamName;
        } else {
            teamName = null;
        }
        jsonObject.put("teamname", (Object) teamName);
        CheerGiftRankInfo baseplateInfo = (CheerGiftRankInfo) getModel();
        CheerGiftBean baseplateBean;
        Integer baseplateId;
        if (baseplateInfo != null && (baseplateBean = baseplateInfo.getBean()) != null) {
            baseplateId = baseplateBean.giftBaseplateId;
        } else {
            baseplateId = null;
        }
        // baseplateid and number_effectid are sent as decimal strings, so 7 becomes "7".
        jsonObject.put("baseplateid", (Object) String.valueOf(baseplateId.intValue()));
        CheerGiftRankInfo numberEffectInfo = (CheerGiftRankInfo) getModel();
        CheerGiftBean numberEffectBean;
        Integer numberEffectId;
        if (numberEffectInfo != null && (numberEffectBean = numberEffectInfo.getBean()) != null) {
            numberEffectId = numberEffectBean.giftNumberEffectId;
        } else {
            numberEffectId = null;
        }
        jsonObject.put("number_effectid", (Object) String.valueOf(numberEffectId.intValue()));
        jsonObject.putInt("money_type", 1);
        // An empty hostTeamId clears the cached roomInfoData before the value is read again for
        // the comparison below.
        if (RoomInfoHolder.Companion.getInstance().getRoomInfo().optString("hostTeamId").length() == 0) {
            RoomInfoHolder.Companion.getInstance().roomInfoData = null;
        }
        CheerGiftRankInfo selfTeamInfo = (CheerGiftRankInfo) getModel();
        if (selfTeamInfo != null) {
            CheerGiftBean selfTeamBean = selfTeamInfo.getBean();
            if (selfTeamBean != null) {
                selfTeamId = selfTeamBean.forTeamId;
            }
        }
        // Example: forTeamId "A" with hostTeamId "A" gives "host", and forTeamId "B" gives
        // "guest".
        String isHost = Objects.equals(selfTeamId, RoomInfoHolder.Companion.getInstance().getRoomInfo().optString("hostTeamId")) ? "host" : "guest";
        jsonObject.map.put("isHost", isHost);
        jsonObject.putInt("isSelf", 1);
        jsonObject.putInt("isLive", 1);
        // The one entry is wrapped as giftList, an array of one element, inside the posted event
        // body.
        JsonArray jsonArray = new JsonArray();
        jsonArray.values.add(jsonObject);
        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.map.put("giftList", jsonArray);
        JalderelNotifyBridge.INSTANCE.postBizEvent("JalderelBizEvent_SendGiftBannerInfo", jsonObject2);
    }

    /**
     * Posts the chat entry for a finished series. hit_cnt is the full endHitSeq, so this must run
     * before the counters are reset.
     */
    public final void postGiftChat() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.put("user_nick", (Object) UserBaseInfo.Companion.getInstance().getNickName());
        CheerGiftRankInfo giftInfo = (CheerGiftRankInfo) getModel();
        String giftName = null;
        CheerGiftBean giftBean;
        String giftId;
        if (giftInfo != null && (giftBean = giftInfo.getBean()) != null) {
            giftId = giftBean.giftId;
        } else {
            giftId = null;
        }
        jsonObject.put("giftid", (Object) giftId);
        CheerGiftRankInfo nameInfo = (CheerGiftRankInfo) getModel();
        if (nameInfo != null) {
            CheerGiftBean nameBean = nameInfo.getBean();
            if (nameBean != null) {
                giftName = nameBean.giftName;
            }
        }
        jsonObject.put("giftname", (Object) giftName);
        jsonObject.putInt("num", 1);
        jsonObject.putInt("hit_cnt", getEndHitSeq());
        jsonObject.putInt("money_type", 1);
        jsonObject.putInt("show_type", 2);
        // With a template the thumb is the bean's giftThumb. Otherwise it is thumbBase plus the
        // picVer from pager data. Example: "t.png" and picVer "3" give "t.png?ver=3".
        jsonObject.put("thumb", getBridgeParams().hasTemplate ? (Object) ((CheerGiftRankInfo) getModel()).getBean().giftThumb : (Object) (((CheerGiftRankInfo) getModel()).thumbBase + "?ver=" + this.picVer));
        jsonObject.putInt("high_value", 1);
        jsonObject.putInt("isSelf", 1);
        JalderelNotifyBridge.INSTANCE.postBizEvent("JalderelBizEvent_DoGiftChat", jsonObject);
    }

    /**
     * Writes the current checkNotHint back to ReconfirmStore, the same store onMount reads it
     * from.
     */
    public final void saveCheckNotHint() {
        ReconfirmStore.INSTANCE.setReconfirmShowTip(getCheckNotHint());
    }

    // Reports the pending hits every 900 ms while the countdown is running.
    public final void scheduleSupportHit() {
        // Ends the chain once the countdown has run out, so no timeout is queued after a series
        // closes.
        if (getCountdownTime() <= 0) {
            return;
        }
        final class SupportHitTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The task reports and queues the next timeout only while a series is open. Once
                // endHitSeq is reset to 0, it does nothing and the chain ends.
                if (CheerGiftRankRepository.accessEndHitSeq(CheerGiftRankRepository.this) != 0) {
                    CheerGiftRankRepository.this.reportSupportHit();
                    CheerGiftRankRepository.this.scheduleSupportHit();
                }
                return Unit.INSTANCE;
            }

            public SupportHitTask() {
                super(0);
            }
        }
        SupportHitTask task = new SupportHitTask();
        // The task is registered under the pager id, and only the returned string reference is
        // passed to setTimeout.
        String callbackRef = CallbackRegistry.INSTANCE.register(TimeoutScheduler.INSTANCE.getPagerId(), new CallbackWrapper(task));
        TimeoutScheduler scheduler = TimeoutScheduler.INSTANCE;
        scheduler.setTimeout(scheduler.getPagerId(), 900.0f, callbackRef);
        this.hitTimeoutRef = callbackRef;
    }

    // Counts down in 100 ms steps; when it runs out the hit series is closed.
    public final void startCountdown(int countdownTime) {
        // Any running countdown timer is stopped and replaced, so only one tick task runs.
        cancelCountdownTimer();
        this.countdownTimer = new RepeatTimer();
        // Units are ms: each 100 ms tick takes away 100. Example: giftHittime 3000 runs out after 30
        // ticks, about 3 s.
        countdownTimeDelegate.setValue(this, PROPERTIES[2], Integer.valueOf(countdownTime));
        RepeatTimer timer = this.countdownTimer;
        if (timer != null) {
            final class CountdownTick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    CheerGiftRankRepository view = CheerGiftRankRepository.this;
                    // Reads the remaining time through the accessor and writes it back 100 lower.
                    view.setCountdownTime(CheerGiftRankRepository.accessCountdownTime(view) - 100);
                    if (CheerGiftRankRepository.this.getCountdownTime() <= 0) {
                        // The timer is cancelled first, so no later tick runs the closing steps
                        // again.
                        CheerGiftRankRepository.this.cancelCountdownTimer();
                        // Chat and endHit both read endHitSeq, so they run before both counters
                        // are reset to 0.
                        CheerGiftRankRepository.this.postGiftChat();
                        CheerGiftRankRepository.this.reportEndHit();
                        CheerGiftRankRepository resetView = CheerGiftRankRepository.this;
                        resetView.setEndHitSeq(0);
                        resetView.setBeginHitSeq(0);
                        CheerGiftRankRepository closeView = CheerGiftRankRepository.this;
                        // If needClose is true, close_effect_view is sent and viewType becomes
                        // "4". Otherwise viewType becomes "0" and code "0" is reported.
                        if ((Boolean) closeView.needCloseDelegate.getValue(closeView, CheerGiftRankRepository.PROPERTIES[7])) {
                            JalderelNotifyBridge.sendEvent$default(JalderelNotifyBridge.INSTANCE, "close_effect_view", new JsonObject(), false, 4);
                            CheerGiftRankRepository.accessSetViewType(CheerGiftRankRepository.this, "4");
                        } else {
                            CheerGiftRankRepository.accessSetViewType(CheerGiftRankRepository.this, "0");
                            CheerGiftPushLogger.Companion companion = CheerGiftPushLogger.Companion;
                            CheerGiftRankInfo labelInfo = CheerGiftRankRepository.accessModel(CheerGiftRankRepository.this);
                            String subLabel = "";
                            CheerGiftBean labelBean;
                            String label;
                            if (labelInfo == null || (labelBean = labelInfo.getBean()) == null || (label = labelBean.pushId) == null) {
                                label = "";
                            }
                            CheerGiftRankInfo subLabelInfo = CheerGiftRankRepository.accessModel(CheerGiftRankRepository.this);
                            if (subLabelInfo != null) {
                                CheerGiftBean subLabelBean = subLabelInfo.getBean();
                                if (subLabelBean != null) {
                                    String value = subLabelBean.pushTitle;
                                    if (value != null) {
                                        subLabel = value;
                                    }
                                }
                            }
                            companion.report("0", 0, label, subLabel);
                        }
                    }
                    return Unit.INSTANCE;
                }

                public CountdownTick() {
                    super(0);
                }
            }
            timer.schedule(0, 100, new CountdownTick());
        }
    }

    @Override
    public void onMount() {
        super.onMount();
        BridgeParams pagerDATA = getBridgeParams();
        JsonObject sourceParams;
        String sourceValue;
        // source and picVer each fall back to "" when the bridge params, pager data or field is
        // null.
        if (pagerDATA == null || (sourceParams = pagerDATA.getPagerData()) == null || (sourceValue = sourceParams.optString("source")) == null) {
            sourceValue = "";
        }
        this.source = sourceValue;
        BridgeParams pagerDATA2 = getBridgeParams();
        JsonObject verParams;
        String verValue;
        if (pagerDATA2 == null || (verParams = pagerDATA2.getPagerData()) == null || (verValue = verParams.optString("picVer")) == null) {
            verValue = "";
        }
        this.picVer = verValue;
        viewTypeDelegate.setValue(this, PROPERTIES[0], "4");
        int showTip = ReconfirmStore.INSTANCE.getReconfirmShowTip();
        // Restored from ReconfirmStore, where saveCheckNotHint writes it.
        checkNotHintDelegate.setValue(this, PROPERTIES[1], Integer.valueOf(showTip));
        // This timer is not scheduled. startCountdown cancels and replaces it before any tick.
        this.countdownTimer = new RepeatTimer();
    }

    @Override
    public void onUnmount() {
        super.onUnmount();
        String str = this.hitTimeoutRef;
        if (str != null) {
            // Only the newest support-hit timeout is unregistered.
            CallbackRegistry.INSTANCE.unregister(TimeoutScheduler.INSTANCE.getPagerId(), str);
        }
        // Any other support-hit chain stops on its next firing once endHitSeq is 0.
        setEndHitSeq(0);
        // Both timers are stopped and dropped, as the two cancel methods do.
        cancelEffectTimer();
        RepeatTimer timer = this.countdownTimer;
        if (timer != null) {
            timer.running = false;
        }
        this.countdownTimer = null;
        CheerGiftRankRepository pagerView = this.attachedView;
        if (pagerView != null) {
            ViewContainer<?, ?> parentComponent = pagerView.getParentComponent();
            if (parentComponent != null) {
                // The view is removed and then detached from its parent.
                parentComponent.removeChild(pagerView);
                parentComponent.detachChild(pagerView);
            }
        }
    }

    public final int getCheckNotHint() {
        return ((Number) checkNotHintDelegate.getValue(this, PROPERTIES[1])).intValue();
    }

    public final int getCountdownTime() {
        return ((Number) countdownTimeDelegate.getValue(this, PROPERTIES[2])).intValue();
    }

    public final int getEndHitSeq() {
        return ((Number) endHitSeqDelegate.getValue(this, PROPERTIES[6])).intValue();
    }

    public final String getHitid() {
        return (String) hitidDelegate.getValue(this, PROPERTIES[4]);
    }

    public final int getSQuanBalance() {
        return ((Number) sQuanBalanceDelegate.getValue(this, PROPERTIES[3])).intValue();
    }

    public final void setNeedClose(boolean needClose) {
        needCloseDelegate.setValue(this, PROPERTIES[7], Boolean.valueOf(needClose));
    }

    public final void setBeginHitSeq(int value) {
        beginHitSeqDelegate.setValue(this, PROPERTIES[5], Integer.valueOf(value));
    }

    public final void setCheckNotHint(int value) {
        checkNotHintDelegate.setValue(this, PROPERTIES[1], Integer.valueOf(value));
    }

    public final void setCountdownTime(int value) {
        countdownTimeDelegate.setValue(this, PROPERTIES[2], Integer.valueOf(value));
    }

    public final void setEndHitSeq(int value) {
        endHitSeqDelegate.setValue(this, PROPERTIES[6], Integer.valueOf(value));
    }
}
