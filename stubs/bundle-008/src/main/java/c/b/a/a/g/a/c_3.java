// Stands in for the renamed DSL BridgeManager statics: a() is the id of the page now running.
package c.b.a.a.g.a;

import com.tencent.kuikly.core.manager.BridgeManager;

public final class c_3 {
    public static String a() {
        return BridgeManager.INSTANCE.getCurrentPager().getInstanceId();
    }
}
