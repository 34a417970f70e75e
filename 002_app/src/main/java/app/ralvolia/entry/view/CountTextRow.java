/*
 * Builder step that treats its argument as a KRBoldTextStyle and gives it a CountTextBlock, which
 * fills the countdown text from the item.
 */
package app.ralvolia.entry.view;

import app.ui.component.KRBoldTextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountTextRow extends Lambda implements Function1 {
    public final FooterSectionBuilder parent;

    public CountTextRow(FooterSectionBuilder footer) {
        super(1);
        this.parent = footer;
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a KRBoldTextStyle fails this cast before the null check runs.
        e.c.a.a.a.p text = (KRBoldTextStyle) o;
        Intrinsics.checkNotNullParameter(text, "$receiver");
        text.b(new CountTextBlock(this));
        return Unit.INSTANCE;
    }
}
