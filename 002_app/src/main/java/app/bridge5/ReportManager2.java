/*
 * Sends one data-dictionary report line to the backend. report can prefix the values with eight
 * pipe-separated user fields, then joins the values with "|". The line is wrapped as
 * {report:[{key, value}]} and posted through JalderelHttpManager's signing path to
 * /v2/app/<gameId>/dataDictReport. Production uses a dedicated report host, and other environments
 * reuse the normal API host. The outcome is only logged, by ReportResultCallback.
 */
package app.bridge5;

import app.jalderel.bridge5.UserBaseInfo;
import app.model.json.JsonArray;
import app.model.json.JsonObject;
import app.util.CommonUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportManager2 {
    public static final ReportManager2 INSTANCE = new ReportManager2();

    private ReportManager2() {
    }

    public final void report(String key, List<? extends Object> value, boolean withUserInfo) {
        StringBuilder data = new StringBuilder();
        if (withUserInfo) {
            String currentTime = NativeBridge2.INSTANCE.formatTime(
                    NativeBridge2.INSTANCE.getTimeMillis(),
                    "yyyy-MM-dd HH:mm:ss"
            );

            // Stays "" if requestParams is missing, unparsable or lacks jalderel_ver. The report is
            // still sent in that case.
            String jalderelVersion = "";
            try {
                String baseParams = NativeBridge2.INSTANCE.getNativeData("requestParams");
                JsonObject baseParamsObj = new JsonObject(baseParams);
                String urlParams = CommonUtils.toQueryString(baseParamsObj);

                Map<String, String> params = null;
                List<String> paramList;
                if (urlParams != null && (paramList = f.z.f_2.a(urlParams, new String[]{"&"}, false, 0, 6)) != null) {
                    int capacity = CommonUtils.mapCapacity(CommonUtils.collectionSizeOrDefault(paramList, 10));
                    // Capacity is never below 16.
                    params = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (String item : paramList) {
                        // The first two results for each item become a key and a value. An item
                        // that yields fewer than two throws here, and the catch leaves
                        // jalderelVersion as "".
                        List<String> keyValue = f.z.f_2.a(item, new String[]{"="}, false, 0, 6);
                        params.put(keyValue.get(0), keyValue.get(1));
                    }
                }
                jalderelVersion = params != null
                        ? params.get("jalderel_ver")
                        : null;
                if (jalderelVersion == null) {
                    jalderelVersion = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Field order is fixed: openId, gameUid, clientType, gameId, area, time, partition,
            // jalderel version.
            Object[] userInfoParts = {
                    UserBaseInfo.companion.getInstance().getBaseInfo().optString("openId"),
                    UserBaseInfo.companion.getInstance().getGameUid(),
                    UserBaseInfo.companion.getInstance().getBaseInfo().optInt("clientType"),
                    UserBaseInfo.companion.getInstance().getGameId(),
                    UserBaseInfo.companion.getInstance().getBaseInfo().optString("area"),
                    currentTime,
                    UserBaseInfo.companion.getInstance().getBaseInfo().optString("partition"),
                    jalderelVersion
            };

            // Writes "|" before every part except the first.
            StringBuilder builder = new StringBuilder();
            boolean separate = false;
            for (Object part : userInfoParts) {
                if (separate) {
                    builder.append("|");
                }
                separate = true;
                builder.append(part);
            }
            data.append(builder.toString());
        }

        // Starting true when user info was written puts a "|" between that prefix and the first
        // value. Without user info, the line begins with the values, so [a, b] gives "a|b".
        boolean separateValue = withUserInfo;
        for (Object item : value) {
            if (separateValue) {
                data.append("|");
            }
            separateValue = true;
            data.append(item);
        }

        JsonObject param = new JsonObject();
        JsonArray reportArray = new JsonArray();

        JsonObject reportItem = new JsonObject();
        // The game id is appended to the key, so key click with gameId g1 becomes click_g1.
        reportItem.put("key", (Object) (key + "_" + UserBaseInfo.companion.getInstance().getGameId()));
        reportItem.put("value", (Object) data.toString());

        reportArray.values.add(reportItem);
        param.map.put("report", reportArray);

        JalderelHttpManager httpManager = JalderelHttpManager.INSTANCE;
        ReportResultCallback reportCallback = new ReportResultCallback(param);

        int hostType = UserBaseInfo.companion.getInstance().getBaseInfo().optInt("hostType");
        String hostUrl;
        // Only FORMAL uses the -report host. Other codes fall back to getHostUrl, which returns
        // the -op-test host for them.
        if (hostType == EnvType.FORMAL.code) {
            hostUrl = UserBaseInfo.companion.getInstance().getGameId() + "-report.backend.example";
        } else {
            hostUrl = httpManager.getHostUrl(hostType);
        }
        String pathUrl = "/v2/app" + "/" + UserBaseInfo.companion.getInstance().getGameId() + "/dataDictReport";

        // Goes through the same signing as API calls, so tmes_stoken is added to the report body
        // too.
        httpManager.sendSignedRequest(hostUrl, pathUrl, param, reportCallback);
    }
}
