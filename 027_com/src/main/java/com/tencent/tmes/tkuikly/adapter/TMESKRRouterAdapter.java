package com.tencent.tmes.tkuikly.adapter;

import com.tencent.tmes.tkuikly.base.IHostAPIHelper;
import com.tencent.tmes.tkuikly.base.TMESKBizManager;

import org.json.JSONObject;

/** Closes pages for the container's callbacks while the host Activity is alive. */
public class TMESKRRouterAdapter {
    private final TMESKBizManager bizManager;
    private final IHostAPIHelper hostAPIHelper;

    public TMESKRRouterAdapter(TMESKBizManager bizManager, IHostAPIHelper hostAPIHelper) {
        this.bizManager = bizManager;
        this.hostAPIHelper = hostAPIHelper;
    }

    public boolean hostActivityAlive() {
        return !hostAPIHelper.isHostFinishing() && !hostAPIHelper.isHostDestroyed();
    }

    public void closeTargetPage(String pageInstanceId, String closePageCallback, JSONObject pageData) {
        bizManager.closePage(pageInstanceId, closePageCallback, pageData);
    }
}
