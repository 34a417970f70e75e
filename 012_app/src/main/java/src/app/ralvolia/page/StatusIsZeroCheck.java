/*
 * A no-argument condition that answers whether the page status is 0. The status is read fresh from
 * the page on every call, never cached.
 */
package app.ralvolia.page;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusIsZeroCheck extends Lambda implements Function0 {
    public final PageScope pageScope;

    public StatusIsZeroCheck(PageScope pageScope) {
        super(0);
        this.pageScope = pageScope;
    }

    @Override
    public final Object invoke() {
        return RedPacketPage.getStatusCode(this.pageScope.root.body.page) == 0;
    }
}
