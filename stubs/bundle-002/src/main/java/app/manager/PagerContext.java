// Stands for the DSL's current-pager holder (readable name): the instance id of the page being run.
package app.manager;

import com.tencent.kuikly.core.manager.BridgeManager;

public final class PagerContext {
    public static final PagerContext INSTANCE = new PagerContext();

    public String currentPagerId() {
        com.tencent.kuikly.core.pager.Pager current = BridgeManager.INSTANCE.getCurrentPager();
        return current == null ? "" : current.getInstanceId();
    }
}
