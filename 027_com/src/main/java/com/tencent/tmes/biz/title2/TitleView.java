/*
 * Turns the game's tab config into a list of TitleTagBean, draws one clickable bar per tab, and
 * keeps the selected tab's id in the static mCurrentSelection. onCreate must run before
 * addTitleBarViewToParent, because the bars are built from mTags. Clicks on a bar and doClick both
 * go through select, which updates the selection, recolours every bar through refreshBars and then
 * tells mOnItemClickListener, if one is set. Because the selection is static, every instance
 * shares it and each onCreate resets it.
 */
package com.tencent.tmes.biz.title2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.title2.bean.DefaultTagID;
import com.tencent.tmes.biz.title2.bean.TitleTagBean;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.widget.view.LiveBaseView;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's top tabs (live / jalderel / web). The tabs come from the game's tv_tab_list, a JSON
 * array of tab schemas; without it there is the live tab only. mCurrentSelection holds the id of
 * the selected tab.
 */
public class TitleView extends LiveBaseView {
    private static final String TAG = "TitleView";
    public static int mCurrentSelection = DefaultTagID.LIVE;
    public static boolean isReadyToReport = false;

    public interface OnItemClickListener {
        void onItemClick(TitleTagBean bean);
    }

    public OnItemClickListener mOnItemClickListener;
    private final List<TitleTagBean> mTags = new ArrayList<>();
    private final List<TitleBarView> mBars = new ArrayList<>();
    private LinearLayout mBarLayout;

    public TitleView(Context context) {
        super(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCreate() {
        mTags.clear();
        String list = Globals.getGameBeanSafe().tv_tab_list;
        try {
            // Any exception stops the loop and is only logged; tabs added before it stay, so an
            // unparsable string leaves mTags empty.
            JSONArray array = new JSONArray(list);
            for (int i = 0; i < array.length(); i++) {
                TitleTagBean bean = TitleTagBean.parse(array.optString(i));
                if (bean != null) {
                    mTags.add(bean);
                }
            }
        } catch (Exception e) {
            TMELog.d(TAG, "tv_tab_list is no tab list: " + list);
        }
        // The live tab is put first only when the config lacks it; a live entry in the config
        // keeps its own place.
        if (findById(DefaultTagID.LIVE) == null) {
            TitleTagBean live = new TitleTagBean();
            live.id = DefaultTagID.LIVE;
            live.name = "直播";
            mTags.add(0, live);
        }
        TitleTagBean open = findById(Globals.getGameBeanSafe().open_tab);
        // An open_tab id that matches no tab falls back to live, so the selection always names a
        // tab in mTags.
        mCurrentSelection = open != null ? open.id : DefaultTagID.LIVE;
    }

    /** Puts one bar item per tab into the parent. */
    public void addTitleBarViewToParent(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        mBarLayout = new LinearLayout(getContext());
        mBarLayout.setOrientation(LinearLayout.HORIZONTAL);
        mBars.clear();
        // Separators go between bars only: three tabs give three bars and two TitleBarViewSide
        // children, five in all.
        for (int i = 0; i < mTags.size(); i++) {
            if (i > 0) {
                mBarLayout.addView(new TitleBarViewSide(getContext(), 0));
            }
            final TitleTagBean bean = mTags.get(i);
            TitleBarView bar = new TitleBarView(getContext());
            ((TextView) bar.findViewById(R.id.name)).setText(bean.name);
            // refreshBars reads the bean back from this tag, so each bar must carry its own.
            bar.setTag(bean);
            bar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(bean);
                }
            });
            mBars.add(bar);
            mBarLayout.addView(bar);
        }
        parent.addView(mBarLayout);
        refreshBars();
    }

    /**
     * Linear scan in list order; the first tab with the id wins, and null comes back when none
     * matches.
     */
    public TitleTagBean findById(int id) {
        for (TitleTagBean bean : mTags) {
            if (bean.id == id) {
                return bean;
            }
        }
        return null;
    }

    /** Selects the tab with this id as a click would. */
    public void doClick(int tabId) {
        TitleTagBean bean = findById(tabId);
        if (bean != null) {
            select(bean);
        }
    }

    private void select(TitleTagBean bean) {
        // Re-clicking live while it is selected does nothing, but re-clicking any other selected
        // tab refreshes and notifies the listener again.
        if (bean.id == mCurrentSelection && bean.id == DefaultTagID.LIVE) {
            return;
        }
        mCurrentSelection = bean.id;
        refreshBars();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(bean);
        }
    }

    private void refreshBars() {
        for (TitleBarView bar : mBars) {
            TitleTagBean bean = (TitleTagBean) bar.getTag();
            boolean selected = bean.id == mCurrentSelection;
            bar.setSelected(selected);
            bar.setData(selected, bean);
            TextView name = bar.findViewById(R.id.name);
            // The selected name is opaque white; the others are white at alpha 0x99, about 60
            // percent.
            name.setTextColor(selected ? 0xffffffff : 0x99ffffff);
            // A tab with no name shows its numeric id, e.g. "3" for id 3.
            if (TextUtils.isEmpty(bean.name)) {
                name.setText(String.valueOf(bean.id));
            }
        }
    }

    @Override
    public void onDestroy() {
        // mTags and the static selection are kept; with mBars empty, later refreshBars calls do
        // nothing.
        mOnItemClickListener = null;
        mBars.clear();
    }
}
