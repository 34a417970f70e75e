// Stands for the DSL's div event (renamed): g() is the view's page.
package e.a.b.a.m;

import com.tencent.kuikly.core.manager.BridgeManager;

public class g extends e.a.b.a.a.j0.e_2 {
    public Object g() {
        return BridgeManager.INSTANCE.getCurrentPager();
    }
}
