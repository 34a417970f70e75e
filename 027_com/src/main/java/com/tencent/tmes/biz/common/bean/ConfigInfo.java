/*
 * Keeps a process-wide map of remote configuration values, keyed by the string constants declared
 * here, behind a lazily created singleton. Values enter through two intData overloads. The List
 * form copies explicit key/value pairs, which GameBean.init builds from the init-state JSON. The
 * JSONObject form copies only the keys named by getFunctionReqList. Static getters then read the
 * map as on/off flags, strings or ints with defaults, and the CDN helpers join a prefix, a path
 * and a version from the same map into a URL. Both intData forms overwrite existing keys, so for a
 * key they share, such as CDN_PREFIX or LOG_SWITCH, the call made last wins.
 */
package com.tencent.tmes.biz.common.bean;

import android.text.TextUtils;

import com.tencent.tme.log.TMELog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * The map belongs to an instance, but every read goes through the static getters, which always use
 * whichever instance getmInstance currently returns.
 */
public class ConfigInfo {
    private static final String TAG = "ConfigInfo";
    //为了区分参数量和普通配置参数，规定参数量在下面的集合加入
    private static final List<String> mFunctionReqList = new ArrayList<>();
    /**
     * Every value is held as a string. A key never stored reads as null, and a key listed by
     * getFunctionReqList but absent from the JSON is stored as the empty string.
     */
    private final HashMap<String,String> mConfigMap = new HashMap<>();


    /**
     * GameBean.init reads this key straight into its own open_tab field, and nothing shown stores
     * it in this map.
     */
    public static final String OPEN_TAB = "open_tab";
    public static final String SUPPORT_FLAG_PREFIX = "support_flag_prefix";
    public static final String SUPPORT_EXPEND = "support_expend";
    public static final String DANMA_SWITCH = "danmu_switch";
    /**
     * 宝箱 ：lives、hlive
     * 福袋 ： hlive
     */
    public static final String BOX_SWITCH = "box_switch";
    /**
     * 幸运抽奖/好物值守 ： lives
     * 意见征集/吐槽 ： hlive/lives
     */
    public static final String LOTTERY_SWITCH = "lottery_switch";
    /**
     * 扭蛋 ： lives
     */
    public static final String GIFT_SWITCH = "gift_switch";
    /**
     * 等级勋章 ： lives、hlive
     */
    public static final String BADGE_SWITCH = "badge_switch";
    /**
     * 勋章tips跳转页面
     */
    public static final String HELPER_DOWNLOAD_URL = "helper_download_url";
    /**
     * 礼物下载界面跳转页面
     */
    public static final String SRANK_URL = "srank_url";
    /**
     * 直播间吧唧红包
     */
    public static final String RED_ENVELOPE_SWITCH = "hongbao_switch";
    /**
     * 活动face，面板上的锁定图标资源
     */
    public static final String SUPPORT_ACTIVITY_SWITCH = "activity_switch";
    /**
     * 置顶礼物
     */
    public static final String GIFT_OPERATION_CONF = "gift_operation_conf";
    /**
     * 首充活动
     */
    public static final String FIRST_PAY_CONF = "charge_activity_conf";
    public static final String SUPPORT_OPERATION_CONF = "support_operation_conf";

    /*
     * 通知栏是否挽留弹框
     */
    public static final String EXIT_RETAIN_SWITCH = "exit_retain_switch";

    /**
     * 跑马灯 : 游戏配置下发的弹幕power字段 ， 居中
     */
    public static final String ROOM_MARQUEE_SWITCH  = "room_marquee_switch";

    /**
     * 跑马灯 ： 居中
     */
    public static final String ROOM_MARQUEE = "room_marquee";

    //人气值里程碑开关
    public static final String POPULARITY_MILESTONE_SWITECH = "popularity_milestone_switch";

    /**
     * 积分赛 ：居中
     */
    public static final String SCORE_BOARD = "score_board";

    /**
     * LIVES粉丝勋章开关
     */
    public static final String MEDAL_SWITCH = "medal_switch";

    /**
     * 扭蛋开关
     */
    public static final String MITATIA_SWITCH = "mitatia_switch";
    /**
     * 扭蛋基础配置信息
     */
    public static final String MITATIA_BASE_CFG = "mitatia_base_cfg";

    /**
     * 开播弹窗入口
     */
    public static final String POPUP_WINDOWS_ENTRY = "popup_window_entry";

    public static final String POPWIN_ENTERTV_SWITCH = "popwin_entertv_switch";

    public static final String TV_SWITCH = "tv_switch";

    /**
     * 后台日志开关
     */
    public static final String PLAYER_LOG_SWITCH = "player_log_switch";
    public static final String LOG_SWITCH = "log_switch";
    public static final String THREAD_WRITE_LOG_OFF = "thread_write_log_off";
    public static final String LOG_INIT_DEMOTE_OFF = "log_init_demote_off";

    /**
     * 隐藏动图开关，默认显示动图
     */
    public static final String POP_GIF_IMG_OFF = "pop_gif_img_off";

    /**
     * TV业务数据上报开关，默认开启
     */
    public static final String POP_TV_REPORT_OFF = "pop_tv_report_off";

    /**
     * TV 业务限制时长
     */
    public static final String POP_CD_PERIOD = "pop_cd_period";

    /**
     * 投诉上报日志开关
     */
    public static final String FEEDBACK_REPORT_LOG_SWITCH = "feedback_report_log_switch";

    /**
     * 日志上报任务开关
     */
    public static final String LOG_REPORT_TASK_SWITCH = "log_report_task_switch";
    /**
     * 许愿榜开关
     */
    public static final String HOPE_SWITCH = "hope_switch";

    /**
     * badge资源
     */
    public static final String CDN_PREFIX           = "cdn_prefix";
    public static final String BADGE_PIC_VER        = "badge_pic_ver";
    public static final String GIFT_PIC_VER         = "gift_pic_ver";
    public static final String BOX_PIC_VER          = "box_pic_ver";
    public static final String BADGE_PIC_PATH       = "badge_path";
    public static final String GIFT_PIC_PATH        = "gift_path";

    /**
     *  web 入口开关
     */
    public static final String WEB_ENTRANCE_SWITCH        = "web_entrance_switch";

    /**
     *  jalderel compose渲染 入口开关
     */
    public static final String JALDEREL_ENTRANCE_SWITCH        = "jalderel_entrance_switch";

    /**
     * jalderel 组件开关
     */
    public static final String JALDEREL_COMPONENTS_SWITCH = "jalderel_switch";

    /**
     * 对应关闭bugly sdk
     */
    public static final String BUGLY_SWITCH          = "bugly_switch";
    public static final String STANDALONE_BUGLYID_SWITCH   = "use_standalone_buglyid_switch";

    public static final String MINE_SCHEMA = "mine_schema";

    public static final String FEED_BACK_SCHEMA = "feed_back_schema";

    /*
    延迟加载 JalderelCOntainer 的时间
     */
    public static final String JALDEREL_PRELOAD_DELAY_MS = "jalderel_preload_delay_ms";

    /**
     * jalderel bundle删除开关 缺省删除
     */
    public static final String JALDEREL_BUNDLE_DELETE_SWITCH          = "jalderel_bundle_delete_switch";

    /**
     * jalderel live 生命周期监控配置 json
     */
    public static final String MINA_LIFE_MONITOR_CFG          = "mina_life_monitor_cfg";

    /**
     * jalderel FTController 关闭V1()
     */
    public static final String JALDEREL_USE_V1_SWITCH        = "jalderel_newresloader_off";

    /**
     * jalderel 线程内，本地加时器配置
     */
    public static final String LOCAL_TIMER_CONFIG        = "local_timer_config";

    /**
     * gmCommand 开关
     */
    public static final String GM_SWITCH          = "gm_switch";

    /**
     * 挽留开关
     */
    public static final String RETENTION_SWITCH = "retention_switch";

    /**
     * ui 适配黑名单
     */
    public static final String UI_ADAPTER_BLACK_LIST = "ui_adapter_black_list";

    /**
     * 退出app 挽留弹窗，异常黑名单
     */
    public static final String ANDROID_POP_EXIT_BLANK_LIST = "android_pop_exit_black_list";
    /**
     * 创建房间的 webView 切是否是 jalderel view
     */
    public static final String JALDEREL_ENTRANCE_SCHEMA = "jalderel_entrance_container_schema";
    /**
     * 活动tab 页面的 webView ， 替换成 jalderel
     */
    public static final String ACTIVITY_TAB_SCHEMA = "activity_tab_schema";
    /**
     * 异形屏幕 列表
     */
    public static final String ANDROID_HOLE_PHONE = "android_hole_phone";
    /**
     * 日程跳转链接
     */
    public static final String SCHEDULE_SCHEMA = "schedule_schema";

    public static final String BACK_CLICK_TIMEOUT_DURATION_MS = "back_click_timeout_duration_ms";
    /*
      不同入口活动id对应的问题列表
     */
    public static final String TV_TAB_LIST = "tv_tab_list";
    /**
     * 定制房间预约floating layer 显示间隔小时数
     */
    public static final String CD_SUBSCRIBE_FLOATING_LAYER = "cd_subscribe_floating_layer";
    /**
     * TV双排,角标间隔时间，单位毫秒
     */
    public static final String ROOM_TIMER_INTERVAL = "room_timer_interval";

    public static final String ROOM_PIC_VER = "room_pic_ver";
    /**
     * GameBean.init reads chat_cd as seconds into its chatCd field rather than into this map.
     */
    public static final String CHAT_CD = "chat_cd";
    public static final String GIFT_DRIBBLE_PREFIX = "gift_dribble_interval";
    
    public static final String EXIT_WAIT_TIME_SEC = "exit_wait_time_sec";
    public static final String SEEBACK_SWITCH = "seeback_switch";
    /**
     * GameBean.init stores this as text, using 30 when the key is missing and 0 when it is present
     * but not numeric.
     */
    public static final String ROOM_STATUS_HEART_BEAT_INTERVAL = "room_status_heart_beat_interval";
    /**
     * Unlike the other keys this one is camelCase, and GameBean.init stores it with a default of
     * 120000.
     */
    public static final String ONLINE_SERVER_CONNECT_TIMEOUT_DURATION_MS = "onlineServerConnectTimeout";

    public static final String ENTER_ROOM_WORDING = "enter_room_wording";
    /** The hot-word panel's words: a JSON array of {"id", "word"}. */
    public static final String HOT_WORD_LIST = "hot_word_list";

    /**
     * getConfig treats only this exact string as on, so "true", "2" or an empty value all read as
     * off.
     */
    private static final String CONFIG_OPEN = "1";

    /**
     * clear() drops this reference, after which the next getmInstance call builds a fresh, empty
     * instance.
     */
    private static volatile ConfigInfo mInstance = null;

    /**
     * Synchronized so that concurrent first calls share one instance; every static getter below
     * goes through this method.
     */
    public static synchronized ConfigInfo getmInstance() {
        if (mInstance == null) {
            mInstance = new ConfigInfo();
        }
        return mInstance;
    }

    /**
     * Empties the map before dropping the instance, so a caller still holding the old reference
     * sees an empty map rather than stale values.
     */
    public void clear() {
        mConfigMap.clear();
        mInstance = null;
    }

    /**
     * True once any key has been stored, even with an empty value; a completed intData(JSONObject)
     * call stores every listed key, so it makes this true.
     */
    public boolean isInit() {
        return mConfigMap.size() != 0 ;
    }
    /**
     * Copies the pairs in list order, so a duplicate key keeps its last value. A null list or null
     * item throws inside the try, only the error is logged, and pairs already copied stay in
     * place.
     */
    public void intData(List<FuntionItemStruct> list) {
        try {
            for (ConfigInfo.FuntionItemStruct item : list) {
                mConfigMap.put(item.getKey(),item.getValue());
            }
        } catch (Exception e) {
            TMELog.e(TAG,"parse config exception");
        }
    }

    /**
     * For each listed key, stores jsonObject.optString(key), which is "" when the key is absent,
     * so a value written earlier by intData(List) for that key is replaced. A null jsonObject
     * throws and is only logged.
     */
    public void intData(JSONObject jsonObject) {
        try {
            // Each getFunctionReqList call here rebuilds the list, but every rebuild holds the
            // same keys in the same order, so index i stays valid.
            for (int i=0 ; getFunctionReqList() != null && i <getFunctionReqList().size(); i++) {
                String key = getFunctionReqList().get(i);
                mConfigMap.put(key,jsonObject.optString(key));
            }
        } catch (Exception e) {
            TMELog.e(TAG,"parse config exception");
        }
    }

    /**
     * Example: a stored "1" gives true, while "0", "" or a key never stored gives false.
     */
    public static boolean getConfig(String key) {
        if (getmInstance().mConfigMap != null) {
            return CONFIG_OPEN.equals(getmInstance().mConfigMap.get(key));
        }
        return false;
    }

    /**
     * Returns null for a key that was never stored and "" for a listed key that was absent from
     * the JSON.
     */
    public static String getStringConfig(String key) {
        if (getmInstance().mConfigMap != null) {
            return getmInstance().mConfigMap.get(key);
        }
        return "";
    }

    /**
     * Both of those cases fall back to defString; e.g. getStringConfig(MINE_SCHEMA, "x") returns
     * "x" when the stored value is null or "".
     */
    public static String getStringConfig(String key,String defString) {
        String value = getStringConfig(key);
        return TextUtils.isEmpty(value)? defString : value;
    }

    /**
     * A missing, empty or non-numeric value makes Integer.parseInt throw NumberFormatException,
     * which is printed and turned into defInt. For example, "45" gives 45, while "4.5" or null
     * gives defInt.
     */
    public static int getIntConfig(String key,int defInt) {
        if (getmInstance().mConfigMap != null) {
            String value = getmInstance().mConfigMap.get(key);
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return defInt;
    }
    /**
     * These are the keys intData(JSONObject) copies. Keys such as JALDEREL_COMPONENTS_SWITCH or
     * ROOM_STATUS_HEART_BEAT_INTERVAL are absent here and only enter through intData(List). The
     * same static list object is returned on every call and is emptied by the next call.
     */
    public static List<String> getFunctionReqList() {
        // Clearing first keeps repeated calls from piling up duplicates, including each pass of
        // the intData(JSONObject) loop.
        ConfigInfo.mFunctionReqList.clear();
        ConfigInfo.mFunctionReqList.add(SUPPORT_FLAG_PREFIX);
        ConfigInfo.mFunctionReqList.add(SUPPORT_EXPEND);
        ConfigInfo.mFunctionReqList.add(HELPER_DOWNLOAD_URL);
        ConfigInfo.mFunctionReqList.add(ConfigInfo.DANMA_SWITCH);
        ConfigInfo.mFunctionReqList.add(ConfigInfo.BOX_SWITCH);
        ConfigInfo.mFunctionReqList.add(ConfigInfo.LOTTERY_SWITCH);
        ConfigInfo.mFunctionReqList.add(GIFT_SWITCH);
        ConfigInfo.mFunctionReqList.add(BADGE_SWITCH);
        ConfigInfo.mFunctionReqList.add(SRANK_URL);
        ConfigInfo.mFunctionReqList.add(RED_ENVELOPE_SWITCH);
        ConfigInfo.mFunctionReqList.add(SUPPORT_ACTIVITY_SWITCH);
        ConfigInfo.mFunctionReqList.add(GIFT_OPERATION_CONF);
        ConfigInfo.mFunctionReqList.add(FIRST_PAY_CONF);
        ConfigInfo.mFunctionReqList.add(SUPPORT_OPERATION_CONF);
        ConfigInfo.mFunctionReqList.add(EXIT_RETAIN_SWITCH);
        ConfigInfo.mFunctionReqList.add(ROOM_MARQUEE_SWITCH);
        ConfigInfo.mFunctionReqList.add(ROOM_MARQUEE);
        ConfigInfo.mFunctionReqList.add(POPULARITY_MILESTONE_SWITECH);
        ConfigInfo.mFunctionReqList.add(MEDAL_SWITCH);
        ConfigInfo.mFunctionReqList.add(MITATIA_SWITCH);
        ConfigInfo.mFunctionReqList.add(MITATIA_BASE_CFG);

        ConfigInfo.mFunctionReqList.add(PLAYER_LOG_SWITCH);
        ConfigInfo.mFunctionReqList.add(LOG_SWITCH);
        ConfigInfo.mFunctionReqList.add(THREAD_WRITE_LOG_OFF);
        ConfigInfo.mFunctionReqList.add(LOG_INIT_DEMOTE_OFF);

        ConfigInfo.mFunctionReqList.add(POP_GIF_IMG_OFF);

        ConfigInfo.mFunctionReqList.add(FEEDBACK_REPORT_LOG_SWITCH);
        ConfigInfo.mFunctionReqList.add(LOG_REPORT_TASK_SWITCH);
        ConfigInfo.mFunctionReqList.add(HOPE_SWITCH);
        ConfigInfo.mFunctionReqList.add(CDN_PREFIX);
        ConfigInfo.mFunctionReqList.add(BADGE_PIC_VER);
        ConfigInfo.mFunctionReqList.add(GIFT_PIC_VER);
        ConfigInfo.mFunctionReqList.add(BOX_PIC_VER);
        ConfigInfo.mFunctionReqList.add(BADGE_PIC_PATH);
        ConfigInfo.mFunctionReqList.add(GIFT_PIC_PATH);
        ConfigInfo.mFunctionReqList.add(WEB_ENTRANCE_SWITCH);
        ConfigInfo.mFunctionReqList.add(MINE_SCHEMA);
        ConfigInfo.mFunctionReqList.add(FEED_BACK_SCHEMA);
        ConfigInfo.mFunctionReqList.add(JALDEREL_PRELOAD_DELAY_MS);
        ConfigInfo.mFunctionReqList.add(JALDEREL_BUNDLE_DELETE_SWITCH);
        ConfigInfo.mFunctionReqList.add(MINA_LIFE_MONITOR_CFG);
        ConfigInfo.mFunctionReqList.add(JALDEREL_USE_V1_SWITCH);
        ConfigInfo.mFunctionReqList.add(LOCAL_TIMER_CONFIG);
        ConfigInfo.mFunctionReqList.add(GM_SWITCH);
        ConfigInfo.mFunctionReqList.add(RETENTION_SWITCH);
        ConfigInfo.mFunctionReqList.add(UI_ADAPTER_BLACK_LIST);
        ConfigInfo.mFunctionReqList.add(JALDEREL_ENTRANCE_SWITCH);
        ConfigInfo.mFunctionReqList.add(ACTIVITY_TAB_SCHEMA);
        ConfigInfo.mFunctionReqList.add(SCHEDULE_SCHEMA);
        ConfigInfo.mFunctionReqList.add(ROOM_PIC_VER);
        ConfigInfo.mFunctionReqList.add(SEEBACK_SWITCH);
        ConfigInfo.mFunctionReqList.add(ENTER_ROOM_WORDING);
        ConfigInfo.mFunctionReqList.add(HOT_WORD_LIST);
        return ConfigInfo.mFunctionReqList;
    }

    /**
     * Appends ".png" only when the name lacks it, so "star" becomes "star.png" and "star.png" is
     * left alone, then builds the URL through getCDNUrl.
     */
    public static String getCDNUrlPng(String nameKey,String fileName,String verKey) {
        if (!fileName.endsWith(".png")) {
            fileName += ".png";
        }
        return getCDNUrl(nameKey, fileName, verKey);
    }

    /**
     * nameKey and verKey are config keys whose values are looked up here. A version that is
     * missing, unparsable or below 1 is raised to 1 by Math.max.
     */
    public static String getCDNUrl(String nameKey,String fileName,String verKey) {
        int version = getIntConfig(verKey, -1);
        // Builds the path part first: the stored value of nameKey, a slash, the file name and the
        // version query.
        fileName = String.format("%s/%s?ver=%s",getStringConfig(nameKey),fileName,Math.max(version,1));

        // Example: cdn_prefix "P/", badge_path "b", fileName "x.png" and badge_pic_ver "3" give
        // "P/b/x.png?ver=3"; with no version stored the suffix is ?ver=1.
        return String.format("%s%s", getStringConfig(ConfigInfo.CDN_PREFIX),fileName);
    }

    /**
     * Unlike getCDNUrl, filePathKey is used as the literal path and is not looked up; e.g. prefix
     * "P/", path "a/b.png" and no stored version give "P/a/b.png?ver=1".
     */
    public static String getFilePathCDNUrl(String filePathKey,String verKey) {
        int version = getIntConfig(verKey, -1);

        return  String.format("%s%s?ver=%s", getStringConfig(ConfigInfo.CDN_PREFIX),filePathKey,Math.max(version,1));
    }


    /**
     * A mutable key/value pair that intData(List) copies into the map; GameBean.init builds these
     * with values already turned into text.
     */
    public static class FuntionItemStruct {
        public String key;
        public String value;

        public FuntionItemStruct(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    @Override
    public String toString() {
        // Prints the whole map, including every stored value.
        return "ConfigInfo{" +
                "mConfigMap=" + mConfigMap +
                '}';
    }
}
