/*
 * Configures an image block with the scaled pair 32.5 and 11.5, which FontSizeLambda also uses,
 * calls h(), and sets the "BtnReceive.png" panel URL.
 */
package mitatia.prize.view;

import app.util.SizeUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonLambda2 extends Lambda implements Function1 {

    public final ButtonChildBuilderLambda owner;
    public ButtonLambda2(ButtonChildBuilderLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.j receiver$0 = (e.a.b.a.m.j) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        receiver$0.a(SizeUtil.scale(32.5f), SizeUtil.scale(11.5f));
        receiver$0.h();
        // The dispatcher sits five owner links up, starting at ButtonChildBuilderLambda; every
        // type along that path needs its owner field for this lookup to compile.
        e.a.b.a.a.k.a(receiver$0, owner.owner.owner.owner.owner.dispatcher.buildPanelImageUrl("BtnReceive.png"), false, 2, null);
        return Unit.INSTANCE;
    }
}
