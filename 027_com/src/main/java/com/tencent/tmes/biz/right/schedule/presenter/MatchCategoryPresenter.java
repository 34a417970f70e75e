/*
 * Fills a MatchCategoryView with one race. setData first sets the main and sub titles through
 * setView. It then appends one MatchView per match to the view's list container. Last, it posts a
 * task that stretches the left line to the view's height. A title whose trimmed text is empty is
 * hidden, and getModel returns null because everything comes from the bean passed in.
 */
package com.tencent.tmes.biz.right.schedule.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.bean.model.BaseModel;
import com.tencent.tmes.biz.right.schedule.bean.MatchCategoryBean;
import com.tencent.tmes.biz.right.schedule.bean.RaceInfoBean;
import com.tencent.tmes.biz.right.schedule.ui.MatchCategoryView;
import com.tencent.tmes.biz.right.schedule.ui.MatchView;
import com.tencent.tmes.presenter.BasePresenter;

public class MatchCategoryPresenter extends BasePresenter<MatchCategoryView, BaseModel> {

    @Override
    protected BaseModel getModel() {
        return null;
    }

    /**
     * Expects a non-null bean, race info, match list and view, since none are checked here. Rows
     * are appended to mLlyMatchListContent, which this method does not clear.
     */
    public void setData(MatchCategoryBean matchCategoryBean) {

        setView(matchCategoryBean);
        // 循环加入具体的赛程数据
        for (int i = 0; i < matchCategoryBean.mRaceInfoBean.per_match_list.size(); i++) {
            // Each row uses the category view's context and takes the category's font.
            MatchView matchView = new MatchView(getView().mContext);
            matchView.setData(matchCategoryBean.mRaceInfoBean.per_match_list.get(i));
            matchView.setFont(getView().mMatchCategoryViewFont);
            getView().mLlyMatchListContent.addView(matchView);
        }

        // 布局完成后将左侧竖线拉伸到整个控件的高度
        getView().post(new Runnable() {
            // Queued with post so that it runs after the rows added above have been laid out and
            // getHeight reflects them. Any failure, such as missing layout params, is ignored and
            // the line keeps its size.
            @Override
            public void run() {
                try {
                    ViewGroup.LayoutParams layoutParams = getView().mIvLeftLine.getLayoutParams();
                    layoutParams.height = getView().getHeight();
                    getView().mIvLeftLine.setLayoutParams(layoutParams);
                } catch (Exception e) {

                }
            }
        });

    }

    /**
     * Returns silently when the bean, its race info or the view is null. It logs and returns when
     * either title TextView is missing, in which case neither title is changed.
     */
    public void setView(MatchCategoryBean matchCategoryBean) {
        if (matchCategoryBean == null) {
            return;
        }
        RaceInfoBean raceInfoBean = matchCategoryBean.mRaceInfoBean;
        if (raceInfoBean == null) {
            return;
        }
        // Trimming first means a name of only spaces counts as empty and its TextView is hidden.
        final String mainName = stringWithTrim(raceInfoBean.race_main_name);
        final String subName = stringWithTrim(raceInfoBean.race_sub_name);

        MatchCategoryView matchCategoryView = getView();
        if (matchCategoryView == null) {
            return;
        }
        TextView mTvMatchCategoryMainName = matchCategoryView.mTvMatchCategoryMainName;
        TextView mTvMatchCategorySubName = matchCategoryView.mTvMatchCategorySubName;
        if (mTvMatchCategoryMainName == null) {
            TMELog.e("BasePresenter", "主标题控件为空");
            return;
        }
        if (mTvMatchCategorySubName == null) {
            TMELog.e("BasePresenter", "副标题控件为空");
            return;
        }
        if (mainName.isEmpty()) {
            mTvMatchCategoryMainName.setVisibility(View.GONE);
        } else {
            mTvMatchCategoryMainName.setVisibility(View.VISIBLE);
            mTvMatchCategoryMainName.setText(mainName);
        }
        if (subName.isEmpty()) {
            mTvMatchCategorySubName.setVisibility(View.GONE);
        } else {
            mTvMatchCategorySubName.setVisibility(View.VISIBLE);
            mTvMatchCategorySubName.setText(subName);
        }
    }

    /**
     * Maps null to "" and trims otherwise, so null and "  " both give "", and " A " gives "A".
     */
    public static String stringWithTrim(String str) {
        if (str == null) {
            return "";
        }
        return str.trim();
    }

}
