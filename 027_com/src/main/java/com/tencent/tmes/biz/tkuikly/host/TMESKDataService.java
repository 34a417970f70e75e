/*
 * Answers data requests from the UI layer by name. getNativeData reads the dataName field of a
 * JSON request and returns one JSON or plain string built from global game, config, room, ticket,
 * network and treasure-box state. Unknown names and parse errors give an empty string. It also
 * offers small helpers with JSON arguments: hashing, timestamps, date formatting, routing a schema
 * URL as an event, and reading a text file confined to a base directory. No fields are kept, and
 * every call reads the shared Globals, Configs and recorder singletons afresh, so results reflect
 * state at call time.
 */
package com.tencent.tmes.biz.tkuikly.host;

import android.text.TextUtils;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.https.configs.SHA256Util;
import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tme.tools.Base64;
import com.tencent.tmes.bean.SpeedConfig;
import com.tencent.tmes.biz.common.TimeRecorder;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.common.bean.GameBean;
import com.tencent.tmes.biz.player.bean.MatchItem;
import com.tencent.tmes.biz.player.bean.RoomListBean;
import com.tencent.tmes.biz.right.gift.bean.BoxBean;
import com.tencent.tmes.biz.right.gift.presenter.GiftItemBean;
import com.tencent.tmes.biz.right.gift.presenter.TreasureBoxStateRecorder;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.room.LivePlayerProcessActivity;
import com.tencent.tmes.biz.tkuikly.biz.KUIInfoManager;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.tkuikly.common.TMESSchemaEvent;
import com.tencent.tmes.uitl.FileUtils;
import com.tencent.tmes.uitl.NetUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public class TMESKDataService {
    private static final String TAG = "TMESKDataService";
    
    /**
     * Key in every request object naming which data is wanted. The PARAM_ constants below are
     * either output keys of the base info object or input keys of the helpers.
     */
    private static final String DATA_NAME = "dataName";
    private static final String PARAM_CONTENT = "content";
    private static final String PARAM_FORMAT = "format";
    private static final String PARAM_TIME_STAMP = "timeStamp";
    private static final String PARAM_GAME_UID = "gameUid";
    private static final String PARAM_USER_ID = "userId";
    private static final String PARAM_HTTP_KEY = "httpKey";
    private static final String PARAM_OPEN_ID = "openId";
    private static final String PARAM_NICK_NAME = "nickName";
    private static final String PARAM_ENCODE_NICKNAME = "encodeNickName";
    private static final String PARAM_USER_LEVEL = "userLevel";
    private static final String PARAM_AVATAR_URL = "avatarURL";
    private static final String PARAM_GAME_ID = "gameId";
    private static final String PARAM_GAME_VERSION = "gameVersion";
    private static final String PARAM_PLATID = "platid";
    private static final String PARAM_MODEL_NAME = "modelName";
    private static final String PARAM_SYSTEM_VERSION = "systemVersion";
    private static final String PARAM_ADULT_STATUS = "adultStatus";
    private static final String PARAM_ACCOUNT_TYPE = "accountType";
    private static final String PARAM_CLIENT_TYPE = "clientType";
    private static final String PARAM_SDK_VERSION = "sdkVersion";
    private static final String PARAM_APPID = "appid";
    private static final String PARAM_AREA = "area";
    private static final String PARAM_PARTITION = "partition";
    private static final String PARAM_START_MODULE = "startModule";
    private static final String PARAM_TICKETS_INFO = "ticketsInfo";
    private static final String PARAM_SOURCE_TYPE = "sourceType";
    private static final String PARAM_HOST_TYPE = "hostType";

    private static final String DATA_REQUEST_PARAMS = "requestParams";
    private static final String DATA_BASE_INFO = "baseInfo";
    private static final String DATA_JALDEREL_ASSET_FILE_CONTENT = "jalderelAssetFileContent";

    private static final String DATA_ROOM_INFO = "roomInfo";
    private static final String DATA_NETWORK_STATUS = "networkStatus";
    private static final String STATISTICAL_TIME = "statisticalTime";

    // TreasureBox
    private static final String TREASURE_BOX_DATA = "treasureBoxData";
    private static final String DATA_UI_INFO = "UIInfo";
    /**
     * Has the same value as PARAM_TICKETS_INFO but is used as a request name, whereas
     * PARAM_TICKETS_INFO is a field inside baseInfo.
     */
    private static final String TICKETS_INFO = "ticketsInfo";




    /**
     * basePath is used only for "jalderelAssetFileContent", to resolve and confine the requested
     * file.
     */
    public String getNativeData(String jsonStr, String basePath) {
        if (jsonStr == null) {
            return "";
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String dataName = jsonObject.optString(DATA_NAME, "");
            // Names are compared exactly and case-sensitively. roomInfo and ticketsInfo return
            // JSON objects serialised to strings, and networkStatus returns a number as text. Only
            // JSONException is caught here, so other runtime exceptions from the builders reach
            // the caller.
            if (DATA_BASE_INFO.equals(dataName)) {
                return getDataBaseInfo();
            } else if (DATA_REQUEST_PARAMS.equals(dataName)) {
                return getDataRequestParams();
            } else if (DATA_JALDEREL_ASSET_FILE_CONTENT.equals(dataName)) {
                return getJalderelAssetsFileContent(jsonObject, basePath);
            } else if(DATA_ROOM_INFO.equals(dataName)) {
                JSONObject roomInfo = getRoomInfo();
                return roomInfo.toString();
            } else if(TICKETS_INFO.equals(dataName)) {
                JSONObject info = getTicketsInfo();
                return info.toString();
            } else if(STATISTICAL_TIME.equals(dataName)) {
                return getStatisticalTime(jsonObject);
            } else if(DATA_UI_INFO.equals(dataName)) {
                return KUIInfoManager.getInstance().getUIInfo().toString();
            } else if (DATA_NETWORK_STATUS.equals(dataName)) {
                return getNetworkStatus();
            } else if (TREASURE_BOX_DATA.equals(dataName)) {
                return getTreasureBoxData();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Delivers the result by invoking the callback synchronously on the calling thread. Only the
     * baseInfo name produces a callback. For any other name, a null argument or invalid JSON, the
     * callback is never invoked.
     */
    public void getNativeDataAsync(String jsonStr, Function1<? super String, Unit> callback) {
        try {
            if (jsonStr != null && callback != null) {
                JSONObject jsonObject = new JSONObject(jsonStr);
                String dataName = jsonObject.optString(DATA_NAME, "");
                if (DATA_BASE_INFO.equals(dataName)) {
                    final String baseInfo = getDataBaseInfo();
                    callback.invoke(baseInfo);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String getDataBaseInfo() throws JSONException {
        JSONObject baseInfo = new JSONObject();
        // The game bean is fetched once here, while modelName and SDK_INT below fetch it again.
        GameBean gameBean = Globals.getGameBeanSafe();
        baseInfo.put(PARAM_HOST_TYPE, 0);
        baseInfo.put("connHost", Configs.domainConn);
        baseInfo.put("httpHost", Configs.domainHttp);
        baseInfo.put("reportHost", Configs.domainReport);
        baseInfo.put("routeid", SpeedConfig.getRouteId());
        baseInfo.put(PARAM_HTTP_KEY, Configs.httpkey);
        baseInfo.put(PARAM_OPEN_ID, gameBean.openid);
        baseInfo.put(PARAM_GAME_UID, gameBean.gameUid);
        baseInfo.put(PARAM_CLIENT_TYPE, Configs.clientType);
        baseInfo.put(PARAM_GAME_ID, Configs.tmeGameId);
        baseInfo.put(PARAM_AREA, gameBean.area);
        baseInfo.put(PARAM_PARTITION, gameBean.partition);
        baseInfo.put(PARAM_SDK_VERSION, Configs.clientVer);
        baseInfo.put(PARAM_GAME_VERSION, gameBean.gameVersion);
        baseInfo.put(PARAM_ADULT_STATUS, gameBean.greetType);
        baseInfo.put(PARAM_PLATID, gameBean.getPlatid());
        // Tickets are nested as a serialised string rather than an object, so readers must parse
        // this field a second time.
        baseInfo.put(PARAM_TICKETS_INFO, getTicketsInfo().toString());
        baseInfo.put(PARAM_APPID, gameBean.appid);
        baseInfo.put(PARAM_ACCOUNT_TYPE, gameBean.accountType);
        baseInfo.put(PARAM_AVATAR_URL, gameBean.avatarUrl);
        baseInfo.put(PARAM_NICK_NAME, gameBean.nickName);
        // The nickname is also sent Base64-encoded from its default-charset bytes with flag 0. A
        // null nickname gives "".
        baseInfo.put(PARAM_ENCODE_NICKNAME, gameBean.nickName != null ? Base64.encodeToString(gameBean.nickName.getBytes(), 0) : "");
        baseInfo.put(PARAM_USER_LEVEL, gameBean.userLevel);
        baseInfo.put(PARAM_MODEL_NAME, Globals.getGameBeanSafe().modelName);
        baseInfo.put(PARAM_SYSTEM_VERSION, Globals.getGameBeanSafe().SDK_INT);
        baseInfo.put(PARAM_SOURCE_TYPE, gameBean.sourceType);
        baseInfo.put(PARAM_START_MODULE, gameBean.liveType);
        return baseInfo.toString();
    }

    private String getDataRequestParams() throws JSONException {
        return NetAdapter.getParameterToJson();
    }

    public String sha265(String jsonStr) {
        if (jsonStr == null) {
            return "";
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // A missing content field is treated as empty and still hashed; only a parse error
            // returns "".
            String content = jsonObject.optString(PARAM_CONTENT, "");
            return SHA256Util.getSHA256(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String currentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public String dateFormatter(String jsonStr) {
        if (jsonStr == null) {
            return "";
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            long timestamp = jsonObject.optLong(PARAM_TIME_STAMP, 0);
            // A missing or zero timeStamp returns "". With no format, the value comes back as
            // plain text, e.g. {"timeStamp":1234} returns "1234". Otherwise the value is formatted
            // in the device's default locale and time zone.
            if (timestamp == 0) {
                return "";
            }
            String format = jsonObject.optString(PARAM_FORMAT);
            if (format.isEmpty()) {
                return String.valueOf(timestamp);
            }
            Date date = new Date(timestamp);
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
            return dateFormat.format(date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public void schemaRouteByNative(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            TMELog.e(TAG, "schemaRouteByNative jsonStr empty");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // An absent content field still publishes an event, with an empty URL.
            String schemaUrl = jsonObject.optString(PARAM_CONTENT, "");
            NotificationCenter.defaultCenter().publish(new TMESSchemaEvent(schemaUrl));
        } catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
    }

    public String getJalderelAssetsFileContent(JSONObject jsonObject, String basePath) {
        if (jsonObject == null) {
            TMELog.e(TAG, "getJalderelAssetsFileContent jsonStr empty");
            return "";
        }
        try {
            String fileContentUrl = jsonObject.optString(PARAM_CONTENT, "");
            // With a base path, content is resolved relative to it and rejected unless it stays
            // inside. For example, base "/data/app" with "../x.txt" canonicalises to "/data/x.txt"
            // and returns "", while "cfg/a.json" reads "/data/app/cfg/a.json". With a null base,
            // content is read exactly as given.
            if (basePath != null) {
                File file = new File(basePath, fileContentUrl);
                if (!isInsideBase(new File(basePath), file)) {
                    TMELog.e(TAG, "getJalderelAssetsFileContent path outside base: " + fileContentUrl);
                    return "";
                }
                fileContentUrl = file.getAbsolutePath();
            }
            return FileUtils.ReadTxtFile(fileContentUrl);
        } catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        return "";
    }

    /**
     * Compares canonical paths, so "..", "." and symbolic links are resolved before the check. The
     * separator is appended so that a sibling such as "/data/app2" does not pass as inside
     * "/data/app", and the base directory itself counts as inside. Canonicalisation can throw
     * IOException, which the caller catches and turns into "".
     */
    private static boolean isInsideBase(File base, File file) throws IOException {
        String baseCanonical = base.getCanonicalPath();
        String fileCanonical = file.getCanonicalPath();
        String prefix = baseCanonical.endsWith(File.separator) ? baseCanonical : baseCanonical + File.separator;
        return fileCanonical.equals(baseCanonical) || fileCanonical.startsWith(prefix);
    }

    /**
     * Starts from the current room's JSON, or an empty object when there is no room, and adds the
     * current match fields. Without a match, the string fields become "" and matchType and
     * matchState become -1.
     */
    public static JSONObject getRoomInfo() {
        RoomListBean.RoomInfoBean roomInfo = Globals.getCurrentRoom();
        JSONObject obj = null;
        if (roomInfo == null) {
            obj = new JSONObject();
        } else {
            obj = roomInfo.toJson();
        }

        MatchItem matchInfo = Globals.mCurMatch;

        try {
            obj.put("hostTeamId", matchInfo == null ? "" : matchInfo.host_team_id);
            obj.put("guestTeamId", matchInfo == null ? "" : matchInfo.guest_team_id);
            obj.put("matchId", matchInfo == null ? "" : matchInfo.match_id);
            obj.put("matchType", matchInfo == null ? -1 : matchInfo.match_type);
            obj.put("matchState", matchInfo == null ? -1 : matchInfo.match_state);
            obj.put("matchTime", matchInfo == null ? "" : matchInfo.match_time);
        } catch (JSONException e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        return obj;
    }

    /**
     * If a put fails, the failure is logged and the object is returned with only the fields added
     * before it.
     */
    public JSONObject getTicketsInfo() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("tmesStoken", Configs.tmesStoken);
            obj.put("msdkUrlParams", Globals.getMsdkTicketsSafe().msdkUrlParams);
            obj.put("pf", Globals.getMsdkTicketsSafe().pf);
            obj.put("pfKey", Globals.getMsdkTicketsSafe().pfkey);
            obj.put("msdkToken", Globals.getMsdkTicketsSafe().msdkToken);
        } catch (JSONException e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        return obj;
    }

    /**
     * A missing roomId or timeName is passed on as an empty string, and the recorder's result is
     * returned through toString.
     */
    public String getStatisticalTime(JSONObject jsonObject) {
        String roomId = jsonObject.optString("roomId");
        String timeName = jsonObject.optString("timeName");
        return TimeRecorder.g().getTime(timeName, roomId).toString();
    }

    public String getNetworkStatus() {
        // Reports "0" when no live player activity is alive; otherwise it returns the type from
        // NetUtils as decimal text.
        LivePlayerProcessActivity liveActivity = LivePlayerEvent.Companion.LiveActivityAlive() ? LivePlayerEvent.Companion.getLivePlayerActivity() : null;
        return String.valueOf(liveActivity != null ? NetUtils.getJalderelNetType(liveActivity) : 0);
    }

    public String getTreasureBoxData() {
        JSONObject obj = new JSONObject();
        try {
            // Each early return gives "{}": when the box switch is off, when there is no recorded
            // gift bean, or when there is no stored request JSON.
            if (!ConfigInfo.getConfig("box_switch")) {
                return obj.toString();
            }
            GiftItemBean boxData = TreasureBoxStateRecorder.g().getGiftItemBean();
            if(boxData == null) {
                return obj.toString();
            }
            if (TextUtils.isEmpty(TreasureBoxStateRecorder.g().getTreasureReqeustJsonData())) {
                return obj.toString();
            }
            // serverData holds the stored request JSON as a string. boxData maps each box id to
            // the state returned by the recorder, which is also given the box's recv_state.
            // boxData is left out when box_list is null.
            obj.put("serverData", TreasureBoxStateRecorder.g().getTreasureReqeustJsonData());
            if(boxData.box_list != null) {
                JSONObject jsonObject = new JSONObject();
                for(BoxBean boxBean : boxData.box_list) {
                    String boxId = String.valueOf(boxBean.boxid);
                    // Ids that come out empty are skipped, so they never become empty keys in
                    // boxData.
                    if(TextUtils.isEmpty(boxId)) {
                        continue;
                    }
                    jsonObject.put(boxId, TreasureBoxStateRecorder.g().getBoxState(boxId, boxBean.recv_state));
                }
                obj.put("boxData", jsonObject);
            }
        } catch (JSONException e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        return obj.toString();
    }
}
