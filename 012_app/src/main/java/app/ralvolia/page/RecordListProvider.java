package app.ralvolia.page;

import app.observable.list.ListenerHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the current record list on each call. The page is reached through the enclosing builder
 * chain.
 */
public final class RecordListProvider extends Lambda implements Function0<ListenerHolder> {
    public final RecordListHolder section;

    public RecordListProvider(RecordListHolder recordListHolder) {
        super(0);
        this.section = recordListHolder;
    }

    @Override
    public final ListenerHolder invoke() {
        RedPacketListPage redPacketPage = this.section.list.content.builder.holder.this$0;
        return RedPacketListPage.getRecordList(redPacketPage);
    }
}
