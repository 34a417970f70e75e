// Stands for the DSL's div view (renamed).
package e.a.b.a.m;

public class h_2 extends ui.core.ViewContainer<f, g> {
    @Override
    public f createAttr() {
        f attr = new f();
        attr.owner = this;
        return attr;
    }

    @Override
    public g createEvent() {
        return new g();
    }
}
