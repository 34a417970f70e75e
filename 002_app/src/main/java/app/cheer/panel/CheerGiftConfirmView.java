/*
 * Confirm panel view for sending a cheer gift. Its data object is a CheerGiftRankInfo and its
 * event object a CheerGiftConfirmEvent; the h and i overrides create them, and the static attrOf
 * and eventOf casts read them back. H hands the layout to PanelInitializer, whose nested builders
 * reach this view through their parent chains. L sets a delegated boolean flag to true, and
 * remainingRatio derives the unused share of the gift amount.
 */
package app.cheer.panel;

import app.cheer.base.CheerBaseView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CheerGiftConfirmView extends CheerBaseView {
    /**
     * Holds the single property reference that keys the delegated flag. Index 0 is
     * translateAnimationFlag.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Starts false. L sets it to true.
     */
    public final ReadWriteProperty translateAnimationFlag = e.b.a.l.b(Boolean.valueOf(false));

    static {
        KProperty[] properties = new KProperty[1];
        // The reference names the property and its getter signature, so the delegate can be
        // addressed through the shared array.
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(CheerGiftConfirmView.class, "translateAnimationFlag", "getTranslateAnimationFlag()Z", 0);
        Reflection.mutableProperty1(reference);
        properties[0] = reference;
        delegatedProperties = properties;
    }

    /**
     * Unchecked cast of the view's data object. It matches the type that h creates.
     */
    public static final CheerGiftRankInfo attrOf(CheerGiftConfirmView view) {
        return (CheerGiftRankInfo) view.l();
    }

    /**
     * Unchecked cast of the event object. It matches the type that i creates.
     */
    public static final CheerGiftConfirmEvent eventOf(CheerGiftConfirmView view) {
        return (CheerGiftConfirmEvent) view.m();
    }

    public static final boolean translateAnimationFlagOf(CheerGiftConfirmView view) {
        // Reads the flag through its delegate using the shared property reference, then unboxes
        // the result.
        return (Boolean) view.translateAnimationFlag.getValue(view, delegatedProperties[0]);
    }

    @Override
    public Function1<e.c.a.a.a.d0<?, ?>, Unit> H() {
        return new PanelInitializer(this);
    }

    /**
     * Builds the children of the confirm panel.
     */
    public static final class PanelInitializer extends Lambda implements Function1 {
        public final CheerGiftConfirmView owner;

        @Override
        public Object invoke(Object obj) {
            e.c.a.a.a.d0 container = (e.c.a.a.a.d0) obj;
            Intrinsics.checkNotNullParameter(container, "$receiver");
            // Applies the attribute object and the click listener binder first. Then it passes the
            // background image, the content and the ViewInitializerLambda image, in that order.
            container.b(ConfirmViewAttr.INSTANCE);
            container.a(ClickListenerBinder.INSTANCE);
            e.b.a.l.c(container, new ConfirmBackgroundImageBuilder(this));
            e.b.a.l.f(container, new ConfirmContentBuilder(this));
            e.b.a.l.c(container, new ViewInitializerLambda(this));
            return Unit.INSTANCE;
        }

        public PanelInitializer(CheerGiftConfirmView owner) {
            super(1);
            this.owner = owner;
        }
    }

    @Override
    public void I() {
        super.I();
    }

    @Override
    public void L() {
        // Writes true through the same property reference that translateAnimationFlagOf reads.
        translateAnimationFlag.setValue(this, delegatedProperties[0], Boolean.valueOf(true));
    }

    /**
     * Share of the total that is not used yet; 1 when the data is missing or the total is 0.
     */
    public final float remainingRatio() {
        // Default result whenever anything below fails.
        float ratio = 1.0F;
        try {
            CheerGiftRankInfo rankInfo = (CheerGiftRankInfo) l();
            Integer used = null;
            CheerGiftBean giftInfo;
            Integer total;
            if (rankInfo != null && (giftInfo = rankInfo.giftInfo()) != null) {
                total = giftInfo.totalAmount;
            } else {
                total = null;
            }
            // A null data object, gift or total leaves total null, so intValue throws and the
            // catch keeps 1. A zero total skips the division.
            if (total.intValue() != 0) {
                CheerGiftRankInfo rankInfo2 = (CheerGiftRankInfo) l();
                if (rankInfo2 != null) {
                    CheerGiftBean giftInfo2 = rankInfo2.giftInfo();
                    if (giftInfo2 != null) {
                        used = giftInfo2.usedAmount;
                    }
                }
                // Example: 30 used of a total of 120 gives 1 - 30/120 = 0.75. The cast makes the
                // division float. A null used amount throws, and the result stays 1.
                ratio = 1.0F - (float) used.intValue() / ((CheerGiftRankInfo) l()).giftInfo().totalAmount;
            }
        } catch (Exception e) {
            // Missing data keeps the full ratio
        }
        return ratio;
    }

    @Override
    public e.c.a.a.a.i h() {
        // Creates the data object that attrOf and remainingRatio cast back.
        return new CheerGiftRankInfo();
    }

    @Override
    public e.c.a.a.a.g0.d i() {
        // Creates the event object that eventOf casts back. CheerGiftPushCallback fills in its
        // show and click handlers.
        return new CheerGiftConfirmEvent();
    }

    @Override
    public void updateData(e.c.a.a.i.b.a.c data) {
        // Only checks that the argument is non-null. The data itself is not used.
        Intrinsics.checkNotNullParameter(data, "data");
    }

    /**
     * Widens an int to a float; for example, 3 becomes 3.0.
     */
    public final float toFloat(int value) {
        return value;
    }
}
