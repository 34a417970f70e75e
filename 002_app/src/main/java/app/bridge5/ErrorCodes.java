/*
 * Maps numeric backend error codes to user-facing Chinese messages and shows them. showError
 * always shows one toast with duration 2000. The toast uses the serverErrors text when the code is
 * listed, and a generic busy message otherwise. Separately, a code listed in redisErrors is also
 * written to the debug log. A code such as 1001 is only in redisErrors, so it gets the generic
 * toast plus a log line.
 */
package app.bridge5;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ErrorCodes {
    public static final ErrorCodes INSTANCE = new ErrorCodes();
    public static final Map<Integer, String> serverErrors = MapsKt.mapOf(new Pair[]{new Pair<>(Integer.valueOf(10002), "兑换大师币失败"), new Pair<>(Integer.valueOf(10003), "midas 错误"), new Pair<>(Integer.valueOf(10005), "数据错误"), new Pair<>(Integer.valueOf(10006), "发放AMS礼物失败"), new Pair<>(Integer.valueOf(10007), "请求AMS服务错误"), new Pair<>(Integer.valueOf(10008), "您的登录已过期，请返回游戏大厅重连后再购买大师豆"), new Pair<>(Integer.valueOf(11002), "参数错误"), new Pair<>(Integer.valueOf(11003), "大师币余额不足"), new Pair<>(Integer.valueOf(11005), "免费币余额不足"), new Pair<>(Integer.valueOf(11006), "未达到领取奖品条件"), new Pair<>(Integer.valueOf(11007), "已经领取过奖品"), new Pair<>(Integer.valueOf(11008), "CP余额不足"), new Pair<>(Integer.valueOf(11009), "卡牌积分余额不足"), new Pair<>(Integer.valueOf(12000), "已领取，请前往邮箱或背包处查收奖励~"), new Pair<>(Integer.valueOf(12001), "未满足领取条件"), new Pair<>(Integer.valueOf(12002), "S券余额不足"), new Pair<>(Integer.valueOf(12100), "网络异常，请退出重进电视台再领取~"), new Pair<>(Integer.valueOf(2000), "已订阅该场比赛"), new Pair<>(Integer.valueOf(10009), "当前无正在进行中的比赛")});
    public static final Map<Integer, String> redisErrors = MapsKt.mapOf(new Pair[]{new Pair<>(Integer.valueOf(-1001), "redis配置错误"), new Pair<>(Integer.valueOf(-1002), "redis执行错误"), new Pair<>(Integer.valueOf(-1003), "读取赛季ID失败"), new Pair<>(Integer.valueOf(-1004), "米大师调用失败"), new Pair<>(Integer.valueOf(-1007), "配置错误"), new Pair<>(Integer.valueOf(-1100), "ams发货失败"), new Pair<>(Integer.valueOf(1001), "参数错误"), new Pair<>(Integer.valueOf(1002), "请求方式错误"), new Pair<>(Integer.valueOf(1003), "并发请求错误")});

    private ErrorCodes() {
    }

    public final void showError(int errCode) {
        PagerBridge pagerBridge;
        NativeBridge2 nativeBridge;
        String error = serverErrors.get(Integer.valueOf(errCode));
        if (error != null) {
            pagerBridge = PagerBridge.INSTANCE;
            pagerBridge.showToast(error, 2000);
        } else {
            pagerBridge = PagerBridge.INSTANCE;
            pagerBridge.showToast("系统繁忙，请稍后再试～", 2000);
        }
        // Looked up even when a toast text was found. The two maps share no keys, so no code gets
        // both a specific toast and a log line.
        String redisError = redisErrors.get(Integer.valueOf(errCode));
        if (redisError != null) {
            nativeBridge = NativeBridge2.INSTANCE;
            nativeBridge.log("ErrorCode", LogLevel.DEBUG, redisError);
        }
    }
}
