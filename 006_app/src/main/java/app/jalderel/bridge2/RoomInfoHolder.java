/*
 * Asks native for a room's statistical time and returns its duration as a non-negative int.
 * getDuration takes the room id from the shared BaseNotifyPage and sends a request object with
 * dataName, roomId and timeName through DataReporter2.callNative. It stores the parsed reply in
 * cachedStatistic.
 */
package app.jalderel.bridge2;

import app.json2.JsonException;
import app.json2.JsonObject;
import app.jalderel.bridge3.DataReporter2;
import app.jalderel.bridge3.JalderelHttpManager2;
import app.util3.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * 缓存来自 native 的房间统计时长信息。
 */
public final class RoomInfoHolder {
    public static final Lazy instanceLazy =LazyKt .lazy(LazyThreadSafetyMode.SYNCHRONIZED, UIInfoFactory.INSTANCE);
    public static final Companion companion = new Companion();

    public JsonObject cachedStatistic;

    public RoomInfoHolder() {
    }

    public final int getDuration() {
        JsonObject info;
        // An empty room id skips the native call, and the duration is read from an empty object.
        if (BaseNotifyPage.Companion.getInstance().getRoomId().isEmpty()) {
            info = new JsonObject();
        } else {
            JsonObject obj = new JsonObject();
            obj.put("dataName", "statisticalTime");
            obj.put("roomId",BaseNotifyPage.Companion.getInstance().getRoomId());
            obj.put("timeName", "time1");
            // The reply is fetched and parsed again on every call. cachedStatistic is overwritten
            // each time, with an empty object when the reply is blank or not valid JSON.
            String statisticStr = DataReporter2.INSTANCE.callNative(obj);
            if (!StringsKt.isBlank(statisticStr)) {
                try {
                    info = new JsonObject(statisticStr);
                    String msg = info.toString();
                    DataReporter2.INSTANCE.log("StatisticalTime", JalderelHttpManager2.DEBUG, msg);
                    cachedStatistic = info;
                } catch (JsonException ignore) {
                    info = new JsonObject();
                }
            } else {
                info = new JsonObject();
            }
            cachedStatistic = info;
            info = cachedStatistic;
            if (info == null) {
                info = new JsonObject();
            }
        }
        int timeMs = info.getInt("duration");
        // Negative durations are clamped, so -5 becomes 0 while 1200 is returned unchanged.
        if (!(timeMs >= 0)) {
            timeMs = 0;
        }
        return timeMs;
    }

    public static final class UIInfoFactory extends Lambda implements Function0 {
        public static final UIInfoFactory INSTANCE = new UIInfoFactory();
        public UIInfoFactory() {
            super(0);
        }
        @Override
        public Object invoke() {
            return new RoomInfoHolder();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final RoomInfoHolder getInstance() {
            return (RoomInfoHolder) instanceLazy.getValue();
        }
    }

}
