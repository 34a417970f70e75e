/*
 * Works out once, when the class loads, whether the screen is full screen, and keeps the answer as
 * "2" or "1" in screenStatus. Both report methods send that value through DataReporter under the
 * event JalderelSelmeVio. The status object comes from UiInfoCache.screenStatus when set.
 * Otherwise it comes from the screenStatus entry of the cached UI info, which is fetched from
 * native getNativeData("UIInfo"), parsed and cached when missing. Every missing piece or parse
 * failure falls back to an empty object, so only an isFullScreen value of 1 yields "2".
 */
package app.jalderel.screen;

import app.jalderel.bridge.DataReporter;
import app.jalderel.bridge.LogLevel;
import app.jalderel.bridge.NativeBridge;
import app.jalderel.common.UiInfoCache;
import b.b.a.a.i.b.a.b_2;
import b.b.a.a.i.b.a.c_2;

import c.p.c.h;
import c.u.e;

import java.util.List;

public final class ScreenInfo {
    public static final Companion Companion = new Companion(null);
    public static final String screenStatus;

    public static final class Companion {
        public Companion(c.p.c.e e1) {
        }

        public final void reportRecharge(String position, String clickPosition, String rewardStatus) {
            if (position == null) {
                h.a("position");
                throw null;
            }
            if (clickPosition == null) {
                h.a("clickPosition");
                throw null;
            }
            if (rewardStatus == null) {
                h.a("rewardStatus");
                throw null;
            }
            // A click sends five fields: "1", position, clickPosition, rewardStatus and the screen
            // status.
            List arguments = c.o.a.a(new String[]{"1", position, clickPosition, rewardStatus, screenStatus});
            DataReporter.INSTANCE.report("JalderelSelmeVio", arguments, true);
        }

        public final void reportRechargeSkip(String position) {
            if (position == null) {
                h.a("position");
                throw null;
            }
            // A skip uses the same five-field layout, with "0" first and empty strings for the
            // click and reward fields.
            List arguments = c.o.a.a(new String[]{"0", position, "", "", screenStatus});
            DataReporter.INSTANCE.report("JalderelSelmeVio", arguments, true);
        }
    }

    static {
        UiInfoCache sharedInfo = UiInfoCache.Companion.getInstance();
        int i = 1;
        c_2 stored = sharedInfo.screenStatus;
        c_2 payload;
        if (stored == null) {
            c_2 cache = sharedInfo.uiInfo;
            if (cache == null) {
                String json = NativeBridge.INSTANCE.getNativeData("UIInfo");
                // When the native reply fails the e.b check, an empty object is used, and nothing
                // is cached.
                if (!e.b(json)) {
                    try {
                        // the JSON parser throws this exception without declaring it
                        if (false) {
                            throw (b_2) null;
                        }
                        cache = new c_2(json);
                        // Only a successful parse is stored, so later readers of uiInfo skip the
                        // native call. The empty fallbacks below are never cached.
                        sharedInfo.uiInfo = cache;
                        String text = cache.toString();
                        if (text != null) {
                            NativeBridge.INSTANCE.log("UIInfo", LogLevel.DEBUG, text);
                        } else {
                            h.a("content");
                            throw null;
                        }
                    } catch (b_2 ex) {
                        cache = new c_2();
                    }
                } else {
                    cache = new c_2();
                }
            }
            try {
                if (false) {
                    throw (b_2) null;
                }
                // A missing screenStatus entry, or a parse error, leaves an empty payload rather
                // than a null one.
                payload = cache.e("screenStatus");
                if (payload == null) {
                    payload = new c_2();
                }
            } catch (b_2 ex) {
                NativeBridge.INSTANCE.log("UIInfo", LogLevel.ERROR, "Error parsing screenStatus");
                payload = new c_2();
            }
        } else {
            payload = stored;
        }
        // Any isFullScreen value other than 1 counts as not full screen.
        if (payload.d("isFullScreen") != 1) {
            i = 0;
        }
        // "2" when full screen, otherwise "1"
        screenStatus = i != 0 ? "2" : "1";
    }
}
