/*
 * Promotional overlay dialog whose content comes from one server request. requestData posts
 * getMspeedOverlayInfo once per instance and stores the overlay type, the jump URL or match id,
 * the overlay id and the image URL from the reply. For types other than 3 it then calls showDialog
 * and loadImage; type 3 instead dispatches the picture URL as a schema without showing anything.
 * showDialog asks LiveShareUitl before showing and records each show. Taps on the image or the
 * button open the URL, dispatch it as a schema or subscribe to the match, depending on the type,
 * and then close the panel, as the close button also does.
 */
package com.tencent.tmes.biz.common.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.common.util.LiveShareUitl;
import com.tencent.tmes.biz.player.event.PlayViewEvent;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LiveConfig;
import com.tencent.tmes.biz.tkuikly.SchemaDispatcher;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.ImageLoaderUitl;
import com.tencent.tmes.uitl.NetUtils;
import com.tencent.tmes.uitl.ToastUtil;
import com.tencent.tmes.uitl.URLUitl;
import com.tencent.tmes.widget.view.BaseDialog;

import org.json.JSONObject;

public class PromotionPanel extends BaseDialog implements View.OnClickListener {
    private static final String TAG = "PromotionPanel";


    /**
     * Sent in every show and click report; stays empty until a reply arrives.
     */
    private String overlayid = "";

    /**
     * Values of overlay_type in the reply; type 3 is also handled, as a literal.
     */
    public static final int E_OVERLAY_TYPE_NORMAL = 1;
    public static final int E_OVERLAY_TYPE_MATCH_SUBSCRIBE = 2;

    private final Context mContext;
    private ImageView mPromotionImage;
    private ImageView mButtonClick;
    private ImageView mClose;

    /**
     * Overlay type from the last reply; it is 0 until then, and in that case clicks only close the
     * panel.
     */
    private int mType;
    private String mPromotionUrl;
    private String mImageUrl;
    /**
     * Set before any check, so requestData acts at most once, even when it returns early or the
     * request fails.
     */
    private boolean hasInit = false;
    private String mMatchId;


    public PromotionPanel(Context context) {
        super(context, R.style.tmes_Dialog);
        mContext = context;

        // requestFeature has to run before content is set, so it comes before setLayout.
        if (LiveConfig.mIsOnline) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        setLayout(R.layout.tmes_view_promotion_panel, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews();

    }

    public void initViews() {

        mPromotionImage = (ImageView) findViewById(R.id.promotion_image);
        mButtonClick = (ImageView) findViewById(R.id.buttonClickArea);
        mClose = (ImageView) findViewById(R.id.promotion_close);
        findViewById(R.id.click_area).setOnClickListener(this);
        mButtonClick.setOnClickListener(this);
        mClose.setOnClickListener(this);

    }

    public void showDialog() {
        // Game position 4 suppresses the panel here and in requestData.
        if (Globals.getGameBeanSafe().position == 4) {
            return;
        } else {
            if (LiveShareUitl.isShowPromotionPanel(mContext, mMatchId)) {
                show();
                LiveShareUitl.savePromotionPanel(mContext);
                // Show reports pass 0 as the second argument and clicks pass 1; the match id is
                // sent only for subscribe overlays.
                ReportManager.getInstance().report_PromotionShow(2 == mType, 0, (2 == mType ? mMatchId : ""), overlayid);

            }
        }

    }


    public void finish() {
        // Drops the displayed image from the view before dismissing.
        mPromotionImage.setImageResource(0);
        dismiss();
    }

    private void jumpToPromotionPage() {
        if (mPromotionUrl != null && !TextUtils.isEmpty(mPromotionUrl)) {
            try {
                URLUitl.callWGOpenUrl(mContext, mPromotionUrl);
                // Playback is stopped only if opening the URL did not throw.
                PlayViewEvent.Companion.stopPlay();
            } catch (Throwable throwable) {
                TMELog.e(TAG, "call msdk webview");
            }
        }

    }

    private void subscribeMatch(String matchId) {
        NotificationCenter.defaultCenter().publish(new LiveEvent.reqMatchSubscribe(matchId, 1, 2));
        // Stores the subscription locally in addition to publishing the request event.
        LiveShareUitl.saveUserSubscribtion(mContext, matchId, true);
        TMELog.e(TAG, "subscrible match " + matchId);
    }

    private void loadImage(String url) {
        ImageLoaderUitl.loadLargeimage(url, mPromotionImage, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            // Failures and cancellations are ignored.
            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                if (bitmap == null) {
                    return;
                }
                if (mPromotionImage != null) {
                    mPromotionImage.setImageBitmap(bitmap);
                }
                TMELog.e(TAG, "wide height :  " + bitmap.getWidth() + "  " + bitmap.getHeight());

            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }

        });

    }

    public void requestData() {
        try {
            if (hasInit) {
                return;
            }
            hasInit = true;
            TMELog.d(TAG, "reqPromotionData begin");
            if (Globals.getGameBeanSafe().position == 4) {
                return;
            } else {
                // Sends an empty JSON body; onFailed does nothing, and since hasInit is already
                // true, no retry happens.
                NetAdapter.postJson("getMspeedOverlayInfo", JSONObjectBuilder.g().build(), new ProxyCallback() {
                    @Override
                    public void onSuc(JSONObject response) {
                        int type = response.optInt("overlay_type");
                        mType = type;
                        TMELog.d(TAG, "promotion overlay_type is " + mType);
                        if (E_OVERLAY_TYPE_NORMAL == mType) {
                            mPromotionUrl = response.optString("overlay_jump_url");
                            TMELog.d(TAG, "promotion url is " + mPromotionUrl);
                            // Each branch clears the field the other type uses, so a click acts
                            // only on the current type; an unknown type leaves both fields
                            // untouched.
                            mMatchId = "";
                        } else if (E_OVERLAY_TYPE_MATCH_SUBSCRIBE == mType) {
                            mMatchId = response.optString("match_id");
                            TMELog.d(TAG, "promotion mMatchId is " + mMatchId);
                            mPromotionUrl = "";
                        } else if (3 == mType) {
                            // Type 3 reads the schema from overlay_pic_url, the same key later
                            // read as the image URL, and dispatches it at once.
                            String schemaStr = response.optString("overlay_pic_url");
                            TMELog.d(TAG, "schemaStr is " + schemaStr);
                            mPromotionUrl = "";
                            mMatchId = "";
                            SchemaDispatcher.dispatcherSchema(PromotionPanel.this.getContext(), schemaStr);
                        }

                        overlayid = response.optString("overlay_id", "");
                        mImageUrl = response.optString("overlay_pic_url", "");
                        TMELog.d(TAG, "promotion image url is " + mImageUrl);
                        try {
                            // Showing comes before loading, so the dialog may appear before the
                            // image arrives; showDialog can still decline to show it.
                            if (!TextUtils.isEmpty(mImageUrl) && 3 != mType) {
                                showDialog();
                                loadImage(mImageUrl);
                            }

                        } catch (Exception e) {
                            TMELog.e(TAG, e);
                        }

                    }

                    @Override
                    public void onFailed(int errCode, String errInfo) {
                    }
                });
            }
        } catch (Exception e) {
            TMELog.e(TAG, "reqPromotioneUrl exception " + e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {

        // The image area and the button share one path, and both require network first.
        if (v.getId() == R.id.click_area || v.getId() == R.id.buttonClickArea) {
            TMELog.d(TAG, "image clicked");
            if (NetUtils.isNetworkAvailable(mContext)) {
                if (E_OVERLAY_TYPE_NORMAL == mType) {
                    ReportManager.getInstance().report_PromotionShow(false, 1, "", overlayid);
                    // Normal overlays pass http URLs to URLUitl.callWGOpenUrl and treat any other
                    // non-empty value as a schema.
                    if (URLUitl.isHttpUrl(mPromotionUrl)) {
                        jumpToPromotionPage();
                    } else {
                        if (null != context) {
                            if (!TextUtils.isEmpty(mPromotionUrl)) {
                                SchemaDispatcher.dispatcherSchema(context, mPromotionUrl);
                            }
                        }
                    }
                } else if (E_OVERLAY_TYPE_MATCH_SUBSCRIBE == mType) {
                    ReportManager.getInstance().report_PromotionShow(true, 1, mMatchId, overlayid);
                    subscribeMatch(mMatchId);
                }
                // Reached for every type once network is available, so the panel closes even when
                // no action matched.
                finish();

            } else {
                // Without network the panel stays open and a toast is shown.
                ToastUtil.show(mContext, "网络异常");
            }
        } else if (v.getId() == R.id.promotion_close) {
            TMELog.d(TAG, "close clicked");
            finish();
        }

    }
}
