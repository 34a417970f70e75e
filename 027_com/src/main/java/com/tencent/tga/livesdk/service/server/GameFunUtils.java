/*
 * Dispatches numbered requests from the plugin side to game platform calls. These calls read the
 * login record for payment parameters, encode or open URLs, share to chat or social scenes, and
 * launch a Midas payment. callGameCommonFun picks the handler by directive type and returns its
 * string, which is empty for unknown types and for payment. Sharing and payment post their work to
 * the main looper, so they return before the platform call runs. Payment outcomes come back later
 * as a JSON message to TGAPluginManagerNew through callPluginMidasBack.
 */
package com.tencent.tga.livesdk.service.server;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.loopj.android.tgahttp.Configs.Configs;
import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.APMidasResponse;
import com.tencent.midas.api.IAPMidasPayCallBack;
import com.tencent.midas.api.request.APMidasGameRequest;
import com.tencent.msdk.WeGame;
import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.api.eQQScene;
import com.tencent.msdk.api.eWechatScene;
import com.tencent.msdk.notice.eMSDK_SCREENDIR;
import com.tencent.tga.livesdk.TGAPluginManagerNew;

import org.json.JSONException;
import org.json.JSONObject;

public class GameFunUtils {
    private static final String TAG = "GameFunUtils";

    /**
     * Directive codes accepted by callGameCommonFun; the same int arrives as the type argument
     * that ServerProcessService passes through.
     */
    private static final int MIDAS_INFO = 1;
    private static final int CallWGGetEncodeUrl  = 2;
    private static final int CallWGOpenUrl = 3;
    private static final int CallMsdkShare = 4;
    private static final int CallMidasPay = 5;

    /**
     * Values of the share JSON's "type" field; each picks a WeChat or QQ scene in callMsdkShare,
     * and any other value shares nothing.
     */
    private static final String SHARE_TO_WX = "1";
    private static final String SHARE_TO_FRIEND = "2";
    private static final String SHARE_TO_QQ = "3";
    private static final String SHARE_TO_QZONE = "4";

    /**
     * Returns the handler's string, or "" for unknown types. For example, type 5 launches payment
     * and still returns "" because callMidasPay reports its outcome asynchronously. drawableBytes
     * is used only by the share directive.
     */
    public static String callGameCommonFun(Activity activity,int directiveType, String info,byte[] drawableBytes) {
        Log.e(TAG, String.format("callGameCommonFun type = %s,info = %s",
                directiveType + "", info));
        String result = "";
        switch (directiveType) {
            case MIDAS_INFO:
                result = getMidasInfo();
                break;
            case CallWGGetEncodeUrl:
                result = getWGGetEncodeUrl(info);
                break;
            case CallWGOpenUrl:
                result = callWGOpenUrl(info);
                break;
            case CallMsdkShare:
                result = callMsdkShare(info,drawableBytes);
                break;
            case CallMidasPay:
                callMidasPay(activity,info);
                break;
            default:
                result = "";
                break;
        }
        return result;
    }


    /**
     * Builds {"open_id","midas_token","pf"} from the current login record. The token is the
     * record's type 2 token on the QQ platform or its type 3 token on the WeChat platform; on any
     * other platform midas_token stays "".
     */
    public static String getMidasInfo() {
        LoginRet lr = new LoginRet();
        WGPlatform.WGGetLoginRecord(lr);
        String open_id_temp;
        String midas_token_temp = "";
        String pf_temp;

        open_id_temp = lr.open_id;

        if (lr.platform == WeGame.QQPLATID) {
            midas_token_temp = lr.getTokenByType(2);
        } else if (lr.platform == WeGame.WXPLATID) {
            midas_token_temp = lr.getTokenByType(3);
        }
        pf_temp = WGPlatform.WGGetPf("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("open_id", open_id_temp);
            jsonObject.put("midas_token", midas_token_temp);
            jsonObject.put("pf", pf_temp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 获得wgencodeurl
     */
    public static String getWGGetEncodeUrl(String info) {
        JSONObject jsonObject = new JSONObject();
        String encodeUrl;
        // Any Throwable from the platform call, not only exceptions, falls back to the empty
        // object's text "{}" instead of propagating to the binder.
        try {
            encodeUrl = WGPlatform.WGGetEncodeUrl(info);
        }catch (Throwable throwable){
            encodeUrl = jsonObject.toString();
            throwable.printStackTrace();
        }
        return encodeUrl;
    }

    public static String callWGOpenUrl(String info){
        // Always opens in landscape orientation and has no result to report.
        WGPlatform.WGOpenUrl(info, eMSDK_SCREENDIR.eMSDK_SCREENDIR_LANDSCAPE);
        return "";
    }

    public static String callMsdkShare(final String info, final byte[] bytes) {
        // Share calls are made on the main thread. This method returns "" at once, before the JSON
        // is parsed, so parse errors are only logged inside the runnable and never reach the
        // caller.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    String title = jsonObject.optString("title");
                    String summary = jsonObject.optString("summary");
                    String icon = jsonObject.optString("icon");
                    String url = jsonObject.optString("url");
                    String type = jsonObject.optString("type");
                    if (SHARE_TO_WX.equals(type)) {
                        // Both WeChat scenes pass the image bytes with their full length as the
                        // image data; the QQ scenes below pass the icon string and its length
                        // instead.
                        WGPlatform.WGSendToWeixinWithUrl(eWechatScene.WechatScene_Session, title, summary, url,
                                "MSG_INVITE", bytes, bytes.length, "messageExt");
                    } else if (SHARE_TO_FRIEND.equals(type)) {
                        WGPlatform.WGSendToWeixinWithUrl(eWechatScene.WechatScene_Timeline,
                                title, summary,
                                url, "MSG_INVITE", bytes,
                                bytes.length, "messageExt");
                    } else if (SHARE_TO_QQ.equals(type)) {
                        WGPlatform.WGSendToQQ(eQQScene.QQScene_None, title, summary,
                                url, icon, icon.length());
                    } else if (SHARE_TO_QZONE.equals(type)) {
                        WGPlatform.WGSendToQQ(eQQScene.QQScene_QZone, title, summary,
                                url, icon, icon.length());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        return "";
    }
    /**
     * Expects JSON with "pay_num". optInt yields 0 when the key is missing or not numeric, and 0
     * skips the whole payment. For example, {"pay_num":60} sets saveValue to "60".
     */
    public static void callMidasPay(final Activity activity,String info){
        try {
            JSONObject chargeJSON = new JSONObject(info);
            final int pay_num = chargeJSON.optInt("pay_num");
            if (pay_num != 0) {
                final APMidasGameRequest request = new APMidasGameRequest();

                LoginRet lr = new LoginRet();
                WGPlatform.WGGetLoginRecord(lr);
                request.offerId = "YOUR_MIDAS_OFFER_ID";
                request.openId = lr.open_id;

                Log.e("MSDK_PAY","lr.open_id = "+lr.open_id);
                // Session fields follow the same token choice as getMidasInfo: QQ uses token type
                // 2 with kp_actoken/openid, and WeChat uses type 3 with wc_actoken/hy_gameid. On
                // another platform, openKey and the session fields are left unset.
                if (lr.platform == WeGame.QQPLATID) {
                    request.openKey = lr.getTokenByType(2);
                    request.sessionType = "kp_actoken";
                    request.sessionId = "openid";
                } else if (lr.platform == WeGame.WXPLATID) {
                    request.openKey = lr.getTokenByType(3);
                    request.sessionType = "wc_actoken";
                    request.sessionId = "hy_gameid";
                }

                request.zoneId = "1";
                request.pf = WGPlatform.WGGetPf("");
                request.pfKey = WGPlatform.WGGetPfKey();

                request.acctType = "common";
                request.saveValue = pay_num+"";
                request.isCanChange = false;
                // Environment and logging switches come from Configs flags and are applied before
                // the launch is posted.
                if (Configs.isUseTestIP)
                    APMidasPayAPI.setEnv("test");
                if (Configs.Debug)
                    APMidasPayAPI.setLogEnable(true);

                // launchPay runs on the main thread with the passed activity; request is final so
                // the runnable can capture it.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        APMidasPayAPI.launchPay(activity, request, new IAPMidasPayCallBack() {
                            @Override
                            public void MidasPayCallBack(APMidasResponse resp) {
                                Log.d("MSDK_PAY", "支付sdk回调应用");
                                // Result codes map to the plugin's type: 0 goes to 1, -1 goes to
                                // 2, and 2 goes to 3. Other codes are only logged, and the plugin
                                // receives nothing.
                                switch (resp.resultCode) {
                                    case 0: {
                                        Log.d("MSDK_PAY", "支付成功");
                                        callPluginMidasBack(1,"支付成功",resp.resultCode+"","");
                                        break;
                                    }
                                    case -1: {
                                        Log.d("MSDK_PAY", "支付出错");
                                        callPluginMidasBack(2,"支付出错",resp.resultCode+"","");
                                        break;
                                    }
                                    case 2: {
                                        Log.d("MSDK_PAY", "用户取消");
                                        callPluginMidasBack(3,"用户取消",resp.resultCode+"","");
                                        break;
                                    }
                                    default: {
                                        Log.d("MSDK_PAY", "支付其他问题：" + resp.resultCode);
                                        break;
                                    }
                                }
                            }

                            // This case is only logged, so the plugin gets no callback.
                            @Override
                            public void MidasPayNeedLogin() {
                                Log.d("MSDK_PAY", "登录票据过期，请重新登录");
                            }
                        });
                    }
                });
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }

    /**
     * Wraps the outcome as {"type","tips","result","orderId"} and hands the string to
     * TGAPluginManagerNew; every caller above passes orderId as "".
     */
    private static void callPluginMidasBack(int type,String tips,String result,String orderId){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type",type);
            jsonObject.put("tips",tips);
            jsonObject.put("result",result);
            jsonObject.put("orderId",orderId);
            TGAPluginManagerNew.callPluginMidasBack(jsonObject.toString());
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }
}
