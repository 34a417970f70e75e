package com.tencent.tmes.report;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.log.TMELog;

import java.util.Vector;

/**
 * Reports of the popup TV: its info record (posted at once) and clicks on its parts. enterType is
 * how the user went from the popup into the room (-1 when not), read by the room's enter report.
 */
public class PopTvReport {
    private static final String TAG = "PopTvReport";
    public static int PopTVType;
    public static int enterType = -1;
    public static int mMatchType;
    private static PopTvReport mInstance;

    public static synchronized PopTvReport getInstance() {
        if (mInstance == null) {
            mInstance = new PopTvReport();
        }
        return mInstance;
    }

    public void reportPopTv(Vector<ReportBean> repDatas) {
        ReportHttpProxy.postReq(repDatas, new ReportHttpProxy.OnCallback() {
            @Override
            public void onSuc() {
                TMELog.d(TAG, "popup TV info reported");
            }

            @Override
            public void onFailed(int result, String errmsg) {
                TMELog.e(TAG, "popup TV info report failed " + result + " " + errmsg);
            }
        });
    }

    /** clickType: which part of the popup was clicked. */
    public void reportPoptvPeroidClick(int clickType) {
        ReportManager.getInstance().commonReportFun("PoptvPeroidClick_mspeed", false,
                Configs.openid, String.valueOf(PopTVType), String.valueOf(mMatchType), String.valueOf(clickType));
    }

    public void release() {
        mInstance = null;
    }
}
