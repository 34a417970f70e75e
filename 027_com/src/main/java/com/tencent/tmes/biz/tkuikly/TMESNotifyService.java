/*
 * Bridges NotificationCenter events to the Jalderel business manager and to reporting. register
 * subscribes three handlers and unRegister removes the same handler objects, which are final
 * fields so both calls see identical instances. Page events are logged and passed to
 * TMESKBizManager. Report events get device and version values appended before ReportManager sends
 * them. Notify-to-native events are republished under their own event name with parsed JSON data.
 * The static helpers publish on the same default center without needing an instance.
 */
package com.tencent.tmes.biz.tkuikly;

import android.text.TextUtils;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tme.notification.Subscriber;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.room.LivePlayerProcessActivity;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.tkuikly.base.TMESKBizManager;
import com.tencent.tmes.tkuikly.common.TMESKReportEvent;
import com.tencent.tmes.tkuikly.common.TMESNotifyToNativeEvent;
import com.tencent.tmes.tkuikly.common.TMESPageEvent;
import com.tencent.tmes.uitl.MemoryUtils;
import com.tencent.tmes.uitl.NetUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class TMESNotifyService {

    private static final String TAG = "TMESNotifyService";

    /**
     * Can be null; page events are then dropped without being logged.
     */
    private final TMESKBizManager tmeskBizManager;

    public TMESNotifyService(TMESKBizManager biz) {
        tmeskBizManager = biz;
    }

    /**
     * Handlers receive events only after this call; SchemaDispatcherStd depends on it to open
     * Jalderel pages.
     */
    public void register() {
        NotificationCenter.defaultCenter().subscriber(TMESPageEvent.class, jalderelEventHandler);
        NotificationCenter.defaultCenter().subscriber(TMESKReportEvent.class, jalderelReportEventHandler);
        NotificationCenter.defaultCenter().subscriber(TMESNotifyToNativeEvent.class, jalderelNotifyToNativeEventHandler);
    }

    /**
     * Unsubscribes the exact handler instances that register subscribed.
     */
    public void unRegister() {
        NotificationCenter.defaultCenter().unsubscribe(TMESPageEvent.class, jalderelEventHandler);
        NotificationCenter.defaultCenter().unsubscribe(TMESKReportEvent.class, jalderelReportEventHandler);
        NotificationCenter.defaultCenter().unsubscribe(TMESNotifyToNativeEvent.class, jalderelNotifyToNativeEventHandler);
    }

    /**
     * Publishes any object; delivery goes to subscribers registered for that object's class.
     */
    public static void sendNotify(Object event) {
        NotificationCenter.defaultCenter().publish(event);
    }

    /**
     * Wraps the name and params with TMESPageEvent.obtainNotifyGlobalPageEvent before publishing.
     */
    public static void sendGlobalNotify(String event, JSONObject params) {
        NotificationCenter.defaultCenter().publish(
                TMESPageEvent.obtainNotifyGlobalPageEvent(event, params));
    }

    private final Subscriber<TMESPageEvent> jalderelEventHandler = new Subscriber<TMESPageEvent>() {
        @Override
        public void onEvent(TMESPageEvent o) {
            // Only the log line checks o for null; a null event is still handed to the biz
            // manager.
            if (tmeskBizManager != null) {
                if (o != null) {
                    TMELog.i(TAG, "Event: id:" + o.eventID + ", instanceId:" + o.pageInstanceId + ", pangeName:" + o.pageName);
                }
                tmeskBizManager.onEvent(o);
            }
        }
    };

    private final Subscriber<TMESKReportEvent> jalderelReportEventHandler = new Subscriber<TMESKReportEvent>() {
        @Override
        public void onEvent(TMESKReportEvent obj) {
            // When common params exist, the report is those params followed by the Jalderel
            // version, model name, SDK_INT, network type and total physical memory in KB. For
            // example ["a", "b"] becomes ["a", "b", version, model, sdk, net, mem].
            String[] commonParamArray = obj.getParams();
            String[] paramsList;
            if (commonParamArray != null && commonParamArray.length > 0) {
                ArrayList<String> params = new ArrayList<>(Arrays.asList(commonParamArray));
                String jalderelVersion = JalderelConfigInfo.getInstance().getVersion();
                params.add(jalderelVersion);
                params.add(Globals.getGameBeanSafe().modelName);
                params.add(String.valueOf(Globals.getGameBeanSafe().SDK_INT));

                int netType = 0;
                long phyMem = 0;
                LivePlayerProcessActivity activity = null;
                // The activity is looked up only while the live activity is alive; otherwise net
                // type and memory are reported as 0.
                if (LivePlayerEvent.Companion.LiveActivityAlive()) {
                    activity = LivePlayerEvent.Companion.getLivePlayerActivity();
                }
                if (activity != null) {
                    netType = NetUtils.getJalderelNetType(activity);
                    phyMem = MemoryUtils.getTotalPhysicalMemoryKB(activity);
                }

                params.add(String.valueOf(netType));
                params.add(String.valueOf(phyMem));
                paramsList = params.toArray(new String[0]);
            } else {
                // Without common params, only the Jalderel version is reported.
                paramsList = new String[]{JalderelConfigInfo.getInstance().getVersion()};
            }
            ReportManager.getInstance().commonReportFun(
                    obj.getEventName(), false, paramsList);
        }
    };

    /**
     * pageData must hold a non-empty "event" name and "data" containing JSON object text. Missing
     * or invalid data throws JSONException and is only logged, so nothing is published; the event
     * name becomes the publish topic.
     */
    private final Subscriber<TMESNotifyToNativeEvent> jalderelNotifyToNativeEventHandler = new Subscriber<TMESNotifyToNativeEvent>() {
        @Override
        public void onEvent(TMESNotifyToNativeEvent obj) {
            TMELog.d(TAG, "[jalderel][notify]ToNative event:" + obj.eventID + ",params:" + obj.pageData);
            if (obj.pageData != null) {
                String event = obj.pageData.optString("event");
                String data = obj.pageData.optString("data");
                try {
                    JSONObject formattedData = new JSONObject(data);
                    if (!TextUtils.isEmpty(event)) {
                        NotificationCenter.defaultCenter().publish(event, formattedData);
                    }
                } catch (JSONException e) {
                    TMELog.e(TAG, e.getLocalizedMessage());
                }
            }
        }
    };
}
