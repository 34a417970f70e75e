/*
 * Accumulates viewing durations in milliseconds on a background HandlerThread that ticks every
 * tickIntervalMs (default 100 ms). Six maps of Timer objects are kept: three are keyed by the
 * current room id and counted while that room's status is 1, and three use the fixed "liveTab" key
 * and are counted while TitleView.mCurrentSelection is 1. Four of these maps are loaded from
 * SharedPreferences before use, keeping only entries started today, and are written back every
 * storeInterval seconds, on pause and on clear. featureEnabled() parses the "local_timer_config"
 * JSON lazily, and all other tunables are read from it. Callers drive the loop with startTimer,
 * pauseTimer and clear, and read results through getTime.
 */
package com.tencent.tmes.biz.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.player.bean.RoomListBean;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.title2.TitleView;

import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton obtained through g(); every map lookup and handler swap that must be
 * atomic goes through the single lock object.
 */
public class TimeRecorder {

    /**
     * Public time names accepted by getTime; the private time10 to time12 names below select the
     * tab timers.
     */
    public static final String TIME0 = "time0";
    public static final String TIME1 = "time1";
    public static final String TIME2 = "time2";
    private static final String TIME10 = "time10";
    private static final String TIME11 = "time11";
    private static final String TIME12 = "time12";
    private static final String TAG = "TimeRecorder";
    private static final String KEY_ROOMID = "roomId";
    private static final String KEY_TIME_NAME = "timeName";
    private static final String KEY_START_TIMESTAMP = "startTimestamp";
    private static final String KEY_DURATION = "duration";
    /**
     * SharedPreferences keys under which the persisted maps are stored as JSON objects of roomId
     * to {duration, startTimestamp}.
     */
    private static final String KEY_SP_TIMER1 = "TMESTimeRecorderTime1";
    private static final String KEY_SP_TIMER2 = "TMESTimeRecorderTime2";
    private static final String KEY_SP_TIMER11 = "TMESTimeRecorderTime11";
    private static final String KEY_SP_TIMER12 = "TMESTimeRecorderTime12";
    /**
     * Cached preferences file name, built on first use from the game uid and emptied by clear so
     * the next access rebuilds it.
     */
    private static String spTableName = "";
    private static final String TIMER_TAB = "liveTab";

    /**
     * Special timeName values that getTime treats as commands to start or stop the tick loop
     * instead of as queries.
     */
    private static final String FORCE_START_TIMER = "forceStartTimer";
    private static final String FORCE_STOP_TIMER = "forceStopTimer";
    private static final int SAVE_2_STORY_INTERVAL_SECOND = 30;
    private static TimeRecorder instance;
    private final Object lock = new Object();
    /**
     * Keyed by room id and held only in memory; save2History never writes this map or
     * time10TimerMap.
     */
    private final ConcurrentHashMap<String, Timer> time0TimerMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Timer> time1TimerMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Timer> time2TimerMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Timer> time10TimerMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Timer> time11TimerMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Timer> time12TimerMap = new ConcurrentHashMap<>();
    /**
     * One tick: counts time into the matching maps, saves periodically, then schedules itself
     * again.
     */
    private final Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // Without a live activity no counting or saving happens, but the next tick is still
            // posted so the loop survives until the activity returns.
            if (!isTVAlive()) {
                TMELog.i(TAG, "isTVAlive false");
                setNextTick();
                return;
            }

            if (pauseTimer) {
                TMELog.i(TAG, "pauseTimer true");
                setNextTick();
                return;
            }

            RoomListBean.RoomInfoBean roomInfoBean = Globals.getCurrentRoom();
            // A null room yields an empty id and status 2, so none of the three room timers count
            // on this tick.
            String roomId = roomInfoBean == null ? "" : roomInfoBean.getRoomid(); //point roomId
            int status = roomInfoBean == null ? 2 : roomInfoBean.getStatus();//point status
            int liveType = roomInfoBean == null ? 0 : roomInfoBean.getLive_type();

            if (!TextUtils.isEmpty(roomId) && status == 1) calculateTimeWithoutHistory(roomId, time0TimerMap);

            if (!TextUtils.isEmpty(roomId) && status == 1) calculateTimeWithHistory(roomId, time1TimerMap,KEY_SP_TIMER1);

            // time2 and time12 are counted only when liveType is 0; a null room also gives
            // liveType 0.
            if (!TextUtils.isEmpty(roomId) && status == 1 && liveType == 0) calculateTimeWithHistory(roomId, time2TimerMap,KEY_SP_TIMER2);

            if (TitleView.mCurrentSelection == 1) calculateTimeWithoutHistory(TIMER_TAB, time10TimerMap);

            if (TitleView.mCurrentSelection == 1) calculateTimeWithHistory(TIMER_TAB, time11TimerMap,KEY_SP_TIMER11);

            if (TitleView.mCurrentSelection == 1 && liveType == 0) calculateTimeWithHistory(TIMER_TAB, time12TimerMap,KEY_SP_TIMER12);

            int storeInterval = SAVE_2_STORY_INTERVAL_SECOND;
            JSONObject config = configJSON;
            if (config != null) {
                storeInterval = config.optInt("storeInterval", SAVE_2_STORY_INTERVAL_SECOND);
            }
            // lastStoreTimestamp starts at 0, so the first counting tick saves at once; with the
            // default of 30 later saves happen once more than 30000 ms have passed.
            if (System.currentTimeMillis() - lastStoreTimestamp > storeInterval * 1000L) {
                lastStoreTimestamp = System.currentTimeMillis();
                save2History(false);
            }

            setNextTick();
        }
    };
    /**
     * Resolved lazily by Timer.counter; 0 means not yet read from the config, and clear resets it
     * to 0.
     */
    private long tickInterval = 0;
    private int maxTickGap = 0;
    /**
     * While true, ticks keep being scheduled but nothing is counted or saved by them.
     */
    private boolean pauseTimer = false;
    /**
     * Created by startTimer or by the forceStartTimer command and released in clear; a null
     * handler ends the loop because setNextTick then posts nothing.
     */
    private Handler timerHandler;
    private HandlerThread handlerThread;
    private JSONObject configJSON = null;
    // 最大间隔50ms：实际间隔减去tick间隔后若大于此值，只累加一次tick间隔。
    private static final int MAX_TICK_GAP_MS = 50;

    private static final int TIMER_TICK_START_DELAY = 3000;//3s
    private static final int DURATION = 100;//tick interval
    private long lastStoreTimestamp = 0;

    private TimeRecorder() {
    }

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls share one object.
     */
    public static synchronized TimeRecorder g() {
        if (instance == null) {
            instance = new TimeRecorder();
        }
        return instance;
    }

    /**
     * Does nothing if the feature is off. The loop is stopped before the forced save, so no tick
     * runs against the maps while they are written and then emptied.
     */
    public void clear() {
        if (!featureEnabled()) return;
        TMELog.i(TAG, "clear");
        lastStoreTimestamp = 0;
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timeRunnable);
        }
        synchronized (lock) {
            timerHandler = null;
            if (handlerThread != null) {
                handlerThread.quit();
                handlerThread = null;
            }
        }

        // Forced save writes even if the activity is finishing, provided it still exists as a
        // Context.
        save2History(true);
        synchronized (lock) {
            time0TimerMap.clear();
            time1TimerMap.clear();
            time2TimerMap.clear();
            time10TimerMap.clear();
            time11TimerMap.clear();
            time12TimerMap.clear();
        }

        // Dropping the parsed config makes the next featureEnabled call read "local_timer_config"
        // again.
        configJSON = null;
        pauseTimer = false;
        maxTickGap = 0;
        tickInterval = 0;
        spTableName = "";
    }

    private int getMaxTickGap() {
        JSONObject config = configJSON;
        if (config != null) {
            return config.optInt("maxTickGapMs", MAX_TICK_GAP_MS);
        } else {
            return MAX_TICK_GAP_MS;
        }
    }

    /**
     * Removing the pending callback first keeps at most one tick queued.
     */
    private void setNextTick() {
        synchronized (lock) {
            if (timerHandler != null) {
                timerHandler.removeCallbacks(timeRunnable);
                timerHandler.postDelayed(timeRunnable, getTickInterval());
            }
        }
    }

    /**
     * The pause flag is cleared even when the feature is off. A new thread is made only when no
     * handler exists, so repeat calls while running just unpause.
     */
    public void startTimer() {
        pauseTimer = false;
        if (!featureEnabled()) return;
        if (timerHandler == null) {
            handlerThread = new HandlerThread("TimeRecorder");
            handlerThread.start();
            timerHandler = new Handler(handlerThread.getLooper());
            TMELog.i(TAG, "startTimer");

            int startDelayDuration_ = startDelayDuration();
            timerHandler.postDelayed(timeRunnable, startDelayDuration_);
        }
    }

    /**
     * Sets the flag before the feature check, then persists current totals without stopping the
     * loop.
     */
    public void pauseTimer() {
        pauseTimer = true;
        if (!featureEnabled()) return;
        save2History(false);
    }

    /**
     * Returns 0 when time0TimerMap already holds entries, so counting resumes at once; otherwise
     * it returns startDelayMs, which defaults to 3000.
     */
    private int startDelayDuration() {
        if (time0TimerMap.size() > 0) return 0;
        if (configJSON == null) {
            return TIMER_TICK_START_DELAY;
        } else {
            return configJSON.optInt("startDelayMs", TIMER_TICK_START_DELAY);
        }
    }

    /**
     * An empty config string returns false and leaves configJSON null, so later calls retry. A
     * parse error is only logged, and the null check then returns false. The "switch" field
     * defaults to 1, meaning enabled.
     */
    private boolean featureEnabled() {
        if (configJSON == null) { //解析Json字符串
            String json_ = ConfigInfo.getStringConfig("local_timer_config");
            try {
                if (TextUtils.isEmpty(json_)) return false;
                configJSON = new JSONObject(json_);
            } catch (Exception e) {
                TMELog.i(TAG, e.getLocalizedMessage());
            }
        }
        if (configJSON == null) return false;
        return (configJSON.optInt("switch", 1) == 1);
    }


    /**
     * Fetches or creates the timer for the key, adds one tick via counter, and stores it back
     * under the lock. A new timer's startTimestamp is wall-clock time, which isToday checks later.
     */
    private void calculateTimeWithoutHistory(String roomId, ConcurrentHashMap<String, Timer> map) {
        if (map == null)
            return;
        synchronized (lock) {
            Timer timer = map.get(roomId);
            if (timer == null) {
                timer = new Timer();
                timer.reset();
                timer.startTimestamp = System.currentTimeMillis();
            }
            timer.counter();
            map.put(roomId, timer);
        }
    }

    private void calculateTimeWithHistory(String roomId, ConcurrentHashMap<String, Timer> map, String historyKey) {
        if (map == null)
            return;
        // Stored totals are merged in first, so an entry saved earlier today continues growing
        // instead of restarting at zero.
        loadHistory2Cache(map, historyKey);
        synchronized (lock) {

            Timer timer = map.get(roomId);
            if (timer == null) {
                timer = new Timer();
                timer.reset();
                timer.startTimestamp = System.currentTimeMillis();
            }
            timer.counter();
            map.put(roomId, timer);
        }
    }


    /**
     * Compares year, month and day-of-month in the default Calendar; a timestamp of 0 from an
     * incomplete record is not today.
     */
    private boolean isToday(long timestramp) {
        boolean isToday = false;
        Calendar today = Calendar.getInstance();
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(timestramp);

        if (today.get(Calendar.YEAR) == last.get(Calendar.YEAR) && today.get(Calendar.MONTH) == last.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) == last.get(Calendar.DAY_OF_MONTH)) {
            isToday = true;
        }
        return isToday;
    }

    /**
     * Negative stored durations are clamped to 0. lastCountTimestamp stays 0, so the first counter
     * call on a restored timer adds one tickInterval.
     */
    private Timer toTimer(JSONObject json) {
        if (json == null) return null;
        long duration = json.optLong(KEY_DURATION);
        if (duration < 0) duration = 0;
        Timer timer = new Timer();
        timer.duration = duration;
        timer.startTimestamp = json.optLong(KEY_START_TIMESTAMP);
        return timer;
    }

    /**
     * Only duration and startTimestamp are persisted; tick bookkeeping is not.
     */
    private JSONObject timer2JSON(Timer timer) {
        if (timer == null) return null;
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_DURATION, timer.duration);
            json.put(KEY_START_TIMESTAMP, timer.startTimestamp);
            return json;
        } catch (JSONException e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        return null;
    }

    /**
     * Returns milliseconds, or -1 when the room has no timer.
     */
    public long getTime0(String roomId) {
        synchronized (lock) {
            Timer timer = time0TimerMap.get(roomId);
            if (timer == null) return -1;
            return timer.duration;
        }
    }

    public long getTime1(String roomId) {
        // History is loaded first, so a query made before any tick still sees today's stored
        // total.
        loadHistory2Cache(time1TimerMap, KEY_SP_TIMER1);
        synchronized (lock) {
            Timer timer = time1TimerMap.get(roomId);
            if (timer == null) return -1;
            return timer.duration;
        }
    }

    public long getTime2(String roomId) {
        loadHistory2Cache(time2TimerMap, KEY_SP_TIMER2);
        synchronized (lock) {
            Timer timer = time2TimerMap.get(roomId);
            if (timer == null) return -1;
            return timer.duration;
        }
    }

    /**
     * Reads without the lock; ConcurrentHashMap.get itself is thread-safe.
     */
    public long getTime10() {
        Timer timer = time10TimerMap.get(TIMER_TAB);
        if (timer == null) return -1;
        return timer.duration;
    }

    public long getTime11() {
        loadHistory2Cache(time11TimerMap, KEY_SP_TIMER11);
        Timer timer = time11TimerMap.get(TIMER_TAB);
        if (timer == null) return -1;
        return timer.duration;
    }

    public long getTime12() {
        loadHistory2Cache(time12TimerMap, KEY_SP_TIMER12);
        Timer timer = time12TimerMap.get(TIMER_TAB);
        if (timer == null) return -1;
        return timer.duration;
    }


    /**
     * Returns an empty JSON object when the feature is off or timeName is a command. Durations are
     * divided to whole seconds, so 65400 ms gives 65 and a missing timer's -1 gives 0. An
     * unrecognized timeName keeps duration -1.
     */
    public JSONObject getTime(String timeName, String roomId) {
        JSONObject json = new JSONObject();

        if (!featureEnabled()) return json;

        // Posts a tick immediately, skipping the start delay. It creates the thread and handler if
        // clear or nothing has done so yet.
        if (FORCE_START_TIMER.equals(timeName)) {//force to start/resume timer.
            if (timerHandler == null) {
                handlerThread = new HandlerThread("TimeRecorder");
                handlerThread.start();
                timerHandler = new Handler(handlerThread.getLooper());
            }
            timerHandler.removeCallbacks(timeRunnable);
            timerHandler.post(timeRunnable);
            pauseTimer = false;
            return json;
        }

        // Removes the queued tick, so no further ticks run. While the handler still exists,
        // startTimer will not repost it; forceStartTimer will.
        if (FORCE_STOP_TIMER.equals(timeName)) {//force to stop/pause timer.
            if (timerHandler != null)
                timerHandler.removeCallbacks(timeRunnable);
            pauseTimer = true;
            return json;
        }

        long time = -1;

        try {
            if (TIME0.equals(timeName)) time = getTime0(roomId) / 1000;
            if (TIME1.equals(timeName)) time = getTime1(roomId) / 1000;
            if (TIME2.equals(timeName)) time = getTime2(roomId) / 1000;
            if (TIME10.equals(timeName)) time = getTime10() / 1000;
            if (TIME11.equals(timeName)) time = getTime11() / 1000;
            if (TIME12.equals(timeName)) time = getTime12() / 1000;
            json.put(KEY_DURATION, time);
            json.put(KEY_ROOMID, roomId);
            json.put(KEY_TIME_NAME, timeName);
        } catch (JSONException e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }

        return json;
    }


    /**
     * Reads storage only when the map is empty, so once any entry exists later stored changes are
     * not merged. A live activity is needed as the Context.
     */
    private void loadHistory2Cache(ConcurrentHashMap<String, Timer> map, String historyKey) {
        if (map == null)
            return;

        if (!isTVAlive()) return;

        synchronized (lock) {
            if (map.size() <= 0) {
                JSONObject json = null;
                // A missing key gives an empty object, and the loop below then adds nothing.
                String eventString = getString(LivePlayerEvent.Companion.getLiveActivity(), historyKey, "");
                try {
                    if (TextUtils.isEmpty(eventString)) {
                        json = new JSONObject();
                    } else {
                        json = new JSONObject(eventString);
                    }
                } catch (JSONException e) {
                    TMELog.e(TAG, e.getLocalizedMessage());
                }
                if (json == null) return;

                try {
                    Iterator<String> keys = json.keys();
                    String key;
                    Timer cacheTimer;
                    while (keys.hasNext()) {
                        key = keys.next();
                        // getJSONObject throws if a value is not an object, which stops the loop
                        // and skips the remaining keys.
                        cacheTimer = toTimer(json.getJSONObject(key));
                        if (cacheTimer == null) continue;
                        // Entries started on an earlier day are dropped, which resets these totals
                        // daily.
                        if (isToday(cacheTimer.startTimestamp)) {
                            map.put(key, cacheTimer); //归档key->roomId,value->cacheTimer
                        }
                    }
                } catch (JSONException e) {
                    TMELog.e(TAG, e.getLocalizedMessage());
                }
            }
        }
    }

    /**
     * An empty map writes nothing, so any stored value under that key is left as it was. The
     * snapshot is taken under the lock, and the write happens outside it.
     */
    private void saveCache2History(ConcurrentHashMap<String, Timer> map, String historyKey, boolean isForce) {
        if (map != null
                && map.size() > 0) {
            try {
                JSONObject json = new JSONObject();
                synchronized (lock) {
                    String roomId;
                    Timer time;
                    for (Object key : map.keySet()) {
                        roomId = (String) key;
                        time = map.get(roomId);
                        if (time == null) continue;
                        json.put(roomId, timer2JSON(time));
                    }
                }
                String cache = json.toString();
                // A forced save skips the alive check; saveString still writes nothing if there is
                // no activity at all.
                if (isForce) {
                    saveString(LivePlayerEvent.Companion.getLiveActivity(), historyKey, cache);
                }else {
                    if (isTVAlive()) {
                        saveString(LivePlayerEvent.Companion.getLiveActivity(), historyKey, cache);
                    }
                }
            } catch (JSONException e) {
                TMELog.e(TAG, e.getLocalizedMessage());
            }
        }
    }

    /**
     * False when there is no live activity or it is finishing or destroyed.
     */
    private boolean isTVAlive() {
        return !(LivePlayerEvent.Companion.getLiveActivity() == null
                || LivePlayerEvent.Companion.getLiveActivity().isFinishing()
                || LivePlayerEvent.Companion.getLiveActivity().isDestroyed()
        );
    }

    public void save2History(boolean isForce) {
        saveCache2History(time1TimerMap, KEY_SP_TIMER1, isForce);
        saveCache2History(time2TimerMap, KEY_SP_TIMER2, isForce);
        saveCache2History(time11TimerMap, KEY_SP_TIMER11, isForce);
        saveCache2History(time12TimerMap, KEY_SP_TIMER12, isForce);
    }

    /**
     * Falls back to the 100 ms default when the config is missing or has no tickIntervalMs.
     */
    private int getTickInterval() {
        JSONObject config = configJSON;
        if (config != null) {
            return config.optInt("tickIntervalMs", DURATION);
        } else {
            return DURATION;
        }
    }

    public static String getString(Context context, String key, String defValue) {
        if (null == context) {
            return defValue;
        }
        SharedPreferences sharedPre = null;
            // Mode 0 is Context.MODE_PRIVATE; the file name is specific to the game uid.
            sharedPre = context.getSharedPreferences(getSPTableName(), 0);

        String result = sharedPre.getString(key, defValue);
        return result;
    }

    public static void saveString(Context context, String key, String value) {
        if (null != context) {
            try {
                SharedPreferences sharedPre = context.getSharedPreferences(getSPTableName(), 0);
                SharedPreferences.Editor editor = sharedPre.edit();
                editor.putString(key, value);
                // commit writes synchronously on the caller's thread, which for periodic saves is
                // the timer thread rather than the UI thread.
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the game uid at first call and caches it until clear.
     */
    public static String getSPTableName() {
        if (TextUtils.isEmpty(spTableName)) {
            spTableName = "TMES" + "_" + Globals.getGameBeanSafe().gameUid;
            TMELog.i(TAG, "spTableName:" + spTableName);
        }
        return spTableName;
    }

    /**
     * Non-static inner class, so every Timer shares the recorder's tickInterval and maxTickGap
     * fields.
     */
    private class Timer {
        public long duration = 0;
        public long startTimestamp = 0;
        private long lastCountTimestamp = 0;

        /**
         * Adds at most one measured interval per call. With tickInterval 100 and maxTickGap 50: an
         * elapsed 80 adds 100, an elapsed 130 adds 130, and an elapsed 200 exceeds the gap by 100,
         * so only 100 is added. A fresh timer's lastCountTimestamp of 0 makes the elapsed time the
         * whole uptime, so it adds one tick.
         */
        public void counter() {
            if (tickInterval <= 0) {
                tickInterval = getTickInterval();
            }
            if (maxTickGap <= 0) {
                maxTickGap = getMaxTickGap();
            }
            long elapseRealtime = SystemClock.elapsedRealtime() - lastCountTimestamp;
            if (elapseRealtime < 0) { // 间隔异常为负时，按正常间隔累加
                duration += tickInterval;
                TMELog.i(TAG, "exception case: elapseRealtime: " + elapseRealtime);
                lastCountTimestamp = SystemClock.elapsedRealtime();
            } else {
                if (elapseRealtime > tickInterval) {//非正常切换情况
                    if (elapseRealtime - tickInterval > maxTickGap) { // 计时间隔大于设定间隔，且超时超过阈值时。暂停一次
                        duration += tickInterval;
                        TMELog.i(TAG, "resume tick ");
                    } else {
                        duration += elapseRealtime;
                    }
                } else {//正常情况下累加设定间隔
                    duration += tickInterval;
                }
                lastCountTimestamp = SystemClock.elapsedRealtime();
            }
        }

        /**
         * Zeroes all fields; callers set startTimestamp afterwards.
         */
        public void reset() {
            lastCountTimestamp = 0;
            duration = 0;
            startTimestamp = 0;
        }
    }


}
