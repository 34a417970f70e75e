/*
 * Shows one title-bar tab item as either a text label or a remote image icon, depending on the
 * URLs in a TitleTagBean and whether the tab is selected. Every constructor calls initView, which
 * inflates the item layout and looks up the icon and label views before setData or setIconSelect
 * can use them.
 */
package com.tencent.tmes.biz.title2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.title2.bean.TitleTagBean;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.ImageLoaderUitl;

public class TitleBarView extends RelativeLayout {

    Context mContext;
    private ImageView mIcon;
    private TextView mTitleText;

    public TitleBarView(Context context) {
        super(context);
        initView(context);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(getContext()).inflate(
                R.layout.tmes_tga_titlebar_item_layout, this);
        mIcon = findViewById(R.id.icon);
        mTitleText = findViewById(R.id.name);
    }

    public void setData(boolean mCurrentSelectType, TitleTagBean bean) {
        if (bean != null) {
            TMELog.d("TitleBarView", "id:" + bean.id + " select:" + mCurrentSelectType);
            if (TextUtils.isEmpty(bean.backUrl) || TextUtils.isEmpty(bean.activeBackUrl)
                    || !bean.backUrl.startsWith("http")) {
                mTitleText.setVisibility(VISIBLE);
            } else {
                setIconSelect(mCurrentSelectType, bean);
                // INVISIBLE, unlike GONE, keeps the label's space in the layout.
                mTitleText.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Does not check bean or its URLs. When selected, it loads activeBackUrl with the
     * tmes_tab_default_select placeholder; otherwise it loads backUrl with tmes_tab_default.
     */
    public void setIconSelect(boolean mCurrentSelectType,TitleTagBean bean) {
        mIcon.setSelected(mCurrentSelectType);
        String url = mCurrentSelectType ? bean.activeBackUrl : bean.backUrl;
        int defaultImg = mCurrentSelectType ? R.drawable.tmes_tab_default_select
                : R.drawable.tmes_tab_default;
        ImageLoaderUitl.displayImage(url, mIcon, defaultImg);
    }

}
