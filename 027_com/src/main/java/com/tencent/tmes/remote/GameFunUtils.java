/*
 * Routes integer-coded requests from the SDK side to MSDK login and web view calls, the Midas pay
 * API, or a host bridge, and answers with a string. callGameCommonFun switches on the type code.
 * The information branches return a JSON or URL string at once, while the pay branches return ""
 * and report their outcome later. Each pay path reads the current MSDK login result, fills a Midas
 * request from it and from the JSON argument, may switch Midas to its test environment, and then
 * posts launchPay to the main looper. The Midas callback turns resultCode into a type code and
 * sends a JSON "midasPayCallBack" command through APIManager.
 */
package com.tencent.tmes.remote;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.gcloud.msdk.api.MSDKPlatform;
import com.tencent.gcloud.msdk.api.login.MSDKLogin;
import com.tencent.gcloud.msdk.api.login.MSDKLoginRet;
import com.tencent.gcloud.msdk.api.webview.MSDKWebView;
import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.APMidasResponse;
import com.tencent.midas.api.IAPMidasPayCallBack;
import com.tencent.midas.api.request.APMidasGameRequest;
import com.tencent.midas.api.request.APMidasGoodsRequest;
import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.bean.SpeedConfig;
import com.tencent.tmes.framework.logupload.TMELogInitial;
import com.tencent.tmes.live.APIManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and the class keeps no state of its own. Each pay path reads the global
 * flags SpeedConfig.isUseTestIP and Configs.isDebug and the MSDK login result at the moment it is
 * called.
 */
public class GameFunUtils {

    private static final String TAG = "LiveSDK|GameFunUtils";

    //call unity to do something
    private static final int CALL_UNITY = 6;      

    //call MidasPay to do something
    private static final int CallMidasPay = 5;

    //跳转分享界面
    private static final int CallMsdkShare = 4;

    //打开url
    private static final int CallWGOpenUrl = 3;

    //获取EncodeUrl
    private static final int CallWGGetEncodeUrl = 2;

    //获取MidasInfo
    private static final int MIDAS_INFO = 1;
    /**
     * Only this type code is public; the others are used only by the switch in callGameCommonFun.
     */
    public static final int CallMidasPayBySchema = 7; //按参数调用 midasPay

    /** bytes: the extra data the SDK side sent with the call (null when none); no function here reads it. */
    public static String callGameCommonFun(Activity activity, int type, String  info, byte[] bytes) {
        // Only the length of info is logged, so argument values stay out of both the TMELog and
        // the system log.
        TMELog.d(TAG, "callGameCommonFun type:" + type + "info length:" + (info == null ? 0 : info.length()));
        Log.d(TAG, "callGameCommonFun-sys type:" + type + "info length:" + (info == null ? 0 : info.length()));
        // Types 1 to 3 return their own string. Types 5, 6 and 7 break out and return "", and any
        // code without a case also reaches the final return. For example, type 9 goes through
        // default and yields "".
        switch (type) {
            case MIDAS_INFO:
                return getMidasInfo();
            case CallWGGetEncodeUrl:
                return getWGGetEncodeUrl(info);
            case CallWGOpenUrl:
                return callWGOpenUrl(info);
            // Returning here does not mean the payment is finished; the outcome arrives later as a
            // midasPayCallBack command.
            case CallMidasPay:       
                callMidasPay(activity, info);
                break;
            case CallMidasPayBySchema:
                //直播web 调用 native直播sdk 的 midasPay
                callMidasPayBySchema(activity, info);
                break;
            case CALL_UNITY:
                TGAHostManager.callHost(activity, info);
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Builds {"open_id","midas_token","pf"} from the current MSDK login result. org.json drops a
     * key whose value is null, so a login field that is null is left out of the JSON instead of
     * being written as null.
     */
    public static String getMidasInfo() {
        MSDKLoginRet loginRet = MSDKLogin.getLoginRet();
        String openId = loginRet.openID;
        String token = loginRet.token;
        String pf = loginRet.pf;
        JSONObject objMidasInfo = new JSONObject();
        try {
            objMidasInfo.put("open_id", openId);
            objMidasInfo.put("midas_token", token);
            objMidasInfo.put("pf", pf);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return objMidasInfo.toString();
    }

    /**
     * Returns MSDK's encoded form of url. If that call throws anything, the stack trace is printed
     * and "{}", the text of the empty resultObject, is returned instead. Callers therefore get
     * either the encoded URL or "{}".
     */
    public static String getWGGetEncodeUrl(String url) {
        JSONObject resultObject = new JSONObject();
        try {                        
            String str = MSDKWebView.getEncodeUrl(url);
            return str;
        } catch (Throwable e) {
            e.printStackTrace();
            return resultObject.toString();
        }
    }

    public static String callWGOpenUrl(String url) {
        // The flags are passed as fixed values, and "" is returned whatever the web view does.
        MSDKWebView.openUrl(url, 3, false, true, "", false);
        return "";
    }

    //针对市场的接口，直播的补充处理，arg |json格式
    /*
    {
        'pay_num':0,
        "source":"",//支付来源
        "payOpenId":"",
        "payArea":"",
        "payPartition":""
    }
    * */
    public static void  callMidasPay(Activity activity,String arg)
    {
        // Everything, including the JSON parse, sits inside one Throwable catch. Malformed arg or
        // a null login result ends here with only a stack trace, and no midasPayCallBack is sent.
        try{
                       
            JSONObject argObject = new JSONObject(arg);
            // optInt gives 0 when "pay_num" is missing or not numeric, so those cases stop at the
            // return below just like an explicit 0. A numeric string works: "5" gives 5, while
            // "abc" gives 0.
            int pay_num = argObject.optInt("pay_num");
            if(pay_num == 0 ){
                TMELog.d(TAG,"callMidasPay pay_num=0, return");
                Log.d(TAG,"callMidasPay-sys pay_num=0, return");
                return;
            }
            APMidasGameRequest request = new APMidasGameRequest();
            MSDKLoginRet lr =  MSDKPlatform.Login.getLoginRet();

            // Here offerId is fixed, while both schema paths read it from the argument.
            request.offerId = "1450018549";
            request.openId = lr.openID;
            TMELogInitial.printWhiteLog("MSDK_PAY","lr.open_id = "+lr.openID);

            // Only the "QQ" and "WeChat" channels set openKey and the session fields. Any other
            // channel leaves them as the new request had them.
            if ("QQ".equals(lr.channel)) {
                request.openKey = lr.token;
                request.sessionType = "kp_actoken";
                request.sessionId = "openid";
            } else if ("WeChat".equals(lr.channel)) {
                request.openKey = lr.token;
                request.sessionType = "wc_actoken";
                request.sessionId = "hy_gameid";
            }

            String source = "" ;
            String payOpenId = lr.openID;
            String payArea = "";
            String payPartition = "";
            request.zoneId = "1";
            // These optString reads replace the initial values above, so only the defaults given
            // here count. A missing payOpenId falls back to the login openID.
            source = argObject.optString("source", "");
            payOpenId = argObject.optString("payOpenId",lr.openID);
            payArea = argObject.optString("payArea","");
            payPartition = argObject.optString("payPartition","");
            // Packs seven parts into pf. With lr.pf "P", payOpenId "O", payArea "A", payPartition
            // "2" and source "live", the result is "P-O;;A;;m;;0;;2-live". A null lr.pf shows up
            // as the text "null".
            request.pf = String.format("%s-%s;;%s;;%s;;%s;;%s-%s", lr.pf,payOpenId, payArea, "m", "0", payPartition, source);

            Log.i(TAG, "request.pf:" + request.pf );
            request.pfKey = lr.pfKey;
            request.acctType = "common";
            // saveValue is pay_num as a decimal string, so 60 becomes "60".
            request.saveValue = String.valueOf(pay_num);
            request.isCanChange = false;

            // The test flag can only move Midas to "test" here; no path in this class switches it
            // back.
            if(SpeedConfig.isUseTestIP){
                TMELog.d(TAG,"callMidasPay APMidasPayAPI.setEnv=test");
                APMidasPayAPI.setEnv("test");
            }

            // This debug line is printed every time, but logging is enabled only when
            // Configs.isDebug is set.
            TMELogInitial.printDebugLog(TAG,"callMidasPay  APMidasPayAPI.setLogEnable=true");
            if(Configs.isDebug){
                APMidasPayAPI.setLogEnable(true);
            }
            // The request is built on the calling thread and only launchPay runs on the main
            // thread. The Runnable runs after this method has returned, so an exception inside it
            // is not caught by the surrounding try.
            Handler mainHandler=new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    APMidasPayAPI.launchPay(activity, request, new IAPMidasPayCallBack() {
                        @Override
                        public void MidasPayNeedLogin() {
                            //登入已过期
                            TMELog.d(TAG,"登录票据过期，请重新登录");
                            // On this path an expired login is only logged; nothing is sent on the
                            // command channel, unlike the schema paths.
                            Log.d(TAG,"登录票据过期-sys，请重新登录");
                            //重新登录之后可以尝试再调用支付
                        }

                        @Override
                        public void MidasPayCallBack(APMidasResponse response) {
                            // 1. 取出应答信息
                            if (response != null) {
                                TMELog.d("MSDK_PAY","支付sdk回调应用 callMidasPay："+ response.resultCode);
                                Log.d("MSDK_PAY-sys","支付sdk回调应用 callMidasPay："+ response.resultCode);
                            } else {
                                // A null response is reported as type -1 with an empty result
                                // string.
                                callPluginMidasBack(-1,"支付其他问题","","");
                                return;
                            }
                            // Maps Midas codes to the type sent upward: 0 becomes 1, 2 becomes 3,
                            // -1 becomes 2, and any other code becomes -1. For example, resultCode
                            // 3 is sent as type -1 with result "3".
                            switch(response.resultCode) {
                                // 2.支付成功
                                case 0: {
                                    //type /tips / result / orderId
                                    callPluginMidasBack(1,"支付成功",response.resultCode+"","");
                                } break;
                                // 3.支付取消
                                case 2: {
                                    callPluginMidasBack(3,"用户取消",response.resultCode+"","");
                                } break;
                                // 4.支付出错
                                case -1: {
                                    callPluginMidasBack(2,"支付出错",response.resultCode+"","");
                                } break;
                                // 5.其他问题
                                default: {
                                    callPluginMidasBack(-1,"支付其他问题",response.resultCode+"","");
                                } break;
                            }

                        }
                    });
                }
            });
        }catch(Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Sends one result on the "midasPayCallBack" command, with platform always "sdk". Each caller
     * passes an empty orderId. A failure while building or sending is printed and then dropped.
     */
    private static void callPluginMidasBack(int type,String tips,String result,String orderId){
        try{
            JSONObject params1 = new JSONObject();
            params1.put("type",type);
            params1.put("tips",tips);
            params1.put("result",result);
            params1.put("orderId",orderId);
            params1.put("platform", "sdk");
            APIManager.sendCommand("midasPayCallBack",params1.toString());
        }catch (Throwable e){
            e.printStackTrace();
        }
    }


    //按参数中的支付配置调起 midasPay，payName 为 zhigou 时走直购
    public static void  callMidasPayBySchema(Activity activity,String arg)
    {
        try{
            JSONObject argObject = new JSONObject(arg);
            // A missing payName reads as "", which takes the plain game-currency branch.
            String payName = argObject.optString("payName");
            if ("zhigou".equals(payName)) {
                // The whole arg string is passed on and parsed again by the direct-purchase
                // method.
                callMidasPayZhiGouBySchema(activity, arg);
                return;
            } else {
                APMidasGameRequest request = new APMidasGameRequest();
                MSDKLoginRet lr =  MSDKPlatform.Login.getLoginRet();
                TMELogInitial.printWhiteLog("MSDK_PAY","lr.open_id = "+lr.openID);

                // Every field is optional. offerId defaults to "", and the identity fields fall
                // back to the login result.
                request.offerId = argObject.optString("offerId","");
                request.openId = argObject.optString("openId" , lr.openID);
                request.openKey = argObject.optString("openKey" , lr.token);

                // A "channel" key in the argument overrides the login channel when session
                // defaults are chosen. The argument's own sessionId and sessionType are read only
                // inside the QQ and WeChat branches; with any other channel they are ignored even
                // if present.
                String channel = argObject.optString("channel" , lr.channel);
                if ("QQ".equals(channel)) {
                    request.sessionId = argObject.optString("sessionId", "openid");
                    request.sessionType = argObject.optString("sessionType", "kp_actoken");
                } else if ("WeChat".equals(channel)) {
                    request.sessionId = argObject.optString("sessionId", "hy_gameid");
                    request.sessionType = argObject.optString("sessionType", "wc_actoken");
                }

                String source = argObject.optString("source" , "");
                String partition = argObject.optString("partition","");
                // An explicit "pf" key is used as is. Otherwise, lr.pf "P", partition "2" and
                // source "live" give "P-2-live".
                request.pf = argObject.optString("pf", String.format("%s-%s-%s", lr.pf, partition, source));
                request.pfKey = argObject.optString("pfKey" , lr.pfKey);
                request.zoneId = argObject.optString("zoneId" , "1");
                // There is no zero check here; a missing saveValue is sent as "".
                request.saveValue = argObject.optString("saveValue" , "");
                request.acctType = argObject.optString("acctType" , "common");
                // callBackId and platform are sent back with every result so the caller can match
                // it to this request.
                String callBackId = argObject.optString("callBackId","");
                String platform = argObject.optString("platform","");

                request.isCanChange = false;

                if(SpeedConfig.isUseTestIP){
                    TMELog.d(TAG,"callMidasPay APMidasPayAPI.setEnv=test");
                    Log.d(TAG,"callMidasPay-sys APMidasPayAPI.setEnv=test");
                    APMidasPayAPI.setEnv("test");
                }

                TMELogInitial.printDebugLog(TAG,"callMidasPay  APMidasPayAPI.setLogEnable=true");
                if(Configs.isDebug){
                    APMidasPayAPI.setLogEnable(true);
                }
                Handler mainHandler=new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        APMidasPayAPI.launchPay(activity, request, new IAPMidasPayCallBack() {
                            @Override
                            public void MidasPayNeedLogin() {
                                //登入已过期
                                TMELog.d(TAG,"登录票据过期，请重新登录");
                                Log.d(TAG,"登录票据过期-sys，请重新登录");
                                //重新登录之后可以尝试再调用支付
                                if ("jalderel".equals(platform) || "web".equals(platform)) {
                                    callPluginMidasBackNew(-1,"需要重新登录","-2","","需要重新登录",callBackId, platform);
                                }
                            }

                            @Override
                            public void MidasPayCallBack(APMidasResponse response) {
                                // 1. 取出应答信息
                                if (response != null) {
                                    TMELog.d("MSDK_PAY","支付sdk回调应用 scheme resultCode:"+ response.resultCode);
                                    Log.d("MSDK_PAY","支付sdk回调应用-sys scheme resultCode:"+ response.resultCode);
                                } else {
                                    // A null response gives type -1 with empty result and
                                    // resultMsg, but still carries callBackId and platform.
                                    callPluginMidasBackNew(-1,"支付其他问题","","","",callBackId, platform);
                                    return;
                                }

                                // Uses the same code mapping as callMidasPay and also passes
                                // Midas's resultMsg.
                                switch(response.resultCode) {
                                    // 2.支付成功
                                    case 0: {
                                        //type /tips / result / orderId
                                        callPluginMidasBackNew(1,"支付成功",response.resultCode+"","",response.resultMsg,callBackId, platform);
                                    } break;
                                    // 3.支付取消
                                    case 2: {
                                        callPluginMidasBackNew(3,"用户取消",response.resultCode+"","",response.resultMsg,callBackId, platform);
                                    } break;
                                    // 4.支付出错
                                    case -1: {
                                        callPluginMidasBackNew(2,"支付出错",response.resultCode+"","",response.resultMsg,callBackId, platform);
                                    } break;
                                    // 5.其他问题
                                    default: {
                                        callPluginMidasBackNew(-1,"支付其他问题",response.resultCode+"","",response.resultMsg,callBackId, platform);
                                    } break;
                                }

                            }
                        });
                    }
                });
            }
        }catch(Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Works like callPluginMidasBack, but also carries resultMsg, and uses the caller's callBackId
     * and platform instead of the fixed "sdk". A null resultMsg drops that key from the JSON.
     */
    private static void callPluginMidasBackNew(int type,String tips,String result,String orderId,String resultMsg,String callBackId,String platform){
        try{
            JSONObject params1 = new JSONObject();
            params1.put("type",type);
            params1.put("tips",tips);
            params1.put("result",result);
            params1.put("orderId",orderId);
            params1.put("resultMsg",resultMsg);
            params1.put("callBackId",callBackId);
            params1.put("platform",platform);
            APIManager.sendCommand("midasPayCallBack",params1.toString());
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    //直购
    public static void  callMidasPayZhiGouBySchema(Activity activity,String arg)
    {
        // The direct-purchase path uses a goods request. It adds product, token URL, mall type and
        // display options to the same identity and session rules as callMidasPayBySchema.
        try{
            JSONObject argObject = new JSONObject(arg);
            APMidasGoodsRequest request = new APMidasGoodsRequest();
            MSDKLoginRet lr =  MSDKPlatform.Login.getLoginRet();
            request.offerId = argObject.optString("offerId","");
            request.openId = argObject.optString("openId" , lr.openID);
            request.openKey = argObject.optString("openKey" , lr.token);
            String channel = argObject.optString("channel", lr.channel);
            if ("QQ".equals(channel)) {
                request.sessionId = argObject.optString("sessionId", "openid");
                request.sessionType = argObject.optString("sessionType", "kp_actoken");
            } else if ("WeChat".equals(channel)) {
                request.sessionId = argObject.optString("sessionId", "hy_gameid");
                request.sessionType = argObject.optString("sessionType", "wc_actoken");
            }

            request.zoneId = argObject.optString("zoneId", "1");
            String source = argObject.optString("source", "");
            String partition = argObject.optString("partition","");
            request.pf = argObject.optString("pf", String.format("%s-%s-%s", lr.pf, partition, source));
            request.pfKey = argObject.optString("pfKey" , lr.pfKey);

            // Numeric fields arrive as strings and pass through formatInt. A missing or
            // non-integer value gives mallType 0 and tokenType 1.
            request.mallType = formatInt(argObject.optString("mallType", ""), 0);
            request.tokenType = formatInt(argObject.optString("tokenType", ""), 1);

            request.prodcutId = argObject.optString("productId", "");
            request.saveValue = argObject.optString("saveValue", "");
            request.goodsTokenUrl = argObject.optString("goodsTokenUrl", "");
            // isCanChange is true only when the value is exactly "1", and a missing key counts as
            // "1". So "0" or "true" give false, and leaving it out gives true.
            request.isCanChange = "1".equals(argObject.optString("isCanChange", "1"));
            request.resId = formatInt(argObject.optString("resId", ""), 0);
            // The argument key "reserve" fills the request field reserv.
            request.reserv = argObject.optString("reserve", "");
            // The three extendInfo keys are applied only when the request already has an
            // extendInfo; otherwise they are ignored.
            if (request.extendInfo != null) {
                request.extendInfo.unit = argObject.optString("extendInfoUnit", "");
                request.extendInfo.isShowNum ="1".equals(argObject.optString("isShowSaveNum", "1"));
                request.extendInfo.isShowListOtherNum = "1".equals(argObject.optString("isShowListOtherNum", "1"));
            }
            // optString without a default gives "" for a missing key, and formatInt turns that
            // into 0.
            request.gameLogo = formatInt(argObject.optString("gameLogo"), 0);
            request.acctType = argObject.optString("acctType", "common");
            String callBackId = argObject.optString("callBackId","");
            String platform = argObject.optString("platform","");


            // The mpInfo keys follow the same rule: they are set only when the request already
            // holds an mpInfo object.
            if (request.mpInfo != null) {
                request.mpInfo.payChannel = argObject.optString("mpInfoPayChannel","");
                request.mpInfo.discountType = argObject.optString("mpInfoDiscountType","");
                request.mpInfo.discountUrl = argObject.optString("mpInfoDiscountUrl","");
                request.mpInfo.extras = argObject.optString("mpInfoExtra","");
            }

            // The parameters are logged before launch, and only in test-IP mode.
            printRequestParam(request, callBackId, platform);

            if(SpeedConfig.isUseTestIP){
                TMELog.d(TAG,"callMidasPay APMidasPayAPI.setEnv=test");
                APMidasPayAPI.setEnv("test");
            }

            TMELogInitial.printDebugLog(TAG,"callMidasPay  APMidasPayAPI.setLogEnable=true");
            if(Configs.isDebug){
                APMidasPayAPI.setLogEnable(true);
            }
            Handler mainHandler=new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    APMidasPayAPI.launchPay(activity, request, new IAPMidasPayCallBack() {
                        @Override
                        public void MidasPayNeedLogin() {
                            //登入已过期
                            TMELog.d(TAG,"登录票据过期，请重新登录， 直购\"");
                            Log.d(TAG,"登录票据过期，请重新登录-sys， 直购\"");
                            //重新登录之后可以尝试再调用支付
                            if ("jalderel".equals(platform) || "web".equals(platform)) {
                                callPluginMidasBackNew(-1,"需要重新登录","-2","","需要重新登录",callBackId, platform);
                            }

                        }

                        @Override
                        public void MidasPayCallBack(APMidasResponse response) {
                            // 1. 取出应答信息
                            if (response != null) {
                                TMELog.d("MSDK_PAY","支付sdk回调应用, 直购resultCode:"+ response.resultCode);
                                Log.d("MSDK_PAY","支付sdk回调应用-sys, 直购resultCode:"+ response.resultCode);
                            } else {
                                callPluginMidasBackNew(-1,"支付其他问题","","","",callBackId, platform);
                                return;
                            }
                            switch(response.resultCode) {
                                // 2.支付成功
                                case 0: {
                                    //type /tips / result / orderId
                                    callPluginMidasBackNew(1,"支付成功",response.resultCode+"","",response.resultMsg,callBackId, platform);
                                } break;
                                // 3.支付取消
                                case 2: {
                                    callPluginMidasBackNew(3,"用户取消",response.resultCode+"","",response.resultMsg,callBackId, platform);
                                } break;
                                // 4.支付出错
                                case -1: {
                                    callPluginMidasBackNew(2,"支付出错",response.resultCode+"","",response.resultMsg,callBackId, platform);
                                } break;
                                // 5.其他问题
                                default: {
                                    callPluginMidasBackNew(-1,"支付其他问题",response.resultCode+"","",response.resultMsg,callBackId, platform);
                                } break;
                            }

                        }
                    });
                }
            });
        }catch(Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Parses a decimal int, or returns defaultValue. "12" gives 12. Null or "" skips parsing.
     * "abc" or "12.5" throw NumberFormatException, which is printed, and the result is the
     * default.
     */
    public static int formatInt(String value, int defaultValue) {
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return  defaultValue;
    }

    private static void printRequestParam(APMidasGoodsRequest request, String callBackId, String platform) {
        // When the test-IP flag is off, this method does nothing.
        if (SpeedConfig.isUseTestIP) {
            StringBuilder sb = new StringBuilder();
            sb.append("offerId:" + request.offerId);
            sb.append(", openId:" + request.openId);
            // 票据和密钥不写入日志
            sb.append(", openKey:" + (TextUtils.isEmpty(request.openKey) ? "" : "***"));
            sb.append(", sessionId:" + request.sessionId);
            sb.append(", sessionType:" + request.sessionType);
            sb.append(", zoneId:" + request.zoneId);
            sb.append(", pf:" + request.pf);
            sb.append(", pfKey:" + (TextUtils.isEmpty(request.pfKey) ? "" : "***"));
            sb.append(", mallType:" + request.mallType);
            sb.append(", tokenType:" + request.tokenType);
            sb.append(", productId:" + request.prodcutId);
            sb.append(", saveValue:" + request.saveValue);
            sb.append(", goodsTokenUrl:" + request.goodsTokenUrl);
            sb.append(", isCanChange:" + (request.isCanChange ? "1" : "0"));
            if (request.extendInfo != null) {
                sb.append(", extendInfoUnit:" + request.extendInfo.unit);
                sb.append(", isShowSaveNum:" + (request.extendInfo.isShowNum ? "1" : "0"));
            }
            sb.append(", gameLogo:" + request.gameLogo);
            sb.append(", acctType:" + request.acctType);
            if (request.mpInfo != null) {
                sb.append(", mpInfoPayChannel:" + request.mpInfo.payChannel);
                sb.append(", mpInfoDiscountType:" + request.mpInfo.discountType);
                sb.append(", mpInfoDiscountUrl:" + request.mpInfo.discountUrl);
                sb.append(", mpInfoExtra:" + request.mpInfo.extras);
            }
            sb.append(", callBackId:" + callBackId);
            sb.append(", platform:" + platform);
            // The line goes through printWhiteLog under the tag "GameFunUtils", not through TAG.
            TMELogInitial.printWhiteLog("GameFunUtils", "payRequestParam :" + sb.toString());
        }
    }
}
