/*
 * Maps numeric error codes to display texts in two tables and turns a code into user feedback.
 * showError always shows a 2000 ms toast, either the game table's text or the default busy text,
 * and logs the common table's text at DEBUG under the tag ErrorCode. The two key sets do not
 * overlap, so 11003 gives its own toast and no log, while 1001 gives the default toast plus a log
 * line.
 */
package app.jalderel.bridge3;

import java.util.Map;

// 定义游戏内错误码到文本描述映射表
public final class Environment2
{
    public static final Environment2 INSTANCE = new Environment2();
    /**
     * Each code appears once in this table, and a lookup with an int autoboxes it to an Integer
     * key.
     */
    public static final Map<Integer, String> GAME_ERROR_MESSAGES = d.o.a.a(new d.g[]{
            new d.g<Integer, String>(10002, "兑换大师币失败"),
            new d.g<Integer, String>(10003, "midas 错误"),
            new d.g<Integer, String>(10005, "数据错误"),
            new d.g<Integer, String>(10006, "发放AMS礼物失败"),
            new d.g<Integer, String>(10007, "请求AMS服务错误"),
            new d.g<Integer, String>(10008, "您的登录已过期，请返回游戏大厅重连后再购买大师豆"),
            new d.g<Integer, String>(11002, "参数错误"),
            new d.g<Integer, String>(11003, "大师币余额不足"),
            new d.g<Integer, String>(11005, "免费币余额不足"),
            new d.g<Integer, String>(11006, "未达到领取奖品条件"),
            new d.g<Integer, String>(11007, "已经领取过奖品"),
            new d.g<Integer, String>(11008, "CP余额不足"),
            new d.g<Integer, String>(11009, "卡牌积分余额不足"),
            new d.g<Integer, String>(12000, "已领取，请前往邮箱或背包处查收奖励~"),
            new d.g<Integer, String>(12001, "未满足领取条件"),
            new d.g<Integer, String>(12002, "S券余额不足"),
            new d.g<Integer, String>(12100, "网络异常，请退出重进电视台再领取~"),
            new d.g<Integer, String>(2000, "已订阅该场比赛"), // 预约比赛
            new d.g<Integer, String>(10009, "当前无正在进行中的比赛")
    });

    // 定义内网错误码到文本描述的映射表
    public static final Map<Integer, String> COMMON_ERROR_MESSAGES = d.o.a.a(new d.g[]{
            new d.g(-1001, "redis配置错误"),
            new d.g(-1002, "redis执行错误"),
            new d.g(-1003, "读取赛季ID失败"),
            new d.g(-1004, "米大师调用失败"),
            new d.g(-1007, "配置错误"),
            new d.g(-1100, "ams发货失败"),
            new d.g(1001, "参数错误"),
            new d.g(1002, "请求方式错误"),
            new d.g(1003, "并发请求错误")
    });

    // 通用的错误码显示处理函数
    public final void showError(int errorCode)
    {
        // 展示错误码对应的文描，未知错误码展示默认文描
        String str = GAME_ERROR_MESSAGES.get(errorCode);
        if (str != null)
        {
            ConfigAccessor.instance.showToast(str, 2000);
        }
        else
        {
            ConfigAccessor.instance.showToast("系统繁忙，请稍后再试～", 2000);
        }
        // The log lookup runs after the toast and does not depend on it, so a code missing from
        // both tables only gets the default toast.
        String str2 = COMMON_ERROR_MESSAGES.get(errorCode);
        if (str2 != null)
        {
            // 内网错误码对应描述写入日志
            JalderelBridge.instance.log("ErrorCode", DataReporter.DEBUG, str2);
        }
    }
}
