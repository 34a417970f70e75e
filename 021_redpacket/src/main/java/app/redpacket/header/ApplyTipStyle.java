/*
 * Singleton callback that takes an AppTextView and passes TipTextStyle.INSTANCE to its b method; a
 * null argument ends in a thrown NullPointerException.
 */
package app.redpacket.header;

import app.widget.text.AppTextView;
import d.p.c.i;

public final class ApplyTipStyle extends i implements d.p.b.b {
	public static final ApplyTipStyle INSTANCE = new ApplyTipStyle();
	
	@Override
	public Object a(Object obj) {
		c.b.a.a.a.o $receiver = (AppTextView) obj;
		if ($receiver == null) {
			d.p.c.h.a("");
			throw null;
		}
		$receiver.b(TipTextStyle.INSTANCE);
		return d.m.a;
	}
	
	public ApplyTipStyle() {
		super(1);
	}
}
