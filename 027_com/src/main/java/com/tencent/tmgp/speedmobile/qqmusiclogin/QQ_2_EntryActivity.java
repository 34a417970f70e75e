/*
 * Runs a two-step login through a music open API from a separate activity. onCreate reads client
 * IP and device ID extras, then send() fetches an auth code on a worker thread, stores it in the
 * static authCode and hands control to launchMiniApp() on the UI thread, which opens a mini app
 * carrying that code. When the user comes back, onRestart() calls poll(), whose send2() asks the
 * server whether the code was authorized. On success it decrypts the reply and returns openId,
 * openToken and expireTime to the caller through setResult before finishing. authCode is carried
 * across activity recreation through the saved-instance Bundle.
 */
package com.tencent.tmgp.speedmobile.qqmusiclogin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tencent.tauth.Tencent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

public class QQ_2_EntryActivity extends Activity {

    private static final String APP_ID = "YOUR_APP_ID";
    private static final String APP_KEY = "YOUR_APP_KEY";
    /**
     * Keys of the Intent extras read by getTransferedDataFromMainAcitivity; the reader uses the
     * same literal strings, so changing a key here without changing it there breaks the hand-off.
     */
    public static final String CLIENT_IP = "clientIp";
    public static final String DEVICE_ID = "deviceId";
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static final String QQMUSIC_OPEN_APPID = "YOUR_QQMUSIC_OPEN_APPID";
    private static final String QQMUSIC_QRCODE_TYPE = "qq";
    private static final String QQMUSIC_PACKAGE_NAME = "com.tencent.tmgp.speedmobile";
    private static final String QQMUSIC_DEV_NAME = "speedmobile";

    private static final String qqconnect_mini_app_id_empty = "小程序ID为空";
    private static final String qqconnect_mini_app_id_not_digit = "小程序ID为非数字";

    /**
     * Static, so the code fetched by send() is visible to launchMiniApp(),
     * buildRequestToQQMusic2() and poll(), and it outlives a single activity instance; null means
     * no code yet, and poll() then does nothing.
     */
    public static String authCode;
    /**
     * Bundle key under which onSaveInstanceState stores authCode and onRestoreInstanceState reads
     * it back.
     */
    private static final String STATE_AUTHCODE = "authCode";

    private Tencent mTencent;
    private String mClientIp = null;
    private String mDeviceId = null;

    /**
     * Falls back to an empty string, so the client_ip query parameter gets a string even when the
     * caller passed no extra; getDeviceId_2 does the same for device_id.
     */
    private String getClientIP() {
        return mClientIp != null ? mClientIp : "";
    }

    private String getDeviceId_2() {
        return mDeviceId != null ? mDeviceId : "";
    }

    /**
     * Must run before either request builder because they read mClientIp and mDeviceId, which is
     * why onCreate calls it first; a missing extra leaves its field null.
     */
    private void getTransferedDataFromMainAcitivity() {
        Intent intent = getIntent();
        this.mClientIp = intent.getStringExtra("clientIp");
        this.mDeviceId = intent.getStringExtra("deviceId");
    }

    /**
     * Seconds since the epoch by integer division; for example, 1234567 ms gives "1234".
     */
    private String getUnixTimestamp() {
        long timestamp = System.currentTimeMillis() / 1000;
        return Long.toString(timestamp);
    }

    /**
     * Called on the UI thread through runOnUiThread in send(), after authCode has been set; a new
     * SDK instance is created on every call.
     */
    private void launchMiniApp() throws UnsupportedEncodingException {
        // 初始化Tencent实例
        mTencent = Tencent.createInstance(QQ_APP_ID, this);

        System.out.println("调用launchMiniApp()");
        String encrypted_credential= URLEncoder.encode(QQMusicUtils.getEncryptString(Long.toString(System.currentTimeMillis() / 1000)),"UTF-8");
               // The page path carries the open app id as a and the fetched auth code as c, so the
               // mini app authorizes the same code that poll() later checks.
               String  userInfo2="pages/auth/auth?a="+QQMUSIC_OPEN_APPID+"&c="+authCode;

              int ret = mTencent.startMiniApp(this, "YOUR_MINI_APP_ID", userInfo2, "release");
                // A non-zero return means the mini app did not start; only -1 and -4 get a
                // message, other codes are shown with an empty message, and the activity stays
                // open.
                if (ret != 0) {
                    String errorMsg = "";
                    switch (ret) {
                        case -1:
                            errorMsg = qqconnect_mini_app_id_empty;
                            break;
                        case -4:
                            errorMsg = qqconnect_mini_app_id_not_digit;
                            break;
                    }
                    Toast.makeText(getApplicationContext(), "start miniapp failed. error:" + ret + " " + errorMsg, Toast.LENGTH_LONG).show();
                }
    }


    // 请求二维码接口获取authCode，拿到后拉起小程序
    private void send() throws InterruptedException {
        // The network call runs off the main thread; the thread writes authCode and then posts
        // launchMiniApp back to the UI thread.
        Thread thread = new Thread() {
            @Override
            public void run() {
                BufferedReader reader = null;
                HttpURLConnection connection = null;
                try {
                    // 创建URL对象
                    URL url = new URL(QQ_2_EntryActivity.this.buildRequestToQQMusic());
                    Log.i("HttpRequest:", url.toString()); //打印URL
                    // 创建HttpURLConnection对象
                     connection = (HttpURLConnection) url.openConnection();
                    // 设置请求方法
                    connection.setRequestMethod("GET");
                    // Connect and read each give up after 5000 ms; a timeout surfaces as an
                    // IOException and takes the cancel path below.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    // 获取输入流
                    InputStream inputStream = connection.getInputStream();
                    // 创建BufferedReader对象
                     reader = new BufferedReader(new InputStreamReader(inputStream));
                    // 读取响应
                    String line;
                    StringBuilder response = new StringBuilder();
                    // Lines are joined without separators, which is harmless for JSON because line
                    // breaks are only whitespace there.
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    Log.i("HttpResponse", response.toString()); //打印响应
                    JSONObject jsonResponse = new JSONObject(String.valueOf(response));
                    // getString throws JSONException when auth_code is missing, so a reply without
                    // a code cancels and finishes the activity instead of launching the mini app.
                    authCode = jsonResponse.getString("auth_code");                                                    // auth_code 拿出来
                    Log.i("authcode", authCode);
                    //这里拿到authCode调用startMiniApp()
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                launchMiniApp();
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // Any failure of this first request ends the flow, and the caller receives
                    // RESULT_CANCELED with no data.
                    setResult(RESULT_CANCELED); QQ_2_EntryActivity.this.finish();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                    setResult(RESULT_CANCELED); QQ_2_EntryActivity.this.finish();
                } catch (JSONException e) {
                    e.printStackTrace(); // 解析错误
                    setResult(RESULT_CANCELED); QQ_2_EntryActivity.this.finish();
                } catch (IOException e) {
                    e.printStackTrace();
                    setResult(RESULT_CANCELED); QQ_2_EntryActivity.this.finish();
                }finally {
                    //关闭reader和connection
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }




        };
        thread.start();
    }

    private void send2() throws InterruptedException {
        Thread thread = new Thread() {
            @Override
            public void run() {
                BufferedReader reader = null;
                HttpURLConnection connection = null;

                try {
                    // 创建URL对象
                    URL url = new URL(QQ_2_EntryActivity.this.buildRequestToQQMusic2());
                    Log.i("HttpRequest:", url.toString()); //打印URL

                    // 创建HttpURLConnection对象
                    connection = (HttpURLConnection) url.openConnection();

                    // 设置请求方法
                    connection.setRequestMethod("GET");
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);

                    // 获取输入流
                    InputStream inputStream = connection.getInputStream();

                    // 创建BufferedReader对象
                    reader = new BufferedReader(new InputStreamReader(inputStream));

                    // 读取响应
                    String line;
                    StringBuilder response = new StringBuilder();
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    Log.i("HttpResponse", response.toString()); //打印响应

                    JSONObject jsonResponse = new JSONObject(String.valueOf(response));
                    // getInt throws JSONException if ret is absent; the catch below only logs it,
                    // and finally still finishes the activity.
                    int ret = jsonResponse.getInt("ret");

                    // Only ret 0 goes on to decryption; any other value cancels, and because
                    // finally finishes the activity, no second poll follows.
                    if (ret == 0) {
                        // ret为0表示授权成功
                        String encryptString = jsonResponse.getString("encryptString");
                        Log.i("send2", "encryptString=" + encryptString);

                        // 判断encryptString不为空
                        if (encryptString == null || encryptString.isEmpty()) {
                            Log.e("send2", "授权成功但encryptString为空");
                            setResult(RESULT_CANCELED);
                            // Returning from inside try still runs the finally block, which closes
                            // resources and finishes the activity.
                            return;
                        }

                        // encryptString不为空，说明授权成功
                        String decryptString = RSAUtils.decryptByPrivateKey(encryptString);
                        // The decrypted text must be a JSON object holding openId, openToken and
                        // expireTime as strings; a missing key throws JSONException before
                        // setResult runs.
                        JSONObject authJsonObject = new JSONObject(String.valueOf(decryptString));

                        // 返回数据给main Activity
                        Intent intent = new Intent();
                        intent.putExtra("openId", authJsonObject.getString("openId"));
                        intent.putExtra("openToken", authJsonObject.getString("openToken"));
                        intent.putExtra("expireTime", authJsonObject.getString("expireTime"));
                        setResult(RESULT_OK, intent);
                        return;
                    } else {
                        // ret不为0表示未授权或超时等，不做后续解密
                        Log.w("send2", "授权失败，ret=" + ret);
                        setResult(RESULT_CANCELED);
                        return;
                    }

                } catch (MalformedURLException e) {
                    // These catches only log and never call setResult, so the caller gets the
                    // Activity default RESULT_CANCELED.
                    Log.e("send2", "URL格式错误", e);
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    Log.e("send2", "协议错误", e);
                    e.printStackTrace();
                } catch (JSONException e) {
                    Log.e("send2", "JSON解析错误", e);
                    e.printStackTrace();
                } catch (IOException e) {
                    Log.e("send2", "IO错误", e);
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.e("send2", "其他异常", e);
                    e.printStackTrace();
                } finally {
                    // 关闭资源
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                    // 无论结果如何都关闭当前页面
                    QQ_2_EntryActivity.this.finish();
                }
            }
        };
        thread.start();
        // The caller does not wait for the worker, so the main thread is not blocked by the
        // request. The worker always finishes the activity in its finally block.
    }

    //获取get请求
public String buildRequestToQQMusic() throws UnknownHostException, UnsupportedEncodingException {
    String timestamp = getUnixTimestamp();
    // The command name is placed in the query string before the builder appends the remaining
    // parameters.
    Uri.Builder builder = Uri.parse(QQMusicUtils.openRpcUrl() + "?opi_cmd=fcg_music_custom_sdk_get_qr_code.fcg").buildUpon();
    builder.appendQueryParameter("app_id", APP_ID);
    builder.appendQueryParameter("app_key", APP_KEY);
    builder.appendQueryParameter("device_id", getDeviceId_2());
    builder.appendQueryParameter("client_ip", getClientIP());
    builder.appendQueryParameter("timestamp", timestamp);
    // The signature covers app id, app key and the same timestamp sent above, so the two values
    // come from one clock read.
    builder.appendQueryParameter("sign", RSAUtils.getSign(APP_ID, APP_KEY, timestamp));
    builder.appendQueryParameter("qqmusic_open_appid", QQMUSIC_OPEN_APPID);
    builder.appendQueryParameter("qqmusic_package_name", QQMUSIC_PACKAGE_NAME);
    builder.appendQueryParameter("qqmusic_dev_name", QQMUSIC_DEV_NAME);
    // The encrypted auth string is built from a separate clock read; line separators are stripped
    // before URL encoding so that none reach the query.
    String encryptString = QQMusicUtils.getEncryptString(Long.toString(System.currentTimeMillis() / 1000)).replaceAll(System.lineSeparator(), "");
    Log.i("encryptString", encryptString);
    encryptString = URLEncoder.encode(encryptString, "UTF-8");
    Log.i("qqmusic_encrypt_auth", encryptString);
    builder.appendQueryParameter("qqmusic_encrypt_auth", encryptString);
    builder.appendQueryParameter("qqmusic_qrcode_type", QQMUSIC_QRCODE_TYPE);
    // Uri.Builder encodes the already URL-encoded value again, turning each % into %25, and
    // replacing %25 with % across the whole URL undoes that second pass; for example, "a+b"
    // becomes "a%2Bb" from URLEncoder, "a%252Bb" after the builder and "a%2Bb" again here.
    return builder.build().toString().replaceAll("%25", "%");
}


    public String buildRequestToQQMusic2() throws UnknownHostException, UnsupportedEncodingException {
        String timestamp = getUnixTimestamp();
        // Checks the authorization state of the code fetched by send(), so authCode must be set
        // first; poll() only calls send2() when it is.
        Uri.Builder builder = Uri.parse(QQMusicUtils.openRpcUrl() + "?opi_cmd=fcg_music_custom_qrcode_auth_poll.fcg").buildUpon();
        builder.appendQueryParameter("app_id", APP_ID);
        builder.appendQueryParameter("app_key", APP_KEY);
        builder.appendQueryParameter("device_id", getDeviceId_2());
        builder.appendQueryParameter("client_ip", getClientIP());
        builder.appendQueryParameter("timestamp", timestamp);
        builder.appendQueryParameter("sign", RSAUtils.getSign(APP_ID, APP_KEY, timestamp));
        builder.appendQueryParameter("qqmusic_openid_appId", QQMUSIC_OPEN_APPID);
        builder.appendQueryParameter("qqmusic_openid_authCode", authCode);
        // replace %25 back to % so that already encoded values are not escaped twice
        return builder.build().toString().replaceAll("%25", "%");
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTransferedDataFromMainAcitivity();
        // savedInstanceState is null only on first creation; after recreation no new code is
        // requested, and the restored authCode is reused for polling.
        if (savedInstanceState == null) {
            // 首次创建，发起请求获取authCode
            try {
                send();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onRestart(){
        super.onRestart();
        // onRestart runs when the stopped activity returns to the foreground, for example after
        // the user comes back from the mini app, and it triggers the single status check.
        poll();
    }
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // 恢复页面销毁前保存的authCode
        String authCodeRestored = savedInstanceState.getString(STATE_AUTHCODE);
        // getString returns null when the key was never saved, so authCode becomes null and poll()
        // then skips the request.
        authCode=authCodeRestored;
    }
    @Override
    protected void onResume() {
        super.onResume();

    }
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // A null code is not saved, which leaves the key absent and matches the null handling on
        // restore.
        if (authCode != null) {
            savedInstanceState.putString(STATE_AUTHCODE,authCode);
        }
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    void poll(){
        // Skips the request when no code was fetched, for example when send() failed or has not
        // finished yet.
        if (authCode!=null) {
            try {
                send2();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
