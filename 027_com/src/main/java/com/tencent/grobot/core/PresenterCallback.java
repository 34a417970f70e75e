package com.tencent.grobot.core;

import com.tencent.grobot.common.model.BaseNode;

import java.util.ArrayList;

/**
 * What the presenter hands the chat screen, always on the main thread. The load methods return the
 * chat's item count after the nodes were added.
 */
public interface PresenterCallback extends IServiceCallback {
    int onInitLoadedFinished(int errCode, ArrayList<BaseNode> list, int position, int nodeCode);

    int onLoadedFinished(int errCode, ArrayList<BaseNode> list, int position, int nodeCode, String retMsg);

    int onLoadedCacheFinished(ArrayList<BaseNode> list, int position, int flag, boolean isInitData, boolean isHasNext);

    void onQueryHotFinished(ArrayList<? extends Object> list);
}
