// Stands for the DSL's page (renamed): t_2 is its data, u the asset root.
package g.b.a.a.j;

import com.tencent.kuikly.core.base.ContainerAttr;
import com.tencent.kuikly.core.base.Event;
import com.tencent.kuikly.core.pager.Pager;

public abstract class t extends uikit.pager.Pager {
    public g_2 t_2;
    public String u = "assets://";

    @Override
    public void created() {
        t_2 = new g_2(new g.b.a.a.i.b.a.c(getPagerData().getParams().toString()));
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
