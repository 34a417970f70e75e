// Stands for the DSL core's view (renamed): b(block) sets its attributes; on stubs/jalderel's DeclarativeBaseView.
package a.b.a.a.a;

import com.tencent.kuikly.core.base.Attr;
import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.base.Event;
import kotlin.jvm.functions.Function1;

public abstract class o<A extends Attr, E extends Event> extends DeclarativeBaseView<A, E> {
    public void b(Function1 init) {
        attr(init);
    }
}
