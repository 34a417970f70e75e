/*
 * Base class for request types that go through the signed command URL. postReq asks the subclass
 * for the body bytes, then for the command and sub-command, and hands all three to HttpBaseClient.
 * On success it decodes the response into the same param object before calling onSuc. Because
 * HttpBaseClient sends synchronously, postReq blocks its caller until the callback has run.
 */
package com.loopj.android.tgahttp.httputil;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.tgahttp.Configs.Configs;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public abstract class HttpBaseProxy<Param> {
    private static final String TAG = "HttpBaseProxy";
    /**
     * 实际处理请求回调的类
     */
    private HttpBaseClient client = new HttpBaseClient();

    /**
     * In postReq, both methods receive the HTTP status code passed to the handler, or 0 when
     * HttpBaseClient catches a send exception.
     */
    public interface Callback {
        int ERROR_CODE_SUCCESS = 0;
        int ERROR_CODE_UNKNOWN = -1;
        int ERROR_CODE_TIMEOUT = -2;

        void onSuc(int error_code);

        void onFail(int error_code);
    }

    /**
     * 请求成功了。想要获取里面的数据，自己继承一个来实现。
     */
    abstract protected int parsePbRspBuf(byte[] rsp_bs, Param param);

    /**
     * Called once per request, before the command values are read; the returned bytes are sent
     * unchanged as the POST body.
     */
    abstract protected byte[] convertParamToPbReqBuf(Param param);

    /**
     * getCmd and getSubcmd are read on every postReq and go into both the URL and its MD5
     * signature.
     */
    protected abstract int getCmd();

    protected abstract int getSubcmd();

    public void postReq(Context context, final HttpBaseProxy.Callback callback, final Param param) {
        // Java evaluates arguments left to right, so the body is built before getCmd and getSubcmd
        // are called.
        client.post(context, convertParamToPbReqBuf(param), new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    if (Configs.Debug) {
                        // The response is decoded only for the debug log; a UTF-8
                        // UnsupportedEncodingException cannot happen, since the platform must
                        // support UTF-8.
                        Log.d(TAG, "请求成功" + new String(responseBody, "utf-8"));
                    }
                } catch (UnsupportedEncodingException e) {

                }

                // Parsing runs before onSuc, so the callback sees param already filled from the
                // response.
                parsePbRspBuf(responseBody, param);
                callback.onSuc(statusCode);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // onFail runs before the debug log, and the response body is not parsed on
                // failure.
                callback.onFail(statusCode);
                if (Configs.Debug) {
                    Log.d(TAG, "请求失败" + error.getMessage());
                }
            }
        }, getCmd(), getSubcmd());
    }

    /**
     * Same as postReq, but it posts to the configured URL template with an empty request name,
     * without command, sub-command or signature. getCmd and getSubcmd are not called.
     */
    public void postReqNOCMD(Context context, final HttpBaseProxy.Callback callback, final Param param) {
        client.post(context, convertParamToPbReqBuf(param), new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    if (Configs.Debug) {
                        Log.d(TAG, "请求成功" + new String(responseBody, "utf-8"));
                    }
                } catch (UnsupportedEncodingException e) {

                }

                parsePbRspBuf(responseBody, param);
                callback.onSuc(statusCode);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                callback.onFail(statusCode);
                if (Configs.Debug) {
                    Log.d(TAG, "请求失败" + error.getMessage());
                }
            }
        });
    }

}
