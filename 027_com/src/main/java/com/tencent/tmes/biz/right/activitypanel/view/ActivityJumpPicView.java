/*
 * Shows a single activity picture loaded from "pic_url" and, for the picture-plus-H5 type only,
 * opens "h5_url" through the parent when the picture is tapped. ActivityContentView creates it,
 * calls setParent, then feeds it reply JSON through initData; load failure, cancellation or a null
 * bitmap all fall back to the empty-picture drawable.
 */
package com.tencent.tmes.biz.right.activitypanel.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.ImageLoaderUitl;
import com.tencent.tmes.uitl.NoDoubleClickUtils;

import org.json.JSONObject;

//过渡页面样式
public class ActivityJumpPicView extends RelativeLayout {

    private static final String TAG = "ActivityJumpPicView";

    private final Context mContext;
    private ImageView     mPic;
    private String        mPicUrl;
    private int           mJumpType;

    /**
     * Holds the URL from the last successful initData; it stays empty until then, so taps do
     * nothing.
     */
    private String h5_url;      //当前的跳转路径

    private ActivityContentView mParent;

    public ActivityJumpPicView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ActivityJumpPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }


    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.tmes_activity_jump_pic_view, this);
        mPic = (ImageView) findViewById(R.id.mActivityImage);


        // Taps are ignored when NoDoubleClickUtils flags a repeat, when there is no parent or URL,
        // or when the type is plain picture (1), so type 1 only displays the image.
        mPic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (mParent != null && h5_url != null && !h5_url.equals("")) {
                    if (mJumpType == ActivityContentView.E_ACTIVITY_PIC_2_H5) {
                        mParent.doJumpSchema(h5_url);
                    }
                }
            }
        });
    }


    public void setParent(ActivityContentView contentView) {
        mParent = contentView;
    }

    /**
     * optString returns "" for a missing key, so trim is safe on an absent "pic_url". The URL and
     * jump type are stored only after the load has started; a null object throws before that
     * point, which leaves both at their old values and shows the placeholder.
     */
    public void initData(int jumpType, JSONObject object) {
        try {
            TMELog.e(TAG, "init data " + object);
            mPicUrl = object.optString("pic_url");

            ImageLoaderUitl.loadimage(mPicUrl.trim(), mPic, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason
                        failReason) {
                    if (mPic != null)
                        mPic.setImageResource(R.drawable.tmes_activity_empty_picture);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                    if (mPic != null) {
                        if (bitmap != null) {
                            mPic.setImageBitmap(bitmap);
                        } else {
                            mPic.setImageResource(R.drawable.tmes_activity_empty_picture);
                        }
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    if (mPic != null) {
                        mPic.setImageResource(R.drawable.tmes_activity_empty_picture);
                    }
                }
            });

            h5_url = object.optString("h5_url", "");
            mJumpType = jumpType;

        } catch (Exception e) {
            TMELog.e(TAG, "initData error : " + e.getMessage());
            mPic.setImageResource(R.drawable.tmes_activity_empty_picture);

        }
    }


}
