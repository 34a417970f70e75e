// Stands in for the renamed DSL PagerManager: c(id) is the page with that id (the page now running).
package c.b.a.a.g.b;

import com.tencent.kuikly.core.manager.BridgeManager;
import com.tencent.kuikly.core.pager.Pager;

public final class d_3 {
    public static Object c(String pagerId) {
        Pager pager = BridgeManager.INSTANCE.getCurrentPager();
        return pager != null && pager.getInstanceId().equals(pagerId) ? pager : null;
    }
}
