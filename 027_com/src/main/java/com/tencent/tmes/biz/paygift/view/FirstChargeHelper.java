/*
 * Drives a first-charge entrance icon inside a popup from the charge_activity_conf config string.
 * preGetStatus and both view methods post a FirstChargeProxy request built from the game account.
 * On a zero result, they store the returned status in the static preUpdateStatus, which all
 * instances share. initFirstPayView shows or hides the icon from that cached status, then requests
 * a fresh one; updateFirstPayView skips the cached step. Either response goes to initIcon, which
 * hides the icon for the finished status, or shows it, reports, loads its image and wires a click.
 * launchFirstChargePage hands the same page to SchemaDispatcher directly.
 */
package com.tencent.tmes.biz.paygift.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.tencent.tme.biz.network.Configs;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.tkuikly.JalderelHostAPIHelper;
import com.tencent.tmes.biz.tkuikly.SchemaDispatcher;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.widget.view.BasePopWindow;

import org.json.JSONException;
import org.json.JSONObject;

public class FirstChargeHelper {

    private static final String TAG = "FirstChargeHelper";

    /**
     * Status that hides the entrance. initFirstPayView shows the icon for 0 and 1 and hides it for
     * anything else.
     */
    private static final int STATUS_FINISHED = 2;

    /**
     * Last status from a successful request, shared across instances; -1 means no response has
     * arrived yet. launchFirstChargePage sends it as grab_state, so a launch before any response
     * sends -1.
     */
    private static int preUpdateStatus = -1;

    /**
     * Dismissed when the icon is clicked. The field is read at click time, so after release() a
     * click no longer closes the popup.
     */
    private BasePopWindow popWindow;

    private ImageView mIvFirstPayIcon;

    /**
     * Clearing the icon reference makes pending request callbacks return early, because they read
     * mIvFirstPayIcon when the response arrives.
     */
    public void release() {
        popWindow = null;
        mIvFirstPayIcon = null;
    }

    public void hideEntrance() {
        if (mIvFirstPayIcon != null) {
            mIvFirstPayIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化首充入口状态
     */
    public void initFirstPayView(View parentView, BasePopWindow pop) {
        String firstPayConf = ConfigInfo.getStringConfig("charge_activity_conf");

        boolean isFirstPayConf = !TextUtils.isEmpty(firstPayConf);

        // The icon is looked up before the config check, so a switched-off config can still clear
        // and hide an existing icon.
        mIvFirstPayIcon = parentView == null ? null : (ImageView) parentView.findViewById(R.id.mIvFirstPay);

        if (!isFirstPayConf) { // 关闭后首充icon需要删除图片
            if (mIvFirstPayIcon != null) {
                mIvFirstPayIcon.setImageDrawable(null);
                mIvFirstPayIcon.setVisibility(View.GONE);
            }
            return;
        }

        if (parentView == null) {
            return;
        }

        popWindow = pop;

        if (mIvFirstPayIcon == null) {
            return;
        }

        // 预缓存接口结果，如果已缓存且为已完成状态，直接隐藏首充入口
        if (preUpdateStatus == -1) {
            mIvFirstPayIcon.setVisibility(View.GONE);
        } else if (preUpdateStatus == STATUS_FINISHED) {
            mIvFirstPayIcon.setVisibility(View.GONE);
        } else if (preUpdateStatus == 0 || preUpdateStatus == 1) {
            mIvFirstPayIcon.setVisibility(View.VISIBLE);
        } else {
            mIvFirstPayIcon.setVisibility(View.GONE);
        }

        parentView.getContext();

        boolean isJalderelSwitch = JalderelHostAPIHelper.getJalderelSwitch();

        // With Jalderel off, the icon is hidden and no request is sent.
        if (!isJalderelSwitch) {
            mIvFirstPayIcon.setVisibility(View.GONE);
            TMELog.e(TAG, "initFirstPayView, jalderel disabled");
            return;
        }

        try {
            // The config must be a JSON object with non-empty jalderel_page_data,
            // jalderel_page_name and entrance_image_url. A malformed string is only logged, and an
            // empty field stops before any request; either way the icon keeps the visibility set
            // above.
            JSONObject firstPayJson = new JSONObject(firstPayConf);
            String jalderelDataConf = firstPayJson.optString("jalderel_page_data");
            String jalderelPageName = firstPayJson.optString("jalderel_page_name");
            String entranceUrl = firstPayJson.optString("entrance_image_url");
            if (TextUtils.isEmpty(jalderelDataConf) || TextUtils.isEmpty(jalderelPageName) || TextUtils.isEmpty(entranceUrl)) {
                TMELog.e(TAG, "invalidate config data");
                return;
            }
            // Request fields come from the current game account and Configs.clientType. The
            // callback reads result and status back from this same param object.
            FirstChargeProxy.Param param = new FirstChargeProxy.Param();
            param.openid = Globals.getGameBeanSafe().openid;
            param.partition = Globals.getGameBeanSafe().partition;
            param.platid = Globals.getGameBeanSafe().getPlatidInt();
            param.client_type = Configs.clientType;
            param.areaId = Globals.getGameBeanSafe().area;

            new FirstChargeProxy().postReq(param, new FirstChargeProxy.Callback() {
                @Override
                public void onSuc(int errCode) {

                    // The icon is checked through the field at response time, so a release() call
                    // in between stops the update. A non-zero result leaves both the cached status
                    // and the icon unchanged.
                    if (pop == null) {
                        TMELog.e(TAG, "popWindow is null");
                        return;
                    }

                    if (mIvFirstPayIcon == null) {
                        TMELog.e(TAG, "mIvFirstPayIcon is null");
                        return;
                    }

                    if (param == null) {
                        TMELog.e(TAG, "param is null");
                        return;
                    }

                    if (param.result != 0) {
                        TMELog.e(TAG, "param.result:" + param.result);
                        return; // 接口结果失败
                    }

                    // Storing the status here lets a later initFirstPayView show the icon
                    // immediately, and lets launchFirstChargePage send it.
                    preUpdateStatus = param.status;

                    initIcon(param.status, entranceUrl, jalderelDataConf, jalderelPageName);
                }

                @Override
                public void onFail(int errCode) {
                    // A failed request only logs, so the icon keeps the visibility chosen from the
                    // cached status.
                    TMELog.e(TAG, "initFirstPayView failed errorCode:" + errCode);
                }
            });
        } catch (JSONException e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * 更新首充入口状态
     */
    public void updateFirstPayView(View parentView, BasePopWindow pop) {
        String firstPayConf = ConfigInfo.getStringConfig("charge_activity_conf");
        TMELog.i(TAG, "firstPayConf:" + firstPayConf);
        // 首充接口状态码配置是空表示当前不展示
        if (!!TextUtils.isEmpty(firstPayConf)) {
            return;
        }
        if (!JalderelHostAPIHelper.getJalderelSwitch()) {
            TMELog.e(TAG, "initFirstPayView, jalderel disabled");
            return;
        }
        if (parentView == null) {
            return;
        }
        popWindow = pop;
        // There is no cached-status step here: the icon keeps its current visibility until the
        // response reaches initIcon.
        mIvFirstPayIcon = (ImageView) parentView.findViewById(R.id.mIvFirstPay);
        if (mIvFirstPayIcon == null) {
            return;
        }
        parentView.getContext();
        try {
            JSONObject firstPayJson = new JSONObject(firstPayConf);
            String jalderelDataConf = firstPayJson.optString("jalderel_page_data");
            String jalderelPageName = firstPayJson.optString("jalderel_page_name");
            String entranceUrl = firstPayJson.optString("entrance_image_url");
            if (TextUtils.isEmpty(jalderelDataConf) || TextUtils.isEmpty(jalderelPageName) || TextUtils.isEmpty(entranceUrl)) {
                TMELog.e(TAG, "invalidate config data");
                return;
            }
            FirstChargeProxy.Param param = new FirstChargeProxy.Param();
            param.openid = Globals.getGameBeanSafe().openid;
            param.partition = Globals.getGameBeanSafe().partition;
            param.platid = Globals.getGameBeanSafe().getPlatidInt();
            param.client_type = Configs.clientType;
            param.areaId = Globals.getGameBeanSafe().area;

            new FirstChargeProxy().postReq(param, new FirstChargeProxy.Callback() {
                @Override
                public void onSuc(int errCode) {

                    if (pop == null) {
                        TMELog.e(TAG, "popWindow is null");
                        return;
                    }

                    if (mIvFirstPayIcon == null) {
                        TMELog.e(TAG, "mIvFirstPayIcon is null");
                        return;
                    }

                    if (param == null) {
                        TMELog.e(TAG, "param is null");
                        return;
                    }

                    if (param.result != 0) {
                        TMELog.e(TAG, "param.result:" + param.result);
                        return; // 接口结果失败
                    }

                    preUpdateStatus = param.status;

                    initIcon(param.status, entranceUrl, jalderelDataConf, jalderelPageName);
                }

                @Override
                public void onFail(int errCode) {
                    TMELog.e(TAG, "initFirstPayView failed errorCode:" + errCode);
                }
            });
        } catch (JSONException e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * 预先请求首充状态
     */
    public static void preGetStatus(Context context) {
        // Needs a non-null context and a non-empty config; the context is not otherwise used. Only
        // the static status is updated and no view is touched, so an early call lets
        // initFirstPayView show the icon before its own request returns.
        if (context == null) {
            return;
        }
        String firstPayConf = ConfigInfo.getStringConfig("charge_activity_conf");
        // 首充接口状态码配置是空表示当前不展示
        if (!!TextUtils.isEmpty(firstPayConf)) {
            return;
        }
        FirstChargeProxy.Param param = new FirstChargeProxy.Param();
        param.openid = Globals.getGameBeanSafe().openid;
        param.partition = Globals.getGameBeanSafe().partition;
        param.platid = Globals.getGameBeanSafe().getPlatidInt();
        param.client_type = Configs.clientType;
        param.areaId = Globals.getGameBeanSafe().area;

        new FirstChargeProxy().postReq(param, new FirstChargeProxy.Callback() {
            @Override
            public void onSuc(int errCode) {

                if (param == null) {
                    TMELog.e(TAG, "preGetStatus param is null");
                    return;
                }

                if (param.result != 0) {
                    TMELog.e(TAG, "preGetStatus param.result:" + param.result);
                    return; // 接口结果失败
                }

                preUpdateStatus = param.status;
            }

            @Override
            public void onFail(int errCode) {
                TMELog.e(TAG, "preGetStatus failed errorCode:" + errCode);
            }
        });
    }

    /**
     * 根据返回状态刷新UI
     *
     * @param status
     */
    private void initIcon(int status, String entranceUrl, String jalderelDataConf, String jalderelPageName) {
        // Runs on each successful response. The click listener captures this call's status and
        // config values, so a later response replaces it with new ones.
        if (mIvFirstPayIcon == null) {
            TMELog.e(TAG, "mIvFirstPayIcon is null");
            return;
        }
        // Example: status 2 hides the icon and returns, leaving any earlier click listener in
        // place. A 0, a 1 or any other value shows the icon and sends the FirstRechargeEntrance
        // report with "1".
        if (status == STATUS_FINISHED) {
            mIvFirstPayIcon.setVisibility(View.GONE);
            return;
        } else {
            mIvFirstPayIcon.setVisibility(View.VISIBLE);
            if (mIvFirstPayIcon.getVisibility() == View.VISIBLE) {
                ReportManager.getInstance().commonReportFun("FirstRechargeEntrance", false, new String[]{Globals.getGameBeanSafe().openid, Globals.getGameBeanSafe().partition, "1"});
            }
        }
        // The image is requested only if ImageLoader is already initialized; otherwise the icon
        // shows whatever drawable it had. On completion, the bitmap is set on the view passed
        // back, and a failed cast is logged.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(entranceUrl, mIvFirstPayIcon, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    try {
                        ImageView imageView = (ImageView) view;
                        imageView.setImageBitmap(loadedImage);
                    } catch (Throwable e) {
                        TMELog.e(TAG, e.getLocalizedMessage());
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        }
        mIvFirstPayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Closes whatever popup popWindow holds at click time, if it is still showing.
                    if (popWindow != null && popWindow.isShowing()) {
                        popWindow.dismiss();
                    }
                    ReportManager.getInstance().commonReportFun("FirstRechargeEntrance", false, new String[]{Globals.getGameBeanSafe().openid, Globals.getGameBeanSafe().partition, "2"});
                    // jalderel_page_data must itself be a JSON object string. If it is not, the
                    // error is logged after the dismiss and report, and no page opens.
                    JSONObject params = new JSONObject(jalderelDataConf);
                    // grab_state carries the status this listener was built with, such as 0 or 1,
                    // and overwrites any grab_state key in the configured data.
                    params.put("grab_state", status);

                    if (v == null || v.getContext() == null) {
                        return;
                    }

                    SchemaDispatcher.dispatcherSchema(v.getContext(), jalderelPageName, params);
                } catch (JSONException e) {
                    TMELog.e(TAG, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * 直接拉起首充页(不用缓存的icon url信息以及跳转时能注入信息)
     */
    public static void launchFirstChargePage(Context context, String source) {
        // Unlike the icon path, this does not require entrance_image_url and makes no status
        // check. The page gets the cached preUpdateStatus as grab_state, even when that is -1 or
        // the finished value 2.
        String firstPayConf = ConfigInfo.getStringConfig("charge_activity_conf");
        if (TextUtils.isEmpty(firstPayConf)) {
            return;
        }
        try {
            JSONObject firstPayJson = new JSONObject(firstPayConf);
            String jalderelDataConf = firstPayJson.optString("jalderel_page_data");
            String jalderelPageName = firstPayJson.optString("jalderel_page_name");
            if (TextUtils.isEmpty(jalderelDataConf) || TextUtils.isEmpty(jalderelPageName)) {
                TMELog.e(TAG, "invalidate config data");
                return;
            }
            JSONObject params = new JSONObject(jalderelDataConf);
            params.put("grab_state", preUpdateStatus);
            // org.json's put removes the key for a null value, so a null source leaves no source
            // entry in params.
            params.put("source", source);
            SchemaDispatcher.dispatcherSchema(context, jalderelPageName, params);
        } catch (JSONException e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
    }

}
