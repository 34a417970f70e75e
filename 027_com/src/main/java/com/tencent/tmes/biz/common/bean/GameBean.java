/*
 * Carries the player's session data handed over by the game side and turns the init-state config
 * into runtime settings. parseGameData fills a bean from a JSON string, creating one for null, and
 * also writes several static fields shared by every instance, so the last parse wins for those.
 * init then uses gameUid and partition from that parse to name the preference store. It decodes
 * the init-state bytes held by Globals as JSON, sets the chat, tab and seeback fields, and hands a
 * list of key/value pairs to ConfigInfo's singleton. Finally it passes the update string stored
 * through setUpdateJsonStr to DefaultTagID, and both methods catch their own exceptions.
 */
package com.tencent.tmes.biz.common.bean;

import android.text.TextUtils;
import android.util.Base64;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.util.UIAdaptationUtil;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.title2.bean.DefaultTagID;
import com.tencent.tmes.uitl.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 游戏侧传下来的数据
 */
public class GameBean {
    private static final String TAG = "GameBean";
    public static String MACHINE_CODE = "";
    /**
     * Written by parseGameData along with modelName and SDK_INT. Being static, they hold the
     * values from the most recent parse for all instances.
     */
    public static String  machineCode = "";
    public static String  modelName = "";

    /**
     * 系统版本
     */
    public static int  SDK_INT = 0;

    public String  token = "";
    /**
     * 分发渠道
     */
    public String appid = "";
    /**
     * 大区
     */
    public String area = "";
    /**
     * sdk带过来的平台参数 '平台ID（目前均定义为都传1，1:IOS, 2:WGPLAY, 3:WEGAME, 4:安卓）
     */
    private String platid = "";
    /**
     * 用户openid
     */
    public String openid = "";

    public String nickName = "";

    /**
     * 用户性别
     */
    public int gender;

    /**
     * 头像url
     */
    public String avatarUrl = "";

    /**
     * 游戏版本号
     */
    public String gameVersion = "";

    public String unityVersion = "";

    /**
     * 游戏唯一ID
     */
    public String gameUid = "";
    /**
     * 分区ID
     */
    public String partition;

    public String playInfo;

    public int position;

    /**
     * 登录类型 账号类型 0--外部IM账号 1-QQ 2-微信
     */
    public int accountType;

    /**
     * 用户level
     */
    public int userLevel = 0;

    /**
     * Static, and set by parseGameData from gameCallObjName and, for gameMethod,
     * gameCallObjMethod.
     */
    public static String gameObjName = "";

    public static String gameMethod = "";

    /**
     * 匹配模式
     */
    public String mMatchType = "0";

    /**
     * Kept as text from the JSON, and getGreetTypeInt turns it into a number.
     */
    public String greetType = "0";

    /**
     * 聊天间隔
     */
    public int chatCd = 3000;

    /**
     * init overwrites this from open_tab, defaulting to 1.
     */
    public int open_tab = 1;
    /**
     * 7200000 ms is two hours, and init() keeps it when the config lacks the key.
     */
    public int cd_subscribe_floating_layer = 7200000;

    public String tv_tab_list = "";

    public String giftPicPath = "";

    public String gift_pic_ver = "";

    public String qimei = "";//设备id
    //队友安全区间的宽度
    public int safeAreaWidth = 0;
    /**
     * init sets this to true only when seeback_switch reads as 1.
     */
    public boolean seeback_switch = false;

    //来源类型
    public int sourceType = 0;

    //进房类型
    public int liveType = 1;

    /**
     * A one-shot hand-off: setUpdateJsonStr fills it and readUpdateJsonStrAndClear consumes it,
     * which init does on the bean held by Globals.
     */
    private String updateJsonStr = "";

    public void setUpdateJsonStr(String str) {
        updateJsonStr = str;
    }

    /**
     * Returns the stored string and resets it to empty, so a second call gives "" until
     * setUpdateJsonStr runs again.
     */
    public String readUpdateJsonStrAndClear() {
        String resultStr = updateJsonStr;
        updateJsonStr = "";
        return resultStr;
    }

    public String demoParamMsdkUrl = "";
    public String demoParamMidasInfo = "";

    public int getSdkInt(){
        return  SDK_INT;
    }

    /**
     * An empty or non-numeric greetType gives 0; e.g. "2" gives 2, while "abc" gives 0 after the
     * stack trace is printed.
     */
    public int getGreetTypeInt(){
        if(!TextUtils.isEmpty(greetType)){
            try {
                return Integer.parseInt(greetType);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * 平台ID
     */
    public String getPlatid() {
        if(!TextUtils.isEmpty(platid)){
            return platid;
        }
        return "1";
    }
    /**
     * Defaults to 1 for an empty or non-numeric platid, matching getPlatid's "1"; e.g. "4" gives
     * 4.
     */
    public  int getPlatidInt(){
        int re=1;
        try {
            if(!TextUtils.isEmpty(platid)){
                re=Integer.valueOf(platid);
            }
        } catch (Exception e) {

        }
        return re;
    }


    /**
     * 初始化
     */
    public void init() {
        // Depends on gameUid and partition, so parseGameData must run first; e.g. gameUid "42" and
        // partition "7" give "tga_427". This line runs before the try, so the name is set even
        // when the JSON below fails.
        SPUtils.SPTAG = "tga_" + gameUid + partition;

        byte[] initStateCfg = Globals.getInitStateCfgSafe().initStateCfg;
        String initState = "";
        // An absent or empty array leaves initState as "", which makes the JSONObject constructor
        // throw. The catch then skips everything below, so chatCd, open_tab and the ConfigInfo
        // entries keep their earlier values, and bytes are decoded with the platform default
        // charset.
        if (initStateCfg == null || initStateCfg.length <= 0) {
        } else {
            initState = new String(initStateCfg);
        }
        try {
            JSONObject jsonObject = new JSONObject(initState);
            // chat_cd arrives in seconds and is stored in milliseconds: 3 becomes 3000, and a
            // missing key becomes 5000, replacing the field's 3000 default.
            chatCd = jsonObject.optInt("chat_cd", 5);
            chatCd = chatCd * 1000;

            open_tab = jsonObject.optInt("open_tab", 1);
            tv_tab_list = jsonObject.optString("tv_tab_list");
            seeback_switch = jsonObject.optInt("seeback_switch",0) == 1;

            // A missing key keeps the current value.
            cd_subscribe_floating_layer = jsonObject.optInt("cd_subscribe_floating_layer", cd_subscribe_floating_layer);
            // 挖孔屏列表
            String holePhoneStr = jsonObject.optString(ConfigInfo.ANDROID_HOLE_PHONE);
            UIAdaptationUtil.initCameraHoleList(holePhoneStr); // 初始化挖孔屏

            // Collected here and handed to ConfigInfo in one intData call at the end, so nothing
            // is stored if a step before that throws.
            List<ConfigInfo.FuntionItemStruct> list = new ArrayList<>();
            // Int values are stored as their decimal text, so ConfigInfo.getConfig sees "1" for an
            // enabled switch, and a missing switch is stored as "0".
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.DANMA_SWITCH,""+jsonObject.optInt(ConfigInfo.DANMA_SWITCH,0)));
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.BOX_SWITCH,""+jsonObject.optInt(ConfigInfo.BOX_SWITCH,0)));
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.LOTTERY_SWITCH,""+jsonObject.optInt(ConfigInfo.LOTTERY_SWITCH,0)));
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.HOPE_SWITCH,""+jsonObject.optInt(ConfigInfo.HOPE_SWITCH,0)));
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.PLAYER_LOG_SWITCH,""+jsonObject.optInt(ConfigInfo.PLAYER_LOG_SWITCH,0)));
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.LOG_SWITCH,""+jsonObject.optInt(ConfigInfo.LOG_SWITCH,0)));
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.THREAD_WRITE_LOG_OFF,""+jsonObject.optInt(ConfigInfo.THREAD_WRITE_LOG_OFF,0)));
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.LOG_INIT_DEMOTE_OFF,""+jsonObject.optInt(ConfigInfo.LOG_INIT_DEMOTE_OFF,0)));

            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.JALDEREL_COMPONENTS_SWITCH,""+jsonObject.optInt(ConfigInfo.JALDEREL_COMPONENTS_SWITCH,0)));

            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.JALDEREL_PRELOAD_DELAY_MS,""+jsonObject.optInt(ConfigInfo.JALDEREL_PRELOAD_DELAY_MS,0)));
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.JALDEREL_BUNDLE_DELETE_SWITCH,""+jsonObject.optInt(ConfigInfo.JALDEREL_BUNDLE_DELETE_SWITCH,0)));

            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.MINA_LIFE_MONITOR_CFG,""+jsonObject.optString(ConfigInfo.MINA_LIFE_MONITOR_CFG,"")));
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.ONLINE_SERVER_CONNECT_TIMEOUT_DURATION_MS,""+jsonObject.optInt(ConfigInfo.ONLINE_SERVER_CONNECT_TIMEOUT_DURATION_MS,120000)));
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.GM_SWITCH,""+jsonObject.optInt(ConfigInfo.GM_SWITCH,0)));

            // 可以全部变成配置即吐的
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.JALDEREL_USE_V1_SWITCH,""+jsonObject.optInt(ConfigInfo.JALDEREL_USE_V1_SWITCH,0)));
            // Falls back to a built-in JSON object of timer settings when the key is absent.
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.LOCAL_TIMER_CONFIG, jsonObject.optString(ConfigInfo.LOCAL_TIMER_CONFIG,"{\"startDelayMs\":3000,\"switch\":1,\"storeInteval\":30,\"tickIntervalMs\":1000,\"maxTickGapMs\":100}")));
            // Falls back to a built-in JSON array of device models when the key is absent.
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.UI_ADAPTER_BLACK_LIST, ""+jsonObject.optString(ConfigInfo.UI_ADAPTER_BLACK_LIST,"[\"samsung SC-51A\",\"SC-51A\"]")));

            /**
             * TV双排,角标间隔时间，单位毫秒
             */
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.ROOM_TIMER_INTERVAL, ""+jsonObject.optInt(ConfigInfo.ROOM_TIMER_INTERVAL,0)));
            // Defaults of 5 seconds here and 1000 ms on the next line apply when these keys are
            // missing.
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.EXIT_WAIT_TIME_SEC, ""+jsonObject.optInt(ConfigInfo.EXIT_WAIT_TIME_SEC,5)));
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.BACK_CLICK_TIMEOUT_DURATION_MS, ""+jsonObject.optInt(ConfigInfo.BACK_CLICK_TIMEOUT_DURATION_MS,1000)));

            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.SCHEDULE_SCHEMA,""+jsonObject.optString(ConfigInfo.SCHEDULE_SCHEMA,"")));
            // These use optString with no default, so a missing key is stored as "" and
            // ConfigInfo.getStringConfig(key, def) returns def for it.
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.ROOM_PIC_VER, jsonObject.optString("room_pic_ver")));
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.CDN_PREFIX, jsonObject.optString("cdn_prefix")));
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.JALDEREL_ENTRANCE_SCHEMA, jsonObject.optString(ConfigInfo.JALDEREL_ENTRANCE_SCHEMA)));
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.SCORE_BOARD, jsonObject.optString(ConfigInfo.SCORE_BOARD)));
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.GIFT_DRIBBLE_PREFIX, jsonObject.optString(ConfigInfo.GIFT_DRIBBLE_PREFIX)));

            // A missing key keeps 30, and a present key goes through optInt with default 0, so
            // "45" gives 45 while "abc" gives 0.
            int mHeartBeatInterval = 30;
            if (jsonObject.has(ConfigInfo.ROOM_STATUS_HEART_BEAT_INTERVAL)) {
                mHeartBeatInterval = jsonObject.optInt(ConfigInfo.ROOM_STATUS_HEART_BEAT_INTERVAL,0);
            }
            list.add(new ConfigInfo.FuntionItemStruct(ConfigInfo.ROOM_STATUS_HEART_BEAT_INTERVAL,""+mHeartBeatInterval));
            // Adds to or overwrites the singleton's map, and keys that intData(JSONObject) also
            // copies take whichever value is written last.
            ConfigInfo.getmInstance().intData(list);
            // Reads the update string from the bean held by Globals, which need not be this
            // instance, and clears it there.
            DefaultTagID.initOpenTab(Globals.getGameBeanSafe().readUpdateJsonStrAndClear());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * parseGameData defaults area to "-1", so an absent area gives -1, while empty or non-numeric
     * text gives 0.
     */
    public int getAreaId(){
        try {
            if(!TextUtils.isEmpty(area)){
                return Integer.valueOf(area);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Reads accountType from the bean held by Globals rather than this instance, and maps 1 to 1
     * and every other value, including 0, to 2.
     */
    public int getAccountType() {
        return Globals.getGameBeanSafe().accountType != 1 ? 2 : 1;
    }

    /**
     * 解析游戏数据
     */
    public static GameBean parseGameData(GameBean gameBean, String gameData) {
        // A null bean is replaced by a new one; otherwise its fields are overwritten in place and
        // the same object is returned.
        if (gameBean == null) {
            gameBean = new GameBean();
        }
        try {
            // Invalid JSON throws here, before any field is touched, so the bean comes back
            // unchanged and the error is logged.
            JSONObject gameObject = new JSONObject(gameData);

            machineCode = gameObject.optString( "machineCode" );
            modelName = gameObject.optString( "modelName" );
            SDK_INT = gameObject.optInt( "systemVersion" );
            gameBean.appid = gameObject.optString( "appid" );
            gameBean.token = gameObject.optString( "token" );
            String atype = gameObject.optString( "accountType" );
            // A missing or non-numeric accountType gives 0, and parsing continues.
            gameBean.accountType = gameObject.optInt( "accountType" );
            gameBean.area = gameObject.optString( "area","-1"); //默认为-1
            gameBean.openid = gameObject.optString( "openid" );
            try {
                String nickNameKey = "nikeName";
                // The nikeName spelling is preferred when present; otherwise nickName is read.
                if (!gameObject.has(nickNameKey)) {
                  nickNameKey = "nickName";
                }
                String nickName = gameObject.optString(nickNameKey);
                // The name arrives Base64-encoded and is decoded with the NO_PADDING flag. A
                // decode failure is caught here, so the remaining fields are still parsed and
                // nickName keeps its earlier value.
                gameBean.nickName = new String(Base64.decode((nickName).getBytes(), Base64.NO_PADDING));
            } catch (Exception e) {
                e.printStackTrace();
            }
            gameBean.avatarUrl = gameObject.optString( "avatarUrl" );
            gameBean.gameVersion = gameObject.optString( "gameVersion" );
            gameBean.gameUid = gameObject.optString( "gameUid" );
            gameObjName = gameObject.optString( "gameCallObjName" );
            gameMethod = gameObject.optString( "gameCallObjMethod" );
            gameBean.userLevel = gameObject.optInt( "userLevel" );
            gameBean.gender = gameObject.optInt( "gender" );
            gameBean.partition = gameObject.optString("partition");
            gameBean.greetType = gameObject.optString("greetType");
            // A missing qimei is replaced with a fresh random UUID on every parse, so it differs
            // between calls.
            gameBean.qimei = gameObject.optString("qimei", UUID.randomUUID().toString());
            gameBean.platid = gameObject.optString("platid");
            gameBean.safeAreaWidth = gameObject.optInt("safeAreaWidth", 0);
            gameBean.demoParamMsdkUrl = gameObject.optString("msdkUrlParams","");
            gameBean.demoParamMidasInfo = gameObject.optString("midasInfo");
        } catch (Exception e) {
            TMELog.e(TAG,"initAccountData error : " +e.getMessage());
        }
        return gameBean;
    }
}
