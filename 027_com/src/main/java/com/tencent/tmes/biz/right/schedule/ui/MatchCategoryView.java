/*
 * Inflates a schedule-category layout into itself, exposes its title, subtitle, match-list
 * container and left-line image as public fields, and passes category data to a lazily created
 * presenter. Both constructors inflate the layout before returning, so the public view fields are
 * filled once construction finishes. setFont can be called afterwards and applies the typeface
 * only to the two text views.
 */
package com.tencent.tmes.biz.right.schedule.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.tmes.biz.right.schedule.bean.MatchCategoryBean;
import com.tencent.tmes.biz.right.schedule.presenter.MatchCategoryPresenter;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.widget.view.BaseView;
import com.tencent.tmes.widget.view.BaseViewInter;

/**
 * @Description 赛程 -主要视图  -赛程分类 列表
 */
public class MatchCategoryView extends BaseView<MatchCategoryPresenter, MatchCategoryView> implements BaseViewInter {

    /* 主要标题 */
    public TextView mTvMatchCategoryMainName;
    /* 副标题 */
    public TextView mTvMatchCategorySubName;
    /* 赛程列表容器 */
    public LinearLayout mLlyMatchListContent;
    /* 左线 */
    public ImageView mIvLeftLine;

    public Context mContext;
    MatchCategoryPresenter matchCategoryPresenter;
    public Typeface mMatchCategoryViewFont;

    public MatchCategoryView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public MatchCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    @Override
    protected MatchCategoryPresenter getPresenter() {
        // The presenter is created on the first request and reused afterwards, so every setData
        // call reaches the same presenter instance.
        if (matchCategoryPresenter == null) {
            matchCategoryPresenter = new MatchCategoryPresenter();
        }
        return matchCategoryPresenter;
    }

    public void setFont(Typeface font) {
        mMatchCategoryViewFont = font;
        // The font is stored even when a text view lookup came back null; a null font is stored
        // but leaves the current typefaces unchanged.
        if (mTvMatchCategoryMainName != null && mMatchCategoryViewFont != null) {
            mTvMatchCategoryMainName.setTypeface(mMatchCategoryViewFont);
        }
        if (mTvMatchCategorySubName != null && mMatchCategoryViewFont != null) {
            mTvMatchCategorySubName.setTypeface(mMatchCategoryViewFont);
        }
    }


    /**
     * 初始化主要视图
     */
    private void initView() {
        // Inflating with this view as root attaches the layout's children here, which is what lets
        // the findViewById lookups below find them.
        LayoutInflater.from(mContext).inflate(R.layout.tmes_match_category_view, this);
        mTvMatchCategoryMainName = findViewById(R.id.mTvMatchCategoryMainName);
        mTvMatchCategorySubName = findViewById(R.id.mTvMatchCategorySubName);
        mLlyMatchListContent = findViewById(R.id.mLlyMatchListContent);
        mIvLeftLine = findViewById(R.id.mIvLeftLine);
    }


    /**
     * 装载数据
     *
     * @param matchCategoryBean 赛程详细列表
     **/
    public void setData(MatchCategoryBean matchCategoryBean) {
        // Rendering is left entirely to the presenter; this view keeps no reference to the bean.
        getPresenter().setData(matchCategoryBean);
    }
}
