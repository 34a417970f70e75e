// Stand-in for the dynamic-load library's proxy Activity with the plugin's screen in it (outside code, not rebuilt).
package com.ryg.dynamicload;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows which plugin Activity is open and with what extras. As the plugin does through the host's
 * callback manager, which a separately built plugin reaches by name: when it starts it registers
 * its callback (Plugin2SDK: 1 an invitation, 2 initNet, 3 a payment answer; each is shown under
 * the extras) and asks the host to initNet (4); when it closes it tells the host that the player
 * exited (callback 1, type 1).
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
        try {
            Class<?> plugin2Sdk = Class.forName(HOST_CALLBACKS + "$Plugin2SDK");
            Object callback = Proxy.newProxyInstance(getClassLoader(), new Class<?>[]{plugin2Sdk}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    runOnUiThread(() -> text.append("\nPlugin2SDK " + args[0] + ": " + args[1]));
                    return null;
                }
            });
            Class.forName(HOST_CALLBACKS).getMethod("setPluginCallback", plugin2Sdk).invoke(null, callback);
        } catch (ReflectiveOperationException e) {
            Log.e("DLProxyActivity", "no host callback manager: " + e);
        }
        callHost(4, new HashMap<>());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        callHost(1, params);
    }

    private void callHost(int what, Map<String, Object> params) {
        try {
            Object host = Class.forName(HOST_CALLBACKS).getMethod("getCallBack").invoke(null);
            if (host != null) {
                Method callback = Class.forName(HOST_CALLBACKS + "$SDK2Plugin").getMethod("callback", int.class, Map.class);
                callback.invoke(host, what, params);
            }
        } catch (ReflectiveOperationException e) {
            Log.e("DLProxyActivity", "no host callback: " + e);
        }
    }
}
