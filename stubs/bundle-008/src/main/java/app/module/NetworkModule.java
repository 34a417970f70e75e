// Stands in for the DSL's network module under the readable name this bundle's parts give it: the host's KRNetworkModule.
package app.module;

import c.b.a.a.i.b.a.c_2;
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import com.tencent.kuikly.core.pager.Pager;
import kotlin.Unit;

public class NetworkModule extends com.tencent.kuikly.core.module.Module {
    private final com.tencent.kuikly.core.module.NetworkModule network;

    public NetworkModule(Pager pager) {
        super(pager, com.tencent.kuikly.core.module.NetworkModule.NAME);
        network = new com.tencent.kuikly.core.module.NetworkModule(pager);
    }

    /** The answer reaches callback as (data, success, errorMsg), data as this bundle's JSON type. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void send(String url, boolean isPost, JSONObject param, JSONObject headers, Object cookie, int timeout,
                     kotlin.jvm.functions.Function3 callback) {
        network.request(url, isPost, param, headers, timeout, (data, success, errorMsg) -> {
            callback.invoke(c_2.of(data), success, errorMsg);
            return Unit.INSTANCE;
        });
    }
}
