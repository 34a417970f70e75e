/*
 * Configures the c attribute object it receives: it passes 640 and 360 and the COLUMN value to its
 * a methods, then passes the URL that SelmeVioPage.getPicUrl returns for the key "Background2".
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackgroundBuilderLambda extends Lambda implements Function1 {
    public final MainScreenBuilder owner;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        g.b.a.a.n.c attr = (g.b.a.a.n.c) o;
        if (attr != null) {
            attr.a(640.0f, 360.0f);
            attr.a(g.b.a.a.f.b.COLUMN);
            // Five owner links climb the builder chain to the object that getPicUrl takes.
            g.b.a.a.n.c.a(attr, SelmeVioPage.getPicUrl(this.owner.owner.owner.owner.owner, "Background2"), null, 2);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }

    public BackgroundBuilderLambda(MainScreenBuilder mainScreenBuilder) {
        super(1);
        this.owner = mainScreenBuilder;
    }
}
