// Stands for the DSL's page (renamed): t_2 is its data; the body's receiver.
package e.a.b.a.j;

import com.tencent.kuikly.core.base.ContainerAttr;
import com.tencent.kuikly.core.base.Event;
import com.tencent.kuikly.core.pager.Pager;

public abstract class t extends Pager implements e.a.b.a.a.g0 {
    public g t_2;

    @Override
    public void created() {
        t_2 = new g(new e.a.b.a.i.b.a.c(getPagerData().getParams().toString()));
    }

    @Override
    public ContainerAttr createAttr() {
        return new ContainerAttr();
    }

    @Override
    public Event createEvent() {
        return new Event();
    }
}
