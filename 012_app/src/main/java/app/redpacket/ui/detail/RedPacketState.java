package app.redpacket.ui.detail;

import app.redpacket.ui.bean.RecordItem;
import app.util3.CommonUtilsKt;
import app.util3.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class RedPacketState extends LazyKt {
    /**
     * Index 0 is picVer and index 1 is recordItem. The accessors below and ImageSrcConfig read
     * delegates by these positions.
     */
    public static final KProperty<Object>[] delegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(RedPacketState.class, "picVer", "getPicVer()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RedPacketState.class, "recordItem", "getRecordItem()Lcom/tencent/tmes/jalderel/page/redPacket/bean/RecordItem;", 0))};
    public final ReadWriteProperty picVer$delegate = CommonUtilsKt.delegateOf("");
    /**
     * Starts with an empty picVer and a fresh RecordItem instance.
     */
    public final ReadWriteProperty recordItem$delegate = CommonUtilsKt.delegateOf(new RecordItem());

    public final void setPicVer(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.picVer$delegate.setValue(this, delegates[0], str);
    }

    public final RecordItem getRecordItem() {
        return (RecordItem) this.recordItem$delegate.getValue(this, delegates[1]);
    }

    /**
     * Null is rejected before the delegate is updated, as in setPicVer.
     */
    public final void setRecordItem(RecordItem recordItem) {
        Intrinsics.checkNotNullParameter(recordItem, "<set-?>");
        this.recordItem$delegate.setValue(this, delegates[1], recordItem);
    }
}
