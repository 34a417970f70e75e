/*
 * Holds one profile badge record and builds it from a JSON string. fromJson reads badge_id,
 * is_adorn, badge_level, tips, tips1 and tips2, then goes through the six-argument constructor.
 * The other two constructors fill either tips or the tips1/tips2 pair and leave the other unset.
 */
package com.tencent.tmes.biz.paygift.bean;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 个人卡包徽章对象
 */
public class ProfileBadgeBean {

    /**
     * 徽章Id
     */
    public String badge_id;

    /**
     * 佩戴状态(0=不佩戴  1=佩戴中)
     */
    public int is_adorn;

    /**
     * 徽章等级
     */
    public int badge_level;

    /**
     * 徽章提示
     */
    public String tips;

    /**
     * Extra tip lines. fromJson leaves them null when their keys are absent, while tips falls back
     * to an empty string.
     */
    public String tips1;
    public String tips2;

    public ProfileBadgeBean(String badge_id, int is_adorn, int badge_level, String tips) {
        this.badge_id = badge_id;
        this.is_adorn = is_adorn;
        this.badge_level = badge_level;
        this.tips = tips;
    }

    /**
     * is_adorn is fixed at 0 here, and tips stays null.
     */
    public ProfileBadgeBean(String badge_id, int badge_level, String tips1, String tips2) {
        this.badge_id = badge_id;
        this.is_adorn = 0;
        this.badge_level = badge_level;
        this.tips1 = tips1;
        this.tips2 = tips2;
    }

    public String getBadge_id() {
        return badge_id;
    }

    public void setBadge_id(String badge_id) {
        this.badge_id = badge_id;
    }

    public int getIs_adorn() {
        return is_adorn;
    }

    public void setIs_adorn(int is_adorn) {
        this.is_adorn = is_adorn;
    }

    public int getBadge_level() {
        return badge_level;
    }

    public void setBadge_level(int badge_level) {
        this.badge_level = badge_level;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Mind the parameter order: tips2 comes before tips1, and fromJson passes them in that same
     * order.
     */
    public ProfileBadgeBean(String badge_id, int is_adorn, int badge_level, String tips, String tips2, String tips1) {
        this.badge_id = badge_id;
        this.is_adorn = is_adorn;
        this.badge_level = badge_level;
        this.tips = tips;
        this.tips2 = tips2;
        this.tips1 = tips1;
    }

    /**
     * 徽章解析
     */
    public static ProfileBadgeBean fromJson(String json) {

        // Returns null for a null or empty string, and also when the text is not valid JSON (after
        // printing the stack trace). Missing numeric keys become 0.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            String badge_id = jsonObject.optString("badge_id", "");
            int is_adorn = jsonObject.optInt("is_adorn", 0);
            int badge_level = jsonObject.optInt("badge_level", 0);
            String tips = jsonObject.optString("tips", "");
            String tip2 = jsonObject.optString("tips2", null);
            String tip1 = jsonObject.optString("tips1", null);

            return new ProfileBadgeBean(badge_id, is_adorn, badge_level, tips, tip2, tip1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


}
