package app.ralvolia.entry.view;

import com.tencent.kuikly.core.base.AttrSidesKt;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The left entrance's attr (written from its callers): the picVer its pages are opened with, and its place in
 * the container (reset() positions it absolutely, at top and left).
 */
public class RedPacketStateHolder extends app.view.base.ComponentAttr {
    public static final KProperty[] delegatedProperties = {
            new MutablePropertyReference1Impl(RedPacketStateHolder.class, "picVer", "getPicVer()Ljava/lang/String;", 0)};
    public final ReadWriteProperty textDelegate = e.b.a.l.b("");

    public final String getPicVer() {
        return (String) textDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void reset() {
        absolutePosition(0f, 0f);
    }

    public final void top(float top) {
        AttrSidesKt.top(this, top);
    }

    public final void left(float left) {
        AttrSidesKt.left(this, left);
    }
}
