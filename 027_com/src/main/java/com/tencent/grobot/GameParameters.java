/*
 * Builds a set of public settings from one JSON string. The constructor copies each recognised key
 * into its field, and getQuestion later returns the question text with surrounding whitespace
 * removed. Keys that are absent or JSON null leave the field at its declared default. A few JSON
 * keys differ in case from their fields: appId, openId and timeStamp fill appid, openid and
 * timestamp.
 */
package com.tencent.grobot;

import android.text.TextUtils;

import org.json.JSONObject;

public class GameParameters {
    /**
     * 游戏id
     */
    public String gameId = "";
    public int platId;
    public int areaId;
    /**
     * The constructor never reads source, systemId or regionId, so they keep these defaults unless
     * a caller sets them directly.
     */
    public String source = "xy_sdk";
    public int systemId = 1;
    public int regionId = 1;
    public String partitionId = "";
    public String roleId = "";
    /**
     * 签名认证
     */
    public String sig = "";
    /**
     * 应用id
     */
    public String appid = "";
    /**
     * 用户id
     */
    public String openid = "";
    /**
     * 时间戳
     */
    public String timestamp = "";
    public String msdkEncodeParam = "";
    public String headerUrlStr = "";
    /**
     * 客户端提供提问问题
     */
    public String question = "";
    public int enc;
    /**
     * 登录类型
     */
    public int loginType;
    public String accessToken = "";
    public String gameCode = "";
    public int shareVoice = 0;
    public int debug = 0;
    public int debugLog = 0;

    /**
     * Keys are read one at a time inside a single try block, so the first bad value stops parsing.
     * For {"gameId":"g","platId":"x"}, gameId becomes "g", getInt throws on "x", and every later
     * field keeps its default. Unparseable input leaves all defaults; the exception is only
     * printed, never rethrown.
     */
    public GameParameters(String para) {
        try {
            JSONObject jsonObject = new JSONObject(para);
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // leaves the default in place.
            if (!jsonObject.isNull("gameId")) {
                gameId = jsonObject.getString("gameId");
            }
            if (!jsonObject.isNull("platId")) {
                platId = jsonObject.getInt("platId");
            }
            if (!jsonObject.isNull("areaId")) {
                areaId = jsonObject.getInt("areaId");
            }
            if (!jsonObject.isNull("partitionId")) {
                partitionId = jsonObject.getString("partitionId");
            }
            if (!jsonObject.isNull("roleId")) {
                roleId = jsonObject.getString("roleId");
            }
            if (!jsonObject.isNull("sig")) {
                sig = jsonObject.getString("sig");
            }
            if (!jsonObject.isNull("appId")) {
                appid = jsonObject.getString("appId");
            }
            if (!jsonObject.isNull("openId")) {
                openid = jsonObject.getString("openId");
            }
            if (!jsonObject.isNull("timeStamp")) {
                timestamp = jsonObject.getString("timeStamp");
            }
            if (!jsonObject.isNull("msdkEncodeParam")) {
                msdkEncodeParam = jsonObject.getString("msdkEncodeParam");
            }
            if (!jsonObject.isNull("headerUrlStr")) {
                headerUrlStr = jsonObject.getString("headerUrlStr");
            }
            if (!jsonObject.isNull("question")) {
                question = jsonObject.getString("question");
            }
            if (!jsonObject.isNull("enc")) {
                enc = jsonObject.getInt("enc");
            }
            if (!jsonObject.isNull("loginType")) {
                loginType = jsonObject.getInt("loginType");
            }
            if (!jsonObject.isNull("accessToken")) {
                accessToken = jsonObject.getString("accessToken");
            }
            if (!jsonObject.isNull("gameCode")) {
                gameCode = jsonObject.getString("gameCode");
            }
            if (!jsonObject.isNull("shareVoice")) {
                shareVoice = jsonObject.getInt("shareVoice");
            }
            if (!jsonObject.isNull("debug")) {
                debug = jsonObject.getInt("debug");
            }
            if (!jsonObject.isNull("debugLog")) {
                debugLog = jsonObject.getInt("debugLog");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 去除首尾空格
     */
    public String getQuestion() {
        // isEmpty covers both null, which a caller can assign to the public field, and the empty
        // string. A value like "  hi " comes back as "hi", while text made only of spaces trims to
        // "".
        if (!TextUtils.isEmpty(question)) {
            return question.trim();
        } else {
            return "";
        }
    }
}
