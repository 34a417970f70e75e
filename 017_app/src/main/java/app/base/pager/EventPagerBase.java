/*
 * Declares a final, empty subclass of j that ListViewRenderer.f() creates.
 */
package app.base.pager;

import b.b.a.a.m.j;

public final class EventPagerBase extends j {
}
