/*
 * Holds a hero's name, numeric ID and URL, all assigned only in the constructor; no other member
 * reads or changes them.
 */
package com.tencent.tmes.biz.poptv.bean;

/**
 * 说明 ：
 *          请保证各个参数的输入数据有效性(JSON取下来的信息包含他人输入信息的话，请家转义防注入代码)
 * 
 */
public class UserHeroInfo {
	private String mHeroName;
	private int mHeroID;
	private String mHeroUrl;

	public UserHeroInfo(String heroName, int heroID, String heroUrl) {
		super();
		mHeroName = heroName;
		mHeroID = heroID;
		mHeroUrl = heroUrl;
	}

}
