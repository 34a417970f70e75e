/*
 * Page state for a circular avatar. createState supplies an AvatarState as the base state, and
 * onCreate derives viewRadius, imgWh and imgRadius from that state's wh. pageBuilder hands this
 * object through a Ref holder to RecordSectionBuilder, whose descendants read the derived values.
 * The three floats sit at delegates indexes 0, 1 and 2, and each starts at 0.
 */
package app.redpacket.ui.detail;

import app.util3.CommonUtilsKt;
import app.util.ContainerNode;
import app.util3.MarginHelper;
import app.util.PageStateBase;
import app.util.StateStore;
import app.view.event3.PluginPageNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ImageStyleState extends PageStateBase {
    public static final KProperty<Object>[] delegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ImageStyleState.class, "viewRadius", "getViewRadius()F", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ImageStyleState.class, "imgWh", "getImgWh()F", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ImageStyleState.class, "imgRadius", "getImgRadius()F", 0))};
    public final ReadWriteProperty viewRadius$delegate = CommonUtilsKt.delegateOf(Float.valueOf(0.0f));
    public final ReadWriteProperty imgWh$delegate = CommonUtilsKt.delegateOf(Float.valueOf(0.0f));
    public final ReadWriteProperty imgRadius$delegate = CommonUtilsKt.delegateOf(Float.valueOf(0.0f));

    /**
     * This cast relies on createState having produced an AvatarState.
     */
    public static final AvatarState toAvatarState(ImageStyleState $this$baseState) {
        return (AvatarState) $this$baseState.getBaseState();
    }

    public static final float getImgWh(ImageStyleState $this$imgWh) {
        return ((Number) $this$imgWh.imgWh$delegate.getValue($this$imgWh, delegates[1])).floatValue();
    }

    @Override
    public Function1<ContainerNode<?, ?>, Unit> pageBuilder() {
        // The ObjectRef gives every nested builder one shared reference to this state, which each
        // of them dereferences through its builder chain.
        Ref.ObjectRef<ImageStyleState> holder = new Ref.ObjectRef<>();
        holder.element = this;
        return new RecordSectionBuilder(holder);
    }

    @Override
    public void onCreate() {
        // All three values come from wh: with the default of 23, viewRadius is 11.5, imgWh is 21
        // and imgRadius is 10.5. Until onCreate runs, all three still hold 0.
        this.viewRadius$delegate.setValue(this, delegates[0], Float.valueOf(((AvatarState) getBaseState()).getWh() / 2.0f));
        this.imgWh$delegate.setValue(this, delegates[1], Float.valueOf(((AvatarState) getBaseState()).getWh() - 2.0f));
        // imgRadius reads imgWh back after it is set, so this line must stay below the imgWh
        // assignment.
        this.imgRadius$delegate.setValue(this, delegates[2], Float.valueOf(((Number) this.imgWh$delegate.getValue(this, delegates[1])).floatValue() / 2.0f));
    }

    @Override
    public MarginHelper createState() {
        // The base state must be an AvatarState, because toAvatarState and onCreate cast
        // getBaseState to that type.
        return new AvatarState();
    }

    @Override
    public PluginPageNode createPluginNode() {
        return new StateStore();
    }
}
