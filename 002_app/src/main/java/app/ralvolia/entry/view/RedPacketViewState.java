package app.ralvolia.entry.view;

import com.tencent.kuikly.core.base.AttrSidesKt;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The avatar card's attr (written from its callers): c the avatar URL, l the card's side wh (the card derives
 * its radii and image size from it), g/h its left and top margins.
 */
public class RedPacketViewState extends app.view.base.ComponentAttr {
    public static final KProperty[] properties = {
            new MutablePropertyReference1Impl(RedPacketViewState.class, "avatarUrl", "getAvatarUrl()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(RedPacketViewState.class, "wh", "getWh()F", 0)};
    public final ReadWriteProperty avatarUrl = e.b.a.l.b("");
    public final ReadWriteProperty wh = e.b.a.l.b(Float.valueOf(23.0f));

    public final String getAvatarUrl() {
        return (String) avatarUrl.getValue(this, properties[0]);
    }

    public final void c(String url) {
        avatarUrl.setValue(this, properties[0], url);
    }

    public final float getWh() {
        return ((Number) wh.getValue(this, properties[1])).floatValue();
    }

    public final void l(float side) {
        wh.setValue(this, properties[1], Float.valueOf(side));
    }

    public final void g(float value) {
        AttrSidesKt.marginLeft(this, value);
    }

    public final void h(float value) {
        AttrSidesKt.marginTop(this, value);
    }
}
