/*
 * When invoked, asks the owning page's props node, if there is one, to run setNeedLayout with
 * argument 0.
 */
package app.view.layout;

import app.util.PropsNode;

import b.n;
import b.r.b.a_2;
import b.r.c.h;

final
public
class LayoutRequest extends h implements a_2
{
	public final BasePage owner;

	@Override
	public Object
	c()
	{
		PropsNode pn = owner.propsNode;

		if (pn != null)
			pn.callMethod("setNeedLayout", 0);

		return n.a;
	}

	public LayoutRequest(BasePage owner)
	{
		super(0);

		this.owner = owner;
	}
}
