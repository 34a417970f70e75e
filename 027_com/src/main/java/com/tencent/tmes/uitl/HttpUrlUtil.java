/*
 * Builds the common client parameters (account, device, locale, version, room, platform and route)
 * sent with HTTP requests in three shapes: a query string starting with "?", a JSON object made by
 * reparsing that string, and an existing URL with parameters appended. Values are read from static
 * state in Configs, Globals, SpeedConfig and JalderelConfigInfo at call time. The JSON form is
 * derived from the string form, so editing the format string changes both.
 */
package com.tencent.tmes.uitl;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tmes.bean.SpeedConfig;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.tkuikly.JalderelConfigInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Set;

import org.json.JSONObject;

/** http url配置 */
public class HttpUrlUtil {
    // 基础参数
    public static String getHttpBaseParameter() {
        String httpBaseParameter = "";
        try {
            // Only model, os_ver and timezone are URL-encoded here; other values go in raw, and a
            // null prints as "null". If formatting or any getter throws, the string stays empty,
            // so callers get "" and never a partial query.
            httpBaseParameter =
                    String.format(
                            "?client_type=%s&appid=%s&account_type=%s&area=%s&partition=%s&openid=%s&game_uid=%s&client_ver=%s&model=%s&os_ver=%s&lang=%s&timezone=%s&kuikly_ver=%s&req=%s&roomid=%s&platid=%s&routeid=%s&seq=%s",
                            Configs.clientType,
                            Configs.appid,
                            Configs.accountType,
                            Configs.area,
                            Configs.partition,
                            Configs.openid,
                            Configs.gameUid,
                            Configs.clientVer,
                            encode(Configs.modleName),
                            encode(Configs.systemVersion),
                            Configs.lang,
                            encode(DateUtil.getCurrentTimeZoneGMT()),
                            JalderelConfigInfo.getInstance().getVersion(),
                            "sdk",
                            Globals.getCurrentRoomId(),
                            Globals.getGameBeanSafe().getPlatid(),
                            SpeedConfig.getRouteId(),
                            Configs.httpSeq);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return httpBaseParameter;
    }

    public static String getHttpBaseParameterJson() {
        JSONObject result = new JSONObject();
        try {
            // Parsing "?a=1&b=2" gives a relative Uri whose query is "a=1&b=2"; getQueryParameter
            // decodes each value and encode re-encodes it, so a timezone such as GMT+08:00 is
            // stored as GMT%2B08%3A00. A repeated key keeps only its first value.
            Uri uri = Uri.parse(getHttpBaseParameter());
            Set<String> keys = uri.getQueryParameterNames();
            for (String key : keys) {
                String value = uri.getQueryParameter(key);
                result.putOpt(key, encode(value));
            }
        } catch (Exception e) {
            // Keys added before the exception remain, so the JSON may be partial.
            e.printStackTrace();
        }
        return result.toString();
    }

    public static String appendWebUrlBaseParameter(String originUrl) {
        String modifyUrl = "";
        if (TextUtils.isEmpty(originUrl)) {
            return modifyUrl;
        }
        try {
            // buildUpon keeps the original query, and appendQueryParameter adds rather than
            // replaces, so a key already in originUrl appears twice. The builder encodes values
            // itself, which is why safeStr values are passed and not encode. The keys here differ
            // from getHttpBaseParameter: the version is named jalderel_ver, pf_key is added, and
            // there is no req, routeid or seq.
            Uri.Builder builder = Uri.parse(originUrl).buildUpon();
            builder.appendQueryParameter("client_type", String.valueOf(Configs.clientType));
            builder.appendQueryParameter("appid", safeStr(Configs.appid));
            builder.appendQueryParameter("account_type", safeStr(Configs.accountType));
            builder.appendQueryParameter("area", safeStr(Configs.area));
            builder.appendQueryParameter("partition", safeStr(Configs.partition));
            builder.appendQueryParameter("openid", safeStr(Configs.openid));
            builder.appendQueryParameter("game_uid", safeStr(Configs.gameUid));
            builder.appendQueryParameter("client_ver", String.valueOf(Configs.clientVer));
            builder.appendQueryParameter("model", safeStr(Configs.modleName));
            builder.appendQueryParameter("os_ver", safeStr(Configs.systemVersion));
            builder.appendQueryParameter("lang", safeStr(Configs.lang));
            builder.appendQueryParameter("timezone", safeStr(DateUtil.getCurrentTimeZoneGMT()));
            builder.appendQueryParameter(
                    "jalderel_ver", safeStr(JalderelConfigInfo.getInstance().getVersion()));
            builder.appendQueryParameter(
                    "pf_key", safeStr(Globals.getMsdkTicketsSafe().pfkey));
            builder.appendQueryParameter(
                    "platid", safeStr(Globals.getGameBeanSafe().getPlatid()));
            builder.appendQueryParameter("roomid", safeStr(Globals.getCurrentRoomId()));
            Uri uri = builder.build();
            modifyUrl = uri.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modifyUrl;
    }

    /**
     * Turns null into "", so each key is still appended as key= with an empty value.
     */
    public static String safeStr(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Form-encodes in UTF-8, so a space becomes +; Java always supports UTF-8, so the raw-value
     * fallback is not expected to run.
     */
    private static String encode(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
