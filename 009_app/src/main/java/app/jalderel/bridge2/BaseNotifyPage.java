/*
 * Base page that subscribes to serverNotify in onCreate3 and unsubscribes in onDestroy, passing
 * each non-null payload to the subclass's onEvent.
 */
package app.jalderel.bridge2;

import app.json2.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 基础事件处理页面
 *
 */
public abstract class BaseNotifyPage extends BasePager2 {

    /**
     * Holds the reference from registration until onDestroy hands it back; null before onCreate3
     * runs.
     */
    public String eventCallbackRef;

    /**
     * 构造一个 BaseNotifyPage 实例
     *
     */
    public BaseNotifyPage() {
    }

    /**
     * 注册服务端通知监听
     *
     */
    @Override
    public void onCreate3() {
        super.onCreate3();

        final class ServerNotifyCallback extends Lambda implements Function1<JsonObject, Unit> {
            public ServerNotifyCallback() {
                super(1);
            }

            public final Unit invoke(JsonObject jsonObject) {
                // Null payloads are dropped here.
                if (jsonObject != null) {
                    BaseNotifyPage.this.onEvent(jsonObject);
                }
                return Unit.INSTANCE;
            }
        }
        // once is false, so the listener lasts until onDestroy cancels it.
        this.eventCallbackRef = BaseEventPager.INSTANCE.registerServerListener(false, new ServerNotifyCallback());
    }

    /**
     * 注销服务端通知监听
     *
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseEventPager baseEventPager = BaseEventPager.INSTANCE;
        String str = this.eventCallbackRef;
        // cancelServerNotify rejects null, so onCreate3 must have run first.
        baseEventPager.cancelServerNotify(str);
    }

    public abstract void onEvent(JsonObject data);
}
