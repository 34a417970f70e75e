// Stand-in for the dynamic-load library's proxy Activity with the plugin's screen in it (outside code, not rebuilt).
package com.ryg.dynamicload;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows which plugin Activity is open and with what extras. When it closes it tells the host that
 * the player exited (callback 1, type 1), as the plugin does through the host's callback manager,
 * which a separately built plugin reaches by name.
 */
public class DLProxyActivity extends Activity {
    public static final String EXTRA_PACKAGE = "extra.package";
    public static final String EXTRA_CLASS = "extra.class";
    static final String HOST_CALLBACKS = "com.tencent.tmes.remote.DLCallBackManager";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        Bundle extras = getIntent().getExtras();
        StringBuilder shown = new StringBuilder(String.valueOf(getIntent().getStringExtra(EXTRA_CLASS)));
        for (String key : extras == null ? new java.util.TreeSet<String>() : new java.util.TreeSet<>(extras.keySet())) {
            shown.append('\n').append(key).append(": ").append(extras.get(key));
        }
        text.setText(shown);
        setContentView(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            Object host = Class.forName(HOST_CALLBACKS).getMethod("getCallBack").invoke(null);
            if (host != null) {
                Method callback = Class.forName(HOST_CALLBACKS + "$SDK2Plugin").getMethod("callback", int.class, Map.class);
                Map<String, Object> params = new HashMap<>();
                params.put("type", 1);
                callback.invoke(host, 1, params);
            }
        } catch (ReflectiveOperationException e) {
            Log.e("DLProxyActivity", "no host callback: " + e);
        }
    }
}
