/*
 * Integer codes for a task's state, from unfinished (1) through expired (5).
 */
package com.tencent.tmes.biz.right.activitypanel;

public interface FINISH_STATE {
    /**
     * 任务未完成
     */
    int UNFINISHED = 1;

    /**
     * 任务已完成,没有领取
     */
    int AVAILABLE = 2;

    /**
     * 任务已完成，已领取
     */
    int RECEIVED = 3;

    /**
     * 任务未到领取时间
     */
    int NOTARRIVEDTIME = 4;

    /**
     * 任务已过期
     */
    int EXPIRED = 5;
}
