/*
 * Zero-argument predicate that reaches the RedPacketPage through the content builder's page scope,
 * reads that page's record list and reports whether the list is short.
 */
package app.ralvolia.page;

import com.tencent.kuikly.core.reactive.collection.ObservableList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HasFewRecords extends Lambda<Boolean> implements Function0<Boolean> {
    public final PageContentBuilder section;

    public HasFewRecords(PageContentBuilder recordSectionHolder) {
        super(0);
        this.section = recordSectionHolder;
    }

    @Override
    public final Boolean invoke() {
        RedPacketPage redPacketPage = this.section.pageScope.root.body.page;
        ObservableList recordList;
        Integer size;
        // A null page or a null list leaves size null, which the return treats as true, so a
        // missing list counts as few records; 8 records also give true, while 9 give false.
        if (redPacketPage != null && (recordList = RedPacketPage.getRecordList(redPacketPage)) != null) {
            size = recordList.size();
        } else {
            size = null;
        }
        // True when the record list holds at most eight entries.
        return size == null || size.intValue() <= 8;
    }
}
