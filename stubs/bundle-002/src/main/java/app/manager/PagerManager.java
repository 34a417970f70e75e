// Stands for the DSL's pager manager (readable name): the page of an instance id.
package app.manager;

import com.tencent.kuikly.core.manager.BridgeManager;
import com.tencent.kuikly.core.pager.Pager;

public final class PagerManager {
    public static final PagerManager INSTANCE = new PagerManager();

    public Pager getPager(String instanceId) {
        Pager current = BridgeManager.INSTANCE.getCurrentPager();
        return current != null && current.getInstanceId().equals(instanceId) ? current : null;
    }
}
