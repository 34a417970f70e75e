/*
 * Label strings for the return and detail buttons.
 */
package com.tencent.tmes.biz.right.activitypanel;

public interface Activity_Constants {
    interface Activity_Info_Btn {
        String RETURN_NAME = "返回";//返回上一级
        String DETAIL_NAME = "详情";//查看任务详情
    }
}
