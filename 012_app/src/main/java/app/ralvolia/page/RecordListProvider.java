/*
 * Zero-argument supplier that walks from its RecordListBuilder through the content builder and
 * page scope to the RedPacketPage, then returns that page's record list.
 */
package app.ralvolia.page;

import com.tencent.kuikly.core.reactive.collection.ObservableList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordListProvider extends Lambda<ObservableList> implements Function0<ObservableList> {
    public final RecordListBuilder section;

    public RecordListProvider(RecordListBuilder recordListHolder) {
        super(0);
        this.section = recordListHolder;
    }

    @Override
    public final ObservableList invoke() {
        // The chain is walked again on every call, so the result is whatever list the page holds
        // at that moment.
        RedPacketPage redPacketPage = this.section.contentBuilder.pageScope.root.body.page;
        return RedPacketPage.getRecordList(redPacketPage);
    }
}
