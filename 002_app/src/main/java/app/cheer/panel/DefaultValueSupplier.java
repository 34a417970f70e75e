/*
 * Supplier that returns the current expanded value two owner links above GiftPanelPage. It reads
 * the value fresh on every call, and it is the value CloseCallback sets to false.
 */
package app.cheer.panel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultValueSupplier extends Lambda<Object> implements Function0<Object> {
    public DefaultValueSupplier(GiftPanelPage giftPanelPage) {
        super(0);
        owner = giftPanelPage;
    }

    @Override
    public final Object invoke() {
        return owner.owner.expanded.getValue();
    }
    public final GiftPanelPage owner;
}
