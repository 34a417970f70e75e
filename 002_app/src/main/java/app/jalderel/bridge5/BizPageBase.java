/*
 * Base pager that listens on the server-notify channel for as long as the pager lives and passes
 * each non-null payload to the subclass's onBizEvent. onCreatePager registers the listener and
 * keeps the returned callback reference. onDestroyPager uses that reference to unregister, so
 * create must run before destroy.
 */
package app.jalderel.bridge5;

import app.model.json.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BizPageBase extends BasePager {
    public String eventCallbackRef;

    public final class BizEventListener extends Lambda<Unit> implements Function1<JsonObject, Unit> {
        public BizEventListener() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(JsonObject jsonObject) {
            JsonObject jsonObject2 = jsonObject;
            // Null payloads are dropped here, so onBizEvent implementations never receive null.
            if (jsonObject2 != null) {
                BizPageBase.this.onBizEvent(jsonObject2);
            }
            return Unit.INSTANCE;
        }
    }

    @Override // app.jalderel.bridge5.BasePager
    public void onCreatePager() {
        super.onCreatePager();
        this.eventCallbackRef = JalderelNotifyBridge.INSTANCE.registerServerNotify(false, new BizEventListener());
    }

    @Override // app.jalderel.bridge5.BasePager
    public void onDestroyPager() {
        super.onDestroyPager();
        JalderelNotifyBridge jalderelNotifyBridge = JalderelNotifyBridge.INSTANCE;
        String str = this.eventCallbackRef;
        if (str != null) {
            jalderelNotifyBridge.unregisterServerNotify(str);
        } else {
            // Reached only when destroy runs without a prior create; it throws instead of
            // unregistering.
            Intrinsics.throwUninitializedPropertyAccessException("eventCallbackRef");
            throw null;
        }
    }

    public abstract void onBizEvent(JsonObject jsonObject);
}
