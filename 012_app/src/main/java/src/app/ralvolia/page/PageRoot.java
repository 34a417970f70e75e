package app.ralvolia.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The result page's root view: it holds the result card (PageScope). The view builders reach the
 * page through body.
 */
public final class PageRoot extends Lambda implements Function1 {
    public final RedPacketPage.PageBody body;

    public PageRoot(RedPacketPage.PageBody body) {
        super(1);
        this.body = body;
    }

    @Override
    public Object invoke(Object receiver) {
        c.b.a.a.a.i.c(receiver, new PageScope(this));
        return Unit.INSTANCE;
    }
}
