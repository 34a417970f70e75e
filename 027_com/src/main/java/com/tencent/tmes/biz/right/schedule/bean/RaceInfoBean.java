/*
 * Builds a display record for one race from a parsed schedule race. The match list is copied, and
 * when it has entries, the first match's titles and id replace the race name.
 */
package com.tencent.tmes.biz.right.schedule.bean;

import com.tencent.tmes.biz.player.bean.MatchItem;

import java.util.ArrayList;
import java.util.List;

// 赛事信息
public class RaceInfoBean {
    public String race_main_name;
    public String race_sub_name;
    public List<MatchItem> per_match_list;
    public String matchId;

    /**
     * Any exception, such as one from a null argument, is swallowed and leaves the fields partly
     * set. With a null or empty match list, the main name stays the race name, the sub name stays
     * empty and matchId stays null.
     */
    public RaceInfoBean(ScheduleListBean.MatchDayInfoBean.RaceInfoFromHttpBean dataFromHttpSchedule) {
        try {
            this.race_main_name = dataFromHttpSchedule.getRace_name();
            this.race_sub_name = "";
            this.per_match_list = dataFromHttpSchedule.getMatch_list() == null ? null : new ArrayList<>(dataFromHttpSchedule.getMatch_list());
            if (per_match_list != null && per_match_list.size() > 0) {
                MatchItem item = per_match_list.get(0);
                race_main_name = item.match_main_title;
                race_sub_name = item.match_sub_title;
                matchId = item.match_id;
            }
        } catch (Exception e) {

        }
    }
}
