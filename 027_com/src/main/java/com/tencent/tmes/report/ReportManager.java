/*
 * Turns named report calls into '|'-joined ReportBean entries and sends them through
 * ReportHttpProxy in batches. Each typed report_ method converts its arguments to strings and
 * queues the entry as not real-time; commonReportFunImmediately queues it as real-time. One shared
 * queue, guarded by its own lock, holds entries until a real-time call or the tenth entry flushes
 * them all as one post.
 */
package com.tencent.tmes.report;

import android.text.TextUtils;

import com.tencent.tme.log.TMELog;

import java.util.Vector;

/**
 * Collects data-dictionary reports and posts them with ReportHttpProxy: a real-time report at
 * once with what is queued, the others when BATCH of them are queued.
 */
public class ReportManager extends IReportManager {
    private static final String TAG = "ReportManager";
    private static final int BATCH = 10;
    /**
     * Created on the first getInstance call, which also passes it to the inherited setInstance.
     */
    private static ReportManager mInstance;
    private final Vector<ReportBean> queue = new Vector<>();

    public static synchronized ReportManager getInstance() {
        if (mInstance == null) {
            mInstance = new ReportManager();
            setInstance(mInstance);
        }
        return mInstance;
    }

    public void commonReportFunImmediately(String eventType, String[] content) {
        commonReportFun(eventType, true, content);
    }

    /** Registers this manager as the process's reporter. */
    public void init(android.content.Context context) {
        setInstance(this);
    }

    /** Where the room was entered from (the game's position, as AppInitializeTaskExecutor maps it). */
    public static final int ENTER_TV_FROM_GAME = 1;
    public static final int ENTER_TV_FROM_POP = 4;
    public static final int ENTER_TV_FROM_PIC = 45;
    public static final int ENTER_TV_FROM_NOTICE = 49;
    public static final int ENTER_TV_FROM_ACTIVITY = 50;
    /**
     * Arguments become fields in the order given, each through String.valueOf, so a null argument
     * is sent as the text null.
     */
    public void report_EnterTVInfo(Object... args) { report("EnterTVInfo", args); }

    /** Where a definition choice was made. */
    public static final int SOURCE_LIVING = 1;
    public static final int SOURCE_VIDEO = 2;

    /** The room's player reports: each goes out as a data-dictionary report of its name. */
    public void report_DefinitionSelectInfo(Object... args) { report("DefinitionSelectInfo", args); }
    public void report_PlayPause(Object... args) { report("PlayPause", args); }
    public void report_ScreenNum(Object... args) { report("ScreenNum", args); }
    public void report_TVWordBarrageHotWordSend(Object... args) { report("TVWordBarrageHotWordSend", args); }
    public void report_TVWordBarragePanelClick(Object... args) { report("TVWordBarragePanelClick", args); }
    public void report_SupportClick(Object... args) { report("SupportClick", args); }

    /** The room panels' reports. */
    public static final int BOTTOM_MATCH = 3;
    public void report_TVVideoPlayFinish(Object... args) { report("TVVideoPlayFinish", args); }
    public void report_PromotionShow(Object... args) { report("PromotionShow", args); }
    public void report_FloatPromotionClick(Object... args) { report("FloatPromotionClick", args); }
    public void report_RedPacketEntryShow(Object... args) { report("RedPacketEntryShow", args); }
    public void report_RedPacketEntryClick(Object... args) { report("RedPacketEntryClick", args); }
    public void report_OpenRedPacketClick(Object... args) { report("OpenRedPacketClick", args); }
    public void report_RedPacketShowOthers(Object... args) { report("RedPacketShowOthers", args); }

    private void report(String eventType, Object... args) {
        // For example, report("PlayPause", 1, null, "x") builds {"1","null","x"}, and the queued
        // entry's value becomes 1|null|x.
        String[] content = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            content[i] = String.valueOf(args[i]);
        }
        commonReportFun(eventType, false, content);
    }

    public void commonReportFun(String eventType, String[] content) {
        commonReportFun(eventType, false, content);
    }

    @Override
    public void commonReportFun(String eventType, boolean isRealtime, String... content) {
        final Vector<ReportBean> batch;
        synchronized (queue) {
            // The entry is queued before the check, so a flushing call sends itself along with
            // everything that waited. With 9 queued, a tenth non-real-time call posts all 10; a
            // real-time call with 3 queued posts 4.
            queue.add(new ReportBean(eventType, TextUtils.join("|", content)));
            if (!isRealtime && queue.size() < BATCH) {
                return;
            }
            // The batch is copied and the queue cleared inside the lock, then posted outside it. A
            // slow post therefore never blocks callers, and each entry leaves the queue exactly
            // once.
            batch = new Vector<>(queue);
            queue.clear();
        }
        ReportHttpProxy.postReq(batch, new ReportHttpProxy.OnCallback() {
            @Override
            public void onSuc() {
                TMELog.d(TAG, "reported " + batch.size());
            }

            @Override
            public void onFailed(int result, String errmsg) {
                TMELog.e(TAG, "report failed " + result + " " + errmsg);
            }
        });
    }
}
