/*
 * Two-argument row renderer for the record list. For each receiver and GiftCount pair it rejects
 * null arguments, then registers a RecordItemBlock for that item through recordItemView. A fresh
 * RecordItemBlock is made on each call, so each row keeps its own item.
 */
package app.ralvolia.page;

import app.mitatia.model3.GiftCount;
import app.util3.CommonUtilsKt;
import c.b.a.a.c.g;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordItemRenderer extends Lambda implements Function2 {
    public final RecordListBuilder listBuilder;

    public RecordItemRenderer(RecordListBuilder listBuilder) {
        super(2);
        this.listBuilder = listBuilder;
    }

    @Override
    public Object invoke(Object receiver, Object item) {
        g receiverAction = (g) receiver;
        GiftCount recordItem = (GiftCount) item;
        Intrinsics.checkNotNullParameter(receiverAction, "$receiver");
        Intrinsics.checkNotNullParameter(recordItem, "item");
        CommonUtilsKt.recordItemView(receiverAction, new RecordItemBlock(this, recordItem));
        return Unit.INSTANCE;
    }
}
