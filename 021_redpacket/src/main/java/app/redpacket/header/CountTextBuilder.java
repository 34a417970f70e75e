/*
 * Callback created by CountWrapper that fills the text attribute object it receives. It sets the
 * same 11.0f, 2.0f and fixed j values as TipTextStyle, and builds a string from a space, the
 * owning page's score, a fixed character and the page's redPacket value.
 */
package app.redpacket.header;

import app.redpacket.bean.PlayerScoreBean;
import d.p.c.i;

public final class CountTextBuilder extends i implements d.p.b.b {
    public final CountWrapper this$0;

    public CountTextBuilder(CountWrapper countWrapper) {
        super(1);
        this.this$0 = countWrapper;
    }

    @Override
    public Object a(Object obj) {
        c.b.a.a.m.a0 textAttr = (c.b.a.a.m.a0) obj;
        // Score stays null when the page or its score bean is missing, and 0 is then written; for
        // example, a score of 35 gives " 35" followed by the fixed character.
        Integer score = null;
        if (textAttr != null) {
            textAttr.h(11.0f);
            StringBuilder builder = new StringBuilder().append(' ');
            // the page that owns this header
            RedPacketScoreEffect effect = this.this$0.this$0.this$0.owner.owner.this$0;
            if (effect != null) {
                PlayerScoreBean scoreBean = RedPacketScoreEffect.scoreBeanOf(effect);
                if (scoreBean != null) {
                    score = scoreBean.score;
                }
            }
            StringBuilder scoreText = builder.append(score != null ? score.intValue() : 0).append('\u7684');
            // The page is looked up again, and a null page gives an empty string in place of the
            // delegated redPacket value.
            RedPacketScoreEffect page = this.this$0.this$0.this$0.owner.owner.this$0;
            textAttr.a(scoreText.append(page != null ? (String) page.redPacket$delegate.a(page, RedPacketScoreEffect.$$delegatedProperties[1]) : "").append("").toString());
            textAttr.d(2.0f);
            textAttr.a(new c.b.a.a.a.j(4294864186L));
            return d.m.a;
        }
        // Reached only for a null argument, which ends in a NullPointerException.
        d.p.c.h.a("");
        throw null;
    }
}
