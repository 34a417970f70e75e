/*
 * Kept by the page body: for a non-null container it nests a ContentBuilderLambda owned by this
 * instance through g.b.a.a.a.i.d, and that lambda in turn builds the MainScreenBuilder.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewBuilderLambda extends Lambda implements Function1 {
    public final SelmeVioPage.PageBody owner;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        g.b.a.a.c.c container = (g.b.a.a.c.c) o;
        if (container != null) {
            g.b.a.a.a.i.d(container, new ContentBuilderLambda(this));
        } else {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        // Reached only with a non-null container.
        return Unit.INSTANCE;
    }

    public ViewBuilderLambda(SelmeVioPage.PageBody pageBodyLambda) {
        super(1);
        this.owner = pageBodyLambda;
    }
}
