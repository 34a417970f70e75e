/*
 * Mutable record for one match-subscription task: the two teams, the match time, and the
 * subscription and reward-claim status, plus prize and activity fields. The fields are public and
 * are read or written directly.
 */
package com.tencent.tmes.biz.right.activitypanel.bean;

public class SubscribeTaskBean {

    public String match_id ;            //赛事 id
    public String host_team_id;         //主队 id
    public String host_team_name;         //主队 name
    public String host_team_logo;       //主队 logo
    public String guest_team_id;        //客队 id
    public String guest_team_name;        //客队 name
    public String guest_team_logo;       //客队 logo
    /**
     * Stored as a long, though the ten-argument constructor accepts an int and widens it.
     */
    public long match_time;        //比赛时间
    public int subscribe_status;    //订阅状态
    public int is_recv_awrad;       //是否已领取了奖励
    public String prizeName;
    public String prizeUrl;
    public String prizeDesc;

    public String activity_id;
    public int activity_type;


    /**
     * Leaves every field at its default (null or 0), for callers that fill the fields one by one.
     */
    public SubscribeTaskBean() {
    }

    /**
     * Sets only the match, team, time and status fields; the prize and activity fields stay null
     * or 0.
     */
    public SubscribeTaskBean(String match_id, String host_team_id, String host_team_name, String host_team_logo,
                             String guest_team_id, String guest_team_name, String guest_team_logo, int match_time,
                             int subscribe_status, int is_recv_awrad) {

        this.match_id = match_id;
        this.host_team_id = host_team_id;
        this.host_team_name = host_team_name;
        this.host_team_logo = host_team_logo;
        this.guest_team_id = guest_team_id;
        this.guest_team_name = guest_team_name;
        this.guest_team_logo = guest_team_logo;
        this.match_time = match_time;
        this.subscribe_status = subscribe_status;
        this.is_recv_awrad = is_recv_awrad;
    }

}
