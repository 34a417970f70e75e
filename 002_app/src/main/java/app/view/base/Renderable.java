/*
 * Marker interface parameterized by a view state and event type; it declares no members.
 */
package app.view.base;

import app.view.base.event.ViewEvent;

public interface Renderable <A extends ViewState, E extends ViewEvent> {
}
