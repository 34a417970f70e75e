/*
 * Shared singleton callback that sets 4.5f and 15.0f on a c.b.a.a.m.d_2 object, plus ROW from
 * c.b.a.a.f.b and CENTER from c_2.
 */
package app.redpacket.header;

import d.p.c.i;

public final class RowCenterStyle extends i implements d.p.b.b {
	public static final RowCenterStyle INSTANCE = new RowCenterStyle();
	
	@Override
	public Object a(Object obj) {
		c.b.a.a.m.d_2 $receiver = (c.b.a.a.m.d_2) obj;
		if ($receiver == null) {
			d.p.c.h.a("");
			throw null;
		}
		$receiver.d(4.5f);
		$receiver.b(15.0f);
		$receiver.a(c.b.a.a.f.b.ROW);
		$receiver.a(c.b.a.a.f.c_2.CENTER);
		return d.m.a;
	}
	
	public RowCenterStyle() {
		super(1);
	}
}
