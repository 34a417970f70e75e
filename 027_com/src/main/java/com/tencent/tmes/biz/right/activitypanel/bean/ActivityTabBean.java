/*
 * Holds one tab of the activity panel. The constructor fills all five fields and there are no
 * setters, so outside callers only read them through the getters.
 */
package com.tencent.tmes.biz.right.activitypanel.bean;

public class ActivityTabBean {


    public int getRed_type() {
        return red_type;
    }

    /**
     * Package-private, like the four fields below, so classes in this package can read or write
     * them directly.
     */
    int red_type;
    String activityId;
    String title;
    int activityType;
    int promotionType;

    public ActivityTabBean(String activityId, String title, int activityType, int promotionType, int red_type) {
        this.activityId = activityId;
        this.title = title;
        this.activityType = activityType;
        this.promotionType = promotionType;
        this.red_type = red_type;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getTitle() {
        return title;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getPromotionType() {
        return promotionType;
    }

    /**
     * Lists four of the five fields; red_type does not appear in the output.
     */
    @Override
    public String toString() {
        return "ActivityTabBean{" +
                "activityId='" + activityId + '\'' +
                ", title='" + title + '\'' +
                ", activityType=" + activityType +
                ", promotionType=" + promotionType +
                '}';
    }
}
