/*
 * Maps numeric error codes to user-facing text and shows it as a toast through ConfigAccessor,
 * while a second table holds descriptions that are only logged. showError always shows a toast:
 * the game table's message when the code is listed, otherwise a generic fallback. The two tables
 * share no codes, so a code such as 1001 shows the fallback toast and logs its description at
 * DEBUG.
 */
package app.jalderel.bridge3;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * error code messages
 */
public final class Environment2 {

    public static final Environment2 INSTANCE = new Environment2();

    /**
     * Codes whose text is shown to the user, built once in the static block as read-only maps.
     */
    public static final Map<Integer, String> GAME_ERROR_MESSAGES;
    /**
     * Codes whose text is only logged under tag ErrorCode and never toasted.
     */
    public static final Map<Integer, String> COMMON_ERROR_MESSAGES;

    /**
     * show error message
     */
    public final void showError(int errorCode) {

        String msg = GAME_ERROR_MESSAGES.get(errorCode);
        if (msg != null) {
            ConfigAccessor.instance.showToast(msg, 2000);
        } else {
            ConfigAccessor.instance.showToast("系统繁忙，请稍后再试～", 2000);
        }

        // This lookup is independent of the first; a code missing from both tables shows the
        // fallback and logs nothing.
        String msg2 = COMMON_ERROR_MESSAGES.get(errorCode);
        if (msg2 != null) {
            String tag = "ErrorCode";
            String content = msg2;
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(content, "content");
            JalderelBridge.instance.log(tag, LogLevel.DEBUG, msg2);
        }
    }

    static {
        GAME_ERROR_MESSAGES = MapsKt.mapOf(
                new Pair<>(10002, "兑换大师币失败"),
                new Pair<>(10003, "midas 错误"),
                new Pair<>(10005, "数据错误"),
                new Pair<>(10006, "发放AMS礼物失败"),
                new Pair<>(10007, "请求AMS服务错误"),
                new Pair<>(10008, "您的登录已过期，请返回游戏大厅重连后再购买大师豆"),
                new Pair<>(11002, "参数错误"),
                new Pair<>(11003, "大师币余额不足"),
                new Pair<>(11005, "免费币余额不足"),
                new Pair<>(11006, "未达到领取奖品条件"),
                new Pair<>(11007, "已经领取过奖品"),
                new Pair<>(11008, "CP余额不足"),
                new Pair<>(11009, "卡牌积分余额不足"),
                new Pair<>(12000, "已领取，请前往邮箱或背包处查收奖励~"),
                new Pair<>(12001, "未满足领取条件"),
                new Pair<>(12002, "S券余额不足"),
                new Pair<>(12100, "网络异常，请退出重进电视台再领取~"),
                new Pair<>(2000, "已订阅该场比赛"),
                new Pair<>(10009, "当前无正在进行中的比赛")
        );
        COMMON_ERROR_MESSAGES = MapsKt.mapOf(
                new Pair<>(-1001, "redis配置错误"),
                new Pair<>(-1002, "redis执行错误"),
                new Pair<>(-1003, "读取赛季ID失败"),
                new Pair<>(-1004, "米大师调用失败"),
                new Pair<>(-1007, "配置错误"),
                new Pair<>(-1100, "ams发货失败"),
                new Pair<>(1001, "参数错误"),
                new Pair<>(1002, "请求方式错误"),
                new Pair<>(1003, "并发请求错误")
        );
    }
}
