/*
 * Asks the host bridge, through a getNativeData call, for an asset file's text and flattens the
 * top-level keys of the parsed object into a string map. A new map is built on every call and
 * nothing is cached, so each read goes to the host.
 */
package app.bridge;

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.text.StringsKt;

/** The activity configs: the bundle's common/Config.json, read through the host. */
public final class HostType {
    public static final HostType INSTANCE = new HostType();

    public final Map<String, String> getConfig() {
        String text = ReportManager2.INSTANCE.call("getNativeData",
                new JSONObject().put("dataName", "jalderelAssetFileContent").put("content", "common/Config.json"));
        Map<String, String> config = new HashMap<>();
        // Null or blank text gives an empty map; each value becomes text through String.valueOf,
        // so a number 3 is stored as "3".
        if (text != null && !StringsKt.isBlank(text)) {
            JSONObject json = new JSONObject(text);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                config.put(key, String.valueOf(json.opt(key)));
            }
        }
        return config;
    }
}
