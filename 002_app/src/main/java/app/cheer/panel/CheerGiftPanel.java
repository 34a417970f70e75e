/*
 * Attribute holder for the cheer gift panel. It has four observable delegated properties
 * (full-screen flag, height, gift info and gift effect info) and a plain source string. Each
 * delegate comes from ViewDsl.observable with a default value. Each is read or written with the
 * KProperty at its index in $$delegatedProperties, so indices 0 to 3 must match the order in the
 * static initializer.
 */
package app.cheer.panel;

import app.ui.dsl.ViewDsl;
import app.view.base.Attr;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CheerGiftPanel extends Attr {
    
    /**
     * Index 0 is isFullScreen, 1 height, 2 cheerGiftInfo and 3 cheerGiftEffectInfo; every getter
     * and setter depends on this order.
     */
    public static final KProperty[] $$delegatedProperties;
    
    /**
     * The delegates are public fields, so isFullScreen and height can be changed only through
     * them; this class has no setter methods for these two.
     */
    public final ReadWriteProperty isFullScreen$delegate;
    public final ReadWriteProperty height$delegate;
    public final ReadWriteProperty cheerGiftInfo$delegate;
    public final ReadWriteProperty cheerGiftEffectInfo$delegate;
    /**
     * Plain field rather than an observable delegate, so changing it goes through no delegate.
     */
    public String source;
    
    // Property references used as keys for the delegated properties above.
    static {
        // The array size of 4 must equal the number of delegated properties declared below.
        KProperty[] properties = new KProperty[4];
        MutablePropertyReference1Impl isFullScreenRef = new MutablePropertyReference1Impl(CheerGiftPanel.class, "isFullScreen", "isFullScreen()Z", 0);
        // Registers the reference with Kotlin reflection; the same object is then stored as the
        // key.
        Reflection.mutableProperty1(isFullScreenRef);
        properties[0] = isFullScreenRef;
        MutablePropertyReference1Impl heightRef = new MutablePropertyReference1Impl(CheerGiftPanel.class, "height", "getHeight()F", 0);
        Reflection.mutableProperty1(heightRef);
        properties[1] = heightRef;
        MutablePropertyReference1Impl cheerGiftInfoRef = new MutablePropertyReference1Impl(CheerGiftPanel.class, "cheerGiftInfo",
                "getCheerGiftInfo()Lcom/tencent/tmes/jalderel/view/CheerGiftBean;", 0);
        Reflection.mutableProperty1(cheerGiftInfoRef);
        properties[2] = cheerGiftInfoRef;
        MutablePropertyReference1Impl cheerGiftEffectInfoRef = new MutablePropertyReference1Impl(CheerGiftPanel.class, "cheerGiftEffectInfo",
                "getCheerGiftEffectInfo()Lcom/tencent/tmes/jalderel/view/CheerGiftEffectBean;", 0);
        Reflection.mutableProperty1(cheerGiftEffectInfoRef);
        properties[3] = cheerGiftEffectInfoRef;
        $$delegatedProperties = properties;
    }
    
    /**
     * Defaults: not full screen, height 0, and fresh empty gift info and effect info objects, so
     * the getters return non-null values until replaced.
     */
    public CheerGiftPanel() {
        isFullScreen$delegate = ViewDsl.observable(Boolean.valueOf(false));
        height$delegate = ViewDsl.observable(Float.valueOf(0.0F));
        cheerGiftInfo$delegate = ViewDsl.observable(new CheerGiftInfo());
        cheerGiftEffectInfo$delegate = ViewDsl.observable(new CheerGiftEffectInfo());
        source = "";
    }
    
    public final void setSource(String str) {
        // The intrinsic throws on null, keeping source non-null with an initial value of "".
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        source = str;
    }
    
    public final void setCheerGiftInfo(CheerGiftInfo cheerGiftInfo) {
        Intrinsics.checkParameterIsNotNull(cheerGiftInfo, "<set-?>");
        // Writes through the observable delegate with key index 2.
        cheerGiftInfo$delegate.setValue(this, $$delegatedProperties[2], cheerGiftInfo);
    }
    
    public final void setCheerGiftEffectInfo(CheerGiftEffectInfo cheerGiftEffectInfo) {
        Intrinsics.checkParameterIsNotNull(cheerGiftEffectInfo, "<set-?>");
        cheerGiftEffectInfo$delegate.setValue(this, $$delegatedProperties[3], cheerGiftEffectInfo);
    }
    
    public final CheerGiftEffectInfo getCheerGiftEffectInfo() {
        return (CheerGiftEffectInfo) cheerGiftEffectInfo$delegate.getValue(this, $$delegatedProperties[3]);
    }
    
    public final CheerGiftInfo getCheerGiftInfo() {
        return (CheerGiftInfo) cheerGiftInfo$delegate.getValue(this, $$delegatedProperties[2]);
    }
    
    public final float getHeight() {
        // The delegate holds a boxed Float; it is unboxed through Number.
        return ((Number) height$delegate.getValue(this, $$delegatedProperties[1])).floatValue();
    }
    
    public final boolean isFullScreen() {
        // Unboxes the stored Boolean, which starts as false.
        return (Boolean) isFullScreen$delegate.getValue(this, $$delegatedProperties[0]);
    }
}
