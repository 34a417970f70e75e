/*
 * Abstract page base that listens for server notifications for as long as the page is alive.
 * onCreate registers the listener and keeps its reference. onDestroy cancels the listener with
 * that reference. Subclasses implement onNotify, which only receives non-null payloads.
 */
package app.notify;

import app.json2.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotifyAwarePage extends BasePager {
    public String eventCallbackRef;

    public abstract void onNotify(JsonObject data);

    @Override
    public void onCreate() {
        super.onCreate();
        // With once set to false, the listener stays registered for every server notification
        // until onDestroy cancels it using this reference.
        this.eventCallbackRef = JalderelNotifier.instance.addServerListener(false, new Function1<JsonObject, Unit>() {
            @Override
            public Unit invoke(JsonObject jsonObject) {
                handleNotify(jsonObject);
                return Unit.INSTANCE;
            }

            public final void handleNotify(JsonObject jsonObject) {
                if (jsonObject != null) {
                    NotifyAwarePage.this.onNotify(jsonObject);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JalderelNotifier jalderelNotifier = JalderelNotifier.instance;
        String str = this.eventCallbackRef;
        // If onDestroy runs without a prior onCreate, eventCallbackRef is still null, and Kotlin's
        // uninitialized-property exception is thrown.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventCallbackRef");
            throw null;
        }
        jalderelNotifier.cancelServerNotify(str);
    }
}
