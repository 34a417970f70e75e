/*
 * Builds one rich text line for the confirm view from a leading space, the item's totalPrice if
 * there is one, a fixed character, then the team name and a fixed suffix. It reaches the page by
 * walking owner → root → state.rowBuilder.pageBuilder.page, which runs from HeaderLayoutInit
 * through TextStyleInit to ConfirmContentBuilder. It reads that page twice and null-checks it each
 * time.
 */
package app.redpacket.confirm;

import app.redpacket.bean.RedPacketItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountSection extends Lambda implements Function1 {
    public final HeaderLayoutInit owner;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.a0 richTextView = (c.b.a.a.m.a0) obj;
        richTextView.h(11.0F);
        StringBuilder sb = new StringBuilder();
        sb.append(' ');
        RedPacketConfirmPage redPacketConfirmPage = this.owner.root.state.rowBuilder.pageBuilder.page;
        RedPacketItem giftCount = redPacketConfirmPage != null ? RedPacketConfirmPage.getRedPacketItemOf(redPacketConfirmPage) : null;
        Integer count = giftCount != null ? giftCount.totalPrice : null;
        // If the page, its item or totalPrice is null, the number is dropped and the space runs
        // straight into the fixed character. A totalPrice of 100 gives " 100" and then that
        // character.
        if (count != null) {
            sb.append(count.intValue());
        }
        sb.append('\u7684');
        RedPacketConfirmPage redPacketConfirmPage2 = this.owner.root.state.rowBuilder.pageBuilder.page;
        // With no page the team name becomes an empty string, leaving only the suffix.
        // properties[1] is the key the teamName delegate is read with.
        sb.append((redPacketConfirmPage2 != null ? (String) redPacketConfirmPage2.teamName$delegate.getValue(redPacketConfirmPage2, RedPacketConfirmPage.properties[1]) : "") + "助威红包");
        richTextView.c(sb.toString());
        richTextView.d(2.0f);
        richTextView.a(new c.b.a.a.a.j(4294864186L));
        return Unit.INSTANCE;
    }

    public CountSection(HeaderLayoutInit headerLayoutInit) {
        super(1);
        this.owner = headerLayoutInit;
    }
}
