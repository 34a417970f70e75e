/*
 * Holds one vote title's wear and selection state and its support count, and maps ids to icon URLs
 * for danmaku and chat. Both badge lookups read the id's last character as a digit, return a URL
 * only while LiveRightContainer.isBadgeEnable is set, and return an empty string for anything
 * else, including exceptions. The medal lookup skips both the flag and the digit check.
 */
package com.tencent.tmes.biz.right.support.bean;

import android.text.TextUtils;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.right.gift.LiveRightContainer;

public class BadgeBean {

    // 是否当前已佩戴勋章
    public boolean isCurrentUsed;

    // 是否选中
    public boolean isSelected;

    public String mTeamId;// 投票头衔的id

    public String mTeamName;// 投票头衔的名字

    public int mCurrentSupportNum;// 支持了几次，即投票支持的数量

    @Override
    public String toString() {
        return "BadgeBean{" + "isCurrentUsed=" + isCurrentUsed + ", isSelected=" + isSelected + ", mTeamId='"
                + mTeamId + '\'' + ", mTeamName='" + mTeamName + '\'' + ", mCurrentSupportNum=" + mCurrentSupportNum
                + '}';
    }

    // 获取勋章图标的CDN地址，仅末位为3的勋章在弹幕中显示
    public static String getDanmuBadgeIcon(String badgeId) {
        try {
            if (LiveRightContainer.isBadgeEnable && !TextUtils.isEmpty(badgeId)) {
                // Only the last character is parsed, so "1023" gives 3; a non-digit last character
                // throws NumberFormatException, caught below so the method returns "".
                int iBadgeId = Integer.valueOf(badgeId.substring(badgeId.length() - 1));
                if (iBadgeId == 3) {
                    TMELog.d("BadgeBean", "getDanmuBadgeIcon");
                    return ConfigInfo.getCDNUrlPng("badge_path", badgeId + ".png", "badge_pic_ver");
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    // 获取勋章图标的CDN地址，末位为1到3的勋章在聊天中显示
    public static String getChatBadgeIcon(String badgeId) {
        try {
            TMELog.e("TAG","badgeId : " + badgeId + " LiveRightContainer.isBadgeEnable : " + LiveRightContainer.isBadgeEnable);
            if (LiveRightContainer.isBadgeEnable && !TextUtils.isEmpty(badgeId)) {
                int iBadgeId = Integer.valueOf(badgeId.substring(badgeId.length() - 1));
                // Digits 1 to 3 pass: "1022" yields a URL, "1020" yields 0 and gets "".
                if (iBadgeId > 0 && iBadgeId <= 3) {
                    return ConfigInfo.getCDNUrlPng("badge_path", badgeId + ".png", "badge_pic_ver");
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    public static String getChatMedalIcon(String medalId) {
        try {
            TMELog.e("TAG","medalId : " + medalId);
            if (!TextUtils.isEmpty(medalId)) {
                // No enable flag and no digit check guard this path, unlike the two badge lookups.
                return ConfigInfo.getCDNUrlPng("badge_path", medalId + ".png", "badge_pic_ver");
            }
        } catch (Exception e) {
        }
        return "";
    }


}
