/*
 * Holds the current cheer gift broadcast as a CheerGiftBean behind a delegated property and
 * refreshes it from three sources: a getRealTimeCheerPropsBroadcast request, a JSON push and a
 * base64 protobuf push. The constructor registers handlers on an EventDispatcher, onEventData
 * feeds that dispatcher every incoming JSON object, and K() unregisters the same handlers by the
 * same keys. Each source does nothing while getCheerGiftSwitch2() is false. Each success stores a
 * newly built bean and may send "effect_timer_start" through JalderelNotifyBridge. The bind
 * methods add child panels to a container and keep references to them, and buildImageUrl joins the
 * bean's CDN prefix and path into image URLs.
 */
package app.cheer.panel;

import app.jalderel.bridge5.EventAwarePager;
import app.jalderel.bridge5.EventDispatcher;
import app.jalderel.bridge5.JalderelNotifyBridge;
import app.bridge5.JalderelHttpManager;
import app.bridge5.LogLevel;
import app.bridge5.NativeBridge2;
import app.ralvolia.entry.view.LeftRedPacketEntrance;
import app.effect.RealtimeCheerPropsPush;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CheerGiftView extends EventAwarePager<CheerSettings, e.c.a.a.a.m> {

    /**
     * Holds the one property reference for cheerGiftInfo; index 0 must be passed to every getValue
     * and setValue on cheerGiftInfoDelegate.
     */
    public static final KProperty[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(CheerGiftView.class, "cheerGiftInfo", "getCheerGiftInfo()Lcom/tencent/tmes/jalderel/view/CheerGiftBean;", 0);
        Reflection.mutableProperty1(property);
        properties[0] = property;
        delegatedProperties = properties;
    }

    public final EventDispatcher pushBroadcaster;
    /**
     * Starts with an empty CheerGiftBean, so getCheerGiftInfo and buildImageUrl have a bean before
     * any fetch or push. Each update stores a freshly built bean instead of editing this one.
     */
    public final ReadWriteProperty cheerGiftInfoDelegate = e.b.a.l.b(new CheerGiftBean());
    /**
     * The three panel fields are set by the init lambdas when the container builds each panel.
     * They stay null until the matching bind method has run.
     */
    public CheerGiftRankRepository topPanel;
    public CheerGiftEffectPanel bottomPanel;
    public LeftRedPacketEntrance effectPanel;

    public CheerGiftView() {
        // All three handlers are registered on a local dispatcher before it is stored in the final
        // pushBroadcaster field.
        EventDispatcher dispatcher = new EventDispatcher();

        // Entering the room reloads the current cheer gift broadcast.
        class EnterRoomHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                // The action payload is only checked for null; any ENTER_ROOM action triggers a
                // full refetch.
                Intrinsics.checkNotNullParameter((e.c.a.a.i.b.a.c)obj, "it");
                CheerGiftView.refreshCheerProps(CheerGiftView.this);
                return Unit.INSTANCE;
            }

            public EnterRoomHandler() {
                super(1);
            }
        }
        dispatcher.addActionHandler("ENTER_ROOM", new EnterRoomHandler());

        class CheerPropsPushHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                e.c.a.a.i.b.a.c data = (e.c.a.a.i.b.a.c)obj;
                Intrinsics.checkNotNullParameter(data, "data");
                CheerGiftView.forwardEffectEvent(CheerGiftView.this, data);
                return Unit.INSTANCE;
            }

            public CheerPropsPushHandler() {
                super(1);
            }
        }
        // The same key "RealtimeCheerPropsPush" is registered twice. As an event it goes to the
        // JSON path in forwardEffectEvent, and as a name it goes to the base64 protobuf path in
        // forwardPushEvent.
        dispatcher.addEventHandler("RealtimeCheerPropsPush", new CheerPropsPushHandler());

        class CheerPropsPbPushHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                e.c.a.a.i.b.a.c data = (e.c.a.a.i.b.a.c)obj;
                Intrinsics.checkNotNullParameter(data, "data");
                CheerGiftView.forwardPushEvent(CheerGiftView.this, data);
                return Unit.INSTANCE;
            }

            public CheerPropsPbPushHandler() {
                super(1);
            }
        }
        dispatcher.addNameHandler("RealtimeCheerPropsPush", new CheerPropsPbPushHandler());
        pushBroadcaster = dispatcher;
    }

    /**
     * Returns a ScopeBuilder bound to this view; each call makes a new one.
     */
    @Override
    public Function1<e.c.a.a.a.d0<?, ?>, Unit> H() {
        return new ScopeBuilder(this);
    }

    /**
     * Passes a SupportBarLayout, built with this builder so it can reach outer, to e.b.a.l.f for
     * the given scope.
     */
    public static final class ScopeBuilder extends Lambda implements Function1 {

        public final CheerGiftView outer;

        @Override
        public Object invoke(Object obj) {
            e.c.a.a.a.d0 scope;
            scope = (e.c.a.a.a.d0)obj;
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            e.b.a.l.f(scope, new SupportBarLayout(this));
            return Unit.INSTANCE;
        }

        public ScopeBuilder(CheerGiftView outer) {
            super(1);
            this.outer = outer;
        }
    }

    @Override
    public void I() {
        // The superclass version runs first, then a fetch is issued. The cheer gift is therefore
        // requested each time I() runs as well as on each ENTER_ROOM action.
        super.I();
        fetchCheerProps();
    }

    @Override
    public void K() {
        super.K();
        // Removal uses the same kinds and keys as the constructor. A key renamed in one place must
        // be renamed in the other, or the handler stays registered.
        pushBroadcaster.removeNameHandler("RealtimeCheerPropsPush");
        pushBroadcaster.removeEventHandler("RealtimeCheerPropsPush");
        pushBroadcaster.removeActionHandler("ENTER_ROOM");
    }

    /**
     * Called from I(), from each ENTER_ROOM action and through refreshCheerProps. The stored bean
     * changes only inside the callback, not when the request is sent.
     */
    public final void fetchCheerProps() {
        // With the switch off, no request is sent and the current bean is kept.
        if (!((CheerSettings)l()).getCheerGiftSwitch2()) {
            return;
        }

        // Applies the broadcast returned by the server as the current cheer gift.
        class FetchCallback extends Lambda implements Function3 {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                e.c.a.a.i.b.a.c response = (e.c.a.a.i.b.a.c)obj;
                boolean success = (Boolean)obj2;
                String errorMsg = (String)obj3;
                Intrinsics.checkNotNullParameter(response, "data");
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                // There are three outcomes: a failed request logs errorMsg, a response whose
                // result is 0 is applied, and any other result logs the response's msg field.
                if (!success) {
                    String content = "fetch getRealTimeCheerPropsBroadcast failed:" + errorMsg;
                    NativeBridge2.INSTANCE.log("VideoPlayerView", LogLevel.ERROR, content);
                } else if (response.e("result") == 0) {
                    String content = "getRealTimeCheerPropsBroadcast success:" + response;
                    NativeBridge2.INSTANCE.log("VideoPlayerView", LogLevel.INFO, content);
                    // A missing data object is replaced by an empty one. The bean is still built
                    // and stored, using whatever the empty object yields for each key.
                    e.c.a.a.i.b.a.c data = response.g("data");
                    if (data == null) {
                        data = new e.c.a.a.i.b.a.c();
                    }
                    CheerGiftView view = CheerGiftView.this;
                    CheerGiftBean cheerGiftBean = new CheerGiftBean();
                    cheerGiftBean.setPushId(data.h("push_id"));
                    cheerGiftBean.setPushTitle(data.h("push_title"));
                    cheerGiftBean.setPushBg(data.h("push_bg"));
                    cheerGiftBean.pushDuration = data.e("push_duration");
                    cheerGiftBean.countdown = data.e("countdown");
                    cheerGiftBean.setGiftId(data.h("gift_id"));
                    cheerGiftBean.setGiftName(data.h("gift_name"));
                    cheerGiftBean.giftPrice = data.e("gift_price");
                    cheerGiftBean.setGiftIcon(data.h("gift_icon"));
                    cheerGiftBean.setGiftEffect(data.h("gift_effect"));
                    data.e("gift_show_type");
                    cheerGiftBean.giftShowTypeMs = data.e("gift_show_type_ms");
                    cheerGiftBean.pushFrequency = data.e("push_frequency");
                    cheerGiftBean.setForTeamId(data.h("for_team_id"));
                    cheerGiftBean.setForTeamName(data.h("for_team_name"));
                    cheerGiftBean.giftBaseplateId = data.e("gift_baseplate_id");
                    cheerGiftBean.giftNumberEffectId = data.e("gift_number_effect_id");
                    cheerGiftBean.setGiftCdnPrefix(data.h("gift_cdn_prefix"));
                    cheerGiftBean.setGiftPath(data.h("gift_path"));
                    cheerGiftBean.giftHittime = data.e("gift_hittime");
                    cheerGiftBean.setGiftThumb(data.h("gift_thumb"));
                    view.cheerGiftInfoDelegate.setValue(view, CheerGiftView.delegatedProperties[0], cheerGiftBean);
                    // Unlike the two push paths, the fetch sends effect_timer_start only when the
                    // stored pushId differs from the empty string.
                    if (!Intrinsics.areEqual((Object)CheerGiftView.this.getCheerGiftInfo().pushId, (Object)"")) {
                        JalderelNotifyBridge.sendEvent$default(JalderelNotifyBridge.INSTANCE, "effect_timer_start", new app.model.json.JsonObject(), false, 4);
                    }
                } else {
                    String content = "getRealTimeCheerPropsBroadcast failed:" + response.h("msg");
                    NativeBridge2.INSTANCE.log("VideoPlayerView", LogLevel.ERROR, content);
                }
                return Unit.INSTANCE;
            }

            public FetchCallback() {
                super(3);
            }
        }
        // The request body is an empty JsonObject; FetchCallback receives the response, a success
        // flag and an error message.
        JalderelHttpManager.INSTANCE.requestApi("getRealTimeCheerPropsBroadcast", new app.model.json.JsonObject(), new FetchCallback());
    }

    public final void bindTopPanel(e.c.a.a.c.c viewContainer) {
        // TopPanelInit stores the new CheerGiftRankRepository in topPanel and configures it with
        // TopPanelConfig and EmptyBlock.
        viewContainer.a(new CheerGiftRankRepository(), new TopPanelInit(this));
    }

    public static final class TopPanelInit extends Lambda implements Function1 {

        public final CheerGiftView outer;

        @Override
        public Object invoke(Object obj) {
            CheerGiftRankRepository panel;
            panel = (CheerGiftRankRepository)obj;
            Intrinsics.checkNotNullParameter(panel, "$receiver");
            outer.topPanel = panel;
            panel.b(new TopPanelConfig(this));
            panel.a(EmptyBlock.INSTANCE);
            return Unit.INSTANCE;
        }

        public TopPanelInit(CheerGiftView outer) {
            super(1);
            this.outer = outer;
        }
    }

    public final void observeEffects(e.c.a.a.c.c viewContainer) {
        // PanelInitializer stores the new LeftRedPacketEntrance in effectPanel and styles it with
        // TitleStyleBuilder.
        viewContainer.a(new LeftRedPacketEntrance(), new PanelInitializer(this));
    }

    public static final class PanelInitializer extends Lambda implements Function1 {

        public final CheerGiftView outer;

        @Override
        public Object invoke(Object obj) {
            LeftRedPacketEntrance panel;
            panel = (LeftRedPacketEntrance)obj;
            Intrinsics.checkNotNullParameter(panel, "$receiver");
            outer.effectPanel = panel;
            panel.b(new TitleStyleBuilder(this));
            return Unit.INSTANCE;
        }

        public PanelInitializer(CheerGiftView outer) {
            super(1);
            this.outer = outer;
        }
    }

    /**
     * L() is overridden with an empty body, so nothing runs here for this view.
     */
    @Override
    public void L() {
    }

    @Override
    public void onEventData(app.model.json.JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Every incoming JSON object goes to the dispatcher, which runs whichever handlers the
        // constructor registered for it.
        pushBroadcaster.dispatch(data);
    }

    @Override
    public e.c.a.a.a.i h() {
        // Returns a new CheerSettings, the type that getState and every switch check cast l() to.
        return new CheerSettings();
    }

    @Override
    public e.c.a.a.a.g0.d i() {
        return new e.c.a.a.a.m();
    }

    /**
     * The static accessors below let the nested lambdas and other panel classes read the state and
     * call the fetch and bind methods.
     */
    public static final CheerSettings getState(CheerGiftView instance) {
        return (CheerSettings)instance.l();
    }

    public static final void refreshCheerProps(CheerGiftView instance) {
        instance.fetchCheerProps();
    }

    public static final void observeEffectsOf(CheerGiftView instance, e.c.a.a.c.c viewContainer) {
        instance.observeEffects(viewContainer);
    }

    public static final void bindBottomPanelOf(CheerGiftView instance, e.c.a.a.c.c viewContainer) {
        instance.bindBottomPanel(viewContainer);
    }

    // Applies a JSON cheer props push as the current cheer gift.
    public static final void forwardEffectEvent(CheerGiftView instance, e.c.a.a.i.b.a.c json) {
        Object result;
        // With the switch off, the push is ignored without logging.
        if (!((CheerSettings)instance.l()).getCheerGiftSwitch2()) {
            return;
        }

        // Any exception while reading fields or storing the bean is caught. Its e.b.a.l.a result
        // goes to f.h_2.b, and a non-null value is logged with the cheerPropsPush prefix.
        try {
            e.c.a.a.i.b.a.c d = json.g("data");
            // A missing data object is replaced by an empty one instead of aborting the push.
            if (d == null) {
                d = new e.c.a.a.i.b.a.c();
            }
            CheerGiftBean cheerGiftBean = new CheerGiftBean();
            cheerGiftBean.setPushId(d.h("push_id"));
            cheerGiftBean.setPushTitle(d.h("push_title"));
            cheerGiftBean.setPushBg(d.h("push_bg"));
            cheerGiftBean.pushDuration = d.e("push_duration");
            cheerGiftBean.countdown = d.e("countdown");
            cheerGiftBean.setGiftId(d.h("gift_id"));
            cheerGiftBean.setGiftName(d.h("gift_name"));
            cheerGiftBean.giftPrice = d.e("gift_price");
            cheerGiftBean.setGiftIcon(d.h("gift_icon"));
            cheerGiftBean.setGiftEffect(d.h("gift_effect"));
            d.e("gift_show_type");
            cheerGiftBean.giftShowTypeMs = d.e("gift_show_type_ms");
            cheerGiftBean.pushFrequency = d.e("push_frequency");
            cheerGiftBean.setForTeamId(d.h("for_team_id"));
            cheerGiftBean.setForTeamName(d.h("for_team_name"));
            cheerGiftBean.giftBaseplateId = d.e("gift_baseplate_id");
            cheerGiftBean.giftNumberEffectId = d.e("gift_number_effect_id");
            cheerGiftBean.setGiftCdnPrefix(d.h("gift_cdn_prefix"));
            cheerGiftBean.setGiftPath(d.h("gift_path"));
            cheerGiftBean.giftHittime = d.e("gift_hittime");
            cheerGiftBean.setGiftThumb(d.h("gift_thumb"));
            instance.cheerGiftInfoDelegate.setValue(instance, delegatedProperties[0], cheerGiftBean);
            // This path sends effect_timer_start after every store, whatever pushId holds.
            JalderelNotifyBridge.sendEvent$default(JalderelNotifyBridge.INSTANCE, "effect_timer_start", new app.model.json.JsonObject(), false, 4);
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            result = e.b.a.l.a(error);
        }
        Throwable throwable = f.h_2.b(result);
        if (throwable != null) {
            String content = "cheerPropsPush error: " + throwable.getMessage();
            NativeBridge2.INSTANCE.log("VideoPlayerView", LogLevel.ERROR, content);
        }
    }

    // Decodes a base64 protobuf cheer props push and applies it as the current cheer gift.
    public static final void forwardPushEvent(CheerGiftView instance, e.c.a.a.i.b.a.c json) {
        Object result;
        // The switch is checked before any decoding, so a disabled view ignores pushes without
        // doing that work.
        if (!((CheerSettings)instance.l()).getCheerGiftSwitch2()) {
            return;
        }

        try {
            String rawData = json.h("data");
            // A null or empty data string ends the push quietly, without a log line.
            if ((rawData != null && rawData.length() != 0) ? false : true) {
                return;
            }

            // decodeBase64 returns null for input that is not valid base64, which also ends the
            // push quietly.
            okio.ByteString encoded = okio.ByteString.decodeBase64(rawData);
            if (encoded == null) {
                return;
            }
            byte[] byteArray = encoded.toByteArray();
            if (byteArray == null) {
                return;
            }

            Intrinsics.checkNotNullParameter(byteArray, "byteArray");
            RealtimeCheerPropsPush pushProto;
            // Decode errors are caught here and become a null message. A bad payload therefore
            // returns without reaching the outer error log.
            try {
                okio.Buffer buffer = new okio.Buffer();
                buffer.write(byteArray);
                com.squareup.wire.ProtoReader reader = new com.squareup.wire.ProtoReader(buffer);
                pushProto = RealtimeCheerPropsPush.ADAPTER.decode(reader);
            } catch (Throwable error) {
                e.b.a.l.a(error);
                pushProto = null;
            }

            if (pushProto == null) {
                return;
            }
            CheerGiftBean cheerGiftBean = new CheerGiftBean();
            // Fields are copied one by one from the decoded message, matching the key-by-key copy
            // in the JSON path.
            cheerGiftBean.setPushId(pushProto.pushId);
            cheerGiftBean.setPushTitle(pushProto.pushTitle);
            cheerGiftBean.setPushBg(pushProto.pushBg);
            cheerGiftBean.pushDuration = pushProto.pushDuration;
            cheerGiftBean.countdown = pushProto.countdown;
            cheerGiftBean.setGiftId(pushProto.giftId);
            cheerGiftBean.setGiftName(pushProto.giftName);
            cheerGiftBean.giftPrice = pushProto.giftPrice;
            cheerGiftBean.setGiftIcon(pushProto.giftIcon);
            cheerGiftBean.setGiftEffect(pushProto.giftEffect);
            int showType = pushProto.giftShowType;
            cheerGiftBean.giftShowTypeMs = pushProto.giftShowTypeMs;
            cheerGiftBean.pushFrequency = pushProto.pushFrequency;
            cheerGiftBean.setForTeamId(pushProto.forTeamId);
            cheerGiftBean.setForTeamName(pushProto.forTeamName);
            cheerGiftBean.giftBaseplateId = pushProto.giftBaseplateId;
            cheerGiftBean.giftNumberEffectId = pushProto.giftNumberEffectId;
            cheerGiftBean.setGiftCdnPrefix(pushProto.giftCdnPrefix);
            cheerGiftBean.setGiftPath(pushProto.giftPath);
            cheerGiftBean.giftHittime = pushProto.giftHittime;
            cheerGiftBean.setGiftThumb(pushProto.giftThumb);
            instance.cheerGiftInfoDelegate.setValue(instance, delegatedProperties[0], cheerGiftBean);
            JalderelNotifyBridge.sendEvent$default(JalderelNotifyBridge.INSTANCE, "effect_timer_start", new app.model.json.JsonObject(), false, 4);
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            result = e.b.a.l.a(error);
        }
        Throwable throwable = f.h_2.b(result);
        if (throwable != null) {
            String content = "cheerPropsPbPush error: " + throwable.getMessage();
            NativeBridge2.INSTANCE.log("VideoPlayerView", LogLevel.ERROR, content);
        }
    }

    public final void bindBottomPanel(e.c.a.a.c.c viewContainer) {
        // BottomPanelInit stores the new CheerGiftEffectPanel in bottomPanel and configures it
        // with ColumnStyleBlock and EmptyBlock.
        viewContainer.a(new CheerGiftEffectPanel(), new BottomPanelInit(this));
    }

    public static final class BottomPanelInit extends Lambda implements Function1 {

        public final CheerGiftView outer;

        @Override
        public Object invoke(Object obj) {
            CheerGiftEffectPanel panel;
            panel = (CheerGiftEffectPanel)obj;
            Intrinsics.checkNotNullParameter(panel, "$receiver");
            outer.bottomPanel = panel;
            panel.b(new ColumnStyleBlock(this));
            panel.a(EmptyBlock.INSTANCE);
            return Unit.INSTANCE;
        }

        public BottomPanelInit(CheerGiftView outer) {
            super(1);
            this.outer = outer;
        }
    }

    public static final String buildImageUrl(CheerGiftView instance, String str) {
        // No separator is added between prefix and path. For example, prefix "p/", path "gifts/a"
        // and name "icon" give "p/gifts/a/icon.png", while a prefix without a trailing slash runs
        // straight into the path.
        return instance.getCheerGiftInfo().giftCdnPrefix + instance.getCheerGiftInfo().giftPath + "/" + str + ".png";
    }

    public final CheerGiftBean getCheerGiftInfo() {
        // Reads through the delegate with the same index 0 that the setters use.
        return (CheerGiftBean)cheerGiftInfoDelegate.getValue(this, delegatedProperties[0]);
    }
}
