/*
 * Keeps four lottery-related strings through SPUtils, each under its own key. Each key holds a
 * JSON object that maps a room id to the saved value and the time it was saved. The public save
 * and get methods only choose the key and delegate to saveLotteryData and getLotteryData. Both of
 * those index by Globals.getCurrentRoomId(), so a value saved in one room is not seen from
 * another. A stored value counts only on the calendar day it was saved, as judged by isToday.
 */
package com.tencent.tmes.biz.lottery;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.uitl.SPUtils;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class LotteryCache {
    public static String TAG = "LotteryCache";
    private static LotteryCache instance;

    private LotteryCache(){}

    /**
     * Lazily creates the single shared instance; the method is synchronized so that concurrent
     * first calls cannot create two.
     */
    public static synchronized LotteryCache g() {
        if (instance == null) {
            instance = new LotteryCache();
        }
        return instance;
    }

    public void saveLastLottery(String lotteryId){
        saveLotteryData(SPUtils.last_lottery, lotteryId);
    }

    public void saveLastLotteryWinId(String lotteryId){
        saveLotteryData(SPUtils.last_lottery_win_id, lotteryId);
    }

    public void saveLotteryResultListId(String key){
        saveLotteryData(SPUtils.last_lottery_result_list_id, key);
    }

    public void saveLastLotteryIdValue(String value){
        saveLotteryData(SPUtils.last_lottery_id_value, value);
    }

    public String getLastLottery(){
        return getLotteryData(SPUtils.last_lottery);
    }

    public String getLastLotteryWinId(){
        return getLotteryData(SPUtils.last_lottery_win_id);
    }

    public String getLotteryResultListId(){
        return getLotteryData(SPUtils.last_lottery_result_list_id);
    }

    public String getLastLotteryIdValue(){
        return getLotteryData(SPUtils.last_lottery_id_value);
    }

    /**
     * 格式 {"roomId1":{"lotteryId":"some id","timestamp":time},"roomId2":{"lotteryId":"some id","timestamp":time},...}
     * @param tag 缓存键
     * @param lotteryId 抽奖id
     */
    private void saveLotteryData(String tag, String lotteryId){
        try {
            String lastLotteryData = SPUtils.SPGetString(LivePlayerEvent.Companion.getLiveActivity(), tag);
            JSONObject jsonObject = new JSONObject();
            // An empty stored string starts a fresh object. When the current room's entry exists
            // but was saved on an earlier day, the whole key is wiped, which also drops every
            // other room's entry under that key. A stale entry belonging only to another room
            // triggers nothing.
            if (!lastLotteryData.isEmpty()){
                jsonObject = new JSONObject(lastLotteryData);
                if (jsonObject.has(Globals.getCurrentRoomId())
                       && !isToday(jsonObject.getJSONObject(Globals.getCurrentRoomId()).optLong("timestamp"))){
                    // 不是今天的数据，清空旧缓存
                    TMELog.d(TAG,"clear old data");
                    SPUtils.SPSaveString(LivePlayerEvent.Companion.getLiveActivity(), tag,"");
                    jsonObject = new JSONObject();
                }
            }
            JSONObject roomIdJSON = new JSONObject();
            roomIdJSON.put("lotteryId",lotteryId);
            roomIdJSON.put("timestamp",System.currentTimeMillis());
            // put replaces any earlier entry for the current room and stamps it with the current
            // time. Entries for other rooms parsed above stay in the object and are written back,
            // unless the old cache was cleared above.
            jsonObject.put(Globals.getCurrentRoomId(), roomIdJSON);
            TMELog.d(TAG,"save lottery data: " + jsonObject);
            SPUtils.SPSaveString(LivePlayerEvent.Companion.getLiveActivity(), tag,jsonObject.toString());
        } catch (JSONException e) {
            TMELog.e(TAG,e.getLocalizedMessage());
        }
    }

    /**
     * Returns the stored value for the current room only when it was saved today. Otherwise it
     * returns "", including when the key is empty, only other rooms have entries, or the JSON is
     * bad. An entry without a timestamp reads as 0, which isToday rejects.
     */
    private String getLotteryData(String tag){
        try {
            String lastLotteryData = SPUtils.SPGetString(LivePlayerEvent.Companion.getLiveActivity(), tag);
            if (!lastLotteryData.isEmpty()){
                TMELog.d(TAG,"get lottery data: " + lastLotteryData);
                JSONObject jsonObject = new JSONObject(lastLotteryData);
                if (jsonObject.has(Globals.getCurrentRoomId())){
                    JSONObject lotteryJSON = jsonObject.getJSONObject(Globals.getCurrentRoomId());
                    if (isToday(lotteryJSON.optLong("timestamp"))){
                        // 说明缓存数据可用
                        return lotteryJSON.optString("lotteryId");
                    }
                }
            }
        } catch (JSONException e) {
            TMELog.e(TAG,e.getLocalizedMessage());
        }
        return "";
    }

    /**
     * Compares year, month and day of month in the default time zone, so this is a calendar check
     * rather than a 24-hour window: a value saved at 23:59 reads as stale at 00:01.
     */
    private boolean isToday(long timestamp){
        Calendar now = Calendar.getInstance();
        Calendar specifiedTime = Calendar.getInstance();
        specifiedTime.setTimeInMillis(timestamp);
        if (now.get(Calendar.YEAR) == specifiedTime.get(Calendar.YEAR)
                && now.get(Calendar.MONTH) == specifiedTime.get(Calendar.MONTH)
                && now.get(Calendar.DATE) == specifiedTime.get(Calendar.DATE)) {
            return true;
        }
        return false;
    }
}
