/*
 * Turns the pages' router calls into calls on the container's router adapter. params is parsed
 * first; null or empty params count as {}, and malformed JSON makes the call do nothing. The
 * callback is never used and call() always returns null.
 */
package com.tencent.tmes.tkuikly.module;

import com.tencent.kuikly.core.render.android.export.IKuiklyRenderModuleExport;
import com.tencent.tmes.tkuikly.adapter.TMESKRRouterAdapter;
import com.tencent.tmes.tkuikly.ui.TMESKFrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The DSL's router module the pages call as "KRRouterModule": "openPage" {pageName, pageData}
 * opens a page in the container, "closePage" closes the calling page.
 */
public class TMESKRRouterModule implements IKuiklyRenderModuleExport {
    public static final String NAME = "KRRouterModule";
    private final TMESKRRouterAdapter routerAdapter;
    private final TMESKFrameLayout layout;

    public TMESKRRouterModule(TMESKRRouterAdapter routerAdapter, TMESKFrameLayout layout) {
        this.routerAdapter = routerAdapter;
        this.layout = layout;
    }

    @Override
    public Object call(String method, String params, Function1<? super String, Unit> callback) {
        JSONObject p;
        try {
            p = params == null || params.isEmpty() ? new JSONObject() : new JSONObject(params);
        } catch (JSONException e) {
            return null;
        }
        if ("openPage".equals(method)) {
            // A missing pageName becomes "" and a missing or non-object pageData becomes null.
            routerAdapter.openPage(p.optString("pageName"), p.optJSONObject("pageData"));
        } else if ("closePage".equals(method) && layout.getPageArgs() != null) {
            routerAdapter.closeTargetPage(layout.getPageArgs().getPageInstanceId(), null, null);
        }
        return null;
    }
}
