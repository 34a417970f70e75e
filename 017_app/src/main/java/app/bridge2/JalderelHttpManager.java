/*
 * Sends JSON requests through the current page's network module and builds the signed URL parts
 * for reports. buildUrl appends a product version taken from a cached or asset config. buildToken
 * hashes the path, the body and a stored key. sendRequest wraps the caller's callback so that
 * successful replies have their top-level fields folded into data. ReportManager2 calls them in
 * this order: buildUrl, then buildToken on its result and the encoded body, then sendRequest with
 * the full URL.
 */
package app.bridge2;

import app.cache.BaseInfoStore;
import app.core.ModuleRegistry;
import app.json.JsonException;
import app.json.JsonObject;
import app.modules.NetworkModule;
import app.pager.PagerContext;
import app.pager.PagerManager;

import c.m;
import c.p.b.q;
import c.p.c.h;

import java.util.Iterator;

public final class JalderelHttpManager {
    public static final JalderelHttpManager INSTANCE = new JalderelHttpManager();

    /**
     * Headers are fixed to JSON content and accept types. The request goes to the module
     * registered as KRNetworkModule on whichever pager is current, with the wrapped callback
     * attached.
     */
    public final void sendRequest(String str, JsonObject jsonObject, q<? super JsonObject, ? super Boolean, ? super String, m> qVar) {
        JalderelHttpCallback jalderelHttpCallback = new JalderelHttpCallback(qVar);
        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.map.put("Content-Type", "application/json");
        jsonObject2.map.put("Accept", "application/json");
        ((NetworkModule) ((ModuleRegistry) PagerManager.INSTANCE.getPager(PagerContext.INSTANCE.getCurrentPagerId())).getModule("KRNetworkModule")).request(str, true, jsonObject, jsonObject2, null, 10, jalderelHttpCallback);
    }

    /**
     * Produces path?query&jalderel_version=<ProductVersion>. E.g. ("a=1", "/p") with version 2 gives
     * "/p?a=1&jalderel_version=2". Without a readable config the string ends at "jalderel_version=".
     */
    public final String buildUrl(String str, String str2) {
        BaseInfoStore baseInfoStore = BaseInfoStore.Companion.getInstance();
        JsonObject jsonObject = baseInfoStore.config;
        // The config is cached in baseInfoStore.config after a successful parse, so later calls
        // skip the asset read entirely.
        if (jsonObject == null) {
            String configText = NativeBridge2.INSTANCE.readAssetFile("common/Config.json");
            if (!c.u.e.b(configText)) {
                try {
                    // JsonException is thrown by the parser without being declared
                    if (false) {
                        throw (JsonException) null;
                    }
                    jsonObject = new JsonObject(configText);
                    baseInfoStore.config = jsonObject;
                    NativeBridge2.INSTANCE.log("BaseInfo", LogLevel.DEBUG, "getConfig:" + jsonObject.toString());
                } catch (JsonException unused) {
                    jsonObject = null;
                }
            } else {
                jsonObject = null;
            }
        }
        String a2 = str2 + "?" + str + "&jalderel_version=";
        if (jsonObject != null) {
            NativeBridge2.INSTANCE.log("JalderelHttpManager", LogLevel.INFO, jsonObject.toString());
            a2 = a2 + jsonObject.getString("ProductVersion");
        }
        return a2;
    }

    public final String buildToken(String str, String str2) {
        // Concatenates str, str2 and the stored httpKey with no separator before hashing; the log
        // line holds only str and str2, not the key.
        String a = str + str2 + BaseInfoStore.Companion.getInstance().getBaseInfo().getString("httpKey");
        NativeBridge2.INSTANCE.log("JalderelHttpManager", LogLevel.DEBUG, "buildToken=" + str + str2);
        return NativeBridge2.INSTANCE.hashContent(a);
    }

    // On success, merges the top-level response fields into the "data" object before passing it on
    public static final class JalderelHttpCallback extends h implements q {
        public final q callback;

        public JalderelHttpCallback(q qVar) {
            super(3);
            this.callback = qVar;
        }

        @Override
        public Object a(Object o, Object o1, Object o2) {
            JsonObject rspData = (JsonObject) o;
            boolean booleanValue = (Boolean) o1;
            String errorMsg = (String) o2;
            // With a null callback the reply is dropped, and the unit value is still returned.
            if (this.callback != null) {
                // Merging happens only when the transport reports success and result is 0;
                // otherwise the raw response is passed on unchanged. E.g. {result:0, msg:"ok",
                // data:{x:1}} becomes {x:1, result:0, msg:"ok"}.
                if (booleanValue && rspData.getInt("result") == 0) {
                    JsonObject data = rspData.getJsonObject("data");
                    // A missing data object is replaced by an empty one, so the callback still
                    // receives the top-level fields.
                    if (data == null) {
                        data = new JsonObject();
                    }
                    Iterator<String> iterator = rspData.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // Skipping data keeps the object from being nested inside itself; a
                        // top-level key that also exists inside data overwrites the inner value.
                        if (!"data".equals(key)) {
                            data.put(key, rspData.opt(key));
                        }
                    }
                    this.callback.a(data, booleanValue, errorMsg);
                } else {
                    this.callback.a(rspData, booleanValue, errorMsg);
                }
            }
            return m.a;
        }
    }
}
