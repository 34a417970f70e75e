/*
 * Condition lambda that returns true while the pager's closeLoadSuccess delegated property is
 * false.
 */
package app.rule.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsHiddenCheck extends Lambda implements Function0 {
    public final DialogRoot root;

    public IsHiddenCheck(DialogRoot dialogRoot) {
        super(0);
        this.root = dialogRoot;
    }

    @Override
    public Object invoke() {
        MitaTiaPager mitaTiaPager = root.model.owner.owner.pager;
        // PROPERTIES[0] is the property metadata handed to the delegate's getValue. The result is
        // unboxed, so a null value would throw.
        return !((Boolean) mitaTiaPager.closeLoadSuccess.getValue(mitaTiaPager, MitaTiaPager.PROPERTIES[0])).booleanValue();
    }
}
