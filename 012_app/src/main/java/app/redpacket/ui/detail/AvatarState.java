/*
 * State for an avatar, holding avatarUrl and picVer (both defaulting to empty strings) and a size
 * wh that defaults to 23. Each value lives in a ReadWriteProperty delegate from
 * CommonUtilsKt.delegateOf. Readers pass the matching KProperty from delegates: index 0 for
 * avatarUrl, 1 for picVer and 2 for wh.
 */
package app.redpacket.ui.detail;

import app.util3.CommonUtilsKt;
import app.util3.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class AvatarState extends LazyKt {
    /**
     * Callers index this array by position, so inserting or reordering an entry would hand each
     * delegate the wrong property.
     */
    public static final KProperty<Object>[] delegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(AvatarState.class, "avatarUrl", "getAvatarUrl()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AvatarState.class, "picVer", "getPicVer()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AvatarState.class, "wh", "getWh()F", 0))};
    public final ReadWriteProperty avatarUrl$delegate = CommonUtilsKt.delegateOf("");
    public final ReadWriteProperty picVer$delegate = CommonUtilsKt.delegateOf("");
    public final ReadWriteProperty wh$delegate = CommonUtilsKt.delegateOf(Float.valueOf(23.0f));

    /**
     * ImageStyleState.onCreate and ProgressStyleConfig derive their sizes from this value.
     */
    public final float getWh() {
        return ((Number) this.wh$delegate.getValue(this, delegates[2])).floatValue();
    }
}
