/*
 * Base page that subscribes to server notifications in onCreate and hands each non-null payload to
 * the subclass's onEvent. onCreate keeps the reference returned by
 * NetworkStatusHolder.listenServerNotify, and onPageWillDestroy passes it back through
 * bindServerCallback, so onCreate has to run before the page is destroyed.
 */
package app.jalderel.bridge2;

import app.json2.JsonObject;

import d.p.c.g;
import d.p.c.h;

public abstract class NotifyBridge extends BasePager {
    /**
     * Set only in onCreate; if it is still null in onPageWillDestroy, the else branch calls g.b
     * and then throws a NullPointerException.
     */
    public String eventCallbackRef;

    public abstract void onEvent(JsonObject jsonObject);

    @Override
    public void onCreate() {
        super.onCreate();
        // Forwards non-null server notifications to onEvent
        final class ServerNotifyCallback extends h implements d.p.b.l {
            public ServerNotifyCallback() {
                super(1);
            }

            @Override
            public Object a(Object o) {
                JsonObject data = (JsonObject) o;
                if (data != null) {
                    NotifyBridge.this.onEvent(data);
                }
                return d.m.a;
            }
        }
        this.eventCallbackRef = NetworkStatusHolder.INSTANCE.listenServerNotify(false, new ServerNotifyCallback());
    }

    @Override
    public void onPageWillDestroy() {
        super.onPageWillDestroy();
        NetworkStatusHolder networkStatusHolder = NetworkStatusHolder.INSTANCE;
        String str = this.eventCallbackRef;
        if (str != null) {
            networkStatusHolder.bindServerCallback(str);
        } else {
            g.b("eventCallbackRef");
            throw null;
        }
    }
}
