// Stands for the DSL core's APNG view (renamed): an animated image the host plays; a(block) its events.
package a.b.a.a.l;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import kotlin.jvm.functions.Function1;

public class c extends DeclarativeBaseView<a_2, b_2> {
    @Override
    public a_2 createAttr() {
        return new a_2();
    }

    @Override
    public b_2 createEvent() {
        return new b_2();
    }

    @Override
    public String viewName() {
        return "APNG";
    }

    public void a(Function1 init) {
        event(init);
    }
}
