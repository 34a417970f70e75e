/*
 * Holds one friend's profile as strings, filled either from a positional JSON array or from
 * separate values. The JSON constructor takes the uid on its own and reads array indexes 0 to 7 in
 * a fixed order: world ID, head URL, online flag, last login time, name, level, rank grade, then
 * PvP level.
 */
package com.tencent.tmes.biz.poptv.bean;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 用户基础信息（好友）
 * 说明 ： 请保证各个参数的输入数据有效性(JSON取下来的信息包含他人输入信息的话，请家转义防注入代码)
 * 	
 */
public class UserFriendInfo {
	private String uid = "";
	private String worldID = "";
	private String headurl = "";
	/**
	 * Defaults to "0", and the other fields default to empty strings, so any field a failed parse
	 * never reaches keeps its default.
	 */
	private String isOnline = "0";
	private String lastLoginTime = "";
	private String userName = "";
	private String level = "";
	private String rankShowGrade = "";//段位等级ID      
	private String pvpLevel = "";
	public UserFriendInfo(String uid, String json) {
		this.uid = uid;
		try {
			// A parse error or a missing index throws JSONException, which is caught and printed.
			// Fields set before the failure keep their values. For example, a five-element array
			// sets worldID through userName, then get(5) throws, so level, rankShowGrade and
			// pvpLevel stay "".
			JSONArray jsonArray = new JSONArray(json);
			setWorldID(jsonArray.get(0).toString());
			setHeadurl(jsonArray.get(1).toString());
			setIsOnline(jsonArray.get(2).toString());
			setLastLoginTime(jsonArray.get(3).toString());
			setUserName(jsonArray.get(4).toString());
			setLevel(jsonArray.get(5).toString());
			setRankShowGrade(jsonArray.get(6).toString());
			setPvpLevel(jsonArray.get(7).toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Stores each argument exactly as given, with no check, so a null argument replaces that
	 * field's non-null default.
	 */
	public UserFriendInfo(String uid,String worldID,String headurl,String isOnline,String lastLoginTime,String userName,String level,String rankShowGrade,String pvpLevel) {
		this.uid = uid;
		this.worldID = worldID;
		this.headurl = headurl;
		this.isOnline = isOnline;
		this.lastLoginTime = lastLoginTime;
		this.userName = userName;
		this.level = level;
		this.rankShowGrade = rankShowGrade;
		this.pvpLevel = pvpLevel;
	}
	public void setHeadurl(String headurl) {
		this.headurl = headurl;
	}
	public String getIsOnline() {
		return isOnline;
	}
	public void setIsOnline(String isOnline) {
		this.isOnline = isOnline;
	}
	public String getLastLoginTime() {
		return lastLoginTime;
	}

	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getPvpLevel() {
		return pvpLevel;
	}

	public void setPvpLevel(String pvpLevel) {
		this.pvpLevel = pvpLevel;
	}

	public String getRankShowGrade() {
		return rankShowGrade;
	}

	public void setRankShowGrade(String rankShowGrade) {
		this.rankShowGrade = rankShowGrade;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getWorldID() {
		return worldID;
	}

	public void setWorldID(String worldID) {
		this.worldID = worldID;
	}

}
