// Stands for the DSL's loop container init block (renamed): starts the loop.
package g.b.a.a.c;

public final class k extends h.p.c.i implements h.p.b.b {
    public k(kotlin.jvm.functions.Function0 items, h_2 creator) {
        super(1);
    }

    @Override
    public Object a(Object loop) {
        ((g_2) loop).bind();
        return h.m.a;
    }
}
