package com.tencent.tmes.biz.right.schedule.bean;

/** One race of a schedule day with its matches. */
public class MatchCategoryBean {
    public RaceInfoBean mRaceInfoBean;

    public MatchCategoryBean(RaceInfoBean raceInfoBean) {
        mRaceInfoBean = raceInfoBean;
    }
}
