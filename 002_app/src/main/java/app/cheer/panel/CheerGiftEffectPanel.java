package app.cheer.panel;

import app.bridge5.LogLevel;
import app.bridge5.NativeBridge2;
import app.jalderel.bridge5.EventAwarePager;
import app.jalderel.bridge5.EventDispatcher;
import app.jalderel.bridge5.UserBaseInfo;
import com.tencent.kuikly.core.reactive.collection.ObservableList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;
import app.effect.FullScreenEffectBroadcastMsg;
import app.effect.FullScreenEffectInfo;

public final class CheerGiftEffectPanel extends EventAwarePager<CheerGiftEffectAttr, CheerGiftEffectEvent> {
   // Property references passed to the delegates below, in this order:
   // pool, list 1, list 2, list 3, list 4, effect visibility.
   public static final KProperty[] DELEGATED_PROPERTIES;
   /**
    * Each delegate comes from e.b.a.l.c(). The getters below read these with the matching
    * DELEGATED_PROPERTIES entry, so the array order and these fields must stay in step.
    */
   public final ReadWriteProperty cheerGiftPool$delegate = e.b.a.l.c();
   public final ReadWriteProperty cheerGiftEffectList1$delegate = e.b.a.l.c();
   public final ReadWriteProperty cheerGiftEffectList2$delegate = e.b.a.l.c();
   public e.c.a.a.l.b effectTimer;
   public boolean paused;
   public Set<Integer> list1Indices;
   /**
    * Indices already picked in the current round. pickGiftIndex adds to a set like this and clears
    * it once it is as large as the visible set.
    */
   public Set<Integer> usedSlots1;
   /**
    * Time of the last pick per index, in milliseconds from NativeBridge2. Entries are overwritten
    * on later picks; this class never removes them.
    */
   public final Map<Integer, Long> lastShownTimes1;
   /**
    * Minimum gap before an index can be picked again. pickGiftIndex compares strictly, so a gap of
    * exactly 1000 still excludes the index.
    */
   public final long cooldownMillis = 1000L;
   public final ReadWriteProperty cheerGiftEffectList3$delegate = e.b.a.l.c();
   public final ReadWriteProperty cheerGiftEffectList4$delegate = e.b.a.l.c();
   public Set<Integer> list2Indices;
   public Set<Integer> usedSlots2;
   public final Map<Integer, Long> lastShownTimes2;
   /**
    * Set to this in H and read in K. It stays null if H never ran, and K then skips the container
    * calls.
    */
   public CheerGiftEffectPanel hostView;
   /**
    * Starts as true. It is written through setEffectVisible and read by ColumnReverseBuilder via
    * DELEGATED_PROPERTIES[5].
    */
   public final ReadWriteProperty effectVisible$delegate = e.b.a.l.b(Boolean.valueOf(true));
   /**
    * onEventData forwards every payload to this dispatcher. The constructor registers both
    * listeners on it under one event name, and K removes them.
    */
   public final EventDispatcher broadcastBus;

   static {
      KProperty[] properties = new KProperty[6];
      MutablePropertyReference1Impl poolRef = new MutablePropertyReference1Impl(CheerGiftEffectPanel.class, "cheerGiftPool",
              "getCheerGiftPool()Lcom/tencent/kuikly/core/reactive/collection/ObservableList;", 0);
      Reflection.mutableProperty1(poolRef);
      properties[0] = poolRef;
      MutablePropertyReference1Impl list1Ref = new MutablePropertyReference1Impl(CheerGiftEffectPanel.class, "cheerGiftEffectList1",
              "getCheerGiftEffectList1()Lcom/tencent/kuikly/core/reactive/collection/ObservableList;", 0);
      Reflection.mutableProperty1(list1Ref);
      properties[1] = list1Ref;
      MutablePropertyReference1Impl list2Ref = new MutablePropertyReference1Impl(CheerGiftEffectPanel.class, "cheerGiftEffectList2",
              "getCheerGiftEffectList2()Lcom/tencent/kuikly/core/reactive/collection/ObservableList;", 0);
      Reflection.mutableProperty1(list2Ref);
      properties[2] = list2Ref;
      MutablePropertyReference1Impl list3Ref = new MutablePropertyReference1Impl(CheerGiftEffectPanel.class, "cheerGiftEffectList3",
              "getCheerGiftEffectList3()Lcom/tencent/kuikly/core/reactive/collection/ObservableList;", 0);
      Reflection.mutableProperty1(list3Ref);
      properties[3] = list3Ref;
      MutablePropertyReference1Impl list4Ref = new MutablePropertyReference1Impl(CheerGiftEffectPanel.class, "cheerGiftEffectList4",
              "getCheerGiftEffectList4()Lcom/tencent/kuikly/core/reactive/collection/ObservableList;", 0);
      Reflection.mutableProperty1(list4Ref);
      properties[4] = list4Ref;
      MutablePropertyReference1Impl visibleRef = new MutablePropertyReference1Impl(CheerGiftEffectPanel.class, "effectVisible", "getEffectVisible()Z", 0);
      Reflection.mutableProperty1(visibleRef);
      properties[5] = visibleRef;
      DELEGATED_PROPERTIES = properties;
   }

   /**
    * Creates the empty index sets and time maps before registering listeners. The listener classes
    * are inner, so their invoke reaches this panel's parsers.
    */
   public CheerGiftEffectPanel() {
      this.list1Indices = (Set)(new LinkedHashSet());
      this.usedSlots1 = (Set)(new LinkedHashSet());
      this.lastShownTimes1 = (Map)(new LinkedHashMap());
      this.list2Indices = (Set)(new LinkedHashSet());
      this.usedSlots2 = (Set)(new LinkedHashSet());
      this.lastShownTimes2 = (Map)(new LinkedHashMap());
      EventDispatcher dispatcher = new EventDispatcher();

      // Handles the broadcast when it arrives as a JSON gift list.
      final class JsonEffectListener extends Lambda<Unit> implements Function1<e.c.a.a.i.b.a.c, Unit> {
         @Override
         public Unit invoke(e.c.a.a.i.b.a.c data) {
            CheerGiftEffectPanel.access$getEffectList1Of(CheerGiftEffectPanel.this, data);
            return Unit.INSTANCE;
         }

         public JsonEffectListener() {
            super(1);
         }
      }

      // Handles the broadcast when it arrives as a protobuf payload.
      final class PbEffectListener extends Lambda<Unit> implements Function1<e.c.a.a.i.b.a.c, Unit> {
         @Override
         public Unit invoke(e.c.a.a.i.b.a.c data) {
            CheerGiftEffectPanel.access$getEffectList2Of(CheerGiftEffectPanel.this, data);
            return Unit.INSTANCE;
         }

         public PbEffectListener() {
            super(1);
         }
      }

      // Both handlers share the name FullScreenEffectBroadcast but are added with different calls.
      // K must remove each one with the matching remove call.
      dispatcher.addEventHandler("FullScreenEffectBroadcast", new JsonEffectListener());
      dispatcher.addNameHandler("FullScreenEffectBroadcast", new PbEffectListener());
      this.broadcastBus = dispatcher;
   }

   /**
    * Gives nested builders such as AvatarBuilder the panel's attribute object, cast from l() to
    * CheerGiftEffectAttr.
    */
   public static final CheerGiftEffectAttr access$getAttr(CheerGiftEffectPanel panel) {
      return (CheerGiftEffectAttr)panel.l();
   }

   public static final ObservableList access$getCheerGiftEffectList1(CheerGiftEffectPanel panel) {
      return panel.getCheerGiftEffectList1();
   }

   public static final ObservableList access$getCheerGiftEffectList2(CheerGiftEffectPanel panel) {
      return panel.getCheerGiftEffectList2();
   }

   public static final ObservableList access$getCheerGiftEffectList3(CheerGiftEffectPanel panel) {
      return panel.getCheerGiftEffectList3();
   }

   public static final ObservableList access$getCheerGiftEffectList4(CheerGiftEffectPanel panel) {
      return panel.getCheerGiftEffectList4();
   }

   public static final void access$getEffectList1Of(CheerGiftEffectPanel panel, e.c.a.a.i.b.a.c data) {
      panel.getEffectList1Of(data);
   }

   public static final void access$getEffectList2Of(CheerGiftEffectPanel panel, e.c.a.a.i.b.a.c data) {
      panel.getEffectList2Of(data);
   }

   /**
    * Records this panel as hostView for K, then returns the builder for the panel body.
    */
   @Override
   public Function1<e.c.a.a.a.d0<?, ?>, Unit> H() {
      this.hostView = this;
      return new PanelBodyBuilder(this);
   }

   public static final class PanelBodyBuilder extends Lambda<Unit> implements Function1<e.c.a.a.a.d0<?, ?>, Unit> {
      public final CheerGiftEffectPanel this$0;

      @Override
      public Unit invoke(e.c.a.a.a.d0<?, ?> container) {
         // Applies ColumnReverseBuilder to the container through b, then passes the primary and
         // the secondary effect area builders to e.b.a.l.f, in that order.
         container.b(new ColumnReverseBuilder(this));
         e.b.a.l.f(container, new PrimaryEffectAreaBuilder(this));
         e.b.a.l.f(container, new SecondaryEffectAreaBuilder(this));
         return Unit.INSTANCE;
      }

      public PanelBodyBuilder(CheerGiftEffectPanel panel) {
         super(1);
         this.this$0 = panel;
      }
   }

   /**
    * Calls the superclass first. It then seeds lists 1 and 2 with eight new beans each, creating
    * one fresh instance per list per pass so no bean is shared.
    */
   @Override
   public void I() {
      super.I();

      for(int i = 0; i < 8; ++i) {
         ObservableList<CheerGiftEffectBean> list1 = this.getCheerGiftEffectList1();
         CheerGiftEffectBean bean1 = new CheerGiftEffectBean();
         list1.d_2.a(list1.c, bean1);
         ObservableList<CheerGiftEffectBean> list2 = this.getCheerGiftEffectList2();
         CheerGiftEffectBean bean2 = new CheerGiftEffectBean();
         list2.d_2.a(list2.c, bean2);
      }

      // Lists 3 and 4 get ten beans each in the same way.
      for(int i = 0; i < 10; ++i) {
         ObservableList<CheerGiftEffectBean> list3 = this.getCheerGiftEffectList3();
         CheerGiftEffectBean bean3 = new CheerGiftEffectBean();
         list3.d_2.a(list3.c, bean3);
         ObservableList<CheerGiftEffectBean> list4 = this.getCheerGiftEffectList4();
         CheerGiftEffectBean bean4 = new CheerGiftEffectBean();
         list4.d_2.a(list4.c, bean4);
      }

      Collection collection = this.getCheerGiftEffectList1();
      // IntRange(0, size - 1) covers every position. A list holding 8 beans gives {0, ..., 7}; an
      // empty list gives IntRange(0, -1), which is empty.
      this.list1Indices = CollectionsKt.toMutableSet(new IntRange(0, collection.size() - 1));
      Collection collection3 = this.getCheerGiftEffectList3();
      this.list2Indices = CollectionsKt.toMutableSet(new IntRange(0, collection3.size() - 1));
   }

   @Override
   public void L() {
   }

   @Override
   public void K() {
      super.K();
      NativeBridge2.INSTANCE.log("CheerGIftEffectPanelView", LogLevel.ERROR, "viewDestroyed");
      // Clears flag a on any running timer before dropping the reference, the same as
      // effect_timer_start and close_effect_view do with the old timer.
      e.c.a.a.l.b timer = this.effectTimer;
      if (timer != null) {
         timer.a = false;
      }

      this.effectTimer = null;
      // When the host view and its container from y() both exist, the container receives e(host)
      // and then d(host).
      e.c.a.a.a.p host = this.hostView;
      if (host != null) {
         e.c.a.a.a.d0 container = host.y();
         if (container != null) {
            container.e(host);
            container.d(host);
         }
      }

      // Undoes both registrations from the constructor.
      this.broadcastBus.removeNameHandler("FullScreenEffectBroadcast");
      this.broadcastBus.removeEventHandler("FullScreenEffectBroadcast");
   }

   /**
    * These are the four names onNamedEvent checks.
    */
   @Override
   public void collectEventNames(ArrayList<String> eventList) {
      eventList.add("send_gift_effect");
      eventList.add("send_effect_visible");
      eventList.add("close_effect_view");
      eventList.add("effect_timer_start");
   }

   @Override
   public void onNamedEvent(String eventName, app.model.json.JsonObject data) {
      // The checks are separate ifs, but each compares against a different name, so at most one
      // branch runs per call.
      if (Intrinsics.areEqual(eventName, "effect_timer_start")) {
         this.setEffectVisible(true);
         // Shows the panel and empties the pool, so a restart begins with no queued effects.
         this.getCheerGiftPool().clear();
         // An existing timer has its flag a cleared before a new timer replaces it.
         if (this.effectTimer != null) {
            this.effectTimer.a = false;
         }
         this.effectTimer = new e.c.a.a.l.b();
         CheerGiftEffectAttr attr = (CheerGiftEffectAttr)this.l();
         CheerGiftBean config;
         Integer effectsPerSecond;
         // The rate comes from the attribute's gift config pushFrequency. A missing attribute or
         // config counts as no rate.
         if (attr != null && (config = attr.getGiftConfig()) != null) {
            effectsPerSecond = config.pushFrequency;
         } else {
            effectsPerSecond = null;
         }

         // Tick interval in milliseconds derived from the configured rate.
         int interval = effectsPerSecond != null && effectsPerSecond.intValue() != 0 ? 1000 / effectsPerSecond.intValue() : 100;
         // Worked interval: pushFrequency 4 gives 1000 / 4 = 250, and 3 gives 333 by integer
         // division. Null or 0 gives 100, and any value above 1000 gives 0.
         e.c.a.a.l.b timer = this.effectTimer;
         if (timer != null) {
            timer.a(0, interval, new EffectTimerTick(this));
         }
      }

      if (Intrinsics.areEqual(eventName, "send_gift_effect")) {
         // A local gift uses the current user's avatar, with index and offset both 1. It is added
         // once, straight into the pool, so it skips enqueueEffect's user check and hit-range
         // count.
         CheerGiftEffectBean bean = new CheerGiftEffectBean();
         bean.setAvatar(UserBaseInfo.companion.getInstance().getAvatarUrl());
         bean.index = 1;
         bean.offset = 1;
         bean.selected = true;
         bean.setPending(true);
         ObservableList<CheerGiftEffectBean> pool = this.getCheerGiftPool();
         pool.d_2.a(pool.c, bean);
      }

      if (Intrinsics.areEqual(eventName, "send_effect_visible")) {
         Boolean visible;
         if (data != null) {
            visible = data.c("effectVisible");
         } else {
            visible = null;
         }

         // A missing payload or a missing effectVisible key leaves visibility as it was.
         if (visible != null) {
            this.setEffectVisible(visible.booleanValue());
         }
      }

      // Hides the panel, empties the pool and drops the timer; a later effect_timer_start creates
      // a new one.
      if (Intrinsics.areEqual(eventName, "close_effect_view")) {
         this.setEffectVisible(false);
         this.getCheerGiftPool().clear();
         e.c.a.a.l.b timer = this.effectTimer;
         if (timer != null) {
            timer.a = false;
         }

         this.effectTimer = null;
      }

   }

   /**
    * Every payload goes to broadcastBus, which routes it to the listeners registered in the
    * constructor.
    */
   @Override
   public void onEventData(app.model.json.JsonObject data) {
      this.broadcastBus.dispatch(data);
   }

   // Picks a random index that is not used in the current round and is past its
   // cooldown; returns 99 when none qualifies. The round restarts once all are used.
   public final int pickGiftIndex(Set<Integer> visible, Set<Integer> used, Map<Integer, Long> lastShown) {
      // One timestamp serves both the cooldown test and the time recorded for the pick.
      long now = NativeBridge2.INSTANCE.getTimeMillis();
      ArrayList<Integer> candidates = new ArrayList<>();
      Iterator<Integer> iterator = visible.iterator();

      while(iterator.hasNext()) {
         Integer element = iterator.next();
         int it = element.intValue();
         boolean include = false;
         // Example: visible {0, 1, 2}, used {0}, and index 1 shown 500 ms ago. Index 0 is used,
         // and 1 is still cooling because 500 is not above 1000, so only 2 is a candidate.
         if (!used.contains(it)) {
            Long shownAt = lastShown.get(it);
            if (shownAt == null || now - shownAt.longValue() > this.cooldownMillis) {
               include = true;
            }
         }

         if (include) {
            candidates.add(element);
         }
      }

      // 99 means no candidate. It is returned without touching used or lastShown, so callers must
      // check for it.
      if (candidates.isEmpty()) {
         return 99;
      }

      Random random = Random.Default;
      if (candidates.isEmpty()) {
         throw new NoSuchElementException("Collection is empty.");
      }

      // Random.Default picks uniformly among the candidates.
      int index = random.nextInt(candidates.size());
      int selected = candidates.get(index).intValue();
      used.add(selected);
      lastShown.put(selected, now);
      // Continuing the example, picking 2 leaves used as {0, 2}, 2 of 3, so the round goes on. The
      // pick that makes used as large as visible clears it.
      if (used.size() == visible.size()) {
         used.clear();
      }

      return selected;
   }

   // Queues one pool entry per hit in the sequence range, skipping the current user's own gifts.
   public final void enqueueEffect(CheerGiftEffectBean data) {
      // Entries whose name equals the current user's game uid are dropped; areEqual compares nulls
      // without throwing.
      if (!Intrinsics.areEqual(data.name, UserBaseInfo.companion.getInstance().getGameUid())) {
         // Hit sequence 3 to 5 gives a count of 3. An end before the begin gives zero or less, and
         // the loop then adds nothing.
         int count = data.offset - data.index + 1;

         // The same bean object is passed on every pass.
         for(int i = 0; i < count; ++i) {
            ObservableList<CheerGiftEffectBean> pool = this.getCheerGiftPool();
            pool.d_2.a(pool.c, data);
         }
      }

   }

   // Reads the broadcast's JSON "gift_info_list".
   public final void getEffectList1Of(e.c.a.a.i.b.a.c data) {
      // Any Throwable is logged with its message and swallowed. Beans queued before the failure
      // stay in the pool.
      try {
         e.c.a.a.i.b.a.c gameGiftData = data.g("data");
         // A missing data object or gift_info_list is replaced with an empty one, so the loop runs
         // zero times instead of failing.
         if (gameGiftData == null) {
            gameGiftData = new e.c.a.a.i.b.a.c();
         }

         e.c.a.a.i.b.a.a giftInfo = gameGiftData.f("gift_info_list");
         if (giftInfo == null) {
            giftInfo = new e.c.a.a.i.b.a.a();
         }

         int giftInfoList = giftInfo.a();

         for(int i = 0; i < giftInfoList; ++i) {
            e.c.a.a.i.b.a.c dataItem = giftInfo.a(i);
            // A null item becomes an empty object, so a bean is still built for it from whatever h
            // and e return for absent keys.
            if (dataItem == null) {
               dataItem = new e.c.a.a.i.b.a.c();
            }

            // userid goes into name, which enqueueEffect compares with the user's uid.
            // begin_hit_seq and end_hit_seq become index and offset, the range that enqueueEffect
            // counts.
            CheerGiftEffectBean bean = new CheerGiftEffectBean();
            bean.name = dataItem.h("userid");
            bean.setAvatar(dataItem.h("avatar"));
            bean.index = dataItem.e("begin_hit_seq");
            bean.offset = dataItem.e("end_hit_seq");
            bean.selected = false;
            bean.setPending(true);
            this.enqueueEffect(bean);
         }
      } catch (Throwable error) {
         NativeBridge2.INSTANCE.log("CheerGIftEffectPanelView", LogLevel.ERROR, "parseEffectData error: " + error.getMessage());
      }

   }

   // Reads the broadcast's base64-encoded protobuf payload.
   public final void getEffectList2Of(e.c.a.a.i.b.a.c data) {
      try {
         String base64String = data.h("data");
         // A null or empty data string ends parsing without logging.
         if (base64String == null || base64String.length() == 0) {
            return;
         }

         // okio returns null for text that is not valid base64, which also ends parsing quietly.
         okio.ByteString decoded = okio.ByteString.decodeBase64(base64String);
         if (decoded == null) {
            return;
         }

         byte[] bytes = decoded.toByteArray();
         if (bytes == null) {
            return;
         }

         FullScreenEffectBroadcastMsg msg;
         try {
            okio.Buffer buffer = new okio.Buffer();
            buffer.write(bytes);
            com.squareup.wire.ProtoReader reader = new com.squareup.wire.ProtoReader(buffer);
            msg = FullScreenEffectBroadcastMsg.ADAPTER.decode(reader);
         } catch (Throwable decodeError) {
            // A payload that fails to decode is dropped silently.
            msg = null;
         }

         if (msg == null) {
            return;
         }

         // Each FullScreenEffectInfo maps to a bean the same way as the JSON path: userId, avatar,
         // and the begin and end hit sequence.
         List<FullScreenEffectInfo> infos = msg.giftInfoList;
         int giftInfoList = infos.size();

         for(int i = 0; i < giftInfoList; ++i) {
            CheerGiftEffectBean bean = new CheerGiftEffectBean();
            bean.name = infos.get(i).userId;
            bean.setAvatar(infos.get(i).avatar);
            bean.index = infos.get(i).beginHitSeq;
            bean.offset = infos.get(i).endHitSeq;
            bean.selected = false;
            bean.setPending(true);
            this.enqueueEffect(bean);
         }
      } catch (Throwable error) {
         NativeBridge2.INSTANCE.log("CheerGIftEffectPanelView", LogLevel.ERROR, "parsePbEffectData error: " + error.getMessage());
      }

   }

   /**
    * Supplies a new CheerGiftEffectAttr, the type that access$getAttr casts to.
    */
   @Override
   public e.c.a.a.a.i h() {
      return new CheerGiftEffectAttr();
   }

   @Override
   public e.c.a.a.a.g0.d i() {
      return new CheerGiftEffectEvent();
   }

   /**
    * Reads through the list-1 delegate. The getters below follow the same pattern with indexes 2,
    * 3, 4 and 0.
    */
   public final ObservableList<CheerGiftEffectBean> getCheerGiftEffectList1() {
      return (ObservableList)this.cheerGiftEffectList1$delegate.getValue(this, DELEGATED_PROPERTIES[1]);
   }

   public final ObservableList<CheerGiftEffectBean> getCheerGiftEffectList2() {
      return (ObservableList)this.cheerGiftEffectList2$delegate.getValue(this, DELEGATED_PROPERTIES[2]);
   }

   public final ObservableList<CheerGiftEffectBean> getCheerGiftEffectList3() {
      return (ObservableList)this.cheerGiftEffectList3$delegate.getValue(this, DELEGATED_PROPERTIES[3]);
   }

   public final ObservableList<CheerGiftEffectBean> getCheerGiftEffectList4() {
      return (ObservableList)this.cheerGiftEffectList4$delegate.getValue(this, DELEGATED_PROPERTIES[4]);
   }

   public final ObservableList<CheerGiftEffectBean> getCheerGiftPool() {
      return (ObservableList)this.cheerGiftPool$delegate.getValue(this, DELEGATED_PROPERTIES[0]);
   }

   /**
    * Writes through the delegate at DELEGATED_PROPERTIES[5], the value that ColumnReverseBuilder
    * reads.
    */
   public final void setEffectVisible(boolean visible) {
      this.effectVisible$delegate.setValue(this, DELEGATED_PROPERTIES[5], Boolean.valueOf(visible));
   }
}
