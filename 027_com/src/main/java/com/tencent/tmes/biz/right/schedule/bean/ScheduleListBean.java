/*
 * Turns a schedule JSON response into a tree of beans: days hold races, and races hold matches.
 * fromJson walks the three nested arrays with the lenient opt* lookups, so missing keys give 0,
 * empty strings or skipped entries instead of errors. Each level is built bottom-up and then added
 * to its parent. The nested classes are plain holders filled through setters, and RaceInfoBean
 * later reads a race's name and match list from them.
 */
package com.tencent.tmes.biz.right.schedule.bean;

import android.text.TextUtils;

import com.tencent.tmes.biz.player.bean.MatchItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScheduleListBean {
    private int is_finish;
    private List<MatchDayInfoBean> match_day_list;

    /**
     * Returns null for a null or empty response, or when the text is not valid JSON. Otherwise
     * every list in the result is non-null, though possibly empty, even when its array is absent
     * from the response.
     */
    public static ScheduleListBean fromJson(String response){
        if(TextUtils.isEmpty(response)) return null;
        try {
            JSONObject json = new JSONObject(response);
            // optInt yields 0 when is_finish is missing or cannot be read as a number.
            int is_finish = json.optInt("is_finish");
            JSONArray matchDayArray = json.optJSONArray("match_day_list");
            List<ScheduleListBean.MatchDayInfoBean> match_day_list = new ArrayList<>();
            if(matchDayArray != null){
                for(int i =0;i<matchDayArray.length();i++){
                    // Elements that are not objects come back null from optJSONObject and are
                    // skipped, so an array like [{...}, 5] yields one day, not two.
                    JSONObject matchDayJson = matchDayArray.optJSONObject(i);
                    if(matchDayJson != null){
                        int match_day_time = matchDayJson.optInt("match_day_time");
                        JSONArray raceArray = matchDayJson.optJSONArray("race_list");
                        List<ScheduleListBean.MatchDayInfoBean.RaceInfoFromHttpBean> race_list = new ArrayList<>();
                        if(raceArray != null){
                            for(int j = 0;j<raceArray.length();j++){
                                JSONObject raceJson = raceArray.optJSONObject(j);
                                if(raceJson != null){
                                    String source_id = raceJson.optString("source_id");
                                    // A missing race_name becomes an empty string rather than
                                    // null.
                                    String race_name = raceJson.optString("race_name");
                                    JSONArray matchArray = raceJson.optJSONArray("match_list");
                                    List<MatchItem> match_list = new ArrayList<>();
                                    if(matchArray != null){
                                        for(int k = 0;k<matchArray.length();k++){
                                            JSONObject matchJson = matchArray.optJSONObject(k);
                                            if(matchJson != null){
                                                // Matches that MatchItem.fromJson returns as null
                                                // are dropped, yet the race is still added, even
                                                // with an empty match list.
                                                MatchItem matchItem = MatchItem.fromJson(matchJson);
                                                if(matchItem != null){
                                                    match_list.add(matchItem);
                                                }
                                            }
                                        }
                                    }
                                    ScheduleListBean.MatchDayInfoBean.RaceInfoFromHttpBean raceInfoFromHttpBean = new ScheduleListBean.MatchDayInfoBean.RaceInfoFromHttpBean();
                                    raceInfoFromHttpBean.setRace_name(race_name);
                                    raceInfoFromHttpBean.setMatch_list(match_list);
                                    race_list.add(raceInfoFromHttpBean);
                                }
                            }
                        }
                        // A day is added even when its race_list was missing; its race list is
                        // then empty.
                        ScheduleListBean.MatchDayInfoBean matchDayBean = new ScheduleListBean.MatchDayInfoBean();
                        matchDayBean.setMatch_day_time(match_day_time);
                        matchDayBean.setRace_list(race_list);
                        match_day_list.add(matchDayBean);
                    }
                }
            }

            ScheduleListBean schedule = new ScheduleListBean();
            schedule.setIs_finish(is_finish);
            schedule.setMatch_day_list(match_day_list);
            return schedule;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
    public int getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }

    public List<MatchDayInfoBean> getMatch_day_list() {
        return match_day_list;
    }

    public void setMatch_day_list(List<MatchDayInfoBean> match_day_list) {
        this.match_day_list = match_day_list;
    }

    /**
     * One day of the schedule. match_day_time holds the int read by optInt, and race_list keeps
     * that day's races in response order.
     */
    public static class MatchDayInfoBean {
        private int match_day_time; // 比赛日期
        private List<RaceInfoFromHttpBean> race_list; // 赛事信息列表

        public int getMatch_day_time() {
            return match_day_time;
        }

        public void setMatch_day_time(int match_day_time) {
            this.match_day_time = match_day_time;
        }

        public List<RaceInfoFromHttpBean> getRace_list() {
            return race_list;
        }

        public void setRace_list(List<RaceInfoFromHttpBean> race_list) {
            this.race_list = race_list;
        }

        /**
         * One race as parsed from the response. RaceInfoBean copies its match list and may replace
         * its name with the first match's titles.
         */
        public static class RaceInfoFromHttpBean {
            private String race_name; // 赛事名称
            private List<MatchItem> match_list; // 比赛对阵信息

            public String getRace_name() {
                return race_name;
            }

            public void setRace_name(String race_name) {
                this.race_name = race_name;
            }

            public List<MatchItem> getMatch_list() {
                return match_list;
            }

            public void setMatch_list(List<MatchItem> match_list) {
                this.match_list = match_list;
            }
        }
    }
}
