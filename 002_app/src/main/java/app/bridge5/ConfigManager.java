/*
 * Holds a process-wide, lazily created set of remote config switches. fetchConfig posts the four
 * default key names to the getMSpeedCfg API. The inner callback copies the returned config_key
 * object into configValues and, if a listener is set, pushes the two cheer switches, the season id
 * and a finished flag into the player page. getString and isEnabled only read configValues, so
 * they give "" and false until a fetch has succeeded. A listener set after the reply arrives is
 * not notified for that fetch.
 */
package app.bridge5;

import app.model.json.JsonArray;
import app.model.json.JsonObject;
import app.util.CommonUtils;
import app.video.TvPlayerPage;
import app.video.TvPlayerPageConfigListener;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigManager {
    /**
     * Created on the first getInstance call under a synchronized lazy, so concurrent first calls
     * share one instance.
     */
    public static final Lazy lazyInstance = CommonUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ConfigManagerFactory.INSTANCE);
    public static final ConfigManagerCompanion Companion = new ConfigManagerCompanion(null);
    /**
     * Filled only by a successful fetch, in insertion order. Later fetches overwrite matching keys
     * but never remove keys.
     */
    public final Map<String, String> configValues = new LinkedHashMap();
    /**
     * Key names sent as config_key in the request, filled once in the constructor.
     */
    public final JsonArray defaultConfig = new JsonArray();
    public ConfigListener listener;

    public ConfigManager() {
        JsonArray jsonArray = this.defaultConfig;
        jsonArray.values.add("cheer_push_switch");
        jsonArray = this.defaultConfig;
        jsonArray.values.add("cheer_hongbao_switch");
        jsonArray = this.defaultConfig;
        jsonArray.values.add("cur_seasonid");
        jsonArray = this.defaultConfig;
        jsonArray.values.add("recv_card_cfg");
    }

    public ConfigManager(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Returns at once. Results arrive later through FetchConfigCallback.
     */
    public final void fetchConfig() {
        JsonObject param = new JsonObject();
        param.put("config_key", this.defaultConfig);
        JalderelHttpManager.INSTANCE.requestApi("getMSpeedCfg", param, new FetchConfigCallback());
    }

    /**
     * A missing key and a null stored value both give "".
     */
    public final String getString(String key) {
        if (!this.configValues.containsKey(key)) {
            return "";
        }
        String value = this.configValues.get(key);
        return value == null ? "" : value;
    }

    /**
     * True only for the exact text "1". Values such as "true" or "01" count as off.
     */
    public final boolean isEnabled(String key) {
        return this.configValues.containsKey(key) && "1".equals(this.configValues.get(key));
    }

    public final void setListener(ConfigListener listener) {
        this.listener = listener;
    }

    private final class FetchConfigCallback extends Lambda implements Function3 {
        FetchConfigCallback() {
            super(3);
        }

        @Override
        public Object invoke(Object data, Object result, Object errorMsg) {
            JsonObject data1 = (JsonObject) data;
            boolean result1 = (Boolean) result;
            String errorMsg1 = (String) errorMsg;

            // Transport failures and non-zero result codes are only logged. configValues and the
            // listener are left untouched.
            if (!result1) {
                NativeBridge2.INSTANCE.log("JalderelConfigInfo", LogLevel.ERROR, "fetch getMSpeedCfg failed:" + errorMsg1);
            } else if (data1.optInt("result") == 0) {
                NativeBridge2.INSTANCE.log("JalderelConfigInfo", LogLevel.INFO, "getMSpeedCfg success:" + data1);
                JsonObject configKeys = data1.optJsonObject("config_key");
                if (configKeys == null) {
                    configKeys = new JsonObject();
                }
                // Persisted before the in-memory map is updated. A missing config_key saves and
                // applies an empty object.
                ReconfirmStore.INSTANCE.saveConfigKeys(configKeys);

                Iterator<String> keys = configKeys.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Each value is stored as its optString text, and isEnabled later compares
                    // that text with "1".
                    configValues.put(key, configKeys.optString(key));
                }

                ConfigListener currentListener = listener;
                if (currentListener != null) {
                    // The registered listener is the player page's callback; push the switches into the page
                    TvPlayerPageConfigListener pageListener = (TvPlayerPageConfigListener) currentListener;
                    TvPlayerPage page = pageListener.this$0;
                    // Reads go through the singleton, which is this same object when the manager
                    // came from getInstance.
                    boolean pushSwitch = Companion.getInstance().isEnabled("cheer_push_switch");
                    page.cheerGiftSwitch.setValue(page, TvPlayerPage.properties[8], Boolean.valueOf(pushSwitch));
                    boolean hongbaoSwitch = Companion.getInstance().isEnabled("cheer_hongbao_switch");
                    page.cheerhongbaoSwitch.setValue(page, TvPlayerPage.properties[9], Boolean.valueOf(hongbaoSwitch));
                    String seasonId = Companion.getInstance().getString("cur_seasonid");
                    page.seasonId.setValue(page, TvPlayerPage.properties[10], seasonId);
                    // Set after the three values above, so notifyConfigFinished runs with them
                    // already in place.
                    page.cfgFinished.setValue(page, TvPlayerPage.properties[7], Boolean.valueOf(true));
                    page.notifyConfigFinished();
                }
            } else {
                NativeBridge2.INSTANCE.log("JalderelConfigInfo", LogLevel.ERROR, "getMSpeedCfg failed:" + data1.optString("msg"));
            }
            return Unit.INSTANCE;
        }
    }

    public static final class ConfigManagerCompanion {
        public ConfigManagerCompanion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the same lazily created manager on every call.
         */
        public final ConfigManager getInstance() {
            return (ConfigManager) lazyInstance.getValue();
        }
    }
}
