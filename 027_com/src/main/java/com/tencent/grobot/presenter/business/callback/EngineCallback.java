package com.tencent.grobot.presenter.business.callback;

import com.qq.taf.jce.JceStruct;
import com.tencent.grobot.presenter.jce.AnswerItem;
import com.tencent.grobot.presenter.jce.OptionItem;

import java.util.ArrayList;

/**
 * Result of an engine request that answers with answer parts and options.
 */
public interface EngineCallback {
    void onLoadSucceed(int requestSeq, String msgId, String same, ArrayList<AnswerItem> rawData, ArrayList<OptionItem> retData,
                       boolean hasMore, long perTimeStamp, JceStruct rsp);

    void onLoadFail(int requestSeq, int errorCode, String msg, JceStruct data);
}
