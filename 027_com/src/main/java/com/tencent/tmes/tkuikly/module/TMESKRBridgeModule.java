/*
 * Dispatches the pages' bridge calls by method name to the host service passed in, and turns each
 * answer into the page's reply. Named methods give a string or nothing; when the page passes a
 * callback, that string (or null) goes to the callback and call() returns null, otherwise it is
 * returned. getNativeDataAsync and any unnamed method reply on their own: the first hands the
 * callback to the host, the second wraps it so the host's object reaches the page as its
 * toString() text. registerKeycodeFilterList rewrites the key list shared with the layout that
 * built this module.
 */
package com.tencent.tmes.tkuikly.module;

import android.content.Context;

import com.tencent.kuikly.core.render.android.export.IKuiklyRenderModuleExport;
import com.tencent.tmes.tkuikly.service.ITMESKHostService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The host module the pages call as "TMESKRBridgeModule": each method goes to the host services;
 * a method it does not name goes to the services' call().
 */
public class TMESKRBridgeModule implements IKuiklyRenderModuleExport {
    public static final String NAME = "TMESKRBridgeModule";

    private final Context context;
    private final ITMESKHostService hostService;
    private final String resourcePath;
    /**
     * The same list the owning TMESKFrameLayout reads in dispatchKeyEvent; this module only
     * rewrites it.
     */
    private final List<Integer> keyCodeFilter;

    public TMESKRBridgeModule(Context context, ITMESKHostService hostService, String resourcePath, List<Integer> keyCodeFilter) {
        this.context = context;
        this.hostService = hostService;
        this.resourcePath = resourcePath;
        this.keyCodeFilter = keyCodeFilter;
    }

    @Override
    public Object call(String method, String params, final Function1<? super String, Unit> callback) {
        // A null params becomes an empty string, so host methods never receive null params from
        // here.
        String p = params == null ? "" : params;
        String result = null;
        switch (method) {
            case "getNativeData":
                // a page's asset file names are relative to the resource folder's assets
                result = hostService.getNativeData(p, new File(resourcePath, "assets").getPath());
                break;
            case "getNativeDataAsync":
                hostService.getNativeDataAsync(p, callback);
                return null;
            case "jsonToStringAsPostBody":
                result = hostService.jsonToStringAsPostBody(p);
                break;
            case "requestUrlSpecialProcess":
                result = hostService.requestUrlSpecialProcess(p);
                break;
            case "sha265":
                result = hostService.sha265(p);
                break;
            case "currentTimestamp":
                result = hostService.currentTimestamp();
                break;
            case "dateFormatter":
                result = hostService.dateFormatter(p);
                break;
            case "log":
                hostService.log(p);
                break;
            case "toast":
                hostService.showToast(context, p);
                break;
            case "closePage":
                hostService.closePage(p);
                break;
            case "schemaRouteByNative":
                hostService.schemaRouteByNative(context, p);
                break;
            case "registerKeycodeFilterList":
                registerKeyCodes(p);
                break;
            default:
                // The host's result is returned as is and no reply goes to the callback here; a
                // null page callback stays null for the host.
                Object answer = hostService.call(method, p, callback == null ? null : new Function1<Object, Unit>() {
                    @Override
                    public Unit invoke(Object o) {
                        return callback.invoke(o == null ? null : o.toString());
                    }
                });
                return answer;
        }
        if (callback != null) {
            callback.invoke(result);
            return null;
        }
        return result;
    }

    private void registerKeyCodes(String params) {
        try {
            // Example: {"keyCodeInfos":[{"keyCode":4},24]} gives [4, 24], and an object without
            // keyCode adds 0. Malformed JSON leaves the list unchanged, while valid JSON without
            // keyCodeInfos empties it.
            JSONArray infos = new JSONObject(params).optJSONArray("keyCodeInfos");
            keyCodeFilter.clear();
            for (int i = 0; infos != null && i < infos.length(); i++) {
                JSONObject info = infos.optJSONObject(i);
                keyCodeFilter.add(info != null ? info.optInt("keyCode") : infos.optInt(i));
            }
        } catch (JSONException ignored) {
        }
    }
}
