/*
 * Modal prize-result dialog with two layouts in one view: a single prize shown with image, name
 * and description, or a horizontal row of up to five prizes built from a JSON array string. The
 * last setData call decides which layout is visible. Back is swallowed, so the confirm button is
 * the way to close it.
 */
package com.tencent.tmes.biz.right.activitypanel.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.ImageLoaderUitl;
import com.tencent.tmes.widget.view.BaseDialog;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityLotteryDialog extends BaseDialog {

    private static final String TAG = "ActivityLotteryDialog";
    private final Context mContext;


    private TextView            mTvSignResultTitle;
    private TextView            mTvSignPrizeName;
    private TextView            mTvSignPrizeDescribe;
    private Button              mBtnSignEnsure;
    private ImageView           mIvSignPrize;
    private RelativeLayout      mRlSinglePrize;
    private LinearLayout mLlActivityConsumePrize;

    /**
     * setLayout must run before init because init looks up views inside that layout.
     */
    public ActivityLotteryDialog(Context context) {
        super(context, R.style.tmes_Dialog);
        mContext = context;
        setLayout(R.layout.tmes_activity_lottery_dialog_view, null);
        setHideBottomBar();
        init();

    }

    private void init() {

        mTvSignResultTitle = (TextView) findViewById(R.id.mTvSignResultTitle);
        mBtnSignEnsure = (Button) findViewById(R.id.mBtnSignEnsure);
        mIvSignPrize = (ImageView) findViewById(R.id.mIvSignPrize);
        mTvSignPrizeName = (TextView) findViewById(R.id.mTvSignPrizeName);
        mTvSignPrizeDescribe = (TextView) findViewById(R.id.mTvSignPrizeDescribe);
        mRlSinglePrize = (RelativeLayout) findViewById(R.id.mRlSinglePrize);
        mLlActivityConsumePrize = (LinearLayout) findViewById(R.id.mLlActivityConsumePrize);
        // The custom font is applied only when Globals holds one; otherwise the layout's default
        // typeface stays.
        if (null != Globals.mFont) {
            mTvSignResultTitle.setTypeface(Globals.mFont);
            mTvSignPrizeName.setTypeface(Globals.mFont);
            mBtnSignEnsure.setTypeface(Globals.mFont);
        }
        mBtnSignEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * Returning true for BACK consumes the key, so the dialog cannot be dismissed that way.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Single-prize mode. An empty URL skips the image load, so the image view keeps whatever was
     * shown before. The multi-prize row is hidden.
     */
    public void setData(String pic_url, String prizeName, String prizeDesc) {
        if (!TextUtils.isEmpty(pic_url)) {
            ImageLoaderUitl.loadimage(pic_url, mIvSignPrize);
        }
        mTvSignPrizeName.setText(prizeName);
        mTvSignPrizeDescribe.setText(prizeDesc);
        mRlSinglePrize.setVisibility(View.VISIBLE);
        mTvSignPrizeName.setVisibility(View.VISIBLE);
        mLlActivityConsumePrize.setVisibility(View.GONE);
    }


    /**
     * Multi-prize mode. A null or empty string changes nothing, not even visibility. A parse error
     * is logged, and rows already added before a bad element remain.
     */
    public void setData(String prizeStr) {
        try {
            if (prizeStr != null && !prizeStr.equals("")) {
                JSONArray jsonArray = new JSONArray(prizeStr);
                mLlActivityConsumePrize.setVisibility(View.VISIBLE);
                mRlSinglePrize.setVisibility(View.GONE);
                mTvSignPrizeName.setVisibility(View.GONE);

                mLlActivityConsumePrize.removeAllViews();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    ActivityPrizeView prizeView = new ActivityPrizeView(mContext);
                    prizeView.setData(jsonObject.optString("name"), jsonObject.optString("url"));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                                    .WRAP_CONTENT);
                    params.setMargins(0, 0, DeviceUtils.dip2px(mContext, 8), 0);
                    mLlActivityConsumePrize.addView(prizeView, params);
                    // Breaking after index 4 caps the row at five prizes (indices 0 to 4); extra
                    // array elements are ignored.
                    if (i == 4) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            TMELog.e(TAG, "setData error : " + e.getMessage());
        }
    }


    /**
     * Any exception from showing the window is logged instead of propagated to the caller.
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            TMELog.e(TAG, e.getMessage());
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
