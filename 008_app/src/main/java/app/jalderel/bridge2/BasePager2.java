package app.jalderel.bridge2;

import c.b.a.a.i.b.a.c_2;
import com.tencent.kuikly.core.module.Module;
import com.tencent.kuikly.core.pager.Pager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The page side of the host's "TMESKRBridgeModule": calls without and with an answer, and the key
 * code filter.
 */
public final class BasePager2 extends Module {
    public BasePager2(Pager pager) {
        super(pager, "TMESKRBridgeModule");
    }

    public final void call(String method, app.json2.JsonObject params, Function1<? super c_2, Unit> callback) {
        callNative(method, params != null ? params.toString() : null, callback == null ? null : data -> {
            callback.invoke(c_2.of(data));
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The host's sync answer as text ("" when it gives none). */
    public final String callForResult(String method, app.json2.JsonObject params, Function1<? super c_2, Unit> callback) {
        String result = callNative(method, params != null ? params.toString() : null, null);
        return result == null ? "" : result;
    }

    public final void setKeyCodeInterceptors(c.b.a.a.i.b.a.a keyCodeInfo) {
        call("registerKeycodeFilterList", (c_2) new c_2().a("keyCodeInfos", keyCodeInfo), null);
    }
}
