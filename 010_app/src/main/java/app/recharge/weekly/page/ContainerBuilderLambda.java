package app.recharge.weekly.page;

public final class ContainerBuilderLambda extends h.p.c.i implements h.p.b.b {
    public final MainScreenBuilder owner;

    @Override // h.p.b.b
    public Object a(Object o) {
        g.b.a.a.c.c container = (g.b.a.a.c.c) o;
        if (container != null) {
            // Binds a RechargeBinder to the container and passes this lambda as its owner.
            g.b.a.a.a.i.a(container, new RechargeBinder(this));
        } else {
            h.p.c.h_2.a("receiver$0");
            throw null;
        }
        return h.m.a;
    }

    public ContainerBuilderLambda(MainScreenBuilder mainScreenBuilder) {
        super(1);
        this.owner = mainScreenBuilder;
    }
}
