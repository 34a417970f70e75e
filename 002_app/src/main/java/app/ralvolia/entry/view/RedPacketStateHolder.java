package app.ralvolia.entry.view;

import com.tencent.kuikly.core.base.AttrSidesKt;

/**
 * The left entrance's attr (written from its callers): the picVer its pages are opened with, and its place in
 * the container (reset() positions it absolutely, at top and left).
 */
public class RedPacketStateHolder extends app.view.base.ComponentAttr {
    public static final f.x.h_2[] delegatedProperties = {
            new f.t.c.j(RedPacketStateHolder.class, "picVer", "getPicVer()Ljava/lang/String;", 0)};
    public final f.u.b textDelegate = e.b.a.l.b("");

    public final String getPicVer() {
        return (String) textDelegate.a(this, delegatedProperties[0]);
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
