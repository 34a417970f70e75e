package com.tencent.tmgp.speedmobile.qqmusiclogin;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

/**
 * Entry for the music login through WeChat. The WeChat app answers here; without it on the device
 * the login is cancelled at once.
 */
public class WXEntryActivity extends Activity {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            Log.i("WXEntryActivity", "waiting for WeChat's answer");
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(getApplicationContext(), "WeChat is not installed", Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
