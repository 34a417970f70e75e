/*
 * The root builder returned by GoldCardPage.body(). It nests a CardBodyBlock in the container it
 * receives and holds the page reference that the nested blocks reach through their chain of outer
 * links.
 */
package app.torravo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewAttrsBlock extends Lambda implements Function1 {
    public final GoldCardPage outer;

    @Override
    public Object invoke(Object obj) {
        a.b.a.a.a.z containerNode = (a.b.a.a.a.z) obj;
        Intrinsics.checkNotNullParameter(containerNode, "$receiver");
        a.b.a.a.a.i.c(containerNode, new CardBodyBlock(this));
        return Unit.INSTANCE;
    }

    public ViewAttrsBlock(GoldCardPage page) {
        super(1);
        this.outer = page;
    }
}
