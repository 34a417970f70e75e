package app.ralvolia.entry.view;

import app.view.binding.Bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class RoundedImageCard extends e.c.a.a.a.n {

    /**
     * Index 0 is viewRadius, 1 is imgWh and 2 is imgRadius. This differs from the order in which
     * the fields are declared, so accessors must use these indices.
     */
    public static final KProperty<?>[] properties;

    static {
        KProperty<?>[] props = new KProperty[3];
        MutablePropertyReference1Impl viewRadiusRef = new MutablePropertyReference1Impl(RoundedImageCard.class, "viewRadius", "getViewRadius()F", 0);
        Reflection.mutableProperty1(viewRadiusRef);
        props[0] = viewRadiusRef;
        MutablePropertyReference1Impl imgWhRef = new MutablePropertyReference1Impl(RoundedImageCard.class, "imgWh", "getImgWh()F", 0);
        Reflection.mutableProperty1(imgWhRef);
        props[1] = imgWhRef;
        MutablePropertyReference1Impl imgRadiusRef = new MutablePropertyReference1Impl(RoundedImageCard.class, "imgRadius", "getImgRadius()F", 0);
        Reflection.mutableProperty1(imgRadiusRef);
        props[2] = imgRadiusRef;
        properties = props;
    }

    public final ReadWriteProperty imgRadius = Bindings.state(Float.valueOf(0.0f));
    public final ReadWriteProperty imgWh = Bindings.state(Float.valueOf(0.0f));
    public final ReadWriteProperty viewRadius = Bindings.state(Float.valueOf(0.0f));

    /**
     * Casts the result of l() to RedPacketViewState; any other runtime type would throw
     * ClassCastException.
     */
    public static final RedPacketViewState getContentNode(RoundedImageCard card) {
        return (RedPacketViewState) card.l();
    }

    @Override
    public e.c.a.a.a.i h() {
        return new RedPacketViewState();
    }


    @Override
    public e.c.a.a.a.g0.d i() {
        return new e.c.a.a.a.m();
    }

    @Override
    public Function1<e.c.a.a.a.d0<?, ?>, Unit> H() {
        // The ref is filled before the CardBlock is built, so nested blocks find this card inside
        // it.
        Ref.ObjectRef ref = new Ref.ObjectRef<>();
        ref.element = this;
        return new CardBlock(ref);
    }

    @Override
    public void I() {

        // Example: wh 40 gives viewRadius 20, imgWh 38 and imgRadius 19.
        ReadWriteProperty radiusProperty = this.viewRadius;
        KProperty<?>[] props = properties;
        radiusProperty.setValue(this, props[0], Float.valueOf(((RedPacketViewState) l()).getWh() / 2.0f));

        ReadWriteProperty sizeProperty = this.imgWh;
        sizeProperty.setValue(this, props[1], Float.valueOf(((RedPacketViewState) l()).getWh() - 2.0f));

        // Image radius is half of the image size just set
        ReadWriteProperty imageRadiusProperty = this.imgRadius;
        // Reads imgWh back from its delegate instead of recomputing it, so this step must come
        // after the imgWh write.
        imageRadiusProperty.setValue(this, props[2], Float.valueOf(((Number) sizeProperty.getValue(this, props[1])).floatValue() / 2.0f));
    }

    public static final float getImgWh(RoundedImageCard card) {
        return ((Number) card.imgWh.getValue(card, properties[1])).floatValue();
    }
}
