/*
 * Builds web URLs that carry game session parameters and passes them to the game.
 * createUrlWithAllParams adds HttpUrlUtil's base parameters to the original URL. It then appends
 * the role id, the area, the MSDK public parameters and the midas pf and token as query
 * parameters. If any step throws, the result falls back to what the builder holds or to the
 * original URL. The MSDK suffix comes from cached ticket params when present, otherwise from the
 * game through CallGameUtils. callWGOpenUrl hands the finished URL to the game.
 */
package com.tencent.tmes.uitl;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.room.Globals;

public class URLUitl {

    public static String TAG = URLUitl.class.getSimpleName();

    public static String createUrlWithAllParams(Context context, String oriUrl) {
        // Null or empty input is returned unchanged, so null stays null.
        if (TextUtils.isEmpty(oriUrl)) {
            return oriUrl;
        }

        if (Configs.isDebug || Configs.isWhite) {
            TMELog.d(TAG, "createUrlWithAllParams oriUrl:" + oriUrl);
        }
        String resultUrl = "";
        Uri.Builder b = null;
        try {
            Uri uri = Uri.parse(HttpUrlUtil.appendWebUrlBaseParameter(oriUrl));
            b = uri.buildUpon();

            b.appendQueryParameter("roleid", Globals.getGameBeanSafe().gameUid); //添加游戏内角色账号

            b.appendQueryParameter("areaid", Globals.getGameBeanSafe().area);//roleArea


            //获取版本，签名等公共参数，只取原url之后的后缀部分
            String msdkPublicParams = callWGGetEncodeUrl(context, oriUrl);
            // Only the text after the original URL's length is parsed as key=value pairs; the
            // length check keeps substring from throwing when the returned string is shorter.
            if (!TextUtils.isEmpty(msdkPublicParams) && msdkPublicParams.length() >= oriUrl.length()) {
                appendParams2Url(b, msdkPublicParams.substring(oriUrl.length()));
            }

            //获取midas参数
            appendParams2Url(b,getMidasParameter()); //返回后缀参数

            Uri resultUri = b.build();
            resultUrl = resultUri.toString();
        } catch (Exception e) {
            resultUrl = oriUrl;
            // Falls back to whatever the builder holds when one was created, keeping parameters
            // appended before the failure; otherwise the original URL is returned.
            if(b != null){
                resultUrl = b.toString();
            }
            TMELog.e(TAG,e.getLocalizedMessage());
        }

        if (Configs.isDebug || Configs.isWhite) {
            TMELog.d(TAG, "createUrlWithAllParams resultUrl:" + resultUrl);
        }
        return resultUrl.toString();
    }

    /**
     *  参数的格式： key=value&key=value
     */
    private static void appendParams2Url(Uri.Builder b, String params){
        if (!TextUtils.isEmpty(params)) {
            // Splits on "&" and then "=", keeping only pieces with exactly one key and one value,
            // e.g. "a=1&b=&c=x=y" adds only a=1, since "b=" splits to one element and "c=x=y" to
            // three.
            String [] midasArray = params.split("&");
            if (midasArray != null && midasArray.length != 0) {
                for (String s : midasArray) {
                    if(!TextUtils.isEmpty(s)) {
                        String [] keyValue = s.split("=");
                        if (keyValue != null && keyValue.length == 2){
                            b.appendQueryParameter(keyValue[0],keyValue[1]);
                        }
                    }
                }
            }
        }
    }

    /***
     * 获取midas参数  getMidasParameter
     * @return &pf=...&midas_token=...
     */
    public static String getMidasParameter() {
        // A null pf or token is replaced by the literal names "pf" and "midas_token", so both keys
        // are always present; the leading "&" yields an empty first piece that appendParams2Url
        // skips.
        String msdkPublicParams = String.format("&pf=%s&midas_token=%s",
                Globals.getMsdkTicketsSafe().pf == null ? "pf" : Globals.getMsdkTicketsSafe().pf,
                Globals.getMsdkTicketsSafe().msdkToken == null ? "midas_token" : Globals.getMsdkTicketsSafe().msdkToken);

        return msdkPublicParams;
    }

    /***
     * 调用wg获取msdk公共参数的方法
     */
    public static String callWGGetEncodeUrl(Context context, String url) {

        String urlParam = Globals.getMsdkTicketsSafe().msdkUrlParams;
        // Cached ticket params are used when non-empty; only otherwise is the game asked through
        // callGameCommonFun.
        if(!TextUtils.isEmpty(urlParam)){
            return url + urlParam;
        }

        return CallGameUtils.callGameCommonFun(2, url);
    }

    /***
     * 通过游戏调用wgopenurl
     */
    public static void callWGOpenUrl(Context context, String url) {

        CallGameUtils.callGameCommonFun(3,createUrlWithAllParams(context, url));
    }

    /***
     * 是否http协议
     */
    public static final boolean isHttpUrl(String url){
        // Checks only a lowercase "http" prefix, so both http and https URLs match.
        if (!TextUtils.isEmpty(url) && url.toLowerCase().startsWith("http")) {
            return true;
        }
        return false;
    }

}
