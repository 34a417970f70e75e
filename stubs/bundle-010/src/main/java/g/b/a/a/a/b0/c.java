// Stands for the DSL's event base (renamed): a(handler) is the click, g() the page.
package g.b.a.a.a.b0;

import com.tencent.kuikly.core.manager.BridgeManager;
import kotlin.jvm.functions.Function1;

public class c extends dsl.base.event.Event {
    public void a(Function1 handler) {
        click(handler);
    }

    public Object g() {
        return BridgeManager.INSTANCE.getCurrentPager();
    }
}
