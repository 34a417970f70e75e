/*
 * Holds one match record parsed from JSON, with team, score, room and video fields kept as public
 * fields named after their JSON keys. Two fromJson factories build it. The JSONObject one relies
 * on the org.json defaults for missing keys and skips empty video ids. The String one parses the
 * text itself, passes the same defaults explicitly, keeps empty video ids, and returns null for
 * empty input or any exception. Both feed a single positional constructor, and toString prints
 * every field except record_vid_list.
 */
package com.tencent.tmes.biz.player.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MatchItem {
    public String card_url;
    public String guest_team_id;
    public String guest_team_logo;
    public String guest_team_name;
    public String guest_team_short_name;
    /**
     * Vote counts are kept as the strings received, not as numbers.
     */
    public String guest_vote_num;
    public boolean has_cheer;
    public String host_team_id;
    public String host_team_logo;
    public String host_team_name;
    public String host_team_short_name;
    public String host_vote_num;
    /**
     * Scores are ints and default to 0 when the key is absent, so a 0 cannot tell a missing score
     * from a real one.
     */
    public int host_team_score;
    public boolean is_cheer_show;
    public String match_id;
    public String match_main_title;
    public String match_sub_title;
    public int match_state;
    public int match_type;
    public String match_time;
    public int guest_team_score;
    public int room_type;
    public int subscribe_state;
    public String vid;
    public String room_id;
    /**
     * Order follows the JSON array; the JSONObject factory drops empty entries, while the String
     * factory keeps them as empty strings.
     */
    public List<String> record_vid_list;
    public int online_num;

    /**
     * Arguments are positional and do not follow the field declaration order, so both factories
     * must pass values in exactly this sequence; neighbouring Strings passed in the wrong order
     * would swap silently without a compile error.
     */
    public MatchItem(int host_team_score, String match_main_title, String host_team_id, String host_team_logo, boolean is_cheer_show, String match_id, String match_sub_title, boolean has_cheer, String card_url, int guest_team_score, int match_state, String guest_team_name, int match_type, String guest_team_id, String match_time, String host_team_name, String guest_team_logo, String room_id, String vid, int online_num, int subscribe_state, int room_type, List<String> record_vid_list, String host_vote_num, String guest_vote_num, String host_team_short_name, String guest_team_short_name) {
        this.host_team_score = host_team_score;
        this.match_main_title = match_main_title;
        this.host_team_id = host_team_id;
        this.host_team_logo = host_team_logo;
        this.is_cheer_show = is_cheer_show;
        this.match_id = match_id;
        this.match_sub_title = match_sub_title;
        this.has_cheer = has_cheer;
        this.card_url = card_url;
        this.guest_team_score = guest_team_score;
        this.match_state = match_state;
        this.guest_team_name = guest_team_name;
        this.match_type = match_type;
        this.guest_team_id = guest_team_id;
        this.match_time = match_time;
        this.host_team_name = host_team_name;
        this.guest_team_logo = guest_team_logo;
        this.room_id = room_id;
        this.vid = vid;
        this.online_num = online_num;
        this.subscribe_state = subscribe_state;
        this.room_type = room_type;
        // The list is stored as passed, not copied, so later changes by the caller show through.
        this.record_vid_list = record_vid_list;
        this.host_vote_num = host_vote_num;
        this.guest_vote_num = guest_vote_num;
        this.host_team_short_name = host_team_short_name;
        this.guest_team_short_name = guest_team_short_name;
    }

    /**
     * Expects a non-null object; a null argument throws NullPointerException, since nothing guards
     * it.
     */
    public static MatchItem fromJson(JSONObject json) {
        int hostTeamScore = json.optInt("host_team_score");
        String matchMainTitle = json.optString("match_main_title");
        String hostTeamId = json.optString("host_team_id");
        String hostTeamLogo = json.optString("host_team_logo");
        // Unlike has_cheer, is_cheer_show is read as a JSON boolean.
        boolean isCheerShow = json.optBoolean("is_cheer_show");
        String matchId = json.optString("match_id");
        String matchSubTitle = json.optString("match_sub_title");
        // has_cheer arrives as a number: only 1 gives true, so 0, 2 or a missing key give false.
        boolean hasCheer = true;
        if (json.optInt("has_cheer") != 1) {
            hasCheer = false;
        }
        String cardUrl = json.optString("card_url");
        int guestTeamScore = json.optInt("guest_team_score");
        int matchState = json.optInt("match_state");
        String guestTeamName = json.optString("guest_team_name");
        int matchType = json.optInt("match_type");
        String guestTeamId = json.optString("guest_team_id");
        String matchTime = json.optString("match_time");
        String hostTeamName = json.optString("host_team_name");
        String guestTeamLogo = json.optString("guest_team_logo");
        String roomId = json.optString("room_id");
        String vid = json.optString("vid");
        int onlineNum = json.optInt("online_num");
        int subscribeState = json.optInt("subscribe_state");
        int roomType = json.optInt("room_type");
        // The list is always created, so record_vid_list is empty rather than null when the key is
        // absent or not an array.
        ArrayList<String> recordVidList = new ArrayList<>();
        JSONArray vidArray = json.optJSONArray("record_vid_list");
        if (vidArray != null) {
            for (int i = 0; i < vidArray.length(); i++) {
                String recordVid = vidArray.optString(i);
                // Empty entries are skipped; for ["a", "", "b"], the list becomes [a, b].
                if (!TextUtils.isEmpty(recordVid)) {
                    recordVidList.add(recordVid);
                }
            }
        }
        String hostVoteNum = json.optString("host_vote_num");
        String guestVoteNum = json.optString("guest_vote_num");
        String hostTeamShortName = json.optString("host_team_short_name");
        String guestTeamShortName = json.optString("guest_team_short_name");
        // Passes the locals in the constructor's parameter order, which differs from the order in
        // which they were read.
        return new MatchItem(hostTeamScore, matchMainTitle, hostTeamId, hostTeamLogo, isCheerShow, matchId, matchSubTitle, hasCheer, cardUrl, guestTeamScore, matchState, guestTeamName, matchType, guestTeamId, matchTime, hostTeamName, guestTeamLogo, roomId, vid, onlineNum, subscribeState, roomType, recordVidList, hostVoteNum, guestVoteNum, hostTeamShortName, guestTeamShortName);
    }

    /**
     * Omits record_vid_list, and wraps online_num, subscribe_state and room_type in quotes even
     * though they are ints.
     */
    public String toString() {
        return "MatchItem{host_team_score=" + this.host_team_score + ", match_main_title='" + this.match_main_title + '\'' + ", host_team_id='" + this.host_team_id + '\'' + ", host_team_logo='" + this.host_team_logo + '\'' + ", is_cheer_show=" + this.is_cheer_show + ", match_id='" + this.match_id + '\'' + ", match_sub_title='" + this.match_sub_title + '\'' + ", has_cheer=" + this.has_cheer + ", card_url='" + this.card_url + '\'' + ", guest_team_score=" + this.guest_team_score + ", match_state=" + this.match_state + ", guest_team_name='" + this.guest_team_name + '\'' + ", match_type=" + this.match_type + ", guest_team_id='" + this.guest_team_id + '\'' + ", match_time='" + this.match_time + '\'' + ", host_team_name='" + this.host_team_name + '\'' + ", guest_team_logo='" + this.guest_team_logo + '\'' + ", room_id='" + this.room_id + '\'' + ", vid='" + this.vid + '\'' + ", online_num='" + this.online_num + '\'' + ", subcribe_state='" + this.subscribe_state + '\'' + ", room_type='" + this.room_type + '\'' + ", host_vote_num='" + this.host_vote_num + '\'' + ", guest_vote_num='" + this.guest_vote_num + '\'' + ", host_team_short_name='" + this.host_team_short_name + '\'' + ", guest_team_short_name='" + this.guest_team_short_name + '\'' + '}';
    }

    /**
     * Parses raw text; null or empty input returns null before any parsing starts.
     */
    public static MatchItem fromJson(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        // Malformed JSON makes the JSONObject constructor throw JSONException, which is caught
        // below, so callers get null instead of an exception.
        try {
            JSONObject json = new JSONObject(jsonString);
            // These defaults equal what the no-default opt calls return, so every field except
            // record_vid_list matches the JSONObject factory for the same input.
            int hostTeamScore = json.optInt("host_team_score", 0);
            String matchMainTitle = json.optString("match_main_title", "");
            String hostTeamId = json.optString("host_team_id", "");
            String hostTeamLogo = json.optString("host_team_logo", "");
            boolean isCheerShow = json.optBoolean("is_cheer_show", false);
            String matchId = json.optString("match_id", "");
            String matchSubTitle = json.optString("match_sub_title", "");
            boolean hasCheer = true;
            if (json.optInt("has_cheer") != 1) {
                hasCheer = false;
            }
            String cardUrl = json.optString("card_url", "");
            int guestTeamScore = json.optInt("guest_team_score", 0);
            int matchState = json.optInt("match_state", 0);
            String guestTeamName = json.optString("guest_team_name", "");
            int matchType = json.optInt("match_type", 0);
            String guestTeamId = json.optString("guest_team_id", "");
            String matchTime = json.optString("match_time", "");
            String hostTeamName = json.optString("host_team_name", "");
            String guestTeamLogo = json.optString("guest_team_logo", "");
            String roomId = json.optString("room_id", "");
            String vid = json.optString("vid", "");
            int onlineNum = json.optInt("online_num", 0);
            int subscribeState = json.optInt("subscribe_state", 0);
            int roomType = json.optInt("room_type", 0);
            ArrayList<String> recordVidList = new ArrayList<>();
            JSONArray vidArray = json.optJSONArray("record_vid_list");
            if (vidArray != null) {
                for (int i = 0; i < vidArray.length(); i++) {
                    // Unlike the JSONObject factory, empty entries are kept, so list indices line
                    // up with the source array.
                    recordVidList.add(vidArray.optString(i, ""));
                }
            }
            String hostVoteNum = json.optString("host_vote_num", "");
            String guestVoteNum = json.optString("guest_vote_num", "");
            // The short names use the no-default optString, which also yields an empty string for
            // a missing key.
            String hostTeamShortName = json.optString("host_team_short_name");
            return new MatchItem(hostTeamScore, matchMainTitle, hostTeamId, hostTeamLogo, isCheerShow, matchId, matchSubTitle, hasCheer, cardUrl, guestTeamScore, matchState, guestTeamName, matchType, guestTeamId, matchTime, hostTeamName, guestTeamLogo, roomId, vid, onlineNum, subscribeState, roomType, recordVidList, hostVoteNum, guestVoteNum, hostTeamShortName, json.optString("guest_team_short_name"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
