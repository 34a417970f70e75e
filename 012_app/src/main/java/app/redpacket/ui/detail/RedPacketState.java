/*
 * Holds the detail page's picVer string (default empty) and the current recordItem (default a new
 * GiftCount), each in a delegate from CommonUtilsKt.delegateOf. Getters and setters pass
 * delegates[0] for picVer and delegates[1] for recordItem. ImageSrcConfig reads both values to
 * build the icon URL, and the text configs read the record item's fields.
 */
package app.redpacket.ui.detail;

import app.mitatia.model3.GiftCount;
import app.util3.CommonUtilsKt;
import app.util3.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class RedPacketState extends LazyKt {
    public static final KProperty<Object>[] delegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(RedPacketState.class, "picVer", "getPicVer()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RedPacketState.class, "recordItem", "getRecordItem()Lcom/tencent/tmes/jalderel/page/redPacket/bean/RecordItem;", 0))};
    public final ReadWriteProperty picVer$delegate = CommonUtilsKt.delegateOf("");
    /**
     * Each RedPacketState starts from its own new GiftCount, so two states never share a default
     * item.
     */
    public final ReadWriteProperty recordItem$delegate = CommonUtilsKt.delegateOf(new GiftCount());

    public final void setPicVer(String str) {
        // Null is rejected here, and the same check guards setRecordItem, so a value stored
        // through either setter is never null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.picVer$delegate.setValue(this, delegates[0], str);
    }

    public final GiftCount getRecordItem() {
        return (GiftCount) this.recordItem$delegate.getValue(this, delegates[1]);
    }

    public final void setRecordItem(GiftCount recordItem) {
        Intrinsics.checkNotNullParameter(recordItem, "<set-?>");
        this.recordItem$delegate.setValue(this, delegates[1], recordItem);
    }
}
