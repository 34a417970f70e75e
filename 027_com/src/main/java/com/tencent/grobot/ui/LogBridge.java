/*
 * Forwards user-action reports to the registered LogService and holds the numeric codes used in
 * those reports: module ids, action types and interval sampling types. When no LogService is
 * registered, report silently drops the event.
 */
package com.tencent.grobot.ui;

import com.tencent.grobot.core.GRobot;
import com.tencent.grobot.log.LogService;

public class LogBridge {

    /**
     * Module ids are neither sequential nor in declaration order, and several numbers are skipped.
     * Each constant's written value is what gets sent, so the values must not be renumbered.
     */
    public interface StConst {

        //模块ID
        public static final int MODULE_ID_MAIN = 1;                     //主界面
        public static final int MODULE_ID_TOOL = 2;                     //工具
        public static final int MODULE_ID_SIMULATOR = 15;               //模拟战场
        public static final int MODULE_ID_TIPS = 8;                     //进阶攻略
        public static final int MODULE_ID_VIDEO = 9;                    //英雄攻略
        public static final int MODULE_ID_GIFT = 10;                    //免费送皮肤
        public static final int MODULE_ID_WIN = 13;                     //胜率榜
        public static final int MODULE_ID_VOICE = 29;                   //语音包下载
        public static final int MODULE_ID_HOT = 30;                     //热点资讯
        public static final int MODULE_ID_INTRO = 31;                   //海报引导
        public static final int MODULE_ID_HISTROY = 21;                 //我的战斗
        public static final int MODULE_ID_ACCESS_TIME = 27;             //访问时长

        //点击类型 : 1,曝光 2,点击 3,关闭
        public static final int CLICK_ID_EXPOSURE = 1;                  //曝光
        public static final int CLICK_ID_ACTION = 2;                    //点击
        public static final int CLICK_ID_CLOSE = 3;                     //关闭

        //区间采样类型传值说明，区间采样上报通知，给T提供自定义参数，以区分不同的采样区间。
        public static final int INTERVAL_TYPE_MAIN = 1;
        public static final int INTERVAL_TYPE_TIPS = 2;
        public static final int INTERVAL_TYPE_VIDEO = 3;
        public static final int INTERVAL_TYPE_FLOW = 4;
        public static final int INTERVAL_TYPE_SIMULATOR = 5;
    }

    /**
     * The arguments reach reportAction unchanged; nothing here checks that they are StConst
     * values.
     */
    public static void report(int module_id, int click_id, String step_tag) {
        LogService logService = GRobot.getInstance().getServices(LogService.class.getSimpleName());
        if (logService != null) {
            logService.reportAction(module_id, click_id, step_tag);
        }
    }

}
