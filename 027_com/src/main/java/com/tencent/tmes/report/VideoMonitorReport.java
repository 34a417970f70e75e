package com.tencent.tmes.report;

import android.content.Context;

/**
 * The player's quality reports (room issue, small): load failures and the time from buffering to
 * the first frame, sent as data-dictionary reports.
 */
public class VideoMonitorReport {
    private static VideoMonitorReport mInstance;
    private long qualityStartTime;
    private int position;

    public static synchronized VideoMonitorReport getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new VideoMonitorReport();
        }
        return mInstance;
    }

    public void setVideoQualityPosition(int position) {
        this.position = position;
    }

    public void setReportVideoQualityStartTime() {
        qualityStartTime = System.currentTimeMillis();
    }

    public void setReportVideoQualityEndTime(String openid, String liveId, int isFirst, String define, int type) {
        long cost = qualityStartTime == 0 ? 0 : System.currentTimeMillis() - qualityStartTime;
        ReportManager.getInstance().commonReportFun("TGAVideoQuality", false, openid, liveId, String.valueOf(isFirst), define,
                String.valueOf(type), String.valueOf(position), String.valueOf(cost));
    }

    public void report_TGAVideoLoadMonitor(String openid, int type, int what, int extra, String liveId, String define) {
        ReportManager.getInstance().commonReportFun("TGAVideoLoadMonitor", false, openid, String.valueOf(type),
                String.valueOf(what), String.valueOf(extra), liveId, define);
    }

    /** The popup TV's report fields joined by "|". */
    public static String getTGAPopTvInfoForm(Object... fields) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            if (i > 0) sb.append('|');
            sb.append(fields[i]);
        }
        return sb.toString();
    }
}
