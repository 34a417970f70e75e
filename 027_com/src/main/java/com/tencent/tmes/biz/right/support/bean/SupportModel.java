/*
 * Holds the data for the support bar. It stores the running match's id and, for each team, its
 * name, id, logo, short name and support score. Every field has a plain getter and setter with no
 * checks, and getPresenter returns the presenter field inherited from the base class.
 */
package com.tencent.tmes.biz.right.support.bean;

import com.tencent.tmes.biz.right.support.presenter.SupportPresenter;
import com.tencent.tmes.widget.view.BaseFrameLayoutModelInter;

/**
 * The support bar's data: the two teams of the running match and their support scores.
 */
public class SupportModel extends BaseFrameLayoutModelInter<SupportPresenter> {
    /**
     * The string fields stay null until their setters run.
     */
    private String hostTeamName;
    private String guestTeamName;
    private String matchId;
    private String hostTeamId;
    private String guestTeamId;
    private String hostTeamLogo;
    private String guestTeamLogo;
    /**
     * The short names use underscore naming, and so do their accessors.
     */
    private String host_team_short;
    private String guest_team_short;
    /**
     * The scores are longs and start at 0.
     */
    private long hostTeamScore;
    private long guestTeamScore;

    /**
     * Returns the inherited presenter field as it is.
     */
    @Override
    protected SupportPresenter getPresenter() {
        return presenter;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public void setHostTeamName(String hostTeamName) {
        this.hostTeamName = hostTeamName;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getHostTeamId() {
        return hostTeamId;
    }

    public void setHostTeamId(String hostTeamId) {
        this.hostTeamId = hostTeamId;
    }

    public String getGuestTeamId() {
        return guestTeamId;
    }

    public void setGuestTeamId(String guestTeamId) {
        this.guestTeamId = guestTeamId;
    }

    public String getHostTeamLogo() {
        return hostTeamLogo;
    }

    public void setHostTeamLogo(String hostTeamLogo) {
        this.hostTeamLogo = hostTeamLogo;
    }

    public String getGuestTeamLogo() {
        return guestTeamLogo;
    }

    public void setGuestTeamLogo(String guestTeamLogo) {
        this.guestTeamLogo = guestTeamLogo;
    }

    public String getHost_team_short() {
        return host_team_short;
    }

    public void setHost_team_short(String host_team_short) {
        this.host_team_short = host_team_short;
    }

    public String getGuest_team_short() {
        return guest_team_short;
    }

    public void setGuest_team_short(String guest_team_short) {
        this.guest_team_short = guest_team_short;
    }

    public long getHostTeamScore() {
        return hostTeamScore;
    }

    /**
     * The score is stored as given, with no range check, so a negative value is accepted.
     */
    public void setHostTeamScore(long hostTeamScore) {
        this.hostTeamScore = hostTeamScore;
    }

    public long getGuestTeamScore() {
        return guestTeamScore;
    }

    public void setGuestTeamScore(long guestTeamScore) {
        this.guestTeamScore = guestTeamScore;
    }
}
