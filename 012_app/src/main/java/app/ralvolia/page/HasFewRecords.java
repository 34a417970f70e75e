package app.ralvolia.page;

import app.observable.list.ListenerHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate over the page's record list. It recomputes on every call, so it follows changes to the
 * list.
 */
public final class HasFewRecords extends Lambda implements Function0<Boolean> {
    public final RecordSectionHolder section;

    public HasFewRecords(RecordSectionHolder recordSectionHolder) {
        super(0);
        this.section = recordSectionHolder;
    }

    @Override
    public final Boolean invoke() {
        // The page is reached through the chain of enclosing builders captured at construction.
        RedPacketListPage redPacketPage = this.section.list.content.builder.this$0;
        ListenerHolder recordList;
        Integer size;
        if (redPacketPage != null && (recordList = RedPacketListPage.getRecordList(redPacketPage)) != null) {
            size = recordList.size();
        } else {
            size = null;
        }
        // True when the record list holds at most eight entries.
        return size.intValue() <= 8;
    }
}
