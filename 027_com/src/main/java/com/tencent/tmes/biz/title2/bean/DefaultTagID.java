/*
 * Chooses the tab to open first and stores it in open_tab on the game bean from Globals.
 * initOpenTab runs three steps in order, and each may overwrite open_tab. First the stored value
 * is checked against tv_tab_list, falling back to LIVE. Then a tab_id in the start JSON is applied
 * if the list allows it. Last, position 4 forces LIVE.
 */
package com.tencent.tmes.biz.title2.bean;

import android.text.TextUtils;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.room.Globals;

import org.json.JSONObject;

public class DefaultTagID {
    private static final String TAG = "DefaultTagID";
    public static final int LIVE = 1;//直播
    public static final int WEB = 2;//web
    public static final int JALDEREL = 3;//jalderel


    /**
     * 设置默认选中的tab
     */
    public static void initOpenTab(String startParam) {
        // Order matters: a valid start tab_id beats the stored tab, and position 4 beats both.
        setLanJingOpenTab();
        setGameOpenTab(startParam);
        if(Globals.getGameBeanSafe().position == 4){
            Globals.getGameBeanSafe().open_tab = DefaultTagID.LIVE;
        }
    }

    /**
     * 设置蓝鲸打开的tab
     */
    private static void setLanJingOpenTab() {
        try {
            //判断是否有值
            if (!TextUtils.isEmpty(Globals.getGameBeanSafe().tv_tab_list)) {
                // Membership is a substring test on the text of tv_tab_list. For example, open_tab
                // 2 stays with the list "1,2,3" but becomes LIVE with "1,3".
                if (!Globals.getGameBeanSafe().tv_tab_list.contains(Globals.getGameBeanSafe().open_tab + "")) {
                    Globals.getGameBeanSafe().open_tab = DefaultTagID.LIVE;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private static void setGameOpenTab(String startParam) {
        // With no start parameter, open_tab keeps the value set by the previous step.
        if(TextUtils.isEmpty(startParam)){
            return;
        }
        try {
            TMELog.e(TAG, "startParam : " + startParam);
            JSONObject result = new JSONObject(startParam);
            // optInt gives 0 when tab_id is missing or not numeric.
            int startOpenTab = result.optInt("tab_id");
            // With no tab list there is nothing to check against, so the start tab is stored as
            // is, even 0.
            if(TextUtils.isEmpty(Globals.getGameBeanSafe().tv_tab_list)){
                Globals.getGameBeanSafe().open_tab = startOpenTab;
                return;
            }

            if(Globals.getGameBeanSafe().tv_tab_list.contains((startOpenTab + ""))){
                Globals.getGameBeanSafe().open_tab = startOpenTab;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
