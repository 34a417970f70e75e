/*
 * Declares a final, empty subclass of the imported type m.
 */
package app.base.pager;

import b.b.a.a.m.m;

public final class EventCallback extends m {
}
