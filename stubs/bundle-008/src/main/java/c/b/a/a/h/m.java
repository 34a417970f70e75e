// Stands in for the renamed DSL notify module: listeners by event name and posts, on stubs/jalderel's NotifyModule (from the host and between pages in any bundle).
package c.b.a.a.h;

import c.b.a.a.i.b.a.c_2;
import com.tencent.kuikly.core.module.Module;
import com.tencent.kuikly.core.module.NotifyModule;
import com.tencent.kuikly.core.pager.Pager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class m extends Module {
    public m(Pager pager) {
        super(pager, "KRNotifyModule");
    }

    /** addNotify: returns the ref that removes it. */
    public String a(String eventName, boolean sticky, Function1<? super c_2, Unit> callback) {
        return NotifyModule.INSTANCE.addListener(getPager(), eventName, data -> {
            callback.invoke(c_2.of(data));
            return Unit.INSTANCE;
        });
    }

    /** removeNotify */
    public void a(String eventName, String ref) {
        NotifyModule.INSTANCE.removeListener(eventName, ref);
    }

    /** postNotify: to the host and every page listening. */
    public void a(String eventName, c_2 data, boolean toAll) {
        NotifyModule.INSTANCE.post(getPager(), eventName, data);
    }
}
