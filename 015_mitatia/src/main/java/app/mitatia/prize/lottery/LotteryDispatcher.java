/*
 * Drives the lottery page state. It turns cached activity data from MitaTiaData into delegated UI
 * values (status, countdown, balance, surprise flag), keeps one Level per configured level with
 * its lock status, and holds eight Prize objects whose received flags and gift images follow the
 * current level. refresh and refreshLevels rebuild this state, setCurLevel$default switches
 * levels, and startLottery checks the level and balance, shakes the prizes and calls the
 * doMspeedMitatiaLottery service. On a successful response it refreshes levels and opens the
 * received page. isLottery stops a second draw and, when checkLottery is set, blocks level
 * switching.
 */
package app.mitatia.prize.lottery;

import app.common.HostBridge;
import app.common.LogLevel;
import app.common.ServiceCaller;
import app.common.ToastHelper;
import app.data.msdk.MsdkParamsProvider;
import app.data.session.UserSession;
import app.mitatia.prize.Level;
import app.mitatia.prize.Prize;

import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class LotteryDispatcher extends MitaTiaData {
   public boolean pending;
   public final ReadWriteProperty curStatusUi$delegate = e.a.b.a.a.k.b(Integer.valueOf(0));
   public final ReadWriteProperty curTimeDownText$delegate = e.a.b.a.a.k.b("");
   public final ReadWriteProperty balanceText$delegate = e.a.b.a.a.k.b("`");
   public final ReadWriteProperty showSurprise$delegate = e.a.b.a.a.k.b(Boolean.valueOf(false));
   /**
    * The prize list is built on the first getPrizes call by PrizeListFactory.
    */
   public final Lazy prizes$delegate = e.a.b.a.a.k.a(LotteryDispatcher.PrizeListFactory.INSTANCE);
   public final ReadWriteProperty curLevel$delegate = e.a.b.a.a.k.b(Integer.valueOf(0));
   public final ReadWriteProperty levelList$delegate = e.a.b.a.k.c.j.a();
   /**
    * Set when a draw starts. While it is true, startLottery does nothing and setCurLevel$default
    * with checkLottery refuses to switch.
    */
   public boolean isLottery;
   /**
    * Delegate metadata keys, indexed 0..6 as curStatusUi, curTimeDownText, balanceText,
    * showSurprise, curLevel, levelList, prizes. Every accessor and setter depends on this order.
    */
   public static final KProperty[] properties;

   static {
      KProperty[] delegated = new KProperty[7];
      MutablePropertyReference1Impl curStatusUi = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryDispatcher.class), "curStatusUi", "getCurStatusUi()I");
      Reflection.mutableProperty1(curStatusUi);
      delegated[0] = curStatusUi;
      MutablePropertyReference1Impl curTimeDownText = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryDispatcher.class), "curTimeDownText", "getCurTimeDownText()Ljava/lang/String;");
      Reflection.mutableProperty1(curTimeDownText);
      delegated[1] = curTimeDownText;
      MutablePropertyReference1Impl balanceText = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryDispatcher.class), "balanceText", "getBalanceText()Ljava/lang/String;");
      Reflection.mutableProperty1(balanceText);
      delegated[2] = balanceText;
      MutablePropertyReference1Impl showSurprise = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryDispatcher.class), "showSurprise", "getShowSurprise()Z");
      Reflection.mutableProperty1(showSurprise);
      delegated[3] = showSurprise;
      MutablePropertyReference1Impl curLevel = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryDispatcher.class), "curLevel", "getCurLevel()I");
      Reflection.mutableProperty1(curLevel);
      delegated[4] = curLevel;
      MutablePropertyReference1Impl levelList = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryDispatcher.class), "levelList", "getLevelList()Lcom/tencent/jalderel/core/reactive/collection/ObservableList;");
      Reflection.mutableProperty1(levelList);
      delegated[5] = levelList;
      PropertyReference1Impl prizes = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryDispatcher.class), "prizes", "getPrizes()Lcom/tencent/jalderel/core/reactive/collection/ObservableList;");
      Reflection.property1(prizes);
      delegated[6] = prizes;
      properties = delegated;
   }

   public LotteryDispatcher() {
   }

   public static final void access$setPending$p(LotteryDispatcher dispatcher, boolean pending) {
      dispatcher.pending = pending;
   }

   /**
    * Used by ResultCallback to stop the shake once the service answers.
    */
   public static final void access$animatePrizesOf(LotteryDispatcher dispatcher, boolean start) {
      dispatcher.animatePrizes(start);
   }

   @Override
   public void refresh() {
      // The raw receive status for the match day is copied into curStatusUi on every refresh.
      int status = this.getCurMatchDayRecvStatus();
      this.curStatusUi$delegate.setValue(this, properties[0], Integer.valueOf(status));
      if (this.getCurMatchDayRecvStatus() == RecvStatus.NOT.value) {
         // Remaining seconds are the duration config value, with 1200 given as its fallback, minus
         // the cached watchTime.
         int remaining = this.getBaseConfig().a("duration", 1200) - this.cache.d("watchTime");
         StringBuilder builder = new StringBuilder();
         // Minutes and seconds are each printed with at least two digits, and a negative part
         // prints 00. With 1125 remaining the text is 18:45. With -30 remaining the parts are 0
         // and -30, so it reads 00:00.
         int part = remaining / 60;
         if (part >= 10) {
            builder.append(part);
         } else if (0 <= part && part < 10) {
            builder.append("0");
            builder.append(part);
         } else {
            builder.append("00");
         }

         builder.append(":");
         part = remaining % 60;
         if (part >= 10) {
            builder.append(part);
         } else if (0 <= part && part < 10) {
            builder.append("0");
            builder.append(part);
         } else {
            builder.append("00");
         }

         String text = builder.toString();
         this.curTimeDownText$delegate.setValue(this, properties[1], text);
      }

      String balance = String.valueOf(this.getBalance());
      this.balanceText$delegate.setValue(this, properties[2], balance);
      // Levels are built here only while the list is still empty.
      if (this.getLevelList().isEmpty()) {
         this.refreshLevels();
      }
   }

   // The first level that still has an unreceived prize can be drawn; later ones stay locked.
   public final void refreshLevels() {
      // Records whether this is the first build; only then does the current level jump to the
      // first drawable level.
      boolean empty = this.getLevelList().isEmpty();
      int levelCount = this.cache.d("lottery_tab_cnt");
      // The win list holds codes level*10+slot as strings, for example "23" for level 2, slot 3.
      List<Object> winList = this.getLotteryWinList().a();
      LockStatus status = LockStatus.AllReceived;
      int curLevel = this.getCurLevel();
      if (1 <= levelCount) {
         int levelIndex = 1;

         while (true) {
            // Existing Level objects are reused by position, so repeated calls only append levels
            // beyond the current list size.
            Level level = CollectionsKt.getOrNull(this.getLevelList(), levelIndex - 1);
            if (level == null) {
               level = new Level(levelIndex);
               e.a.b.a.k.f.d<Level> levels = this.getLevelList();
               levels.b.a(levels.a, level);
            }

            // The first unreceived slot decides the level's status. The running status turns from
            // AllReceived to CanReceive on the first such level and to UnLock on any later one. A
            // level with all eight codes won leaves the running status as it is. Example: with
            // 11..18 and 21 won over three levels, level 1 stays AllReceived, level 2 becomes
            // CanReceive (and current on a first build) and level 3 becomes UnLock.
            for (int prizeIndex = 1; prizeIndex <= 8; ++prizeIndex) {
               if (!winList.contains(String.valueOf(levelIndex * 10 + prizeIndex))) {
                  if (status == LockStatus.AllReceived) {
                     status = LockStatus.CanReceive;
                     if (empty) {
                        curLevel = levelIndex;
                     }
                  } else {
                     status = LockStatus.UnLock;
                  }

                  break;
               }
            }

            // Writes to the delegate only when the status actually changes.
            if (level.getLevelStatus() != status) {
               level.levelStatus$delegate.setValue(level, Level.levelProperties[0], status);
            }

            if (levelIndex == levelCount) {
               break;
            }

            ++levelIndex;
         }
      }

      // On a first build with nothing drawable, the current level falls back to the last level
      // from lottery_tab_cnt. Mask 4 selects the no-op callback, and checkLottery stays false, so
      // a running draw does not block this.
      setCurLevel$default(this, empty && curLevel == 0 ? this.cache.d("lottery_tab_cnt") : curLevel, false, null, 4);
   }

   public final void updateSurprise() {
      boolean show;
      if (this.cache.d("last_match_day_recv_status") == RecvStatus.RECEIVING.value) {
         show = true;
      } else {
         show = false;
      }

      this.showSurprise$delegate.setValue(this, properties[3], Boolean.valueOf(show));
   }

   /**
    * Default-argument bridge: mask bit 2 defaults checkLottery to true and bit 4 defaults callback
    * to NoOpAction.
    */
   public static void setCurLevel$default(LotteryDispatcher dispatcher, int level, boolean checkLottery, Function0 callback, int mask) {
      if ((mask & 2) != 0) {
         checkLottery = true;
      }

      if ((mask & 4) != 0) {
         callback = NoOpAction.INSTANCE;
      }

      Integer noFlag = null;
      // The switch is ignored when a draw runs and checkLottery holds, or when level lies outside
      // 1..levelList size. In that case nothing is set and callback is not invoked.
      if ((!checkLottery || !dispatcher.isLottery) && level <= dispatcher.getLevelList().size() && level >= 1) {
         Prize first = CollectionsKt.getOrNull(dispatcher.getPrizes(), 0);
         // The first prize's animFlag, or null when there are no prizes, goes through k.a. The
         // switch proceeds only when that result is not negative.
         if (e.a.b.a.a.k.a(first != null ? Integer.valueOf(first.getAnimFlag()) : noFlag) >= 0) {
            List<Object> winList = dispatcher.getLotteryWinList().a();
            Iterator iterator = dispatcher.getPrizes().iterator();

            while (iterator.hasNext()) {
               Prize prize = (Prize)iterator.next();
               // Uses the same level*10+index code as refreshLevels, so each prize's received flag
               // matches the level's lock status.
               Boolean received = winList.contains(String.valueOf(level * 10 + prize.index));
               boolean isReceived = received != null ? received : false;
               prize.isReceived$delegate.setValue(prize, Prize.prizeProperties[1], Boolean.valueOf(isReceived));
               // curLevel is updated only after this loop, so the comparison still sees the old
               // level. For example, switching to level 2 gives slot 5 the name Award_25.png.
               if (dispatcher.getCurLevel() != level) {
                  prize.setGiftImg("");
                  StringBuilder giftImg = new StringBuilder();
                  giftImg.append("Award_");
                  giftImg.append(level);
                  giftImg.append(prize.index);
                  giftImg.append(".png");
                  prize.setGiftImg(giftImg.toString());
               }
            }

            dispatcher.curLevel$delegate.setValue(dispatcher, properties[4], Integer.valueOf(level));
            // callback runs only once curLevel holds the new level.
            callback.invoke();
         }
      }
   }

   /**
    * Walks prizes in list order and stops at the first one with animFlag 0, so prizes still at
    * their initial 0 are never touched. Starting sets -1 and queues PrizeAnimTask mode 0. Stopping
    * sets 0 and queues mode 1, which sets the flag to 1.
    */
   public final void animatePrizes(boolean start) {
      Iterator iterator = this.getPrizes().iterator();

      while (iterator.hasNext()) {
         Prize prize = (Prize)iterator.next();
         if (prize.getAnimFlag() == 0) {
            break;
         }

         if (start) {
            prize.setAnimFlag(-1);
            e.a.b.a.a.k.a(100, new PrizeAnimTask(0, prize));
         } else {
            prize.setAnimFlag(0);
            e.a.b.a.a.k.a(100, new PrizeAnimTask(1, prize));
         }
      }

   }

   public final void startLottery(Function0<Unit> callback) {
      String message = new StringBuilder("lottery  isLottery == ").append(this.isLottery).toString();
      HostBridge.INSTANCE.log("[MitaTia]:NDPageDispatcher", LogLevel.DEBUG, message);
      // While a draw is in progress the call does nothing, and callback is not invoked.
      if (!this.isLottery) {
         Level level = CollectionsKt.getOrNull(this.getLevelList(), this.getCurLevel() - 1);
         if (level != null) {
            // A locked level returns silently and also skips callback.
            if (level.getLevelStatus() == LockStatus.UnLock) {
               return;
            }

            // A fully received level, or a balance below 1, only shows a toast; callback still
            // runs at the end.
            if (level.getLevelStatus() == LockStatus.AllReceived) {
               ToastHelper.show$default(ToastHelper.INSTANCE, "本轮奖品已全部领取", 0, 2);
            } else if (this.getBalance() < 1) {
               ToastHelper.show$default(ToastHelper.INSTANCE, "您的扭蛋币数量不足", 0, 2);
            } else {
               // isLottery is set before the request is sent, so a second tap cannot start another
               // draw.
               this.isLottery = true;
               this.animatePrizes(true);
               // The current level is captured now and sent as tab_index.
               int tabIndex = this.getCurLevel();

               final class ResultCallback extends Lambda implements Function2 {
                  public ResultCallback() {
                     super(2);
                  }

                  @Override
                  public Object invoke(Object success, Object rawData) {
                     boolean isSuccess = (Boolean)success;
                     e.a.b.a.i.b.a.c data = (e.a.b.a.i.b.a.c)rawData;
                     // The shake is stopped whatever the outcome.
                     LotteryDispatcher.access$animatePrizesOf(LotteryDispatcher.this, false);
                     if (isSuccess) {
                        // On success the levels are recomputed first. The response data is then
                        // stored in the cache under "data" with isDialogType 1, and the whole
                        // cache, encoded through the host codec, becomes the pageData of the
                        // received page.
                        LotteryDispatcher.this.refreshLevels();
                        HostBridge bridge = HostBridge.INSTANCE;
                        e.a.b.a.h.b codec = HostBridge.INSTANCE.getCodec();
                        e.a.b.a.i.b.a.c pageData = LotteryDispatcher.this.cache;
                        pageData.a_3.put("data", data);
                        pageData.b("isDialogType", 1);
                        bridge.openUrl("tmes_mspeed://jalderel?page=MitaTiaReceivedPage&pageData=" + codec.a(pageData.toString()));
                     } else {
                        ToastHelper.show$default(ToastHelper.INSTANCE, "没扭到，请稍后重试~", 0, 2);
                     }

                     // ResetFlagAction is passed with 1000 after either outcome.
                     e.a.b.a.a.k.a(1000, new ResetFlagAction(LotteryDispatcher.this));
                     return Unit.INSTANCE;
                  }
               }

               ResultCallback resultCallback = new ResultCallback();
               e.a.b.a.i.b.a.c params = new e.a.b.a.i.b.a.c();
               params.a_3.put("tab_index", tabIndex);
               params.a("partition", (Object)UserSession.getInstance().getPartition());
               params.a("activity_id", (Object)this.cache.f("activity_id"));
               params.a("msdk_params_str", (Object)MsdkParamsProvider.getInstance().getParamsString());
               String paramsMessage = "doMitaTiaLottery  params == " + params;
               HostBridge.INSTANCE.log("[MitaTia]:NDDispatcher", LogLevel.DEBUG, paramsMessage);
               LotteryAwardHandler handler = new LotteryAwardHandler(this, resultCallback);
               // The three Ref holders are shared by the ReceiveAction passed with 3000 and the
               // LotteryResultHandler given to the service call, so both work on the same result
               // and flags.
               Ref.ObjectRef result = new Ref.ObjectRef<>();
               result.element = null;
               Ref.BooleanRef responded = new Ref.BooleanRef();
               responded.element = false;
               Ref.BooleanRef handled = new Ref.BooleanRef();
               handled.element = false;
               e.a.b.a.a.k.a(3000, new ReceiveAction(this, result, handler, handled, responded));
               ServiceCaller.INSTANCE.call("doMspeedMitatiaLottery", params, new LotteryResultHandler(handled, result, responded, handler));
            }

            // Reached after a toast or right after the request is sent, not after the response
            // arrives.
            callback.invoke();
         }
      }
   }

   public final int getCurStatusUi() {
      return ((Number)this.curStatusUi$delegate.getValue(this, properties[0])).intValue();
   }

   public final boolean isShowSurprise() {
      return ((Boolean)this.showSurprise$delegate.getValue(this, properties[3])).booleanValue();
   }

   public final int getCurLevel() {
      return ((Number)this.curLevel$delegate.getValue(this, properties[4])).intValue();
   }

   public final e.a.b.a.k.f.d<Level> getLevelList() {
      return (e.a.b.a.k.f.d)this.levelList$delegate.getValue(this, properties[5]);
   }

   public final e.a.b.a.k.f.d<Prize> getPrizes() {
      Lazy lazy = this.prizes$delegate;
      KProperty property = properties[6];
      return (e.a.b.a.k.f.d)lazy.getValue();
   }

   // Mode 0 settles a starting shake, mode 1 restarts the idle animation.
   public static final class PrizeAnimTask extends Lambda implements Function0 {
      public final int mode;
      public final Object prize;

      public PrizeAnimTask(int mode, Object prize) {
         super(0);
         this.mode = mode;
         this.prize = prize;
      }

      @Override
      public final Object invoke() {
         // Mode 0 leaves a prize that is already at 0 untouched, so a stop that ran first is not
         // overwritten by -2. Mode 1 sets 1 unconditionally.
         int kind = this.mode;
         if (kind != 0) {
            if (kind != 1) {
               throw null;
            }

            ((Prize)this.prize).setAnimFlag(1);
            return Unit.INSTANCE;
         }

         if (((Prize)this.prize).getAnimFlag() != 0) {
            ((Prize)this.prize).setAnimFlag(-2);
         }

         return Unit.INSTANCE;
      }
   }

   public static final class PrizeListFactory extends Lambda implements Function0 {
      public static final LotteryDispatcher.PrizeListFactory INSTANCE = new LotteryDispatcher.PrizeListFactory();

      public PrizeListFactory() {
         super(0);
      }

      @Override
      public final e.a.b.a.k.f.d invoke() {
         e.a.b.a.k.f.d list = new e.a.b.a.k.f.d<>(null, null, null, 7);
         // Slots are added in the order 1, 2, 3, 5, 6, 4, 7, 8, so a prize's list position differs
         // from its index. Win codes and image names always use Prize.index, while position 0 is
         // slot 1.
         Iterator iterator = CollectionsKt.listOf(new Integer[]{1, 2, 3, 5, 6, 4, 7, 8}).iterator();

         while (iterator.hasNext()) {
            int index = ((Number)iterator.next()).intValue();
            Prize prize = Prize.factory.createPrize(index);
            list.b.a(list.a, prize);
         }

         return list;
      }
   }
}
