/*
 * Callback created by ActionHandler. Its Boolean argument is unboxed and otherwise unused. It
 * clears the owner's spans, runs the ActionHandler's handler on the owner with updating set to
 * true, resets updating to false, then sets a bold text style.
 */
package app.jalderel.view;

import b.r.c.h;

public final class ClickCallback extends h implements b.r.b.l {
    public final ActionHandler outer;
    public final AttrBuilder owner;

    public ClickCallback(ActionHandler actionHandler, AttrBuilder attrBuilder) {
        super(1);
        this.outer = actionHandler;
        this.owner = attrBuilder;
    }

    @Override
    public Object a(Object result) {
        ((Boolean) result).booleanValue();
        ((SpanGroup) owner.getSpanGroup()).clearSpans();
        owner.setUpdating(true);
        this.outer.handler.a(this.owner);
        owner.setUpdating(false);
        owner.textStyle.setBold();
        return b.n.a;
    }
}
