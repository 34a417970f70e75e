/*
 * Holds the state of one entry view. Six values are kept in Bindings.state delegates, and the rest
 * are plain fields. Each delegated accessor passes its delegate plus the KProperty at a fixed
 * index of the static properties array, so the array and the accessors must agree: 0
 * animationFlag, 1 countTime, 2 remainingTime, 3 available, 4 success, 5 transformCompletion.
 * transformCompletion has no accessor here, so other code reads and writes it directly with index
 * 5.
 */
package app.ralvolia.entry.state;

import app.view.binding.Bindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class EntryState {

    public final ReadWriteProperty animationFlag = Bindings.state(false);

    /**
     * Starts as an empty string. getCountTime casts whatever is stored here to String.
     */
    public final ReadWriteProperty countTime = Bindings.state((Object) "");

    /**
     * Boxed Long starting at 0. getRemainingTime reads it through Number, so the stored value must
     * stay numeric.
     */
    public final ReadWriteProperty remainingTime = Bindings.state(Long.valueOf(0L));

    public final ReadWriteProperty available = Bindings.state(false);

    public final ReadWriteProperty success = Bindings.state(false);

    /**
     * Starts false. AnimationFlagToggle copies animationFlag into it and AvailabilityCheck reads
     * it, both through properties[5].
     */
    public final ReadWriteProperty transformCompletion = Bindings.state(false);

    public String titleText = "";

    public String subTitle = "";

    public String buttonText = "";

    public String tipText = "";

    /**
     * Null until setFlow is called, so getFlow returns null before that.
     */
    public e.c.a.a.l.b flow;

    public String fromPage = "";

    public String pushId = "";

    /**
     * These int sizes and indices start at 0 and have no setters here; they are assigned directly.
     */
    public int slotHeight;

    public int frameIndex;

    public int slotWidth;

    public int slotOffset;

    public String teamName = "";

    public int thumbWidth;

    public int thumbHeight;

    /**
     * The accessors ending in 2 only forward to the plain accessors, so they follow the same null
     * and index rules.
     */
    public final String getCountTime2() {
        return getCountTime();
    }

    public final void setCountTime2(String countTime) {
        setCountTime(countTime);
    }

    public final long getRemainingTime2() {
        return getRemainingTime();
    }

    public final void setRemainingTime2(long remainingTime) {
        setRemainingTime(remainingTime);
    }

    /**
     * Returns exactly what isAvailable returns.
     */
    public final boolean availableValue() {
        return isAvailable();
    }

    /**
     * Stores the value under index 4, which is the index isSuccess reads back.
     */
    public final void setSuccess(boolean success) {
        this.success.setValue(this, properties[4], Boolean.valueOf(success));
    }

    public final void setFlow(e.c.a.a.l.b f) {
        this.flow = f;
    }

    public final e.c.a.a.l.b getFlow() {
        return this.flow;
    }

    /**
     * These setters reject null with the Kotlin parameter check before writing the plain field.
     */
    public final void setFromPage(String fromPage) {
        Intrinsics.checkNotNullParameter(fromPage, "<set-?>");
        this.fromPage = fromPage;
    }

    public final void setPushId(String pushId) {
        Intrinsics.checkNotNullParameter(pushId, "<set-?>");
        this.pushId = pushId;
    }

    public final void setSubTitle(String subTitle) {
        Intrinsics.checkNotNullParameter(subTitle, "<set-?>");
        this.subTitle = subTitle;
    }

    public final void setTitleText(String titleText) {
        Intrinsics.checkNotNullParameter(titleText, "<set-?>");
        this.titleText = titleText;
    }


    public final void setTipText(String tipText) {
        Intrinsics.checkNotNullParameter(tipText, "<set-?>");
        this.tipText = tipText;
    }

    public final void setButtonText(String buttonText) {
        Intrinsics.checkNotNullParameter(buttonText, "<set-?>");
        this.buttonText = buttonText;
    }


    /**
     * Boxes the long before storing it. Index 2 must match the index getRemainingTime reads.
     */
    public final void setRemainingTime(long remainingTime) {
        ReadWriteProperty property = this.remainingTime;
        KProperty<?>[] props = properties;
        property.setValue(this, props[2], Long.valueOf(remainingTime));
    }


    public final void setAnimationFlag(boolean animationFlag) {
        ReadWriteProperty property = this.animationFlag;
        KProperty<?>[] props = properties;
        property.setValue(this, props[0], Boolean.valueOf(animationFlag));
    }

    /**
     * Unboxes the stored value as a Boolean; a value of any other type stored here would fail the
     * cast.
     */
    public final boolean getAnimationFlag() {
        ReadWriteProperty property = this.animationFlag;
        KProperty<?>[] props = properties;
        return ((Boolean) property.getValue(this, props[0])).booleanValue();
    }

    public final String getCountTime() {
        ReadWriteProperty property = this.countTime;
        KProperty<?>[] props = properties;
        return (String) property.getValue(this, props[1]);
    }


    /**
     * Null-checked because a String parameter can receive null, unlike the primitive parameters of
     * the other delegated setters.
     */
    public final void setCountTime(String countTime) {
        Intrinsics.checkNotNullParameter(countTime, "<set-?>");
        ReadWriteProperty property = this.countTime;
        KProperty<?>[] props = properties;
        property.setValue(this, props[1], countTime);
    }



    public final void setAvailable(boolean available) {
        ReadWriteProperty property = this.available;
        KProperty<?>[] props = properties;
        property.setValue(this, props[3], Boolean.valueOf(available));
    }

    /**
     * Reads through Number, so any boxed numeric type works. setRemainingTime and
     * setRemainingTime2 always store a Long.
     */
    public final long getRemainingTime() {
        ReadWriteProperty property = this.remainingTime;
        KProperty<?>[] props = properties;
        return ((Number) property.getValue(this, props[2])).longValue();
    }

    public final boolean isAvailable() {
        ReadWriteProperty property = this.available;
        KProperty<?>[] props = properties;
        return ((Boolean) property.getValue(this, props[3])).booleanValue();
    }

    public final boolean isSuccess() {
        ReadWriteProperty property = this.success;
        KProperty<?>[] props = properties;
        return ((Boolean) property.getValue(this, props[4])).booleanValue();
    }

    // Property references for the delegated states, in declaration order
    public static final KProperty<?>[] properties;

    static {
        // Builds one reference per delegated property. Each reference is passed to
        // Reflection.mutableProperty1, whose return value is discarded, and the array keeps the
        // reference itself.
        KProperty<?>[] props = new KProperty[6];
        MutablePropertyReference1Impl animationFlagRef = new MutablePropertyReference1Impl(EntryState.class, "animationFlag", "getAnimationFlag()Z", 0);
        Reflection.mutableProperty1(animationFlagRef);
        props[0] = animationFlagRef;
        MutablePropertyReference1Impl countTimeRef = new MutablePropertyReference1Impl(EntryState.class, "countTime", "getCountTime()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(countTimeRef);
        props[1] = countTimeRef;
        MutablePropertyReference1Impl remainingTimeRef = new MutablePropertyReference1Impl(EntryState.class, "remainingTime", "getRemainingTime()J", 0);
        Reflection.mutableProperty1(remainingTimeRef);
        props[2] = remainingTimeRef;
        MutablePropertyReference1Impl availableRef = new MutablePropertyReference1Impl(EntryState.class, "isAvailable", "isAvailable()Z", 0);
        Reflection.mutableProperty1(availableRef);
        props[3] = availableRef;
        MutablePropertyReference1Impl successRef = new MutablePropertyReference1Impl(EntryState.class, "isSuccess", "isSuccess()Z", 0);
        Reflection.mutableProperty1(successRef);
        props[4] = successRef;
        MutablePropertyReference1Impl transformCompletionRef = new MutablePropertyReference1Impl(EntryState.class, "isTransformCompletion", "isTransformCompletion()Z", 0);
        Reflection.mutableProperty1(transformCompletionRef);
        props[5] = transformCompletionRef;
        properties = props;
    }
}
