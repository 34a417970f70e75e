/*
 * Gives pages a narrow handle on their TMESKBizManager. openPage becomes an open-page event passed
 * to onEvent, which runs it on the main thread; closeTargetPage defers to closePage, which closes
 * on the main looper after the current call returns.
 */
package com.tencent.tmes.tkuikly.adapter;

import com.tencent.tmes.tkuikly.base.IHostAPIHelper;
import com.tencent.tmes.tkuikly.base.TMESKBizManager;
import com.tencent.tmes.tkuikly.common.TMESPageEvent;

import org.json.JSONObject;

/** Opens and closes pages for the pages' router and the container's callbacks while the host Activity is alive. */
public class TMESKRRouterAdapter {
    private final TMESKBizManager bizManager;
    private final IHostAPIHelper hostAPIHelper;

    public TMESKRRouterAdapter(TMESKBizManager bizManager, IHostAPIHelper hostAPIHelper) {
        this.bizManager = bizManager;
        this.hostAPIHelper = hostAPIHelper;
    }

    public boolean hostActivityAlive() {
        // Both host checks must pass: an Activity that is finishing but not yet destroyed already
        // counts as not alive.
        return !hostAPIHelper.isHostFinishing() && !hostAPIHelper.isHostDestroyed();
    }

    public void openPage(String pageName, JSONObject pageData) {
        bizManager.onEvent(TMESPageEvent.obtainOpenPageEvent(pageName, pageData));
    }

    public void closeTargetPage(String pageInstanceId, String closePageCallback, JSONObject pageData) {
        bizManager.closePage(pageInstanceId, closePageCallback, pageData);
    }
}
