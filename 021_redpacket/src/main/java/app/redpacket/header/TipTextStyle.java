/*
 * Shared singleton callback, applied through ApplyTipStyle, that sets 11.0f, an empty text, 2.0f
 * and a fixed j value on a text attribute object.
 */
package app.redpacket.header;

import d.p.c.i;

public final class TipTextStyle extends i implements d.p.b.b {
	public static final TipTextStyle INSTANCE = new TipTextStyle();
	
	@Override
	public Object a(Object obj) {
		c.b.a.a.m.a0 $receiver = (c.b.a.a.m.a0) obj;
		if ($receiver == null) {
			d.p.c.h.a("");
			throw null;
		}
		$receiver.h(11.0f);
		$receiver.a("");
		$receiver.d(2.0f);
		$receiver.a(new c.b.a.a.a.j(4294864186L));
		return d.m.a;
	}
	
	public TipTextStyle() {
		super(1);
	}
}
