/*
 * Base class for requests whose URL the subclass builds per call. postReq queues the work on
 * HttpThreadPoolMgr's pool and returns at once. The pool thread builds the body and URL under this
 * instance's lock, then posts them through HttpBaseClient. The outcome is parsed into param, and
 * the callback is posted to the main looper, so onSuc and onFail always run on the UI thread.
 */
package com.loopj.android.tgahttp.httputil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.tgahttp.Configs.Configs;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

/**
 * Url方式提交
 */
public abstract class HttpBaseUrlProxy<Param> {
    /**
     * onSuc and onFail receive the HTTP status code from the handler, or 0 when HttpBaseClient
     * caught a send exception.
     */
    public interface Callback {
        int ERROR_CODE_SUCCESS = 0;
        int ERROR_CODE_UNKNOWN = -1;
        int ERROR_CODE_TIMEOUT = -2;

        void onSuc(int error_code);

        void onFail(int error_code);
    }

    /**
     * Called right after convertParamToPbReqBuf, under the same lock, so a URL derived from
     * req_body uses this request's body.
     */
    protected abstract String getUrl(Param param);

    protected abstract byte[] convertParamToPbReqBuf(Param param);

    protected abstract int parsePbRspBuf(byte[] rsp_bs, Param param);

    protected abstract String getParameter(Param param);

    protected abstract String getToken(Param param, String uid);

    /**
     * Holds the body of the most recent request. It is written inside the instance lock in
     * postReq.
     */
    public byte[] req_body = null;
    /**
     * 实际处理请求回调的类
     */
    private HttpBaseClient client = new HttpBaseClient();
    private static final String TAG = "HttpBaseUrlProxy";

    public void postReq(final Context context, final HttpBaseUrlProxy.Callback callback, final Param param) {
        HttpThreadPoolMgr.getInstance().executeRunnable(new Runnable() {
            @Override
            public void run() {
                final byte[] body;
                final String url;
                // With three pool threads, two postReq calls on one proxy can run at once. The
                // lock keeps each body paired with the URL built from it, and the local copies
                // keep a later request from changing what this one sends.
                synchronized (HttpBaseUrlProxy.this) {
                    req_body = convertParamToPbReqBuf(param);
                    body = req_body;
                    url = getUrl(param);
                }
                // This call blocks the pool thread, not the caller of postReq.
                client.post(context, url, body, new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(final int statusCode, Header[] headers, byte[] responseBody) {
                        try {
                            if (Configs.Debug) {
                                Log.d(TAG, "请求成功" + new String(responseBody, "utf-8"));
                            }
                        } catch (UnsupportedEncodingException e) {

                        }

                        // Parsing happens on the handler's thread before the main-thread hand-off,
                        // so a heavy decode does not hold up the UI thread.
                        parsePbRspBuf(responseBody, param);

                        // A new Handler is bound to the main looper each time, so onSuc reaches
                        // the UI thread whatever thread delivered the response.
                        new Handler(Looper.getMainLooper()).post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onSuc(statusCode);
                                    }
                                }
                        );
                    }

                    @Override
                    public void onFailure(final int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        new Handler(Looper.getMainLooper()).post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onFail(statusCode);
                                    }
                                });
                        // Logging runs after onFail is queued, so the log line may appear before
                        // the callback runs.
                        if (Configs.Debug) {
                            Log.e(TAG, "请求失败" + error.getMessage());
                        }
                    }
                });
            }
        });

    }

}
