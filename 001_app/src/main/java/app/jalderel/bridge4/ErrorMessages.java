/*
 * Turns a numeric error code into a toast for the player and a debug log line. showError looks the
 * code up in two separate tables. bizErrors supplies the toast text, shown for two seconds, with a
 * generic busy message for any code it lacks. localErrors supplies text that only goes to the
 * native log. Both tables are filled once in the static initializer.
 */
package app.jalderel.bridge4;

import kotlin.Pair;

import java.util.Map;

public final class ErrorMessages {
   /**
    * A code can match both tables or neither. For example, 11002 toasts its own message and logs
    * nothing, because localErrors has no 11002. By contrast, 1001 toasts the generic message and
    * also logs its local text.
    */
   public final void showError(int errorCode) {
      String errorMessage = bizErrors.get(errorCode);
      if (errorMessage != null) {
         Toaster.INSTANCE.show(errorMessage, 2000);
      } else {
         Toaster.INSTANCE.show("系统繁忙，请稍后再试～", 2000);
      }

      // This logging step runs whichever toast was shown above.
      String message = localErrors.get(errorCode);
      if (message != null) {
         NativeBridge.INSTANCE.log("ErrorCode", LogLevel.DEBUG, message);
      }
   }

   public static final ErrorMessages INSTANCE = new ErrorMessages();
   /**
    * Player-facing text, read by showError before any logging.
    */
   public static final Map<Integer, String> bizErrors;
   /**
    * Text that is only written to the debug log and never shown; negative and positive codes sit
    * in the same table.
    */
   public static final Map<Integer, String> localErrors;

   static {
      // The array length must match the number of entries assigned below, since an unassigned slot
      // stays null.
      Pair[] bizPairs = new Pair[19];
      bizPairs[0] = new Pair(10002, "兑换大师币失败");
      bizPairs[1] = new Pair(10003, "midas 错误");
      bizPairs[2] = new Pair(10005, "数据错误");
      bizPairs[3] = new Pair(10006, "发放AMS礼物失败");
      bizPairs[4] = new Pair(10007, "请求AMS服务错误");
      bizPairs[5] = new Pair(10008, "您的登录已过期，请返回游戏大厅重连后再购买大师豆");
      bizPairs[6] = new Pair(11002, "参数错误");
      bizPairs[7] = new Pair(11003, "大师币余额不足");
      bizPairs[8] = new Pair(11005, "免费币余额不足");
      bizPairs[9] = new Pair(11006, "未达到领取奖品条件");
      bizPairs[10] = new Pair(11007, "已经领取过奖品");
      bizPairs[11] = new Pair(11008, "CP余额不足");
      bizPairs[12] = new Pair(11009, "卡牌积分余额不足");
      bizPairs[13] = new Pair(12000, "已领取，请前往邮箱或背包处查收奖励~");
      bizPairs[14] = new Pair(12001, "未满足领取条件");
      bizPairs[15] = new Pair(12002, "S券余额不足");
      bizPairs[16] = new Pair(12100, "网络异常，请退出重进电视台再领取~");
      bizPairs[17] = new Pair(2000, "已订阅该场比赛");
      bizPairs[18] = new Pair(10009, "当前无正在进行中的比赛");

      bizErrors = d.p.b.a(bizPairs);

      Pair[] localPairs = new Pair[9];
      localPairs[0]  = new Pair(-1001, "redis配置错误");
      localPairs[1]  = new Pair(-1002, "redis执行错误");
      localPairs[2]  = new Pair(-1003, "读取赛季ID失败");
      localPairs[3]  = new Pair(-1004, "米大师调用失败");
      localPairs[4]  = new Pair(-1007, "配置错误");
      localPairs[5]  = new Pair(-1100, "ams发货失败");
      localPairs[6]  = new Pair(1001, "参数错误");
      localPairs[7]  = new Pair(1002, "请求方式错误");
      localPairs[8]  = new Pair(1003, "并发请求错误");
      localErrors = d.p.b.a(localPairs);

   }
}
