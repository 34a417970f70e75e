/*
 * Fills the e view it receives: it passes the shared DefaultTextStyler to view.b and
 * IndexedListBuilder to view.a, then nests a MainScreenBuilder through g.b.a.a.a.i.d.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentBuilderLambda extends Lambda implements Function1 {
    public final ViewBuilderLambda owner;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        g.b.a.a.n.e view = (g.b.a.a.n.e) o;
        if (view != null) {
            view.b(DefaultTextStyler.INSTANCE);
            view.a(IndexedListBuilder.INSTANCE);
            // MainScreenBuilder keeps this instance, so builders below it reach ViewBuilderLambda
            // and the page body through owner links.
            g.b.a.a.a.i.d(view, new MainScreenBuilder(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }

    public ContentBuilderLambda(ViewBuilderLambda viewBuilderLambda) {
        super(1);
        this.owner = viewBuilderLambda;
    }
}
