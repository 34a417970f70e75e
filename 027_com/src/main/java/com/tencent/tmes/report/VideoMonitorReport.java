package com.tencent.tmes.report;

import android.content.Context;

/**
 * Video quality reports: how long the player took from a start (or a stall) to its first frame,
 * and its load errors. position: 1 the live player, 2 the video player.
 */
public class VideoMonitorReport {
    private static VideoMonitorReport mInstance;
    private int position;
    private long startTime;

    public static synchronized VideoMonitorReport getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new VideoMonitorReport();
        }
        return mInstance;
    }

    /** The popup TV's info record: its fields joined by '|'. */
    public static String getTGAPopTvInfoForm(Object... fields) {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            form.append(i == 0 ? "" : "|").append(fields[i] == null ? "" : fields[i]);
        }
        return form.toString();
    }

    public void setVideoQualityPosition(int position) {
        this.position = position;
    }

    public void setReportVideoQualityStartTime() {
        startTime = System.currentTimeMillis();
    }

    /** isFirst: 1 for the first frame after a start, 2 after a stall. Nothing is sent without a start time. */
    public void setReportVideoQualityEndTime(String openid, String liveId, int isFirst, String define, int type) {
        if (startTime == 0) {
            return;
        }
        long cost = System.currentTimeMillis() - startTime;
        startTime = 0;
        ReportManager.getInstance().commonReportFun("TGAVideoQuality_mspeed", false, openid, liveId,
                String.valueOf(isFirst), define, String.valueOf(type), String.valueOf(position), String.valueOf(cost));
    }

    public void report_TGAVideoLoadMonitor(String openid, int type, int what, int extra, String liveId, String define) {
        ReportManager.getInstance().commonReportFun("TGAVideoLoadMonitor_mspeed", false, openid, String.valueOf(type),
                String.valueOf(what), String.valueOf(extra), liveId, define, String.valueOf(position));
    }
}
