/*
 * Shows a badge-update card: the view inflates its layout into itself when constructed, keeps
 * references to one image and two text children, and setData later fills them in one guarded call.
 */
package com.tencent.tmes.biz.right.support.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.plugin.R;

public class BadgeUpdateView extends RelativeLayout {

    private static final String TAG = "BadgeUpdateView";

    private final Context mContext;
    private ImageView mIvBadgeIcon;
    private TextView mTvBadgeUpdateTip1;
    private TextView mTvBadgeUpdateTip2;

    public BadgeUpdateView (Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public BadgeUpdateView (Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public BadgeUpdateView (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * Every constructor calls this after storing mContext, since inflation needs it. The layout is
     * attached with this view as root, so the three ids looked up here must exist in that layout.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tmes_badge_update_view, this);

        this.mIvBadgeIcon = findViewById(R.id.mIvBadgeIcon);
        this.mTvBadgeUpdateTip1 = findViewById(R.id.mTvBadgeUpdateTip1);
        this.mTvBadgeUpdateTip2 = findViewById(R.id.mTvBadgeUpdateTip2);
    }

    /**
     * A null bitmap leaves the current image in place, while both texts are always replaced. Any
     * Throwable from the views is logged and swallowed, so an update can stop partway.
     */
    public void setData(Bitmap bitmap, String text1, String text2) {

        try {
            if (bitmap != null) mIvBadgeIcon.setImageBitmap(bitmap);
            mTvBadgeUpdateTip1.setText(text1);
            mTvBadgeUpdateTip2.setText(text2);
        } catch (Throwable e) {
            TMELog.e(TAG, "setData error : " + e.getMessage());
        }
    }
}
